/*
 * Callbacks for second-zone banner events: position selection, closing and opening a banner.
 */
package ru.melsarel.brs2.common_functionality.ui.second_zone_banner

interface SecondZoneBannersClickListener {
    fun selectedPosition(position: Int)
    fun closeBanner(banner: SecondZoneBannerItemUIModel)
    fun openSuggestion(banner: SecondZoneBannerItemUIModel)
}
