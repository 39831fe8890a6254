/*
 * Asks the repository to request an OTP code for the given operation type, and the Completable
 * signals only whether the request succeeded.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseCompletable
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository

class RequestOtpCodeUseCase(private val repository: ActivateTokenRepository): UseCaseCompletable<RequestOtpCodeUseCase.Params>() {
    override fun execute(params: Params) = repository.requestOtpCode(params.operationType)

    data class Params(val operationType: String)
}
