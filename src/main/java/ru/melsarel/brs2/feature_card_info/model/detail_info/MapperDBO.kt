/*
 * Converts card detail data between three layers: REST DTOs are turned into database objects
 * (DBOs), and DBOs and domain models are converted into each other. CompositeDetailInfoModel.toDBO
 * and ProductDetailInfoDBO.toData are the entry points; they hand each part (main detail,
 * additional detail, SMS status, insurance, limits, rate, benefits, cooling-off period) to its own
 * mapper here or in the imported mapper packages. Most DTO mappers copy nullable values as they
 * are, and defaults for nulls are filled in only when a DBO is read into a model. Several DTO
 * mappers pass the product id and image through the domain model (toData().toDBO()), so the model
 * mappers decide what the DBO holds.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.core_db.model.generals.ConditionDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.BankLimitDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.CardAccountBalanceDetailDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.ContractRateDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.CoolingOffPeriodDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.GroupValueDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.InsuranceProgramDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitFundsDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitGroupDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitListDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitsDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailAdditionalDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailInfoDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.ServiceChargeDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.SmsNotificationStatusDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.ToggleDBO
import ru.melsarel.brs2.feature_sms_service.model.service_status.SmsNotificationStatus
import ru.melsarel.brs2.rest_api.model.general_DTO.ConditionDTO
import ru.melsarel.brs2.rest_api.model.limit.BankLimitDTO
import ru.melsarel.brs2.rest_api.model.limit.GroupValueDTO
import ru.melsarel.brs2.rest_api.model.limit.LimitFundsDTO
import ru.melsarel.brs2.rest_api.model.limit.LimitGroupDTO
import ru.melsarel.brs2.rest_api.model.limit.LimitListDTO
import ru.melsarel.brs2.rest_api.model.limit.LimitsDTO
import ru.melsarel.brs2.rest_api.model.limit.ToggleDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CardAccountBalanceDetailDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CardDetailAdditionalDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ContractRateDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CreditCardDetailDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.InsuranceProgramDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ServiceChargeDTO
import ru.melsarel.brs2.rest_api.model.sms_service.SmsNotificationStatusDTO
import ru.melsarel.brs2.utils.convertDateFormat
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDBO
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperValueStringModel
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.conditions.toData
import ru.melsarel.brs2.utils.general_models.models.conditions.toDBO
import ru.melsarel.brs2.utils.general_models.models.limits.toData
import ru.melsarel.brs2.utils.general_models.models.limits.toDBO
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toData
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toDBO

/**
 * The card id is the only stored value not taken from the model, and it keys the saved record. A
 * null insurance list is saved as an empty list, while null benefits, SMS status, limits, rate and
 * cooling-off period stay null.
 */
fun CompositeDetailInfoModel.toDBO(cardId : Int) : ProductDetailInfoDBO {
    return  ProductDetailInfoDBO(
        cardId = cardId,
        detail = detail.toDBO(),
        more = more.toDBO(),
        smsStatus = smsStatus?.toDBO(),
        insuranceList = insuranceList?.map{it.toDBO()} ?: emptyList(),
        limits = limits?.toDBO(),
        rate = rate?.toDBO(),
        benefits = benefits?.map { it.toDBO() },
        coolingOffPeriod = coolingOffPeriodModel?.toDBO(),
    )
}
/**
 * ProductDetailInfoDBO.toData is the reverse of CompositeDetailInfoModel.toDBO. The insurance list
 * is mapped without a null check, unlike the other parts, because the writer above never stores it
 * as null.
 */
fun ProductDetailInfoDBO.toData() : CompositeDetailInfoModel{
    return CompositeDetailInfoModel(
        detail = detail.toData(),
        more = more.toData(),
        smsStatus = smsStatus?.toData(),
        insuranceList = insuranceList.map{it.toData()},
        limits = limits?.toData(),
        rate = rate?.toData(),
        benefits =benefits?.map{it.toData()},
        coolingOffPeriodModel = coolingOffPeriod?.toData()

    )
}

/**
 * The constructor arguments are positional, so their order must match the parameter order of
 * CardDetailAdditionalModel. The three date strings fall back to "" when null, so after reading,
 * the model never sees null for them.
 */
private fun ProductDetailAdditionalDBO.toData() : CardDetailAdditionalModel {
    return CardDetailAdditionalModel(
        productId.toData(),
        yearFee?.toData(),
        creditInterestRate,
        creditCashInterestRate,
        currentBalanceInterestRate?.toData(),
        activationDate?: "",
        contractNumber,
        contractSignDate?: "",
        nextStatementDate?: "",
        isOwner,
        referencesExist,
        serviceCharge?.toData()
    )
}

/**
 * nextStatementDate is the only field given a "" fallback on the way in. A null in the model is
 * therefore stored as "", which toData would also have produced.
 */
private fun CardDetailAdditionalModel.toDBO() : ProductDetailAdditionalDBO {
    return ProductDetailAdditionalDBO(
        productId = productId.toDBO(),
        yearFee = yearFee?.toDBO(),
        creditInterestRate = creditInterestRate,
        creditCashInterestRate = creditCashInterestRate,
        currentBalanceInterestRate = currentBalanceInterestRate?.toDBO(),
        activationDate= activationDate,
        contractNumber=contractNumber,
        contractSignDate=contractSignDate,
        nextStatementDate=nextStatementDate ?: "",
        isOwner=isOwner,
        referencesExist=referencesExist,
        serviceCharge = serviceCharge?.toDBO()
    )
}

/**
 * currency, cardType, status and paymentSystem are stored as raw strings and are resolved into
 * their enum types here through codeOf, containsOf, statusOf and nameOf. A null balance list
 * becomes an empty list. A null payUpTo becomes FieldWrapperValueStringModel(null, false), so the
 * model always has a payUpTo object.
 */
private fun ProductDetailDBO.toData() : CardDetailModel {
    // The optional flags use different null handling. For isRequisitesViewEnabled and
    // isPlatinum100Plus, "== true" turns null into false; for example, a stored null gives false
    // and a stored true gives true. isRefinanceAvailable gets the same result through "?: false".
    return CardDetailModel(
        productId = productId.toData(),
        label = label,
        cardNumber = cardNumber,
        currency = CurrencyIsoCode.codeOf(currency),
        cardType = CardType.containsOf(cardType),
        cardAccountBalanceDetailList = cardAccountBalanceDetailList?.map{it.toData()} ?: emptyList(),
        isAdditionalCard = isAdditionalCard,
        isAvailableLock = isAvailableLock,
        status = StatusProduct.statusOf(status),
        contractSignDate = contractSignDate?: "",
        isDigital = isDigital,
        isTechnical = isTechnical,
        isEnabledViewReceipts = isEnabledViewReceipts,
        image = image.toData(),
        expiryDate = expiryDate?: "",
        expiryHint = expiryHint,
        paymentSystem = PaymentSystem.nameOf(paymentSystem),
        tariffPlan = tariffPlan,
        tariffPlanURL = tariffPlanURL,
        totalDebtAmount = totalDebtAmount.toData(),
        minPaymentAmount = minPaymentAmount.toData(),
        payUpTo = payUpTo?.toData() ?: FieldWrapperValueStringModel(null, false),
        gracePeriodAmount = gracePeriodAmount.toData(),
        gracePeriodDate = gracePeriodDate,
        graceText= graceText,
        graceTextMobile = graceTextMobile,

        bonusPoints = bonusPoints?.toData(),
        isMultiCurrency = isMultiCurrency,
        creditLimit = creditLimit?.toData(),
        creditFounds= creditFounds?.toData(),
        isDboSign= isDboSign,
        isPepDocumentExists = isPepDocumentExists,
        changePinCodeAvailable = changePinCodeAvailable,
        installmentAvailable = installmentAvailable,
        referencesExist = referencesExist,
        isReissueAvailable = isReissueAvailable,
        isCreditHolidaysAvailable = isCreditHolidaysAvailable,
        isCreditVacation = isCreditVacation,
        creditHolidaysPeriod = creditHolidaysPeriod,
        gradeCode = gradeCode,
        gradeName = gradeName,
        productName = productName,
        cardProductId = cardProductId,
        isOwner = isOwner,
        isArrested = isArrested,
        conditions = conditions?.map { it.toData() },
        isRequisitesViewEnabled = isRequisitesViewEnabled == true,
        gracePeriodDateHintText = gracePeriodDateHintText,
        gracePeriodAmountHintText = gracePeriodAmountHintText,
        isPlatinum100Plus = isPlatinum100Plus == true,
        platinum100PlusGraceFieldTitle = platinum100PlusGraceFieldTitle,
        monthLimitBalances = monthLimitBalances?.map { it.toData() },
        isRefinanceAvailable = isRefinanceAvailable ?: false
    )
}

/**
 * Writes the enums back as their code or name, the form the lookup functions in
 * ProductDetailDBO.toData read. A null cardType is stored as "". payUpTo is converted without a
 * safe call, which depends on toData always filling it in.
 */
private fun CardDetailModel.toDBO() : ProductDetailDBO {
    return ProductDetailDBO(
        productId = productId.toDBO(),
        label = label,
        cardNumber = cardNumber,
        currency = currency.code,
        cardType = cardType?.code ?: "",
        cardAccountBalanceDetailList = cardAccountBalanceDetailList.map{it.toDBO()},
        isAdditionalCard = isAdditionalCard,
        isAvailableLock = isAvailableLock,
        status = status.name,
        contractSignDate = contractSignDate,
        isDigital = isDigital,
        isTechnical = isTechnical,
        isEnabledViewReceipts = isEnabledViewReceipts,
        image = image.toDBO(),
        expiryDate = expiryDate,
        expiryHint = expiryHint,
        paymentSystem = paymentSystem.name,
        tariffPlan = tariffPlan,
        tariffPlanURL = tariffPlanURL,
        totalDebtAmount = totalDebtAmount.toDBO(),
        minPaymentAmount = minPaymentAmount.toDBO(),
        payUpTo = payUpTo.toDBO(),
        gracePeriodAmount = gracePeriodAmount.toDBO(),
        gracePeriodDate = gracePeriodDate,
        graceText= graceText,
        graceTextMobile = graceTextMobile,

        bonusPoints = bonusPoints?.toDBO(),
        isMultiCurrency = isMultiCurrency,
        creditLimit = creditLimit?.toDBO(),
        creditFounds= creditFounds?.toDBO(),
        isDboSign= isDboSign,
        isPepDocumentExists = isPepDocumentExists,
        changePinCodeAvailable = changePinCodeAvailable,
        installmentAvailable = installmentAvailable,
        referencesExist = referencesExist,
        isReissueAvailable = isReissueAvailable,
        isCreditVacation = isCreditVacation,
        isCreditHolidaysAvailable = isCreditHolidaysAvailable,
        creditHolidaysPeriod = creditHolidaysPeriod,
        gradeCode = gradeCode,
        gradeName = gradeName,
        productName = productName,
        cardProductId = cardProductId,
        isOwner = isOwner,
        isArrested = isArrested,
        conditions = conditions?.map {it.toDBO()},
        isRequisitesViewEnabled = isRequisitesViewEnabled,
        gracePeriodDateHintText = gracePeriodDateHintText,
        gracePeriodAmountHintText = gracePeriodAmountHintText,
        isPlatinum100Plus = isPlatinum100Plus,
        platinum100PlusGraceFieldTitle = platinum100PlusGraceFieldTitle,
        monthLimitBalances = monthLimitBalances?.map { it.toDBO() },
        isRefinanceAvailable = isRefinanceAvailable
    )
}

/**
 * Positional arguments: the order of the two rates and their two texts must match the
 * ContractRateDBO constructor.
 */
fun ContractRateModel.toDBO() : ContractRateDBO {
    return ContractRateDBO(
        creditInterestRate,
        creditCashInterestRate,
        creditInterestRateText,
        creditCashInterestRateText
    )
}

/**
 * Copies the same four values back in the same positional order. Swapping two of them compiles if
 * their types match, but silently mixes up the rates.
 */
fun ContractRateDBO.toData() : ContractRateModel {
    return ContractRateModel(
        creditInterestRate,
        creditCashInterestRate,
        creditInterestRateText,
        creditCashInterestRateText
    )
}

/**
 * Both fields are optional and stay null when absent. Present values are wrapped with toTextData.
 */
fun CoolingOffPeriodDBO.toData() : CoolingOffPeriodModel {
    return CoolingOffPeriodModel(
        coolingOffPeriodType = coolingOffPeriodType?.toTextData(),
        infoMessage = infoMessage?.toTextData()

    )
}
/**
 * Turns the text wrappers back into plain strings with isString. A null field stays null, so this
 * is the inverse of the read above.
 */
fun CoolingOffPeriodModel.toDBO() : CoolingOffPeriodDBO {
    return CoolingOffPeriodDBO(
        coolingOffPeriodType = coolingOffPeriodType?.isString(),
        infoMessage = infoMessage?.isString()

    )
}
/**
 * Stores the server response for the main card detail. currency, cardType and status are kept as
 * the server's raw strings and are only resolved into enums when read through
 * ProductDetailDBO.toData. productId and image pass through their domain models first. A null
 * paymentSystem is stored as "".
 */
fun CreditCardDetailDTO.toDBO() : ProductDetailDBO {
    // cardAccountBalanceDetailList stays nullable here; a missing list is turned into an empty
    // list only later, in ProductDetailDBO.toData.
    return ProductDetailDBO(
        productId = productId.toData().toDBO(),
        label = label,
        cardNumber = cardNumber,
        currency = currency,
        cardType = cardType,
        cardAccountBalanceDetailList = cardAccountBalanceDetailList?.map{it.toDBO()},
        isAdditionalCard = isAdditionalCard,
        isAvailableLock = isAvailableLock,
        status = status,
        contractSignDate = contractSignDate,
        isDigital = isDigital,
        isTechnical = isTechnical,
        isEnabledViewReceipts = isEnabledViewReceipts,
        image = image.toData().toDBO(),
        expiryDate = expiryDate,
        expiryHint = expiryHint,
        paymentSystem = paymentSystem?:"",
        tariffPlan = tariffPlan,
        tariffPlanURL = tariffPlanURL,
        totalDebtAmount = totalDebtAmount.toDBO(),
        minPaymentAmount = minPaymentAmount.toDBO(),
        payUpTo = payUpTo?.toDBO(),
        gracePeriodAmount = gracePeriodAmount.toDBO(),
        gracePeriodDate = gracePeriodDate,
        graceText= graceText,
        graceTextMobile = graceTextMobile,

        bonusPoints = bonusPoints?.toDBO(),
        isMultiCurrency = isMultiCurrency,
        creditLimit = creditLimit?.toDBO(),
        creditFounds= creditFounds?.toDBO(),
        isDboSign= isDboSign,
        isPepDocumentExists = isPepDocumentExists,
        changePinCodeAvailable = changePinCodeAvailable,
        installmentAvailable = installmentAvailable,
        referencesExist = referencesExist,
        isReissueAvailable = isReissueAvailable,
        isCreditHolidaysAvailable = isCreditHolidaysAvailable,
        isCreditVacation = isCreditVacation,
        creditHolidaysPeriod = creditHolidaysPeriod,
        gradeCode = gradeCode,
        gradeName = gradeName,
        productName = productName,
        cardProductId = cardProductId,
        isOwner = isOwner,
        isArrested = isArrested,
        conditions = conditions?.map {it.toDBO()},
        isRequisitesViewEnabled = isRequisitesViewEnabled,
        gracePeriodDateHintText = gracePeriodDateHintText,
        gracePeriodAmountHintText = gracePeriodAmountHintText,
        isPlatinum100Plus = isPlatinum100Plus,
        platinum100PlusGraceFieldTitle = platinum100PlusGraceFieldTitle,
        monthLimitBalances = monthLimitBalances?.map { it.toDBO() },
        isRefinanceAvailable = isRefinanceAvailable

    )

}

/**
 * Fills ContractRateDBO positionally, in the same order as ContractRateModel.toDBO, so both write
 * paths produce the same field layout.
 */
fun ContractRateDTO.toDBO() : ContractRateDBO {
    return ContractRateDBO(
        creditInterestRate,
        creditCashInterestRate,
        creditInterestRateText,
        creditCashInterestRateText
    )

}
/**
 * Each of the three amounts is converted on its own by its own mapper, so a balance entry always
 * has all three values.
 */
private fun CardAccountBalanceDetailDBO.toData() : CardAccountBalanceDetailModel {
    return CardAccountBalanceDetailModel(
        initialAmount= initialAmount.toData(),
        availableAmount= availableAmount.toData(),
        blockedAmount= blockedAmount.toData()
    )
}

/**
 * Public inverse of the private reader above, used by CardDetailModel.toDBO for each entry of the
 * balance list.
 */
fun CardAccountBalanceDetailModel.toDBO() : CardAccountBalanceDetailDBO {
    return CardAccountBalanceDetailDBO(
        initialAmount= initialAmount.toDBO(),
        availableAmount= availableAmount.toDBO(),
        blockedAmount= blockedAmount.toDBO()
    )
}

/**
 * The server balance entry has the same three amounts as the stored one, so each is converted
 * directly without going through the model.
 */
private fun CardAccountBalanceDetailDTO.toDBO() : CardAccountBalanceDetailDBO {
    return CardAccountBalanceDetailDBO(
        initialAmount= initialAmount.toDBO(),
        availableAmount= availableAmount.toDBO(),
        blockedAmount= blockedAmount.toDBO()
    )
}

/**
 * A null docLink is stored as "", so stored conditions never hold a null link. docName and
 * docPriority are copied unchanged.
 */
private fun ConditionDTO.toDBO() : ConditionDBO {
    return ConditionDBO(
        docName = docName,
        docLink = docLink ?: "",
        docPriority = docPriority
    )
}

/**
 * Server-side counterpart of CardDetailAdditionalModel.toDBO. Unlike that path, nextStatementDate
 * is copied as is, so a null can be stored here and is replaced with "" only when read back.
 */
fun CardDetailAdditionalDTO.toDBO() : ProductDetailAdditionalDBO {
    return ProductDetailAdditionalDBO(
        productId = productId.toData().toDBO(),
        yearFee = yearFee?.toDBO(),
        creditInterestRate = creditInterestRate,
        creditCashInterestRate = creditCashInterestRate,
        currentBalanceInterestRate = currentBalanceInterestRate?.toDBO(),
        activationDate= activationDate,
        contractNumber=contractNumber,
        contractSignDate=contractSignDate,
        nextStatementDate=nextStatementDate,
        isOwner=isOwner,
        referencesExist=referencesExist,
        serviceCharge = serviceCharge?.toDBO()
    )
}

/**
 * annualFeeNextDate is reformatted at write time from the pattern "yyyy-MM" to "LLLL yyyy" (a
 * standalone month name followed by the year). Its first character is then upper-cased with
 * titlecase, so the DBO holds display-ready text, not the server value.
 */
private fun ServiceChargeDTO.toDBO() : ServiceChargeDBO {
    return ServiceChargeDBO(
        text,
        annualFeeNextDate?.convertDateFormat("yyyy-MM","LLLL yyyy")?.replaceFirstChar { it.titlecase() }
    )
}
/**
 * text is converted with toTextDataFromNull, which accepts a null string. A null annualFeeNextDate
 * stays null in the model.
 */
private fun ServiceChargeDBO.toData() : ServiceChargeModel {
    return ServiceChargeModel(
        text.toTextDataFromNull(),
        annualFeeNextDate?.toTextData()

    )
}
/**
 * Turns the model's text wrappers back into strings with isString. Only annualFeeNextDate may be
 * null here; text is always present in the model.
 */
private fun ServiceChargeModel.toDBO() : ServiceChargeDBO {
    return ServiceChargeDBO(
        text.isString(),
        annualFeeNextDate?.isString()

    )
}

/**
 * Fills in defaults for missing stored values: a null id becomes -1, and null enabled or
 * toggleHidden becomes false. The four text fields are converted with toTextDataFromNull, so they
 * are never null in the model.
 */
private fun SmsNotificationStatusDBO.toData() : SmsNotificationStatus {
    return SmsNotificationStatus(
        id = id?: -1,
        enabled = enabled ?: false,
        phone = phone.toTextDataFromNull(),
        maskedPhone = maskedPhone.toTextDataFromNull(),
        paymentFieldText = paymentFieldText.toTextDataFromNull(),
        paymentSummText = paymentSummText.toTextDataFromNull(),
        toggleHidden = toggleHidden ?: false
    )
}

/**
 * Writes the model values back directly. An id that defaulted to -1 when read is therefore stored
 * as -1, not as null, after a round trip.
 */
private fun SmsNotificationStatus.toDBO() : SmsNotificationStatusDBO {
    return SmsNotificationStatusDBO(
        id = id,
        enabled = enabled ,
        phone = phone.isString(),
        maskedPhone = maskedPhone.isString(),
        paymentFieldText = paymentFieldText.isString(),
        paymentSummText = paymentSummText.isString(),
        toggleHidden = toggleHidden
    )
}

/**
 * Straight copy of the server status. All null handling is left to SmsNotificationStatusDBO.toData
 * when the value is read.
 */
fun SmsNotificationStatusDTO.toDBO() : SmsNotificationStatusDBO {
    return SmsNotificationStatusDBO(
        id = id,
        enabled = enabled,
        phone = phone,
        maskedPhone = maskedPhone,
        paymentFieldText = paymentFieldText,
        paymentSummText = paymentSummText,
        toggleHidden = toggleHidden
    )
}
/**
 * productId goes through its domain model before being stored, the same way as in the other DTO
 * mappers. The remaining insurance fields are copied unchanged, including nulls.
 */
fun InsuranceProgramDTO.toDBO() : InsuranceProgramDBO {
    return InsuranceProgramDBO(
        productId = productId.toData().toDBO(),
        insuranceProgramId = insuranceProgramId,
        name = name,
        active = active,
        fullName = fullName,
        description = description,
        commission = commission
    )
}
/**
 * The optional texts fullName, description and commission become "" when null, so the model always
 * has strings to show. name and active are copied as stored.
 */
private fun InsuranceProgramDBO.toData() : InsuranceProgramModel {
    return InsuranceProgramModel(
        productId = productId.toData(),
        insuranceProgramId = insuranceProgramId,
        name = name,
        active = active,
        fullName = fullName ?: "",
        description = description ?: "",
        commission = commission ?: ""
    )
}
/**
 * Only commission gets a "" fallback on the way back. fullName and description are written from
 * the model as they are.
 */
private fun InsuranceProgramModel.toDBO() : InsuranceProgramDBO {
    return InsuranceProgramDBO(
        productId = productId.toDBO(),
        insuranceProgramId = insuranceProgramId,
        name = name,
        active = active,
        fullName = fullName,
        description = description,
        commission = commission ?: ""
    )
}

/**
 * productId is optional for a limit list. The safe calls inside let keep a null id as null instead
 * of converting it. bankLimit is optional, but limitGroup is mapped without a null check.
 */
fun LimitListDTO.toDBO() : LimitListDBO {
    // Positional arguments: product id, currency, bank limit, then groups, in the order of the
    // LimitListDBO constructor.
    return LimitListDBO(
        productId.let{it1 -> it1?.toData()?.toDBO() },
        currency,
        bankLimit?.toDBO(),
        limitGroup.map { it.toDBO() }
    )
}

/**
 * Positional copy of the bank limit. Each entry of its limits list is converted with
 * LimitsDTO.toDBO, keeping the list order.
 */
private fun BankLimitDTO.toDBO() : BankLimitDBO{
    return BankLimitDBO(
        riskLevel,
        creditLimit,
        limits.map { it.toDBO() },
        isNewAppealAvailable,
        solution
    )
}

/**
 * limitFunds is optional and stays null when absent. type and caption are copied as they are.
 */
private fun LimitsDTO.toDBO() : LimitsDBO {
    return LimitsDBO(
        type,
        caption,
        limitFunds?.toDBO()
    )
}

/**
 * groupValue and toggle are optional, and each is converted only when present. A null groupValue
 * list stays null and does not become an empty list.
 */
private fun LimitGroupDTO.toDBO() : LimitGroupDBO {
    return LimitGroupDBO(
        groupValue?.map { it.toDBO() },
        groupName,
        hint,
        toggle?.toDBO()
    )
}

/**
 * Each group value may carry its own optional funds. These are converted with the same
 * LimitFundsDTO.toDBO used for bank limits, so both branches store funds in one shape.
 */
private fun GroupValueDTO.toDBO() : GroupValueDBO {
    return GroupValueDBO(
        limitFunds?.toDBO(),
        type,
        caption,
        editable
    )
}

/**
 * limit and amount are independent optional values. Either one can be null without affecting the
 * other.
 */
private fun LimitFundsDTO.toDBO() : LimitFundsDBO {
    return LimitFundsDBO(
        limit?.toDBO(),
        amount?.toDBO()
    )
}

/**
 * Positional copy of the toggle's active flag, title and editable flag, in that order.
 */
private fun ToggleDTO.toDBO() : ToggleDBO {
    return ToggleDBO(
        active,
        title,
        editable
    )
}
