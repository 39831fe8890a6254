/*
 * Holds one available operation with its name, label and parameter lists; @Parcelize generates its
 * Parcelable implementation.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableOperationList(
    val operationName: String,
    val operationLabel: String,
    val operationParameterList: List<OperationParameterList>
) : Parcelable
