/*
 * Maps second-zone banner DTOs into domain models, then domain models into UI models. Data flows
 * from UserBannersDTO.toData, through the private per-DTO mappers, into UserBannerListModel, and
 * then into UserBannerListUiModel through toUiModel. The DTO-to-domain step also derives typed
 * fields, such as ProductType and integer amounts, from raw strings. The UI step drops the
 * visibility flag and keeps only the banner list.
 */
package ru.melsarel.brs2.common_functionality.model

import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerListUiModel
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerUiModel
import ru.melsarel.brs2.rest_api.model.second_zone_banners.BannerElementDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.MBSecondZoneBannerActionDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.MobileParametersDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannerDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannersDTO
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.toTextDataFromNull

/**
 * Each nested DTO is mapped in list order, so the domain list keeps the server ordering.
 */
fun UserBannersDTO.toData() =
    UserBannerListModel(visible = visible, banners = banners.map(UserBannerDTO::toData))

/**
 * The visible flag is not passed to the UI model; only the mapped banners are kept.
 */
fun UserBannerListModel.toUiModel(): UserBannerListUiModel {
    return UserBannerListUiModel(banners.map(UserBanner::toUiModel))
}

/**
 * Keeps the whole domain banner as dataModel so click handling can read fields the UI model does
 * not copy.
 */
fun UserBanner.toUiModel(): UserBannerUiModel {
    // The title is null whenever nbaOfferType equals "6", whatever bannerTitle holds; otherwise
    // bannerTitle is converted by toTextDataFromNull.
    return UserBannerUiModel(
        dataModel = this,
        image = ImageModel(image = elements.mobileFile),
        title = if (elements.nbaOfferType == "6") null else elements.bannerTitle.toTextDataFromNull()
    )
}

/**
 * A missing mobileParameters block stays null rather than becoming an empty object.
 */
private fun UserBannerDTO.toData() = UserBanner(
    elements = elements.toData(),
    mobileParameters = mobileParameters?.toData()
)

/**
 * productType is matched against the ProductType enum names exactly, so an unknown or differently
 * cased name gives null. creditCardAmount and term are both parsed from firstAdvantageText, so
 * "36" yields 36 for both. A non-numeric text such as "36 months" yields null for both, while the
 * raw text is still kept in firstAdvantageText.
 */
private fun BannerElementDTO.toData() = BannerElement(
    bannerType = bannerType,
    bannerTitle = bannerTitle,
    buttonLink = buttonLink,
    mobileFile = mobileFile,
    desktopFile = desktopFile,
    tabletFile = tabletFile,
    suggestionId = suggestionId,
    nbaOfferType = nbaOfferType,
    buttonName = buttonName,
    productType = productType?.let { name -> ProductType.values().firstOrNull { it.name == name } },
    firstAdvantageText = firstAdvantageText,
    creditCardAmount = firstAdvantageText?.toIntOrNull(),
    term = firstAdvantageText?.toIntOrNull(),
    secondAdvantageText = secondAdvantageText,
    creditAmount = secondAdvantageText?.toIntOrNull(),
    thirdAdvantageText = thirdAdvantageText,
    displayProductId = displayProductId,
    paymentSystem = paymentSystem,
    bannerId = bannerId,
    isDisplayScreen = isDisplayScreen.toBoolean(),
    linkMb = linkMb,
)

/**
 * A null isDisplayScreen becomes false. Absent actions and themes stay null.
 */
private fun MobileParametersDTO.toData() = MobileParameters(
    actions = actions?.map(MBSecondZoneBannerActionDTO::toData),
    lightTheme = lightTheme?.toData(),
    darkTheme = darkTheme?.toData(),
    type = type,
    isDisplayScreen = isDisplayScreen ?: false,
    linkMb = linkMb
)
