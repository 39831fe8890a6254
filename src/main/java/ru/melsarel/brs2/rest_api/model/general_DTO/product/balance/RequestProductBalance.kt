/*
 * Request parameters for a balance lookup, where either id may be null and actual is true unless
 * the caller passes false.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product.balance

data class RequestProductBalance(
    val contractId: Int?,
    val cardId: Int?,
    val productType: String,
    val actual: Boolean = true
)
