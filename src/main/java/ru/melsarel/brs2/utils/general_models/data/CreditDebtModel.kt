/*
 * Parcelable holder for a credit's outstanding debt sum, its regular payment day and amount, and
 * an optional partial-repayment entry.
 */
package ru.melsarel.brs2.utils.general_models.data

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class CreditDebtModel(
    val debtSum: ProductBalance,
    val creditPaymentDayAmount: CreditPaymentDayAmount,
    val creditPartRepaymentAmount: CreditPaymentDayAmount?
): Parcelable
