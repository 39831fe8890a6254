/*
 * Wrapper around a single contract rate object; its JSON key is the property name, contractRate.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

data class ResponseContractRate(
    val contractRate: ContractRateDTO
)
