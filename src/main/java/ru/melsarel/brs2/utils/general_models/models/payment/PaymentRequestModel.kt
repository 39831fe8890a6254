/*
 * Holds the data for one payment request as an immutable Parcelable value, so a whole request can
 * be written to and restored from a Parcel.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Parcelize generates the Parcel code from the constructor properties; phaseIndex, otpId and
 * otpNumber default to null, so callers may omit them.
 */
@Parcelize
data class PaymentRequestModel(
    val paymentActionEnum: String,
    val paymentName: String,
    val receiverId: Int,
    val productSource: ProductId,
    val amount: ProductBalance,
    val commission: ProductBalance?,
    val receiverFields: List<ReceiverFieldsModel>,
    val deferredPaymentParam: DeferredPaymentParamModel?,
    val regularPaymentParam: RegularPaymentParamModel?,
    val phaseIndex: Int? = null,
    val otpId: Int? = null,
    val otpNumber: String? = null,
) : Parcelable
