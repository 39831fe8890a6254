/*
 * Requests the external-transfer offer document from the repository and returns it as a
 * CardExternalTransferOfert.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.model.transfers.CardExternalTransferOfert
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class GetCardExternalTransferOfertUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<Unit, CardExternalTransferOfert>() {
    /**
     * params is Unit and ignored; the repository method called is getCardExternalCommissionOffer,
     * despite the use case's name.
     */
    override suspend fun run(params: Unit): RequestResult<CardExternalTransferOfert> {
        return repository.getCardExternalCommissionOffer()
    }
}
