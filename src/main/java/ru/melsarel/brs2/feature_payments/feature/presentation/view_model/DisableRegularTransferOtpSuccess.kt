/*
 * Wraps a plain, non-suspending Otp handler as a suspend callback, forwarding the Otp directly.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class DisableRegularTransferOtpSuccess(
    private val onSuccess: (Otp) -> Unit,
) : suspend (Otp) -> Unit {
    override suspend fun invoke(otp: Otp) = onSuccess.invoke(otp)
}
