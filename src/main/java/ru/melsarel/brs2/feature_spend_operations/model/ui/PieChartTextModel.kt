package ru.melsarel.brs2.feature_spend_operations.model.ui

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint

/**
 * PieChartTextModel to use PieChartTextModel with parameters needed for drawing
 *
 * @property text - text to be drawn
 * @property textSpannable - spannable of text needed where text has to be decorated
 * @property colorOfLine - color of text
 * @property initTextSize - initial size of text
 * @property textStrokeWidth - stroke width of text
 */
data class PieChartTextModel(
    val text: String = "",
    val textSpannable: SpannableString? = null,
    val colorOfLine: Int = Color.parseColor(COLOR_OF_LINE_DEFAULT),
    val initTextSize: Float = INIT_TEXT_SIZE,
    val textStrokeWidth: Float = TEXT_STROKE_WIDTH,
    val initTextAlign: Paint.Align? = null,
    val paint: TextPaint = TextPaint().apply {
        /**
         * The default paint reads colorOfLine, initTextSize, initTextAlign and textStrokeWidth, so
         * a custom paint makes those fields unused for drawing.
         */
        color = colorOfLine
        style = Paint.Style.FILL
        textSize = initTextSize
        /**
         * A null alignment keeps TextPaint's own default instead of overriding it.
         */
        textAlign = initTextAlign ?: textAlign
        /**
         * Stroke width has no visible effect while the style is FILL.
         */
        strokeWidth = textStrokeWidth
        typeface = Typeface.DEFAULT_BOLD
    }
)
