/*
 * Ends every call by throwing the passed ApiException instance, unchanged, back to the caller.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.rest_api.utils.ApiException

private suspend fun rethrowPaymentsError(e: ApiException) {
    throw e
}
