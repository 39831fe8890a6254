/*
 * Rethrows the ApiException unchanged; the Nothing return type marks calls as never completing
 * normally.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun rethrowTemplatesError(e: ApiException): Nothing {
    throw e
}
