/*
 * Extension helpers for Android views. Clicks become a coroutine Flow whose listener is removed
 * when collection stops; a debounced variant runs an action for each click that gets through. A
 * ripple background is resolved from the current theme, and two views can be swapped with a pair
 * of inflated flip animators. The EditText watcher rebuilds its text on every edit as a dotted
 * day, month and year mask, clamping complete dates to valid values and placing the caret.
 */
package ru.melsarel.brs2.utils

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import java.util.Calendar
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The listener stays attached until the collector is cancelled, when awaitClose clears it.
 */
fun View.clicksFlow(): Flow<View> = callbackFlow {
    checkMainThread()
    setOnClickListener { trySend(it) }
    awaitClose { setOnClickListener(null) }
}

/**
 * debounce emits a click only after the given milliseconds pass with no newer click, so a burst of
 * taps yields one action.
 */
fun View.clicksFlowOnEach(debounce: Long = 300, action: () -> Unit = { }): Flow<View> = clicksFlow().debounce(debounce).onEach { action() }

fun View.setClickableWithRipple(borderless: Boolean = true) {
    val outValue = TypedValue()
    isClickable = true
    isFocusable = true
    // The resolved attribute gives a drawable resource id: the borderless ripple or the bounded
    // selectable background.
    context.theme.resolveAttribute(if (borderless) android.R.attr.selectableItemBackgroundBorderless else android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * invisibleView runs flip_out while visibleView runs flip_in; once flip_in ends, actionAfter runs
 * and goneInstant is applied to invisibleView.
 */
fun flipViews(context: Context, visibleView: View, invisibleView: View, actionBefore: (() -> Unit)? = null, actionAfter: (() -> Unit)? = null) {
    try {
        visibleView.showInstant()
        if (actionBefore != null) actionBefore()
        // A larger camera distance flattens the 3D rotation; at density 2.0 it is 16000.
        val scale = 8000 * context.resources.displayMetrics.density
        visibleView.cameraDistance = scale
        invisibleView.cameraDistance = scale
        val setRightOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
        setRightOut.setTarget(invisibleView)
        val setLeftIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
        setLeftIn.setTarget(visibleView)
        setRightOut.start()
        setLeftIn.start()
        setLeftIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                if (actionAfter != null) actionAfter()
                invisibleView.goneInstant()
            }
        })
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * The mask resource is padded onto typed digits, so it must be at least eight characters for the
 * substring calls below.
 */
fun EditText.validateDate(actionAfter: (date: String, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> }) {
    addTextChangedListener(object : TextWatcher {

        private var current = ""
        private val ddmmyyyy = context.getString(R.string.ddmmyyyy)
        private val cal = Calendar.getInstance()

        override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
            // setText below fires this callback again; the match with current stops that loop.
            if (str.toString() == current) return
            // Only digits are kept, so separators are rebuilt every time.
            var ddmmyyyyCopy = str.toString().replace("[^\\d.]|\\.".toRegex(), "")
            val clean = current.replace("[^\\d.]|\\.".toRegex(), "")
            var selection = start + count
            if (before == 1) {
                // Deleting the dot at index 2 or 5 also removes the digit before it. At start 5,
                // digit index 3 goes, the second month digit.
                if (start == 2 || start == 5) {
                    selection = start - before
                    try {
                        ddmmyyyyCopy = ddmmyyyyCopy.removeRange((selection - if (start == 5) 1 else 0) until (start - if (start == 5) 1 else 0))
                    } catch (e: Exception) {
                        Timber.e(e)
                    }

                }
            } else if (count == 1) {
                if (start == 2 || start == 5) {
                    // Typing at a dot position moves the caret past the dot.
                    selection++
                }
            }
            // Unchanged digits mean only a separator changed, so the caret steps back one.
            if (ddmmyyyyCopy == clean)
                selection--

            var cleanC: String
            if (ddmmyyyyCopy.length < 8) {
                cleanC = ddmmyyyyCopy + ddmmyyyy.substring(ddmmyyyyCopy.length)
            } else {
                val day = ddmmyyyyCopy.substring(0, 2).toInt()
                var mon = ddmmyyyyCopy.substring(2, 4).toInt()
                var year = ddmmyyyyCopy.substring(4, 8).toInt()
                // Out-of-range months are clamped, so 00 becomes 1 and 13 becomes 12.
                mon = if (mon < 1) 1 else if (mon > 12) 12 else mon
                // Day is set to 1 first so setting month and year cannot roll over into the next
                // month.
                cal.set(Calendar.DAY_OF_MONTH, 1)
                cal.set(Calendar.MONTH, mon - 1)
                // Years are accepted from 1900 up to 110 years past the current one
                val maxYear = Calendar.getInstance().get(Calendar.YEAR) + 110
                year = if (year < 1900) 1900 else if (year > maxYear) maxYear else year
                cal.set(Calendar.YEAR, year)
                // For 31.02.2023 this is 28, so the text becomes 28.02.2023; in 2024 it is 29.
                val maxDaysThisMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                // %02d sets a minimum width, so the clamped four-digit year stays intact.
                cleanC = String.format("%02d%02d%02d", if (day > maxDaysThisMonth) maxDaysThisMonth else if (day < 1) 1 else day, mon, year)
            }

            cleanC = String.format("%s.%s.%s", cleanC.substring(0, 2), cleanC.substring(2, 4), cleanC.substring(4, 8))
            selection = if (selection < 0) 0 else selection
            current = cleanC
            this@validateDate.setText(current)
            actionAfter(current, start, before, count)
            // The caret is capped at the text length.
            this@validateDate.setSelection(if (selection >= current.length) current.length else selection)
        }

        override fun afterTextChanged(str: Editable) {}
        override fun beforeTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
