package ru.melsarel.brs2.rest_api

import kotlin.Unit
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.melsarel.brs2.rest_api.model.accounts.AccountShowcaseDTO
import ru.melsarel.brs2.rest_api.model.accruals.AccrualBlockDTO
import ru.melsarel.brs2.rest_api.model.accruals.AccrualDTO
import ru.melsarel.brs2.rest_api.model.accruals.AccrualShortDTO
import ru.melsarel.brs2.rest_api.model.address.RegionDTO
import ru.melsarel.brs2.rest_api.model.address.SettlementDTO
import ru.melsarel.brs2.rest_api.model.address.StreetDTO
import ru.melsarel.brs2.rest_api.model.claims.StatementInfoDTO
import ru.melsarel.brs2.rest_api.model.documents.DocumentsListDTO
import ru.melsarel.brs2.rest_api.model.documents.ResponseSticker
import ru.melsarel.brs2.rest_api.model.fast_payment.BankListDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestTariff
import ru.melsarel.brs2.rest_api.model.general_DTO.BooleanCheckDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormModelDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.AvailableProductDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseRefinancingProduct
import ru.melsarel.brs2.rest_api.model.my_bank.SuggestionPreapprovedDTO
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.QuickOperationForProductDTO
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperation
import ru.melsarel.brs2.rest_api.model.my_bank.stories.StoryDTO
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.AccrualPaymentFormFromSubscriptionRequest
import ru.melsarel.brs2.rest_api.model.payments.TemplateDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularPayDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularTransferDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.PayeeFormInfoDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionAccrualDTO
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangePhoneRequestInfo
import ru.melsarel.brs2.rest_api.model.product.operation.SpendOperationDTO
import ru.melsarel.brs2.rest_api.model.product_benefits.RequestProductBenefit
import ru.melsarel.brs2.rest_api.model.product_benefits.ResponseProductBenefitDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ReferenceGroupsDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceOrderedDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferencePrintDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferenceDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferencePrintDocumentDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceAll
import ru.melsarel.brs2.rest_api.model.promotions.PromotionBannerDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionsProgramsAndCategoryDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrTransferInfoResponse
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferInfo
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCardInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinancingDetail
import ru.melsarel.brs2.rest_api.model.refinance.response.TransferProductForOperationDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.ReissueCardFormInformationDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.MBSecondZoneBannerDTO
import ru.melsarel.brs2.rest_api.model.short_link.ResponseLinkMatching
import ru.melsarel.brs2.rest_api.model.showcase.RejectionDTO
import ru.melsarel.brs2.rest_api.model.showcase.products.ShowcaseProductDto
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.rest_api.model.sign.MelbevexRegisterDTO
import ru.melsarel.brs2.rest_api.model.sms_service.SmsNotificationStatusDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.FastPaymentSubscriptionInfoDTO
import ru.melsarel.brs2.rest_api.model.templates.TemplateDetailDTO
import ru.melsarel.brs2.rest_api.model.tour.TourSlideDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferLimitDTO
import ru.melsarel.brs2.rest_api.model.transfers.AccrualsReferencesDTO
import ru.melsarel.brs2.rest_api.model.transfers.TransferProductsRecommendationDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommissionV2

/**
 * Retrofit service declaration. Every call is a suspend function returning Response, so non-2xx
 * statuses arrive as a Response with isSuccessful false, not as exceptions; network and conversion
 * failures still throw. Paths without a leading slash are resolved relative to the configured base
 * URL.
 */
interface BankRestApi {

    @GET("rest/biz/user-settings/personal/phone/change/info")
    suspend fun getPersonalPhoneChangeInfo(): Response<ResponseChangePhoneRequestInfo>

    @GET("rest/biz/product-showcase/account")
    suspend fun getProductAccountShowcasesList(@Query("accountType") accountType: String): Response<List<AccountShowcaseDTO>>

    @GET("rest/biz/account/balance/by_type")
    suspend fun getProductBalance(
        @Query("cardId") cardId: Int?,
        @Query("contractId") contractId: Int?,
        @Query("type") type: String,
        @Query("actual") actual: Boolean
    ): Response<ProductBalanceDTO>

    /**
     * The list is serialized as a JSON array body; an empty list still sends a request with an
     * empty array.
     */
    @POST("rest/biz/document/benefits")
    suspend fun getProductBenefits(@Body request: List<RequestProductBenefit>): Response<List<ResponseProductBenefitDTO>>

    @GET("rest/biz/document/list/product")
    suspend fun getProductDocumentList(@Query("contractId") contractId: Int): Response<DocumentsListDTO>

    @POST("rest/biz/product/quick")
    suspend fun getProductQuick(@Body productId: ProductIdDTO): Response<List<ResponseQuickOperation>>

    @GET("rest/biz/product-showcase/mobile")
    suspend fun getProductShowcase(): Response<List<ShowcaseProductDto>>

    @GET("rest/biz/product-showcase/mobile/new")
    suspend fun getProductShowcaseNew(): Response<List<ShowcaseProductDto>>

    @GET("rest/biz/products")
    suspend fun getProducts(): Response<List<AvailableProductDTO>>

    /**
     * The ids are sent as a JSON array; the result is a list of per-product entries.
     */
    @POST("rest/biz/product/quick/list")
    suspend fun getProductsQuick(@Body productIds: List<ProductIdDTO>): Response<List<QuickOperationForProductDTO>>

    @GET("rest/biz/promotions/banner")
    suspend fun getPromotionBanners(): Response<List<PromotionBannerDetailDTO>>

    @GET("rest/biz/promotions/promotion-detail")
    suspend fun getPromotionDetail(@Query("id") id: Int): Response<PromotionDetailDTO>

    @GET("rest/biz/promotions/promotion-detail-by-code")
    suspend fun getPromotionDetailByCode(@Query("code") code: String): Response<PromotionDetailDTO>

    @GET("rest/biz/promotions/programs-and-categories")
    suspend fun getPromotionsProgramsAndCategories(): Response<PromotionsProgramsAndCategoryDTO>

    /**
     * Although this is a POST, the QR text travels as a URL query parameter, not a body, so
     * Retrofit percent-encodes it into the request line and its length counts against URL limits.
     */
    @POST("rest/biz/qrcode/transfer/info")
    suspend fun getQrCodeTransferInfoV2(@Query("qrText") qrText: String): Response<List<QrTransferInfoResponse>>

    @POST("rest/biz/qrcode/transfer/get-info")
    suspend fun getQrcodeTransferInfo(@Body body: RequestQrCodeTransferInfo): Response<QrCodeTransferInfoDTO>

    /**
     * Returns the raw body rather than a model, so the caller must read and close the ResponseBody
     * stream to release the connection.
     */
    @GET("rest/biz/receipt/pdf-document")
    suspend fun getReceiptPdfDocument(
        @Query("cardId") cardId: Int,
        @Query("transactionId") transactionId: String
    ): Response<ResponseBody>

    @GET("rest/biz/receipts/view/is-enabled")
    suspend fun getReceiptsViewIsEnabled(): Response<BooleanCheckDTO>

    @GET("rest/biz/image/receiver")
    suspend fun getReceiverImage(@Query("receiverId") receiverId: Int): Response<ImageDTO>

    /**
     * A null contractId leaves contractId out of the query string; referenceNumber is always sent.
     */
    @GET("rest/biz/references/info")
    suspend fun getReferenceInfo(@Query("referenceNumber") referenceNumber: Int, @Query("contractId") contractId: Int?): Response<ReferenceDetailInfoDTO>

    @POST("rest/biz/references/ordered/print-document")
    suspend fun getReferenceOrderedDocument(@Body body: RequestReferenceOrderedDocument): Response<ReferencePrintDocumentDTO>

    @POST("rest/biz/references/print-document")
    suspend fun getReferencePrintDocument(@Body body: RequestReferencePrintDocument): Response<ReferencePrintDocumentDTO>

    /**
     * A null contractId omits the parameter entirely rather than sending it empty.
     */
    @GET("rest/biz/references/all")
    suspend fun getReferencesAll(@Query("contractId") contractId: Int?): Response<ResponseReferenceAll>

    /**
     * As above, a null contractId is omitted from the URL.
     */
    @GET("rest/biz/references/group/all")
    suspend fun getReferencesGroups(@Query("contractId") contractId: Int?): Response<ReferenceGroupsDTO>

    @GET("rest/biz/refinance/card/{cardId}/credit-info")
    suspend fun getRefinanceCardCreditInfo(@Path("cardId") cardId: Int): Response<ResponseRefinanceCardInfo>

    @POST("rest/biz/refinance/get-commission")
    suspend fun getRefinanceCommission(@Body request: RequestRefinanceCommission): Response<ResponseRefinanceCommission>

    @GET("rest/biz/refinance/detail/{cardId}")
    suspend fun getRefinanceDetail(@Path("cardId") cardId: Int): Response<ResponseRefinancingDetail>

    @GET("rest/biz/refinance")
    suspend fun getRefinanceInfo(): Response<ResponseRefinanceInfo>

    @GET("rest/biz/refinance/list")
    suspend fun getRefinanceProduct(): Response<ResponseRefinancingProduct>

    @GET("rest/biz/refinance/source-list")
    suspend fun getRefinanceSourceList(): Response<List<TransferProductForOperationDTO>>

    @GET("rest/common/address/regions")
    suspend fun getRegions(): Response<List<RegionDTO>>

    @GET("rest/biz/payment-action/detail")
    suspend fun getRegularPayDetail(@Query("actionId") actionId: Int): Response<RegularPayDetailDTO>

    @GET("rest/biz/transfer-task/detail")
    suspend fun getRegularTransferDetail(@Query("requestId") requestId: Int): Response<RegularTransferDetailDTO>

    @GET("rest/biz/card/reissue/form-info")
    suspend fun getReissueCardInformation(@Query("cardId") cardId: Int): Response<ReissueCardFormInformationDTO>

    @GET("rest/biz/suggestions/{id}/reject-list")
    suspend fun getRejectList(@Path("id") id: Int): Response<List<RejectionDTO>>

    @GET("rest/biz/report/requisites/{id}")
    suspend fun getRequisites(@Path("id") contractId: Int): Response<ResponseBody>

    @GET("rest/biz/user/banner/second-zone")
    suspend fun getSecondZoneBanners(): Response<List<MBSecondZoneBannerDTO>>

    /**
     * Response<Unit> means only the status code and headers carry information; the body is not
     * read into a model, so callers check isSuccessful or code().
     */
    @GET("rest/common/session/status")
    suspend fun getSessionStatus(): Response<Unit>

    @GET("rest/common/address/settlements")
    suspend fun getSettlements(@Query("parentId") parentId: Int): Response<List<SettlementDTO>>

    @GET("rest/common/address/settlements/zip")
    suspend fun getSettlementsByZip(@Query("zip") zip: String): Response<List<SettlementDTO>>

    @GET("rest/common/link")
    suspend fun getShortLinkInfo(@Query("shortLink") shortLink: String): Response<ResponseLinkMatching>

    @GET("rest/biz/sip-call/melbevex/get-credentials")
    suspend fun getSipCallCredentials(): Response<MelbevexRegisterDTO>

    @GET("rest/biz/sms-notification")
    suspend fun getSmsNotificationStatus(@Query("id") contractId: Int): Response<SmsNotificationStatusDTO>

    /**
     * All four query parameters are non-null and always sent; date is passed through as a
     * preformatted string, so its format is fixed by the caller.
     */
    @GET("rest/biz/client-products/spend-operations")
    suspend fun getSpendOperations(
        @Query("productType") productType: String,
        @Query("cardId") cardId: Int,
        @Query("contractId") contractId: Int,
        @Query("date") date: String
    ): Response<List<SpendOperationDTO>>

    @GET("rest/biz/fast-payment")
    suspend fun getStateFastPayment(): Response<FastPaymentDTO>

    @GET("rest/biz/fast-payment/favorite-bank")
    suspend fun getStateFastPaymentFavoriteBank(): Response<BankListDTO>

    @GET("rest/biz/statements/info")
    suspend fun getStatementInfo(): Response<StatementInfoDTO>

    @GET("rest/biz/sticker")
    suspend fun getStickerInfo(): Response<ResponseSticker>

    @GET("rest/biz/stories/list")
    suspend fun getStories(): Response<List<StoryDTO>>

    @GET("rest/common/address/streets")
    suspend fun getStreets(@Query("parentId") parentId: Int): Response<List<StreetDTO>>

    @GET("rest/common/address/streets/zip")
    suspend fun getStreetsByZip(@Query("zip") zip: String): Response<List<StreetDTO>>

    @GET("rest/biz/subscriptions/service/payee/form-info")
    suspend fun getSubscribtionsServicePayeeFormInfo(@Query("payeeId") payeeId: Int): Response<PayeeFormInfoDTO>

    @GET("rest/biz/subscriptions/accruals")
    suspend fun getSubscriptionsAccruals(): Response<SubscriptionAccrualDTO>

    /**
     * The id is a Long, unlike the Int ids used elsewhere, so values above Int range are accepted
     * here.
     */
    @GET("rest/biz/subscriptions/detail")
    suspend fun getSubscriptionsDetailAccrual(@Query("id") id: Long): Response<AccrualDTO>

    @GET("rest/biz/fast-payment/subscriptions/info")
    suspend fun getSubscriptionsFastPaymentInfo(): Response<List<FastPaymentSubscriptionInfoDTO>>

    @GET("rest/biz/subscriptions/references")
    suspend fun getSubscriptionsReferences(): Response<AccrualsReferencesDTO>

    /**
     * Both segments are inserted into the path and percent-encoded by Retrofit, so a slash inside
     * docNum becomes %2F rather than adding a path level.
     */
    @GET("rest/biz/user-settings/subscriptions/search/{docType}/{docNum}")
    suspend fun getSubscriptionsSearch(@Path("docType") docType: String, @Path("docNum") docNum: String): Response<List<AccrualShortDTO>>

    /**
     * The uin is percent-encoded into a single path segment.
     */
    @GET("rest/biz/user-settings/subscriptions/search/uin/{uin}")
    suspend fun getSubscriptionsSearchByUin(@Path("uin") uin: String): Response<AccrualShortDTO>

    @POST("rest/biz/subscriptions/service/accrual/payment-form")
    suspend fun getSubscriptionsServiceAccrualPaymentForm(@Body request: AccrualPaymentFormFromSubscriptionRequest): Response<FormModelDTO>

    @GET("rest/biz/suggestions/{id}")
    suspend fun getSuggestion(@Path("id") id: Int): Response<SuggestionDTO>

    @GET("rest/biz/suggestions/preapproved")
    suspend fun getSuggestionsPreapproved(): Response<List<SuggestionPreapprovedDTO>>

    @POST("rest/biz/tariff")
    suspend fun getTariff(@Body body: RequestTariff): Response<TariffDTO>

    /**
     * Shares the endpoint with the RequestTariff overload; only the body type differs, so the JSON
     * sent depends on which overload the caller picks.
     */
    @POST("rest/biz/tariff")
    suspend fun getTariff(@Body productId: ProductIdDTO): Response<TariffDTO>

    @GET("rest/biz/user-settings/subscriptions/tax/accruals")
    suspend fun getTaxAccruals(): Response<AccrualBlockDTO>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment in the base URL; every other endpoint here is relative and keeps that segment.
     */
    @GET("/rest/biz/template")
    suspend fun getTemplateDetail(@Query("id") id: Int): Response<TemplateDetailDTO>

    @GET("rest/biz/template/list")
    suspend fun getTemplates(): Response<List<TemplateDTO>>

    /**
     * os and version are sent verbatim as query strings.
     */
    @GET("rest/biz/tour/slides")
    suspend fun getTourSlides(
        @Query("os") os: String,
        @Query("version") version: String
    ): Response<List<TourSlideDTO>>

    @POST("rest/biz/transfer/commission/external")
    suspend fun getTransferCommissionExternal(@Body request: RequestExternalTransferCommission): Response<CommissionDTO>

    /**
     * Same endpoint as the RequestExternalTransferCommission overload; the server receives
     * whichever body shape the argument's static type selects.
     */
    @POST("rest/biz/transfer/commission/external")
    suspend fun getTransferCommissionExternal(@Body request: RequestExternalTransferCommissionV2): Response<CommissionDTO>

    @GET("rest/biz/bonus/transfer/limit")
    suspend fun getTransferLimit(
        @Query("id") id: Int,
        @Query("transferType") transferType: String
    ): Response<TransferLimitDTO>

    @GET("rest/biz/transfer/recommendations")
    suspend fun getTransferProductsRecommendations(): Response<List<TransferProductsRecommendationDTO>>

}
