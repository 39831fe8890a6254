/*
 * Uploads an optional self photo for a credit card order under the given document type and returns
 * the response body as text.
 */
package ru.melsarel.brs2.rest_api

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun BankNetworkImpl.addSelfPhotoForCreditCard(file: File?, mimeType: String, orderId: Int, documentType: Int): RequestResult<String> {
    // toMediaTypeOrNull returns null rather than throwing on a malformed mimeType.
    val rBody = file?.asRequestBody(mimeType.toMediaTypeOrNull())
    // Only the mapping to text differs from a plain safeRequest result.
    return bankRestApi.addSelfPhotoForCreditCard(
        orderId = orderId,
        documentType = documentType,
        dateTimeLong = System.currentTimeMillis(),
        file = rBody?.let { MultipartBody.Part.createFormData("file", file!!.name, it) }
    ).safeRequest().map { responseBody ->
        responseBody.string()
    }
}
