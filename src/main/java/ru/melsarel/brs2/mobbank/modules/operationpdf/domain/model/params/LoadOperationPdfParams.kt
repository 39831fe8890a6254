/*
 * Holds the directory and file name for an operation PDF, plus the identifiers that each of the
 * two sealed variants needs to select which document to load.
 */
package ru.melsarel.brs2.mobbank.modules.operationpdf.domain.model.params

import java.io.File

sealed class LoadOperationPdfParams(val dir: File,val fileName: String) {
    class TransactionItemParams(
        dir: File,
        fileName: String,
        val idBlank: String,
        val operationId: String,
        val date: String
    ) : LoadOperationPdfParams(dir, fileName)

    class OperationHistoryItemParams(
        dir: File,
        fileName: String,
        val documentId: String
    ) : LoadOperationPdfParams(dir, fileName)
}
