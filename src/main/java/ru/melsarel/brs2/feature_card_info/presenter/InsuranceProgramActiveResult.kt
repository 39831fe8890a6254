package ru.melsarel.brs2.feature_card_info.presenter

import java.io.File

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel

/**
 * Обрабатывает получение файла заявки к услуге страхования по OTP.
 *
 * [result] - результат запроса.
 * [success] - данные OTP и идентификатора документа.
 */
internal suspend fun DetailInfoViewModel.insuranceProgramActiveResult(
    result: RequestResult<File?>,
    success: OtpWithDocumentIdModel
) {
    result.isSuccess {
        it?.let { file -> insuranceAgreementFileReceived(file, success) }
    }.isFailure {
        insuranceProgramActiveFailure(it)
    }
}
