/*
 * Bundles per-contract installment and operation lists; both default to empty, so InstallmentDTO()
 * needs no arguments.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

data class InstallmentDTO(
    @Json(name = "installments")
    val installments: List<ContractIssuedInstallmentsDTO> = emptyList(),
    @Json(name = "operations")
    val operations: List<ContractOperationsForInstallmentDTO> = emptyList(),
)
