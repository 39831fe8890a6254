/*
 * Holds one code and value string pair, made Parcelable through Parcelize.
 */
package ru.melsarel.brs2.feature_payments_help.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccrualPropertyModel(
    val code: String,
    val value: String
): Parcelable
