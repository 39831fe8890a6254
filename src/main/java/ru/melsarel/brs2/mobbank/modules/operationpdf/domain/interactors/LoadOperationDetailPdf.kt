/*
 * Loads the PDF for an operation-history item by its document id. It builds
 * OperationHistoryItemParams that target the app's temp data dir and carry a derived file name,
 * then passes them to the repository.
 */
package ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors

import io.reactivex.Single

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.model.params.LoadOperationPdfParams
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.repository.OperationDetailRepository

/** Интерактор для загрузки PDF деталей операции. */
class LoadOperationDetailPdf(
    private val repository: OperationDetailRepository,
    private val app: BaseApplication
) {

    /** Загружает PDF документ операции по идентификатору документа. */
    operator fun invoke(documentId: String): Single<FileLoadResult> = Single.just(createParams(documentId))
        .flatMap(repository::loadOperationDetailPdf)

    /**
     * Single.just runs this when invoke is called, not on subscription, so tempDataDir is read at
     * that moment.
     */
    private fun createParams(documentId: String): LoadOperationPdfParams.OperationHistoryItemParams {
        return LoadOperationPdfParams.OperationHistoryItemParams(
            dir = app.tempDataDir,
            fileName = createFileName(documentId),
            documentId = documentId
        )
    }

    /**
     * Spaces are removed and a double dash is collapsed, e.g. id "12 34" gives
     * RSB-operation-1234.pdf and id "-5" gives RSB-operation-5.pdf.
     */
    private fun createFileName(documentId: String): String {
        return "RSB-operation-$documentId.pdf"
            .replace(" ", "")
            .replace("--", "-")
    }

    companion object
}
