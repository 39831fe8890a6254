/*
 * Immutable screen state for the card pager, with toolbar texts derived from the selected card.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.model

import ru.melsarel.brs2.feature_product_detail.data.model.base.CarouselModel
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.help_data.orEmpty

data class ExternalCardDetailUiState(
    val cardCarouselList: List<CarouselModel> = emptyList(),
    val cardList: List<CardModel> = emptyList(),
    val currentPagerIndex: Int = -1,
    val cardModel: CardModel? = null,
    val isLoading: Boolean = false
) {
    val toolbarTitle
        get() = cardModel?.label?.toTextData().orEmpty()
    /**
     * A number 1234567890123456 becomes *3456; a null card or number yields empty text.
     */
    val toolbarFooter
        get() = cardModel?.productNumber?.let { "*" + it.takeLast(4) }?.toTextData().orEmpty()
}
