package app.privacy

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sylario.hawaii_forecast.R

/**
 * Shows the privacy policy text with an agree button. A tap on agree calls [onAgreed] with this
 * dialog, then the button dismisses the dialog.
 */
class PrivacyPolicyDialog(
    // The default keeps the no-argument constructor that fragment restore needs.
    private val onAgreed: (PrivacyPolicyListener) -> Unit = {},
) : DialogFragment(), PrivacyPolicyListener {

    override fun onAgree() {
        onAgreed(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.privacy_policy_text)
            .setPositiveButton(R.string.agree) { _, _ -> onAgree() }
            .create()
    }
}
