package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentSystemCardImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.address.CourierAddressDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.AdditionalProductDataDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.AdditionalConditionsDisclaimerDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CardConditionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditProductApplicationCoolingOffPeriodInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.DisclaimerConditionItemDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductLimitDTO

/**
 * Форма заявки на кредитную карту.
 */
data class IssueCardFormDTO(
    /**
     * Название продукта.
     */
    @Json(name = "title")
    val title: String,

    /**
     * Дополнительные данные продукта.
     */
    @Json(name = "additionalProductData")
    val additionalProductData: AdditionalProductDataDTO,

    /**
     * Список ссылок на изображения ПС.
     */
    @Json(name = "imageUrls")
    val imageUrls: List<PaymentSystemCardImageDTO>,

    /**
     * Список доступных валют.
     */
    @Json(name = "currencies")
    val currencies: List<String>,

    /**
     * Платежные системы.
     */
    @Json(name = "paymentSystems")
    val paymentSystems: List<String>,

    /**
     * Доступные лимиты.
     */
    @Json(name = "limits")
    val limits: List<ProductLimitDTO>?,

    /**
     * Регион.
     */
    @Json(name = "region")
    val region: String?,

    /**
     * Населённый пункт.
     */
    @Json(name = "city")
    val city: String?,

    /**
     * Email.
     */
    @Json(name = "email")
    val email: String?,

    /**
     * Тип параметров co brand.
     */
    @Json(name = "coBrandParamType")
    val coBrandParamType: String?,

    /**
     * Индивидуальные параметры дизайна.
     */
    @Json(name = "individualDesignParams")
    val individualDesignParams: IndividualDesignParamsDTO?,

    /**
     * Основные условия по карте.
     */
    @Json(name = "mainConditions")
    val mainConditions: List<CardConditionDTO>,

    /**
     * Дополнительные условия к основным.
     */
    @Json(name = "additionalConditions")
    val additionalConditions: List<CardConditionDTO>?,

    /**
     * Подтверждение заявителя.
     */
    @Json(name = "applicantConfirmation")
    val applicantConfirmation: CardConditionDTO?,

    /**
     * Программы страхования, доступные для клиента.
     */
    @Json(name = "insurancePrograms")
    val insurancePrograms: List<CreditCardInsuranceProgramDTO>?,

    /**
     * Идентификатор страны рождения.
     */
    @Json(name = "birthCountryId")
    val birthCountryId: Int?,

    /**
     * Признак необходимости ввода имени и фамилии латиницей.
     */
    @Json(name = "isLatinNameNeeded")
    val isLatinNameNeeded: Boolean?,

    /**
     * Признак цифрового продукта.
     */
    @Json(name = "isDigital")
    val isDigital: Boolean?,

    /**
     * Флаг наличия предодобренного лимита.
     */
    @Json(name = "isPreApproved")
    val isPreApproved: Boolean?,

    /**
     * Предложенный лимит.
     */
    @Json(name = "suggestionLimit")
    val suggestionLimit: Long?,

    /**
     * Номер мобильного телефона.
     */
    @Json(name = "mobilePhone")
    val mobilePhone: String?,

    /**
     * Подсказка к услуге "Оповещения об операциях".
     */
    @Json(name = "hintOperationAlerts")
    val hintOperationAlerts: String?,

    /**
     * Описание услуги "Оповещения об операциях".
     */
    @Json(name = "descriptionOperationAlerts")
    val descriptionOperationAlerts: String?,

    /**
     * Дисклеймер к дополнительным условиям.
     */
    @Json(name = "additionalConditionsDisclaimer")
    val additionalConditionsDisclaimer: AdditionalConditionsDisclaimerDTO?,

    /**
     * Флаг поддержки мультивалютности.
     */
    @Json(name = "isMultiCurrency")
    val isMultiCurrency: Boolean?,

    /**
     * Набор доступных действий клиента.
     */
    @Json(name = "userActions")
    val userActions: List<IssueCardUserActionDTO>?,

    /**
     * Условие БКИ.
     */
    @Json(name = "bkiCondition")
    val bkiCondition: DisclaimerConditionItemDTO?,

    /**
     * ИНН заявителя.
     */
    @Json(name = "inn")
    val inn: String?,

    /**
     * Список доступных адресов для курьера.
     */
    @Json(name = "courierAddresses")
    val courierAddresses: List<CourierAddressDTO>?,

    /**
     * Информация о периоде охлаждения заявки.
     */
    @Json(name = "creditCardApplicationCoolingOffPeriodInfo")
    val creditCardApplicationCoolingOffPeriodInfo: CreditProductApplicationCoolingOffPeriodInfoDTO?,
)
