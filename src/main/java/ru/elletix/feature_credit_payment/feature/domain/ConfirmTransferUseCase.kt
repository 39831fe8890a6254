/*
 * Confirms a transfer by sending only its transaction id to the repository and returning the
 * repository's result unchanged.
 */
package ru.elletix.feature_credit_payment.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class ConfirmTransferUseCase @Inject constructor(
   private val repository: CreditPaymentRepository,
) : UseCaseRequestResultV2<ConfirmTransferUseCase.Params, Any>() {

    /**
     * The out Any projection lets the repository's RequestResult<Any> be returned directly.
     */
    override suspend fun run(params: Params): RequestResult<out Any> {
        return repository.confirmTransfer(params.transactionId)
    }

    data class Params(val transactionId: String)
}
