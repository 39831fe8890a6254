/*
 * Looks up a mobile payment receiver by its numeric ID, searching the whole receiver list fetched
 * from MobilePaymentRepository.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class IdentifyReceiverByIdUseCase @Inject constructor(private val repository: MobilePaymentRepository) :
    UseCaseRequestResultV2<Int, ReceiverModel?>() {

    override suspend fun run(params: Int): RequestResult<ReceiverModel?> {
        // The find step takes the first receiver whose receiverId equals params, so an unknown ID
        // gives a null model.
        return repository.getMobilePaymentReceivers().suspendMap { list ->
            list.find { it.receiverId == params }
        }
    }
}
