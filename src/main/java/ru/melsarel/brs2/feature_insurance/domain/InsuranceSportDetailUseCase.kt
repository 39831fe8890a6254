/*
 * Loads the sport-insurance detail model for the Int passed as params, returning the repository's
 * RequestResult as is with no mapping, so success and failure both pass straight through to the
 * caller.
 */
package ru.melsarel.brs2.feature_insurance.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportDetailModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class InsuranceSportDetailUseCase @Inject constructor(
    private val repository: InsuranceRepository
): UseCaseRequestResult<InsuranceSportDetailModel, Int>() {

    override suspend fun run(params: Int): RequestResult<InsuranceSportDetailModel> {
        return repository.getInsuranceSportDetail(params)
    }
}
