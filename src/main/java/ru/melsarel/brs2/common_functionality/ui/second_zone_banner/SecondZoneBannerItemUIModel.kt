/*
 * Wraps a SecondZoneBanner for list display and picks the image and text to show from whichever of
 * its two kinds it holds.
 */
package ru.melsarel.brs2.common_functionality.ui.second_zone_banner

import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class SecondZoneBannerItemUIModel(
    val parentData: SecondZoneBanner
) {
    /**
     * A BannerModel has separate light and dark variants, chosen by isDarkTheme; a SuggestionModel
     * has one banner image used for both themes.
     */
    fun getImage(isDarkTheme: Boolean): ImageModel? {
        when(parentData) {
            is SecondZoneBanner.BannerModel -> {
                return if(isDarkTheme) parentData.darkTheme.image
                else parentData.lightTheme.image
            }
            is SecondZoneBanner.SuggestionModel -> {
                return parentData.banner
            }
        }
    }
    fun getText(): String? {
        when(parentData) {
            is SecondZoneBanner.BannerModel -> {
                return parentData.label
            }
            is SecondZoneBanner.SuggestionModel -> {
                return parentData.description
            }
        }
    }
}
