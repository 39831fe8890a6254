/*
 * Parcelable client record with fio, bank id, a me2me flag and an optional fps request id.
 */
package ru.melsarel.brs2.utils.general_models.models.fast_payments

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FastPaymentClientModel(
    val fio: String,
    val bankId: String,
    val isMe2Me: Boolean,
    val fpsRequestId: String?,
) : Parcelable
