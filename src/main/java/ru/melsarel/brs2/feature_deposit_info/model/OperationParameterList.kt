/*
 * Parcelable name and value pair for one parameter of an available operation.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationParameterList(
    val name: String,  // Название параметра
    val value: String, // Значение параметра
) : Parcelable
