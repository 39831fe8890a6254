/*
 * Links a payment system to an image and a sign flag, and can be passed between Android
 * components.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize requires PaymentSystem and ImageModel to be parcelable too.
 */
@Parcelize
data class PaymentSystemCardImageModel(
    val paymentSystem: PaymentSystem,
    val image: ImageModel,
    val isSignAvailable: Boolean
): Parcelable
