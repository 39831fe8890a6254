/*
 * Holds one banner's display data as an immutable record in which only bannerType is required and
 * every other field defaults to null.
 */
package ru.melsarel.brs2.common_functionality.model

import ru.melsarel.brs2.utils.general_models.models.ProductType

/**
 * As a data class, equality and copy cover all twenty-one constructor fields; the nullable Boolean
 * isDisplayScreen keeps "unset" distinct from false.
 */
data class BannerElement (
    val bannerType: String,
    val bannerTitle: String? = null,
    val buttonLink: String? = null,
    val mobileFile: String? = null,
    val desktopFile: String? = null,
    val tabletFile: String? = null,
    val suggestionId: String? = null,
    val nbaOfferType: String? = null,
    val buttonName: String? = null,
    val productType: ProductType? = null,
    val firstAdvantageText: String? = null,
    val creditCardAmount: Int? = null,
    val secondAdvantageText: String? = null,
    val term: Int? = null,
    val thirdAdvantageText: String? = null,
    val creditAmount: Int? = null,
    val displayProductId: String? = null,
    val paymentSystem: String? = null,
    val bannerId: String? = null,
    val isDisplayScreen: Boolean? = null,
    val linkMb: String? = null
) {
    /**
     * Codes are kept as strings, matching the String type of displayProductId.
     */
    companion object {
        const val VPK_DISPLAY_ID = "63"
        const val DIGITAL_CARD_DISPLAY_ID = "93"
        const val USER_BANNER_PORTFOLIO_COMPANY_TYPE = "6"
    }
}
