/*
 * Retrofit interface in which every call is a GET to the same index.php path. The operation is
 * chosen by the action query parameter, which each method supplies as a default argument. Results
 * arrive as rx Singles, mostly wrapped in ItemList.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

import retrofit2.http.GET
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.Banner
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBanner
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoUrl
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single

interface BannersApi {

    @GET("index.php")
    fun loadBanners(@Query("action") action: String = "GetBannerList"): Single<ItemList<Banner>>

    @GET("index.php")
    fun loadInfoMessages(@Query("action") action: String = "InfoMessageList"): Single<ItemList<InfoMessage>>

    /**
     * The theme defaults to light, and overriding it changes only the theme query parameter that
     * is sent.
     */
    @GET("index.php")
    fun loadSecondAreaBanners(@Query("theme") theme: String = "light",
                              @Query("action") action: String = "PromoBannerSecondList"): Single<ItemList<PromoBannerSecondArea>>

    /**
     * showTargeted is sent as a boolean query parameter and is true unless the caller overrides
     * it.
     */
    @GET("index.php")
    fun loadPromoBanners(@Query("showTargeted") showTargeted: Boolean = true,
                         @Query("action") action: String = "PromoBannerList"): Single<ItemList<PromoBanner>>

    @GET("index.php")
    fun loadPersonalInvitationUrl(@Query("action") action: String = "GetLeadFriendLink"): Single<PromoUrl>
}
