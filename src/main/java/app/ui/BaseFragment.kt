/*
 * Gives screen fragments shared navigation and back handling. navigateTo swaps the activity's
 * content for another fragment and records that step on the parent back stack, and the back
 * callback pops it again. The callback is added to the activity's dispatcher in onResume and
 * removed in onPause, and handleOnBackPressed also checks isResumed. The class also provides a
 * child-fragment swap, a snackbar allowing three lines, and a WeatherUtils instance that
 * subclasses may override.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.weather.WeatherUtils
import com.google.android.material.snackbar.Snackbar
import com.sylario.hawaii_forecast.R

open class BaseFragment : Fragment() {
    private var nextFragment: BaseFragment? = null
    open val weatherUtils: WeatherUtils = WeatherUtils()
    /**
     * Starts enabled. Once handleBackPress disables it, it stays disabled for this instance,
     * because nothing in this class enables it again.
     */
    val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A press that arrives while the fragment is not resumed is still consumed, because
            // the callback is enabled, but nothing happens.
            if (!this@BaseFragment.isResumed) {
                return
            }
            this@BaseFragment.handleBackPress()
        }
    }

    // Pops the parent back stack if it has entries; returns whether it did.
    open fun handleBackPress(): Boolean {
        val backStackCount = parentFragmentManager.getBackStackEntryCount()
        var consumed = false
        if (backStackCount > 0) {
            // Disabled before popping so that later presses during the pop go to the next enabled
            // callback instead of popping a second time. For example, with a count of 1 after a
            // single navigateTo, one press returns to the earlier fragment and true is returned.
            backCallback.setEnabled(false)

            popBackStack()

            consumed = true
        }
        return consumed
    }

    fun replaceChildFragment(targetFragment: Fragment, containerId: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // Back never undoes a child swap; the previous child is simply replaced.
        transaction.disallowAddToBackStack()
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(containerId, targetFragment).commit()
    }

    open fun makeSnackbar(view: View, message: String, length: Int): Snackbar {
        val snack = Snackbar.make(view, message, length)
        val textView = snack.getView().findViewById<TextView>(R.id.snackbar_text)
        // Lets messages of up to three lines show before the text is cut off.
        textView.setMaxLines(3)
        return snack
    }

    fun navigateTo(targetFragment: BaseFragment) {
        nextFragment = targetFragment

        val transaction = parentFragmentManager.beginTransaction()
        // Enter and exit animations for the forward move, then popEnter and popExit, which play
        // when back reverses it.
        transaction.setCustomAnimations(
            R.anim.ani_slide_in_right,
            R.anim.ani_slide_out_left,
            R.anim.ani_slide_in_left,
            R.anim.ani_slide_out_right,
        )
        // Targets the activity's root content view, so the new fragment covers the whole screen.
        transaction.replace(android.R.id.content, targetFragment)
        // The entry is named after the class doing the navigating. handleBackPress depends on the
        // count this adds.
        transaction.addToBackStack(this.javaClass.getName())
        transaction.commit()
    }

    fun popBackStack() {
        parentFragmentManager.popBackStack()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        backCallback.setEnabled(false)
    }

    override fun onPause() {
        super.onPause()
        // requireView still works here because the view is destroyed only after onPause.
        weatherUtils.hideKeyboard(requireContext(), requireView())
        backCallback.remove()
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, and onPause removes it again. The dispatcher tries the most
        // recently added callback first.
        getActivity()?.getOnBackPressedDispatcher()?.addCallback(backCallback)
    }
}
