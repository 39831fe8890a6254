/*
 * Rethrows the ApiException unchanged; the Nothing type means calls never return normally.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun rethrowTransfersError(e: ApiException): Nothing {
    throw e
}
