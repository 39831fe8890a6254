/*
 * Holds one operation record with its amount and two flags, and can be passed between Android
 * components.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so ImageModel and ProductBalance must be parcelable as
 * well.
 */
@Parcelize
data class OperationForInstallmentModel(
    val transactionId: Long,
    val image: ImageModel,
    val date: String,
    val time: String,
    val description: String,
    val amount: ProductBalance,
    val expiredSoon: Boolean,
    val isCashInstallment: Boolean
): Parcelable
