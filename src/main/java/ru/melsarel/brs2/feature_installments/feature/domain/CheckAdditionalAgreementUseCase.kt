/*
 * Runs the additional-agreement check for an installment. The integer id from the caller is
 * forwarded to the repository together with a fixed operation type string, and the RequestResult
 * is returned unchanged.
 */
package ru.melsarel.brs2.feature_installments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_installments.feature.model.additional_agreement.CheckAdditionalAgreementModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CheckAdditionalAgreementUseCase @Inject constructor(private val repository: InstallmentsRepository) :
    UseCaseRequestResultV2<Int, CheckAdditionalAgreementModel>() {
    override suspend fun run(params: Int): RequestResult<CheckAdditionalAgreementModel> {
        return repository.checkInstallmentAdditionalAgreement(params, OPERATION_TYPE)
    }

    private companion object {
        /**
         * This value is sent as operationType on every call, and callers cannot choose another.
         */
        const val OPERATION_TYPE = "installment"
    }
}
