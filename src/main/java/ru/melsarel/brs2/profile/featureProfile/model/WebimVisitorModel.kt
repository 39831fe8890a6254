/*
 * Holds the visitor fields and hash built by WebimVisitorDTO.toData.
 */
package ru.melsarel.brs2.profile.featureProfile.model

data class WebimVisitorModel(
    val fields: FieldsModel,
    val hash: String
)
