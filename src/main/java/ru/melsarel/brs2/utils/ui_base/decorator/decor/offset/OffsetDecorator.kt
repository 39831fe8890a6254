/*
 * Gives every item it decorates the same fixed pixel insets, one value per side, each defaulting
 * to zero.
 */
package ru.melsarel.brs2.utils.ui_base.decorator.decor.offset

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.utils.ui_base.decorator.OffsetDecor

/**
 * Fixed offsets in pixels around each item it is applied to.
 */
class OffsetDecorator(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
) : OffsetDecor {
    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // Rect.set replaces all four sides, so any offsets already written to outRect are
        // overwritten, not added to.
        outRect.set(left, top, right, bottom)
    }
}
