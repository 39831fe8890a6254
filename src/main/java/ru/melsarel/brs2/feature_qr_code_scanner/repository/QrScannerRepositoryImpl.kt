/*
 * Adapts the bank and external-URL network clients to the scanner's repository interface. Each
 * method makes one network call and, where the app needs a different shape, converts the
 * successful payload with map into app models or single values.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.repository

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.feature_qr_code_scanner.domain.QrScannerRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrPayloadType
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

class QrScannerRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
    private val externalUrlNetwork: ExternalUrlNetwork
) : QrScannerRepository {

    /**
     * The payload type is sent by its enum constant name, so renaming a QrPayloadType constant
     * changes what the request carries.
     */
    override suspend fun getQrcodeTransferInfo(
        qrPayloadType: QrPayloadType,
        qrPayload: String
    ): RequestResult<QrCodeTransferInfo> =
        network.getQrcodeTransferInfo(qrPayloadType.name, qrPayload).map { it.info.toData() }
    /**
     * Converts each element of the returned list to the app model one by one, so an empty response
     * stays an empty list.
     */
    override suspend fun getQrCodeTransferInfoV2(qrText: String): RequestResult<List<QrTransferInfoModelV2>> =
        network.getQrCodeTransferInfoV2(qrText).map{list -> list.map{it.toData()} }

    /**
     * Only the otpId is kept from the creation response; the rest of the body is dropped.
     */
    override suspend fun createForeignPurchaseRefund(request: RequestCreateForeignPurchaseRefund): RequestResult<Int> =
        network.createForeignPurchaseRefund(request).map { it.otpId }

    /**
     * Wraps the id in a confirm request with no value and returns the network result unchanged.
     */
    override suspend fun confirmForeignPurchaseRefund(operationId: Int): RequestResult<Unit> =
        network.confirmForeignPurchaseRefund(RequestOperationConfirmWithoutValue(operationId))
    /**
     * A response whose document is null throws NullPointerException from the !! when this mapping
     * runs.
     */
    override suspend fun getOperationDocument(id: Long): RequestResult<File> =
        network.getOperationDocument(id).map { it.document!! }

    /**
     * Uses the external URL client rather than the bank client and returns its result without
     * conversion.
     */
    override suspend fun getMultiQrLink(url: String): RequestResult<String> =
        externalUrlNetwork.getMultiQrLink(url)
}
