/*
 * Carries one receiver field as four plain strings, parcelable through Parcelize-generated code.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiverFieldsModel(
    val viewType: String,
    val name: String,
    val label: String,
    val value: String
) : Parcelable
