/*
 * Result of a card PDF download: either the downloaded document's id and file name, or the
 * Throwable that made it fail.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model

sealed class CardPdfDownloadResult() {
    data class Success(
        val documentId: String,
        val fileName: String
    ) : CardPdfDownloadResult()

    data class Error(
        val error: Throwable
    ) : CardPdfDownloadResult()
}
