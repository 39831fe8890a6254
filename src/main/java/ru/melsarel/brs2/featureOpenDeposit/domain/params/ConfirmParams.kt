/*
 * Pairs an integer operation id with a string code for confirmation.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.params

data class ConfirmParams(
    val operationId: Int,
    val code: String
)
