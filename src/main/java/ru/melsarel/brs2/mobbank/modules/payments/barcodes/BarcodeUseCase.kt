/*
 * Turns QR text into an operation document: the API returns a raw body, which is parsed as JSON
 * into either a server error or a document built by OperationInfoRegistry. Only contractor,
 * external, state-service and C2B payment documents pass through. Any other type is logged and
 * replaced by OperationDocument.NULL, so callers see a sentinel rather than an error.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes

import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.utils.asString
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ContractorPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ExternalPaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.StateServicePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BPaymentDocument
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeApi
import rx.Single
import timber.log.Timber

class BarcodeUseCase(private val barcodeApi: BarcodeApi,
                     private val gson: Gson) {

    /**
     * Parses format of qrCode into [OperationDocument] document
     */
    fun parseQRCode(qrCode: String): Single<OperationDocument> {

        return barcodeApi.loadDocument(qrCode)
                .flatMap {
                    handleOperationDocumentResponseBody(it)
                }
                .map { operationDocument ->
                    if (operationDocument is ContractorPayDocument ||
                            operationDocument is ExternalPaymentDocument ||
                            operationDocument is StateServicePayDocument ||
                            operationDocument is C2BPaymentDocument) {
                        operationDocument
                    } else {
                        Timber.e("Тип документа не поддерживается: " + operationDocument.javaClass.simpleName)
                        OperationDocument.NULL
                    }
                }
    }

    private fun handleOperationDocumentResponseBody(responseBody: ResponseBody): Single<OperationDocument> {
        // fromCallable runs the parsing lazily on subscription, so JSON errors and the thrown
        // ServerResultException become errors of the Single.
        return Single.fromCallable {
            val jsonString = responseBody.asString()
            val rootJson = JSONObject(jsonString)

            // Each field counts only when it is present and a string; a non-string value is
            // treated as absent.
            val errorText = if (rootJson.has("errorText")) rootJson.get("errorText") as? String else null
            val errorDescription = if (rootJson.has("errorDescription")) rootJson.get("errorDescription") as? String else null
            val suggestion = if (rootJson.has("suggestion")) rootJson.get("suggestion") as? String else null

            // A string errorText marks a failed response, so no document is read, and status
            // defaults to -1 when it is missing or not an Int.
            if (errorText != null) {
                val statusCode = if (rootJson.has("status")) rootJson.get("status") as? Int else null
                throw ServerResultException(statusCode ?: -1, errorText, errorDescription, suggestion)
            } else {
                // Without errorText, the body must hold a document object with a className, which
                // picks the concrete type that the registry deserializes with Gson.
                val documentJson = rootJson.getJSONObject("document")
                val className = documentJson.getString("className")
                OperationInfoRegistry.createOperationDocumentFromJson(gson, documentJson.toString(), className)
            }
        }
    }
}
