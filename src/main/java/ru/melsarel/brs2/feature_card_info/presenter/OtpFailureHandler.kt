/*
 * Forwards each API exception unchanged to the failure callback given at construction.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal class OtpFailureHandler(
    private val onFailure: (value: ApiException) -> Unit,
) {

    suspend operator fun invoke(it: ApiException) {
        onFailure(it)
    }
}
