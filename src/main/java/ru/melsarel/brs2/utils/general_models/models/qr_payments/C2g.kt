package ru.melsarel.brs2.utils.general_models.models.qr_payments

import java.io.Serializable

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Serializable, so every field type, including ProductBalance, must be serializable too. Only uin
 * and commission are nullable; every other field is required.
 */
data class C2g(
    /**
     * Идентификатор QR-кода
     */
    val qrcId: String,
    /**
     * Сценарий
     */
    val scenario: String,
    /**
     * Наименование юр.лица, которому платят
     */
    val legalName: String,
    /**
     * УИН начисления
     */
    val uin: String?,
    /**
     * Дата начисления
     */
    val accrualDate: String,
    /**
     * Плательщик
     */
    val actualPayer: String,
    /**
     * ИНН плательщика
     */
    val actualPayerInn: String,
    /**
     * КПП плательщика
     */
    val actualPayerKpp: String,
    /**
     * Комиссия
     */
    val commission: ProductBalance?,
    /**
     * ИНН получателя платежа
     */
    val inn: String,
    /**
     * КПП получателя платежа
     */
    val kpp: String,
    /**
     * Счёт получателя платежа
     */
    val account: String,
    /**
     * ТОФК получателя платежа
     */
    val tofkBankName: String,
    /**
     * ЕКС ТОФК Получателя
     */
    val tofkEks: String,
    /**
     * КБК получателя платежа
     */
    val kbk: String,
    /**
     * ОКТМО получателя платежа
     */
    val oktmo: String
) : Serializable
