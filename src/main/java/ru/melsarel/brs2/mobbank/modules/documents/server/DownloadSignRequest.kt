/*
 * Downloads a sign request's document, saves it as fileName inside dir, and emits the saved File.
 * Errors are logged with Timber and still passed on to the subscriber.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

import io.reactivex.Single

import java.io.File

import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.utils.RetrofitUtils

import timber.log.Timber

class DownloadSignRequest(
    private val api: DocumentsApi
) {
    operator fun invoke(
        requestId: String,
        dir: File,
        fileName: String,
    ): Single<File> {
        return api.downloadSignRequest(requestId)
            .map { response ->
                val body = response.body() ?: throw AppException("Загрузка документа на подпись $requestId не удалась: ошибка сервера")
                val file = File(dir, fileName)
                RetrofitUtils.saveLoadedFile(body, file)
            }.doOnError(Timber::e)
    }
}
