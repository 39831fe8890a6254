/*
 * Immutable state for a full credit repayment screen: the chosen account, the date as a display
 * string, the amount and three separate loading flags. Every change returns a copy, so callers
 * must keep the returned value.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.model.ui.repayment

import java.util.Calendar

import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.utils.convertDateFormat7
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toUIFormatWithNameMonth
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class FullRepaymentState(
    val product: AccountPaymentModel?,
    val date: String,
    val amount: ProductBalance,
    val isLoadingAmount: Boolean = false,
    val isLoadingAll: Boolean = false,
    val isLoadingRepayment: Boolean = false
) {
    /**
     * True only when no load is running and the amount is a real, positive number. For example, an
     * amount of 0 or any flag set disables the button.
     */
    val isEnableArrangeButton
        get() = !isLoadingAll && !isLoadingAmount && !isLoadingRepayment && !amount.isNaN && amount.amount > 0

    /**
     * Keeps only the formatted text. getDate parses that text back into a Calendar.
     */
    fun setDate(date: Calendar): FullRepaymentState {
        val uiDate = date.toUIFormatWithNameMonth()
        return copy(date = uiDate)
    }

    /**
     * Each flag is independent, so every start needs a matching stop for the same flag.
     */
    fun startLoadingAll() = copy(isLoadingAll = true)

    fun startLoadingAmount() = copy(isLoadingAmount = true)

    fun startLoadingRepayment() = copy(isLoadingRepayment = true)

    fun stopLoadingAll() = copy(isLoadingAll = false)

    fun stopLoadingAmount() = copy(isLoadingAmount = false)

    fun stopLoadingRepayment() = copy(isLoadingRepayment = false)

    // Parses the UI date string back into a Calendar, shifted forward by one second.
    @JvmName("getDateCalendar")
    fun getDate(): Calendar {
        val calendar = date.convertDateFormat7().toCalendar()
        calendar.add(Calendar.SECOND, 1)
        return calendar
    }

    companion object {
        /**
         * This getter builds a fresh state on each access, using the current date and a zero
         * amount.
         */
        val default
            get() = FullRepaymentState(
                product = null,
                date = Calendar.getInstance().toUIFormatWithNameMonth(),
                amount = ProductBalance.ZERO
            )
    }
}
