package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.address.CourierAddressParamsDTO

/**
 * Запрос оформления выдачи кредитной карты
 * @param displayProductId Идентификатор продукта
 * @param filialId Идентификатор отделения (обязательное поле, за исключением delivery = courier)
 * @param paymentSystem Платежная система (VISA, MasterCard)
 * @param currencyCode Код валюты (RUR, USD, EUR)
 * @param limit Лимит кредитной карты, руб., 0 – максимальный лимит кредитной карты
 * @param activatedSmsService Активна услуга "SMS-информирование"
 * @param mobilePhone Номер телефона для услуги "SMS-информирование". Req, если activatedSmsService = true
 * @param agrUse Подтверждение об использования АСП
 * @param agrBankConditions Подтверждение с условиями банковского обслуживания
 * @param insurancePrograms Массив выбранных программ страхования доступные в справочнике insuranceSelected
 * @param courierAddress Адрес доставки курьером
 * @param suggestionId Тип уведомления
 * @param disclaimerConditions Подтверждение об отключении программы страхования При отключении программы страхования ClientId – отсутствует value – true, если клиент НЕ выбрал программу страхования*/
data class RequestIssueCreditCardFront(
    @Json(name = "displayProductId")
    val displayProductId: Int,
    @Json(name = "filialId")
    val filialId: Long?,
    @Json(name = "paymentSystem")
    val paymentSystem: String,
    @Json(name = "currencyCode")
    val currencyCode: String,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "activatedSmsService")
    val activatedSmsService: Boolean,
    @Json(name = "mobilePhone")
    val mobilePhone: String,
    @Json(name = "agrUse")
    val agrUse: Boolean,
    @Json(name = "agrBankConditions")
    val agrBankConditions: Boolean,
    @Json(name = "insurancePrograms")
    val insurancePrograms: List<Int>?,
    @Json(name = "courierAddress")
    val courierAddress: CourierAddressParamsDTO?,
    @Json(name = "suggestionId")
    val suggestionId: Int? = null,
    @Json(name = "disclaimerConditions")
    val disclaimerConditions: Map<String, Boolean>,
    @Json(name = "clientTotalIncomeSum")
    val clientTotalIncomeSum: Int,
    @Json(name = "isClientIncomeConfirm")
    val isClientIncomeConfirm: Boolean,
    @Json(name = "clientConfirmIncomeSum")
    val clientConfirmIncomeSum: Int?,
    @Json(name = "inn")
    val inn: String,
)
