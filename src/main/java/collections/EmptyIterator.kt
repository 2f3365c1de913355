package collections

/**
 * An iterator over nothing; Java sees it as EmptyIterator.INSTANCE.
 */
object EmptyIterator : Iterator<Nothing> {
    override fun hasNext(): Boolean = false

    override fun next(): Nothing = throw NoSuchElementException()
}
