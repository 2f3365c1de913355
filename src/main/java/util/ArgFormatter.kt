package util

/**
 * Formats bind arguments for DatabaseManager's log lines, e.g. [a, b].
 */
object ArgFormatter {
    fun format(args: Array<out String>): String = args.joinToString(", ", "[", "]")
}
