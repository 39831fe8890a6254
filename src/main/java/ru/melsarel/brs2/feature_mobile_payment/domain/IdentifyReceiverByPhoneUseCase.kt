/*
 * Identifies a payment receiver from a phone string by passing it unchanged to
 * MobilePaymentRepository, with no local checks or formatting.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class IdentifyReceiverByPhoneUseCase @Inject constructor(private val repository: MobilePaymentRepository) :
    UseCaseRequestResult<ReceiverModel, String>() {

    override suspend fun run(params: String): RequestResult<ReceiverModel> {
        // The repository's RequestResult, failure included, is returned as it is.
        return repository.identifyPaymentReceiverByPhone(params)
    }
}
