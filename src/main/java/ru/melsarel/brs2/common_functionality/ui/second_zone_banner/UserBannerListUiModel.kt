package ru.melsarel.brs2.common_functionality.ui.second_zone_banner

/**
 * UI модель списка рекламных баннеров.
 *
 * @property banners Список баннеров.
 */
data class UserBannerListUiModel(
    val banners: List<UserBannerUiModel>
)
