/*
 * Declares storage for second-zone banners keyed by a String code. getBannersByCode returns null
 * when no banner matches, and isExist checks presence without loading the banner.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.second_zone_banners.MBSecondZoneBannerDBO

interface SecondZoneBannersDb {

    fun getBannersByCode(code: String): MBSecondZoneBannerDBO?

    fun saveBanner(bannerDBO: MBSecondZoneBannerDBO)

    fun saveBanners(banners: List<MBSecondZoneBannerDBO>)

    fun getSavedBanners(): List<MBSecondZoneBannerDBO>

    fun isExist(code: String): Boolean

    fun clear()
}
