/*
 * Uploads an optional self photo for a credit order under the given document type and returns the
 * response body as text.
 */
package ru.melsarel.brs2.rest_api

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun BankNetworkImpl.addSelfPhotoForCredit(file: File?, mimeType: String, orderId: Int, documentType: Int): RequestResult<String> {
    // When file is null, both rBody and the multipart part are null.
    val rBody = file?.asRequestBody(mimeType.toMediaTypeOrNull())
    // The part is always named "file", and its filename comes from the file's own name.
    return bankRestApi.addSelfPhotoForCredit(
        orderId = orderId,
        documentType = documentType,
        dateTimeLong = System.currentTimeMillis(),
        file = rBody?.let { MultipartBody.Part.createFormData("file", file!!.name, it) }
    ).safeRequest().map { responseBody ->
        responseBody.string()
    }
}
