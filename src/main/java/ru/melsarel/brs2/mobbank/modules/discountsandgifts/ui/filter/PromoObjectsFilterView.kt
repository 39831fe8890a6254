/*
 * View contract for the filter screen, which receives the selected regions and categories as ready
 * display text.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseShowDataView

interface PromoObjectsFilterView : BaseShowDataView {

    fun showSelectedRegions(text: String)

    fun showSelectedCategories(text: String)

}
