/*
 * Use case that calls createClientInfo with no real input, using Unit as the empty parameter, and
 * returns the resulting Otp.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class CreateClientInfoUseCase @Inject constructor(
    private val repository: ClientInfoConfirmationRepository
) : UseCaseRequestResultV2<Unit, Otp>() {
    override suspend fun run(params: Unit): RequestResult<Otp> = repository.createClientInfo()
}
