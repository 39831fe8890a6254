/*
 * Keeps one observable banner state that is filled by three independent loads from the repository.
 * initBanners binds the coroutine scope and starts the loads, and forceRequestBanners starts them
 * again in the last bound scope, or in a Default-dispatcher scope if none was bound yet. Each load
 * runs on Dispatchers.IO. On success or failure it copies the current BannersState with only its
 * own list or error field changed, so the three results can arrive in any order.
 */
package ru.melsarel.brs2.common_functionality.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.common_functionality.data.CommonFunctionalityRepositoryImpl
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.model.UserBannerListModel
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.help_data.EventData

class BannersCacheImpl @Inject constructor(
    private val repository: CommonFunctionalityRepositoryImpl
) : BannersCache {
    /**
     * Read-only view of _bannersState. Collectors see each BannersState the three loaders publish.
     */
    override fun getBannersState(): StateFlow<BannersCache.BannersState> = _bannersState.asStateFlow()
    /**
     * Starts as a default BannersState until a load finishes.
     */
    internal val _bannersState =
        MutableStateFlow(
            BannersCache.BannersState()
        )

    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the last launcher coroutine. The three loads it starts are launched on scope itself,
     * not as children of this job.
     */
    private var job: Job = Job()

    private fun getSecondZoneBanners() {
        scope.launch(Dispatchers.IO) {
            val result = repository.getSecondZoneBanners()
            // A failure replaces only the matching error field, so a list loaded earlier stays in
            // the state.
            result.isSuccess { banners: List<SecondZoneBanner.BannerModel> ->
                _bannersState.set(
                    _bannersState.value.copy(secondZoneBanners = banners)
                )
            }.isFailure { e: ApiException ->
                _bannersState.set(
                    _bannersState.value.copy(secondZoneBannersError = EventData(e))
                )
            }
        }
    }

    private fun getSecondZoneNBABanners() {
        scope.launch(Dispatchers.IO) {
            val result = repository.getSecondZoneNBABanners()
            result.isSuccess { banners: List<SecondZoneBanner.SuggestionModel> ->
                _bannersState.set(
                    _bannersState.value.copy(secondZoneNBABanners = banners)
                )
            }.isFailure { e: ApiException ->
                _bannersState.set(
                    _bannersState.value.copy(secondZoneNBABannersError = EventData(e))
                )
            }
        }
    }

    private fun getUserBanners() {
        scope.launch(Dispatchers.IO) {
            val result = repository.getUserBanners()
            result.isSuccess { banners: UserBannerListModel ->
                _bannersState.set(
                    _bannersState.value.copy(userBanners = banners)
                )
            }.isFailure { e: ApiException ->
                _bannersState.set(
                    _bannersState.value.copy(userBannersError = EventData(e))
                )
            }
        }
    }

    /**
     * Before initBanners is called, this uses the Default-dispatcher scope created at
     * construction.
     */
    override fun forceRequestBanners() {
        job.cancel()
        job = scope.launch(Dispatchers.IO) {
            getSecondZoneBanners()
            getSecondZoneNBABanners()
            getUserBanners()
        }
    }

    override fun initBanners(scope: CoroutineScope) {
        // The scope is replaced before launching so that these loads and later forced reloads run
        // in the caller's scope.
        this.scope = scope
        job.cancel()
        job = scope.launch(Dispatchers.IO) {
            getSecondZoneBanners()
            getSecondZoneNBABanners()
            getUserBanners()
        }
    }
}
