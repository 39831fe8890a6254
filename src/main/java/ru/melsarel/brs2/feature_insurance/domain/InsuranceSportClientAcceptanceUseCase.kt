/*
 * Fetches the sport-insurance client acceptance flag from the repository and returns its
 * RequestResult unchanged; the Unit params are not used.
 */
package ru.melsarel.brs2.feature_insurance.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class InsuranceSportClientAcceptanceUseCase @Inject constructor(
    private val repository: InsuranceRepository
) : UseCaseRequestResult<Boolean, Unit>() {

    override suspend fun run(params: Unit): RequestResult<Boolean> {
        return repository.getInsuranceSportClientAcceptance()
    }
}
