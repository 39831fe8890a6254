/*
 * Wraps a raw OkHttp ResponseBody that callers read once and then close, as OkHttp requires.
 */
package ru.melsarel.brs2.rest_api.model.claims.response

import okhttp3.ResponseBody

data class ResponseOperation(
	val body: ResponseBody
)
