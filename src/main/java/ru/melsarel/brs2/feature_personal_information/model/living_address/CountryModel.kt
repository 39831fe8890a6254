/*
 * Holds one country option: a nullable id and a required label.
 */
package ru.melsarel.brs2.feature_personal_information.model.living_address

data class CountryModel(
    val id: Int?,
    val label: String
)
