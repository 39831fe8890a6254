/*
 * Bundles into one immutable value the data that fills a form: display text, card images,
 * selectable currencies and payment systems, limits, conditions, contact details and optional
 * credit-related settings. The type has no behaviour of its own; being a data class, it gets
 * equality, hashing, copy and destructuring over every constructor property.
 */
package ru.melsarel.brs2.feature_issue_card.model

import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.data.CreditProductApplicationCoolingOffPeriodInfoModel
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.PaymentSystemCardImageModel
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.general_models.models.product.ProductLimitModel

/**
 * Nullable properties have no default, so every caller must pass them, even as null.
 * courierAddresses is the only property with a default, an empty list. Because it is not the last
 * parameter, a call that omits it must pass creditCardApplicationCoolingOffPeriodInfo by name.
 */
data class IssueCardFormModel(
    val title: String,
    val additionalProductData: AdditionalProductDataModel,
    val imageUrls: List<PaymentSystemCardImageModel>,
    val currencies: List<CurrencyIsoCode>,
    val paymentSystems: List<PaymentSystem>,
    val limits: List<ProductLimitModel>?,
    val region: String?,
    val city: String?,
    val email: String,
    val coBrandParamType: String?,
    val individualDesignParams: IndividualDesignParamsModel?,
    val mainConditions: List<CardConditionModel>,
    val additionalConditions: List<CardConditionModel>?,
    val applicantConfirmation: CardConditionModel?,
    val insurancePrograms: List<CreditCardInsuranceProgramModel>?,
    val birthCountryId: Int?,
    val isLatinNameNeeded: Boolean?,
    val isDigital: Boolean?,
    val isPreApproved: Boolean?,
    val suggestionLimit: Long?,
    val mobilePhone: String,
    val hintOperationAlerts: String,
    val descriptionOperationAlerts: String,
    val additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel?,
    val isMultiCurrency: Boolean,
    val userActions: List<IssueCardUserActionModel>?,
    val bkiCondition: DisclaimerConditionItemModel?,
    val inn: String,
    val courierAddresses: List<CourierAddressModel> = emptyList(),
    val creditCardApplicationCoolingOffPeriodInfo: CreditProductApplicationCoolingOffPeriodInfoModel?,
)
