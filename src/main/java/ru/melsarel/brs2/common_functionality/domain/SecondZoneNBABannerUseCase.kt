/*
 * Turns every emission of the banner cache state into a sorted list of second-zone suggestion
 * banners, keeping display state per banner in a local database. Banners marked as portfolio
 * company but not for the main screen are dropped. New banners are stored and shown. Known banners
 * get their enter counter advanced once per new session token, and are shown only if the stored
 * record reports visible. Each emission ends with one batch save of every record it touched.
 */
package ru.melsarel.brs2.common_functionality.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.model.toDBO
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

internal class SecondZoneNBABannerUseCase @Inject constructor(
    private val bannersCache: BannersCache,
    private val nbaSecondZoneBannersDb: NBASecondZoneBannersDb,
    private val sessionManager: SessionManager,
) : UseCaseFlowV2<Unit, List<SecondZoneBanner.SuggestionModel>>() {
    override suspend fun run(params: Unit): Flow<List<SecondZoneBanner.SuggestionModel>> {
        return bannersCache.getBannersState().map { state ->
            val list = state.secondZoneNBABanners?.filter {
                // A banner is dropped only when both flags line up this way. A null banner list
                // returns an empty result and saves nothing.
                if (it.isPortfolioCompany && !it.isDisplayMainScreen) {
                    return@filter false
                }
                return@filter true
            } ?: return@map emptyList()

            val bannerToSaveToDb = mutableListOf<NBASecondZoneBannerDBO>()
            val result = mutableListOf<SecondZoneBanner.SuggestionModel>()
            list.forEach { banner ->
                if (nbaSecondZoneBannersDb.isExist(banner.id)) {
                    val oldBannerDBO = nbaSecondZoneBannersDb.getBannersById(banner.id)
                    if (oldBannerDBO != null) {
                        bannerToSaveToDb.add(oldBannerDBO)
                        // With no session the token is empty, and it is compared with the stored
                        // session like any other value.
                        val session = sessionManager.getSession()?.sessionToken ?: ""

                        //новая сессия — ещё один вход после отмены
                        if (oldBannerDBO.cancelNumber != 0 &&
                            oldBannerDBO.entersAfterCancel != 0 &&
                            oldBannerDBO.session != session) {
                            // This mutates the fetched record in place. For example, a stored 6
                            // becomes 7, which is above 6, so it resets to 0. After that, the
                            // nonzero check above stops further counting.
                            oldBannerDBO.entersAfterCancel++
                            if (oldBannerDBO.entersAfterCancel > 6) {
                                oldBannerDBO.entersAfterCancel = 0
                            }
                            oldBannerDBO.session = session
                        }

                        // Visibility is read after the counter update, so a reset on this emission
                        // can change the outcome.
                        if (oldBannerDBO.isVisible()) {
                            result.add(banner)
                        }
                    }
                } else {
                    bannerToSaveToDb.add(banner.toDBO())
                    result.add(banner)
                }
            }

            // Unchanged records are saved too, and the call is made even when the batch is empty.
            nbaSecondZoneBannersDb.saveBanners(bannerToSaveToDb)
            // Sorted by ascending order after all filtering.
            result.sortedBy { it.order }
        }
    }
}
