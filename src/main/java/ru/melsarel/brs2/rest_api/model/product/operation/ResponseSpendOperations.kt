/*
 * Wraps the list of SpendOperationDTO entries under spendOperations.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

data class ResponseSpendOperations(
    val spendOperations: List<SpendOperationDTO>
)
