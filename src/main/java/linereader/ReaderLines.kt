/*
 * Extension helpers that read a Reader line by line; forEachLine closes it afterwards through use.
 */
package linereader

import java.io.BufferedReader
import java.io.Reader

fun Reader.forEachLine(action: (String) -> Unit): Unit {
    this
        .buffered()
        .use { it.lineSequence().forEach(action) }
}

fun BufferedReader.lineSequence(): Sequence<String> {
    // constrainOnce makes a second iteration throw, as the reader can't rewind.
    return LineSequence(this).constrainOnce()
}

fun Reader.readLines(): List<String> {
    val result = ArrayList<String>()
    forEachLine { result.add(it) }
    return result
}
