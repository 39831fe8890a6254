/*
 * Starts a card-to-card transfer through the repository's createP2PTransfer and returns the Otp it
 * gets back. The companion also holds an enum of named failure outcomes for code that handles the
 * result.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferParams
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

//Создает Перевод через перевод на карту
class CreateTransferUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<CardTransferParams, Otp>() {
    /**
     * The returned Otp feeds the later confirmation step, where ConfirmTransferUseCase takes an
     * operation id and OTP value.
     */
    override suspend fun run(params: CardTransferParams): RequestResult<Otp> {
        return repository.createP2PTransfer(params)
    }

    /**
     * These four values are not produced by run itself; run only returns the repository's
     * RequestResult<Otp>.
     */
    companion object {
        /** Outcomes a create-transfer result handler tells apart. */
        enum class CreateTransferResult { InvalidSecurityToken, TransferConfirmError, TransferIsNotAvailable, UserIsNotRegistered }
    }
}
