/*
 * Contract between PromoCategoryLoadPresenter and its screen: the view supplies the category id
 * and mode, and it receives either the matched category, possibly null, or an error message.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.category

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode

interface PromoCategoryLoadView : BaseView {

    val categoryId: String?

    val viewMode: PromoObjectsViewMode

    fun onDataLoaded(category: PromoCategory?)

    fun onError(message: String)
}
