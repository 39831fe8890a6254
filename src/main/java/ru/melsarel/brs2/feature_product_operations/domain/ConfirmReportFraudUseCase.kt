/*
 * Confirms a fraud appeal by handing the Int otp id straight to confirmAppealsFraud and returning
 * its RequestResult untouched.
 */
package ru.melsarel.brs2.feature_product_operations.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfirmReportFraudUseCase @Inject constructor(
    private val repository: CardInfoRepository,
) : UseCaseRequestResultV2<Int, String>() {

    override suspend fun run(params: Int): RequestResult<String> {
        return repository.confirmAppealsFraud(params)
    }

}
