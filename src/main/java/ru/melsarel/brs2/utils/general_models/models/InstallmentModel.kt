/*
 * Parcelable pair of installment and operation lists; both default to empty, so a no-argument
 * instance is valid.
 */
package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentModel (
    val installments: List<ContractIssuedInstallmentsModel> = listOf(),
    val operations: List<ContractOperationsForInstallmentModel> = listOf()
) : Parcelable {

}
