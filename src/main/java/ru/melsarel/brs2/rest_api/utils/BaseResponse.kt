package ru.melsarel.brs2.rest_api.utils

import retrofit2.Response
import timber.log.Timber

open class BaseResponse<T>(
    var data: T?,
    var code: Int) {

    companion object {
        /**
         * These are var, so their text can be replaced at runtime.
         */
        var DEFAULT_NOT_NETWORK_CONNECTION_MESSAGE_SHORT: String = "Отсутствует интернет соединение"
        var DEFAULT_NETWORK_ERROR_MESSAGE_SHORT =
            "При загрузке данных произошла ошибка. Возможно отсутствует интернет-подключение"
        var DEFAULT_ERROR_MESSAGE_SHORT =
            "В настоящий момент операция невозможна. Повторите попытку позже"

        @Throws(ApiException::class)
        fun <T> from(response: Response<T>, timberTag: String): BaseResponse<T> {
            Timber.d("%s code: %s", timberTag, response.code())
            // Only 2xx responses are wrapped. The body may still be null, for example with 204.
            if (response.isSuccessful) {
                return BaseResponse(data = response.body(), code = response.code())
            } else {
                // Every non-2xx response becomes an exception, so callers only ever receive
                // successful results.
                throw handleErrors(response)
            }
        }

    }

}
