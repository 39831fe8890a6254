/*
 * Stores and reads NBA second-zone banners by delegating each call to the injected
 * NBASecondZoneBannersDao: single or bulk saves, lookup by id, the full saved list, an existence
 * check by id and a wipe.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.core_db.dao.NBASecondZoneBannersDao
import ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO

class NBASecondZoneBannersDbImpl @Inject constructor(
    private val nbaSecondZoneBannersDao: NBASecondZoneBannersDao
) : NBASecondZoneBannersDb {

    override fun saveBanner(banner: NBASecondZoneBannerDBO) {
        nbaSecondZoneBannersDao.saveBanner(banner)
    }

    override fun saveBanners(banners: List<NBASecondZoneBannerDBO>) {
        nbaSecondZoneBannersDao.saveBanners(banners)
    }

    /**
     * Null for a missing id, as the DAO returns it.
     */
    override fun getBannersById(id: Int): NBASecondZoneBannerDBO? {
        return nbaSecondZoneBannersDao.getBannersById(id)
    }

    override fun getSavedBanners(): List<NBASecondZoneBannerDBO> {
        return nbaSecondZoneBannersDao.getSavedBanners()
    }

    /**
     * The interface's isExist maps onto the DAO's isExists; the check runs in the DAO, with no
     * local caching.
     */
    override fun isExist(id: Int): Boolean {
        return nbaSecondZoneBannersDao.isExists(id)
    }

    override fun clear() {
        nbaSecondZoneBannersDao.clear()
    }
}
