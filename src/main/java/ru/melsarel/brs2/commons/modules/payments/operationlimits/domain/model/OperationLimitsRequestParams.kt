/*
 * Parameters identifying which operation's limits to request, and in which currency.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model

data class OperationLimitsRequestParams(
    val operationType: String,
    val idBlank: String?,
    val contractorId: String?,
    val currency: String
)
