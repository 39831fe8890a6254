/*
 * Bundles what executing a card issue needs; only the PDF hash and signed PDF may be null.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.params

import java.io.File

data class CardIssueExecuteParams(
    val code: String,
    val transactionId: String,
    val pdfDocumentId: String,
    val screenshotFile: File,
    val pdfDocumentHash: String?,
    val signedPdfDocument: File?,
)
