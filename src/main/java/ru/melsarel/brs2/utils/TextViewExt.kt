/*
 * TextView helpers that resolve TextData through the view's context and hide the view when the
 * text is blank. They can skip writes that would not change the text, style the view by enabled
 * state, tint its drawables, turn substrings into clickable links and render simple HTML.
 */
package ru.melsarel.brs2.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.melsarel.brs2.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty

@Suppress("unused")
infix fun TextView.setTextIfNotEquals(input: String):Boolean{
    // The comparison is against plain text, so a styled text with the same characters counts as
    // unchanged. The return value tells the caller whether a write happened.
    val isChanged = input != text.toString()
    if (isChanged) {
        text = input
    }
    return isChanged
}

@Suppress("unused")
fun TextView.setText(textData: TextData) {
    this.text = textData.getCharSequence(context)
}

@Suppress("unused")
fun TextView.setTextWithVisibility(textData: TextData?) {
    val s = textData.orEmpty().getCharSequence(context)
    text = s
    // Whitespace-only text also counts as blank, so the view is hidden.
    if (s.isBlank()) {
        hideInstant()
    } else {
        showInstant()
    }
}

@Suppress("unused")
infix fun TextView.setTextWithVisibilityGone(textData: TextData?) {
    val s = textData.orEmpty().getCharSequence(context)
    text = s
    if (s.isBlank()) {
        goneInstant()
    } else {
        showInstant()
    }
}

@Suppress("unused")
infix fun TextView.setTextIfNotEquals(textData: TextData): Boolean {
    val s = textData.getCharSequence(context)
    // Spans are dropped from the current text before comparing, so only the characters decide
    // whether the view is updated.
    val isChanged = s != this.text.toString()
    if (isChanged) {
        text = s
    }
    return isChanged
}

@Suppress("unused")
fun TextView.setByFieldStatus(isEnable: Boolean = false) {
    this.isEnabled = isEnable
    setTextColorByFieldStatus(isEnable)
}

@Suppress("unused")
fun TextView.setTextColorByFieldStatus(isEnable: Boolean = false) {
    when (isEnable) {
        false -> setTextAppearance(R.style.Text_18_GrayLight)
        true -> setTextAppearance(R.style.Text_18_OnSurface)
    }
}

@Suppress("unused")
fun TextView.setTextViewDrawableColor(@ColorRes color: Int) =
    this.compoundDrawables.forEach {
        // Empty drawable slots are null and are skipped. SRC_IN keeps each drawable's shape and
        // alpha but replaces its color.
        it?.colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }

@Suppress("unused")
fun TextView.makeLinks(isUnderlineText: Boolean, vararg links: Pair<String, (View) -> Unit>) {
    val spannableString = SpannableString(this.text)
    // Each search starts just after the previous match, so links must be passed in the order they
    // appear. Repeated link text attaches to successive occurrences: in "a b a", two links on "a"
    // land at 0 and 4.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = isUnderlineText
            }

            override fun onClick(view: View) {
                // Setting the selection to 0 clears the highlight that LinkMovementMethod leaves
                // on the tapped span.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.invoke(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)

        // Link text that is not found gets no span. The index becomes -1, so the next search
        // starts again from the beginning.
        if (startIndexOfLink != -1) {
            @Suppress("EXPERIMENTAL_API_USAGE")
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    this.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

@Suppress("unused")
fun TextView.showHtml(text: String?) {
    // Newlines become <br> because HTML collapses plain line breaks. Null input shows empty text,
    // and the movement method makes any anchors tappable.
    this.text = Html.fromHtml(text?.replace("\n", "<br>") ?: "", Html.FROM_HTML_MODE_LEGACY)
    movementMethod = LinkMovementMethod.getInstance()
}
