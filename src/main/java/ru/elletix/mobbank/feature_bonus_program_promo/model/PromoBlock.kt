/*
 * A sealed set of block variants, each holding the data for one block. Variants whose items can be
 * picked or toggled also carry a callback that receives the item, plus the new checked state for
 * toggles. Because the class is sealed, a when over PromoBlock can cover every variant without an
 * else branch.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.model

import ru.melsarel.brs2.utils.general_models.models.BonusProgramCreditModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramTurnoverModel
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus
import ru.melsarel.brs2.utils.general_models.models.PromotionItemModel
import ru.melsarel.brs2.utils.general_models.models.SubPromotionItemModel
import ru.melsarel.brs2.utils.help_data.TextData

sealed class PromoBlock {

    data class CardsBlock(
        val cards: List<CardsFromBonus>
    ) : PromoBlock()

    /**
     * The lambda is a constructor property, so it takes part in equals: blocks with equal promos
     * but different lambda instances compare unequal.
     */
    data class PackageSelectBlock(
        val onItemClick: (PromotionItemModel) -> Unit,
        val promos: List<PromotionItemModel>
    ) : PromoBlock()

    data class PackageActiveBlock(
        val promo: PromotionItemModel
    ) : PromoBlock()

    data class CreditPromoBlock(
        val list: List<BonusProgramCreditModel>,
        val onCheckedChange: (BonusProgramCreditModel, Boolean) -> Unit,
        val description: TextData = TextData.empty
    ) : PromoBlock()

    /**
     * Only name, sub and onCheckedChange are required; header stays null and both flags stay false
     * unless given.
     */
    data class SubPromoBlock(
        val header: PromoHeader? = null,
        val name: TextData,
        val subHeader: TextData = TextData.empty,
        val sub: List<SubPromotionItemModel>,
        val onCheckedChange: (SubPromotionItemModel, Boolean) -> Unit,
        val description: TextData = TextData.empty,
        val hideContainer: Boolean = false,
        val isMultiSelect: Boolean = false
    ) : PromoBlock()

    data class TurnoverBlock(
        val turnover: BonusProgramTurnoverModel
    ) : PromoBlock()

}
