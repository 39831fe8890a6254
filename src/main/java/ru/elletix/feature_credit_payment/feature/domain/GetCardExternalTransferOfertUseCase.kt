/*
 * Loads the card external commission offer through the repository. The use case takes Unit because
 * the repository call has no parameters, and the result is returned unchanged.
 */
package ru.elletix.feature_credit_payment.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.model.transfers.CardExternalTransferOfert
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCardExternalTransferOfertUseCase @Inject constructor(
   private val repository: CreditPaymentRepository,
) : UseCaseRequestResultV2<Unit, CardExternalTransferOfert>() {


    override suspend fun run(params: Unit): RequestResult<CardExternalTransferOfert> {
        return repository.getCardExternalCommissionOffer()
    }
}
