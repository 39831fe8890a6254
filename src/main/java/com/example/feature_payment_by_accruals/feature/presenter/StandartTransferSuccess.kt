/*
 * Success branch of the standard transfer: hands the Otp straight to onSuccess.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp

/**
 * Стандартный перевод success handling
 */
suspend fun C2GViewModel.handleTransferSuccess(
    otp: Otp,
    onSuccess: (Otp) -> Unit,
) {
    onSuccess(otp)
}
