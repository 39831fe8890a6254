/*
 * Defines the kinds of block a card detail list holds, each an Item: a card carousel, balances and
 * action buttons.
 */
package ru.melsarel.brs2.feature_product_detail.data.model.card

import ru.melsarel.brs2.feature_product_detail.data.model.BalancesModel
import ru.melsarel.brs2.feature_product_detail.data.model.DefaultActionButtonModel
import ru.melsarel.brs2.utils.ui_base.Item

sealed class CardDetailBlock : Item {
    /**
     * currentModel is held apart from list and may be null, while currentModelIndex is mutable and
     * starts at 0.
     */
    data class Carousel(
        val currentModel: CardCarouselItemModel?,
        var currentModelIndex: Int = 0,
        val list: MutableList<CardCarouselItemModel>,
    ) : CardDetailBlock()

    data class Balance(
        val balancesModel: BalancesModel,
    ) : CardDetailBlock()

    data class ActionButtonsData(
        val id: Int = -1,
        val model: DefaultActionButtonModel,
    ) : CardDetailBlock()
}
