/*
 * Forwards an insurance id to InsuranceRepository.createInsuranceSportClientAcceptance and returns
 * its RequestResult of Int unchanged.
 */
package ru.melsarel.brs2.feature_insurance.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

/**
 * For UseCaseRequestResult the first type argument is the result and the second is the params.
 */
class CreateInsuranceSportClientAcceptanceUseCase @Inject constructor(
    private val repository: InsuranceRepository
) : UseCaseRequestResult<Int, Int>() {

    override suspend fun run(params: Int): RequestResult<Int> {
        return repository.createInsuranceSportClientAcceptance(insuranceId = params)
    }
}
