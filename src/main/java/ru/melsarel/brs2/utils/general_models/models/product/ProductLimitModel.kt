package ru.melsarel.brs2.utils.general_models.models.product

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

/**
 * defaultLimit is always set, being taken from maxLimit when the source gives none.
 */
data class ProductLimitModel(
    val currency: CurrencyIsoCode, //Валюта
    val paymentSystem: PaymentSystem, //Платежная система
    val minLimit: Double, //Минимальный лимит
    val maxLimit: Double, //Максимальный лимит
    val defaultLimit: Double, //Лимит по умолчанию
)
