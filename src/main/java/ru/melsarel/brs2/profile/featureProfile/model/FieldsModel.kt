/*
 * Holds profile fields as strings; eMail and email are separate nullable properties without
 * defaults, so both must be passed.
 */
package ru.melsarel.brs2.profile.featureProfile.model

data class FieldsModel(
    val clientId: String,
    val fio: String,
    val age: String,
    val mobilePhone: String,
    val eMail: String?,
    val segmentName: String,
    val birthDate: String,
    val email: String?
)
