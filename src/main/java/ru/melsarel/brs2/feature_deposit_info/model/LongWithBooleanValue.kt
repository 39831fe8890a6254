/*
 * Mirrors DoubleWithBooleanValue, but holds a nullable Long value with its required flag,
 * parcelable through @Parcelize.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LongWithBooleanValue(
    val value: Long?,
    val required: Boolean
) : Parcelable
