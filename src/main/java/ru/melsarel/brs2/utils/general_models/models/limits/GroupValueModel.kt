/*
 * Pairs limit funds, which may be null, with a type string, a caption and a flag for whether the
 * value can be edited.
 */
package ru.melsarel.brs2.utils.general_models.models.limits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupValueModel(
    val limitFunds: LimitFunds?,
    val type: String,
    val caption: String,
    val editable: Boolean
) : Parcelable
