package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params

import java.io.File

/**
 * Параметры для исполнения заявки.
 */
data class CardOnlineRequestExecuteParams(
    val code: String,
    val transactionId: String,
    val pdfDocumentId: String,
    val screenshot: File,
    val agreementPdfHash: String?,
    val signedDocument: File?,
)
