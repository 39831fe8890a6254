/*
 * Holds first, last and patronymic names, all non-null, mapped straight into OwnerDTO.
 */
package ru.melsarel.brs2.feature_user_passport.model

data class OwnerModel(
    val firstName: String,
    val lastName: String,
    val patronymic: String
)
