package ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

/**
 * Request data for issuing a debit card offline. The three agreement flags, displayProductId,
 * email, filialId and paymentSystem have no defaults, so every caller must supply them. Optional
 * fields default to null, which leaves the choice unset rather than false. Currency defaults to
 * RUB and individualDesign to false. Because this is a data class, copy() can change single fields
 * while the rest are kept.
 */
data class CreateIssueDebitCardOfflineModel (
    /**
     * Запрос на получение услуги СМС-информирование по карте
     */
    val activateDebtPostalInfo: Boolean? = null,
    /**
     * Активирован ли СМС сервис
     */
    val activatedSmsService: Boolean? = null,
    /**
     * Дополнительный телефон
     */
    val additionalPhone: String? = null,
    /**
     * Согласие с условиями обслуживания
     */
    val agrBankConditions: Boolean,
    /**
     * Согласие на отправку наличных средств
     */
    val agrSend: Boolean,
    /**
     * Согласие на обработку информации
     */
    val agrUse: Boolean,
    /**
     * ИД страны рождения
     */
    val birthCountryId: Long? = null,
    /**
     * Номер участника совместного брэнда
     */
    val coBrandParticipantNumber: String? = null,
    /**
     * Комментарий
     */
    val comment: String? = null,
    /**
     * Код валюты
     */
    val currencyCode: CurrencyIsoCode = CurrencyIsoCode.RUB,
    /**
     * Идентификатор дисплейного продукта
     */
    val displayProductId: Int,
    /**
     * Адрес электронной почты
     */
    val email: String,
    /**
     * Идентификатор филиала
     */
    val filialId: Long,
    /**
     * Домашний телефон
     */
    val homePhone: String? = null,
    /**
     * Индивидуальный дизайн
     */
    val individualDesign: Boolean = false,
    /**
     * Лимит денежных средств
     */
    val limit: Int? = null,
    /**
     * Мобильный телефон (тел. для СМС)
     */
    val mobilePhone: String? = null,
    /**
     * Ежемесячный доход
     */
    val monthlyIncome: Int? = null,
    /**
     * Платежная система
     */
    val paymentSystem: PaymentSystem,
    /**
     * Запрос на получение услуги электронного информирования по счету карты
     */
    val subscribeEmailInfo: Boolean? = null,
    /**
     * Рабочий телефон
     */
    val workPhone: String? = null
)
