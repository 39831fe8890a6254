/*
 * Holds a fee amount, its currency and an optional HTML comment, and turns them into FeeViewData
 * for display. The overloaded getViewData builds either the bold fee text, plus a total when
 * currencies match, or the parsed comment.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import android.os.Parcelable
import android.text.Html
import kotlinx.android.parcel.Parcelize
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers

@Parcelize
data class FeeValue(
    val feeAmount: Long?,
    val feeCurrency: String?,
    private val comment: String?
) : Parcelable {

    /**
     * No amount is passed, so the total text is always null here.
     */
    fun getViewData(): FeeViewData = getViewData(null, null, true)

    fun getViewData(amount: Long?,
                    currency: String?,
                    withZeroFee: Boolean = true): FeeViewData {
        var feeAmountText: CharSequence? = null
        var totalAmountText: CharSequence? = null
        var feeComment: CharSequence? = null
        // дисклеймер нужен только при показе суммы комиссии
        var isDisclaimerRequired = true

        // With withZeroFee false, a 0 fee counts as absent. For example, fee 0 with comment "x"
        // shows only the comment and asks for no disclaimer.
        if (feeAmount != null && (feeAmount != 0L || withZeroFee)) {
            feeAmountText = CurrencyAndNumbers.formatCurrencyAmountBold(feeAmount, feeCurrency)
            // Example: an amount of 1000 RUR and a fee of 50 RUR give 1050. The same fee with a
            // USD amount gives null, so only the fee is shown.
            val totalAmount = getTotalAmount(amount, currency)
            if (totalAmount != null) {
                totalAmountText = CurrencyAndNumbers.formatCurrencyAmountBold(totalAmount, currency)
            }
        } else if (comment.isNullOrBlank()) {
            isDisclaimerRequired = false
        } else {
            isDisclaimerRequired = false
            feeComment = Html.fromHtml(comment)
        }

        return FeeViewData(
            feeAmountText = feeAmountText,
            totalAmountText = totalAmountText,
            feeComment = feeComment,
            isDisclaimerRequired = isDisclaimerRequired
        )
    }

    private fun getTotalAmount(amount: Long?, currency: String?): Long? {
        return if (amount == null || feeAmount == null || feeCurrency != currency) {
            null
        } else {
            amount + feeAmount
        }
    }

    companion object {
        /**
         * With every field null, getViewData returns nothing to show and no disclaimer.
         */
        val NULL = FeeValue(null, null, null)

        /**
         * A zero fee with a null currency is shown as a formatted 0 unless zero fees are
         * suppressed.
         */
        val ERROR_VALUE = FeeValue(0L, null, null)

        /**
         * A missing currency becomes "RUR", so a later total is computed only for RUR amounts.
         */
        fun create(feeAmount: Long?, feeCurrency: String?, comment: String?): FeeValue {
            return FeeValue(
                feeAmount = feeAmount,
                feeCurrency = feeCurrency ?: "RUR",
                comment = comment
            )
        }
    }
}
