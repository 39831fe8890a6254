/*
 * Converts card-issuing data in both directions. Server DTOs for product lists, issue forms, check
 * results, request details and order details become feature models, and user-filled request models
 * become request DTOs. Each function is a stateless extension, so the call order does not matter.
 * Nested parts reuse the other mappers here. For example, the product and form mappers reuse
 * AdditionalProductDataDTO.toData, which in turn maps each CardSpecialsDTO. Raw codes become enums
 * through CurrencyIsoCode, PaymentSystem, CardType, StatusProduct and PassportStateEnum. The
 * offline form is mapped in two steps: the DTO becomes a form model, and toScreenModel then turns
 * that form model into a screen model.
 */
package ru.melsarel.brs2.feature_issue_card.model

import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardOrderDetailModel
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardRequestDetailInfoModel
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.SignCreditCardOrderData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreateIssueCreditCardData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreditCardIssueCheckPassportModel
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreditCardIssueCheckRequestsModel
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.AvailableInsuranceProgramModel
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.CreateIssueDebitCardOfflineModel
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.IssueDebitCardOfflineFormModel
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.IssueDebitCardOfflineScreenModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.ClientLatinInfoModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueCardScreenshotModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardDetailModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardRequestModel
import ru.melsarel.brs2.rest_api.model.application_on_card.CardRequestDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.card.CreditCardIssueCheckRequestsDTO
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.response.CreditCardInsuranceProgramDTO
import ru.melsarel.brs2.rest_api.model.credit.response.IndividualDesignParamsDTO
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCardFormDTO
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCardUserActionDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderIDetailDTO
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.debit_card.IssueCardScreenshotDTO
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDTO
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDetailDTO
import ru.melsarel.brs2.rest_api.model.debit_card.request.ClientLatinInfoDTO
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card_offline.AvailableInsuranceProgramDTO
import ru.melsarel.brs2.rest_api.model.debit_card_offline.IssueDebitCardOfflineFormDTO
import ru.melsarel.brs2.rest_api.model.debit_card_offline.RequestIssueDebitCardOffline
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentSystemCardImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.address.CourierAddressDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.AdditionalProductDataDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.AvailableProductDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.CardSpecialsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.FilterOptionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.ProductDTOFilterOptions
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CardConditionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductLimitDTO
import ru.melsarel.brs2.rest_api.model.passport.response.CreditCardIssueCheckPassportDTO
import ru.melsarel.brs2.utils.convertFromHtmlIfNeeded
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.general_models.models.passport.PassportStateEnum
import ru.melsarel.brs2.utils.general_models.models.product.toData

/**
 * Builds the product model by calling other mappers from this file for the nested parts:
 * ProductDTOFilterOptions.toData for filterOptions and AdditionalProductDataDTO.toData for
 * additionalProductData. The single image and every entry of imageUrls go through the imported
 * toData, and imageUrls keeps its server order. The remaining fields are copied as they are.
 */
fun AvailableProductDTO.toData() = AvailableProductModel(
    filterOptions = filterOptions.toData(),
    id = id,
    image = image.toData(),
    imageUrls = imageUrls.map(PaymentSystemCardImageDTO::toData),
    cardName = cardName,
    additionalProductData = additionalProductData.toData(),
    order = order,
    productTypeId = productTypeId,
    tariffPlanName = tariffPlanName,
    tariffPlanLink = tariffPlanLink,
    termsLinkName = termsLinkName,
    termsLink = termsLink,
    isSignAvailable = isSignAvailable,
    isMultiCurrency = isMultiCurrency
)

/**
 * Keeps the code as plain text, so status filter options carry server strings, while card type and
 * currency options are converted to enums in ProductDTOFilterOptions.toData.
 */
fun FilterOptionDTO.toData() = FilterOptionModel(title = title, code = code)

/**
 * Maps every card special in list order, so an empty list from the server stays empty.
 */
fun AdditionalProductDataDTO.toData() = AdditionalProductDataModel(
    text = text, cardSpecialsList = cardSpecialsList.map(CardSpecialsDTO::toData)
)

fun CardSpecialsDTO.toData() =
    CardSpecialsModel(imageUrl = imageUrl, labelText = labelText, additionalText = additionalText)

/**
 * Each option list is mapped on its own. Card type codes go through CardType.nameOf, currency
 * codes through CurrencyIsoCode.codeOf, and status entries stay as raw title/code pairs. The
 * unqualified CardType here is the one visible from this package, not the fully qualified utils
 * CardType used in the request and order mappers below.
 */
fun ProductDTOFilterOptions.toData() = ProductFilterOptionsModel(
    cardType = cardType.map { FilterOptionCardTypeModel(it.title, CardType.nameOf(it.code)) },
    status = status.map(FilterOptionDTO::toData),
    currency = currency.map { FilterOptionCurrencyModel(it.title, CurrencyIsoCode.codeOf(it.code)) })

/**
 * The payment system is converted back to its DTO name and the currency is sent as its code.
 * The courier address is converted only when
 * present, so a null address is sent as null.
 */
fun CreateIssueCreditCardData.toDTO() = RequestIssueCreditCard(
    displayProductId = displayProductId,
    filialId = filialId,
    paymentSystem = PaymentSystem.nameDTO(paymentSystem),
    currencyCode = currencyCode.code,
    design = design,
    isIndividualDesign = isIndividualDesign,
    limit = limit,
    monthlyIncome = monthlyIncome,
    homePhone = homePhone,
    workPhone = workPhone,
    additionalPhone = additionalPhone,
    comment = comment,
    birthCountryId = birthCountryId,
    activatedSmsService = activatedSmsService,
    mobilePhone = mobilePhone,
    activateDebtPostalInfo = activateDebtPostalInfo,
    subscribeEmailInfo = subscribeEmailInfo,
    email = email,
    agrUse = agrUse,
    coBrandParticipantNumber = coBrandParticipantNumber,
    insurancePrograms = insurancePrograms,
    courierAddress = courierAddress?.toDTO(),
    passport = passport,
    deliveryCourier = deliveryCourier,
    suggestionId = suggestionId,
    disclaimerConditions = disclaimerConditions,
    draftId = draftId,
    individualDesign = individualDesign,
    agrBankConditions = agrBankConditions
)

/**
 * The raw passportStatus value is turned into a PassportStateEnum through statusOf, and the
 * message is copied unchanged.
 */
fun CreditCardIssueCheckPassportDTO.toData() = CreditCardIssueCheckPassportModel(
    status = PassportStateEnum.statusOf(passportStatus),
    message = message
)

/**
 * Copies the existing-request flag and its message one to one.
 */
fun CreditCardIssueCheckRequestsDTO.toData() = CreditCardIssueCheckRequestsModel(
    isRequestsAlreadyExist = isRequestsAlreadyExist, message = message
)

/**
 * Used by both issue forms. The credit form calls it only when the params are present, while the
 * offline form calls it without a null check.
 */
fun IndividualDesignParamsDTO.toData() = IndividualDesignParamsModel(
    galleryDesign = galleryDesign, individualDesign = individualDesign
)

/**
 * Several optional text fields fall back to an empty string: email, mobilePhone,
 * hintOperationAlerts, descriptionOperationAlerts and inn. isMultiCurrency == true turns a missing
 * flag into false. A missing courierAddresses list becomes an empty list. Other optional blocks,
 * such as limits, insurancePrograms, userActions and bkiCondition, stay null, so the screen can
 * still tell an absent block from an empty one. Currencies and payment systems arrive as raw
 * values and are converted element by element in order.
 */
fun IssueCardFormDTO.toData() = IssueCardFormModel(
    title = title,
    additionalProductData = additionalProductData.toData(),
    imageUrls = imageUrls.map(PaymentSystemCardImageDTO::toData),
    currencies = currencies.map(CurrencyIsoCode::codeOf),
    paymentSystems = paymentSystems.map(PaymentSystem::nameOf),
    limits = limits?.map(ProductLimitDTO::toData),
    region = region,
    city = city,
    email = email ?: "",
    coBrandParamType = coBrandParamType,
    individualDesignParams = individualDesignParams?.toData(),
    mainConditions = mainConditions.map(CardConditionDTO::toData),
    additionalConditions = additionalConditions?.map(CardConditionDTO::toData),
    applicantConfirmation = applicantConfirmation?.toData(),
    insurancePrograms = insurancePrograms?.map(CreditCardInsuranceProgramDTO::toData),
    birthCountryId = birthCountryId,
    isLatinNameNeeded = isLatinNameNeeded,
    isDigital = isDigital,
    isPreApproved = isPreApproved,
    suggestionLimit = suggestionLimit,
    mobilePhone = mobilePhone ?: "",
    hintOperationAlerts = hintOperationAlerts ?: "",
    descriptionOperationAlerts = descriptionOperationAlerts ?: "",
    additionalConditionsDisclaimer = additionalConditionsDisclaimer?.toData(),
    isMultiCurrency = isMultiCurrency == true,
    userActions = userActions?.map(IssueCardUserActionDTO::toData),
    bkiCondition = bkiCondition?.toData(),
    inn = inn ?: "",
    courierAddresses = courierAddresses?.map(CourierAddressDTO::toData) ?: emptyList(),
    creditCardApplicationCoolingOffPeriodInfo = creditCardApplicationCoolingOffPeriodInfo?.toData()
)

/**
 * Only the id is copied as is. Name, hint and underline hint become "" when absent, so the form
 * and order mappers that reuse this one always get non-null texts.
 */
fun CreditCardInsuranceProgramDTO.toData() = CreditCardInsuranceProgramModel(
    insuranceId = insuranceId,
    insuranceName = insuranceName ?: "",
    insuranceHint = insuranceHint ?: "",
    insuranceUnderlineHint = insuranceUnderlineHint ?: ""
)

/**
 * The action image goes through its own toData mapper, and the caption is copied unchanged.
 */
fun IssueCardUserActionDTO.toData() = IssueCardUserActionModel(
    image = image.toData(), caption = caption
)

/**
 * A plain one-to-one copy: unlike the issue requests, no enum or code conversion happens here, so
 * the order id and the agreement flags reach the server as the UI set them.
 */
fun SignCreditCardOrderData.toDTO() = RequestSignCreditCardOrder(
    orderId = orderId,
    additionalCard = additionalCard,
    mobilePhone = mobilePhone,
    smsServiceActivated = smsServiceActivated,
    insurancePrograms = insurancePrograms,
    bankConditionsAgree = bankConditionsAgree,
    bkiAgree = bkiAgree,
    disclaimerConditions = disclaimerConditions
)

/**
 * Absent ids become -1 rather than failing; toInt() still throws NumberFormatException when a
 * present value is not numeric text.
 */
fun IssueDebitCardDTO.toData() = IssueDebitCardModel(
    actionId = actionId?.toInt() ?: -1,
    orderId = orderId?.toInt() ?: -1,
    courtName = courtName ?: "",
    productName = productName ?: "",
    tariffName = tariffName ?: ""
)

/**
 * Follows the same -1 default as the debit card result mapper, and also applies it to loadingTime.
 * For example, a missing loadingTime becomes -1, while a present value is converted with toInt.
 */
fun IssueCardScreenshotDTO.toData() = IssueCardScreenshotModel(
    actionId = actionId?.toInt() ?: -1,
    orderId = orderId?.toInt() ?: -1,
    loadingTime = loadingTime?.toInt() ?: -1
)

/**
 * Every text field becomes "" when missing, so the detail screen never receives null strings. The
 * image is the only field that stays null when absent.
 */
fun IssueDebitCardDetailDTO.toData() = IssueDebitCardDetailModel(
    productName = productName ?: "",
    paymentSystem = paymentSystem ?: "",
    paymentSystemName = paymentSystemName ?: "",
    currency = currency ?: "",
    currencyName = currencyName ?: "",
    tariffName = tariffName ?: "",
    operationDate = operationDate ?: "",
    image = image?.toData(),
    contractNumber = contractNumber ?: "",
    accountNumber = accountNumber ?: "",
    cardNumber = cardNumber ?: ""
)

/**
 * Unlike the credit form mapper, this one gives no empty-string defaults: email, mobilePhone and
 * the alert texts are passed through as they are. individualDesignParams is mapped without a null
 * check. Limits and the insurance program list stay null when absent.
 */
fun IssueDebitCardOfflineFormDTO.toData() = IssueDebitCardOfflineFormModel(
    title = title,
    additionalProductData = additionalProductData.toData(),
    imageUrls = imageUrls.map(PaymentSystemCardImageDTO::toData),
    currencies = currencies.map(CurrencyIsoCode::codeOf),
    paymentSystems = paymentSystems.map(PaymentSystem::nameOf),
    limits = limits?.map(ProductLimitDTO::toData),
    isCreditCard = isCreditCard,
    individualDesignParams = individualDesignParams.toData(),
    region = region,
    city = city,
    email = email,
    coBrandParamType = coBrandParamType,
    tariffPlanName = tariffPlanName,
    tariffPlanLink = tariffPlanLink,
    termsLinkName = termsLinkName,
    termsLink = termsLink,
    availableInsuranceProgramList = availableInsuranceProgramList?.map(
        AvailableInsuranceProgramDTO::toData
    ),
    mobilePhone = mobilePhone,
    hintOperationAlerts = hintOperationAlerts,
    descriptionOperationAlerts = descriptionOperationAlerts
)

/**
 * Copies the insurance program id, name and description without defaults.
 */
fun AvailableInsuranceProgramDTO.toData() = AvailableInsuranceProgramModel(
    id = id, name = name, description = description
)

/**
 * The request fields map as in the credit request: the payment system goes back to its DTO name
 * and the currency is sent as its code. Each bare null is a positional argument, so it fills
 * exactly the constructor slot where it stands: two after currencyCode, one after
 * agrBankConditions and three after coBrandParticipantNumber. Moving or renaming the named
 * arguments around them would shift which parameters receive null, or stop the call from
 * compiling.
 */
fun CreateIssueDebitCardOfflineModel.toDTO() = RequestIssueDebitCardOffline(
    displayProductId = displayProductId,
    filialId = filialId,
    paymentSystem = PaymentSystem.nameDTO(paymentSystem),
    currencyCode = currencyCode.code,
    null,
    null,
    limit = limit,
    monthlyIncome = monthlyIncome,
    homePhone = homePhone,
    workPhone = workPhone,
    additionalPhone = additionalPhone,
    comment = comment,
    birthCountryId = birthCountryId,
    activatedSmsService = activatedSmsService,
    mobilePhone = mobilePhone,
    activateDebtPostalInfo = activateDebtPostalInfo,
    subscribeEmailInfo = subscribeEmailInfo,
    email = email,
    agrSend = agrSend,
    agrUse = agrUse,
    agrBankConditions = agrBankConditions,
    null,
    coBrandParticipantNumber = coBrandParticipantNumber,
    null,
    null,
    null,
    individualDesign = individualDesign
)

/**
 * The Latin name block is optional and is omitted
 * as null when absent.
 */
fun IssueDebitCardRequestModel.toDTO() = RequestIssueDebitCard(
    displayProductId = displayProductId,
    clientLatinInfo = clientLatinInfo?.toDTO(),
    paymentSystem = PaymentSystem.nameDTO(paymentSystem),
    currencyCode = currencyCode.code,
    activatedSmsService = activatedSmsService,
    mobilePhone = mobilePhone,
    subscribeEmailInfo = subscribeEmailInfo,
    email = email
)

/**
 * Copies the Latin first and last names into the request block.
 */
fun ClientLatinInfoModel.toDTO() = ClientLatinInfoDTO(
    latinFirstName = latinFirstName,
    latinLastName = latinLastName
)

/**
 * Builds the offline screen header from an already mapped form model. The first entry of imageUrls
 * supplies the image, and an empty list falls back to ImageModel.NULL. The title is taken as
 * present and goes through toTextData. The four term and tariff link texts may be null, so they go
 * through toTextDataFromNull.
 */
fun IssueDebitCardOfflineFormModel.toScreenModel() = IssueDebitCardOfflineScreenModel(
    title = title.toTextData(),
    image = imageUrls.firstOrNull()?.image ?: ImageModel.NULL,
    termsLink = termsLink.toTextDataFromNull(),
    termsLinkName = termsLinkName.toTextDataFromNull(),
    tariffPlanLink = tariffPlanLink.toTextDataFromNull(),
    tariffPlanName = tariffPlanName.toTextDataFromNull()
)

/**
 * All arguments are positional, so their order must match the CardRequestDetailInfoModel
 * constructor exactly. Swapping same-typed neighbours, such as approvedRateBuy and
 * approvedRateCash, would compile and still mix up the values. deliveryPlace first passes through
 * convertFromHtmlIfNeeded and then toTextData. Optional texts built with ?. stay null, while the
 * four rate texts use toTextDataFromNull. The card type code is resolved through the fully
 * qualified utils CardType.codeOf.
 */
fun CardRequestDetailInfoDTO.toData() = CardRequestDetailInfoModel(
    contractId,
    productName.toTextData(),
    image.toData(),
    maskedCardNumber?.toTextData(),
    StatusProduct.statusOf(status),
    approvedLimit?.toData(),
    maxCreditLimit?.toData(),
    approvedRateBuy,
    approvedRateCash,
    gracePeriod?.toTextData(),
    statusInfo?.toTextData(),
    deliveryPlace?.convertFromHtmlIfNeeded()?.toTextData(),
    isSignAvailable,
    ru.melsarel.brs2.utils.general_models.models.CardType.codeOf(cardTypeCode),
    creditConditionsLink,
    creditContractNotification?.toTextData(),
    approvedRateBuyText.toTextDataFromNull(),
    approvedRateCashText.toTextDataFromNull(),
    approvedRateBuyPromptText.toTextDataFromNull(),
    approvedRateCashPromptText.toTextDataFromNull()
)

/**
 * The three ids are passed by position in the order documentId, actionId, documentId2, so this
 * order must follow the SignOperationCreate constructor.
 */
fun ResponseIssueCreditCardFront.toData() = SignOperationCreate(
    documentId, actionId, documentId2
)

/**
 * Maps the order by name. productName and statusInfo are converted without a null check, while
 * creditConditionsLink falls back to "" and gracePeriod goes through toTextDataFromNull. Unlike
 * the request detail mapper, the four rate texts use ?.toTextData here and stay null when absent.
 * Insurance programs reuse CreditCardInsuranceProgramDTO.toData, so missing program texts become
 * "". Absent condition lists stay null rather than empty.
 */
fun CardOrderIDetailDTO.toData() = CardOrderDetailModel(
    contractId = contractId,
    productName = productName.toTextData(),
    blankDateTime = blankDateTime,
    productId = productId,
    cardTypeId = cardTypeId,
    status = StatusProduct.statusOf(status),
    statusInfo = statusInfo.toTextData(),
    cardType = cardType,
    cardTypeCode = ru.melsarel.brs2.utils.general_models.models.CardType.codeOf(cardTypeCode),
    maskedCardNumber = maskedCardNumber,
    cardBIN = cardBIN,
    accountNumber = accountNumber,
    contractNumber = contractNumber,
    tariffPlan = tariffPlan,
    currency = currency,
    maxCreditLimit = maxCreditLimit?.toData(),
    approvedLimit = approvedLimit?.toData(),
    approvedRateBuy = approvedRateBuy,
    approvedRateCash = approvedRateCash,
    gracePeriod = gracePeriod.toTextDataFromNull(),
    creditConditionsLink = creditConditionsLink ?: "",
    creditContractNotification = creditContractNotification?.toTextData(),
    deliveryPlace = deliveryPlace?.toTextData(),
    deliveryFilial = deliveryFilial?.toTextData(),
    filialInfo = filialInfo?.toData(),
    documentId = documentId,
    rejectText = rejectText?.toTextData(),
    image = image.toData(),
    approvedRateBuyText = approvedRateBuyText?.toTextData(),
    approvedRateCashText = approvedRateCashText?.toTextData(),
    approvedRateBuyPromptText = approvedRateBuyPromptText?.toTextData(),
    approvedRateCashPromptText = approvedRateCashPromptText?.toTextData(),
    mobilePhone = mobilePhone,
    hintOperationAlerts = hintOperationAlerts,
    descriptionOperationAlerts = descriptionOperationAlerts,
    isAdditionalCardPossible = isAdditionalCardPossible,
    hintAdditionalCard = hintAdditionalCard?.toTextData(),
    descriptionAdditionalCard = descriptionAdditionalCard?.toTextData(),
    insurancePrograms = insurancePrograms?.map(CreditCardInsuranceProgramDTO::toData),
    additionalConditionsDisclaimer = additionalConditionsDisclaimer?.toData(),
    bkiCondition = bkiCondition?.toData(),
    mainConditions = mainConditions?.map(CardConditionDTO::toData),
    additionalConditions = additionalConditions?.map(CardConditionDTO::toData)
)
