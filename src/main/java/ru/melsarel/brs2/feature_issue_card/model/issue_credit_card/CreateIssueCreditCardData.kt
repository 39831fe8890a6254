/*
 * Holds the values for creating a credit card issue as one immutable data class: product, branch,
 * payment system, currency, design, limit and income, contact phones and email, delivery,
 * insurance programs and consent flags.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressParamsModel

/**
 * Being a data class, it gets equals, hashCode and copy over all these properties. Parameters
 * without defaults must be passed when it is built. Most optional ones default to null,
 * activateDebtPostalInfo defaults to false, and agrBankConditions defaults to true.
 */
data class CreateIssueCreditCardData(
    val displayProductId: Int,
    val filialId: Long?,
    val paymentSystem: PaymentSystem,
    val currencyCode: CurrencyIsoCode,
    val design: String? = null,
    val isIndividualDesign: Boolean? = null,
    val limit: Int,
    val monthlyIncome: Int,
    val homePhone: String? = null,
    val workPhone: String? = null,
    val additionalPhone: String,
    val comment: String? = null,
    val birthCountryId: Int?,
    val activatedSmsService: Boolean,
    val mobilePhone: String,
    val activateDebtPostalInfo: Boolean = false,
    val subscribeEmailInfo: Boolean? = null,
    val email: String,
    val agrUse: Boolean,
    val coBrandParticipantNumber: String? = null,
    val insurancePrograms: List<Int>,
    val courierAddress: CourierAddressParamsModel? = null,
    val passport: String? = null,
    val deliveryCourier: Boolean,
    val suggestionId: Int? = null,
    val disclaimerConditions: Map<String, Boolean>,
    val draftId: Int? = null,
    val individualDesign: Boolean? = null,
    val agrBankConditions: Boolean = true,

    )
