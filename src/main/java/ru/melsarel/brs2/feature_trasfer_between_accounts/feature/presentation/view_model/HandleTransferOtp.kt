package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferOtp

/**
 * Обрабатывает ответ на создание перевода: для любого типа ответа (OTP или результат) запоминает
 * идентификатор операции и эмитит результат для подтверждения.
 */
internal fun TransferBetweenAccountsViewModel.handleTransferOtp(otp: TransferOtp) {
    // Both branches do the same thing; the confirmation step receives the operation id and confirm
    // type whichever response arrives.
    when (otp) {
        is TransferOtp.Otp -> {
            // operationId is stored before emitting so the confirmation flow can read it.
            operationId = otp.otpId
            createResultAndEmmit(otp.otpId, otp.confirmType)
        }

        is TransferOtp.Result -> {
            operationId = otp.otpId
            createResultAndEmmit(otp.otpId, otp.confirmType)
        }
    }
}
