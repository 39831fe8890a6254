package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

/**
 * Вспомогательный класс для хранения информации для запроса по номеру карты.
 */
internal data class CardNumberRequestData(val cardNumber: String, val accountNumber: String)
