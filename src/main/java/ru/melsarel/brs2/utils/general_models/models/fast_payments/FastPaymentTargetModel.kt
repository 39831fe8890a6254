/*
 * Parcelable phone target, optionally paired with client details that default to null.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FastPaymentTargetModel(
    val phone: String,
    val client: FastPaymentClientModel? = null,
) : Parcelable
