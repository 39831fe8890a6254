/*
 * Maps every banner cache emission to the user banners to show, reconciling them with a local
 * record store. Each banner is matched to a stored record first by suggestion id, then by banner
 * id. A matched record is rebuilt by constructNewModel and queued for saving. An unmatched banner
 * is always shown and, if it converts, stored as new. The output keeps the cache order, and each
 * emission does one batch save.
 */
package ru.melsarel.brs2.common_functionality.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.melsarel.brs2.api.UserBannersDb
import ru.melsarel.brs2.common_functionality.model.UserBanner
import ru.melsarel.brs2.common_functionality.model.toDBO
import ru.melsarel.brs2.common_functionality_api.BannersCache
import ru.melsarel.brs2.core_db.model.user_banner.UserBannerDBO
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class UserBannersUseCase @Inject constructor(
    private val bannersCache: BannersCache,
    private val bannersDb: UserBannersDb,
    private val sessionManager: SessionManager,
) :
    UseCaseFlowV2<Unit, List<UserBanner>>() {

    /**
     * Returns a copy with the counter advanced and the session replaced only when a cancel was
     * recorded, the counter is nonzero and the session differs. Otherwise it returns the same
     * instance. For example, 3 becomes 4, while 6 becomes 7 and wraps to 0.
     */
    private fun constructNewModel(
        oldDboModel: UserBannerDBO,
        session: String,
    ): UserBannerDBO {
        if (oldDboModel.cancelNumber != 0 &&
            oldDboModel.entersAfterCancel != 0 &&
            oldDboModel.session != session
        ) {
            val entersAfterCancel = oldDboModel.entersAfterCancel + 1

            return oldDboModel.copy(
                session = session,
                entersAfterCancel = when (entersAfterCancel > 6) {
                    true -> 0
                    false -> entersAfterCancel
                }
            )
        }

        return oldDboModel
    }

    override suspend fun run(params: Unit): Flow<List<UserBanner>> {
        return bannersCache.getBannersState().map {
            val bannerToSaveToDB = mutableListOf<UserBannerDBO>()
            val result = mutableListOf<UserBanner>()
            val banners = it.userBanners?.banners ?: return@map emptyList()

            // Read once per emission, so all banners in one pass share the same token.
            val session = sessionManager.getSession()?.sessionToken ?: ""

            banners.forEach { banner ->
                val suggestionId = banner.elements.suggestionId

                when {
                    // The suggestion id wins. A non-null suggestion id with no stored record falls
                    // through to the banner id check.
                    suggestionId != null && bannersDb.isExist(suggestionId) -> {
                        bannersDb.getBannersById(suggestionId)?.also { oldBannerDBO ->
                            bannerToSaveToDB.add(constructNewModel(oldBannerDBO, session))

                            // Visibility is taken from the record before constructNewModel, so
                            // this emission's counter change does not decide it.
                            if (oldBannerDBO.isVisible) {
                                result.add(banner)
                            }
                        }
                    }

                    banner.elements.bannerId != null && bannersDb.isExist(banner.elements.bannerId) -> {
                        bannersDb.getBannersById(banner.elements.bannerId)
                            ?.also { oldBannerDBO ->
                                bannerToSaveToDB.add(constructNewModel(oldBannerDBO, session))

                                if (oldBannerDBO.isVisible) {
                                    result.add(banner)
                                }
                            }
                    }
                    else -> {
                        // When toDBO gives null the banner is still shown but nothing is stored,
                        // so the next emission treats it as new again.
                        banner.toDBO()?.also { dbo ->
                            bannerToSaveToDB.add(dbo)
                        }
                        result.add(banner)
                    }
                }
            }

            // Records are saved even if unchanged; the result is returned unsorted.
            bannersDb.saveBanners(bannerToSaveToDB)
            result
        }
    }
}
