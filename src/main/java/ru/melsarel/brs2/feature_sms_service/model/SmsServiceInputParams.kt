/*
 * Holds the card, balance, phone and payment details passed to the SMS service feature. @Parcelize
 * generates the Parcel code, so every property type must itself be parcelable.
 */
package ru.melsarel.brs2.feature_sms_service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperValueBalanceModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

@Parcelize
data class SmsServiceInputParams(
    val productId: ProductId,
    val label: String,
    val cardType: String,
    val cardNumber: String,
    val balance: FieldWrapperValueBalanceModel?,
    val image: ImageModel,
    val phone: String,
    val isActive: Boolean,
    val paymentField: String,
    val paymentSum: String,
    val resultKey: String,
    val requestKey: String
) : Parcelable
