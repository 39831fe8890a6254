/*
 * Turns a flow of detail states into a flow of card details by wrapping each collector in
 * DetailFilteringCollector, which skips null details.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel

internal class DetailFlow(
    private val source: Flow<ProductDetailUseCase.ProductDetailState>
) : Flow<CardDetailModel> {

    override suspend fun collect(collector: FlowCollector<CardDetailModel>) {
        source.collect(DetailFilteringCollector(collector))
    }
}
