/*
 * Asks the repository what commission a card-to-card transfer would cost and returns the resulting
 * CommissionModel.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class CheckTransferCommissionUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<CardTransferParams, CommissionModel>() {
    /**
     * The same CardTransferParams type used to check and create a transfer is reused here, so the
     * commission is requested for the exact transfer being prepared.
     */
    override suspend fun run(params: CardTransferParams): RequestResult<CommissionModel> {
        return repository.checkTransferCommission(params)
    }
}
