/*
 * Holds a deferred payment date as text, made Parcelable through @Parcelize.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeferredPaymentParamModel(
    val deferredDate: String
) : Parcelable
