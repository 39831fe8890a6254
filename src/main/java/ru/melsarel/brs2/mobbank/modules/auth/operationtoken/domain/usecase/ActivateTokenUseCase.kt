/*
 * Activates a token with an OTP code and emits that same token once activation completes.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository

import rx.Single

class ActivateTokenUseCase(private val repository: ActivateTokenRepository) : UseCaseSingle<ActivateTokenUseCase.Params, String>() {
    override fun execute(params: Params): Single<String> {
        return repository.activateToken(params.token, params.otpCode)
            .andThen(Single.just(params.token))
    }

    data class Params(val token: String, val otpCode: String)
}
