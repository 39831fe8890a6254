package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Dims the design editor's picture everywhere except the card area given to [clearArea], so the
 * part that goes onto the card stands out.
 */
class ShadowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    private val shadowPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }

    private val shadowPath = Path()

    private var clearRect: Rect? = null

    /** Leaves [rect] (in this view's parent coordinates, as the card mask's bounds) undimmed. */
    fun clearArea(rect: Rect) {
        val area = Rect(rect)
        area.offset(-left, -top)
        clearRect = area
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        shadowPath.reset()
        shadowPath.fillType = Path.FillType.EVEN_ODD
        shadowPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        clearRect?.let {
            shadowPath.addRect(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat(), Path.Direction.CW)
        }
        canvas.drawPath(shadowPath, shadowPaint)
    }
}
