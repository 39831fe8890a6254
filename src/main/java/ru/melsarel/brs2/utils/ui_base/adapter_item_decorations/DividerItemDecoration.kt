/*
 * Draws a drawable divider under RecyclerView items, skipping a set number of items at the start
 * and end of the adapter. getItemOffsets keeps the default offsets, so no space is reserved.
 * onDraw paints each divider offset pixels below its child before the item views are drawn, so the
 * items are drawn on top.
 */
package ru.melsarel.brs2.utils.ui_base.adapter_item_decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.R

class DividerItemDecoration(
    context: Context,
    private val countFirstWithoutDivider: Int = 0,
    private val countLastWithoutDivider: Int = 0,
    private val offset: Int = 0,
    private val horizontalOffset: Int = 0,
) : RecyclerView.ItemDecoration() {
    private var defaultDivider: Drawable? = AppCompatResources.getDrawable(context, R.drawable.divider)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.apply {
            val left = parent.paddingLeft + horizontalOffset
            val right = parent.width - parent.paddingRight - horizontalOffset

            parent.children.forEach { child ->
                val viewPosition = parent.getChildAdapterPosition(child)
                // This return leaves onDraw itself, not just the lambda, so children after one
                // without a position get no divider in this pass.
                if (viewPosition == RecyclerView.NO_POSITION) return

                // With 10 items, a first count of 1 and a last count of 1, positions 1 through 8
                // get dividers.
                if (viewPosition < this.itemCount - countLastWithoutDivider &&
                    viewPosition > countFirstWithoutDivider - 1
                ) {
                    val params = child.layoutParams as RecyclerView.LayoutParams

                    val top = child.bottom + params.bottomMargin + offset
                    // The !! throws if the drawable failed to load.
                    val bottom = top + defaultDivider?.intrinsicHeight!!

                    defaultDivider?.setBounds(left, top, right, bottom)
                    defaultDivider?.draw(c)
                }
            }
        }
    }
}
