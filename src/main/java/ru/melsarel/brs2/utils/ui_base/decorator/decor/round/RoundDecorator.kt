package ru.melsarel.brs2.utils.ui_base.decorator.decor.round

import android.graphics.Canvas
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.utils.getPx
import ru.melsarel.brs2.utils.ui_base.decorator.ViewHolderDecor

/**
 * Clips each item it is applied to with rounded corners of [radius] pixels. Consecutive
 * GroupViewHolder rows are rounded as one block: the top corners on the first row of the run and
 * the bottom corners on the last.
 */
class RoundDecorator(private val radius: Float = getPx(DEFAULT_RADIUS_DP)) : ViewHolderDecor {

    override fun draw(canvas: Canvas, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        val holder = recyclerView.getChildViewHolder(view)
        var roundTop = true
        var roundBottom = true
        if (holder is GroupViewHolder) {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                roundTop = recyclerView.findViewHolderForAdapterPosition(position - 1) !is GroupViewHolder
                roundBottom = recyclerView.findViewHolderForAdapterPosition(position + 1) !is GroupViewHolder
            }
        }
        val provider = view.outlineProvider as? RoundOutlineProvider
        if (provider != null && provider.roundTop == roundTop && provider.roundBottom == roundBottom) return
        view.outlineProvider = RoundOutlineProvider(radius, roundTop, roundBottom)
        view.clipToOutline = true
    }

    private class RoundOutlineProvider(
        private val radius: Float,
        val roundTop: Boolean,
        val roundBottom: Boolean,
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Corners that stay square are pushed outside the view by the radius, so only the
            // rounded ones show.
            val top = if (roundTop) 0 else -radius.toInt()
            val bottom = if (roundBottom) view.height else view.height + radius.toInt()
            outline.setRoundRect(0, top, view.width, bottom, radius)
        }
    }

    private companion object {
        const val DEFAULT_RADIUS_DP = 16
    }
}
