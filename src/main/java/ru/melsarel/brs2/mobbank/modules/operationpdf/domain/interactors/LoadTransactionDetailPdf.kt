/*
 * Loads the PDF for a transaction item, identified by idBlank, operation id and date. It builds
 * TransactionItemParams that target the app's temp data dir and hands them to the repository,
 * which returns the FileLoadResult.
 */
package ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors

import io.reactivex.Single

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.model.params.LoadOperationPdfParams
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.repository.OperationDetailRepository

/** Интерактор для загрузки PDF деталей транзакции. */
class LoadTransactionDetailPdf(
    private val repository: OperationDetailRepository,
    private val app: BaseApplication
) {

    /** Загружает PDF документ транзакции по idBlank, идентификатору операции и дате. */
    operator fun invoke(idBlank: String, operationId: String, date: String): Single<FileLoadResult> =
        Single.just(createParams(idBlank, operationId, date))
            .flatMap(repository::loadOperationDetailPdf)

    /**
     * Runs eagerly inside Single.just when invoke is called. The file name is derived from
     * operationId alone, so idBlank and date do not affect it.
     */
    private fun createParams(
        idBlank: String,
        operationId: String,
        date: String
    ): LoadOperationPdfParams.TransactionItemParams {
        return LoadOperationPdfParams.TransactionItemParams(
            dir = app.tempDataDir,
            fileName = createFileName(operationId),
            operationId = operationId,
            idBlank = idBlank,
            date = date
        )
    }

    /**
     * Two transactions with the same operationId get the same name, e.g. "7 7" gives
     * RSB-transaction-77.pdf and "-3" gives RSB-transaction-3.pdf.
     */
    private fun createFileName(operationId: String): String {
        return "RSB-transaction-$operationId.pdf"
            .replace(" ", "")
            .replace("--", "-")
    }

    companion object
}
