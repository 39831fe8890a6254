/*
 * Immutable, Serializable turnover summary: dates stay raw strings, and both balances and dates
 * may be null, while name and hint are required.
 */
package ru.melsarel.brs2.utils.general_models.models

import java.io.Serializable

data class BonusProgramTurnoverModel(
    val name: String,
    val startDate: String?,
    val endDate: String?,
    val currentTurnover: ProductBalance?,
    val setTurnover: ProductBalance?,
    val hint: String
) : Serializable
