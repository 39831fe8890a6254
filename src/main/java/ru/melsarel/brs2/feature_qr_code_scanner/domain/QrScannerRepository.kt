/*
 * Declares the suspend operations the QR scanner feature needs from its data layer, each wrapping
 * its outcome in RequestResult: resolving QR contents into transfer details, fetching an operation
 * document as a File, resolving a multi-QR link, and creating then confirming a foreign purchase
 * refund by the operation id that creation returns.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.domain

import java.io.File
import kotlin.ReplaceWith
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrPayloadType
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

interface QrScannerRepository {

    @Deprecated(
        "Переходим на новый метод",
        ReplaceWith("getQrCodeTransferInfoV2(qrText: String)")
    )
    /**
     * The deprecated form takes the payload with its type and returns one QrCodeTransferInfo; its
     * replacement takes raw QR text and may return several transfers.
     */
    suspend fun getQrcodeTransferInfo(
        qrPayloadType: QrPayloadType,
        qrPayload: String
    ): RequestResult<QrCodeTransferInfo>

    suspend fun getQrCodeTransferInfoV2(
        qrText: String
    ): RequestResult<List<QrTransferInfoModelV2>>

    suspend fun getOperationDocument(id: Long) : RequestResult<File>

    suspend fun getMultiQrLink(url: String): RequestResult<String>

    suspend fun createForeignPurchaseRefund(request: RequestCreateForeignPurchaseRefund): RequestResult<Int>

    suspend fun confirmForeignPurchaseRefund(operationId: Int): RequestResult<Unit>
}
