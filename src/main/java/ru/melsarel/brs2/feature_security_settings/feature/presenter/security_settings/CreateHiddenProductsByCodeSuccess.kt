/*
 * Passes the Otp returned by a successful hidden-products-by-code request to the supplied success
 * callback.
 */
package ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal class CreateHiddenProductsByCodeSuccess(private val onSuccess: (Otp) -> Unit) {

    operator fun invoke(otp: Otp) {
        onSuccess(otp)
    }
}
