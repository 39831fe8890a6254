/*
 * Display contract for prelogin banners: opening a URL, showing a banner, reporting load errors.
 */
package ru.melsarel.brs2.mobbank.modules.prelogin.view

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.Banner

interface PreloginBannersView {

    fun showUrl(url: String?)

    fun showBanner(banner: Banner)

    fun showBannersLoadError(error: Throwable?)
}
