/*
 * Pairs a nullable double value with a required flag, and makes the pair parcelable through
 * @Parcelize.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoubleWithBooleanValue(
    val value: Double?,
    val required: Boolean
) : Parcelable
