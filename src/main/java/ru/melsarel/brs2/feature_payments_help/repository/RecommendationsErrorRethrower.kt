/*
 * Never returns normally: the given ApiException is thrown again as the same object to the caller.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.rest_api.utils.ApiException

private suspend fun rethrowRecommendationsError(e: ApiException) {
    throw e
}
