package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.privacy.PrivacyPolicyDialog
import app.privacy.PrivacyPolicyListener
import app.weather.AgreementStore

class ConsentGateFragment : Fragment() {
    private val consent = AgreementStore()
    private var dialog: PrivacyPolicyDialog? = null

    /**
     * Runs on every onResume. The null check keeps a second dialog from stacking on one already
     * shown.
     */
    private fun checkConsent() {
        if (consent.isAgreementNeeded(requireContext())) {
            if (dialog == null) {
                dialog = PrivacyPolicyDialog { onConsentAccepted(it) }
                dialog!!.show(
                    parentFragmentManager, 
                    PrivacyPolicyDialog::class.java.getName(),
                )
            }
        } else {
            replaceWithMain()
        }
    }

    private fun onConsentAccepted(listener: PrivacyPolicyListener) {
        consent.saveAgreementAccepted(requireContext())
        // When not resumed, the swap waits. The next onResume re-checks, finds consent saved, and
        // replaces then.
        if (isResumed()) {
            replaceWithMain()
        }
    }

    private fun replaceWithMain() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(android.R.id.content, MainFragment())
        transaction.commit()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FrameLayout(requireContext())
    }

    /**
     * Dismissing and clearing the reference lets the next onResume show a fresh dialog if consent
     * is still needed.
     */
    override fun onPause() {
        super.onPause()
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        checkConsent()
    }
}
