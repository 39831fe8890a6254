package ru.melsarel.brs2.rest_api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.melsarel.brs2.rest_api.model.address.CountryDTO
import ru.melsarel.brs2.rest_api.model.address.DistrictDTO
import ru.melsarel.brs2.rest_api.model.cash_credit.CreditOrderMetaDTO
import ru.melsarel.brs2.rest_api.model.claims.ClaimDTO
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsDocument
import ru.melsarel.brs2.rest_api.model.client_info.ClientInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditClientInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditDetailDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryDigestDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseFormDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditShowcaseDTO
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditRepaymentFullAmount
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditDetailedInfo
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentFormRejected
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditRepaymentFullAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.CreditPartPaymentStatusDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.PartRepaymentFormDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentRejectedForm
import ru.melsarel.brs2.rest_api.model.credit.response.CreditHistoryReportDTO
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCardFormDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderState
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditSchedule
import ru.melsarel.brs2.rest_api.model.debit_card_offline.IssueDebitCardOfflineFormDTO
import ru.melsarel.brs2.rest_api.model.deposit.DefaultDepositOfferFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositAccountDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferDetailDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferShortDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOfferShorts
import ru.melsarel.brs2.rest_api.model.documents.DocumentsListDTO
import ru.melsarel.brs2.rest_api.model.documents.ResponsePreviewScreen
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.esia.EsiaBannerClientInfoResponse
import ru.melsarel.brs2.rest_api.model.esia.EsiaBenefitsDTO
import ru.melsarel.brs2.rest_api.model.esia.RequestEsiaAuthUrl
import ru.melsarel.brs2.rest_api.model.esia.ResponseEsiaBannerVisibility
import ru.melsarel.brs2.rest_api.model.events.EventDetailDTO
import ru.melsarel.brs2.rest_api.model.events.EventReiterationDTO
import ru.melsarel.brs2.rest_api.model.events.EventsListDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseBase64File
import ru.melsarel.brs2.rest_api.model.general_DTO.address.CourierAddressDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditDebtInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditPaymentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.my_bank.BalanceProductDTO
import ru.melsarel.brs2.rest_api.model.my_bank.CreditOrderRegisteredDTO
import ru.melsarel.brs2.rest_api.model.my_bank.NoticeDTO
import ru.melsarel.brs2.rest_api.model.product.CoolingOffPeriodDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCreditCardTurnover
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestVirtualCardConfidentialData

/**
 * Retrofit endpoints for the bank's REST backend. Every method suspends and returns the raw
 * Response, so a non-2xx status comes back as a Response rather than being thrown as
 * HttpException. Callers must check isSuccessful and read the body, which may be null. Relative
 * paths resolve against the base URL set where this interface is built.
 */
interface BankRestApi {

    /**
     * contractId goes into the path, so the URL changes with each contract.
     */
    @GET("rest/biz/user/cooling-off-period/{contractId}")
    suspend fun getCoolingOffPeriod(@Path("contractId") contractId: Int): Response<CoolingOffPeriodDTO>

    @GET("rest/biz/client-info")
    suspend fun getClientInfo(@Query("contractId") contractId: Int, @Query("productType") productType: String): Response<ClientInfoDTO>

    @GET("rest/biz/product-showcase/credit")
    suspend fun getCreditShowcase(): Response<List<CreditShowcaseDTO>>

    @GET("rest/common/notice")
    suspend fun getCommonNotice(@Query("placeCode") placeCode: String, @Query("systemCode") systemCode: String): Response<List<NoticeDTO>>

    @GET("rest/biz/card/credit/issue/sign/pdf-document")
    suspend fun getCreditCardPdfDocumentForSigning(@Query("actionId") actionId: Long): Response<ResponseBody>

    @GET("rest/biz/card/credit/issue/addresses/courier")
    suspend fun getCourierAddressesForCreditCard(): Response<List<CourierAddressDTO>>

    /**
     * Returns the full country list. It takes no parameters.
     */
    @GET("rest/common/address/countryList")
    suspend fun getCounties(): Response<List<CountryDTO>>

    /**
     * Child districts are looked up by parentId.
     */
    @GET("rest/common/address/districts")
    suspend fun getDistricts(@Query("parentId") parentId: Int): Response<List<DistrictDTO>>

    @GET("rest/biz/deposit-account/available-list")
    suspend fun getDepositAccountsAvailableList(@Query("contractId") contractId: Int): Response<List<ProductDTO>>

    @GET("rest/biz/deposit/detail")
    suspend fun getDepositDetailInfo(@Query("id") id: Int): Response<DepositInfoDTO>

    /**
     * from and to are sent as plain strings, so the caller must format them the way the server
     * expects. The page parameter selects which page of the timeline to return.
     */
    @GET("rest/biz/events/timeline")
    suspend fun getEventsListForPeriod(@Query("from") from: String, @Query("to") to: String, @Query("page") page: Int): Response<EventsListDTO>

    @GET("rest/biz/events/detail")
    suspend fun getEventDetails(@Query("actionId") actionId: Long): Response<EventDetailDTO>

    @POST("rest/biz/signature/claims-document")
    @Streaming
    suspend fun getClaimsDocument(@Body request: RequestClaimsDocument): Response<ResponseBody>

    /**
     * Same response type as getCreditOrderInfoState, but this one uses the pep card-order path.
     */
    @GET("rest/biz/card/credit/order/pep/info/state")
    suspend fun getCreditCardOrderInfoState(@Query("contractId") contractId: Int): Response<ResponseCreditOrderState>

    @GET("rest/biz/card/credit/turnover")
    suspend fun getCreditCardTurnover(@Query("id") id: Int): Response<ResponseCreditCardTurnover>

    /**
     * The result is typed Any, so its runtime shape depends on the JSON converter. Callers must
     * cast or inspect it themselves.
     */
    @GET("rest/common/app-config-params")
    suspend fun getCommonAppConfigParams(@Query("name") name: String): Response<Any>

    @GET("rest/biz/deposit-account/details")
    suspend fun getDepositAccountDetails(@Query("contractId") contractId: Int): Response<DepositAccountDTO>

    @GET("rest/biz/document/screen")
    suspend fun getDocumentPreviewScreen(@Query("id") id: Int): Response<ResponsePreviewScreen>

    /**
     * templateId goes into the path, and only the product id comes back.
     */
    @GET("rest/biz/dynamic/template/product/{templateId}")
    suspend fun getDynamicPaymentsTemplateProduct(@Path("templateId") templateId: Int): Response<ProductIdDTO>

    @GET("rest/biz/deposit/filter")
    suspend fun getDepositFilter(): Response<DepositFilterDTO>

    @POST("rest/biz/subscriptions/service/accruals/detail/dynamic")
    suspend fun getDetailInfoDynamicSubscription(@Body request: RequestDynamicAccrualDetail): Response<ResponseDynamicAccrualDetail>

    /**
     * Unlike the raw PDF endpoints, the file arrives already decoded into a DTO holding Base64
     * content.
     */
    @GET("rest/biz/card/debit/issue/digital-offer-pdf")
    suspend fun getDigitalOfferPdf(): Response<ResponseBase64File>

    @GET("rest/biz/deposit/offer/filter")
    suspend fun getDepositOfferFilter(): Response<DefaultDepositOfferFilterDTO>

    @POST("rest/biz/deposit/offer/issue/info")
    suspend fun getDepositOfferInfo(@Body request: RequestDepositOffer): Response<DepositOfferInfoDTO>

    /**
     * This is a POST despite the get prefix. The result is an OtpDTO rather than card data.
     */
    @POST("rest/biz/card/confidential/create")
    suspend fun getConfidentialInfoCard(@Body request: RequestVirtualCardConfidentialData): Response<OtpDTO>

    @GET("rest/biz/document/list")
    suspend fun getDocumentsList(): Response<DocumentsListDTO>

    /**
     * The raw body is returned fully buffered. The id is a Long here, unlike the Int ids used by
     * most other lookups.
     */
    @GET("rest/biz/document/pdf")
    suspend fun getDocumentPdf(@Query("id") id: Long): Response<ResponseBody>

    /**
     * Also streamed, so the same close-and-read-off-main rules apply. The id is placed in the
     * path, so changing its type changes the URL format.
     */
    @GET("rest/biz/signature/claim-document/{id}")
    @Streaming
    suspend fun getClaimDocument(@Path("id") id: Long): Response<ResponseBody>

    @GET("rest/biz/signature/claims")
    suspend fun getClaims(): Response<List<ClaimDTO>>

    /**
     * The flag is sent as "true" or "false" in the query string.
     */
    @GET("rest/biz/client-products/total-balance")
    suspend fun getClientTotalBalance(@Query("positiveOnly") positiveOnly: Boolean): Response<List<BalanceProductDTO>>

    /**
     * This call takes the same request type as getConfidentialInfoCard but posts to the
     * virtualcard path.
     */
    @POST("rest/biz/virtualcard/confidential/create")
    suspend fun getConfidentialInfoVirtualCard(@Body request: RequestVirtualCardConfidentialData): Response<OtpDTO>

    @GET("rest/biz/card/credit/order/pep/form")
    suspend fun getCreditCardForm(
        @Query("displayProductId") displayProductId: Int,
        @Query("paymentSystem") paymentSystem: String,
        @Query("suggestionId") suggestionId: Int?
    ): Response<IssueCardFormDTO>

    @GET("rest/biz/credit/client-info")
    suspend fun getCreditClientInfo(@Query("orderId") orderId: Int): Response<CreditClientInfoDTO>

    @GET("rest/biz/credit/debt")
    suspend fun getCreditDebt(@Query("id") id: Int): Response<CreditDebtInfoDTO>

    @GET("rest/biz/credit/detail")
    suspend fun getCreditDetail(@Query("id") id: Int): Response<CreditDetailDTO>

    @POST("rest/biz/credit/full-repayment/amount")
    suspend fun getCreditFullRepaymentAmount(@Body body: RequestCreditRepaymentFullAmount): Response<ResponseCreditRepaymentFullAmount>

    @GET("rest/biz/credit/full-repayment/form")
    suspend fun getCreditFullRepaymentForm(@Query("id") id: Int): Response<ResponseCreditDetailedInfo>

    @GET("rest/biz/credit/full-repayment/form-rejected")
    suspend fun getCreditFullRepaymentFormRejected(@Query("id") id: Int): Response<ResponseCreditFullRepaymentFormRejected>

    @GET("rest/biz/credit/full-repayment/status")
    suspend fun getCreditFullRepaymentStatus(@Query("id") id: Int): Response<ResponseCreditFullRepaymentStatus>

    @GET("rest/biz/credit-history/digest")
    suspend fun getCreditHistoryDigest(): Response<CreditHistoryDigestDTO>

    @GET("rest/biz/credit-history/info")
    suspend fun getCreditHistoryInfo(): Response<CreditHistoryInfoDTO>

    @GET("rest/biz/credit-history/report/purchase/form")
    suspend fun getCreditHistoryPurchaseForm(): Response<CreditHistoryPurchaseFormDTO>

    @GET("rest/biz/credit-history/report/purchase/sources")
    suspend fun getCreditHistoryPurchaseSourceList(): Response<List<ProductDTO>>

    @GET("rest/biz/credit-history/report/download")
    suspend fun getCreditHistoryReport(): Response<CreditHistoryReportDTO>

    /**
     * Same response type as the card variant, for credit orders.
     */
    @GET("rest/biz/credit/order/info/state")
    suspend fun getCreditOrderInfoState(@Query("contractId") contractId: Int): Response<ResponseCreditOrderState>

    /**
     * This is an overload of getCreditOrderMeta. Overload resolution picks the endpoint: with an
     * id it calls meta-suggestion, and without arguments it calls meta. Renaming one of them
     * breaks that pairing.
     */
    @GET("rest/biz/credit/order/meta-suggestion")
    suspend fun getCreditOrderMeta(@Query("suggestionId") id: Int): Response<CreditOrderMetaDTO>

    /**
     * This no-argument overload hits a different path than the suggestion variant above.
     */
    @GET("rest/biz/credit/order/meta")
    suspend fun getCreditOrderMeta(): Response<CreditOrderMetaDTO>

    @GET("rest/biz/credit/order/meta-pawn-realty")
    suspend fun getCreditOrderMetaPawnRealty(): Response<CreditOrderMetaDTO>

    /**
     * Raw PDF body, keyed by orderId. The caller must close the body after reading it.
     */
    @GET("rest/biz/credit/order/pdf-document")
    suspend fun getCreditOrderPDF(@Query("orderId") orderId: Int): Response<ResponseBody>

    @GET("rest/biz/credit/order/all-registered")
    suspend fun getCreditOrderRegistered(): Response<List<CreditOrderRegisteredDTO>>

    /**
     * The path carries the v2 suffix. The request type is shared with getCreditPaymentInfo, but
     * this call returns a list.
     */
    @POST("rest/biz/credit/order/payment-calculation/v2")
    suspend fun getCreditPaymentCalculation(@Body body: RequestCreditPayment): Response<List<CreditPaymentDTO>>

    /**
     * Same request body as the calculation call, but a single CreditPaymentDTO comes back.
     */
    @POST("rest/biz/credit/order/payment-info")
    suspend fun getCreditPaymentInfo(@Body body: RequestCreditPayment): Response<CreditPaymentDTO>

    @GET("rest/biz/credit/repayment/form")
    suspend fun getCreditRepaymentForm(@Query("id") id: Int): Response<PartRepaymentFormDTO>

    @GET("rest/biz/credit/repayment/form-rejected")
    suspend fun getCreditRepaymentFormRejected(@Query("id") id: Int): Response<ResponsePartRepaymentRejectedForm>

    @POST("rest/biz/credit/repayment/new-amount")
    suspend fun getCreditRepaymentNewAmount(@Body body: RequestCreditNewMonthlyAmount): Response<ResponseCreditNewMonthlyAmount>

    @POST("rest/biz/credit/repayment/new-lastpaydate")
    suspend fun getCreditRepaymentNewLastPayDate(@Body body: RequestLastPayDate): Response<ResponseLastPayDate>

    @GET("rest/biz/credit/repayment/status")
    suspend fun getCreditRepaymentStatus(@Query("id") id: Int): Response<CreditPartPaymentStatusDTO>

    @GET("rest/biz/credit/schedule")
    suspend fun getCreditSchedule(@Query("id") id: Int): Response<ResponseCreditSchedule>

    /**
     * displayProductId goes into the path; in the credit form request it is sent as a query
     * parameter.
     */
    @GET("rest/biz/card/form/{displayProductId}")
    suspend fun getDebitOfflineCardForm(@Path("displayProductId") displayProductId: Int): Response<IssueDebitCardOfflineFormDTO>

    /**
     * Both id and currency are required query values.
     */
    @GET("rest/biz/deposit/offer/detail/calculation")
    suspend fun getDepositOfferDetail(@Query("id") id: Int, @Query("currency") currency: String): Response<DepositOfferDetailDTO>

    @POST("rest/biz/deposit/offer/get-deposit-offers")
    suspend fun getDepositOffers(@Body request: RequestDepositOfferShorts): Response<List<DepositOfferShortDTO>>

    @POST("rest/biz/transfer/commission/payment/dynamic")
    suspend fun getDynamicPaymentCommission(@Body request: RequestPaymentCommission): Response<CommissionDTO>

    @POST("rest/biz/payment/dynamic/source-cards")
    suspend fun getDynamicPaymentSourceCards(@Body request: RequestDynamicPaymentSourceCards): Response<List<ProductForOperationDTO>>

    /**
     * A leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path. If the base URL has a path segment, this request goes to a different place than
     * the paths written without a slash.
     */
    @POST("/rest/biz/esia/banner/authurl")
    suspend fun getEsiaAuthUrl(@Body request: RequestEsiaAuthUrl): Response<String>

    /**
     * A null orderType drops the query parameter from the URL entirely, rather than sending an
     * empty value.
     */
    @GET("rest/biz/esia/banner/visibility")
    suspend fun getEsiaBannerVisibility(@Query("orderType") orderType: String?): Response<ResponseEsiaBannerVisibility>

    /**
     * Leading slash here as well, so this path also resolves from the host root rather than under
     * the base URL path.
     */
    @GET("/rest/biz/esia/benefits")
    suspend fun getEsiaBenefits(): Response<EsiaBenefitsDTO>

    /**
     * This is a POST that carries its only argument as a query parameter and sends no body.
     */
    @POST("rest/biz/esia/banner/client-info ")
    suspend fun getEsiaClientInfo(@Query("urlCode") urlCode: String): Response<EsiaBannerClientInfoResponse>

    /**
     * The draft comes back in the same type that getEsiaAuthUrl sends as its body.
     */
    @GET("rest/biz/esia/banner/draft")
    suspend fun getEsiaDraft(@Query("id") id: Int): Response<RequestEsiaAuthUrl>

    /**
     * The id goes into the path as a Long.
     */
    @GET("rest/biz/events/reiteration/data/{id}")
    suspend fun getEventReiterationData(@Path("id") id: Long): Response<EventReiterationDTO>
}
