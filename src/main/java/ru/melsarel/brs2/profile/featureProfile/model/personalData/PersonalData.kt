/*
 * User profile data; every field has a default, so unset names stay null and flags false.
 */
package ru.melsarel.brs2.profile.featureProfile.model.personalData

data class PersonalData(
    val fullName: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val emailSticker: Boolean = false,
    val esiaSticker: Boolean = false,
    val isEsiaAgreement: Boolean = false
)
