/*
 * Carries the transaction id with an optional PIN and one-time code for executing a policy.
 */
package ru.melsarel.brs2.commons.modules.insurance.domain.model.params

data class PolicyExecuteParams(
    val aPin: String?,
    val otp: String?,
    val transactionId: String,
)
