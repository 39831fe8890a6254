/*
 * Holds one document as type and content strings, copied unchanged into DocumentsDTO.
 */
package ru.melsarel.brs2.feature_user_passport.model

data class DocumentsModel(
    val type: String,
    val content: String
)
