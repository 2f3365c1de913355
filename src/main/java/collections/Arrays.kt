package collections

/**
 * The only element of the array, or null when it is empty or has more than one element.
 */
fun <T> Array<out T>.onlyElementOrNull(): T? = if (size == 1) this[0] else null
