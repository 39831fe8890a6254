/*
 * Yields a cooling-off period only for active credit cards; every other card gets null.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

internal class CoolingOffPeriodLoader(
    private val params: CompositeDetailInfoUseCase.Params,
    private val useCase: CompositeDetailInfoUseCase
) {

    suspend fun load(): CoolingOffPeriodModel? {
        return if (params.cardType != CardType.CREDIT || !params.isActive)
            null
        else
            params.coolingOffPeriod ?: useCase.coolingOffPeriodUseCase(params.productId.contractId)?.result
    }
}
