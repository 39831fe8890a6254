/*
 * Uploads an optional file as a document for a credit order and returns the response body as text.
 */
package ru.melsarel.brs2.rest_api

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun BankNetworkImpl.addDocumentForCredit(file: File?, mimeType: String, orderId: Int, documentType: Int): RequestResult<String> {
    // A null file sends no file part, and an unparsable mimeType leaves the body with no media
    // type.
    val rBody = file?.asRequestBody(mimeType.toMediaTypeOrNull())
    // The file!! below cannot throw, because rBody is non-null only when file is non-null.
    return bankRestApi.addDocumentForCredit(
        orderId = orderId,
        documentType = documentType,
        dateTimeLong = System.currentTimeMillis(),
        file = rBody?.let { MultipartBody.Part.createFormData("file", file!!.name, it) }
    ).safeRequest().map { responseBody ->
        responseBody.string()
    }
}
