/*
 * Presenter contract for the discounts and gifts screen. The view reports switches of view mode
 * and content kind, reaching the end of the list, map events, novelty picks and filter changes. It
 * can also ask the presenter for a category's display name by id.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentViewMode
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model.MapViewEvent

interface DiscountsAndGiftsPresenter : IBasePresenter<DiscountsAndGiftsView> {

    fun getCategoryName(categoryId: String): String

    fun onContentViewModeSelected(contentViewMode: ContentViewMode)

    fun onContentKindSelected(contentKind: ContentKind)

    fun onEndOfDataList()

    fun onMapEvent(mapEvent: MapViewEvent)

    fun onNoveltySelected(promoObject: PromoObject)

    fun onDataFilterChanged()
}
