package ru.melsarel.brs2.api

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualBlock
import ru.melsarel.brs2.rest_api.model.address.DistrictDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.cash_credit.ResponseCreditOrderMeta
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryDigestDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseFormDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditShowcaseDTO
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditDetailedInfo
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentFormRejected
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditPartPaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentForm
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentRejectedForm
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderState
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditSchedule
import ru.melsarel.brs2.rest_api.model.debit_card_offline.ResponseIssueDebitCardOfflineForm
import ru.melsarel.brs2.rest_api.model.deposit.DefaultDepositOfferFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferShortDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOfferShorts
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositAccount
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositAccountAvailableList
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositInfo
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.documents.ResponseDocumentsList
import ru.melsarel.brs2.rest_api.model.documents.ResponsePreviewScreen
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.esia.EsiaBenefitsDTO
import ru.melsarel.brs2.rest_api.model.esia.FileDTO
import ru.melsarel.brs2.rest_api.model.esia.RequestEsiaAuthUrl
import ru.melsarel.brs2.rest_api.model.esia.ResponseEsiaBannerVisibility
import ru.melsarel.brs2.rest_api.model.events.ResponseEventDetails
import ru.melsarel.brs2.rest_api.model.events.ResponseEventReiteration
import ru.melsarel.brs2.rest_api.model.events.ResponseEventsList
import ru.melsarel.brs2.rest_api.model.exchangerates.ResponseExchangeRates
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseExternalBank
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseExternalTransferClientInfo
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseFullClientName
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentBanks
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentClient
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentTransferLimit
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseGetFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditPaymentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestInstallment
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentCancellation
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportShowcase
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentCommission
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCreditOrderRegistered
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseHiddenProducts
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseInstallment
import ru.melsarel.brs2.rest_api.model.newCard.response.ResponseExternalCardDesign
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.ResponseGisAccrual
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseFavorites
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseScreenFavorite
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseInsuranceProgramList
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransfer
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentState
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseInformationForVirtualCardIssue

// Suspending network calls that fetch credit, deposit, payment, event, and product data.
interface BankNetwork {
    /**
     * Every call is suspending and wraps its payload in RequestResult, so callers must run it from
     * a coroutine and handle the failure case of RequestResult rather than expect exceptions for
     * request errors.
     */
    suspend fun getCreditFullRepaymentForm(contractId: Int): RequestResult<ResponseCreditDetailedInfo>
    suspend fun getCreditFullRepaymentFormRejected(id: Int): RequestResult<ResponseCreditFullRepaymentFormRejected>
    suspend fun getCreditFullRepaymentStatus(id: Int): RequestResult<ResponseCreditFullRepaymentStatus>
    suspend fun getCreditHistoryDigest(): RequestResult<CreditHistoryDigestDTO>
    suspend fun getCreditHistoryInfo(): RequestResult<CreditHistoryInfoDTO>
    suspend fun getCreditHistoryPurchaseForm(): RequestResult<CreditHistoryPurchaseFormDTO>
    suspend fun getCreditHistoryPurchaseSourceList(): RequestResult<ResponseProductList>
    /**
     * The report comes back as a raw String rather than a typed DTO, so any parsing or rendering
     * of it is left to the caller.
     */
    suspend fun getCreditHistoryReport(): RequestResult<String>
    suspend fun getCreditOrderInfoState(contractId: Int): RequestResult<ResponseCreditOrderState>
    suspend fun getCreditOrderMeta(id: Int): RequestResult<ResponseCreditOrderMeta>
    /**
     * Overload with no id; it returns the same ResponseCreditOrderMeta type as the id-taking form
     * above, so callers choose between them by whether they have an order id.
     */
    suspend fun getCreditOrderMeta(): RequestResult<ResponseCreditOrderMeta>
    suspend fun getCreditOrderMetaPawnRealty(): RequestResult<ResponseCreditOrderMeta>
    suspend fun getCreditOrderPDF(orderId: Int): RequestResult<ResponseGetDocument>
    suspend fun getCreditOrderRegistered(): RequestResult<ResponseCreditOrderRegistered>
    suspend fun getCreditPaymentCalculation(request: RequestCreditPayment): RequestResult<List<CreditPaymentDTO>>
    suspend fun getCreditPaymentInfo(request: RequestCreditPayment): RequestResult<ResponseCreditPayment>
    /**
     * This partial repayment form takes a plain id, while getCreditRepaymentFormRejected takes a
     * contractId; the two must not be confused.
     */
    suspend fun getCreditRepaymentForm(id: Int): RequestResult<ResponsePartRepaymentForm>
    suspend fun getCreditRepaymentFormRejected(contractId: Int): RequestResult<ResponsePartRepaymentRejectedForm>
    suspend fun getCreditRepaymentNewAmount(request: RequestCreditNewMonthlyAmount): RequestResult<ResponseCreditNewMonthlyAmount>
    suspend fun getCreditRepaymentNewLastPayDate(request: RequestLastPayDate): RequestResult<ResponseLastPayDate>
    suspend fun getCreditRepaymentStatus(id: Int): RequestResult<ResponseCreditPartPaymentStatus>
    suspend fun getCreditSchedule(id: Int): RequestResult<ResponseCreditSchedule>
    suspend fun getCreditShowcase(): RequestResult<List<CreditShowcaseDTO>>
    suspend fun getDebitOfflineCardForm(displayProductId: Int): RequestResult<ResponseIssueDebitCardOfflineForm>
    suspend fun getDepositAccountDetails(contractId: Int): RequestResult<ResponseDepositAccount>
    suspend fun getDepositAccountsAvailableList(contractId: Int): RequestResult<ResponseDepositAccountAvailableList>
    suspend fun getDepositDetailInfo(id: Int): RequestResult<ResponseDepositInfo>
    suspend fun getDepositOfferFilter(): RequestResult<DefaultDepositOfferFilterDTO>
    suspend fun getDepositOffers(request: RequestDepositOfferShorts): RequestResult<List<DepositOfferShortDTO>>
    suspend fun getDetailInfoDynamicSubscription(request: RequestDynamicAccrualDetail): RequestResult<ResponseDynamicAccrualDetail>
    /**
     * Like the credit history report, this PDF result is a plain String, not a ResponseGetDocument
     * as used by getCreditOrderPDF and getDocumentPdf.
     */
    suspend fun getDigitalOfferPdf(): RequestResult<String>
    /**
     * parentId chooses the parent area whose districts are listed.
     */
    suspend fun getDistricts(parentId: Int): RequestResult<List<DistrictDTO>>
    /**
     * The id here is a Long, while getDocumentPreviewScreen takes an Int id, so ids cannot be
     * passed between the two without a conversion that may not fit.
     */
    suspend fun getDocumentPdf(id: Long): RequestResult<ResponseGetDocument>
    suspend fun getDocumentPreviewScreen(id: Int): RequestResult<ResponsePreviewScreen>
    suspend fun getDocumentsList(): RequestResult<ResponseDocumentsList>
    suspend fun getDynamicPaymentCommission(request: RequestPaymentCommission): RequestResult<ResponsePaymentCommission>
    suspend fun getDynamicPaymentSourceCards(request: RequestDynamicPaymentSourceCards): RequestResult<ResponseGetFastPaymentSourceCards>
    suspend fun getDynamicPaymentsTemplateProduct(templateId: Int): RequestResult<ProductIdDTO>
    /**
     * Only type is required; every other argument is nullable, so a caller fills just the fields
     * relevant to its order type and passes null for the rest. The result is a String and is
     * expected to be an authorization URL as the name states. Argument names such as isOffical are
     * kept exactly as written, since implementations and callers match on them.
     */
    suspend fun getEsiaAuthUrl(
        type: String,
        suggestionId: Int?,
        sum: Int?,
        term: Int?,
        receiveNotifications: Boolean?,
        borrowerProtection: Boolean?,
        displayId: Int?,
        paymentSystem: String?,
        income: Int?,
        phoneNumber: String?,
        deliveryOffice: Int?,
        courierAddressIndex: Int?,
        isClientIncomeConfirm: Boolean?,
        clientConfirmIncomeSum: Int?,
        inn: String?,
        email: String?,
        addressMatch: Int?,
        isOffical: Boolean?,
        isPawnRealtyOwner: Boolean?,
        egrnFileList: List<FileDTO>?,
        disclaimerConditions: Map<String, Boolean>?,
        contractAgree: Boolean?,
        insurance: String?,
        bkiAgree: Boolean?
    ): RequestResult<String>
    suspend fun getEsiaBannerVisibility(orderType: String?): RequestResult<ResponseEsiaBannerVisibility>
    suspend fun getEsiaBenefits(): RequestResult<EsiaBenefitsDTO>
    /**
     * Takes the urlCode obtained after the authorization flow and returns the client info as an
     * untyped String.
     */
    suspend fun getEsiaClientInfo(urlCode: String): RequestResult<String>
    /**
     * Returns a draft in the same RequestEsiaAuthUrl shape used for building the authorization
     * request, which lets a saved draft be resubmitted.
     */
    suspend fun getEsiaDraft(draftId: Int): RequestResult<RequestEsiaAuthUrl>
    suspend fun getEventReiterationData(actionId: Long): RequestResult<ResponseEventReiteration>
    suspend fun getEventsDetails(actionId: Long): RequestResult<ResponseEventDetails>
    /**
     * The from and to bounds are plain Strings, so their date format must match what the
     * implementation sends; page selects one slice of the results for that period.
     */
    suspend fun getEventsListForPeriod(from: String, to: String, page: Int): RequestResult<ResponseEventsList>
    suspend fun getExchangeRates(): RequestResult<List<ResponseExchangeRates>>
    suspend fun getExternalBanks(name: String): RequestResult<ResponseExternalBank>
    suspend fun getExternalCardDesign(number: String): RequestResult<ResponseExternalCardDesign>
    suspend fun getExternalTransferClientInfo(): RequestResult<ResponseExternalTransferClientInfo>
    suspend fun getFastPaymentAbroadTransfer(): RequestResult<ResponseFastPaymentAbroadTransfer>
    /**
     * The amount is a Double and the contractId a String here, unlike the Int ids used elsewhere
     * in this interface; fpsRequestId may be null.
     */
    suspend fun getFastPaymentCommission(
        amount: Double,
        contractId: String,
        fpsRequestId: String?
    ): RequestResult<ResponsePaymentCommission>
    suspend fun getFastPaymentSourceBanks(): RequestResult<ResponseFastPaymentBanks>
    /**
     * Overload with no request body; the one below takes a RequestFastPaymentSourceCards and
     * returns the same response type.
     */
    suspend fun getFastPaymentSourceCards(): RequestResult<ResponseGetFastPaymentSourceCards>
    suspend fun getFastPaymentSourceCards(request: RequestFastPaymentSourceCards): RequestResult<ResponseGetFastPaymentSourceCards>
    /**
     * subscriptionToken is nullable, so the list can be requested with or without a subscription
     * context.
     */
    suspend fun getFastPaymentSourceList(subscriptionToken: String?): RequestResult<List<ProductDTO>>
    suspend fun getFastPaymentState(): RequestResult<ResponseFastPaymentState>
    suspend fun getFastPaymentTargetBanks(mobileNumber: String): RequestResult<ResponseFastPaymentBanks>
    suspend fun getFastPaymentTargetClientBrs(mobileNumber: String): RequestResult<ResponseFastPaymentClient>
    /**
     * Unlike getFastPaymentTargetClientBrs, an external lookup also needs the target bankId and
     * the source contractId.
     */
    suspend fun getFastPaymentTargetClientExternal(
        mobileNumber: String,
        bankId: String,
        contractId: String
    ): RequestResult<ResponseFastPaymentClient>
    /**
     * The isMe2Me flag selects which limits are returned, so the same call serves two kinds of
     * transfer.
     */
    suspend fun getFastPaymentTransferLimits(isMe2Me: Boolean): RequestResult<ResponseFastPaymentTransferLimit>
    suspend fun getFavoriteStructure(): RequestResult<ResponseScreenFavorite>
    suspend fun getFavorites(): RequestResult<ResponseFavorites>
    suspend fun getFioClient(): RequestResult<ResponseFullClientName>
    suspend fun getGIBDDAccruals(): RequestResult<ResponseAccrualBlock>
    suspend fun getGisSubscriptionsPaymentForm(id: Long): RequestResult<ResponseGisAccrual>
    /**
     * Returns plain name strings matching the given name, not structured records.
     */
    suspend fun getGisZhkhList(name: String): RequestResult<List<String>>
    suspend fun getHiddenProducts(): RequestResult<ResponseHiddenProducts>
    suspend fun getIndividualConditionsForCreditCard(request: RequestCreditCardIndividualConditionsForm): RequestResult<ResponseCreditCardIndividualConditionsForm>
    suspend fun getInformationForVirtualCardIssue(subtype: String): RequestResult<ResponseInformationForVirtualCardIssue>
    suspend fun getInstallmentCancellationForm(request: RequestInstallment): RequestResult<ResponseInstallmentCancellation>
    suspend fun getInstallmentDetailForm(request: RequestInstallment): RequestResult<ResponseInstallmentDetail>
    suspend fun getInstallments(): RequestResult<ResponseInstallment>
    /**
     * The product is identified by a ProductIdDTO rather than a bare Int, the same type returned
     * by getDynamicPaymentsTemplateProduct.
     */
    suspend fun getInsuranceProgramList(productId: ProductIdDTO): RequestResult<ResponseInsuranceProgramList>
    suspend fun getInsuranceShowcase(): RequestResult<ResponseInsuranceSportShowcase>
}
