/*
 * Adds to a RecyclerView a decoration that spaces items and draws a thin line in the gap between
 * them. getItemOffsets gives the first item topOffset above it, the last item bottomOffset below
 * it, and each gap topPaddingBetween plus bottomPaddingBetween. onDrawOver then draws one line per
 * gap with the shared paint, placed topPaddingBetween below the upper item.
 */
@file:JvmName("CustomDecorationKt")

package ru.melsarel.brs2.utils.ui_base.adapter_item_decorations

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.getDp

fun RecyclerView.addCustomDivider(
    topPaddingBetween: Int = 8.getDp(),
    bottomPaddingBetween: Int = 8.getDp(),
    topOffset: Int = 0.getDp(),
    bottomOffset: Int = 0.getDp(),
    @ColorInt dividerColor: Int = context.getAttributeColor(R.attr.colorGrayLight),
    dividerWidth: Int = 1.5.getDp(),
) {
    this.addItemDecoration(
        object : RecyclerView.ItemDecoration() {
            // The paint is built once per decoration, with a stroke width equal to dividerWidth.
            private val paint =
                Paint().apply {
                    color = dividerColor
                    strokeWidth = dividerWidth.toFloat()
                }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemCount = parent.adapter?.itemCount ?: 0

                // With defaults and 3 items, the first gets top 0 and bottom 8dp, the middle gets
                // 8dp on both sides, and the last gets top 8dp and bottom 0, so each gap totals
                // 16dp. A single item matches only the first branch, so bottomOffset is not
                // applied to it.
                when (val viewPosition = parent.getChildAdapterPosition(view)) {
                    0 -> {
                        outRect.top = topOffset
                        // Если элемент - единственное, то снизу его не делаем отступов
                        // иначе - увеличиваем его отступ в /bottom/
                        outRect.bottom = if (itemCount > 1) bottomPaddingBetween else 0
                    }
                    (itemCount - 1) -> {
                        outRect.top = topPaddingBetween
                        outRect.bottom = bottomOffset
                    }
                    else -> {
                        outRect.top = topPaddingBetween
                        outRect.bottom = bottomPaddingBetween
                    }
                }
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val left = parent.paddingLeft + 5.getDp()
                val right = parent.width - parent.paddingRight - 5.getDp()
                // Subtracting one skips the last attached child, so no line is drawn after the
                // bottom visible view.
                val childCount = parent.childCount - 1
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The line sits topPaddingBetween below the child's bottom margin, which is
                    // the middle of the gap when both paddings are equal, as with the defaults.
                    val top = child.bottom + params.bottomMargin + topPaddingBetween
                    // A zero or negative width draws nothing.
                    if (dividerWidth > 0) {
                        c.drawLine(left.toFloat(), top.toFloat(), right.toFloat(), top.toFloat(), paint)
                    }
                }
            }
        },
    )
}
