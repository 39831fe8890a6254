/*
 * Handles loaded favorites and accruals. It marks the favorites state as Success, merges the data
 * into the view model's cached favoriteUiList, and pushes that list to the favorites UI.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.feature.presentation.model.insertCombinedFavorites
import ru.melsarel.brs2.feature_payments_help.model.payments.CombinedFavorites
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

/**
 * Обработка полученных избранного и начислений.
 */
internal class FavoritesAndAccrualsCallback(
    private val viewModel: PaymentsListViewModel
) {
    suspend fun invoke(favorites: CombinedFavorites?) {
        // A null argument is ignored, so neither the state nor the UI changes.
        favorites?.let { combinedFavorites ->
            viewModel._favorites.set(ScreenStateBlank.Success)

            // The merged list is stored back, so later searches filter over it.
            viewModel.favoriteUiList =
                viewModel.favoriteUiList.insertCombinedFavorites(combinedFavorites)

            // toList hands the UI a new list rather than the cached one.
            viewModel.updateFavoritesUI { model ->
                model.copy(
                    list = viewModel.favoriteUiList.toList()
                )
            }
        }
    }
}
