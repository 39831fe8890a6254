/*
 * Requests PIN creation for a card id through SetPinRepository.setPinCreate and returns the Otp
 * result unchanged.
 */
package ru.melsarel.brs2.feature_card_info.domain.pin

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult
import javax.inject.Inject

class SetPinCreateUseCase @Inject constructor(
    private val repository: SetPinRepository
) : UseCaseRequestResult<Otp, Int>() {
    /**
     * Otp is the result and Int is the parameter, which is the reverse of the order used by the V2
     * base class.
     */
    override suspend fun run(params: Int): RequestResult<Otp> = repository.setPinCreate(params)
}
