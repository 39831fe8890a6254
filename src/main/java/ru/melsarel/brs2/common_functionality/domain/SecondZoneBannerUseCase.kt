/*
 * Turns each emission of the banner cache state into the second-zone banners to show for the
 * requested type, or an empty list when the state holds no banners. Matching enabled banners are
 * checked against stored records: known ones get a per-session counter update and a visibility
 * check, and unknown ones are stored and shown directly. Every record handled is written back on
 * each emission.
 */
package ru.melsarel.brs2.common_functionality.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.melsarel.brs2.api.SecondZoneBannersDb
import ru.melsarel.brs2.common_functionality.model.MBSecondZoneBannerType
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.model.toDBO
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.core_db.model.second_zone_banners.MBSecondZoneBannerDBO
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class SecondZoneBannerUseCase @Inject constructor(
    private val bannersCache: BannersCache,
    val bannersDb: SecondZoneBannersDb,
    private val sessionManager: SessionManager,
) : UseCaseFlowV2<MBSecondZoneBannerType, List<SecondZoneBanner.BannerModel>>() {

    override suspend fun run(params: MBSecondZoneBannerType): Flow<List<SecondZoneBanner.BannerModel>> {
        return bannersCache.getBannersState().map { state ->
            state.secondZoneBanners?.let { secondZoneBanners ->
                val sortedBanners = secondZoneBanners.filter { banner ->
                    banner.typeCode == params && banner.isEnabledAndroid()
                }
                // Every record handled in this pass, new or existing, is collected here and saved
                // at the end.
                val mutBanners: MutableList<MBSecondZoneBannerDBO> = mutableListOf()
                val mutBannersToShow: MutableList<SecondZoneBanner.BannerModel> = mutableListOf()
                for (i in sortedBanners) {
                    if (bannersDb.isExist(i.bannerType)) {
                        // If the record cannot be loaded, the banner is neither saved nor shown.
                        val banner = bannersDb.getBannersByCode(i.bannerType) ?: continue
                        mutBanners.add(banner)
                        val session = sessionManager.getSession()
                        val token = session?.sessionToken ?: ""
                        // The counter moves only when it is already nonzero and the session
                        // differs from the last one recorded, so it rises at most once per
                        // session. For example, 6 becomes 7 and then resets to 0, after which this
                        // check no longer passes.
                        if (banner.cancelNumber != 0 && banner.entersAfterCancel != 0 && banner.session != token) {
                            banner.entersAfterCancel++
                            // Counter of new sessions since the banner was dismissed wraps back to zero
                            if (banner.entersAfterCancel > 6) {
                                banner.entersAfterCancel = 0
                            }
                            // Storing the token stops later emissions in the same session from
                            // counting again.
                            banner.session = token
                        }
                        if (banner.isVisible()) {
                            mutBannersToShow.add(i)
                        }
                    } else {
                        mutBanners.add(i.toDBO())
                        mutBannersToShow.add(i)
                    }
                }
                bannersDb.saveBanners(mutBanners)
                mutBannersToShow.sortedBy { it.orderNum }
            } ?: emptyList()
        }
    }
}
