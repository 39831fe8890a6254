/*
 * Records the first bonus program on the view model and shows it in the UI list, or removes the
 * bonus item when the list is empty.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_product_detail.data.model.ui_model.toUiModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel

internal class BonusInfoUpdater(
    private val viewModel: CardCarouselViewModel,
) {

    suspend operator fun invoke(value: List<BonusProgramModel>) {
        // Only the first program is kept, and an empty list sets this to null.
        viewModel.bonusProgramModel = value.firstOrNull()
        viewModel.updateUiState {
            copy(uiList = if (value.isEmpty()) {
                uiList.removeBonusModelUiModel()
            } else {
                uiList.insertAndUpdateBonusModelUiModel(
                    bonus = value.first().toUiModel()
                )
            })
        }
    }
}
