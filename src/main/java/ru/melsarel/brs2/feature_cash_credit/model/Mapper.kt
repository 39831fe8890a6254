/*
 * Converts between the cash-credit REST DTOs and the app's models in both directions. Form and
 * payment data become request objects for the server. Server responses become models, with fixed
 * defaults filling any missing optional fields. The models are then reduced to StaticData, which
 * holds the allowed terms, the amount range and the currency. Every function here is a pure
 * mapping with no shared state, so the functions can be called in any order.
 */
package ru.melsarel.brs2.feature_cash_credit.model

import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.rest_api.model.cash_credit.CreditInsuranceTypeDTO
import ru.melsarel.brs2.rest_api.model.cash_credit.CreditOrderMetaDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditShowcaseDTO
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderCheckout
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditBenefitDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditOrderStepDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditPaymentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditPayment
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CreditBenefitModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderStepModel
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentData
import ru.melsarel.brs2.utils.general_models.data.CreditPaymentModel
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDataNewFromNull
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PassportStatus
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty
import ru.melsarel.brs2.utils.help_data.orEmpty

/**
 * Maps the user's credit form onto the order request.
 * Disclaimer conditions are flattened to a code-to-flag map.
 */
fun RegisterCreditData.toDTO() = RequestCreditOrder(
    amount = amount,
    term = term,
    email = email,
    notificationServiceActivated = notificationServiceActivated,
    disclaimerConditions = disclaimerConditions.toDTO(),
    insuranceType = insuranceType,
    cardTypeId = cardTypeId,
    suggestionId = suggestionId,
    clientTotalIncomeSum = clientTotalIncomeSum,
    isClientIncomeConfirm = isClientIncomeConfirm,
    clientConfirmIncomeSum = clientConfirmIncomeSum,
    inn = inn,
    addressMatch = addressMatch,
    isOfficial = isOfficial,
    isPawnRealtyOwner = isPawnRealtyOwner,
    egrnFileList = egrnFileList
)

/**
 * Marks a term as checked only when the server sent a preselected term equal to it. For example,
 * terms [12, 24, 36] with term 24 check only 24, and a null term checks none.
 * PassportStatus.valueOf throws IllegalArgumentException when the string matches no constant name.
 * Missing benefits, insuranceList and pawnRealtyRequirements become empty lists, but officialHints
 * and advantages stay null. A missing product name falls back to the cash_credit_online string
 * resource.
 */
fun CreditOrderMetaDTO.toData(): CreditOrderMetaModel = CreditOrderMetaModel(
    image = image.toData(),
    rate = rate,
    amount = amount.toData(),
    terms = terms.map { term ->
        TermModel(
            term = term,
            checked = if (this@toData.term != null) term == this@toData.term else false
        )
    },
    term = term,
    passportStatus = PassportStatus.valueOf(passportStatus),
    email = email,
    account = account?.toData(),
    isPreApproved = isPreApproved,
    suggestionLimit = suggestionLimit,
    shortName = shortName?.toTextData(),
    marketingName = marketingName?.toTextData(),
    blankId = blankId,
    cardTypeId = cardTypeId,
    additionalConditionsDisclaimer = additionalConditionsDisclaimer?.toData()
        ?: AdditionalConditionsDisclaimerModel.Default,
    mainConditions = mainConditions.map { it.toData() },
    additionalConditions = additionalConditions.map { it.toData() },
    agreeCheckBoxText = agreeCheckBoxText.toTextData(),
    recommend = recommend?.toTextData(),
    officialHints = officialHints?.map { it.toTextData() },
    secondBlankId = secondBlankId,
    additionalServiceHints = additionalServiceHints.map { it.toTextData() },
    advantages = advantages?.map { it.toTextData() },
    pawnRealtyRequirements = pawnRealtyRequirements?.map { it.toTextData() }.orEmpty(),
    benefits = benefits?.map { it.toData() } ?: emptyList(),
    steps = steps.map { it.toData() },
    creditProductName = creditProductName?.toTextData()
        ?: R.string.cash_credit_online.toTextData(),
    creditApplicationPrompt = creditApplicationPrompt?.toTextData().orEmpty(),
    insuranceList = insuranceList?.map { it.toData() } ?: emptyList(),
    inn = inn.orEmpty(),
    creditApplicationCoolingOffPeriodInfo = creditApplicationCoolingOffPeriodInfo?.toData(),
    bkiCondition = bkiCondition?.toData(),
    creditMonthlyPaymentLabel = creditMonthlyPaymentLabel,
    creditMonthlyPaymentHint = creditMonthlyPaymentHint,
)

/**
 * When the meta has no account, the currency defaults to RUB.
 */
fun CreditOrderMetaModel.toStaticData(): StaticData = StaticData(
    terms = terms,
    min = amount.min,
    max = amount.max,
    currencyIsoCode = account?.isoCurrency ?: CurrencyIsoCode.RUB
)

/**
 * An already registered order offers just its own period, pre-checked. Without a checkout amount
 * range, min and max both equal the credit amount. For example, an amount of 100000 gives min =
 * max = 100000.
 */
fun CreditOrderRegisteredModel.toStaticData(): StaticData = StaticData(
    terms = listOf(TermModel(creditPeriod, true)),
    min = creditCheckoutAmount?.min ?: creditAmount.amount,
    max = creditCheckoutAmount?.max ?: creditAmount.amount,
    currencyIsoCode = account?.isoCurrency ?: CurrencyIsoCode.RUB
)

/**
 * associate keeps the last entry for a repeated code, so a later item overrides an earlier one. An
 * empty list gives an empty map.
 */
fun List<DisclaimerConditionItemModel>.toDTO(): Map<String, Boolean> = associate {
    it.code to it.isActivated // Code, isActivated
}

/**
 * The insurance type is sent as its name string, or null when none is chosen.
 */
fun CreditPaymentData.toDTO() = RequestCreditPayment(
    amount = amount,
    terms = terms,
    rate = rate,
    cardTypeId = cardTypeId,
    insuranceType = insuranceType?.name
)

/**
 * Unlike the registration mapping, disclaimerConditions are passed through as they already are and
 * are not flattened here.
 */
fun CheckoutRegisterCreditOrderData.toDTO() = RequestCreditOrderCheckout(
    orderId = orderId,
    amount = amount,
    term = term,
    email = email.isStringOrEmpty(),
    document = document?.isString(),
    connectInsurance = connectInsurance,
    smsServiceActivated = smsServiceActivated,
    disclaimerConditions = disclaimerConditions
)

/**
 * Missing flags become false, and missing texts become empty. A missing order becomes -1, so such
 * items compare lower than any non-negative order.
 */
fun CreditInsuranceTypeDTO.toData() = CreditInsuranceTypeModel(
    code = code,
    label = label?.toTextData().orEmpty(),
    subLabel = subLabel?.toTextData().orEmpty(),
    description = description?.toTextData().orEmpty(),
    isSuggested = isSuggested ?: false,
    isBeneficial = isBeneficial ?: false,
    order = order ?: -1,
)

fun CreditBenefitDTO.toData() = CreditBenefitModel(
    name = name,
    image = image.toData()
)

fun CreditOrderStepDTO.toData() = CreditOrderStepModel(
    name = name,
    image = image.toData()
)

/**
 * A missing end date or insurance type becomes an empty string rather than null.
 */
fun CreditPaymentDTO.toData() = CreditPaymentModel(
    monthlyPayment = monthlyPayment.toDataNewFromNull(),
    endDate = endDate.orEmpty(),
    insuranceType = insuranceType.orEmpty()
)

/**
 * A missing cardTypeId maps to -1L.
 */
fun CreditShowcaseDTO.toData() = CreditShowcaseModel(
    cardTypeId = cardTypeId?.toLong() ?: -1L,
    label = label.orEmpty(),
    creditType = CreditType.typeOf(creditType),
    image = image.toData(),
    advantages = advantages.orEmpty()
)
