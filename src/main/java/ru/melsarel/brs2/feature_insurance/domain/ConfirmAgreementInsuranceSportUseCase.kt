/*
 * Confirms a sport insurance agreement by passing the operation id and the nullable otpValue to
 * the repository, returning its RequestResult unchanged.
 */
package ru.melsarel.brs2.feature_insurance.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_insurance.data.InsuranceRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfirmAgreementInsuranceSportUseCase @Inject constructor(private val repository: InsuranceRepository) :
    UseCaseRequestResultV2<ConfirmAgreementInsuranceSportUseCase.Params, Unit>() {

    override suspend fun run(params: Params): RequestResult<Unit> {
        return repository.confirmAgreementInsuranceSportV2(params.operationId, params.otpValue)
    }

    /**
     * otpValue may be null and is forwarded as is.
     */
    data class Params(val operationId: Int, val otpValue: String?)
}
