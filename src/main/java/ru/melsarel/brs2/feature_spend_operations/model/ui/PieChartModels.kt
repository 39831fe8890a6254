/*
 * Default drawing values shared by PieChartModel and PieChartTextModel.
 */
package ru.melsarel.brs2.feature_spend_operations.model.ui

/**
 * Passed to Color.parseColor, so it must stay a valid color string.
 */
internal const val COLOR_OF_LINE_DEFAULT = "#000000"
internal const val STROKE_WIDTH = 30f
internal const val PERCENT_OF_CIRCLE = 0f
internal const val PERCENT_TO_START_AT = 0f

internal const val INIT_TEXT_SIZE = 15f
internal const val TEXT_STROKE_WIDTH = 5f
