package ru.melsarel.brs2.rest_api.utils

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads String response bodies as plain text. It is added before the Moshi factory, so a
 * Response<String> gets the raw body text instead of a parsed JSON string literal; every other
 * type is left to the next factory.
 */
class PlainTextConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.use { body -> body.string() } }
        else null
}
