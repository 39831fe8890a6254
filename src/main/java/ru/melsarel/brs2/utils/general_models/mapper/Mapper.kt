/*
 * Converts between server DTOs and the app's own models, as extension functions with no shared
 * state. Most of them turn a response into a model and replace missing values with fixed defaults:
 * empty strings, false, -1, 0, an empty list, or a named enum or balance constant. Nested objects
 * are mapped by calling the matching mapper for the inner type. For example, FormResultDTO.toData
 * calls toGroups, which calls GroupModelDTO.toData, which calls FieldModelDTO.toData. A few toDTO
 * and toRequest functions go the other way and build outgoing request bodies. The account and
 * deposit showcase mappers, and BalanceProductDTO.toData, also read the device's current date or
 * time when they run.
 */
package ru.melsarel.brs2.utils.general_models.mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.melsarel.brs2.rest_api.model.abroad_transfer.CountrySendOperationDTO
import ru.melsarel.brs2.rest_api.model.abroad_transfer.PayeeInfoDTO
import ru.melsarel.brs2.rest_api.model.abroad_transfer.ResponseOperationsCountries
import ru.melsarel.brs2.rest_api.model.abroad_transfer.SendActionDTO
import ru.melsarel.brs2.rest_api.model.accounts.AccountShowcaseDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramBalanceDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramCreditDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramPromoDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramTurnoverDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.CardsFromBonusDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.PromoGroupDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.PromotionItemDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.SubPromotionItemDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderState
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseCreditCardSignConfirm
import ru.melsarel.brs2.rest_api.model.deposit.DepositSelectionBannerDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositShowcaseDTO
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseAllAvailableDeposits
import ru.melsarel.brs2.rest_api.model.designs.DesignDTO
import ru.melsarel.brs2.rest_api.model.designs.DesignsDTO
import ru.melsarel.brs2.rest_api.model.documents.DocumentsForSignDTO
import ru.melsarel.brs2.rest_api.model.documents.DocumentsListDTO
import ru.melsarel.brs2.rest_api.model.documents.SignedDocumentsDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.HintsDTO
import ru.melsarel.brs2.rest_api.model.esia.FileDTO
import ru.melsarel.brs2.rest_api.model.esia.RequestEsiaAuthUrl
import ru.melsarel.brs2.rest_api.model.esia.ResponseEsiaBannerVisibility
import ru.melsarel.brs2.rest_api.model.events.EventReiterationDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.BankDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.BankWithoutIdDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentTransferLimitDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.TransferLimitDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConditionV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationRequiredWithoutOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.FieldModelDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FieldValueDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormModelDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.GroupModelDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.InputMaskDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ItemDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentSystemCardImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.rest_api.model.general_DTO.address.CourierAddressDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.address.CourierAddressParamsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.AdditionalConditionsDisclaimerDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CardConditionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditProductApplicationCoolingOffPeriodInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.DisclaimerConditionItemDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.Otp3dsDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.UserDayLimitDTO
import ru.melsarel.brs2.rest_api.model.my_bank.BalanceProductDTO
import ru.melsarel.brs2.rest_api.model.offices.BranchScheduleDTO
import ru.melsarel.brs2.rest_api.model.offices.FilialBranchDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.DeferredPaymentParamDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.ReceiverFieldsDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularPaymentParamDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.TargetBankAccountDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.TransferTaskRequestDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseLastValueByReceiverId
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalAgreement
import ru.melsarel.brs2.rest_api.model.product.ArrestDTO
import ru.melsarel.brs2.rest_api.model.product.ArrestInfoDTO
import ru.melsarel.brs2.rest_api.model.product.CoolingOffPeriodDTO
import ru.melsarel.brs2.rest_api.model.product.StepVariantDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.InsuranceProgramDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.rest_api.model.qr_payments.C2gDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrTransferAmountDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrTransferFieldsDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrTransferInfoResponse
import ru.melsarel.brs2.rest_api.model.qr_payments.SupplierDetailsResponse
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentConfirm
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentCreate
import ru.melsarel.brs2.rest_api.model.transfer.BonusConversionDTO
import ru.melsarel.brs2.rest_api.model.transfer.ConversationDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ConfidentialInfoDTO
import ru.melsarel.brs2.utils.convertFromHtmlIfNeeded
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.removePenniesFromAmount
import ru.melsarel.brs2.utils.toDate
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.data.CardDesignModel
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditProductApplicationCoolingOffPeriodInfoModel
import ru.melsarel.brs2.utils.general_models.data.DisclaimerConditionItemModel
import ru.melsarel.brs2.utils.general_models.data.InsuranceType
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramBalanceModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramCreditModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramProductType
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoType
import ru.melsarel.brs2.utils.general_models.models.BonusProgramTurnoverModel
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ConfirmationWithoutOTPModel
import ru.melsarel.brs2.utils.general_models.models.CreditCardSignConfirmModel
import ru.melsarel.brs2.utils.general_models.models.CreditOrderPepConfirmModel
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.DeliveryType
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.general_models.models.EsiaBannerVisibilityModel
import ru.melsarel.brs2.utils.general_models.models.EsiaDraftModel
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel
import ru.melsarel.brs2.utils.general_models.models.FieldValueModel
import ru.melsarel.brs2.utils.general_models.models.InsuranceProgramModel
import ru.melsarel.brs2.utils.general_models.models.PaymentPreFillingValueModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.PaymentSystemCardImageModel
import ru.melsarel.brs2.utils.general_models.models.PersonalAgreementModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.PromoGroupModel
import ru.melsarel.brs2.utils.general_models.models.PromotionItemModel
import ru.melsarel.brs2.utils.general_models.models.ReiterationType
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.general_models.models.SubPromotionItemModel
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.AbroadTransferActionCode
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.AbroadTransferActionTypeCode
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.OperationsCountriesModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.PayeeInfoModel
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.SendActionModel
import ru.melsarel.brs2.utils.general_models.models.address.BranchSchedule
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressParamsModel
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductModel
import ru.melsarel.brs2.utils.general_models.models.balances.BalanceProductType
import ru.melsarel.brs2.utils.general_models.models.conditions.ConditionV2
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentProductType
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsForSignModel
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentConfirm
import ru.melsarel.brs2.utils.general_models.models.documents.SignDocumentCreateData
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTransferLimitModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.TransferLimitModel
import ru.melsarel.brs2.utils.general_models.models.notification.MobileConfirmationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp3ds
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithDocumentIdModel
import ru.melsarel.brs2.utils.general_models.models.payment.DeferredPaymentParamModel
import ru.melsarel.brs2.utils.general_models.models.payment.FieldModel
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.FormResultModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModelName
import ru.melsarel.brs2.utils.general_models.models.payment.HintsModel
import ru.melsarel.brs2.utils.general_models.models.payment.InputMaskModel
import ru.melsarel.brs2.utils.general_models.models.payment.ItemModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.general_models.models.payment.ReceiverFieldsModel
import ru.melsarel.brs2.utils.general_models.models.payment.RegularPaymentParamModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestModel
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.general_models.models.product.StepVariantModel
import ru.melsarel.brs2.utils.general_models.models.qr_payments.C2g
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferAmount
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferFields
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.general_models.models.qr_payments.Scenario
import ru.melsarel.brs2.utils.general_models.models.qr_payments.SupplierDetailsModel
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountType
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionModel
import ru.melsarel.brs2.utils.general_models.models.transfer.ConversionRate
import ru.melsarel.brs2.utils.general_models.models.transfer.TargetBankAccountModel
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.general_models.models.transfer.toData
import ru.melsarel.brs2.utils.help_data.orEmpty

/**
 * The constructor arguments are positional, so their order must match CommissionModel's parameter
 * order. accountFunds and tariffDto are mapped only when present and stay null otherwise.
 * balanceCheck is wrapped as text data only when it is non-null.
 */
fun CommissionDTO.toData(): CommissionModel {
    return CommissionModel(
        accountFunds?.toData(),
        text,
        isForeign,
        tariffDto?.toData(),
        commissionText,
        commissionHint,
        balanceCheck?.toTextData(),
        foreign
    )
}

// access payment system card image
fun PaymentSystemCardImageDTO.toData() = PaymentSystemCardImageModel(
    paymentSystem = PaymentSystem.nameOf(this.paymentSystem),
    image = image.toData(),
    isSignAvailable = isSignAvailable
)

/**
 * signature is the device's current day formatted as "dd.MM.yyyy" with the default locale, for example
 * "05.03.2024" style, taken when the mapping runs and not from the server.
 */
fun AccountShowcaseDTO.toModel() = AccountShowcaseModel(
    productTemplateId = productTemplateId,
    currency = CurrencyIsoCode.codeOf(this.currency),
    name = this.caption,
    clausesList = this.clauses,
    image = image.toData(),
    order = this.order,
    productConditionId = this.productConditionId,
    accountType = this.let { AccountType.getType(it) },
    signature = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
)

// QR PAYMENTS
fun QrTransferInfoModelV2.toOldModel(): QrCodeTransferInfo =
    QrCodeTransferInfo(
        transferType = transferType,
        receiverId = this.receiverId,
        categoryId = this.categoryId,
        amount = this.amount,
        receiverName = this.receiverName,
        receiverJuridicalName = this.receiverJuridicalName,
        image = this.image,
        paymentPurpose = this.paymentPurpose,
        subscriptionPurpose = this.subscriptionPurpose,
        mcc = this.mcc,
        redirectUrl = this.redirectUrl,
        fields = this.supplierDetailsResponses.map { it.toOldModel() },
    )
// /QR PAYMENTS

/**
 * Преобразование списка объектов в словарь, где ключи имеют формат "id1", "id2", "id3", и так далее.
 * Значения сохраняют порядок из исходного списка.
 *
 * @return Словарь, где ключи - "idN", а значения - элементы из исходного списка.
 */

fun <T> List<T>.toPaylogicFieldMap(): Map<String, T> {
    // Builds a map such as listOf(a, b, c) -> {"id1"=a, "id2"=b, "id3"=c}. An empty list gives an
    // empty map. Duplicate values are kept, because every key is unique.
    val map = mutableMapOf<String, T>()
    // forEachIndexed counts from 0, so the +1 makes the first key "id1" rather than "id0".
    this.forEachIndexed { index, value ->
        map["id${index + 1}"] = value
    }
    // Returned as the read-only Map type. Callers can still get the mutable instance back by
    // casting.
    return map
}

/**
 * Builds the create-request from the model. The model's active flag is not part of the request.
 * productId is turned back into its DTO form. commission is sent as it is stored in the model,
 * which InsuranceProgramDTO.toData has already passed through removePenniesFromAmount.
 */
fun InsuranceProgramModel.toRequest(): RequestInsuranceProgramCreate {
    return RequestInsuranceProgramCreate(
        productId = productId.toDTO(),
        insuranceProgramId = insuranceProgramId,
        name = name,
        fullName = fullName,
        description = description,
        commission = commission
    )
}

/**
 * Keeps the nesting intact. For example, [[a, b], [c]] becomes [[A, B], [C]], with each element
 * mapped by StepVariantDTO.toData. A null outer list becomes an empty list, so ArrestDTO.toData
 * never receives null here.
 */
fun List<List<StepVariantDTO>>?.toStepVariantsData(): List<List<StepVariantModel>> {
    return this?.map { list ->
        list.map { dto -> dto.toData() }
    } ?: emptyList()
}

/**
 * Fills every missing numeric id with a sentinel: id, displayProductId and productId become -1,
 * and blankId becomes -1L. A missing product type or payment system is resolved from an empty
 * string instead. The product fields are all read through the optional button.product chain, so a
 * suggestion without a button gets the sentinels for all of them.
 */
fun SuggestionDTO.toSuggestionModel(): SuggestionModel {
    return SuggestionModel(
        id = id ?: -1,
        image = image?.toData(),
        imageName = imageName.toTextDataFromNull(),
        banner = banner?.toData(),
        newBannerTitle = newBannerTitle.toTextDataFromNull(),
        title = title,
        suggestionName = suggestionName.toTextDataFromNull(),
        description = description.toTextDataFromNull(),
        fullDescription = fullDescription.toTextDataFromNull(),
        productType = ProductType.getOf(button?.product?.type ?: ""),
        displayProductId = button?.product?.displayProductId ?: -1,
        productId = button?.product?.productId ?: -1,
        order = this.order,
        isVIP = isVIP,
        isPreApproved = isPreApproved,
        paymentSystem = PaymentSystem.nameOf(paymentSystem ?: ""),
        isButtonCampaigns = isButtonCampaigns,
        buttonCampaignsName = buttonCampaignsName.toTextDataFromNull(),
        linkMb = linkMb,
        isNeedRegistration = isNeedRegistration,
        descriptionCampaign = descriptionCampaign?.convertFromHtmlIfNeeded().toTextDataFromNull(),
        blankId = button?.product?.blankId ?: -1L,
        isDisplayCard = isDisplayCard == true,
        isDisplayScreen = isDisplayScreen,
        nbaOfferType = nbaOfferType,
        buttonAdvantages = button?.advantages?.filter {
            // Keeps only the advantages whose type and value both pass isNotNull. The orEmpty
            // calls that follow only satisfy the non-null pair types. For example, [(A, "x"),
            // (null, "y")] yields [("A", "x")]. A missing button or advantages list yields an
            // empty list.
            it.type.isNotNull() && it.value.isNotNull()
        }?.map { it.type.orEmpty() to it.value.orEmpty() } ?: emptyList()
    )
}

/**
 * Builds the bank from the flat fields bankName, bik, bankId and corrAccount. Missing strings
 * become empty and a missing id becomes 0. The budget variant below reads the nested bank object
 * instead. Renames along the way: receiverName becomes fio, receiverAccountNumber becomes
 * numberAccount, paymentPurpose becomes descriptionPayment, and amount becomes amountMoney.
 */
fun EventReiterationModel.toTransferByRequisitesReiterationModel(): TransferByRequisitesReiterationModel {
    return TransferByRequisitesReiterationModel(
        bank = BankModel(
            name = bankName.orEmpty(),
            bik = bik.orEmpty(),
            id = bankId ?: 0,
            corAccount = corrAccount.orEmpty()
        ),
        fio = this.receiverName,
        inn = this.inn,
        numberAccount = this.receiverAccountNumber,
        kpp = this.kpp,
        uip = this.uip,
        descriptionPayment = this.paymentPurpose,
        amountMoney = this.amount,
        source = this.source,
        targetType = this.targetType
    )
}

/**
 * Several targets read from source fields with different names: documentNumber takes
 * documentTypeCode, documentDate takes documentNumber, and paymentReason takes paymentReasonCodeValue.
 * Any change to these pairs alters what the budget transfer form is filled with.
 */
fun EventReiterationModel.toTransferToBudgetReiterationModel(): TransferToBudgetReiterationModel {
    // Name, bik and corAccount come from the nested bank, but id comes from bankId.
    // EventReiterationDTO.toData fills bank only when bankId is present. When bank is null, the
    // three strings are empty and id is bankId or 0. paymentReason is the code value turned into a
    // string, and a null code stays null.
    return TransferToBudgetReiterationModel(
        bank = BankModel(
            name = bank?.name.orEmpty(),
            bik = bank?.bik.orEmpty(),
            id = bankId ?: 0,
            corAccount = bank?.corAccount.orEmpty()
        ),
        source = source,
        amount = amount,
        paymentReason = this.paymentReasonCodeValue?.toString(),
        paymentTypeCode = this.paymentTypeCode,
        paymentTypeEnum = this.paymentTypeEnum,
        receiverName = this.receiverName,
        receiverInn = this.receiverInn,
        receiverKpp = this.receiverKpp,
        receiverAccountNumber = this.receiverAccountNumber,
        kbk = this.kbk,
        oktmo = this.oktmo,
        taxPeriod = this.taxPeriod,
        paymentPurpose = this.paymentPurpose,
        documentNumber = this.documentTypeCode,
        documentDate = this.documentNumber,
        documentTypeCode = this.documentTypeCode,
        uin = this.uin
    )
}

/**
 * Both limits are required here. Each one goes through TransferLimitDTO.toData, which resolves its
 * currency code.
 */
fun FastPaymentTransferLimitDTO.toData(): FastPaymentTransferLimitModel =
    FastPaymentTransferLimitModel(
        internalTransferLimit = internalTransferLimit.toData(),
        externalTransferLimit = externalTransferLimit.toData()
    )

/**
 * Inverse of BankDTO.toData. That mapping has already turned a null corAccount into "", so a bank
 * read from the server and sent back carries "" rather than null.
 */
fun BankModel.toDTO(): BankDTO =
    BankDTO(
        name = name,
        bik = bik,
        id = id,
        corAccount = corAccount
    )

/**
 * min and max are copied unchanged. Only the currency string is resolved, through
 * CurrencyIsoCode.codeOf.
 */
fun TransferLimitDTO.toData(): TransferLimitModel {
    return TransferLimitModel(
        min = min,
        max = max,
        currency = CurrencyIsoCode.codeOf(currency)
    )
}

/**
 * The model's otpId is sent as operationId and otpNumber as otpValue. amount and productSource are
 * required and converted. commission, regularPaymentParam and deferredPaymentParam are converted
 * only when set and are sent as null otherwise.
 */
fun PaymentRequestModel.toDTO(): PaymentRequestDTO {
    return PaymentRequestDTO(
        paymentActionEnum = this.paymentActionEnum,
        receiverId = this.receiverId,
        amount = this.amount.toDTO(),
        productSource = this.productSource.toDTO(),
        commission = this.commission?.toDTO(),
        paymentName = this.paymentName,
        receiverFields = this.receiverFields.map {
            // Builds the same four fields as ReceiverFieldsModel.toDTO below, but inline. Keep the
            // two in step if ReceiverFieldsDTO changes.
            ReceiverFieldsDTO(
                value = it.value,
                label = it.label,
                name = it.name,
                viewType = it.viewType
            )
        },
        regularPaymentParam = this.regularPaymentParam?.toDTO(),
        deferredPaymentParam = this.deferredPaymentParam?.toDTO(),
        phaseIndex = this.phaseIndex,
        operationId = this.otpId,
        otpValue = this.otpNumber
    )
}

/**
 * Used by QrTransferInfoModelV2.toOldModel. fieldCode becomes the name and valueField the value,
 * and qrParameter is dropped. Both inputs are already non-null, because
 * SupplierDetailsResponse.toData applies orEmpty.
 */
fun SupplierDetailsModel.toOldModel(): QrTransferFields =
    QrTransferFields(name = fieldCode, value = valueField)

/**
 * link keeps only its value property, and a null link gives a null link. productId is mapped only
 * when present.
 */
fun TariffDTO.toData(): TariffModel {
    return TariffModel(
        label = this.label,
        productId = this.productId?.toData(),
        link = this.link?.value,
        tariffPlanName = this.tariffPlanName
    )
}

/**
 * Copies the otp id and card holder unchanged into the model.
 */
fun ConfirmationRequiredWithoutOTP.toData(): ConfirmationWithoutOTPModel {
    return ConfirmationWithoutOTPModel(
        otpId = this.otpId,
        cardHolder = this.cardHolder
    )
}

/**
 * An unsuccessful response gives an empty list without reading data. Only the success branch maps
 * data.designs one by one with DesignDTO.toData.
 */
fun DesignsDTO.toData(): List<CardDesignModel> =
    if (this.success.not()) {
        emptyList()
    } else {
        this.data.designs.map { it.toData() }
    }

/**
 * The arguments are positional, so their order must match CardDesignModel's parameter order:
 * bankId, url, name, category, order.
 */
fun DesignDTO.toData(): CardDesignModel =
    CardDesignModel(
        bankId,
        url,
        name,
        category,
        order
    )

fun CardConditionDTO.toData() = CardConditionModel(
    text = this.text,
    link = this.link
)

/**
 * Same field set as the inline conversion in PaymentRequestModel.toDTO.
 */
fun ReceiverFieldsModel.toDTO(): ReceiverFieldsDTO {
    return ReceiverFieldsDTO(
        value = this.value,
        label = this.label,
        name = this.name,
        viewType = this.viewType
    )
}

/**
 * A null text becomes "" before it is wrapped as text data. Each condition is mapped by
 * DisclaimerConditionItemDTO.toData, in server order.
 */
fun AdditionalConditionsDisclaimerDTO.toData(): AdditionalConditionsDisclaimerModel {
    return AdditionalConditionsDisclaimerModel(
        text = this.text.orEmpty().toTextData(),
        conditions = this.conditions.map { it.toData() }
    )
}

/**
 * Carries only the deferred date into the request.
 */
fun DeferredPaymentParamModel.toDTO() = DeferredPaymentParamDTO(this.deferredDate)

/**
 * Copies the date range and period unchanged. Nothing here checks that dateFrom comes before
 * dateTo.
 */
fun RegularPaymentParamModel.toDTO() =
    RegularPaymentParamDTO(
        dateFrom = this.dateFrom,
        dateTo = this.dateTo,
        period = this.period
    )

/**
 * title must be non-null because it goes through toTextData, while text tolerates null through
 * toTextDataFromNull. deactivatedText and deniedText stay null when absent. A null isRequired
 * counts as false.
 */
fun DisclaimerConditionItemDTO.toData(): DisclaimerConditionItemModel {
    return DisclaimerConditionItemModel(
        code = this.code,
        title = this.title.toTextData(),
        text = this.text.toTextDataFromNull(),
        deactivatedText = deactivatedText?.toTextData(),
        deniedText = deniedText?.toTextData(),
        isActivated = this.isActivated,
        isRequired = this.isRequired == true
    )
}

/**
 * amount is required. sourceId, targetId and targetBankAccount are optional and converted through
 * their own toDTO functions. All other fields are copied as they are.
 */
fun TransferTaskRequestModel.toDTO(): TransferTaskRequestDTO {
    return TransferTaskRequestDTO(
        type = this.type,
        transferType = this.transferType,
        amount = this.amount.toDTO(),
        label = this.label,
        firstTransferDate = this.firstTransferDate,
        lastTransferDate = this.lastTransferDate,
        period = this.period,
        sourceId = this.sourceId?.toDTO(),
        targetId = this.targetId?.toDTO(),
        targetProductNumber = this.targetProductNumber,
        targetBankAccount = this.targetBankAccount?.toDTO(),
        paymentPurpose = this.paymentPurpose,
        isUnlimitedTransfer = this.isUnlimitedTransfer
    )
}

/**
 * Model-to-DTO mirror of CourierAddressParamsDTO.toData. It copies the nine delivery fields one to
 * one, so adding a field means editing both functions.
 */
fun CourierAddressParamsModel.toDTO(): CourierAddressParamsDTO {
    return CourierAddressParamsDTO(
        deliveryRegion = this.deliveryRegion,
        deliveryDistrict = this.deliveryDistrict,
        deliveryCity = this.deliveryCity,
        deliverySettlement = this.deliverySettlement,
        deliveryStreet = this.deliveryStreet,
        deliveryStreetExt = this.deliveryStreetExt,
        deliveryHouse = this.deliveryHouse,
        deliveryBuilding = this.deliveryBuilding,
        deliveryFlat = this.deliveryFlat
    )
}

/**
 * addressParams is required, and its nine fields are copied by CourierAddressParamsDTO.toData
 * below.
 */
fun CourierAddressDTO.toData(): CourierAddressModel {
    return CourierAddressModel(
        filialId = this.filialId,
        address = this.address,
        addressParams = this.addressParams.toData()
    )
}

/**
 * Copies the nine delivery fields one to one, including nulls.
 */
fun CourierAddressParamsDTO.toData(): CourierAddressParamsModel {
    return CourierAddressParamsModel(
        deliveryRegion = this.deliveryRegion,
        deliveryDistrict = this.deliveryDistrict,
        deliveryCity = this.deliveryCity,
        deliverySettlement = this.deliverySettlement,
        deliveryStreet = this.deliveryStreet,
        deliveryStreetExt = this.deliveryStreetExt,
        deliveryHouse = this.deliveryHouse,
        deliveryBuilding = this.deliveryBuilding,
        deliveryFlat = this.deliveryFlat
    )
}

/**
 * Copies bik, account number, receiver name, inn and kpp unchanged into the request.
 */
fun TargetBankAccountModel.toDTO(): TargetBankAccountDTO {
    return TargetBankAccountDTO(
        bik = this.bik,
        accNumber = this.accNumber,
        receiverName = this.receiverName,
        inn = this.inn,
        kpp = this.kpp
    )
}

/**
 * image, productId and balance are required and mapped. name, code and programId become "" when
 * missing, and isArrested becomes false. loyaltyProgramId is passed through even when it is null.
 */
fun BonusProgramDTO.toData(): BonusProgramModel {
    return BonusProgramModel(
        image = this.image.toData(),
        name = this.name.orEmpty(),
        code = this.code.orEmpty(),
        productId = this.productId.toData(),
        balance = this.balance.toData(),
        programId = this.programId.orEmpty(),
        isArrested = this.isArrested ?: false,
        loyaltyProgramId = this.loyaltyProgramId
    )
}

/**
 * value goes through toDataNewFromNull, so a missing value is handled by that helper rather than
 * left null. compensation is converted only when present. A null active flag counts as false.
 */
fun BonusProgramBalanceDTO.toData(): BonusProgramBalanceModel {
    return BonusProgramBalanceModel(
        value = this.value.toDataNewFromNull(),
        active = this.active ?: false,
        accountNumber = this.accountNumber,
        compensation = compensation?.toDataNew(),
        minimalCompensationTransactionTip = minimalCompensationTransactionTip
    )
}

/**
 * expireDate is parsed with the pattern "yyyy-MM-dd", for example "2027-09-30". cardNumber and cvc
 * are copied unchanged.
 */
fun ConfidentialInfoDTO.toData() = ConfidentialInfoModel(
    cardNumber = cardNumber,
    cvc = cvc,
    expireDate = expireDate.toDate("yyyy-MM-dd")
)

/**
 * A missing oneTimeLimitC2bAbroad is stored as Double.MAX_VALUE rather than null. The daily total
 * and remaining limits are copied as they are.
 */
fun UserDayLimitDTO.toData() = UserDayLimitModel(
    totalLimit = totalLimit,
    remainingLimit = remainingLimit,
    oneTimeLimitC2bAbroad = oneTimeLimitC2bAbroad ?: Double.MAX_VALUE
)

/**
 * Older QR model. amount, image and fields are mapped only when present and stay null otherwise.
 * transferType is resolved from the raw string through QrTransferType.getOf.
 */
fun QrCodeTransferInfoDTO.toData(): QrCodeTransferInfo {
    return QrCodeTransferInfo(
        transferType = QrTransferType.getOf(this.transferType),
        receiverId = this.receiverId,
        categoryId = this.categoryId,
        amount = this.amount?.toData(),
        receiverName = this.receiverName,
        receiverJuridicalName = this.receiverJuridicalName,
        image = this.image?.toData(),
        paymentPurpose = this.paymentPurpose,
        subscriptionPurpose = this.subscriptionPurpose,
        mcc = this.mcc,
        redirectUrl = this.redirectUrl,
        fields = this.fields?.map { it.toData() }
    )
}

/**
 * A missing amount becomes 0.0, a missing currency falls back to RUB's code before being resolved,
 * and a missing isEditable becomes false.
 */
fun QrTransferAmountDTO.toData(): QrTransferAmount =
    QrTransferAmount(
        amount = amount ?: 0.0,
        currency = CurrencyIsoCode.codeOf(currency ?: CurrencyIsoCode.RUB.code),
        isEditable = isEditable ?: false
    )

/**
 * A missing name or value becomes "". Every QR field therefore reaches the model as a non-null
 * pair of strings.
 */
fun QrTransferFieldsDTO.toData(): QrTransferFields =
    QrTransferFields(
        name = name ?: "",
        value = value ?: ""
    )

/**
 * Unlike QrCodeTransferInfoDTO.toData, this maps missing numbers to -1 (receiverId, categoryId,
 * mcc), missing strings to "" and a missing supplier list to an empty list. foreignCurrency is
 * resolved only when present. payloadQrcHub, payloadId, rate and refundId stay nullable.
 */
fun QrTransferInfoResponse.toData(): QrTransferInfoModelV2 =
    QrTransferInfoModelV2(
        transferType = QrTransferType.getOf(this.transferType),
        receiverId = this.receiverId ?: -1,
        categoryId = this.categoryId ?: -1,
        amount = this.amount?.toData(),
        receiverName = this.receiverName.orEmpty(),
        receiverJuridicalName = this.receiverJuridicalName.orEmpty(),
        image = this.image?.toData(),
        paymentPurpose = this.paymentPurpose.orEmpty(),
        subscriptionPurpose = this.subscriptionPurpose.orEmpty(),
        mcc = this.mcc ?: -1,
        payloadQrc = this.payloadQrc.orEmpty(),
        redirectUrl = this.redirectUrl.orEmpty(),
        supplierDetailsResponses =
            this.supplierDetailsResponses
                ?.map { it.toData() } ?: emptyList(),
        c2g = this.c2g?.toData(),
        payloadQrcHub = this.payloadQrcHub,
        payloadId = this.payloadId,
        scenario = Scenario.getOf(scenario),
        foreignAmount = this.foreignAmount?.toData(),
        foreignCurrency =
            this.foreignCurrency?.let { CurrencyIsoCode.codeOf(it) },
        rate = this.rate,
        refundId = this.refundId,
        recipientBankName = this.recipientBankName.orEmpty()
    )
/**
 * Private to this file and called from QrTransferInfoResponse.toData. Every string becomes "" when
 * missing except uin, which stays nullable. commission is mapped only when present.
 */
private fun C2gDTO.toData() =
    C2g(
        qrcId = qrcId.orEmpty(),
        scenario = scenario.orEmpty(),
        legalName = legalName.orEmpty(),
        uin = uin,
        accrualDate = accrualDate.orEmpty(),
        actualPayer = actualPayer.orEmpty(),
        actualPayerInn = actualPayerInn.orEmpty(),
        actualPayerKpp = actualPayerKpp.orEmpty(),
        commission = commission?.toData(),
        inn = inn.orEmpty(),
        kpp = kpp.orEmpty(),
        account = account.orEmpty(),
        tofkBankName = tofkBankName.orEmpty(),
        tofkEks = tofkEks.orEmpty(),
        kbk = kbk.orEmpty(),
        oktmo = oktmo.orEmpty()
    )
/**
 * All three strings become "" when missing. SupplierDetailsModel.toOldModel relies on this when it
 * builds QrTransferFields.
 */
fun SupplierDetailsResponse.toData(): SupplierDetailsModel =
    SupplierDetailsModel(
        qrParameter = qrParameter.orEmpty(),
        fieldCode = fieldCode.orEmpty(),
        valueField = valueField.orEmpty()
    )

/// INSURANCE BLOCK
fun InsuranceProgramDTO.toData() = InsuranceProgramModel(
    productId = productId.toData(),
    insuranceProgramId = insuranceProgramId,
    name = name,
    fullName = fullName.orEmpty(),
    description = description.orEmpty(),
    active = active,
    commission = commission?.removePenniesFromAmount().orEmpty()
)
/// INSURANCE BLOCK ///

fun HintsDTO.toData(): HintsModel {
    // A missing hint becomes "", so the form field always gets three non-null hint strings.
    return HintsModel(
        questionMarkHint = this.questionMarkHint.orEmpty(),
        underLineHint = this.underLineHint.orEmpty(),
        cursorHint = this.cursorHint.orEmpty()
    )
}

/**
 * The group name is resolved through GroupModelName.nameOf. Each field goes through
 * FieldModelDTO.toData, keeping server order.
 */
fun GroupModelDTO.toData(): GroupModel {
    return GroupModel(
        name = GroupModelName.nameOf(this.name),
        readOnly = this.readOnly,
        visible = this.visible,
        label = this.label,
        description = this.description,
        fields = this.fields.map { it.toData() }
    )
}

/**
 * value is turned into text with toString, so a non-string server value arrives as its string
 * form, and null stays null. type is resolved through FieldType.typeOf. hints, the input mask and
 * items are mapped only when present.
 */
fun FieldModelDTO.toData(): FieldModel {
    return FieldModel(
        type = FieldType.typeOf(this.type),
        name = this.name,
        label = this.label,
        readOnly = this.readOnly,
        required = this.required,
        visible = this.visible,
        triggerFormUpdate = this.triggerFormUpdate,
        affectSubmitButton = this.affectSubmitButton,
        hints = this.hints?.toData(),
        value = this.value?.toString(),
        order = this.order,
        customInputMask = this.customInputMask?.toData(),
        maxLength = this.maxLength,
        customRegExp = this.customRegExp,
        items = this.items?.map { it.toData() },
        protected = this.protected,
        min = this.min,
        max = this.max,
        minAmountAutoPay = this.minAmountAutoPay,
        maxAmountAutoPay = this.maxAmountAutoPay,
        text = this.text
    )
}

/**
 * Copies a selectable option's value and label unchanged.
 */
fun ItemDTO.toData(): ItemModel {
    return ItemModel(
        value = this.value,
        label = this.label
    )
}

/**
 * Copies the mask value and its byStep flag unchanged.
 */
fun InputMaskDTO.toData(): InputMaskModel {
    return InputMaskModel(
        value = this.value,
        byStep = this.byStep
    )
}

/**
 * groups and fields stay null when missing rather than becoming empty. The two
 * payment-availability flags default to false.
 */
fun FormModelDTO.toFormModelData(): FormModel {
    return FormModel(
        name = this.name,
        title = this.title,
        description = this.description,
        descriptionExt = this.descriptionExt,
        submitLabel = this.submitLabel,
        groups = this.groups?.map { it.toData() },
        fields = this.fields?.map { it.toData() },
        receiverId = this.receiverId,
        categoryId = this.categoryId,
        availableDeferredPayment = this.availableDeferredPayment ?: false,
        availableRegularPayment = this.availableRegularPayment ?: false
    )
}

/**
 * Used by FormResultDTO.toData for nextModel. It returns null when the form has no groups, and the
 * caller then turns that into an empty list.
 */
fun FormModelDTO.toGroups(): List<GroupModel>? {
    return groups?.map { it.toData() }
}

/**
 * A null nextModel and a nextModel without groups both give an empty nextModel list. A missing
 * confirmationType becomes ConfirmType.EMPTY. availableRegularPayment is read straight from
 * nextModel, so it can be null here, unlike toFormModelData, which defaults it to false.
 */
fun FormResultDTO.toData(): FormResultModel {
    return FormResultModel(
        success = this.success,
        errorMessage = this.errorMessage,
        operationId = this.operationId,
        nextModel = nextModel?.toGroups().orEmpty(),
        confirmationRequired = this.confirmationRequired,
        otpNumber = this.otpNumber,
        attemptsText = this.attemptsText,
        resultDescription = this.resultDescription.orEmpty(),
        finalResult = this.finalResult,
        confirmationType = confirmationType?.let { confirmationTypeDTO -> ConfirmType.getByName(confirmationTypeDTO) }
            ?: ConfirmType.EMPTY,
        templateNotAllowed = templateNotAllowed,
        availableRegularPayment = nextModel?.availableRegularPayment
    )
}

/**
 * Both sides of the conversion are mapped as balances, and rate and rateInfo are copied unchanged.
 */
fun ConversationDTO.toData() = ConversionRate(
    target = target.toData(),
    source = source.toData(),
    rate = this.rate,
    rateInfo = this.rateInfo
)

/**
 * A bonus conversion has only a target amount, so source is set to ProductBalance.NaN rather than
 * null.
 */
fun BonusConversionDTO.toData() = ConversionRate(
    target = this.amount.toData(),
    source = ProductBalance.NaN,
    rate = this.rate,
    rateInfo = this.rateInfo
)

/**
 * Returns the MobileConfirmationType value itself, resolved from the raw confirmationType through
 * nameOf, with no wrapping model.
 */
fun ResponseMobileConfirmationType.toData() = MobileConfirmationType.nameOf(confirmationType)

/**
 * commission goes through toDataNewFromNull and amount through toDataNew. productSource uses the
 * plain toData.
 */
fun FieldValueDTO.toData() = FieldValueModel(
    productSource = productSource.toData(),
    commission = commission.toDataNewFromNull(),
    amount = amount.toDataNew()
)

/**
 * A null corAccount becomes "". name, bik and id are taken as they are.
 */
fun BankDTO.toData() = BankModel(
    name = name,
    bik = bik,
    id = id,
    corAccount = corAccount.orEmpty()
)

/**
 * The DTO has no id, so the caller supplies one. EventReiterationDTO.toData passes its bankId
 * here.
 */
fun BankWithoutIdDTO.toData(id: Int) = BankModel(
    name = name,
    bik = bik,
    id = id,
    corAccount = corAccount.orEmpty()
)

/**
 * Both lists are mapped element by element, keeping server order.
 */
fun DocumentsListDTO.toData() = DocumentsListModel(
    signedDocuments = signedDocuments.map { it.toData() },
    documentsForSign = documentsForSign.map { it.toData() }
)

/**
 * A missing id becomes -1L and missing strings become "". A missing productType is resolved from
 * "". Both flags default to false.
 */
fun SignedDocumentsDTO.toData() = SignedDocumentsModel(
    id = id ?: -1L,
    topic = topic.orEmpty(),
    createDate = createDate.orEmpty(),
    saveDate = saveDate.orEmpty(),
    productType = DocumentProductType.getValue(productType.orEmpty()),
    isForViewOnly = isForViewOnly ?: false,
    isNew = isNew ?: false
)

/**
 * Same defaults as SignedDocumentsDTO.toData, plus screen 0 and mayBeDeclined false when missing.
 */
fun DocumentsForSignDTO.toData() = DocumentsForSignModel(
    id = id ?: -1L,
    topic = topic.orEmpty(),
    createDate = createDate.orEmpty(),
    productType = DocumentProductType.getValue(productType.orEmpty()),
    screen = screen ?: 0,
    mayBeDeclined = mayBeDeclined ?: false
)

/**
 * Wraps the last value entered for a receiver into the prefill model.
 */
fun ResponseLastValueByReceiverId.toData() = PaymentPreFillingValueModel(value = value)

/**
 * A null isVerified counts as false. isSigned is passed through unchanged.
 */
fun ResponseEmailInfo.toData() = EmailInfoModel(
    email = email.orEmpty(),
    isVerified = this.isVerified == true,
    isSigned = isSigned
)

/**
 * type and targetType are resolved only when present and stay null otherwise. bank is built only
 * when both bankId and bank are present, using bankId as its id. The money fields go through
 * toDataNew. transferType is always passed to getByName, even when it is null.
 */
fun EventReiterationDTO.toData() = EventReiterationModel(
    type = this.type?.let { type -> ReiterationType.nameOf(type) },
    fieldValues = this.fieldValues?.toData(),
    paylogicField = this.paylogicField,
    phaseIndex = this.phaseIndex,
    receiverId = this.receiverId,
    categoryId = this.categoryId,
    bankId = this.bankId,
    target = this.target,
    source = this.source?.toData(),
    sourceCard = this.sourceCard?.toData(),
    targetCard = this.targetCard?.toData(),
    amount = amount?.toDataNew(),
    targetType = targetType?.let { type -> TargetType.nameOf(type) },
    value = this.value,
    payerStatusCode = this.payerStatusCode,
    receiverAccountNumber = this.receiverAccountNumber,
    kpp = this.kpp,
    uip = this.uip,
    uin = this.uin,
    receiverName = this.receiverName,
    receiverInn = this.receiverInn,
    receiverKpp = this.receiverKpp,
    inn = this.inn,
    paymentPurpose = this.paymentPurpose,
    bik = this.bik,
    kbk = this.kbk,
    oktmo = this.oktmo,
    paymentReasonCodeValue = this.paymentReasonCodeValue,
    corrAccount = this.corrAccount,
    taxPeriod = this.taxPeriod,
    customsCode = this.customsCode,
    documentTypeCode = this.documentTypeCode,
    documentNumber = this.documentNumber,
    bankName = this.bankName,
    fee = fee?.toDataNew(),
    template = this.template,
    unpaid = this.unpaid,
    isFromAccrual = this.isFromAccrual,
    transferType = TransferTypeEnum.getByName(this.transferType),
    repaymentCreditAmount = repaymentCreditAmount?.toDataNew(),
    totalCreditAmount = totalCreditAmount?.toDataNew(),
    bank = this.bankId?.let { id -> this.bank?.toData(id) },
    paymentTypeCode = this.paymentTypeCode,
    paymentTypeEnum = this.paymentTypeEnum
)

/**
 * A missing accept flag counts as false and a missing pdfUrl becomes "".
 */
fun ResponsePersonalAgreement.toData() = PersonalAgreementModel(
    accept = accept ?: false,
    pdfUrl = pdfUrl.orEmpty()
)

/**
 * Each country goes through CountrySendOperationDTO.toData, keeping server order.
 */
fun ResponseOperationsCountries.toData() = OperationsCountriesModel(
    isSendEnable = this.isSendEnable,
    isReceiveEnable = this.isReceiveEnable,
    countrySendOperations = this.countrySendOperations.map { it.toData() }
)

/**
 * The country name is wrapped as text data. image is mapped only when present. Each action goes
 * through SendActionDTO.toData.
 */
fun CountrySendOperationDTO.toData() = CountrySendOperationModel(
    countryCode = this.countryCode,
    countryISOCode = this.countryISOCode,
    countryName = this.countryName.toTextData(),
    image = this.image?.toData(),
    isOtherCountry = this.isOtherCountry,
    actions = this.actions.map { it.toData() }
)

/**
 * A missing order becomes 0 and missing payees become an empty list. Both action codes are
 * resolved through their codeOf functions. actionImage is required.
 */
fun SendActionDTO.toData() = SendActionModel(
    actionName = this.actionName.toTextData(),
    actionCode = AbroadTransferActionCode.codeOf(this.actionCode),
    order = this.order ?: 0,
    actionTypeName = this.actionTypeName,
    actionTypeCode = AbroadTransferActionTypeCode.codeOf(this.actionTypeCode),
    actionImage = this.actionImage.toData(),
    payees = this.payees?.map { it.toData() } ?: emptyList()
)

/**
 * A missing isDynamicPayee counts as false. name and image are required and converted.
 */
fun PayeeInfoDTO.toData() = PayeeInfoModel(
    name = name.toTextData(),
    payeeId = payeeId,
    categoryId = categoryId,
    order = this.order,
    image = image.toData(),
    formId = formId,
    isDynamicPayee = isDynamicPayee ?: false
)

/**
 * groups and promotions are required lists, while turnover is optional. name and code default to
 * "".
 */
fun BonusProgramPromoDTO.toData() = BonusProgramPromoModel(
    name = name.orEmpty(),
    code = code.orEmpty(),
    groups = groups.map { it.toData() },
    promotions = promotions.map { it.toData() },
    turnover = turnover?.toData()
)
/**
 * image is optional. Each promotion goes through PromotionItemDTO.toData.
 */
fun PromoGroupDTO.toData() = PromoGroupModel(
    name = name.orEmpty(),
    image = image?.toData(),
    order = order,
    promotions = promotions.map { it.toData() },
    detailed = detailed
)
/**
 * productType and promoType go through getValue, so a null (read as "") or unknown server value
 * becomes CARD or OTHER.
 */
fun PromotionItemDTO.toData() = PromotionItemModel(
    name = name.orEmpty(),
    subHeader = subHeader.orEmpty(),
    promoCode = promoCode.orEmpty(),
    sinceDate = sinceDate,
    tillDate = tillDate,
    maxBonusCount = maxBonusCount,
    currentBonusCount = currentBonusCount,
    enabledProgramAmount = enabledProgramAmount,
    promoType = BonusProgramPromoType.getValue(this.promoType.orEmpty()),
    image = image?.toData(),
    maxSubPromotions = maxSubPromotions,
    enabled = enabled ?: false,
    subPromotions = subPromotions?.mapNotNull { it?.toData() }.orEmpty(),
    attention = attention,
    text = text,
    promoRate = promoRate,
    industry = industry,
    productType = BonusProgramProductType.getValue(productType.orEmpty()),
    creditList = creditList?.mapNotNull { it?.toData() } ?: emptyList(),
    hasActiveProduct = hasActiveProduct ?: false
)
/**
 * switchEnabled is the inverse of enabled: enabled=false gives true, enabled=true gives false, and
 * a null enabled gives false. attention and mainPromoCode are left null.
 */
fun SubPromotionItemDTO.toData() = SubPromotionItemModel(
    name = name.orEmpty(),
    subHeader = subHeader.orEmpty(),
    promoCode = promoCode.orEmpty(),
    sinceDate = sinceDate,
    tillDate = tillDate,
    maxBonusCount = maxBonusCount,
    currentBonusCount = currentBonusCount,
    image = image?.toData(),
    enabled = enabled ?: false,
    promoRate = promoRate,
    industry = industry,
    switchEnabled = enabled?.not() ?: false,
    attention = null,
    mainPromoCode = null,
    scaleVisible = scaleVisible ?: true,
    scaleText = scaleText.orEmpty()
)
/**
 * Both turnover amounts are mapped only when present. name and hint default to "".
 */
fun BonusProgramTurnoverDTO.toData() = BonusProgramTurnoverModel(
    name = name.orEmpty(),
    startDate = startDate,
    endDate = endDate,
    currentTurnover = currentTurnover?.toData(),
    setTurnover = setTurnover?.toData(),
    hint = hint.orEmpty()
)

/**
 * paymentSystem stays a raw string here, with "" when missing, instead of being resolved to
 * PaymentSystem. productId and image are optional.
 */
fun CardsFromBonusDTO.toData() = CardsFromBonus(
    name = name.orEmpty(),
    maskedNumber = maskedNumber.orEmpty(),
    maskedFullNumber = maskedFullNumber.orEmpty(),
    paymentSystem = paymentSystem.orEmpty(),
    productId = productId?.toData(),
    active = active ?: false,
    image = image?.toData(),
    cardStatus = cardStatus
)

/**
 * A missing contractId becomes -1. A missing totalEarlyAmount becomes ProductBalance.ZERO rather
 * than null.
 */
fun BonusProgramCreditDTO.toData() = BonusProgramCreditModel(
    contractId = contractId ?: -1,
    label = label.orEmpty(),
    totalEarlyAmount = totalEarlyAmount?.toData() ?: ProductBalance.ZERO,
    image = image?.toData()
)

/** Loan */
fun ResponseCreditOrderPepConfirm.toData() = CreditOrderPepConfirmModel(
    checkStatePeriod = checkStatePeriod,
    checkStateInterval = checkStateInterval,
    contractId = contractId
)
/**
 * A missing state is resolved from "" through StatusProduct.statusOf. A missing infoText falls
 * back through orEmpty.
 */
fun ResponseCreditOrderState.toData() = CreditOrderStateModel(
    finished = finished,
    state = StatusProduct.statusOf(state.orEmpty()),
    infoText = infoText?.toTextData().orEmpty()
)
/** Loan */

fun BalanceProductDTO.toData() = BalanceProductModel(
    productType = BalanceProductType.nameOf(productType),
    totalAmounts = totalAmounts.map { it.toData() },
    updateTime = System.currentTimeMillis()
)

/**
 * The DTO's lon becomes lng. Missing coordinates become 0.0 rather than null. branchSchedule is
 * mapped only when present.
 */
fun FilialBranchDTO.toData() = FilialBranch(
    id = id,
    frontId = frontId,
    label = label,
    lat = lat ?: 0.0,
    lng = lon ?: 0.0,
    locDetail = locDetail,
    isImperia = isImperia,
    isWorksOnWeekend = isWorksOnWeekend,
    address = address,
    city = city,
    region = region,
    metro = metro,
    phone = phone,
    branchSchedule = branchSchedule?.toData()
)

/**
 * dropLast(3) removes the last three characters, so "09:00:00" becomes "09:00". A value shorter
 * than three characters becomes "", and null stays null.
 */
fun BranchScheduleDTO.toData() = BranchSchedule(
    mondayStart = mondayStart?.dropLast(3),
    mondayEnd = mondayEnd?.dropLast(3),
    tuesdayStart = tuesdayStart?.dropLast(3),
    tuesdayEnd = tuesdayEnd?.dropLast(3),
    wednesdayStart = wednesdayStart?.dropLast(3),
    wednesdayEnd = wednesdayEnd?.dropLast(3),
    thursdayStart = thursdayStart?.dropLast(3),
    thursdayEnd = thursdayEnd?.dropLast(3),
    fridayStart = fridayStart?.dropLast(3),
    fridayEnd = fridayEnd?.dropLast(3),
    saturdayStart = saturdayStart?.dropLast(3),
    saturdayEnd = saturdayEnd?.dropLast(3),
    sundayStart = sundayStart?.dropLast(3),
    sundayEnd = sundayEnd?.dropLast(3)
)

/**
 * deliveryType is resolved through DeliveryType.typeOf. infoText and address are wrapped as text
 * data and fall back through orEmpty when null. The other fields are copied unchanged.
 */
fun ResponseCreditCardSignConfirm.toData() = CreditCardSignConfirmModel(
    accountNumber = accountNumber,
    contractNumber = contractNumber,
    productName = productName,
    approvedLimit = approvedLimit,
    paymentSystem = paymentSystem,
    tariffPlan = tariffPlan,
    currency = currency,
    currencyName = currencyName,
    infoText = infoText?.toTextData().orEmpty(),
    deliveryType = DeliveryType.typeOf(deliveryType),
    address = address?.toTextData().orEmpty()
)

/**
 * A missing URL or name becomes "". order is passed through unchanged.
 */
fun ConditionV2DTO.toData() = ConditionV2(
    conditionUrl = conditionUrl.orEmpty(),
    name = name.orEmpty(),
    order = order
)

/**
 * Missing flags count as false. The three banner texts are wrapped as text data and fall back
 * through orEmpty when null.
 */
fun ResponseEsiaBannerVisibility.toData() = EsiaBannerVisibilityModel(
    isEsiaBannerShow = isEsiaBannerShow ?: false,
    isEsiaAgreement = isEsiaAgreement ?: false,
    esiaBannerTitle = esiaBannerTitle?.toTextData().orEmpty(),
    esiaBannerText = esiaBannerText?.toTextData().orEmpty(),
    esiaWithoutAgreementText = esiaWithoutAgreementText?.toTextData().orEmpty(),
    isEsiaAgreementMandatory = isEsiaAgreementMandatory ?: false
)

/**
 * Takes the file from each FileDTO and collects them into an ArrayList, and a null list stays
 * null. insurance is resolved through InsuranceType.nullableValueOf. Every other field is copied
 * unchanged.
 */
fun RequestEsiaAuthUrl.toData() = EsiaDraftModel(
    type = type,
    suggestionId = suggestionId,
    sum = sum,
    term = term,
    receiveNotifications = receiveNotifications,
    borrowerProtection = borrowerProtection,
    displayId = displayId,
    paymentSystem = paymentSystem,
    income = income,
    phoneNumber = phoneNumber,
    deliveryOffice = deliveryOffice,
    courierAddressIndex = courierAddressIndex,
    isClientIncomeConfirm = isClientIncomeConfirm,
    clientConfirmIncomeSum = clientConfirmIncomeSum,
    inn = inn,
    email = email,
    addressMatch = addressMatch,
    isOffical = isOffical,
    isPawnRealtyOwner = isPawnRealtyOwner,
    egrnFileList = egrnFileList?.map(FileDTO::file)?.let(::ArrayList),
    disclaimerConditions = disclaimerConditions,
    contractAgree = contractAgree,
    bkiAgree = bkiAgree,
    insurance = InsuranceType.nullableValueOf(insurance)
)

/**
 * A missing operationId becomes 0.
 */
internal fun Otp3dsDTO.toData() = Otp3ds(
    operationId = operationId ?: 0,
    url = url.orEmpty()
)

/**
 * Missing mail fields become "". A missing arrests list becomes an empty list.
 */
fun ArrestInfoDTO.toData() = ArrestInfoModel(
    mailTheme = mailTheme.orEmpty(),
    mailAddress = mailAddress.orEmpty(),
    arrests = arrests?.map { it.toData() }.orEmpty()
)

/**
 * A missing contractId becomes 0L and missing strings become "". The three sums are optional.
 * stepVariants goes through toStepVariantsData, which turns null into an empty list.
 */
fun ArrestDTO.toData() = ArrestModel(
    arrestType = arrestType.orEmpty(),
    arrestTypeName = arrestTypeName.orEmpty(),
    accountNum = accountNum.orEmpty(),
    contractId = contractId ?: 0L,
    arrestOpenDate = arrestOpenDate.orEmpty(),
    actDate = actDate.orEmpty(),
    actNum = actNum.orEmpty(),
    recoverySum = recoverySum?.toData(),
    restRecoverySum = restRecoverySum?.toData(),
    sum = sum?.toData(),
    stepVariants = stepVariants.toStepVariantsData()
)

/**
 * A missing title becomes "". link and button are copied as they are.
 */
fun StepVariantDTO.toData() = StepVariantModel(
    title = title.orEmpty(),
    link = link,
    button = button
)

/**
 * Both texts are wrapped as text data only when present and stay null otherwise.
 */
fun CoolingOffPeriodDTO.toData() = CoolingOffPeriodModel(
    coolingOffPeriodType = coolingOffPeriodType?.toTextData(),
    infoMessage = infoMessage?.toTextData()
)

/**
 * header, text and image are each converted only when present.
 */
fun CreditProductApplicationCoolingOffPeriodInfoDTO.toData() = CreditProductApplicationCoolingOffPeriodInfoModel(
    header = header?.toTextData(),
    text = text?.toTextData(),
    image = image?.toData()
)

/**
 * The arguments are positional: otpId, then null for the second parameter, then documentId.
 */
fun ResponseSignDocumentCreate.toData() = SignDocumentCreateData(
    otpId,
    null,
    documentId
)

/**
 * Copies the confirmation message and success flag unchanged.
 */
fun ResponseSignDocumentConfirm.toData() = SignDocumentConfirm(
    message = message,
    success = success
)

/**
 * As with the account showcase, signature is the device's current day at mapping time in "dd.MM.yyyy".
 */
fun DepositShowcaseDTO.toData() = DepositShowcaseModel.Deposit(
    productId = productId,
    name = this.name,
    currency = CurrencyIsoCode.codeOf(this.currency),
    image = this.image.toData(),
    signature = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
)

/**
 * image is required. The name, advantage, rate and term bounds are copied unchanged.
 */
fun DepositSelectionBannerDTO.toData() = DepositShowcaseModel.DepositSelectionBanner(
    name = name,
    advantage = advantage,
    rate = rate,
    termMin = termMin,
    termMax = termMax,
    image = image.toData()
)

/**
 * Builds one list with the selection banner first, when present, followed by the available
 * deposits in server order. A banner and two deposits give [Banner, D1, D2]. When both are absent
 * the result is an empty list.
 */
fun ResponseAllAvailableDeposits.toData(): List<DepositShowcaseModel> {
    val result = mutableListOf<DepositShowcaseModel>()
    // Adds the banner only when it is present, so it is always at index 0 when it exists.
    depositSelectionBanner?.toData()?.let(result::add)
    availableDeposits?.map { it.toData() }?.let(result::addAll)
    // toList returns a new read-only list, so callers cannot change the working list.
    return result.toList()
}

/**
 * Mixes named and positional arguments, so the unnamed null must stay in the fourth parameter's
 * position. A missing confirmType is resolved from "" and a missing otpNumber becomes "".
 */
fun OtpWithDocumentIdDTO.toData(): OtpWithDocumentIdModel = OtpWithDocumentIdModel(
    otpId = otpId,
    otpNumber = otpNumber.orEmpty(),
    confirmType = ConfirmType.getByName(confirmType.orEmpty()),
    null,
    documentId = documentId
)
