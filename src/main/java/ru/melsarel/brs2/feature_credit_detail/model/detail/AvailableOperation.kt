/*
 * A parcelable operation that can be performed on a credit, with its label, name and parameters.
 */
package ru.melsarel.brs2.feature_credit_detail.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableOperation(
    val operationLabel: String,
    val operationName: String,
    val operationParameterList: List<OperationParameter>
) : Parcelable

