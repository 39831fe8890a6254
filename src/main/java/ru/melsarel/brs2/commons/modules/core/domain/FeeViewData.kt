/*
 * Formatted fee texts ready for display.
 */
package ru.melsarel.brs2.commons.modules.core.domain

data class FeeViewData(
    val feeAmountText: CharSequence?,
    private val totalAmountText: CharSequence?,
    val feeComment: CharSequence?,
    val isDisclaimerRequired: Boolean
) {

    fun isEmpty() = feeAmountText == null && feeComment == null

    /**
     * Prefers the formatted amount over the comment. isEmpty is true exactly when this returns
     * null.
     */
    fun feeText() = if (feeAmountText == null) feeComment else feeAmountText
}
