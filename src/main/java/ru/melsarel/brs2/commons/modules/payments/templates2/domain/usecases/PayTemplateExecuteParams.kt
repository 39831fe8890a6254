package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

/**
 * Параметры выполнения подготовленной оплаты по шаблону: операция [transactionId] и коды
 * подтверждения (APIN, OTP), если они были запрошены
 */
data class PayTemplateExecuteParams(
    val transactionId: String,
    val aPin: String?,
    val otp: String?,
)
