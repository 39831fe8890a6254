/*
 * Filters the cached favoriteUiList by the search text given at construction, using the view
 * model's favoriteFilter together with favoritesByCategory, and shows the result in the favorites
 * UI.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.feature.presentation.model.listEmptyListHint

/**
 * Фильтрует избранное по тексту поиска и обновляет UI.
 */
internal class SearchFavoriteCallback(
    private val viewModel: PaymentsListViewModel,
    private val text: String
) {
    suspend fun invoke() {
        val list = viewModel.favoriteFilter.filterFavoritesListBySearchText(
            viewModel.favoritesByCategory,
            viewModel.favoriteUiList,
            text
        )

        // An empty result shows listEmptyListHint in place of the list.
        if (list.isEmpty()) {
            viewModel.updateFavoritesUI { model ->
                model.copy(
                    list = listEmptyListHint
                )
            }

            // Returning here skips the second update, so the hint is not overwritten by the empty
            // list.
            return
        }

        viewModel.updateFavoritesUI { model ->
            model.copy(
                list = list
            )
        }
    }
}
