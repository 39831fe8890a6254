/*
 * Lists installment-eligible operations for one contract id, defaulting to an empty list when none
 * are given.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

data class ContractOperationsForInstallmentDTO(
    @Json(name = "contractId")
    val contractId: Int,
    @Json(name = "operations")
    val operations: List<OperationForInstallmentDTO> = emptyList()
)
