package ru.melsarel.brs2.mobbank.modules.documents.server

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult

import rx.Single

class ExecuteSignRequest(
    private val api: DocumentsApi
) {
    /**
     * The operation id and password values come from the confirmation step that follows
     * prepareSignRequest.
     */
    operator fun invoke(
        confirmation: ConfirmOperationResult
    ): Single<BankOperationResult> {
        // Server-side errors are raised by checkForServerResultError before the DTO is converted
        // to the domain result.
        return api.executeSignRequest(
            transactionId = confirmation.getOperationId(),
            otp = confirmation.getOTPValue(),
            apin = confirmation.getAPINValue()
        ).map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }
}
