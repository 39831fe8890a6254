/*
 * Use case that creates a regular payment. It passes the payment request model to the repository's
 * createRegularPayment and returns its RequestResult of Otp without changing it.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreateRegularPayUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<PaymentRequestModel, Otp>() {
    /**
     * No validation happens here, so any checks on the request model rest with the repository.
     */
    override suspend fun run(params: PaymentRequestModel): RequestResult<Otp> {
        return repository.createRegularPayment(params)
    }
}
