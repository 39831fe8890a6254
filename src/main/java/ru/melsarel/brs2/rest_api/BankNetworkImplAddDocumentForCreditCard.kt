/*
 * Uploads an optional file as a document for a credit card order and returns the response body as
 * text.
 */
package ru.melsarel.brs2.rest_api

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun BankNetworkImpl.addDocumentForCreditCard(file: File?, mimeType: String, orderId: Int, documentType: Int): RequestResult<String> {
    // The body streams from the file itself, so the file must still exist and be readable when the
    // request is sent.
    val rBody = file?.asRequestBody(mimeType.toMediaTypeOrNull())
    // dateTimeLong is the epoch time in milliseconds at the moment this call is built.
    return bankRestApi.addDocumentForCreditCard(
        orderId = orderId,
        documentType = documentType,
        dateTimeLong = System.currentTimeMillis(),
        file = rBody?.let { MultipartBody.Part.createFormData("file", file!!.name, it) }
    ).safeRequest().map { responseBody ->
        responseBody.string()
    }
}
