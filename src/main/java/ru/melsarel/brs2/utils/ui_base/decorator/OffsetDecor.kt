/*
 * Contract for a decor that fills outRect with one view's offsets, called by DecoratorController.
 */
package ru.melsarel.brs2.utils.ui_base.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface OffsetDecor {
    fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State)
}
