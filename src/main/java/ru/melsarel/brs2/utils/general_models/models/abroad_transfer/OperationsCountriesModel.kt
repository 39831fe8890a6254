/*
 * Pairs send and receive enable flags with per-country send operations, parcelable including its
 * nested list.
 */
package ru.melsarel.brs2.utils.general_models.models.abroad_transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationsCountriesModel(
    val isSendEnable: Boolean,
    val isReceiveEnable: Boolean,
    val countrySendOperations: List<CountrySendOperationModel>
) : Parcelable
