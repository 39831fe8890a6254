/*
 * Turns a raw error response body string into a ServerError value.
 */
package com.elvevan.android.push_lite.repo.push.arch

interface INetworkErrorParser {

    fun parseErrorResponse(responseBody: String): ServerError
}
