/*
 * Use case that enables an auto payment by handing a general-payment operation to the repository's
 * createAutoPay.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.AutoPayCreateResult
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CreateAutoPayUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResult<AutoPayCreateResult, OperationType.GeneralPayment>() {
    override suspend fun run(params: OperationType.GeneralPayment): RequestResult<AutoPayCreateResult> {
        // The operation name is fixed to AUTO_PAY_ENABLE here, and params go through unmodified,
        // so every call through this use case is an enable request.
        return repository.createAutoPay("AUTO_PAY_ENABLE", params)

    }

}
