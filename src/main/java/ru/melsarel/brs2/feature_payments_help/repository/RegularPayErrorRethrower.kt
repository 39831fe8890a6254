/*
 * Every call throws the received ApiException again unchanged, so it propagates to the caller as
 * is.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.rest_api.utils.ApiException

private suspend fun rethrowRegularPayError(e: ApiException) {
    throw e
}
