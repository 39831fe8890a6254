/*
 * Filled by FormResultDTO.toDataOperation; availableRegularPayment defaults to false but is still
 * nullable.
 */
package ru.melsarel.brs2.feature_mobile_payment.model

import java.io.Serializable

data class OperationCreatedModel(
    val date: Long, val operationId: Int?, val templateNotAllowed: Boolean,
    val availableRegularPayment: Boolean? = false
) :
    Serializable
