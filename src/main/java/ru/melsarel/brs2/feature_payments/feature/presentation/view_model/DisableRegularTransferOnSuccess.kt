/*
 * Suspend Otp handler that hands the received Otp straight to the non-suspending onSuccess
 * callback it was built with.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

private class DisableRegularTransferOnSuccess(
    private val onSuccess: (Otp) -> Unit,
) : suspend (Otp) -> Unit {
    override suspend fun invoke(otp: Otp) {
        onSuccess(otp)
    }
}
