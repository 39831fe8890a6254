package ru.melsarel.brs2.feature_spend_operations.model.ui

/**
 * DonutDataModel to use DonutData
 *
 * @property id - id of the part
 * @property percent - percent of circle to be painted
 *
 */
data class DonutData(val id: Int, val percent: Float)
