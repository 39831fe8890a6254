package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel

/**
 * Обрабатывает полученные данные OTP: при наличии документа загружает его,
 * иначе передаёт OTP в колбек успеха.
 *
 * [model] - данные OTP и идентификатора документа.
 * [onSuccess] - колбек успеха.
 */
fun DetailInfoViewModel.insuranceProgramActiveModel(
    model: OtpWithDocumentIdModel,
    onSuccess: (Otp) -> Unit
) {
    // A null documentId means there is nothing to sign, so the OTP goes straight to onSuccess;
    // otherwise the document is downloaded first.
    when (model.documentId) {
        null -> {
            onSuccess(
                Otp(
                    model.otpId.toInt(),
                    model.otpNumber,
                    model.confirmType
                )
            )
        }
        else -> {
            // The smart cast is not used on model.documentId, hence !!; the else branch already
            // excludes null.
            getDocumentByIdUseCase(model.documentId!!) {
                insuranceProgramActiveResult(it, model)
            }
        }
    }
}
