/*
 * Unpacks the request result for the scanned codes. On success it hands the list and the codes to
 * handleQrV2List, and on failure it hands the ApiException to handleQrV2Error.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

internal suspend fun QrScannerViewModel.handleQrV2Result(
    result: RequestResult<List<QrTransferInfoModelV2>>,
    qrCodes: List<String>
) {
    result
        .isSuccess {
            handleQrV2List(it, qrCodes)
        }
        .isFailure {
            handleQrV2Error(it)
        }
}
