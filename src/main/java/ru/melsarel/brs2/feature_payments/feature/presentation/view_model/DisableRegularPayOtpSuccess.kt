/*
 * Wraps a plain, non-suspending Otp handler as a suspend callback and forwards the Otp directly.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

class DisableRegularPayOtpSuccess(
    private val onSuccess: (Otp) -> Unit,
) : suspend (Otp) -> Unit {
    override suspend fun invoke(otp: Otp) = onSuccess.invoke(otp)
}
