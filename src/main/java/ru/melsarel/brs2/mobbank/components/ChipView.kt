/*
 * A TextView that flips a checked flag on each click and shows an active or a default chip
 * background depending on that flag.
 */
package ru.melsarel.brs2.mobbank.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.mobbank.R

class ChipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        TextView(context, attrs, defStyleAttr) {

    var isChecked = false
        set(value) {
            field = value
            // Requests a redraw so that onDraw applies the background that matches the new value.
            invalidate()
        }

    init {
        onClick {
            isChecked = !isChecked
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isChecked) {
            setBackgroundResource(R.drawable.chip_selector_active)
        } else if (!isChecked) {
            setBackgroundResource(R.drawable.chip_selector_default)
        }
    }
}
