/*
 * Models the blocks of a bonus program detail list as a sealed set of Item types, so an exhaustive
 * when covers exactly the carousel, balance and action button cases.
 */
package ru.melsarel.brs2.feature_product_detail.data.model.bonus_program

import ru.melsarel.brs2.feature_product_detail.data.model.BalancesModel
import ru.melsarel.brs2.feature_product_detail.data.model.DefaultActionButtonModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.ui_base.Item

sealed class BonusProgramDetailBlock : Item{
    /**
     * currentModelIndex is a var, so it can change after creation, and it still takes part in
     * equals and hashCode.
     */
    data class Carousel(
        val currentModel: BonusProgramModel?,
        var currentModelIndex: Int = 0,
        val list: List<BonusProgramModel>
    ) : BonusProgramDetailBlock()

    data class Balance(
        val balancesModel: BalancesModel
    ) : BonusProgramDetailBlock()

    data class ActionButtonsData(
        val id: Int = -1,
        val model: DefaultActionButtonModel,
    ) : BonusProgramDetailBlock()
}
