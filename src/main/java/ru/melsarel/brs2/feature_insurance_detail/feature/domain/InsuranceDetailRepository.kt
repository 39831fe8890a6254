/*
 * Contract for fetching an insurance detail by insurance and agreement ids.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.domain

import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailModel
import ru.melsarel.brs2.rest_api.RequestResult

interface InsuranceDetailRepository {
    /**
     * This is a suspending function, so it must be called from a coroutine.
     */
    suspend fun getInsuranceDetail(insuranceId: Int, agreementId: Int): RequestResult<InsuranceDetailModel>
}
