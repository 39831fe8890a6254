/*
 * Parcelable next-payment data with both fields nullable; CreditNextPaymentDTO.toData copies
 * paymentDay unchanged.
 */
package com.example.feature_credit_utils.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class CreditNextPayment(
    val amount: ProductBalance?,
    val paymentDay: Long?
) : Parcelable
