package app.flow

import coroutines.Continuation
import functions.Function1
import functions.Function2
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowKtTest {
    private val numbers = FlowKt.asFlowFromIterator(listOf(1, 2, 2, 3, 1).iterator())

    @Test
    fun mapFilterDistinctToList() {
        val odd = FlowKt.filter(FlowKt.distinct(numbers), Function1<Any?, Any?> { (it as Int) % 2 == 1 })
        assertEquals(listOf(10, 30), FlowKt.toList(FlowKt.map(odd, Function1<Any?, Any?> { (it as Int) * 10 })))
    }

    @Test
    fun flowOfGoesUntilNullAndFirstGivesSeed() {
        val halves = FlowKt.flowOf(40, Function1<Any?, Any?> { n -> (n as Int / 2).takeIf { it > 4 } })
        assertEquals(listOf(40, 20, 10, 5), FlowKt.toList(halves))
        assertEquals(40, FlowKt.first(halves))
    }

    @Test(expected = IllegalStateException::class)
    fun asFlowFromIteratorIteratesOnce() {
        FlowKt.toList(numbers)
        numbers.iterator()
    }

    @Test
    fun asFlowGivesWhatTheBlockEmits() {
        val flow = FlowKt.asFlow(Function2<AbstractEmitter<Any?>, Continuation<core.Unit>, Any?> { emitter, c ->
            emitter.emit("a", c)
            emitter.emitAll(listOf("b", "c").iterator(), c)
        })
        assertEquals(listOf("a", "b", "c"), FlowKt.toList(flow))
        assertEquals(listOf("a", "b", "c"), FlowKt.toList(flow))
    }
}
