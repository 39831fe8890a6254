package ru.melsarel.brs2.api

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestCreateFusionTransfer
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsSignOperation
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseOperation
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepayment
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepaymentCancel
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreateCreditHistoryPurchase
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseConfirmSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseCreditCardSignConfirm
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueDebitCardDetail
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositWithdrawal
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseCreateDeposit
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentOptionCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestMe2meCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentOption
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseMe2meConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditRegisterDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithTransactionId
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.installments.request.ConfirmInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportCreateV2
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.rest_api.model.newCard.response.ResponseCreateExternalCard
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalDataAgreementV2
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseConfirmEmail
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockCreate
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardUnlockCreate
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudCreate
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseConfirmReissueCard
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseDocumentConfirm
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentConfirm
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationConfirm
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateChangeSubscription
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferConversation
import ru.melsarel.brs2.rest_api.model.transfers.SbpayConfirmDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardTransferResult
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransferConfirm
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransferCreate

/**
 * Suspend calls that confirm operations and create new banking items.
 */
interface BankNetwork {
    /**
     * The P2P confirmation uses the request shape without an OTP value field.
     */
    suspend fun confirmP2PTransfer(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCardTransferResult>

    /**
     * Takes no arguments, so the target of the operation is not chosen by the caller.
     */
    suspend fun createFastPaymentFavoriteBank(): RequestResult<ResponseFastPaymentOption>

    /**
     * contractId selects the contract to activate.
     */
    suspend fun createFastPaymentActivation(
        contractId: Int
    ): RequestResult<ResponseFastPaymentOption>

    /**
     * Takes no arguments, unlike createFastPaymentActivation, which needs a contractId.
     */
    suspend fun createFastPaymentDeactivation(): RequestResult<ResponseFastPaymentOption>

    /**
     * Takes the same RequestMe2meCreate as createFastPaymentMe2me but yields ResponseMe2meConfirm
     * instead of ResponseFastPaymentOption. Callers must pick the variant whose result type they
     * handle; the two are not interchangeable.
     */
    suspend fun createFastPaymentMe2meV2(
        request: RequestMe2meCreate
    ): RequestResult<ResponseMe2meConfirm>

    suspend fun createFastPaymentMe2me(
        request: RequestMe2meCreate
    ): RequestResult<ResponseFastPaymentOption>

    suspend fun createFastPaymentAbroad(
        request: RequestFastPaymentAbroadTransferCreate
    ): RequestResult<ResponseFastPaymentAbroadTransferCreate>

    /**
     * contractId selects the contract the card option is created for.
     */
    suspend fun createFastPaymentCard(contractId: Int): RequestResult<ResponseFastPaymentOption>

    suspend fun createChangeSubscriptionFastPayment(
        request: RequestCreateChangeSubscription
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * name, receiverId and categoryId are passed separately from the field values in body.
     */
    suspend fun confirmPayment(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: PaymentFieldsDTO
    ): RequestResult<ResponseConfirmPayment>

    /**
     * The result is typed RequestResult<out Any>, so the payload type is not fixed by this
     * contract. Callers can only read it as Any and must check its type before use.
     */
    suspend fun confirmRegularPayment(
        name: String,
        body: PaymentRequestDTO
    ): RequestResult<out Any>

    suspend fun confirmFastPaymentPersonalDataAgreement(
        request: RequestPersonalDataAgreementV2
    ): RequestResult<ResponseSignDocumentConfirm>

    suspend fun confirmFastPaymentAbroad(
        request: RequestOperationConfirm
    ): RequestResult<ResponseFastPaymentAbroadTransferConfirm>

    suspend fun confirmFastPaymentSubscription(
        request: RequestOperationConfirm
    ): RequestResult<ResponseFastPaymentSubscriptionsConfirm>

    suspend fun confirmFastPaymentMe2me(
        request: RequestOperationConfirm
    ): RequestResult<ResponseMe2meConfirm>

    /**
     * Confirmed by a hash string, not by an operation id and code.
     */
    suspend fun confirmUserSettingsPersonalEmail(
        hash: String
    ): RequestResult<ResponseConfirmEmail>

    suspend fun confirmSmsNotification(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponseSmsNotificationConfirm>

    suspend fun createChangeLetterCode(
        code: String
    ): RequestResult<OtpDTO>

    suspend fun createChangeDigitalCode(
        code: String
    ): RequestResult<OtpDTO>

    suspend fun convertTransferBonus(
        request: RequestBonusConversion
    ): RequestResult<ResponseBonusConversion>

    /**
     * The method string is passed alongside the request, so one entry point serves several
     * confirmation kinds. The three variants below differ only in which confirm request shape they
     * accept, and all share the ResponseOtpConfirmation result.
     */
    suspend fun confirmOtp(
        method: String,
        request: RequestOperationConfirm
    ): RequestResult<ResponseOtpConfirmation>

    suspend fun confirmOtpWithoutNumber(
        method: String,
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseOtpConfirmation>

    suspend fun confirmOtpWithShortOtpIdName(
        method: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Two overloads share this name and differ only in the request type. Changing either request
     * class so that both accept the same argument would make calls ambiguous. Both return
     * RequestResult<Unit>, so callers get no response payload, only success or failure.
     */
    suspend fun confirmOtpWithNullBody(
        method: String,
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    suspend fun confirmOtpWithNullBody(
        method: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<Unit>

    suspend fun confirmGetHiddenProducts(
        request: RequestOperationConfirm
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Like confirmRegularPayment, the payload is declared as out Any, so no concrete response type
     * is promised here.
     */
    suspend fun confirmInternalTransfer(
        request: RequestOperationConfirmWithTransactionId
    ): RequestResult<out Any>

    suspend fun confirmRegisterCreditOrderByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<Unit>

    /**
     * Same request type as confirmRegisterCreditOrderByPep, but this one returns a response body,
     * while the other returns Unit.
     */
    suspend fun confirmRegisterCreditCardOrderByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditOrderPepConfirm>

    /**
     * Returns Unit, so success carries no data.
     */
    suspend fun confirmSignIssueCreditCard(
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    /**
     * Shares RequestCreditOrderPepConfirm with the two register calls above and differs from them
     * in result type.
     */
    suspend fun confirmSignCreditCardOrder(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseConfirmSignCreditCardOrder>

    suspend fun confirmRegisterCreditCardApprovalByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditCardSignConfirm>

    /**
     * otpValue and transactionId are both nullable, so a confirmation may be sent with either,
     * both or neither. The payload is typed out Any.
     */
    suspend fun confirmQrCodeTransfer(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<out Any>

    /**
     * Reissue is confirmed with the request shape that carries no OTP value.
     */
    suspend fun confirmReissueCard(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseConfirmReissueCard>

    suspend fun confirmDoneIssueDebitCard(
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    /**
     * Confirmed by actionId alone; no OTP value is passed.
     */
    suspend fun confirmDigitalIssueDebitCard(
        actionId: Int
    ): RequestResult<ResponseIssueDebitCardDetail>

    suspend fun confirmDoneInsuranceSportClientAcceptance(
        operationId: Int,
        otpValue: String
    ): RequestResult<Unit>

    /**
     * The new value and the isAmountChanging flag travel with the OTP confirmation itself, not in
     * a separate create call. Success carries no payload.
     */
    suspend fun confirmTransferLimitForNotification(
        value: String,
        isAmountChanging: Boolean,
        operationId: Int,
        otpValue: String
    ): RequestResult<Unit>

    /**
     * type is nullable and passed separately from the request body. It may be omitted.
     */
    suspend fun convertTransfer(
        request: RequestTransferConversation,
        type: String?
    ): RequestResult<ResponseTransferConversation>

    suspend fun createCardUnlock(
        cardId: Int
    ): RequestResult<ResponseCardUnlockCreate>

    suspend fun createAddDocumentForCreditCard(
        request: RequestCreditRegisterDocument
    ): RequestResult<ResponseOtpOperationCreate>

    suspend fun createAddDocumentForCredit(
        request: RequestCreditRegisterDocument
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Takes no arguments; the result is an OtpDTO.
     */
    suspend fun createCancelRefinance(): RequestResult<OtpDTO>

    suspend fun createDeposit(
        request: RequestCreateDeposit
    ): RequestResult<ResponseCreateDeposit>

    suspend fun createAccount(
        request: RequestCreateAccount
    ): RequestResult<ResponseCreateAccount>

    suspend fun createCreditPaymentDateChange(
        request: RequestChangePaymentDateCreate
    ): RequestResult<ResponseChangePaymentDateCreate>

    suspend fun createDepositWithdrawal(
        request: RequestDepositWithdrawal
    ): RequestResult<ResponseOtpOperationCreate>

    suspend fun createCreditFullRepaymentCancel(
        contractId: Int
    ): RequestResult<OtpDTO>

    suspend fun createCreditRepayment(
        request: RequestCreditPartRepayment
    ): RequestResult<OtpDTO>

    suspend fun createCreditRepaymentCancel(
        request: RequestCreditPartRepaymentCancel
    ): RequestResult<OtpDTO>

    suspend fun createExternalCard(
        request: RequestCreateExternalCard
    ): RequestResult<ResponseCreateExternalCard>

    suspend fun createBonusTransferFusion(
        request: RequestCreateFusionTransfer
    ): RequestResult<OtpDTO>

    suspend fun createAppealsFraud(
        request: RequestAppealFraudCreate
    ): RequestResult<OtpDTO>

    /**
     * blockReason is passed as a free string; its allowed values are not restricted by this
     * contract.
     */
    suspend fun createCardBlock(
        cardId: Int,
        blockReason: String
    ): RequestResult<ResponseCardBlockCreate>

    /**
     * maturityDate is a String, so its format is not enforced by this signature.
     */
    suspend fun createCreditFullRepayment(
        contractId: Int,
        maturityDate: String
    ): RequestResult<OtpDTO>

    suspend fun createCreditHistoryPurchase(
        request: RequestCreateCreditHistoryPurchase
    ): RequestResult<OtpDTO>

    suspend fun createExternalTransfer(
        request: ExternalTransferRequestDTO
    ): RequestResult<ResponseOtpOperationCreate>

    suspend fun createBalanceTransfer(
        request: RequestRefinancing
    ): RequestResult<OtpWithAdditionalDataV2DTO>

    /**
     * Takes no arguments; the result is an OtpDTO.
     */
    suspend fun createClientInfo(): RequestResult<OtpDTO>

    /**
     * Takes no arguments; the result is a ResponseOtpOperationCreate.
     */
    suspend fun createCancelPersonalPhoneChange(): RequestResult<ResponseOtpOperationCreate>

    /**
     * limitAmount is nullable, so a limit of this type can be requested without an amount. The
     * result payload is untyped (out Any).
     */
    suspend fun createCardLimit(
        productId: ProductIdDTO,
        limitType: String,
        limitAmount: ProductBalanceDTO?
    ): RequestResult<out Any>

    suspend fun createClaimsSignOperation(
        request: RequestClaimsSignOperation
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * V2 takes the same request as createAgreementInsuranceSport but returns
     * ResponseInsuranceSportCreateV2. Choose the variant by the response shape the caller expects.
     */
    suspend fun createAgreementInsuranceSportV2(
        request: RequestInsuranceSportCreate
    ): RequestResult<ResponseInsuranceSportCreateV2>

    suspend fun createAgreementInsuranceSport(
        request: RequestInsuranceSportCreate
    ): RequestResult<ResponseInsuranceSportCreate>

    suspend fun createBonusProgram(
        form: BonusProgramFormDTO
    ): RequestResult<OtpDTO>

    /**
     * Confirmed without an OTP value and returns an SbpayConfirmDTO.
     */
    suspend fun confirmSbpayAccountSelection(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<SbpayConfirmDTO>

    suspend fun confirmSaveNewApin(
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    /**
     * Confirmed without an OTP value and returns Unit.
     */
    suspend fun confirmForeignPurchaseRefund(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Unit>

    /**
     * This is the only identifier here typed Long. The other operation, contract and card ids are
     * Int, so values are not interchangeable without conversion.
     */
    suspend fun confirmInstallmentAdditionalAgreement(
        id: Long
    ): RequestResult<ConfirmInstallmentAdditionalAgreementDTO>

    /**
     * Besides the one-time code, a screenshot string is sent with the confirmation.
     */
    suspend fun confirmSignDocument(
        operationId: Int,
        otpValue: String,
        screenshot: String
    ): RequestResult<ResponseDocumentConfirm>

    suspend fun confirmDoneCreateIssueCreditCard(
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    suspend fun confirmSignOperation(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponseOperation>

    suspend fun createFastPaymentOption(
        request: RequestFastPaymentOptionCreate
    ): RequestResult<ResponseFastPaymentOption>

}
