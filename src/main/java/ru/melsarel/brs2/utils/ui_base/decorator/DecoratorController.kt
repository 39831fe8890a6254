/*
 * Routes RecyclerView decoration callbacks to TypedDecor entries grouped by view item type.
 * Offsets flow from getItemOffsets through setOffset, which applies either the EACH_VIEW group or
 * the holder's own type group, never both. Underlays flow through onDrawUnderlay, which draws
 * EACH_VIEW decors for every child and then the type-specific decors.
 */
package ru.melsarel.brs2.utils.ui_base.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class DecoratorController(
    private val underlays: List<TypedDecor<ViewHolderDecor>>,
    private val offsets: List<TypedDecor<OffsetDecor>>,
) {
    companion object {
        const val EACH_VIEW = -1
    }

    /**
     * groupBy keeps the insertion order within each type, so decors run in the order they were
     * added to the builder.
     */
    private val underlaysMap = underlays.groupBy { it.viewItemType }
    private val offsetMap = offsets.groupBy { it.viewItemType }

    private fun drawAttachedDecors(
        decorsByType: Map<Int, List<TypedDecor<ViewHolderDecor>>>,
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only children currently attached to the RecyclerView are visited, not every adapter
        // item.
        recyclerView.children.forEach { child ->
            val type = recyclerView.getChildViewHolder(child).itemViewType
            decorsByType.get(type)?.forEach { it.decor.draw(canvas, child, recyclerView, state) }
        }
    }

    private fun drawNotAttachedDecors(
        decorsByType: Map<Int, List<TypedDecor<ViewHolderDecor>>>,
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        recyclerView.children.forEach { child ->
            decorsByType.get(EACH_VIEW)
                ?.forEach { it.decor.draw(canvas, child, recyclerView, state) }
        }
    }

    private fun setOffset(
        viewType: Int,
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        // If any EACH_VIEW offset exists, type-specific offsets are ignored for all views. For
        // example, with offsets registered for -1 and for type 2, a type-2 view gets only the -1
        // offsets. Decors within a group all write into the same outRect, so later ones can
        // overwrite earlier values.
        if (offsetMap.get(EACH_VIEW) != null) {
            offsetMap.get(EACH_VIEW)
                ?.forEach { it.decor.getItemOffsets(outRect, view, recyclerView, state) }
        } else {
            offsetMap.get(viewType)
                ?.forEach { it.decor.getItemOffsets(outRect, view, recyclerView, state) }
        }
    }

    fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // A view with no containing holder gets no offset, and outRect is left as passed in.
        recyclerView.findContainingViewHolder(view)?.let { holder ->
            this.setOffset(holder.itemViewType, outRect, view, recyclerView, state)
        }
    }

    fun onDrawUnderlay(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        // EACH_VIEW underlays are drawn first, so type-specific underlays paint over them.
        drawNotAttachedDecors(underlaysMap, canvas, recyclerView, state)
        drawAttachedDecors(underlaysMap, canvas, recyclerView, state)
    }
}
