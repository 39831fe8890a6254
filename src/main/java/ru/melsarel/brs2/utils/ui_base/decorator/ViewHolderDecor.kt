/*
 * Contract for a decor that draws onto the canvas for one child view, called from
 * DecoratorController.onDrawUnderlay.
 */
package ru.melsarel.brs2.utils.ui_base.decorator

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderDecor {
    fun draw(canvas: Canvas, view: View, recyclerView: RecyclerView, state: RecyclerView.State)
}
