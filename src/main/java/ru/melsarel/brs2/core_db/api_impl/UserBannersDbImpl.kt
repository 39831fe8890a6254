/*
 * Carries out UserBannersDb over UserBannerDao. The only translation is between method names, such
 * as isExist to isExists and saveBanner to saveUserBanner.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject
import ru.melsarel.brs2.api.UserBannersDb
import ru.melsarel.brs2.core_db.dao.UserBannerDao
import ru.melsarel.brs2.core_db.model.user_banner.UserBannerDBO

class UserBannersDbImpl @Inject constructor(
    private val dao: UserBannerDao
): UserBannersDb {

    override fun clear() {
        dao.clear()
    }

    /**
     * The result is nullable, unlike the suggestion lookup, so callers must expect null for a
     * missing id.
     */
    override fun getBannersById(id: String): UserBannerDBO? {
        return dao.getBannersById(id)
    }

    override fun getSavedBanners(): List<UserBannerDBO> {
        return dao.getSavedBanners()
    }

    override  fun isExist(id: String): Boolean {
        return dao.isExists(id)
    }

    override  fun saveBanner(banner: UserBannerDBO) {
        dao.saveUserBanner(banner)
    }

    override  fun saveBanners(banners: List<UserBannerDBO>) {
        dao.saveUserBanners(banners)
    }
}
