/*
 * Fetches the detail of one insurance agreement from the bank network and maps the response to the
 * domain model. Failures pass through RequestResult.map unchanged.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_insurance_detail.feature.domain.InsuranceDetailRepository
import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailModel
import ru.melsarel.brs2.feature_insurance_detail.feature.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map

/**
 * Implements the domain repository on top of the injected BankNetwork.
 */
class InsuranceDetailRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
) : InsuranceDetailRepository {

    /** InsuranceDetailRepository */

    override suspend fun getInsuranceDetail(
        insuranceId: Int,
        agreementId: Int,
    ): RequestResult<InsuranceDetailModel> =
        network.getInsuranceSportDetail(
            insuranceId = insuranceId,
            agreementId = agreementId,
        ).map { it.toData() }

}
