/*
 * Wraps the list of ProductOperationDTO entries for a product.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

data class ResponseProductOperations(
    val operations: List<ProductOperationDTO>
)
