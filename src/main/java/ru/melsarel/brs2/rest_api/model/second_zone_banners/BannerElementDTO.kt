/*
 * Holds one banner entry read from JSON, with each upper-case key mapped to a Kotlin property
 * through Moshi's @Json name. Every field is a String, including the IS_DISPLAY_SCREEN flag, so
 * any number or boolean parsing is left to callers.
 */
package ru.melsarel.brs2.rest_api.model.second_zone_banners

import com.squareup.moshi.Json

/**
 * Only bannerType is non-null. All but linkMb default to null, so Kotlin code that builds one
 * directly must still pass linkMb, even if only as null.
 */
data class BannerElementDTO(
    @Json(name = "BANNER_TYPE")
    val bannerType: String,
    @Json(name = "BANNER_TITLE")
    val bannerTitle: String? = null,
    @Json(name = "BUTTON_LINK")
    val buttonLink: String? = null,
    @Json(name = "MOBILE_FILE")
    val mobileFile: String? = null,
    @Json(name = "DESKTOP_FILE")
    val desktopFile: String? = null,
    @Json(name = "TABLET_FILE")
    val tabletFile: String? = null,
    @Json(name = "SUGGESTION_ID")
    val suggestionId: String? = null,
    @Json(name = "NBA_OFFER_TYPE")
    val nbaOfferType: String? = null,
    @Json(name = "BUTTON_NAME")
    val buttonName: String? = null,
    @Json(name = "PRODUCT_TYPE")
    val productType: String? = null,
    @Json(name = "FIRST_ADVANTAGE_TEXT")
    val firstAdvantageText: String? = null,
    @Json(name = "SECOND_ADVANTAGE_TEXT")
    val secondAdvantageText: String? = null,
    @Json(name = "THIRD_ADVANTAGE_TEXT")
    val thirdAdvantageText: String? = null,
    @Json(name = "DISPLAY_PRODUCT_ID")
    val displayProductId: String? = null,
    @Json(name = "PAYMENT_SYSTEM")
    val paymentSystem: String? = null,
    @Json(name = "BANNER_ID")
    val bannerId: String? = null,
    @Json(name = "IS_DISPLAY_SCREEN")
    val isDisplayScreen: String? = null,
    @Json(name = "LINK_MB")
    val linkMb: String?
)
