package functions

/**
 * A function of one argument.
 */
fun interface Function1<in P1, out R> {
    operator fun invoke(p1: P1): R
}
