/*
 * Keeps the raw OkHttp ResponseBody undecoded, and that body can be read only once.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import okhttp3.ResponseBody

data class ResponseCreditOrderRejected(
    val response: ResponseBody
)
