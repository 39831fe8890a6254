/*
 * Controls the sheet that shows a map point or cluster. showCollapsed returns the peek height it
 * set, and hide dismisses the sheet.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import android.graphics.Bitmap

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem

interface PromoObjectBottomSheetController {

    fun showCollapsed(promoItem: BaseGeoPromoItem, icons: Map<String, Bitmap>): Int

    fun hide()
}
