package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.graphics.Canvas
import android.view.View

/**
 * A view shadow builder that draws the given view as-is.
 */
class CardDragShadowBuilder(
        private val cardView: View,
        shadowView: View
): View.DragShadowBuilder(shadowView) {
    override fun onDrawShadow(canvas: Canvas) {
        // Just draw the view
        view.draw(canvas)
    }
}
