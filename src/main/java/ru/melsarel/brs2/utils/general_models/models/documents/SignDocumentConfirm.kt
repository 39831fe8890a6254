package ru.melsarel.brs2.utils.general_models.models.documents

/**
 * Ответ на подписание документа
 */
data class SignDocumentConfirm(
    val message: String?,
    val success: Boolean?
)
