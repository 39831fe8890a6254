/*
 * Immutable state for the bonus promo screen, bundling optional program and turnover data, the
 * card and block lists, and the loading and button flags.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.model

import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramTurnoverModel
import ru.melsarel.brs2.utils.general_models.models.CardModel

data class BonusPromoUIModel(
    val program: BonusProgramPromoModel?,
    val turnover: BonusProgramTurnoverModel?,
    val cards: List<CardModel>,
    val list: List<PromoBlock>,
    val isLoading: Boolean,
    val isButtonEnabled: Boolean
) {
    companion object {
        /**
         * Because this is a getter, each read builds a new instance with nulls, empty lists and
         * both flags false.
         */
        val EMPTY: BonusPromoUIModel
            get() = BonusPromoUIModel(
                program = null,
                turnover = null,
                cards = listOf(),
                list = listOf(),
                isLoading = false,
                isButtonEnabled = false
            )
    }
}
