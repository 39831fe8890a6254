/*
 * Holds what is needed to execute a confirmed operation; aPinHash and otpCode may be null, but
 * transactionId may not.
 */
package ru.melsarel.brs2.commons.modules.core

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult

data class ExecuteOperationParams(
    val aPinHash: String?,
    val otpCode: String?,
    val transactionId: String
) {
    /**
     * Fills the fields from a confirmation result and uses its operation id as transactionId.
     */
    constructor(confirmationResult: ConfirmOperationResult) : this(
        confirmationResult.getAPINValue(),
        confirmationResult.getOTPValue(),
        confirmationResult.getOperationId()
    )
}
