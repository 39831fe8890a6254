/*
 * Contract the fragment casts its host activity to: toolbar progress control plus opening a full
 * promo group list.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.privatehome.IToolbarProgressBarView

internal interface IDiscountsMainFragmentHostActivity : IToolbarProgressBarView {

    fun showPromoObjectGroupView(viewMode: PromoObjectsViewMode)
}
