/*
 * Asks the repository to cancel a refinance and returns an Otp result; it needs no input, because
 * its params type is Unit.
 */
package ru.elletix.feature_refinance.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

internal class CancelRefinanceUseCase @Inject constructor(
    private val repository: RefinanceRepository
) : UseCaseRequestResult<Otp, Unit>() {
    override suspend fun run(params: Unit): RequestResult<Otp> =
        repository.createCancelRefinance()
}
