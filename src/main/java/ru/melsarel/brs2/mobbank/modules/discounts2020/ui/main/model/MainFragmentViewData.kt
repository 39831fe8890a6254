/*
 * Bundles two prepared promo containers, discounts and installments, into one value the screen
 * shows as its state.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.model

import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemContainerViewData

data class MainFragmentViewData(
    val discountsViewData: PromoItemContainerViewData,
    val installmentsViewData: PromoItemContainerViewData
)
