/*
 * Passes the item's promo category to the fragment's onPromoCategorySelected with false. If the
 * item carries no promoCategory, invoke throws NullPointerException and nothing is selected.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemContainerViewData

private class PromoCategorySelectionTwo constructor(
    private val item: PromoItemContainerViewData,
    private val fragment: DiscountsMainFragmentV3
) : () -> Unit {

    override operator fun invoke() {
        val promoCategory: PromoCategory = item.promoCategory!!
        fragment.onPromoCategorySelected(promoCategory, false)
    }
}
