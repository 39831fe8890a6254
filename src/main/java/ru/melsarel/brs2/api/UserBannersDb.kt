/*
 * Declares user banner storage keyed by a String id. It offers a nullable lookup, an isExist
 * presence check, and single and bulk saves.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.user_banner.UserBannerDBO

interface UserBannersDb {

    fun getBannersById(id: String): UserBannerDBO?

    fun saveBanner(bannerDBO: UserBannerDBO)

    fun saveBanners(banners: List<UserBannerDBO>)

    fun getSavedBanners(): List<UserBannerDBO>

    fun isExist(id: String): Boolean

    fun clear()
}
