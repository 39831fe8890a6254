/*
 * Callbacks from the bottom sheet: a tapped promo object card, and the sheet reaching the hidden
 * state.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.GeoPromoObject

interface PromoObjectBottomSheetListener {

    fun onPromoObjectSelected(promoObject: GeoPromoObject)

    fun onBottomSheetHidden()
}
