/*
 * Holds the available products, delivered as a single list named result.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.available_product

data class ResponseGetProducts(
    val result: List<AvailableProductDTO>
)
