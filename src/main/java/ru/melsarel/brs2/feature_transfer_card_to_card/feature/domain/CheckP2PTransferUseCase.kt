/*
 * Thin domain step that hands CardTransferParams to the repository's checkP2PTransfer and returns
 * the resulting CardTransferResultModel inside a RequestResult.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferParams
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferResultModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

//Валидирует платеж
class CheckP2PTransferUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<CardTransferParams, CardTransferResultModel>() {
    /**
     * Success or failure comes back untouched from the repository, so any error handling is left
     * to the caller.
     */
    override suspend fun run(params: CardTransferParams): RequestResult<CardTransferResultModel> {
        return repository.checkP2PTransfer(params)
    }
}
