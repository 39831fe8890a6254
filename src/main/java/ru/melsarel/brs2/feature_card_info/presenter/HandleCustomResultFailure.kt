/*
 * Forwards the API exception unchanged to the caller's onFailure callback.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun handleCustomResultFailure(
    e: ApiException,
    onFailure: (ApiException) -> Unit
) = onFailure(e)
