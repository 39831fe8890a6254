/*
 * Stores the received bonus promo on the view model without changing the UI state.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel

internal class BonusPromoUpdater(
    private val viewModel: CardCarouselViewModel,
) {

    suspend operator fun invoke(value: BonusProgramPromoModel) {
        viewModel.bonusProgramPromoModel = value
    }
}
