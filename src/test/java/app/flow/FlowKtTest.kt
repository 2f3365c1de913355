package app.flow

import org.junit.Assert.assertEquals
import org.junit.Test

class FlowKtTest {
    private val numbers = FlowKt.asFlowFromIterator(listOf(1, 2, 2, 3, 1).iterator())

    @Test
    fun mapFilterDistinctToList() {
        // distinct turns 1, 2, 2, 3, 1 into 1, 2, 3; the odd filter keeps 1 and 3, which map makes
        // 10 and 30.
        val odd = FlowKt.filter(FlowKt.distinct(numbers)) { it: Any? -> (it as Int) % 2 == 1 }
        assertEquals(listOf(10, 30), FlowKt.toList(FlowKt.map(odd) { it: Any? -> (it as Int) * 10 }))
    }

    @Test
    fun flowOfGoesUntilNullAndFirstGivesSeed() {
        // Halving 40 gives 20, 10, 5, then 2, which fails the > 4 check and yields null, ending
        // the flow.
        val halves = FlowKt.flowOf(40) { n: Any? -> (n as Int / 2).takeIf { it > 4 } }
        assertEquals(listOf(40, 20, 10, 5), FlowKt.toList(halves))
        assertEquals(40, FlowKt.first(halves))
    }

    @Test(expected = IllegalStateException::class)
    fun asFlowFromIteratorIteratesOnce() {
        FlowKt.toList(numbers)
        // The flow wraps one iterator, so asking for it again after toList has used it throws.
        numbers.iterator()
    }

    @Test
    fun asFlowGivesWhatTheBlockEmits() {
        val block: suspend AbstractEmitter<Any?>.() -> Unit = {
            emit("a")
            emitAll(listOf("b", "c").iterator())
        }
        // A suspend block is the Function2 of emitter and continuation that FlowKt takes.
        val flow = FlowKt.asFlow(block as Function2<*, *, *>)
        assertEquals(listOf("a", "b", "c"), FlowKt.toList(flow))
        // A second collection gives the same items, so the block runs again for each collection.
        assertEquals(listOf("a", "b", "c"), FlowKt.toList(flow))
    }
}
