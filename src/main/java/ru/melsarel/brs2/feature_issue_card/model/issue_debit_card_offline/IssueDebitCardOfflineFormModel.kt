/*
 * Carries, as one immutable value, the data for an offline debit card issue form: card images,
 * currencies, payment systems, limits, design parameters, contact details, tariff and terms links,
 * and insurance programs.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline

import ru.melsarel.brs2.feature_issue_card.model.AdditionalProductDataModel
import ru.melsarel.brs2.feature_issue_card.model.IndividualDesignParamsModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.PaymentSystemCardImageModel
import ru.melsarel.brs2.utils.general_models.models.product.ProductLimitModel

/**
 * Constructors must supply every non-null field, though its lists may be empty; nullable fields
 * such as limits, isCreditCard, region and the link pairs may be absent, so readers must handle
 * null.
 */
data class IssueDebitCardOfflineFormModel(
    val title: String,
    val additionalProductData: AdditionalProductDataModel,
    val imageUrls: List<PaymentSystemCardImageModel>,
    val currencies: List<CurrencyIsoCode>,
    val paymentSystems: List<PaymentSystem>,
    val limits: List<ProductLimitModel>?,
    val isCreditCard: Boolean?,
    val individualDesignParams: IndividualDesignParamsModel,
    val region: String?,
    val city: String?,
    val email: String,
    val coBrandParamType: String?,
    val tariffPlanName: String?,
    val tariffPlanLink: String?,
    val termsLinkName: String?,
    val termsLink: String?,
    val availableInsuranceProgramList: List<AvailableInsuranceProgramModel>?,
    val mobilePhone: String?,
    val hintOperationAlerts: String?,
    val descriptionOperationAlerts: String?
)
