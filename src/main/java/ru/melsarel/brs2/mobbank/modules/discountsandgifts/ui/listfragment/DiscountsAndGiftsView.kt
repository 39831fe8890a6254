/*
 * View contract for the discounts and gifts screen, driven by the presenter. It shows promo
 * objects either as a paged list flagged with isFirstPage and hasMore, or as map items with
 * bitmaps keyed by string. It also shows empty, progress, web view, mode tab and filter states,
 * and tells the presenter whether the screen was opened from prelogin and how wide the screen is.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import android.graphics.Bitmap

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseShowDataView
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentViewMode
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject

interface DiscountsAndGiftsView : BaseShowDataView {

    fun showListViewData(data: List<PromoObject>, isFirstPage: Boolean, hasMore: Boolean)
    fun showListViewLoadMoreProgress()

    fun showMapView()
    fun showMapViewItems(items: List<BaseGeoPromoItem>, icons: Map<String, Bitmap>)
    fun clearMapView()

    fun showEmptyMessage(isVisible: Boolean)

    fun showToolbarProgress()
    fun hideToolbarProgress()

    fun showWebView(url: String)
    fun hideWebView()

    fun showContentViewModeTabs()
    fun hideContentViewModeTabs()
    fun initContentViewModeTabs(contentViewModes: List<ContentViewMode>, currentMode: ContentViewMode)

    fun showDataFilter()
    fun hideDataFilter()

    fun isFromPrelogin(): Boolean
    fun initMap()
    fun getScreenWidth(): Int
}
