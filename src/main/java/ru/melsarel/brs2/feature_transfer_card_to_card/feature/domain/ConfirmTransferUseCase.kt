/*
 * Sends an operation id and a one-time code to the repository's confirmP2PTransfer and returns the
 * transfer result it reports.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferResultModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

//Подтверждает отправку перевода
class ConfirmTransferUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<ConfirmTransferUseCase.Params, CardTransferResultModel>() {
    override suspend fun run(params: Params): RequestResult<CardTransferResultModel> {
        // Params is unpacked here so the repository takes the two values separately rather than
        // the wrapper.
        return repository.confirmP2PTransfer(params.operationId, params.otpValue)
    }

    /**
     * If operationId is left out it defaults to 0, and that 0 is what gets sent; otpValue has no
     * default and must always be given.
     */
    data class Params(
        val operationId: Int = 0,
        val otpValue: String,
    )
}
