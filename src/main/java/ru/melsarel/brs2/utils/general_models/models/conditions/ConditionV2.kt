/*
 * Parcelable condition entry with a URL, a name and an integer order.
 */
package ru.melsarel.brs2.utils.general_models.models.conditions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConditionV2(
    val conditionUrl: String,
    val name: String,
    val order: Int
): Parcelable
