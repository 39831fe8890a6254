/*
 * Parcelable pair of a value string and a label string.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemModel(
    val value: String,
    val label: String
): Parcelable
