/*
 * Turns a combined favorites result into screen updates for FavoritesViewModel. If the result
 * carries an error, an error dialog is shown, and closing it exits through the global router.
 * Otherwise the favorites, their structure, the fetching state and the banners go to
 * favoritesNewMapUseCase. Its flow of UI lists is collected in viewModelScope, and each list is
 * stored, prepared for search and written into the view state.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_payments.feature.domain.model.CombinedAllFavorites
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritesEvents
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritesViewStateNew
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers.FavoritesNewMapUseCase
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextDataFromNull

internal suspend fun FavoritesViewModel.handleFavorites(favorites: CombinedAllFavorites) {
    // When the error is set, the favorites data in the same object is never mapped.
    if (favorites.favoritesError != null) {
        sendEvent(
            FavoritesEvents.Dialog(
                DialogData.getErrorDialog(
                    favorites.favoritesError?.getValue()?.message.toTextDataFromNull()
                ) { navigation.globalRouter.exit() }
            )
        )
    } else {
        // showRegularSelector is handed to the mapper as a function reference, and the mapped
        // lists come back as a flow in the trailing lambda.
        favoritesNewMapUseCase(
            FavoritesNewMapUseCase.Params(
                configRegularPayment = ::showRegularSelector,
                favorites = favorites.favorites,
                favoriteStructure = favorites.favoriteStructure,
                favoriteFetchingState = favorites.favoritesFetchingState,
                secondZoneBanners = favorites.secondZoneBanners,
            )
        ) { flow ->
            flow.onEach { uiModelList ->
                this.favoriteUiList = uiModelList
                prepareFavoritesForSearch(uiModelList)
                updateViewStateSync {
                    it.copy(uiList = uiModelList, scrollTo = scrollUiListPosition())
                }
                // A list with a Loader item also triggers a scroll to the top, sent 100 ms after
                // the view state update.
                if (FavoriteUiModel.Loader in uiModelList) {
                    delay(100L)
                    sendEvent(FavoritesEvents.ScrollListToTop)
                }
            }.catch {
                // catch sees failures from the mapper flow and from the onEach body. It shows a
                // dialog without the exit action, and collection then stops.
                sendEvent(
                    FavoritesEvents.Dialog(
                        DialogData.getErrorDialog(it.message.toTextDataFromNull())
                    )
                )
            }.launchIn(viewModelScope)
        }
    }
}
