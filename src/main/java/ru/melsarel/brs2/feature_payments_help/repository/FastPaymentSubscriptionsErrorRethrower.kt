/*
 * Always throws the received ApiException again as is, so the caller gets the original exception
 * object.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.rest_api.utils.ApiException

private suspend fun rethrowFastPaymentSubscriptionsError(e: ApiException) {
    throw e
}
