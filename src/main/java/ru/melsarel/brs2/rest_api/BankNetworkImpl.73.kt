package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestRegisterPromotion
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceRegister
import ru.melsarel.brs2.rest_api.model.product.operation.ResponsePrintDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceCreate
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceToEmail
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceCreate
import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO
import ru.melsarel.brs2.rest_api.utils.DeviceManager

// This excerpt of BankNetworkImpl holds the suspending calls that push device
// registration, print documents and certificates, fetch QR transfer info and
// manage references and bonus-program promotions through the REST API.
// Members used here but declared elsewhere in the class:
//   companion object, holding private val OS_NAME: String
//   private fun getDeviceInfo(): DeviceInfo
//   private suspend fun <T> withContext(block: suspend CoroutineScope.() -> RequestResult<out T>): RequestResult<out T>
//   suspend fun pushRegisterDevice(): RequestResult<Unit>
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader,
    private val deviceManager: DeviceManager,
) : BankNetwork {

    override suspend fun printOperationCertificate(
        cardId: Int,
        contractId: Int?,
        type: String,
        date: String,
        transactionId: String,
        printDocumentType: String
    ): RequestResult<ResponsePrintDocument> {
        // The response body is turned into a file URL inside this Dispatchers.IO block, so saving
        // the file stays off the caller's thread and the caller only gets back the fileUrl, never
        // the raw body.
        return withContext(context, Dispatchers.IO) {
            bankRestApi.printOperationCertificate(
                cardId,
                contractId,
                type,
                date,
                transactionId,
                printDocumentType
            )
                .safeApiCall()
                .map { responseBody ->
                    ResponsePrintDocument(fileUrl = fileDownloader.saveFile(responseBody))
                }
        }
    }

    override suspend fun printOperationDocument(
        cardId: Int,
        contractId: Int?,
        type: String,
        date: String,
        actionId: Long?,
        printDocumentType: String,
        petitionId: Long?
    ): RequestResult<ResponsePrintDocument> {
        return withContext(context, Dispatchers.IO) {
            // contractId, actionId and petitionId are nullable and passed through unchanged, so
            // absent values reach the REST call as null.
            bankRestApi.printOperationDocument(
                cardId,
                contractId,
                type,
                date,
                actionId,
                printDocumentType,
                petitionId
            )
                .safeApiCall()
                .map { responseBody ->
                    ResponsePrintDocument(fileUrl = fileDownloader.saveFile(responseBody))
                }
        }
    }

    override suspend fun pushRegisterDevice(isClientActivated: Boolean): RequestResult<Unit> {
        // This uses the single-argument withContext helper, not the Dispatchers.IO form used by
        // the print and reference calls.
        return withContext {
            val deviceInfo = getDeviceInfo()
            val deviceAddress = deviceManager.getDeviceAddress()
            val operationSystem = deviceInfo.statistics?.operationSystem
            // The OS label is the reported name and version joined by a space, so name "Android"
            // with version "14" gives "Android 14"; when statistics or its operationSystem is
            // null, OS_NAME is sent instead.
            val os = operationSystem?.let { "${it.name} ${it.version}" } ?: OS_NAME
            // isClientActivated is forwarded as given, alongside the address and OS label.
            val registerRequest = RequestDeviceRegister(deviceAddress, os, isClientActivated)
            bankRestApi.pushRegisterDevice(registerRequest)
                .safeApiCall()
        }
    }

    override suspend fun qrcodeTransferInfo(qrText: String): RequestResult<List<QrCodeTransferInfoDTO>> {
        return withContext {
            bankRestApi.qrCodeTransferInfo(qrText)
                .safeApiCall()
                .map { it }
        }
    }

    override suspend fun referenceCreate(body: RequestReferenceCreate): RequestResult<ResponseReferenceCreate> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.referenceCreate(body).safeApiCall()
        }

    override suspend fun referenceToEmail(body: RequestReferenceToEmail): RequestResult<Unit> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.referenceToEmail(body).safeApiCall()
        }

    override suspend fun registerBonusProgramPromo(request: RequestRegisterPromotion): RequestResult<Unit> {
        return withContext {
            bankRestApi.registerBonusProgramPromo(request)
                .safeApiCall()
        }
    }
}
