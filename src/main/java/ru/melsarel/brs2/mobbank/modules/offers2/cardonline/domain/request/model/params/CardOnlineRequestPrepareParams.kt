package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.params

import java.io.File

import okhttp3.RequestBody

/**
 * Параметры для начального POST запроса.
 *
 * @param cardOfferId ID оффера на карту
 * @param isAgreementAccepted согласие с условиями
 * @param amount сумма
 * @param avgProfit средний доход
 * @param currency валюта
 * @param paySystem код платежной системы
 * @param isChiped необходима чиповая карта?
 * @param extraDocument код дополнительного документа
 * @param courierDeliveryAddressId ID адреса для доставки курьером
 * @param officeAddressId ID адреса офиса для получения карты
 * @param homePhone домашний телефон
 * @param workPhone рабочий телефон
 * @param additionalMobile дополнительный мобильный
 * @param smsPhone телефон для получения СМС
 * @param bonusParametersMap параметры бонусных программ
 * @param insurances список подключаемых страховок через запятую
 * @param BKIgetAgree разрешение на запрос кредитной истории
 * @param termsAgreement согласие с тарифами и условиями
 * @param firstName имя на латинице
 * @param lastName фамилия на латинице
 * @param targetedOfferId идентификатор целевого оффера
 * @param isIndividualDesign индивидуальный дизайн карты
 * @param userPhoto фотография пользователя
 */
class CardOnlineRequestPrepareParams(
    val cardOfferId: String,
    val isAgreementAccepted: Boolean,
    val amount: Long,
    val avgProfit: Long,
    val currency: String,
    val paySystem: String,
    val isChiped: Boolean,
    val extraDocument: String?,
    val courierDeliveryAddressId: String?,
    val officeAddressId: String?,
    val homePhone: String?,
    val workPhone: String?,
    val additionalMobile: String?,
    val smsPhone: String?,
    val bonusParametersMap: HashMap<String, RequestBody>,
    val insurances: String?,
    val BKIgetAgree: Boolean,
    val termsAgreement: Boolean,
    val firstName: String?,
    val lastName: String?,
    val targetedOfferId: String?,
    val isIndividualDesign: Boolean,
    val userPhoto: File
)
