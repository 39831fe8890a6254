/*
 * Fetches suggested amounts for a transfer between two products. run writes the card type codes
 * from Params onto the source and target ProductId objects. It then asks PaymentHelpRepository for
 * the prefilled amounts for that pair.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_payments_help.model.TransferPreFilledAmountModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class TransferPreFilledAmountUseCase @Inject constructor(
    private val repository: PaymentHelpRepository
) : UseCaseRequestResultV2<TransferPreFilledAmountUseCase.Params, List<TransferPreFilledAmountModel>>() {

    override suspend fun run(params: Params): RequestResult<List<TransferPreFilledAmountModel>> {
        // These assignments change the ProductId instances the caller put in Params, and a null
        // code replaces whatever code those instances held.
        params.source.cardTypeCode = params.sourceCardCode
        params.target.cardTypeCode = params.targetCardCode
        return repository.getPreFilledAmountsForTransfer(params.source, params.target)
    }

    data class Params(
        val source: ProductId,
        val target: ProductId,
        val sourceCardCode: CardType?,
        val targetCardCode: CardType?
    )
}
