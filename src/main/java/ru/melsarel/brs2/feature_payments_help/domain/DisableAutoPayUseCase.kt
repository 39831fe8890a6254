/*
 * Use case that confirms turning off an auto payment. It builds a RequestAutoPay body from the
 * AutoPayDisable operation and sends it to the repository's confirmAutoPayDisable under the fixed
 * name AUTO_PAY_DISABLE, returning that result unchanged.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.AutoPayCreateResult
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class DisableAutoPayUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResult<AutoPayCreateResult, OperationType.AutoPayDisable>() {
    override suspend fun run(params: OperationType.AutoPayDisable): RequestResult<AutoPayCreateResult> {
        // enableAutoPayActionId is sent twice, as actionId and inside the body next to fieldValues
        // and phaseIndex, so both places always carry the same value.
        return repository.confirmAutoPayDisable(
            name = "AUTO_PAY_DISABLE",
            actionId = params.enableAutoPayActionId,
            body = RequestAutoPay(params.fieldValues, params.enableAutoPayActionId, params.phaseIndex)
        )
    }
}
