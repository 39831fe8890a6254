/*
 * Submits a general payment through the payment repository and returns the Otp it yields, wrapped
 * in a RequestResult.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CreatePaymentUseCase @Inject constructor(
    private val repository: StandardPaymentRepository
) : UseCaseRequestResultV2<OperationType.GeneralPayment, Otp>() {
    /**
     * The whole GeneralPayment operation goes to the repository as is, with no checks or mapping
     * here.
     */
    override suspend fun run(params: OperationType.GeneralPayment): RequestResult<Otp> {
        return repository.createPayment(params)
    }

}
