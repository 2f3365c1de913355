/*
 * Lazily yields the reader's lines: hasNext reads one line ahead into a buffer and next hands it
 * over.
 */
package linereader

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        private var done = false

        override fun hasNext(): Boolean {
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                // Once readLine returns null, done stops any further reads, so the end stays
                // final.
                if (nextValue == null) done = true
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext()) throw NoSuchElementException()
            val answer = nextValue
            // Clearing the buffer makes the following hasNext read a fresh line.
            nextValue = null
            return answer!!
        }
    }
}
