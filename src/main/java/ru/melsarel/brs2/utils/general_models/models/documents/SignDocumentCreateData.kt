package ru.melsarel.brs2.utils.general_models.models.documents

import java.io.File

/**
 * Данные для отправки подписи документа
 */
data class SignDocumentCreateData(

    val otpId: Long,

    val file: File?,

    val documentId: Long

)
