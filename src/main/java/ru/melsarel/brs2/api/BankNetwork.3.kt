package ru.melsarel.brs2.api

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountShowcase
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.claims.request.RequestCreateStatement
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card_offline.RequestIssueDebitCardOffline
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentCreate
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentConfirm
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentStart
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualPayment
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestQrCodeTransferForeignCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentOption
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestReceiptsViewSwitchingOperation
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmationWithoutOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.Otp3dsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.installments.CreateInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCancelInstallment
import ru.melsarel.brs2.rest_api.model.installments.request.RequestOpenInstallment
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestCreateInsuranceSportClientAcceptance
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportClientAcceptanceCreate
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.TransferTaskRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePersonalPhoneNumber
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCreateUserPersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestEmailNotification
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailNotificationStatusSetting
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestCreateMccAlias
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseCreateMccAlias
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferCreate
import ru.melsarel.brs2.rest_api.model.qr_payments.response.ResponseQrTransferCreate
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentCreate
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationCreate
import ru.melsarel.brs2.rest_api.model.subscriptions.CreateSubscriptionResponseDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.ResponseFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateSubscription
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplateWithoutAmount
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferInternalCreate
import ru.melsarel.brs2.rest_api.model.transfers.SbpayCreateDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestBudgetTransferByRequisites
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentTransferOperation
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.user_passport.PassportCreateDTO

/**
 * The suppression silences the static-analysis limit on function count. This interface collects
 * every operation-creating call in one place, so splitting it would change every implementation
 * and caller.
 */
@Suppress("TooManyFunctions")
interface BankNetwork {

    suspend fun createMccAlias(body: RequestCreateMccAlias):
            RequestResult<ResponseCreateMccAlias>

    /**
     * The id here is an Int, while deleteSubscriptionFastPayment takes a request object instead.
     */
    suspend fun deleteServiceDynamicSubscription(extSubscriptionAwId: Int):
            RequestResult<ResponseDynamicSubscriptionDelete>

    /**
     * Template ids are Long here but Int in deleteTemplate. The two are different parameters, so a
     * value passed to one does not fit the other without conversion.
     */
    suspend fun deleteDynamicTemplate(templateId: Long): RequestResult<Unit>

    suspend fun dynamicPaymentsConfirm(request: RequestOperationConfirmWithoutValue):
            RequestResult<ResponseDynamicPaymentConfirm>

    suspend fun dynamicPaymentsCreate(request: RequestDynamicPaymentCreate): RequestResult<ResponseOtpOperationCreate>

    suspend fun dynamicPaymentsNext(request: RequestDynamicPaymentNext): RequestResult<ResponseDynamicPaymentNext>

    /**
     * Prev takes the same RequestDynamicPaymentNext request and returns the same response type as
     * dynamicPaymentsNext. The two differ only in which call is made.
     */
    suspend fun dynamicPaymentsPrev(request: RequestDynamicPaymentNext): RequestResult<ResponseDynamicPaymentNext>

    suspend fun dynamicPaymentsStart(payeeId: Int): RequestResult<ResponseDynamicPaymentStart>

    suspend fun dynamicPaymentsTemplateNext(request: RequestDynamicPaymentTemplateNext):
            RequestResult<ResponseDynamicPaymentTemplateNext>

    /**
     * This mirrors dynamicPaymentsTemplateNext, with the same request and response types.
     */
    suspend fun dynamicPaymentsTemplatePrev(request: RequestDynamicPaymentTemplateNext):
            RequestResult<ResponseDynamicPaymentTemplateNext>

    suspend fun emailNotificationConfirm(request: RequestOperationConfirmWithoutValue):
            RequestResult<ResponseEmailNotificationStatusSetting>

    suspend fun emailNotificationCreate(request: RequestEmailNotification):
            RequestResult<ResponseOtpOperationCreate>

    suspend fun fetchAccountShowcase(accountType: String): RequestResult<ResponseAccountShowcase>

    suspend fun fetchAccountSourceProductList(productTemplateId: Int):
            RequestResult<ResponseProductList>

    suspend fun deleteProduct(productId: ProductIdDTO): RequestResult<Unit>

    suspend fun deleteFastPaymentFavoriteBank(phone: String):
            RequestResult<ResponseFastPaymentOption>

    suspend fun createPersonalPhoneChange(request: RequestChangePersonalPhoneNumber):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * This takes no arguments, so whatever it acts on is not passed in by the caller.
     */
    suspend fun deactivateDevice(): RequestResult<Unit>

    /**
     * This and deleteSubscription both take an Int subscriptionId and return Unit. They are still
     * separate calls and must not be used interchangeably.
     */
    suspend fun deleteServiceSubscription(subscriptionId: Int): RequestResult<Unit>

    suspend fun createServiceSubscription(request: RequestCreateSubscription):
            RequestResult<CreateSubscriptionResponseDTO>

    suspend fun createServiceDynamicSubscription(request: RequestDynamicSubscriptionsNextStep):
            RequestResult<Unit>

    /**
     * receiverId and categoryId are both Int and sit next to each other, so an argument swap would
     * not be caught by the compiler.
     */
    suspend fun createPayment(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: PaymentFieldsDTO,
    ): RequestResult<ResponseConfirmationWithoutOTP>

    /**
     * createInternalTransfer is overloaded. This version takes RequestClientTransfer, and the one
     * below takes RequestCreateInternalTransfer. The argument type alone picks the overload, and
     * the two return different response types.
     */
    suspend fun createInternalTransfer(request: RequestClientTransfer): RequestResult<ResponseCreateInternalTransfer>

    /**
     * This shares RequestClientTransfer with createInternalTransfer and createInternalTransferOTP
     * but returns Otp3dsDTO. Which of the three is called decides the shape of the confirmation
     * data that comes back.
     */
    suspend fun createInternalTransfer3ds(request: RequestClientTransfer): RequestResult<Otp3dsDTO>

    /**
     * This overload differs from the RequestClientTransfer one only by its parameter type.
     * Changing a request class could silently move callers to the other overload.
     */
    suspend fun createInternalTransfer(request: RequestCreateInternalTransfer):
            RequestResult<ResponseTransferInternalCreate>

    /**
     * This is the third entry point on RequestClientTransfer, and it returns
     * OtpWithAdditionalDataDTO rather than a plain OTP or a transfer response.
     */
    suspend fun createInternalTransferOTP(request: RequestClientTransfer): RequestResult<OtpWithAdditionalDataDTO>

    suspend fun createRegularPayment(request: PaymentRequestDTO): RequestResult<OtpDTO>

    suspend fun createTransferTaskRegular(request: TransferTaskRequestDTO): RequestResult<OtpDTO>

    suspend fun createFastPaymentTransfer(request: RequestFastPaymentTransferOperation):
            RequestResult<ResponseOtpOperationCreate>

    suspend fun createP2PTransfer(request: RequestCardTransfer): RequestResult<ResponseOtpOperationCreate>

    /**
     * This shares RequestCardTransfer with createP2PTransfer but returns Otp3dsDTO instead of
     * ResponseOtpOperationCreate.
     */
    suspend fun createP2PTransfer3ds(request: RequestCardTransfer): RequestResult<Otp3dsDTO>

    suspend fun createForeignPurchaseRefund(request: RequestCreateForeignPurchaseRefund):
            RequestResult<OtpDTO>

    /**
     * createTemplate is overloaded on RequestCreateTemplate and
     * RequestCreateTemplateWithoutAmount. Both overloads return the same type, so only the
     * argument type separates them.
     */
    suspend fun createTemplate(request: RequestCreateTemplate): RequestResult<ResponseOtpOperationCreate>

    suspend fun createTemplate(request: RequestCreateTemplateWithoutAmount):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * This overload and the next one mirror the createTemplate pair, taking the same two request
     * types for the dynamic-payment variant.
     */
    suspend fun createTemplateForDynamicPayment(request: RequestCreateTemplateWithoutAmount):
            RequestResult<ResponseOtpOperationCreate>

    suspend fun createTemplateForDynamicPayment(request: RequestCreateTemplate):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * This takes an Int id, unlike deleteDynamicTemplate, which takes a Long.
     */
    suspend fun deleteTemplate(id: Int): RequestResult<Unit>

    suspend fun createSavingAccount(request: RequestSavingAccountCreate):
            RequestResult<ResponseSavingAccountCreate>

    suspend fun createSavingAccountConfirm(request: RequestAccountConfirm):
            RequestResult<ResponseOtpOperationCreate>

    suspend fun createOpenInstallment(request: RequestOpenInstallment): RequestResult<OtpDTO>

    suspend fun createInstallmentCancellation(request: RequestCancelInstallment): RequestResult<OtpDTO>

    suspend fun createQrCodeTransfer(request: RequestQrCodeTransferCreate): RequestResult<ResponseQrTransferCreate>

    suspend fun createQrCodeTransferForeign(request: RequestQrCodeTransferForeignCreate): RequestResult<OtpDTO>

    /**
     * regNumber and caption are both Strings, so their order at call sites is not type-checked.
     */
    suspend fun createSignOperation(id: Long, regNumber: String, caption: String):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * isEnable and enable are separate nullable Booleans. Callers may pass null for either one,
     * and the two must not be merged or swapped.
     */
    suspend fun createSmsNotification(id: Int, isEnable: Boolean?, phoneNumber: String?, enable: Boolean?):
            RequestResult<ResponseSmsNotificationCreate>

    suspend fun createUserPassport(request: PassportCreateDTO): RequestResult<OtpDTO>

    suspend fun createInsuranceSportClientAcceptance(request: RequestCreateInsuranceSportClientAcceptance):
            RequestResult<ResponseInsuranceSportClientAcceptanceCreate>

    suspend fun createIssueDebitCard(request: RequestIssueDebitCard): RequestResult<ResponseIssueDebitCard>

    suspend fun createIssueDebitCardOffline(request: RequestIssueDebitCardOffline):
            RequestResult<ResponseOtpOperationCreate>

    suspend fun createIssueCreditCard(request: RequestIssueCreditCard): RequestResult<ResponseIssueCreditCard>

    suspend fun createIssueCreditCardFront(request: RequestIssueCreditCardFront):
            RequestResult<ResponseIssueCreditCardFront>

    /**
     * This takes no arguments and returns Unit, so success carries no payload.
     */
    suspend fun createNotification(): RequestResult<Unit>

    suspend fun createRefinance(request: RequestRefinancing): RequestResult<OtpDTO>

    suspend fun deleteSubscriptionFastPayment(request: RequestFastPaymentSubscriptionDelete):
            RequestResult<ResponseFastPaymentSubscriptionDelete>

    /**
     * This has the same signature shape as deleteServiceSubscription, so only the method name
     * tells the two apart.
     */
    suspend fun deleteSubscription(subscriptionId: Int): RequestResult<Unit>

    suspend fun createSaveNewApin(apin: String): RequestResult<OtpDTO>

    suspend fun createStatement(request: RequestCreateStatement): RequestResult<ResponseOtpOperationCreate>

    suspend fun createInstallmentAdditionalAgreement(id: Int): RequestResult<CreateInstallmentAdditionalAgreementDTO>

    suspend fun createFastPaymentSubscription(request: RequestFastPaymentSubscriptionsCreate):
            RequestResult<OtpDTO>

    suspend fun createUserPersonalAgreement(request: RequestCreateUserPersonalAgreement): RequestResult<OtpDTO>

    /**
     * This takes no arguments and returns ResponseSignDocumentCreate rather than an OTP type.
     */
    suspend fun createFastPaymentPersonalDataAgreement(): RequestResult<ResponseSignDocumentCreate>

    suspend fun createTransferToBudget(request: RequestBudgetTransferByRequisites): RequestResult<OtpDTO>

    suspend fun createReceiptsViewSwitching(request: RequestReceiptsViewSwitchingOperation): RequestResult<OtpDTO>

    suspend fun createSbpayAccountSelection(request: SbpayCreateDTO): RequestResult<OtpDTO>

    suspend fun disableRegularPayment(actionId: Int): RequestResult<OtpDTO>

    suspend fun disableRegularTransfer(actionId: Int): RequestResult<OtpDTO>

    /**
     * This takes no arguments yet returns an operation-creation response like the request-based
     * calls.
     */
    suspend fun createGetHiddenProducts(): RequestResult<ResponseOtpOperationCreate>

    suspend fun createSignIssueCreditCard(actionId: Long): RequestResult<ResponseOtpOperationCreate>

    /**
     * Several neighbouring parameters share a type (two Strings, two Longs, two Booleans). A
     * positional call with arguments in the wrong order would still compile, so named arguments
     * keep it safe.
     */
    suspend fun createReissueCard(
        cardId: Int,
        reissueReason: String,
        deliveryMethod: String,
        filialId: Long,
        designId: Long,
        agreementFlag: Boolean,
        isReissueMir: Boolean,
    ): RequestResult<OtpWithDocumentIdDTO>

    suspend fun createPaymentDynamicSubscription(request: RequestDynamicAccrualPayment):
            RequestResult<OtpDTO>

    /**
     * Both ids are Int, so swapping depositContractId and accountContractId still compiles. Name
     * the arguments at call sites.
     */
    suspend fun depositAccountChangeCreate(
        depositContractId: Int,
        accountContractId: Int
    ): RequestResult<ResponseOtpOperationCreate>

    suspend fun depositAutorenewal(id: Int, enabled: Boolean): RequestResult<ResponseOtpOperationCreate>
}
