/*
 * Passes an ApiException from creating hidden products by code straight to the supplied failure
 * callback.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class CreateHiddenProductsByCodeFailure(
    private val onFailure: (ApiException) -> Unit
) {

    operator fun invoke(e: ApiException) {
        onFailure(e)
    }
}
