/*
 * Callbacks a second-area banner view uses to report that a banner was tapped or dismissed.
 */
package ru.melsarel.brs2.mobbank.components.banners

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea

interface SecondAreaBannersListener {
    fun onBannerSelected(banner: PromoBannerSecondArea)
    fun onBannerClosed(banner: PromoBannerSecondArea)
}
