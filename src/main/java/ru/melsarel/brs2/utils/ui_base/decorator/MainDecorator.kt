package ru.melsarel.brs2.utils.ui_base.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The item decoration a DecoratorBuilder builds: underlays are drawn below the items and offsets
 * are taken from the controller.
 */
class MainDecorator(private val controller: DecoratorController) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        controller.onDrawUnderlay(c, parent, state)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        controller.getItemOffsets(outRect, view, parent, state)
    }
}
