/*
 * Converts second-zone banner data between layers: REST DTOs become SecondZoneBanner models
 * through the toData extensions, and models become DB records through toDBO. A banner DTO is
 * mapped together with its actions and its light and dark themes, and each theme converts its
 * image, so one call builds the whole tree. Suggestion DTOs are flattened into SuggestionModel,
 * with missing identifiers and lookup keys replaced by defaults. The DB records carry only an
 * identifier.
 */
package ru.melsarel.brs2.common_functionality.model

import ru.melsarel.brs2.core_db.model.second_zone_banners.MBSecondZoneBannerDBO
import ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO
import ru.melsarel.brs2.core_db.model.user_banner.UserBannerDBO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.MBSecondZoneBannerActionDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.MBSecondZoneBannerDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.ThemePropertiesDTO
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionButtonDTO
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductType

/**
 * Only bannerType is persisted, and toData fills it from the DTO's code.
 */
fun SecondZoneBanner.BannerModel.toDBO() =
    MBSecondZoneBannerDBO(this.bannerType)

/**
 * Actions keep the DTO's list order; orderNum is copied but not used for sorting.
 */
fun MBSecondZoneBannerDTO.toData() =
    SecondZoneBanner.BannerModel(
        bannerType = this.code,
        label = this.label,
        orderNum = this.orderNum,
        actions = this.actions.map { it.toData() },
        lightTheme = this.lightTheme.toData(),
        darkTheme = this.darkTheme.toData(),
        typeCode = MBSecondZoneBannerType.typeOf(this.typeCode)
    )

/**
 * suggestionId wins when both ids are set; when neither is set the result is null, so callers must
 * handle that case.
 */
fun UserBanner.toDBO() =
    if (this.elements.suggestionId != null) UserBannerDBO(this.elements.suggestionId)
    else if (this.elements.bannerId != null) UserBannerDBO(this.elements.bannerId)
    else null

fun SecondZoneBanner.SuggestionModel.toDBO() =
    NBASecondZoneBannerDBO(this.id)

fun MBSecondZoneBannerActionDTO.toData() =
    SecondZoneBannerAction(
        name = this.name,
        fullName = this.fullName,
        link = this.link,
        orderNum = this.orderNum,
        lightTheme = this.lightTheme.toData(),
        darkTheme = this.darkTheme.toData()
    )

fun ThemePropertiesDTO.toData() =
    ThemeProperties(
        isEnabledAndroid = this.isEnabledAndroid,
        image = this.image.toData()
    )


/**
 * Missing id, productId and displayProductId become -1, and a missing product type or
 * paymentSystem reaches its lookup as an empty string. The clickable flag is true when
 * isDisplayScreen is true, or when it is false and linkMb is non-empty; a null isDisplayScreen
 * gives false, as does false with a null linkMb. isDisplayMainScreen treats null as false.
 */
fun SuggestionDTO.toData() =
    SecondZoneBanner.SuggestionModel(
        id = this.id ?: -1,
        image = this.image?.toData(),
        imageName = this.imageName,
        banner = this.banner?.toData(),
        newBannerTitle = this.newBannerTitle,
        title = this.title,
        suggestionName = this.suggestionName,
        description = this.description,
        fullDescription = this.fullDescription,
        isPortfolioCompany = this.isPortfolioCompany,
        isPortfolioCompanyClickable = if (this.isDisplayScreen == true || (this.isDisplayScreen == false && !this.linkMb.isNullOrEmpty())) true else false,
        isDisplayScreen = this.isDisplayScreen,
        isDisplayMainScreen = this.isDisplayMainScreen == true,
        productType = ProductType.getOf(this.button?.product?.type ?: ""),
        displayProductId = this.button?.product?.displayProductId ?: -1,
        productId = this.button?.product?.productId ?: -1,
        order = this.order,
        isVIP = this.isVIP,
        isPreApproved = this.isPreApproved,
        paymentSystem = PaymentSystem.nameOf(this.paymentSystem ?: ""),
        isButtonCampaigns = this.isButtonCampaigns,
        buttonCampaignsName = this.buttonCampaignsName,
        linkIb = this.linkIb,
        linkMb = this.linkMb,
        isNeedRegistration = this.isNeedRegistration,
        descriptionCampaign = this.descriptionCampaign,
        term = this.button?.getTerm(),
        amount = this.button?.getAmount(),
        frontId = this.frontId,
        isRefinanceBanner = this.nbaOfferType == SecondZoneBanner.NBA_REFINANCE_TYPE
    )

/**
 * True only for nbaOfferType 6 with a productType that parses to 13; a null or non-numeric
 * productType yields false.
 */
private val SuggestionDTO.isPortfolioCompany: Boolean
    get() {
        if (this.nbaOfferType != 6) return false
        if (this.productType?.toIntOrNull() != 13) return false
        return true
    }

/**
 * Takes the first advantage typed AMOUNT; null advantages, no match or a value such as "1.5" give
 * null.
 */
private fun SuggestionButtonDTO.getAmount(): Int? {
    return this.advantages?.find { it.type == "AMOUNT" }?.value?.toIntOrNull()

}

/**
 * Same lookup as getAmount, for the TERM advantage.
 */
private fun SuggestionButtonDTO.getTerm(): Int? {
    return this.advantages?.find { it.type == "TERM" }?.value?.toIntOrNull()
}
