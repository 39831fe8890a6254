/*
 * Parcelable document entry with a name, a link and an integer priority.
 */
package ru.melsarel.brs2.utils.general_models.models.conditions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Condition(
    val docName: String,
    val docLink: String,
    val docPriority: Int
): Parcelable
