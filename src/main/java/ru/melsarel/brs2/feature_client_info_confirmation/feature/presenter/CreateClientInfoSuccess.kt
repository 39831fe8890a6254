/*
 * Adapts the Otp callback to a suspend handler that forwards the received Otp untouched.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal fun createClientInfoSuccess(onSuccess: (token: Otp) -> Unit): suspend (token: Otp) -> Unit = {
    onSuccess(it)
}
