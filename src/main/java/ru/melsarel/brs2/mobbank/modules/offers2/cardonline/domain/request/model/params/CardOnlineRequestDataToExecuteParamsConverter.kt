/*
 * Builds the parameters for executing or confirming a card application from the collected request
 * data and the caller's code, failing fast when required fields from earlier steps are missing.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params

import java.io.File

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData

/**
 * Конвертер исходных данных онлайн-заявки на кредитную карту в параметры запроса
 * для методов выполнения/подтверждения заявки.
 */
class CardOnlineRequestDataToExecuteParamsConverter {
    /**
     * Конвертировать данные в параметры запроса.
     */
    fun convert(code: String, requestData: CardOnlineRequestData): CardOnlineRequestExecuteParams {
        // Throws NullPointerException unless the prepare step's result is already stored in the
        // data.
        val prepareResult = requestData.prepareResult!!

        // The PDF ID and screenshot name must be set. A null signed PDF name just gives a null
        // signed document. File objects are created from paths without checking that the files
        // exist.
        return CardOnlineRequestExecuteParams(
            code = code,
            transactionId = prepareResult.bankOperationResult.transactionId,
            pdfDocumentId = requestData.blankPdfId!!,
            screenshot = File(requestData.confirmationScreenScreenShotFileName!!),
            agreementPdfHash = requestData.blankPdfSha256,
            signedDocument = requestData.signedPdfFileName?.let(::File)
        )
    }
}
