/*
 * Use case that loads one insurance detail by delegating to the repository.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class GetInsuranceDetail @Inject constructor(
    private val repository: InsuranceDetailRepository
) : UseCaseRequestResult<InsuranceDetailModel, GetInsuranceDetail.Params>() {

    /**
     * Both ids are needed together, and the repository receives them in this order.
     */
    data class Params(val insuranceId: Int, val agreementId: Int)

    /**
     * Returns the repository's RequestResult unchanged, with no mapping or retry here.
     */
    override suspend fun run(params: Params): RequestResult<InsuranceDetailModel> {
        return repository.getInsuranceDetail(params.insuranceId, params.agreementId)
    }
}
