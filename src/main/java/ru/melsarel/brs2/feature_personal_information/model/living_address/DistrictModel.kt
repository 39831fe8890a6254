/*
 * Holds one district option with the same fields as the city model, and is Serializable.
 */
package ru.melsarel.brs2.feature_personal_information.model.living_address

import java.io.Serializable

data class DistrictModel(
    val id: Int?,
    val label: String,
    val zip: String?,
    val code: String?,
    val type: String?
) : Serializable
