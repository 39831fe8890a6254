/*
 * Parcelable group of installment-eligible operations belonging to one contract id.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Omitting operations at construction yields an empty list.
 */
@Parcelize
data class ContractOperationsForInstallmentModel(
    val contractId: Int,
    val operations: List<OperationForInstallmentModel> = emptyList()
) : Parcelable
