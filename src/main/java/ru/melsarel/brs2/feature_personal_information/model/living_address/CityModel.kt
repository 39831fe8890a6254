/*
 * Holds one city option: the label is required, while id, zip, code and type may be null.
 */
package ru.melsarel.brs2.feature_personal_information.model.living_address

import java.io.Serializable

data class CityModel(
    val id: Int?,
    val label: String,
    val zip: String?,
    val code: String?,
    val type: String?
) : Serializable
