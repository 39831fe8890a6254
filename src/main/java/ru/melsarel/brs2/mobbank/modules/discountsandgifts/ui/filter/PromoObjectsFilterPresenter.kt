/*
 * Contract for the filter screen's presenter. It supplies region and category choices as
 * ListSelectorItems, takes the user's selections back, and handles closing.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.mobbank.modules.listselector.ListSelectorItems

interface PromoObjectsFilterPresenter : IBasePresenter<PromoObjectsFilterView> {

    fun getRegions(): ListSelectorItems

    fun getCategories(): ListSelectorItems

    fun onRegionsSelected(regions: ListSelectorItems)

    fun onCategoriesSelected(categories: ListSelectorItems)

    fun onClose()
}
