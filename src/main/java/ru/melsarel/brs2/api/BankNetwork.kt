package ru.melsarel.brs2.api

import java.io.File

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseOperation
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditClientInfo
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderCheckout
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCheckoutCard
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPep
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDeleteConfirm
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestCheckCardLimit
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseCheckCardLimit
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentTransferActivity
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditDocumentConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmPep
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.user.ResponseCheckPhone
import ru.melsarel.brs2.rest_api.model.installments.CheckInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseConfirmCreateAgreementInsuranceV2
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentCommission
import ru.melsarel.brs2.rest_api.model.my_bank.RequestConfirmDecisionCardOrder
import ru.melsarel.brs2.rest_api.model.passport.response.ResponseCreditCardIssueCheckPassport
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.C2GRequest
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangeUserConfirmMethod
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseCheckEmail
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseCheckIsActiveDeviceForPush
import ru.melsarel.brs2.rest_api.model.product.RequestCloseProductOffer
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardUnlockConfirm
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudConfirm
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestCheckExternalCard
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhone
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhoneAuth
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseC2gTransferResult
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardExternalTransferOfert
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardTransferResult
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseConfidentialInfo

// Suspending network calls of the bank backend.
interface BankNetwork {
    /**
     * Проверка телефона.
     */
    suspend fun checkUserPhone(
        phone: String
    ): RequestResult<ResponseCheckPhone>
    
    /**
     * Регистрация привязки устройства.
     */
    suspend fun bindDevice(): RequestResult<Unit>
    
    /**
     * Аутентификация по номеру телефона.
     */
    suspend fun authPhone(
        phone: String
    ): RequestResult<OtpDTO>
    
    /**
     * Аутентификация по номеру телефона.
     * Подтверждение с помощью ОТП
     */
    suspend fun authPhoneConfirm(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponsePhoneAuth>
    
    /**
     * Signs in with phone and password. token defaults to null, so callers that have no token can
     * leave it out.
     */
    suspend fun authPhoneWithPassword(
        phone: String,
        password: String,
        token: String? = null
    ): RequestResult<ResponsePhone>
    
    /**
     * Проверка перевода с карты на карту
     */
    suspend fun checkP2PTransfer(
        request: RequestCardTransfer
    ): RequestResult<ResponseCardTransferResult>
    
    /**
     * Расчет комиссии перевода
     */
    suspend fun checkTransferCommission(
        request: RequestCardTransferCommission
    ): RequestResult<ResponsePaymentCommission>
    
    /**
     * Получение оферты по комиссии перевода на внешнюю карту
     */
    suspend fun cardExternalCommissionOffer(): RequestResult<ResponseCardExternalTransferOfert>
    
    /**
     * Проверка BIN внешней карты
     */
    suspend fun cardExternalCheckBin(
        request: RequestCheckExternalCard
    ): RequestResult<Boolean>
    
    /**
     * Confirms the signing of a claims operation. It takes the operationId from an earlier create
     * step, the OTP value, and a screenshot passed as a String alongside the code.
     */
    suspend fun confirmClaimsSignOperation(
        operationId: Int,
        otpValue: String,
        screenshot: String
    ): RequestResult<ResponseOperation>
    
    /**
     * Подтверждение данных клиента для кредита
     */
    suspend fun confirmCreditClientInfo(
        request: RequestCreditClientInfo
    ): RequestResult<Unit>

    /**
     * Confirms client info outside the credit flow. It returns Unit, so success carries no data
     * beyond the RequestResult itself.
     */
    suspend fun confirmClientInfo(
        request: RequestConfirmClientInfo
    ): RequestResult<Unit>
    
    /**
     * Добавление фото снимка селфи
     */
    suspend fun addSelfPhotoForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    /**
     * Добавление фото снимка селфи для кредитной карты
     */
    suspend fun addSelfPhotoForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>
    
    /**
     * Добавление фото документов
     */
    suspend fun addDocumentForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    /**
     * Добавление фото документов для кредитной карты
     */
    suspend fun addDocumentForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    /**
     * Confirms the documents uploaded for a credit order. The request type carries no OTP value,
     * so the confirmation does not need a code typed in here.
     */
    suspend fun confirmAddDocumentForCredit(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCreditDocumentConfirm>

    /**
     * Card-order counterpart of confirmAddDocumentForCredit. It uses the same request and response
     * types, so a caller must choose the method that matches the order type.
     */
    suspend fun confirmAddDocumentForCreditCard(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCreditDocumentConfirm>

    /**
     * Оформление кредитной заявки
     */
    suspend fun checkoutRegisterCreditOrder(
        request: RequestCreditOrderCheckout
    ): RequestResult<ResponseCreditOrder>

    /**
     * Оформление кредитной заявки с ПЭП
     */
    suspend fun checkoutRegisterCreditOrderByPep(
        request: RequestCreditOrderCheckout
    ): RequestResult<ResponseCreditOrderPep>

    /**
     * Подтверждение кредитной заявки через ПЭП
     */
    suspend fun confirmCreditByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditOrderPepConfirm>
    
    /**
     * Calculates the details of a deposit offer from the parameters in the request.
     */
    suspend fun calculateDepositOfferDetail(
        request: RequestDepositOffer
    ): RequestResult<ResponseDepositOfferDetail>
    
    /**
     * Подтверждение перевода c2g
     */
    suspend fun c2gTransferConfirm(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseC2gTransferResult>
    
    /**
     * Создание перевода c2g
     */
    suspend fun c2gTransferCreate(
        request: C2GRequest
    ): RequestResult<ResponseOtpOperationCreate>
    
    /**
     * Checks a card limit for an external transfer before the transfer is sent.
     */
    suspend fun checkCardLimit(
        request: RequestCheckCardLimit
    ): RequestResult<ResponseCheckCardLimit>
    
    /**
     * Cancels a fast payment subscription. The response type is the subscriptions confirm result,
     * so this call ends the cancellation with no separate confirm step.
     */
    suspend fun cancelFastPaymentSubscription(
        request: RequestFastPaymentSubscriptionsDelete
    ): RequestResult<ResponseFastPaymentSubscriptionsConfirm>
    
    /**
     * Checks whether fast payment transfer is active. It takes no arguments.
     */
    suspend fun checkFastPaymentActivity(): RequestResult<ResponseFastPaymentTransferActivity>
    
    /**
     * Adds an amount to a foreign fast payment transfer. The response carries the result for that
     * transfer.
     */
    suspend fun addAmountForForeignFastPaymentTransfer(
        request: RequestAddAmountForForeignFastPaymentTransfer
    ): RequestResult<ResponseAddAmountForForeignFastPaymentTransfer>
    
    /**
     * Checks whether fast payments abroad are available. Only the success or failure of the
     * RequestResult matters, since the body is Unit.
     */
    suspend fun checkFastPaymentAbroad(): RequestResult<Unit>
    
    /**
     * Checks the given inn and reports the result as a Boolean.
     */
    suspend fun checkINNisOFP(
        inn: String
    ): RequestResult<Boolean>
    
    /**
     * Проверка дополнительного соглашения по рассрочке
     */
    suspend fun checkInstallmentAdditionalAgreement(
        id: Int,
        operationType: String
    ): RequestResult<CheckInstallmentAdditionalAgreementDTO>
    
    /**
     * Checks whether this device is active for push. It takes no arguments.
     */
    suspend fun checkIsActiveDeviceForPush(): RequestResult<ResponseCheckIsActiveDeviceForPush>
    
    /**
     * Проверка паспортных данных
     */
    suspend fun checkPassportForCreditCard(): RequestResult<ResponseCreditCardIssueCheckPassport>
    
    /**
     * Checks an external card by its number and reports the result as a Boolean. The parameter
     * name cardNUmber is used as it stands.
     */
    suspend fun checkExternalCardForRSB(
        cardNUmber: String
    ): RequestResult<Boolean>
    
    /**
     * Получение карты для кредитной заявки
     */
    suspend fun checkoutCardForCreditOrder(): RequestResult<ResponseCheckoutCard>
    
    /**
     * Проверка пин-кода
     */
    suspend fun checkPin(
        pinCode: String
    ): RequestResult<Unit>
    
    /**
     * Проверка возможности оформления кредитной заявки
     */
    suspend fun checkCreditOrderPossibility(): RequestResult<Unit>
    
    /**
     * Закрытие предложения по продукту
     */
    suspend fun closeProductOffer(
        request: RequestCloseProductOffer
    ): RequestResult<Unit>

    /**
     * Sets the alias of the product named by productId.
     */
    suspend fun changeProductAlias(
        productId: ProductIdDTO,
        alias: String
    ): RequestResult<Unit>
    
    /**
     * Confirms a sport insurance agreement in its V2 form. The request carries no OTP value.
     */
    suspend fun confirmAgreementInsuranceSportV2(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseConfirmCreateAgreementInsuranceV2>
    
    /**
     * Second step after activateInsuranceProgram, which returns the OTP and document id that this
     * call confirms.
     */
    suspend fun confirmActivateInsuranceProgram(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Unit>
    
    /**
     * First step of insurance program activation. It returns OtpWithDocumentIdDTO, whose values
     * feed confirmActivateInsuranceProgram.
     */
    suspend fun activateInsuranceProgram(
        request: RequestInsuranceProgramCreate
    ): RequestResult<OtpWithDocumentIdDTO>
    
    /**
     * Each confirmCreate* call takes an actionId and returns a ResponseOtpOperationCreate. It
     * creates an OTP operation that a later confirm call finishes.
     */
    suspend fun confirmCreateAgreementInsuranceSport(
        actionId: Int
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Creates the OTP operation for the client's acceptance of sport insurance, keyed by actionId.
     */
    suspend fun confirmCreateInsuranceSportClientAcceptance(
        actionId: Int
    ): RequestResult<ResponseOtpOperationCreate>
    
    /**
     * Creates the OTP operation for issuing a credit card, keyed by actionId.
     */
    suspend fun confirmCreateIssueCreditCard(
        actionId: Int
    ): RequestResult<ResponseOtpOperationCreate>
    
    /**
     * Creates the OTP operation for issuing a debit card, keyed by actionId.
     */
    suspend fun confirmCreateIssueDebitCard(
        actionId: Int
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Подтверждение изменения логина
     * Шаг 2: ввод кода подтверждения
     */
    suspend fun changeLoginConfirm(
        method: String,
        request: RequestSettingUpdate
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Подтверждение изменения логина
     * Шаг 1: ввод данных нового логина
     */
    suspend fun changeLoginCreate(
        request: RequestSettingUpdate
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Подтверждение изменения пароля учетной записи
     * Шаг 2: ввод кода подтверждения
     */
    suspend fun changePasswordConfirm(
        method: String,
        request: RequestChangePassword
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Подтверждение изменения пароля учетной записи
     * Шаг 1: ввод данных нового пароля
     */
    suspend fun changePasswordCreate(
        request: RequestChangePassword
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Подтверждение перевода баланса
     */
    suspend fun confirmBalanceTransfer(
        request: RequestOperationConfirmPep
    ): RequestResult<Unit>

    /**
     * Подтверждение одобрения кредитной заявки через ПЭП
     */
    suspend fun confirmCreditOrderApprovalPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<Unit>
    
    /**
     * Подтверждение одобрения кредитной заявки через ПЭП
     */
    suspend fun confirmCreditOrderApprovalPepV2(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<CreditOrderPepConfirmDTO>

    /**
     * Confirms a credit history purchase. The request type carries a short OTP id and name.
     */
    suspend fun confirmCreditHistoryPurchase(
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<CreditHistoryPurchaseConfirmDTO>

    /**
     * Confirms a change of the credit payment date.
     */
    suspend fun confirmCreditPaymentDateChange(
        request: RequestChangePaymentDateConfirm
    ): RequestResult<ResponseChangePaymentDateConfirm>

    /**
     * Confirms the client's decision on a credit card order. Success returns no body.
     */
    suspend fun confirmDecisionCreditCardOrder(
        request: RequestConfirmDecisionCardOrder
    ): RequestResult<Unit>

    /**
     * Изменение псевдонима
     */
    suspend fun changePersonalNickname(
        request: RequestPersonalImage
    ): RequestResult<Unit>

    /**
     * Изменение СНИЛС
     */
    suspend fun changePersonalSnils(
        request: RequestPersonalImage
    ): RequestResult<Unit>

    /**
     * Изменение ИНН
     */
    suspend fun changePersonalInn(
        request: RequestPersonalImage
    ): RequestResult<Unit>

    /**
     * Изменение аватарки
     */
    suspend fun changePersonalImage(
        request: RequestPersonalImage
    ): RequestResult<Unit>

    /**
     * Подтверждение смены способа подтверждения
     */
    suspend fun confirmChantUserConfirmType(
        request: RequestChangeMobileConfirmationType
    ): RequestResult<ResponseChangeUserConfirmMethod>

    /**
     * Смена избранной карты
     * Шаг 1: создание операции и отправка ОТП для подтверждения
     */
    suspend fun changeFavoriteCardCreate(
        request: RequestSettingUpdateV2
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Смена избранной карты
     * Шаг 2: подтверждение операции
     */
    suspend fun changeFavoriteCardConfirm(
        method: String,
        request: RequestSettingUpdateV2
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Confirms a fraud appeal for an operation and returns the appeal result.
     */
    suspend fun confirmAppealsFraud(
        request: RequestAppealFraudConfirm
    ): RequestResult<AppealFraudConfirmDTO>

    /**
     * Confirms the creation of an autopay for the given receiverId and categoryId. The field
     * values are sent in body.
     */
    suspend fun confirmAutoPayCreate(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: AutoPayFieldsDTO
    ): RequestResult<ResponseConfirmPayment>

    /**
     * Confirms turning off the autopay identified by actionId.
     */
    suspend fun confirmAutoPayDisable(
        name: String,
        actionId: Int,
        body: RequestAutoPay
    ): RequestResult<ResponseConfirmPayment>

    /**
     * Confirms a card block. otpValue and transactionId are both nullable, so a block can be
     * confirmed with either one, or with neither.
     */
    suspend fun confirmCardBlock(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<ResponseCardBlockConfirm>

    /**
     * Confirms a card unlock. Unlike confirmCardBlock, this call requires otpValue.
     */
    suspend fun confirmCardUnlock(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponseCardUnlockConfirm>

    /**
     * Confirms access to a card's confidential info once the OTP is checked.
     */
    suspend fun confirmConfidentialInfo(
        body: RequestOperationConfirm
    ): RequestResult<ResponseConfidentialInfo>

    /**
     * Variant of confirmConfidentialInfo for virtual cards. It uses the same request and response
     * types.
     */
    suspend fun confirmConfidentialInfoVirtual(
        body: RequestOperationConfirm
    ): RequestResult<ResponseConfidentialInfo>

    /**
     * Confirms the deletion of a dynamic subscription to a service.
     */
    suspend fun confirmDeleteServiceDynamicSubscription(
        request: RequestDynamicSubscriptionDeleteConfirm
    ): RequestResult<Unit>

    /**
     * Подтверждение изменения автопролонгации вклада
     */
    suspend fun confirmDepositAutoRenewal(
        id: Int,
        enabled: Boolean,
        otp: ConfirmationDTO
    ): RequestResult<Unit>

    /**
     * Проверка email
     */
    suspend fun checkUserSettingsPersonalEmail(
        email: String
    ): RequestResult<ResponseCheckEmail>
}
