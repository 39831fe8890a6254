/*
 * Parcelable pairing of an optional payment day with the balance to repay; CreditDebtModel uses it
 * for regular and partial payments.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class CreditPaymentDayAmount(
    val paymentDay: Long?,
    val repaymentAmount: ProductBalance
): Parcelable
