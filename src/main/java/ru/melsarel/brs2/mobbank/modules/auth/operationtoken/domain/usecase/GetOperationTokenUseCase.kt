/*
 * Fetches an operation token for the given operation type through the repository's getToken, and
 * the resulting Single emits that token string.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase

import ru.melsarel.brs2.commons.modules.core.usecase.UseCaseSingle
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository

class GetOperationTokenUseCase(private val repository: ActivateTokenRepository) : UseCaseSingle<GetOperationTokenUseCase.Params, String>() {
    override fun execute(params: Params) = repository.getToken(params.operationType)

    data class Params(val operationType: String)
}
