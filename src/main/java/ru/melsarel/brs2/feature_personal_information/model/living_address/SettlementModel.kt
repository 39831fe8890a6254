/*
 * Settlement entry for a living address, with the same fields as the region one but no city flag.
 */
package ru.melsarel.brs2.feature_personal_information.model.living_address

import java.io.Serializable

data class SettlementModel(
    val id: Int?,
    val label: String,
    val zip: String?,
    val code: String?,
    val type: String?,
) : Serializable
