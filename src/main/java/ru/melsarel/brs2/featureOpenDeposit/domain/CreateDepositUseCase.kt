/*
 * Submits a deposit-creation request through the repository; the successful result is an Otp, not
 * the deposit itself.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

internal class CreateDepositUseCase @Inject constructor(
    private val repository: OpenDepositRepository
) : UseCaseRequestResultV2<RequestCreateDeposit, Otp>() {

    /**
     * Adds no mapping or checks: the repository's RequestResult is returned as is.
     */
    override suspend fun run(params: RequestCreateDeposit): RequestResult<Otp> {
        return repository.createDeposit(params)
    }
}
