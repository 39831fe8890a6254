/*
 * Street entry: it is not a data class, so instances compare by reference.
 */
package ru.melsarel.brs2.feature_personal_information.model.living_address

import java.io.Serializable

class StreetModel(
    val id: Int?,
    val label: String,
    val zip: String?,
    val code: String?,
    val type: String?,
) : Serializable
