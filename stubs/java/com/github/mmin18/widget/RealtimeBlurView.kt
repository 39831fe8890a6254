// Stand-in for com.github.mmin18:realtimeblurview (RealtimeBlurView), which no registry here serves:
// it does not blur, it only paints its overlay colour over its area.
package com.github.mmin18.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class RealtimeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var overlayColor: Int = 0xAAFFFFFF.toInt()

    init {
        setWillNotDraw(false)
    }

    fun setOverlayColor(color: Int) {
        if (overlayColor != color) {
            overlayColor = color
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(overlayColor)
    }
}
