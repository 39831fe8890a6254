/*
 * On a bonus info API error, removes the bonus item from the view model's UI list; the exception
 * itself is not read.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class BonusInfoErrorHandler(
    private val viewModel: CardCarouselViewModel,
) {

    suspend operator fun invoke(it: ApiException) {
        viewModel.updateUiState {
            copy(
                uiList = uiList.removeBonusModelUiModel()
            )
        }
    }
}
