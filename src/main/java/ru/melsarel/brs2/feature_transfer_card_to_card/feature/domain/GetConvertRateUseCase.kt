/*
 * Requests a currency conversion rate between two product balances. run converts both
 * ProductBalance values to DTOs, wraps them in a RequestTransferConversation and passes that to
 * the repository's convertTransfer, returning the ConversionRate.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

//Получение курса конвертации
class GetConvertRateUseCase @Inject constructor(
    private val repository: TransferCardToCardRepository
) : UseCaseRequestResultV2<GetConvertRateUseCase.Params, ConversionRate>() {
    /**
     * The request is positional: source goes first and target second, which is the reverse of the
     * order Params declares them, so swapping arguments here would invert the conversion
     * direction.
     */
    override suspend fun run(params: Params): RequestResult<ConversionRate> {
        return repository.convertTransfer(
            RequestTransferConversation(
                params.source.toDTO(),
                params.target.toDTO()
            )
        )
    }

    /**
     * A plain class, not a data class, so two Params with equal balances are not equal to each
     * other.
     */
    class Params(
        val target: ProductBalance,
        val source: ProductBalance
    )
}
