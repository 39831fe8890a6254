/*
 * Merges two independent streams, the cached payments structure and the favorites banners, into
 * one CombinedAllFavorites state that callers observe. Construction starts both collectors on
 * Dispatchers.IO in the inherited scope. Each collector writes only its own fields through the
 * synchronized updateState, so neither overwrites the other's data. run hands out a read-only view
 * of that state.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase
import ru.melsarel.brs2.common_functionality.model.MBSecondZoneBannerType
import ru.melsarel.brs2.feature_payments.feature.domain.model.CombinedAllFavorites
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class FavoritesNewCombineUseCase @Inject constructor(
    private val paymentsCacheWithStructure: PaymentsCacheWithStructure,
    private val secondZoneBannerPaymentsUseCase: SecondZoneBannerUseCase,
) : UseCaseFlowV2<Unit,CombinedAllFavorites>() {

    /**
     * The state starts as the default CombinedAllFavorites(), so observers see empty values until
     * the first source emits.
     */
    private val allFavoritesState = MutableStateFlow(CombinedAllFavorites())

    init {
        secondZoneBannerPaymentsUseCase.init(scope)
        getFavorites()
        getSecondZoneBanner()

    }

    private fun getFavorites() {
        scope. launch(
            Dispatchers.IO
        ) {
            paymentsCacheWithStructure.paymentsStructure
                .onEach {
                    updateState { state ->
                        state.copy(
                            favoriteStructure = it.favoriteStructure,
                            favorites = it.favorites,
                            favoritesError = it.favoritesError,
                            favoritesFetchingState = it.favoritesFetchingState
                        )
                    }
                }.collect()
        }
    }

    /**
     * Both collectors call this from IO threads. Without the lock, two read-copy-write cycles
     * could interleave and one would lose the other's fields.
     */
    @Synchronized
    private fun updateState(update: (CombinedAllFavorites) -> CombinedAllFavorites) {
        allFavoritesState.value = update(allFavoritesState.value)
    }

    fun getSecondZoneBanner() {
        scope.launch(
            Dispatchers.IO
        ) {
            // Each banners model emitted for FAVORITS replaces secondZoneBanners and leaves the
            // favorites fields untouched.
            secondZoneBannerPaymentsUseCase.invoke(MBSecondZoneBannerType.FAVORITS) {
                it.onEach { bannersModel ->
                    updateState { state ->
                        state.copy(
                            secondZoneBanners = bannersModel
                        )
                    }
                }.collect()
            }
        }
    }

    /**
     * Because this is a StateFlow, each collector immediately gets the latest combined value, and
     * repeated calls share one state.
     */
    override suspend fun run(params: Unit): Flow<CombinedAllFavorites> {
        return allFavoritesState.asStateFlow()
    }

}
