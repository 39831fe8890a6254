/*
 * Checks an entered PIN string through SetPinRepository.checkPin and returns a RequestResult<None>
 * that carries only the outcome.
 */
package ru.melsarel.brs2.feature_card_info.domain.pin

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult
import javax.inject.Inject

class CheckPinUseCase @Inject constructor(
    private val repository: SetPinRepository
) : UseCaseRequestResult<None, String>() {
    /**
     * With this base class the result type comes first: None is the result and String is the
     * input.
     */
    override suspend fun run(params: String): RequestResult<None> = repository.checkPin(params)
}
