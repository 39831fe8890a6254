/*
 * Region entry for a living address: only label is non-null, and Serializable allows Java
 * serialization.
 */
package ru.melsarel.brs2.feature_personal_information.model.living_address

import java.io.Serializable

data class RegionModel(
    val id: Int?,
    val label: String,
    val zip: String?,
    val code: String?,
    val type: String?,
    val city: Boolean?
) : Serializable
