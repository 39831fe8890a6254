/*
 * Parcelable penalty breakdown with three required amounts, kept as the optional penalty of
 * RepaymentCreditDetailModel.
 */
package com.example.feature_credit_utils.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class CreditPenalty(
    val paymentDateAmount: ProductBalance,
    val penaltyAmount: ProductBalance,
    val unpaidAmount: ProductBalance
) : Parcelable
