/*
 * Forwards the Otp from creating a C2G transfer to onSuccess unchanged.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

internal fun createC2gTransferSuccess(otp: Otp, onSuccess: (Otp) -> Unit) {
    onSuccess(otp)
}
