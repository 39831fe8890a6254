/*
 * Colours the tail of a string. The public extension wraps the string in a SpannableString, and
 * the private overload lays one foreground colour span from a computed start index to the end of
 * the text.
 */
@file:JvmName("BonusProgramChargeViewHolderKt")

package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.bonus_program

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeRes

internal fun String.toSpannable(context: Context, @ColorRes color: Int = context.getAttributeRes(R.attr.colorAccent)): SpannableString {
    // The colour is passed on explicitly, so the accent default here, or the caller's colour, is
    // used instead of the inner default.
    return SpannableString(this).also { it.toSpannable(context, color) }
}

private fun SpannableString.toSpannable(
    context: Context,
    @ColorRes color: Int = context.getAttributeRes(R.attr.colorGrayLight),
) {
    val span = ForegroundColorSpan(ContextCompat.getColor(context, color))
    // With a space, the span starts at that space: "Earn 500 points" colours " 500 points".
    // Without one, it starts after the last digit: "x250pts" colours "pts". With no digit at all,
    // the index falls to -1, the start becomes 0, and the whole string is coloured.
    val firstSpaceIndex = this.indexOf(' ')
    val numberStartIndex = if (firstSpaceIndex >= 0) {
        firstSpaceIndex
    } else {
        // If no spaces, start the span right after the last digit
        var index = this.length - 1
        while (index >= 0 && !this[index].isDigit()) {
            index--
        }
        val foundIndex = if (index >= 0) index else -1
        foundIndex + 1
    }

    this.setSpan(
        span,
        if (numberStartIndex == -1) this.length else numberStartIndex,
        this.length,
        0
    )
}
