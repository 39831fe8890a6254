/*
 * Holds a time of day as separate integer fields; the constructor checks no ranges.
 */
package ru.melsarel.brs2.utils.general_models.models

data class LocalTimeModel(
    val hour: Int,
    val minute: Int,
    val second: Int,
    val nano: Int
)
