package ru.melsarel.brs2.rest_api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestCreateFusionTransfer
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsSignOperation
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditFullRepaymentCancelCreate
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditFullRepaymentCreate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepayment
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepaymentCancel
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreateCreditHistoryPurchase
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseConfirmSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseCreditCardSignConfirm
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDetailDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestAutorenewal
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositWithdrawal
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDeleteConfirm
import ru.melsarel.brs2.rest_api.model.fast_payment.Me2meConfirmDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditRegisterDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithTransactionId
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.installments.request.ConfirmInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestConfirmInstallmentAdditionalAgreement
import ru.melsarel.brs2.rest_api.model.limit.request.RequestLimitCreate
import ru.melsarel.brs2.rest_api.model.my_bank.RequestConfirmDecisionCardOrder
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeDigitalCode
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeLetterCode
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestConfirmEmail
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalDataAgreementV2
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestTransferLimitForNotification
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockCreateDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockCreate
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudCreate
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseConfirmReissueCard
import ru.melsarel.brs2.rest_api.model.sign_document.DocumentConfirmDTO
import ru.melsarel.brs2.rest_api.model.sign_document.RequestSignOperationConfirmation
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentConfirm
import ru.melsarel.brs2.rest_api.model.sms_service.SmsNotificationStatusDTO
import ru.melsarel.brs2.rest_api.model.sms_service.request.RequestSmsNotificationConfirm
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateChangeSubscription
import ru.melsarel.brs2.rest_api.model.transfers.CardTransferResultDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferConfirmDTO
import ru.melsarel.brs2.rest_api.model.transfers.SbpayConfirmDTO

interface BankRestApi {

    /**
     * The whole endpoint path comes from the caller; encoded = true keeps its slashes and other
     * reserved characters as written, so the value must already be a valid relative path such as
     * one returned by an earlier step. With encoding on, each "/" would become "%2F" and the
     * request would hit a single wrong segment.
     */
    @POST("{method}")
    suspend fun confirmOtp(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirm
    ): Response<ResponseBody>

    /**
     * Kotlin overloads on the body type: this variant sends RequestOperationConfirmShortOtpIdName,
     * so the JSON field names follow that class rather than RequestOperationConfirm.
     */
    @POST("{method}")
    suspend fun confirmOtp(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirmShortOtpIdName
    ): Response<ResponseBody>

    /**
     * Same call as confirmOtp but typed as Response<Unit>, for endpoints that answer with no body.
     * Retrofit's built-in Unit handling discards whatever body does arrive, so any data the server
     * sends back is lost here.
     */
    @POST("{method}")
    suspend fun confirmOtpWithNullBody(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirm
    ): Response<Unit>

    @POST("{method}")
    suspend fun confirmOtpWithNullBody(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirmShortOtpIdName
    ): Response<Unit>

    /**
     * Overload for confirmations that carry no OTP value; the body is still required and
     * serialised from RequestOperationConfirmWithoutValue.
     */
    @POST("{method}")
    suspend fun confirmOtp(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirmWithoutValue
    ): Response<ResponseBody>

    @POST("rest/biz/card/reissue/confirm")
    suspend fun confirmReissueCard(
        @Body body: RequestOperationConfirmWithoutValue
    ): Response<ResponseConfirmReissueCard>

    /**
     * Response<Any> leaves the payload type to the converter, so callers receive whatever
     * structure it builds and must check the type before use. The request reuses the card-block
     * confirm model.
     */
    @POST("rest/biz/qrcode/transfer/fast-payment/confirm")
    suspend fun confirmQrCodeTransfer(@Body body: RequestCardBlockConfirm): Response<Any>

    @POST("rest/biz/qrcode/transfer/fast-payment/foreign/refund/confirm")
    suspend fun confirmForeignPurchaseRefund(
        @Body body: RequestOperationConfirmWithoutValue
    ): Response<Unit>

    @POST("rest/biz/card/debit/issue/confirm-done")
    suspend fun confirmDoneIssueDebitCard(@Body body: RequestOperationConfirm): Response<Unit>

    /**
     * actionId travels as a query parameter and the POST has no body.
     */
    @POST("rest/biz/card/debit/issue/confirm-digital")
    suspend fun confirmDigitalIssueDebitCard(@Query("actionId") actionId: Int): Response<IssueDebitCardDetailDTO>

    @POST("rest/biz/fast-payment/subscriptions/confirm")
    suspend fun confirmFastPaymentSubscription(@Body body: RequestOperationConfirm): Response<ResponseFastPaymentSubscriptionsConfirm>

    @POST("rest/biz/card/credit/issue/sign/confirm")
    suspend fun confirmSignIssueCreditCard(@Body body: RequestOperationConfirm): Response<Unit>

    @POST("rest/biz/card/credit/order/pep/confirm-checkout")
    suspend fun confirmSignCreditCardOrder(@Body body: RequestCreditOrderPepConfirm): Response<ResponseConfirmSignCreditCardOrder>

    @POST("rest/biz/card/credit/order/pep/confirm-decision")
    suspend fun confirmDecisionCreditCardOrder(@Body body: RequestConfirmDecisionCardOrder): Response<Unit>

    @POST("rest/biz/fast-payment/abroad/confirm")
    suspend fun confirmFastPaymentAbroad(@Body body: RequestOperationConfirm): Response<FastPaymentAbroadTransferConfirmDTO>

    @POST("rest/biz/card/credit/order/pep/confirm")
    suspend fun confirmRegisterCreditCardOrderByPep(@Body body: RequestCreditOrderPepConfirm): Response<ResponseCreditOrderPepConfirm>

    @POST("rest/biz/card/credit/order/pep/confirm-approval")
    suspend fun confirmRegisterCreditCardApprovalByPep(@Body body: RequestCreditOrderPepConfirm): Response<ResponseCreditCardSignConfirm>

    @POST("rest/biz/fast-payment/sbpay/selection/account/confirm")
    suspend fun confirmSbpayAccountSelection(@Body body: RequestOperationConfirmWithoutValue): Response<SbpayConfirmDTO>

    @POST("rest/biz/transfer/fast-payment/me2me/confirm")
    suspend fun confirmFastPaymentMe2me(@Body body: RequestOperationConfirm): Response<Me2meConfirmDTO>

    @POST("rest/biz/credit/order/pep/confirm-checkout")
    suspend fun confirmRegisterCreditOrderByPep(@Body body: RequestCreditOrderPepConfirm): Response<Unit>

    @POST("rest/biz/card/credit/issue/confirm-done")
    suspend fun confirmDoneCreateIssueCreditCard(@Body body: RequestOperationConfirm): Response<Unit>

    @POST("rest/biz/insurance/sport/acceptance/confirm-done")
    suspend fun confirmDoneInsuranceSportClientAcceptance(@Body body: RequestOperationConfirm): Response<Unit>

    @POST("rest/biz/transfer/p2p/confirm")
    suspend fun confirmP2PTransfer(@Body body: RequestOperationConfirmWithoutValue): Response<CardTransferResultDTO>

    @POST("rest/biz/fast-payment/personal-data-agreement/confirm")
    suspend fun confirmFastPaymentPersonalDataAgreement(@Body body: RequestPersonalDataAgreementV2): Response<ResponseSignDocumentConfirm>

    @POST("rest/biz/deposit/autorenewal")
    suspend fun confirmDepositAutoRenewal(@Body body: RequestAutorenewal): Response<Unit>

    /**
     * Unlike the generic {method} calls, name is path-encoded by Retrofit, so a value containing
     * "/" is sent as "%2F" and stays a single segment under rest/biz/form/.
     */
    @POST("rest/biz/form/{name}")
    suspend fun confirmPayment(
        @Path("name") name: String,
        @Query("receiverId") receiverId: Int,
        @Query("categoryId") categoryId: Int,
        @Body body: PaymentFieldsDTO
    ): Response<FormResultDTO>

    @POST("rest/biz/subscriptions/service/dynamic/delete/confirm")
    suspend fun confirmDeleteServiceDynamicSubscription(@Body body: RequestDynamicSubscriptionDeleteConfirm): Response<Unit>

    /**
     * Shares the caller-supplied, pre-encoded path rule of confirmOtp; the raw ResponseBody is
     * returned so the caller decides how to parse it.
     */
    @POST("{method}")
    suspend fun confirmRegularPayment(
        @Path("method", encoded = true) method: String, @Body body: PaymentRequestDTO
    ): Response<ResponseBody>

    @POST("rest/biz/user-settings/security/transfer-limit-for-notification")
    suspend fun confirmTransferLimitForNotification(@Body body: RequestTransferLimitForNotification): Response<Unit>

    @POST("rest/biz/document/sign/confirm")
    suspend fun confirmSignDocument(@Body body: RequestSignOperationConfirmation): Response<DocumentConfirmDTO>

    /**
     * Also typed as Response<Any>; the body carries a transaction id in addition to the confirm
     * fields.
     */
    @POST("rest/biz/transfer/internal/confirm")
    suspend fun confirmInternalTransfer3ds(@Body request: RequestOperationConfirmWithTransactionId): Response<Any>

    /**
     * A successful HTTP status can still carry false; callers must check the Boolean, not just
     * isSuccessful.
     */
    @POST("rest/biz/user-settings/personal/email/confirm")
    suspend fun confirmUserSettingsPersonalEmail(@Body body: RequestConfirmEmail): Response<Boolean>

    /**
     * Returns the resulting notification status rather than Unit, so the caller can update its
     * view without a second request.
     */
    @POST("rest/biz/sms-notification/confirm")
    suspend fun confirmSmsNotification(@Body request: RequestSmsNotificationConfirm): Response<SmsNotificationStatusDTO>
    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike every other endpoint here, which is relative to the base
     * URL.
     */
    @POST("/rest/biz/user-settings/security/mobile-apin/confirm")
    suspend fun confirmSaveNewApin(@Body request: RequestOperationConfirm): Response<Unit>

    /**
     * The raw ResponseBody is returned unparsed, so a suspended call keeps the underlying
     * connection until the caller closes or reads the body.
     */
    @POST("rest/biz/hidden-products/confirm")
    suspend fun confirmGetHiddenProducts(@Body body: RequestOperationConfirm): Response<ResponseBody>

    @POST("rest/biz/card/installment/additional-agreement/confirm")
    suspend fun confirmInstallmentAdditionalAgreement(@Body request: RequestConfirmInstallmentAdditionalAgreement): Response<ConfirmInstallmentAdditionalAgreementDTO>

    @POST("rest/biz/credit/payment-date-change/confirm")
    suspend fun confirmCreditPaymentDateChange(@Body body: RequestChangePaymentDateConfirm): Response<ResponseChangePaymentDateConfirm>

    @POST("rest/biz/signature/claim/operation/confirm")
    suspend fun confirmSignOperation(@Body request: RequestOperationConfirm): Response<ResponseBody>

    /**
     * Create calls that return OtpDTO start a two-step flow whose result is then sent to a
     * matching confirm endpoint.
     */
    @POST("rest/biz/signature/claims/sign/create")
    suspend fun createClaimsSignOperation(@Body body: RequestClaimsSignOperation): Response<OtpDTO>

    @POST("rest/biz/bonus/transfer-fusion/create")
    suspend fun createBonusTransferFusion(@Body body: RequestCreateFusionTransfer): Response<OtpDTO>

    @POST("rest/biz/credit-history/report/purchase/create")
    suspend fun createCreditHistoryPurchase(@Body request: RequestCreateCreditHistoryPurchase): Response<OtpDTO>

    @POST("rest/biz/card/credit/add-document/create")
    suspend fun createAddDocumentForCreditCard(@Body request: RequestCreditRegisterDocument): Response<OtpDTO>

    @POST("rest/biz/appeals/fraud/create")
    suspend fun createAppealsFraud(@Body request: RequestAppealFraudCreate): Response<OtpDTO>

    @POST("rest/biz/credit/add-document/create")
    suspend fun createAddDocumentForCredit(@Body body: RequestCreditRegisterDocument): Response<OtpDTO>

    @POST("rest/biz/deposit/create")
    suspend fun createDeposit(@Body body: RequestCreateDeposit): Response<OtpDTO>

    @POST("rest/biz/deposit/withdrawal/create")
    suspend fun createDepositWithdrawal(@Body body: RequestDepositWithdrawal): Response<OtpDTO>

    @POST("rest/biz/fast-payment/subscriptions/change/create")
    suspend fun createChangeSubscriptionFastPayment(@Body body: RequestCreateChangeSubscription): Response<OtpDTO>

    /**
     * Returns no OTP, unlike most create calls here, so the limit is applied without a separate
     * confirm request.
     */
    @POST("rest/biz/card/limit")
    suspend fun createCardLimit(@Body requestLimitCreate: RequestLimitCreate): Response<Unit>

    /**
     * Returns OtpWithAdditionalDataV2DTO instead of plain OtpDTO because this flow needs extra
     * data beside the OTP.
     */
    @POST("rest/biz/refinance/createTransfer")
    suspend fun createBalanceTransfer(@Body body: RequestRefinancing): Response<OtpWithAdditionalDataV2DTO>

    @POST("rest/biz/support/alphabetic-access-code/change/create")
    suspend fun createChangeLetterCode(@Body body: RequestChangeLetterCode): Response<OtpDTO>

    @POST("rest/biz/support/digital-access-code/change/create")
    suspend fun createChangeDigitalCode(@Body body: RequestChangeDigitalCode): Response<OtpDTO>

    /**
     * Returns its own create response rather than OtpDTO, paired with
     * confirmCreditPaymentDateChange.
     */
    @POST("rest/biz/credit/payment-date-change/create")
    suspend fun createCreditPaymentDateChange(@Body body: RequestChangePaymentDateCreate): Response<ResponseChangePaymentDateCreate>

    /**
     * No body is sent; the server must identify the refinancing to cancel from the session alone.
     */
    @POST("rest/biz/refinance/cancel/create")
    suspend fun createCancelRefinance(): Response<Unit>

    @POST("rest/biz/bonus/create")
    suspend fun createBonusProgram(@Body form : BonusProgramFormDTO): Response<OtpDTO>

    /**
     * Bodiless POST, as with createCancelRefinance; the returned OtpDTO drives the following
     * confirm step.
     */
    @POST("rest/biz/user-settings/personal/phone/change/cancel/create")
    suspend fun createCancelPersonalPhoneChange(): Response<OtpDTO>

    /**
     * This "create" step is a GET, not a POST like the other create calls, so it carries no body
     * and may be cached or retried as an idempotent request by HTTP layers.
     */
    @GET("rest/biz/client-info/create")
    suspend fun createClientInfo(): Response<OtpDTO>
    @POST("rest/biz/card/external/create")
    suspend fun createExternalCard(@Body requestCreateExternalCard: RequestCreateExternalCard): Response<ProductIdDTO>

    @POST("rest/biz/card/block/create")
    suspend fun createCardBlock(@Body body: RequestCardBlockCreate): Response<CardBlockCreateDTO>

    /**
     * cardId is passed as a query parameter, not in a JSON body like createCardBlock.
     */
    @POST("rest/biz/card/unlock/create")
    suspend fun createCardUnlock(@Query("cardId") cardId: Int): Response<OtpDTO>

    @POST("rest/biz/credit/full-repayment/create")
    suspend fun createCreditFullRepayment(@Body requestCreditFullRepaymentCreate: RequestCreditFullRepaymentCreate): Response<OtpDTO>

    @POST("rest/biz/credit/repayment/create")
    suspend fun createCreditRepayment(@Body requestCreditPartRepayment: RequestCreditPartRepayment): Response<OtpDTO>

    @POST("rest/biz/credit/full-repayment/cancel/create")
    suspend fun createCreditFullRepaymentCancel(@Body requestCreditFullRepaymentCancelCreate: RequestCreditFullRepaymentCancelCreate): Response<OtpDTO>

    @POST("rest/biz/credit/repayment/cancel/create")
    suspend fun createCreditRepaymentCancel(@Body requestCreditPartRepaymentCancel: RequestCreditPartRepaymentCancel): Response<OtpDTO>
    
}
