/*
 * Loads the insurance showcase list through InsuranceRepository.getShowcases and returns the
 * RequestResult unchanged; it takes no input, so callers pass Unit as params.
 */
package ru.melsarel.brs2.feature_insurance.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.feature_insurance.model.InsuranceShowcaseModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class InsuranceShowcaseUseCase @Inject constructor(
    private val repository: InsuranceRepository
) : UseCaseRequestResult<List<InsuranceShowcaseModel>, Unit>() {

    override suspend fun run(params: Unit): RequestResult<List<InsuranceShowcaseModel>> {
        return repository.getShowcases()
    }
}
