/*
 * Lists issued installments for one contract id, defaulting to an empty list when none is given.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json

data class ContractIssuedInstallmentsDTO(
    @Json(name = "contractId")
    val contractId: Int,
    @Json(name = "installments")
    val installments: List<IssuedInstallmentDTO> = emptyList()
)
