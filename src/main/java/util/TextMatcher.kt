package util

/**
 * Matches texts that contain the query, ignoring case.
 */
class TextMatcher(private val query: String) {
    fun matches(text: String): Boolean = text.contains(query, ignoreCase = true)
}
