/*
 * Holds immutable display state for full and partial repayment, each with an active flag, a
 * balance and a date label. Dates are replaced through copy-based setters, and getDefault supplies
 * zeroed, inactive values.
 */
package ru.melsarel.brs2.feature_credit_detail.model.repayment

import java.util.Calendar
import ru.melsarel.brs2.feature_credit_detail.R
import ru.melsarel.brs2.utils.toUIFormatWithNameMonth
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class RepaymentInfoUI(
    val isFullRepaymentActive: Boolean,
    val fullRepaymentAmount: ProductBalance,
    val fullRepaymentDate: TextData,

    val isPartRepaymentActive: Boolean,
    val partRepaymentAmount: ProductBalance,
    val partRepaymentDate: TextData
) {

    /**
     * Shown only when the amount is strictly positive, so ProductBalance.ZERO from getDefault
     * yields false.
     */
    val isShowFullPayButton: Boolean
        get() = fullRepaymentAmount.amount > 0

    /**
     * Same positive-amount rule, applied to the partial sum.
     */
    val isShowPartPayButton: Boolean
        get() = partRepaymentAmount.amount > 0

    /**
     * Returns a new instance with the date formatted into the limit_to string, leaving the
     * receiver unchanged.
     */
    fun setFullRepaymentDate(date: Calendar) = copy(
        fullRepaymentDate = TextData.set(R.string.limit_to, date.toUIFormatWithNameMonth(true))
    )

    fun setPartRepaymentDate(date: Calendar) = copy(
        partRepaymentDate = TextData.set(R.string.limit_to, date.toUIFormatWithNameMonth(true))
    )

    companion object {

        fun getDefault(): RepaymentInfoUI {
            return RepaymentInfoUI(
                isFullRepaymentActive = false,
                fullRepaymentAmount = ProductBalance.ZERO,
                fullRepaymentDate = TextData.empty,

                isPartRepaymentActive = false,
                partRepaymentAmount = ProductBalance.ZERO,
                partRepaymentDate = TextData.empty
            )
        }

    }
}
