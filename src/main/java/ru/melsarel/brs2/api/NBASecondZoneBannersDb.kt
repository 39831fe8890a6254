/*
 * Stores NBA second-zone banners by integer id, with batch and single saves, an existence check,
 * and a lookup that returns null when no banner matches.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO

interface NBASecondZoneBannersDb {
    fun saveBanners(banners: List<NBASecondZoneBannerDBO>)

    fun getBannersById(id: Int): NBASecondZoneBannerDBO?

    fun isExist(id: Int): Boolean

    fun saveBanner(banner: NBASecondZoneBannerDBO)

    fun getSavedBanners(): List<NBASecondZoneBannerDBO>

    fun clear()
}
