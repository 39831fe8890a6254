/*
 * Turns Retrofit responses into BaseResponse or RequestResult values and turns error responses
 * into ApiException. A 2xx response yields its body. Any other response goes to handleErrors,
 * which parses the JSON error body into the parts of ApiException. The mapToBaseResponseError
 * helpers treat chosen non-2xx codes such as 601, 607, 608, 609, 611 and 612 as expected outcomes:
 * they read the error body as the payload and return Success, and every other response, including
 * a 2xx one, becomes a Failure. An error body can be read only once, so each helper reads it
 * either for the payload or through handleErrors, never both.
 */
package ru.melsarel.brs2.rest_api.utils

import retrofit2.Response
import timber.log.Timber
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.text.ParseException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.addDotAndSpaceToEnd
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationRequiredWithoutOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO

/**
 * Holds a successful body, which may be null, together with its HTTP status code.
 */
open class BaseResponse<T>(
    val data: T?,
    val code: Int) {

    /**
     * The fallback messages are declared var, so they can be replaced at runtime. Every exception
     * built later reads whatever value they hold at that moment.
     */
    companion object {
        var DEFAULT_NOT_NETWORK_CONNECTION_MESSAGE_SHORT: String = "Отсутствует интернет соединение"
        var DEFAULT_NETWORK_ERROR_MESSAGE_SHORT =
            "При загрузке данных произошла ошибка. Возможно отсутствует интернет-подключение"
        var DEFAULT_ERROR_MESSAGE_SHORT =
            "В настоящий момент операция невозможна. Повторите попытку позже"

        @Throws(ApiException::class)
        fun <T> from(response: Response<T>, timberTag: String = "BaseResponse"): BaseResponse<T> {
            Timber.d("%s code: %s", timberTag, response.code())
            if (response.isSuccessful) {
                return BaseResponse(data = response.body(), code = response.code())
            } else {
                throw response.handleErrors()
            }
        }

    }

}

/**
 * Builds, but does not throw, an ApiException that carries this response's status code.
 */
fun <T> Response<T>.handleErrors(): ApiException {
    // Without an error body there is nothing to parse, so the exception carries only the generic
    // message.
    if(errorBody() == null) return ApiException(code = code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT)

    var errorsBodyCollectedInline = StringBuffer()
    var errorsRequestsCollectedInline = StringBuffer()
    var errorMessageCollectedInline = StringBuffer()
    var errorRecommendationCollectedInline = StringBuffer()
    var errorTextCollectedInline = StringBuffer()

    try {
        // Reads the whole error body once. An error body that is not a JSON object ends in the
        // JSONException handler.
        val jsonFromParseErrorBody = JSONObject(errorBody()!!.string())
        val listOfStringsAdapter = Moshi.Builder().build().adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
        // Goes through the top-level keys in the order the JSON object returns them. Keys other
        // than the five below are ignored.
        jsonFromParseErrorBody.keys().forEach { key ->
            when(key) {
                "errors" -> {
                    // "errors" is read as a list of strings, and each item is appended to the
                    // body-errors buffer.
                    val listOfStrings = listOfStringsAdapter.fromJson(jsonFromParseErrorBody.get(key).toString())
                    listOfStrings?.forEach { item -> errorsBodyCollectedInline.append(item.addDotAndSpaceToEnd()) }
                }
                "request" -> {
                    // "request" is read as an object, and the value of each field is added to the
                    // request buffer.
                    val jsonObjectWithErrors = JSONObject(jsonFromParseErrorBody.get(key).toString())
                    jsonObjectWithErrors.keys().forEach { keyWithErrors ->
                        val value = jsonObjectWithErrors.get(keyWithErrors).toString()
                        // A value that is a JSON array is expanded into its items
                        if(value.length > 2 && jsonObjectWithErrors.get(keyWithErrors) is JSONArray) {
                            val listOfStrings = listOfStringsAdapter.fromJson(value)
                            listOfStrings?.forEach { item -> errorsRequestsCollectedInline.append(item.addDotAndSpaceToEnd()) }
                        } else errorsRequestsCollectedInline.append(value.addDotAndSpaceToEnd())

                    }
                }
                "errorMessage" -> {
                    errorMessageCollectedInline.append(jsonFromParseErrorBody.get(key).toString().addDotAndSpaceToEnd())
                }
                "errorRecommendation" -> {
                    errorRecommendationCollectedInline.append(jsonFromParseErrorBody.get(key).toString().addDotAndSpaceToEnd())
                }
                "ErrorText" -> {
                    errorTextCollectedInline.append(jsonFromParseErrorBody.get(key).toString().addDotAndSpaceToEnd())
                }
            }
        }
    } catch (e: ParseException) {
        // On a parse failure, any text already collected is dropped and the generic message is
        // returned.
        return ApiException(code = code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT)
    } catch (e: JSONException) {
        return ApiException(code = code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT)
    }

    val apiException = ApiException(code = code())
    // The "errors" items come first, followed by "errorMessage", so both end up in the single
    // errors field.
    apiException.errors = "$errorsBodyCollectedInline$errorMessageCollectedInline"
    if(apiException.errors?.isBlank() == true) apiException.errors = null
    val requests = errorsRequestsCollectedInline.toString()
    apiException.request = if (requests.isBlank()) null else requests
    val recommendations = errorRecommendationCollectedInline.toString()
    apiException.errorRecommendation = if (recommendations.isBlank()) null else recommendations
    val errorText = errorTextCollectedInline.toString()
    apiException.errorText = if (errorText.isBlank()) null else errorText
    // If every part was blank, errorStr stays null. The exception message is null too, because the
    // code-only constructor was used.
    apiException.errorStr = apiException.generateErrorStr()
    Timber.d("handleError -> collected response errors -> $apiException")

    return apiException
}

/**
 * Throws ApiException for a non-2xx response. T is reified only so that its class name can appear
 * in the log tag.
 */
inline fun <reified T> Response<T>.mapToBaseResponse(): BaseResponse<T> = BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse")

/**
 * Succeeds only for code 601 with an error body, which must contain otpId, otpNumber and
 * confirmType. A 200 response has no error body, so handleErrors returns an exception with code
 * 200 and the generic message.
 */
fun <Unit> Response<Unit>.mapToBaseResponseError601OTP(): RequestResult<OtpDTO> {
    val errorBody = this.errorBody()
    return if (this.code() == 601 && errorBody != null) {
        val jsonFromParseErrorBody = JSONObject(errorBody.string())
        RequestResult.Success(
            OtpDTO(
                otpId = jsonFromParseErrorBody.getInt("otpId"),
                otpNumber = jsonFromParseErrorBody.getString("otpNumber"),
                confirmType = jsonFromParseErrorBody.getString("confirmType")
            )
        )
    } else RequestResult.Failure(this.handleErrors())
}

/**
 * Same pattern for code 607. cardHolder is optional and becomes null when the key is absent.
 */
fun <Unit> Response<Unit>.mapToBaseResponseError607WithoutOTP(): RequestResult<ConfirmationRequiredWithoutOTP> {
    val errorBody = this.errorBody()
    return if (this.code() == 607 && errorBody != null) {
        val jsonFromParseErrorBody = JSONObject(errorBody.string())
        RequestResult.Success(
            ConfirmationRequiredWithoutOTP(
                otpId = jsonFromParseErrorBody.getInt("otpId"),
                cardHolder = if(jsonFromParseErrorBody.has("cardHolder")) jsonFromParseErrorBody.getString("cardHolder") else null
            )
        )
    } else RequestResult.Failure(this.handleErrors())
}

/**
 * The general form: for the given code, the parsed error body goes to fn, and fn's result becomes
 * the Success value.
 */
fun <T, R> Response<T>.mapToBaseResponseErrorCode(code: Int, fn: (JSONObject) -> R): RequestResult<R> {
    val errorBody = this.errorBody()
    return  if (this.code() == code && errorBody != null) {
        val jsonFromParseErrorBody = JSONObject(errorBody.string())
        RequestResult.Success(fn(jsonFromParseErrorBody))
    } else RequestResult.Failure(this.handleErrors())
}

/**
 * Like mapToBaseResponseErrorCode, but accepts either code 611 or code 612.
 */
fun <T, R> Response<T>.mapToBaseResponseErrorCode611or612(fn: (JSONObject) -> R): RequestResult<R> {
    val errorBody = this.errorBody()
    return if( (this.code() == 611 || this.code() == 612) && errorBody != null) {
        val jsonFromParseErrorBody = JSONObject(errorBody.string())
        RequestResult.Success(fn(jsonFromParseErrorBody))
    } else RequestResult.Failure(this.handleErrors())
}

/**
 * Returns the body, or null for an empty 2xx body. A non-2xx response throws ApiException.
 */
inline fun <reified T> Response<T>.mapToData(): T? = BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse").data

/**
 * A null body becomes a Failure with the generic message. fn runs only on non-null data, before
 * Success is built. Only an ApiException, whether from the call or thrown by fn, is turned into a
 * Failure. Any other exception propagates.
 */
inline fun <reified T> Response<T>.mapToRequestResult( fn: (T) -> Unit = {} ): RequestResult<T> {
    return try {
        val data = BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse").data
            ?: throw ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT)
        fn(data)
        RequestResult.Success(data)
    } catch (ae: ApiException) {
        RequestResult.Failure(ae)
    }
}

/**
 * fn gets the body, which may be null, and can return a replacement. Example: { it ?: emptyList()
 * } turns an empty 204 body into Success(emptyList()). If fn returns null, the result is a Failure
 * with the generic message.
 */
inline fun <reified T> Response<T>.mapToRequestResultWithNullBody( fn: (T?) -> T ): RequestResult<T> {
    return try {
        fn(
            BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse").data
        )?.let { RequestResult.Success(it) } ?: throw ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT)
    } catch (ae: ApiException) {
        RequestResult.Failure(ae)
    }
}

/**
 * For 601 or 607, the error body is decoded into T with a reflective Kotlin adapter. A missing
 * body, or JSON that decodes to null, gives a Failure with the generic message. Every other code
 * goes to handleErrors.
 */
inline fun <reified T> Response<T>.mapToBaseResponseError601or607(): RequestResult<T> {
    if (this.code() == 601 || this.code() == 607) {
        this.errorBody()?.string()?.let {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter: JsonAdapter<T> = moshi.adapter(T::class.java)
            return jsonAdapter.fromJson(it)?.let { json -> RequestResult.Success(json) } ?: RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
        }
        return RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
    } else {
        return RequestResult.Failure(this.handleErrors())
    }
}

/**
 * Same as mapToBaseResponseError601or607, with 608 also treated as a payload code.
 */
inline fun <reified T> Response<T>.mapToBaseResponseError601or607or608(): RequestResult<T> {
    if (this.code() == 601 || this.code() == 607 || this.code() == 608) {
        this.errorBody()?.string()?.let {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter: JsonAdapter<T> = moshi.adapter(T::class.java)
            return jsonAdapter.fromJson(it)?.let { json -> RequestResult.Success(json) } ?: RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
        }
        return RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
    } else {
        return RequestResult.Failure(this.handleErrors())
    }
}

/**
 * Same as mapToBaseResponseError601or607, with 609 also treated as a payload code.
 */
inline fun <reified T> Response<T>.mapToBaseResponseError601or607or609(): RequestResult<T> {
    if (this.code() == 601 || this.code() == 607 || this.code() == 609) {
        this.errorBody()?.string()?.let {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter: JsonAdapter<T> = moshi.adapter(T::class.java)
            return jsonAdapter.fromJson(it)?.let { json -> RequestResult.Success(json) } ?: RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
        }
        return RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
    } else {
        return RequestResult.Failure(this.handleErrors())
    }
}

/**
 * Same decoding, but only code 607 counts as a payload code.
 */
inline fun <reified T> Response<T>.mapToBaseResponseError607(): RequestResult<T> {
    if (this.code() == 607) {
        this.errorBody()?.string()?.let {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter: JsonAdapter<T> = moshi.adapter(T::class.java)
            return jsonAdapter.fromJson(it)?.let { json -> RequestResult.Success(json) } ?: RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
        }
        return RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
    } else {
        return RequestResult.Failure(this.handleErrors())
    }
}

/**
 * Same decoding, but only code 608 counts as a payload code.
 */
inline fun <reified T> Response<T>.mapToBaseResponseError608(): RequestResult<T> {
    if (this.code() == 608) {
        this.errorBody()?.string()?.let {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter: JsonAdapter<T> = moshi.adapter(T::class.java)
            return jsonAdapter.fromJson(it)?.let { json -> RequestResult.Success(json) } ?: RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
        }
        return RequestResult.Failure(ApiException(code = this.code(), message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT))
    } else {
        return RequestResult.Failure(this.handleErrors())
    }
}
