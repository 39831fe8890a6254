/*
 * Never returns normally: every call throws the same ApiException instance it was given on to its
 * caller.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.rest_api.utils.ApiException

private suspend fun rethrowAutoPayError(e: ApiException) {
    throw e
}
