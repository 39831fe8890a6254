package ru.melsarel.brs2.feature_spend_operations.model.ui

import android.graphics.Color
import android.graphics.Paint

/**
 * PieChartPartModel to use PieChartModel with parameters needed for drawing
 *
 * @property percentOfCircle - percent of circle to be painted
 * @property percentToStartAt - percent of full circle to start painting at
 * @property colorOfLine - color of line
 * @property strokeWidth - width of line
 * @property strokeIsRound - if true the line ends are rounded
 *
 */
data class PieChartModel(
    val percentOfCircle: Float = PERCENT_OF_CIRCLE,
    val percentToStartAt: Float = PERCENT_TO_START_AT,
    val colorOfLine: Int = Color.parseColor(COLOR_OF_LINE_DEFAULT),
    val strokeWidth: Float = STROKE_WIDTH,
    val strokeIsRound: Boolean,
    val paintRound: Boolean = false,
    val paint: Paint = Paint().apply {
        /**
         * The default Paint is built from the other constructor values, so passing a custom paint
         * ignores colorOfLine, strokeWidth and strokeIsRound.
         */
        color = colorOfLine
        isAntiAlias = true
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
        isDither = true
        /**
         * Keeps the Paint's existing default cap unless rounded ends are asked for, so square ends
         * stay the default.
         */
        strokeCap = if (strokeIsRound) Paint.Cap.ROUND else strokeCap
    },
)
