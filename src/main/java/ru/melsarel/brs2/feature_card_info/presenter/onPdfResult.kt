/*
 * Routes a PDF download result to the matching handler.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import java.io.File

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun DetailInfoViewModel.onPdfResult(result: RequestResult<File>) {
    // Success hands the file to onPdfDownloaded, and failure hands the ApiException to
    // onPdfDownloadFailed.
    result.isSuccess { onPdfDownloaded(it) }
        .isFailure { onPdfDownloadFailed(it) }
}
