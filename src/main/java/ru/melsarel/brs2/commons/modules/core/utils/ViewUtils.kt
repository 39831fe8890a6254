/*
 * Extension helpers for View, TextView, Activity, Fragment and TextInputLayout; many are paired
 * with a plain top-level function under a @JvmName, so Java callers get a static helper of their
 * own. The helpers share no state with each other. fadeIn and fadeOut both drive the view's own
 * animator, so whichever is called later replaces the target alpha and the end listener of the
 * earlier one.
 */
package ru.melsarel.brs2.commons.modules.core.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout

/**
 * View helpers of the older generation (BrsMobileApp screens): visibility, fades, keyboard,
 * links, shared-element arrays and fragment arguments.
 */

private const val FADE_DURATION = 200L

/**
 * Function form beside the property below; both treat only VISIBLE as visible, so INVISIBLE and
 * GONE both give false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

var View.isVisible: Boolean
    @JvmName("getIsVisible") get() = visibility == View.VISIBLE
    @JvmName("setIsVisible") set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.isNotVisible(): Boolean = visibility != View.VISIBLE

val View.isNotVisible: Boolean @JvmName("getIsNotVisible") get() = visibility != View.VISIBLE

@JvmName("isNotVisibleView")
fun isNotVisible(view: View): Boolean = view.isNotVisible()

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

/**
 * INVISIBLE keeps the view's layout space, unlike visibleIf, which hides with GONE.
 */
fun View.makeInvisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/**
 * The lambda runs once, at call time; the visibility does not follow later changes of the
 * condition.
 */
fun View.visibleIf(condition: () -> Boolean) = visibleIf(condition())

/** Shows the text, or hides the view when the text is null or empty. */
fun TextView.showIfNotEmpty(text: CharSequence?) {
    // Null and empty both hide the view; the previous text stays set while it is GONE.
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}

@JvmName("showIfNotEmptyView")
fun showIfNotEmpty(textView: TextView, text: CharSequence?) = textView.showIfNotEmpty(text)

fun View.fadeIn() {
    // A view already shown at full opacity is left alone, so repeated calls do not flash it back
    // to transparent.
    if (visibility == View.VISIBLE && alpha == 1f) return
    alpha = 0f
    visibility = View.VISIBLE
    // setListener(null) removes the listener a previous fadeOut left on this view's animator; if
    // it were kept, it would set GONE when this fade-in ends.
    animate().alpha(1f).setDuration(FADE_DURATION).setListener(null).start()
}

@JvmName("fadeInView")
fun fadeIn(view: View) = view.fadeIn()

fun View.fadeOut() {
    // Only GONE skips the fade; an INVISIBLE view still animates and ends GONE.
    if (visibility == View.GONE) return
    animate().alpha(0f).setDuration(FADE_DURATION).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Alpha goes back to 1 once the view is hidden, so a later plain visibility change
            // shows it opaque; fadeIn sets 0 itself before fading.
            visibility = View.GONE
            alpha = 1f
        }
    }).start()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardView")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun Activity.hideKeyboard() {
    // With no focused view the decor view is used; any view of the window carries the window token
    // the input method needs.
    val view = currentFocus ?: window.decorView
    view.hideKeyboard()
}

@JvmName("hideKeyboardActivity")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun toast(fragment: Fragment, text: CharSequence) {
    // A fragment that is not attached has no context, and the toast is then skipped.
    fragment.context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
}

fun toast(fragment: Fragment, @StringRes textId: Int) {
    fragment.context?.let { Toast.makeText(it, textId, Toast.LENGTH_SHORT).show() }
}

@JvmName("fragmentToast")
fun Fragment.toast(text: CharSequence) = toast(this, text)

@JvmName("fragmentToast")
fun Fragment.toast(@StringRes textId: Int) = toast(this, textId)

/**
 * The result is truncated toward zero: 3 at density 2.625 gives 7.875, which becomes 7.
 */
fun Fragment.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    // Replaces any arguments already set; bundleOf rejects value types that a Bundle cannot hold.
    arguments = bundleOf(*params)
    return this
}

/** No shared elements, for a scene transition that only carries its options. */
fun emptySharedElements(): Array<androidx.core.util.Pair<View, String>> = emptyArray()

/**
 * The array order follows the map's iteration order.
 */
fun Map<View, String>.sharedElementsToArray(): Array<androidx.core.util.Pair<View, String>> =
    map { (view, name) -> androidx.core.util.Pair(view, name) }.toTypedArray()

@JvmName("sharedElementsMapToArray")
fun sharedElementsToArray(elements: Map<View, String>) = elements.sharedElementsToArray()

/** The text as a tappable link to [url]. */
fun TextView.showTextAsLink(text: String?, url: String?) {
    this.text = HtmlCompat.fromHtml("<a href=\"$url\">$text</a>", HtmlCompat.FROM_HTML_MODE_LEGACY)
    // The anchor only reacts to taps once LinkMovementMethod is set.
    movementMethod = LinkMovementMethod.getInstance()
}

fun showTextAsLink(textView: TextView, @StringRes textId: Int, url: String?) =
    textView.showTextAsLink(textView.context.getString(textId), url)

fun TextInputLayout.showError(error: String?) {
    // A null error turns the error state off rather than showing an empty error.
    isErrorEnabled = error != null
    this.error = error
}

fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}
