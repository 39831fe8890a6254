/*
 * Turns the collected card issue data plus the entered confirmation code into execute parameters,
 * failing fast when a required piece is missing.
 */
@file:JvmName("CardIssueExecuteParamsKt")

package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.params

import java.io.File

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData

/**
 * Transaction id, PDF document id and screenshot file name must be present, or an
 * IllegalArgumentException is thrown. The hash and signed file name pass through as null, and file
 * names only become File objects; no disk access happens here.
 */
fun CardOnlineIssueData.toExecuteParams(code: String): CardIssueExecuteParams =
    CardIssueExecuteParams(
        code = code,
        transactionId = prepareResult?.bankOperationResultData?.transactionId
            ?: throw IllegalArgumentException("prepareResult is null"),
        pdfDocumentId = pdfDocumentId
            ?: throw IllegalArgumentException("documentId header is null"),
        screenshotFile = confirmationScreenScreenShotFileName?.let(::File)
            ?: throw IllegalArgumentException("screenshot file name is null"),
        pdfDocumentHash = pdfDocumentSha256,
        signedPdfDocument = signedPdfDocumentFileName?.let(::File),
    )
