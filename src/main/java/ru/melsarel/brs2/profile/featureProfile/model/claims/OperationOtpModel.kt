package ru.melsarel.brs2.profile.featureProfile.model.claims

/**
 * Представляет 1К ОТП модель.
 * @property otpId Идентификатор.
 * @property otpCode Код.
 */
data class OperationOtpModel(
    var otpId: Int,
    var otpCode: String
)
