/*
 * Starts a card-to-card transfer through the repository's createP2PTransfer3ds and returns the
 * Otp3ds challenge that comes back. The nested enum sits alongside the use case for result
 * handlers to name outcomes.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp3ds
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

//Создает  3дс перевод
class CreateTransfer3dsUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<CardTransferParams, Otp3ds>() {
    /**
     * Unlike CreateTransferUseCase, which yields an Otp, this path yields an Otp3ds, although both
     * take the same CardTransferParams.
     */
    override suspend fun run(params: CardTransferParams): RequestResult<Otp3ds> {
        return repository.createP2PTransfer3ds(params)
    }


    /**
     * The enum lives in the companion, not in run's return type, so callers classify outcomes
     * separately from the Otp3ds value.
     */
    companion object {
        /** Outcomes a create-transfer result handler tells apart. */
        enum class CreateTransfer3dsResult { TransferIsNotAvailable }
    }
}
