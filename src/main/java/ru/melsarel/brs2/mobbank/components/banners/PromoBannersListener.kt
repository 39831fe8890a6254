/*
 * Callbacks the banner fragment uses to report banner taps and close taps.
 */
package ru.melsarel.brs2.mobbank.components.banners

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBanner

interface PromoBannersListener {
    fun onBannerSelected(promoBanner: PromoBanner)
    fun onBannerClosed(promoBanner: PromoBanner)
}
