/*
 * Stores second zone banners keyed by a string code. Saving one or many banners, looking one up by
 * code, checking whether a code exists, reading all of them and clearing are each passed to one
 * DAO.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.SecondZoneBannersDb
import ru.melsarel.brs2.core_db.dao.SecondZoneBannersDao
import ru.melsarel.brs2.core_db.model.second_zone_banners.MBSecondZoneBannerDBO

class SecondZoneBannersDbImpl @Inject constructor(
    private val secondZoneBannersDao: SecondZoneBannersDao) : SecondZoneBannersDb {
    override fun saveBanner(banner: MBSecondZoneBannerDBO) {
        secondZoneBannersDao.saveBanner(banner)
    }

    override fun saveBanners(banners: List<MBSecondZoneBannerDBO>) {
        secondZoneBannersDao.saveBanners(banners)
    }

    /**
     * Null for a missing code, as the DAO returns it.
     */
    override fun getBannersByCode(code: String): MBSecondZoneBannerDBO? {
        return secondZoneBannersDao.getBannersByCode(code)
    }

    override fun isExist(code: String): Boolean {
        // This checks the code through the DAO's isExists, so callers can test whether a banner
        // exists without loading it.
        return secondZoneBannersDao.isExists(code)
    }

    override fun getSavedBanners(): List<MBSecondZoneBannerDBO> {
        // This returns every stored banner whatever its code.
        return secondZoneBannersDao.getSavedBanners()
    }

    override fun clear() {
        secondZoneBannersDao.clear()
    }


}
