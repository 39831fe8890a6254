package ru.melsarel.brs2.rest_api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.melsarel.brs2.rest_api.model.accruals.AccrualBlockDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.banners.ResponseSplashBanner
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationAddressSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.PassportIssuerSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCardFormDTO
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestPersonalDataAgreement
import ru.melsarel.brs2.rest_api.model.exchangerates.ResponseExchangeRates
import ru.melsarel.brs2.rest_api.model.external_transfer.response.BankDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ExternalTransferClientInfoDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.FullClientNameDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.BankListDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentClientDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentTransferLimitDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormModelDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PepDocumentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestQuery
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseBase64File
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentCancellationFormDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestInstallment
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentForm
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportDetailDTO
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportShowcaseDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceDetail
import ru.melsarel.brs2.rest_api.model.mobile_payment.ReceiverDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.UserDayLimitDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.my_bank.InstallmentDTO
import ru.melsarel.brs2.rest_api.model.my_bank.InsuranceSportDTO
import ru.melsarel.brs2.rest_api.model.my_bank.card.CardProductDTO
import ru.melsarel.brs2.rest_api.model.notification.NotificationDTO
import ru.melsarel.brs2.rest_api.model.notifications_messages.response.ResponseClientMessage
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.ResponseGisAccrual
import ru.melsarel.brs2.rest_api.model.payments.FavoriteDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentReceiverDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentTransferDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchChapterDTO
import ru.melsarel.brs2.rest_api.model.payments.RegionRefDTO
import ru.melsarel.brs2.rest_api.model.payments.ScreenFavoriteDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseLastValueByReceiverId
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.OpenProductOfferDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.InsuranceProgramDTO
import ru.melsarel.brs2.rest_api.model.product.operation.MccCodeTypeDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.OrderedReferenceDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteFriendDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteHistoryDTO
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentStateDTO
import ru.melsarel.brs2.rest_api.model.transfers.PayerInfoDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.InformationForVirtualCardIssueDTO

// Retrofit endpoints of the bank REST API.
interface BankRestApi {
    @GET("rest/common/actual-exchange-rates")
    suspend fun getExchangeRates(): Response<List<ResponseExchangeRates>>

    @GET("rest/biz/transfer/external/bank")
    suspend fun getExternalBanks(@Query("param") param: String): Response<List<BankDTO>>

    @GET("rest/biz/transfer/external/client-info")
    suspend fun getExternalTransferClientInfo(): Response<ExternalTransferClientInfoDTO>

    @GET("rest/biz/fast-payment/abroad/info")
    suspend fun getFastPaymentAbroadTransfer(): Response<FastPaymentAbroadTransferDTO>

    /**
     * fpsRequestId may be null, and Retrofit then omits the parameter rather than sending an empty
     * value. The amount is a Double, so it is sent in its decimal text form.
     */
    @GET("rest/biz/transfer/fast-payment/commission")
    suspend fun getFastPaymentCommission(
        @Query("amount") amount: Double,
        @Query("contractId") contractId: String,
        @Query("fpsRequestId") fpsRequestId: String?
    ): Response<CommissionDTO>

    @GET("rest/biz/transfer/fast-payment/source-banks")
    suspend fun getFastPaymentSourceBanks(): Response<List<BankListDTO>>

    /**
     * Overload with no body: Kotlin tells the two source-cards calls apart by their parameters, so
     * both POST to the same path, this one with an empty request body.
     */
    @POST("rest/biz/transfer/fast-payment/source-cards")
    suspend fun getFastPaymentSourceCards(): Response<List<ProductForOperationDTO>>

    /**
     * Same endpoint as the body-less overload; the request body narrows the returned source cards.
     */
    @POST("rest/biz/transfer/fast-payment/source-cards")
    suspend fun getFastPaymentSourceCards(
        @Body request: RequestFastPaymentSourceCards
    ): Response<List<ProductForOperationDTO>>

    /**
     * A null subscriptionToken drops the query parameter from the request.
     */
    @GET("rest/biz/transfer/fast-payment/purchase/source-list")
    suspend fun getFastPaymentSourceList(@Query("subscriptionToken") subscriptionToken: String?): Response<List<ProductDTO>>

    @GET("rest/biz/fast-payment")
    suspend fun getFastPaymentState(): Response<FastPaymentStateDTO>

    @GET("rest/biz/transfer/fast-payment/target-banks-history")
    suspend fun getFastPaymentTargetBanks(
        @Query("mobileNumber") mobileNumber: String
    ): Response<List<BankListDTO>>

    @GET("rest/biz/transfer/fast-payment/target-client-brs")
    suspend fun getFastPaymentTargetClientBrs(
        @Query("mobileNumber") mobileNumber: String
    ): Response<FastPaymentClientDTO>

    @GET("rest/biz/transfer/fast-payment/target-client-external")
    suspend fun getFastPaymentTargetClientExternal(
        @Query("mobileNumber") mobileNumber: String,
        @Query("bankId") bankId: String,
        @Query("contractId") contractId: String
    ): Response<FastPaymentClientDTO>

    /**
     * The Boolean is written as the text true or false in the query string.
     */
    @GET("rest/biz/fast-payment/transfer-limits")
    suspend fun getFastPaymentTransferLimits(
        @Query("isMe2Me") isMe2Me: Boolean
    ): Response<FastPaymentTransferLimitDTO>

    @GET("rest/biz/subscriptions/service/category/accruals")
    suspend fun getFavorites(): Response<List<FavoriteDTO>>

    @GET("rest/biz/structure/favorite")
    suspend fun getFavoritesStructure(): Response<List<ScreenFavoriteDTO>>

    @GET("rest/biz/transfer/external/fio")
    suspend fun getFioClient(): Response<FullClientNameDTO>

    @GET("rest/biz/user-settings/subscriptions/gibdd/accruals")
    suspend fun getGIBDDAccruals(): Response<AccrualBlockDTO>

    @GET("rest/biz/gis/subscriptions/payment-form")
    suspend fun getGisSubscriptionsPaymentForm(
        @Query("id") id: Long
    ): Response<ResponseGisAccrual>

    @GET("rest/biz/gis-zhkkh/list")
    suspend fun getGisZhkhList(
        @Query("name") name: String
    ): Response<List<String>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL; the paths without it are appended to the base URL's path.
     */
    @GET("/rest/biz/hidden-products/mb")
    suspend fun getHiddenProducts(): Response<List<CardProductDTO>>

    @POST("rest/biz/card/credit/order/pep/individual-conditions")
    suspend fun getIndividualConditionsForCreditCard(
        @Body request: RequestCreditCardIndividualConditionsForm
    ): Response<ResponseCreditCardIndividualConditionsForm>

    @GET("rest/biz/virtualcard/available")
    suspend fun getInformationForVirtualCardIssue(
        @Query("subtype") subtype: String
    ): Response<InformationForVirtualCardIssueDTO>

    @POST("rest/biz/card/installment/cancel/form")
    suspend fun getInstallmentCancellationForm(
        @Body request: RequestInstallment
    ): Response<InstallmentCancellationFormDTO>

    @POST("rest/biz/card/installment/detail")
    suspend fun getInstallmentDetailInfo(
        @Body request: RequestInstallment
    ): Response<InstallmentDetailInfoDTO>

    @GET("rest/biz/card/installment/all-installments-info")
    suspend fun getInstallments(): Response<InstallmentDTO>

    @POST("rest/biz/insurance-program-list")
    suspend fun getInsuranceProgramList(
        @Body request: ProductIdDTO
    ): Response<List<InsuranceProgramDTO>>

    @GET("rest/biz/product-showcase/insurance")
    suspend fun getInsuranceShowcase(): Response<List<InsuranceSportShowcaseDTO>>

    @GET("rest/biz/insurance/sport/agreement/sources")
    suspend fun getInsuranceSourceList(): Response<List<ProductDTO>>

    @GET("rest/biz/insurance/sport/list")
    suspend fun getInsuranceSport(): Response<List<InsuranceSportDTO>>

    /**
     * The body is a bare Boolean; a successful response with an empty body deserializes to null,
     * despite the non-null type.
     */
    @GET("rest/biz/insurance/sport/acceptance/enabled")
    suspend fun getInsuranceSportClientAcceptance(): Response<Boolean>

    /**
     * Returns the raw body so the PDF bytes can be streamed; the caller owns the ResponseBody and
     * must close it.
     */
    @GET("rest/biz/insurance/sport/acceptance/pdf/{insuranceId}")
    suspend fun getInsuranceSportClientAcceptancePdf(
        @Path("insuranceId") insuranceId: Int
    ): Response<ResponseBody>

    /**
     * Two overloads share a name: this one takes both path ids, the other returns a different DTO
     * for the insurance id alone.
     */
    @GET("rest/biz/insurance/sport/detail/{insuranceId}/{agreementId}")
    suspend fun getInsuranceSportDetail(
        @Path("insuranceId") insuranceId: Int,
        @Path("agreementId") agreementId: Int
    ): Response<ResponseInsuranceDetail>

    /**
     * Single-id overload; Kotlin picks it by argument count, so adding a default value to either
     * overload would make calls ambiguous.
     */
    @GET("rest/biz/insurance/sport/{insuranceId}")
    suspend fun getInsuranceSportDetail(
        @Path("insuranceId") insuranceId: Int
    ): Response<InsuranceSportDetailDTO>

    @POST("rest/biz/insurance/sport/premium/sum/calculate")
    suspend fun getInsuranceSportSum(
        @Body request: RequestInsuranceSportSum
    ): Response<AccountFundsDTO>

    /**
     * Absolute path: the leading slash resolves against the host root rather than the base URL's
     * path, unlike the sibling day-limit call, so the two differ whenever the base URL has a path.
     */
    @GET("/rest/biz/user/international-day-limit")
    suspend fun getInternationalPaymentDayLimit(
        @Query("currency") currency: String
    ): Response<UserDayLimitDTO>

    @GET("rest/biz/promotions/invite-friend")
    suspend fun getInviteFriendPromotion(): Response<InviteFriendDTO>

    @GET("rest/biz/promotions/invite-friend/history")
    suspend fun getInviteFriendPromotionHistory(): Response<List<InviteHistoryDTO>>

    /**
     * suggestionId is nullable; when null the parameter is not sent at all.
     */
    @GET("rest/biz/card/credit/issue/form")
    suspend fun getIssueCreditCardForm(
        @Query("displayProductId") displayProductId: Int,
        @Query("paymentSystem") paymentSystem: String,
        @Query("suggestionId") suggestionId: Int?
    ): Response<IssueCardFormDTO>

    /**
     * Raw ResponseBody for the PDF; the caller must read and close it.
     */
    @GET("rest/biz/card/credit/issue/pdf-document")
    suspend fun getIssueCreditCardPdfDocument(
        @Query("actionId") actionId: Int
    ): Response<ResponseBody>

    /**
     * Absolute path with a leading slash, so any path prefix of the base URL is ignored here,
     * unlike the credit-card issue form.
     */
    @GET("/rest/biz/card/debit/issue/form/v2")
    suspend fun getIssueDebitCardForm(
        @Query("displayProductId") displayProductId: Int,
        @Query("paymentSystem") paymentSystem: String
    ): Response<IssueCardFormDTO>

    @GET("rest/biz/last-value-by-id/receiver")
    suspend fun getLastValueByReceiverId(
        @Query("receiverId") receiverId: Int
    ): Response<ResponseLastValueByReceiverId>

    @GET("rest/biz/client-products/operations/types")
    suspend fun getMccCodeTypesList(): Response<List<MccCodeTypeDTO>>

    @GET("rest/biz/fast-payment/me2me-banks")
    suspend fun getMe2meBanks(): Response<List<BankListDTO>>

    @GET("rest/biz/user-settings/security/mobile-confirm-type")
    suspend fun getMobileConfirmationType(): Response<ResponseMobileConfirmationType>

    @GET("rest/biz/payment/mobile-receivers")
    suspend fun getMobilePaymentReceivers(): Response<List<ReceiverDTO>>

    /**
     * Paged history: offset is where the page starts and count is how many messages it holds, so
     * offset 20 with count 10 asks for items 20 to 29.
     */
    @GET("rest/biz/message/history")
    suspend fun getNotificationMessagesHistory(
        @Query("offset") offset: Int,
        @Query("count") count: Int
    ): Response<List<ResponseClientMessage>>

    @GET("rest/biz/notification")
    suspend fun getNotifications(): Response<List<NotificationDTO>>

    /**
     * The query key is "os" though the parameter is named system; Retrofit uses the annotation
     * value as the key.
     */
    @GET("rest/biz/banner/splash/one")
    suspend fun getOneSplashBanner(
        @Query("os") system: String,
        @Query("version") version: String
    ): Response<ResponseSplashBanner>

    @POST("rest/biz/card/installment/open/form")
    suspend fun getOpenInstallmentForm(
        @Body request: RequestInstallment
    ): Response<ResponseInstallmentForm>

    @GET("rest/biz/open-product-offer")
    suspend fun getOpenProductOffer(
        @Query("productOfferType") productOfferType: String
    ): Response<OpenProductOfferDTO>

    /**
     * Overload of the operation document call; the parameter names differ from the path
     * placeholders, and Retrofit binds by the annotation value, so actionId fills {id} and
     * transferDate fills {approvedDate}.
     */
    @GET("rest/biz/report/operation-document/{id}/{approvedDate}")
    suspend fun getOperationDocument(
        @Path("id") actionId: Long,
        @Path("approvedDate") transferDate: Long,
    ): Response<ResponseBody>

    /**
     * Single-segment form of the same document path; picked by Kotlin overload resolution when
     * only the id is passed.
     */
    @GET("rest/biz/report/operation-document/{id}")
    suspend fun getOperationDocument(
        @Path("id") id: Long
    ): Response<ResponseBody>

    @GET("rest/biz/references/ordered")
    suspend fun getOrderedReferences(): Response<List<OrderedReferenceDTO>>

    @POST("rest/biz/common/suggestions/address")
    suspend fun getOrganizationAddressSuggestions(@Body request: RequestQuery): Response<OrganizationAddressSuggestionsDTO>

    @POST("rest/biz/common/suggestions/organization")
    suspend fun getOrganizationSuggestions(@Body request: RequestQuery): Response<OrganizationSuggestionsDTO>

    @POST("rest/biz/common/suggestions/passport-issuer")
    suspend fun getPassportIssuerSuggestions(@Body request: RequestQuery): Response<PassportIssuerSuggestionsDTO>

    @GET("rest/biz/transfer/budget/payer-info")
    suspend fun getPayerInfo(): Response<PayerInfoDTO>

    @POST("rest/biz/transfer/commission/payment")
    suspend fun getPaymentCommission(
        @Body body: RequestPaymentCommission
    ): Response<CommissionDTO>

    @GET("rest/biz/user/day-limit")
    suspend fun getPaymentDayLimit(
        @Query("currency") currency: String
    ): Response<UserDayLimitDTO>

    /**
     * Two overloads share this form path: this one takes a required actionId, the other takes
     * nullable receiver, category and template ids.
     */
    @GET("rest/biz/form/{name}")
    suspend fun getPaymentForm(
        @Path("name") name: String,
        @Query("actionId") actionId: Int
    ): Response<FormModelDTO>

    /**
     * A null query argument is left out of the URL by Retrofit, so any mix of the three ids can be
     * sent; with all null only the form name goes out.
     */
    @GET("rest/biz/form/{name}")
    suspend fun getPaymentForm(
        @Path("name") name: String,
        @Query("receiverId") receiverId: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("templateId") templateId: Int?
    ): Response<FormModelDTO>

    /**
     * The home region comes back as a bare Int body, not wrapped in an object.
     */
    @GET("rest/biz/payment/regions/home")
    suspend fun getPaymentHomeRegion(): Response<Int>

    @GET("rest/biz/payment-category/receivers-by-category")
    suspend fun getPaymentReceivers(
        @Query("categoryId") categoryId: Int
    ): Response<List<PaymentReceiverDTO>>

    @GET("rest/biz/payment/regions")
    suspend fun getPaymentRegions(): Response<List<RegionRefDTO>>

    @GET("rest/biz/payment-category/categories")
    suspend fun getPayments(): Response<List<PaymentDTO>>

    @GET("rest/biz/client-search/chapters")
    suspend fun getPaymentsSearchChapters(): Response<List<PaymentsSearchChapterDTO>>

    @GET("rest/biz/structure/transfer-payment")
    suspend fun getPaymentsStructure(): Response<List<PaymentTransferDTO>>

    @GET("rest/biz/card/credit/issue/pepDocument/{contractId}")
    suspend fun getPepDocumentByContactId(
        @Path("contractId") contractId: Int
    ): Response<PepDocumentDTO>

    /**
     * The agreement PDF comes back as a Base64 file object inside JSON, not as raw bytes like the
     * other PDF calls.
     */
    @POST("rest/biz/card/debit/issue/personal-data-agreement-pdf")
    suspend fun getPersonalDataAgreementPdf(@Body body: RequestPersonalDataAgreement): Response<ResponseBase64File>

}
