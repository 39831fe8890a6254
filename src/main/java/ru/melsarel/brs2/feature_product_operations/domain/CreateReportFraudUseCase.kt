/*
 * Submits a fraud appeal by forwarding the CreateAppealFraudModel unchanged to createAppealsFraud
 * and returning its RequestResult, whose success value is an Otp rather than the appeal itself.
 */
package ru.melsarel.brs2.feature_product_operations.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_product_operations.model.operations.CreateAppealFraudModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateReportFraudUseCase @Inject constructor(
    private val repository: CardInfoRepository,
) : UseCaseRequestResultV2<CreateAppealFraudModel, Otp>() {

    override suspend fun run(params: CreateAppealFraudModel): RequestResult<Otp> {
        return repository.createAppealsFraud(params)
    }

}
