package app.privacy

/**
 * Agreement to the privacy policy. [PrivacyPolicyDialog] is one, and hands itself to its caller.
 */
fun interface PrivacyPolicyListener {
    fun onAgree()
}
