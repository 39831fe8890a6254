/*
 * Kotlin extensions that turn values and files into form-data request parts and read a response
 * body as text. Scalars become multipart/form-data bodies; files become named parts with a JPEG or
 * PDF media type.
 */
@file:JvmName("RetrofitUtilsKt")

package ru.melsarel.brs2.commons.utils

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

fun String.toRequestBody(): RequestBody {
    // Text bodies typed as multipart/form-data, for use as form fields.
    return RequestBody.create(MultipartBody.FORM, this)
}

fun Long.toRequestBody(): RequestBody {
    return RequestBody.create(MultipartBody.FORM, this.toString())
}

fun Boolean.toRequestBody(): RequestBody {
    return RequestBody.create(MultipartBody.FORM, this.toString())
}

fun File.toJpegMultipartBodyPart(paramName: String): MultipartBody.Part {
    // The part's file name comes from the file's own name.
    return MultipartBody.Part.createFormData(paramName, this.name, RequestBody.create("image/jpg".toMediaTypeOrNull(), this))
}

fun File.toPdfMultipartBodyPart(paramName: String): MultipartBody.Part {
    return MultipartBody.Part.createFormData(paramName, this.name, RequestBody.create("application/pdf".toMediaTypeOrNull(), this))
}

fun ResponseBody.asString(): String {
    // bytes() reads the whole body into memory, and decoding uses the platform default charset.
    return String(this.bytes())
}
