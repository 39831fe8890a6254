package ru.melsarel.brs2.utils.ui_base.adapter_item_decorations

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item [topOffset] pixels above and [bottomOffset] pixels below.
 */
class VerticalOffsetItemDecoration(
    private val topOffset: Int,
    private val bottomOffset: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = topOffset
        outRect.bottom = bottomOffset
    }
}

/**
 * Gives every item [startOffset] pixels before and [endOffset] pixels after it along the layout
 * direction. After [setFirstAndLastItemIgnoreOffset] the first item has no start offset and the
 * last one no end offset.
 */
class HorizontalOffsetItemDecoration(
    private val startOffset: Int,
    private val endOffset: Int,
) : RecyclerView.ItemDecoration() {
    private var ignoreFirstAndLast = false

    fun setFirstAndLastItemIgnoreOffset() {
        ignoreFirstAndLast = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val start = if (ignoreFirstAndLast && position == 0) 0 else startOffset
        val end = if (ignoreFirstAndLast && position != RecyclerView.NO_POSITION && position == count - 1) 0 else endOffset
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
    }
}
