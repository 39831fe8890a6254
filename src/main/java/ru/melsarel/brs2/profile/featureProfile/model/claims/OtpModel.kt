package ru.melsarel.brs2.profile.featureProfile.model.claims

/**
 * ДМ с данными для верификации по ОТП.
 * @property otpId Идентификационный номер одноразового пароля.
 * @property otpNumber Номер, на который был отправлен пароль.
 * @property confirmType Тип подтверждения операции.
 */
data class OtpModel(
    val otpId: Int,
    val otpNumber: String,
    val confirmType: String
)
