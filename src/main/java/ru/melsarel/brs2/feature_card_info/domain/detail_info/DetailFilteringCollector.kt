/*
 * Adapts a collector of card details so it can receive detail states, forwarding each state's
 * detail and silently dropping states whose detail is null.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel

internal class DetailFilteringCollector(
    private val downstream: FlowCollector<CardDetailModel>
) : FlowCollector<ProductDetailUseCase.ProductDetailState> {

    override suspend fun emit(value: ProductDetailUseCase.ProductDetailState) {
        value.detail?.let { detail ->
            downstream.emit(detail)
        }
    }
}
