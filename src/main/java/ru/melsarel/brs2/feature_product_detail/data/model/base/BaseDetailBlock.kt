/*
 * Models the block kinds as a sealed hierarchy implementing Item, so a when over BaseDetailBlock
 * can be exhaustive across its three variants.
 */
package ru.melsarel.brs2.feature_product_detail.data.model.base

import ru.melsarel.brs2.feature_product_detail.data.model.BalancesModel
import ru.melsarel.brs2.feature_product_detail.data.model.DefaultActionButtonModel
import ru.melsarel.brs2.utils.ui_base.Item

sealed class BaseDetailBlock : Item {
    /**
     * currentModelIndex is a var inside a data class, so changing it changes equals and hashCode
     * of that same instance.
     */
    data class Carousel(
        val currentModel: CarouselModel?,
        var currentModelIndex: Int = 0,
        val list: List<CarouselModel>
    ) : BaseDetailBlock()

    data class Balance(
        val balancesModel: BalancesModel
    ) : BaseDetailBlock()

    data class ActionButtonsData(
        val model: DefaultActionButtonModel,
        val id: Int = -1
    ) : BaseDetailBlock()
}
