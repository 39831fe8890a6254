/*
 * Downloads an operation or transaction detail PDF and stores it as a file. loadOperationDetailPdf
 * chooses one of two API calls by the params subtype, then maps the response body through
 * handleResult. handleResult saves the file only when the response is a PDF. Errors from the
 * request or the save are logged and emitted as FileLoadResult.Error, so callers get a result
 * value instead of an error signal.
 */
package ru.melsarel.brs2.mobbank.modules.operationpdf.data

import io.reactivex.Single

import java.io.File

import okhttp3.ResponseBody

import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.utils.RetrofitUtils
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.operationpdf.data.server.api.OperationDetailApi
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.model.params.LoadOperationPdfParams
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.repository.OperationDetailRepository

/** Реализация репозитория для загрузки PDF деталей операций. */
class OperationDetailRepositoryImpl(
    private val api: OperationDetailApi
) : OperationDetailRepository {

    private val logger = Logger(5, "OPERATION_PDF_REP")

    override fun loadOperationDetailPdf(params: LoadOperationPdfParams): Single<FileLoadResult> {
        // The when has no else branch, so each params subtype needs its own branch here.
        val response: Single<ResponseBody> = when (params) {
            is LoadOperationPdfParams.OperationHistoryItemParams -> {
                api.loadOperationItemPdf(id = params.documentId)
            }

            is LoadOperationPdfParams.TransactionItemParams -> {
                api.loadTransactionItemPdf(
                    idBlank = params.idBlank,
                    operationId = params.operationId,
                    date = params.date
                )
            }
        }
        // The target dir and file name come from the shared params fields, so both request kinds
        // are saved the same way.
        return response.map { handleResult(params.dir, params.fileName, it) }
            .doOnError { logger.e(it) }
            .onErrorReturn { FileLoadResult.Error(it) }
    }


    private fun handleResult(file: File, fileName: String, body: ResponseBody): FileLoadResult {
        // A missing content type or a non-pdf one, such as text/html, produces an error result and
        // nothing is written.
        if (body.contentType()?.subtype == "pdf") {
            val loadedFile = RetrofitUtils.saveLoadedFile(body, file, fileName)
            return FileLoadResult.Success(loadedFile)
        }
        return FileLoadResult.Error(AppException("Неизвестный ответ сервера"))
    }
}
