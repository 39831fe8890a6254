package ru.melsarel.brs2.api

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.address.RegionDTO
import ru.melsarel.brs2.rest_api.model.banners.ResponseSplashBanner
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationAddressSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.PassportIssuerSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCardForm
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestPersonalDataAgreement
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductBalance
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.documents.ResponseProductDocumentList
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseMe2meBanks
import ru.melsarel.brs2.rest_api.model.general_DTO.BooleanCheckDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestQuery
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseImage
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.ResponseGetProducts
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.installments.request.RequestInstallment
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentForm
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportAcceptancePdf
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponseMobilePaymentReceivers
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentCommission
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentDayLimit
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseInsuranceSport
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseRefinancingProduct
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperation
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperationList
import ru.melsarel.brs2.rest_api.model.notification.response.ResponseNotification
import ru.melsarel.brs2.rest_api.model.notifications_messages.response.ResponseNotificationMessagesHistory
import ru.melsarel.brs2.rest_api.model.passport.response.ResponsePassportState
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularPayDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularTransferDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseFromModel
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseLastValueByReceiverId
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentReceiver
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentRegions
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentTransfer
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangePhoneRequestInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.OpenProductOfferDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseMccCodeTypesList
import ru.melsarel.brs2.rest_api.model.product.operation.ResponsePrintDocument
import ru.melsarel.brs2.rest_api.model.product_benefits.RequestProductBenefit
import ru.melsarel.brs2.rest_api.model.product_benefits.ResponseProductBenefitDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.OrderedReferenceDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferencePrintDocumentDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceAll
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceGroups
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceInfo
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferencePrintDocument
import ru.melsarel.brs2.rest_api.model.promotions.InviteFriendDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteHistoryDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionBannerDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionItemListMB
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionSelection
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionDetail
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionProgramsAndCategories
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionSelections
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionsInfo
import ru.melsarel.brs2.rest_api.model.qr_payments.QrTransferInfoResponse
import ru.melsarel.brs2.rest_api.model.qr_payments.response.ResponseQrCodeTransferInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCardInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceSourceList
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinancingDetail
import ru.melsarel.brs2.rest_api.model.showcase.products.ShowcaseProductDto
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfers.PayerInfoDTO

/**
 * Remote calls for the bank's client API. Every method is a suspend function, so it must be called
 * from a coroutine, and each result comes wrapped in RequestResult for the caller to unpack.
 */
interface BankNetwork {

    suspend fun getInsuranceSourceList(
    ): RequestResult<ResponseProductList>

    suspend fun getInsuranceSport(
    ): RequestResult<ResponseInsuranceSport>

    suspend fun getInsuranceSportClientAcceptance(
    ): RequestResult<Boolean>

    suspend fun getInsuranceSportClientAcceptancePdf(
        insuranceId: Int): RequestResult<ResponseInsuranceSportAcceptancePdf>

    /**
     * Overloaded with the single-argument version below. Passing agreementId selects this one,
     * which returns ResponseInsuranceDetail rather than ResponseInsuranceSportDetail, so callers
     * must pick the overload by the result type they need.
     */
    suspend fun getInsuranceSportDetail(
        insuranceId: Int,
        agreementId: Int): RequestResult<ResponseInsuranceDetail>

    /**
     * The overload without agreementId returns a different type, ResponseInsuranceSportDetail,
     * than the two-argument version above.
     */
    suspend fun getInsuranceSportDetail(
        insuranceId: Int): RequestResult<ResponseInsuranceSportDetail>

    suspend fun getInsuranceSportSum(
        request: RequestInsuranceSportSum): RequestResult<ResponseInsuranceSportSum>

    suspend fun getInternalTransferCommission(
        request: RequestCommissionTransferInternal
    ): RequestResult<ResponseCommissionTransferInternal>

    suspend fun getInternationalPaymentDayLimit(currency: String): RequestResult<ResponsePaymentDayLimit>

    suspend fun getInviteFriendPromotion(): RequestResult<InviteFriendDTO>

    suspend fun getInviteFriendPromotionHistory(): RequestResult<List<InviteHistoryDTO>>

    /**
     * suggestionId is nullable, so a form can be requested without a suggestion. The signature
     * matches getIssueCreditCardFormFront, and only the method name selects between the two.
     */
    suspend fun getIssueCreditCardForm(
        displayProductId: Int,
        paymentSystem: String,
        suggestionId: Int?,
    ): RequestResult<ResponseIssueCardForm>

    /**
     * The parameters are identical to getIssueCreditCardForm, so swapping the two calls still
     * compiles and the compiler cannot catch the mix-up.
     */
    suspend fun getIssueCreditCardFormFront(
        displayProductId: Int,
        paymentSystem: String,
        suggestionId: Int?,
    ): RequestResult<ResponseIssueCardForm>

    suspend fun getIssueCreditCardPdfDocument(
        actionId: Int): RequestResult<ResponseGetDocument>

    suspend fun getIssueDebitCardForm(
        displayProductId: Int,
        paymentSystem: String): RequestResult<ResponseIssueCardForm>

    suspend fun getLastValueByReceiverId(
        receiverId: Int): RequestResult<ResponseLastValueByReceiverId>

    suspend fun getMccCodeTypesList(
    ): RequestResult<ResponseMccCodeTypesList>

    suspend fun getMe2meBanks(): RequestResult<ResponseMe2meBanks>

    suspend fun getMobileConfirmationType(): RequestResult<ResponseMobileConfirmationType>

    suspend fun getMobilePaymentReceivers(
    ): RequestResult<ResponseMobilePaymentReceivers>

    /**
     * Paged history where offset and count set the window. For example, offset 20 with count 20
     * asks for the third page of twenty.
     */
    suspend fun getNotificationMessagesHistory(
        offset: Int, count: Int
    ): RequestResult<ResponseNotificationMessagesHistory>

    suspend fun getNotifications(): RequestResult<ResponseNotification>

    suspend fun getOneSplashBanner(
        version: String
    ): RequestResult<ResponseSplashBanner>

    suspend fun getOpenInstallmentForm(
        request: RequestInstallment): RequestResult<ResponseInstallmentForm>

    suspend fun getOpenProductOffer(
        productOfferType: String): RequestResult<OpenProductOfferDTO>

    /**
     * Overloaded with getOperationDocument(id). Both parameters here are Long, so passing them in
     * the wrong order still compiles.
     */
    suspend fun getOperationDocument(
        actionId: Long, transferDate: Long
    ): RequestResult<ResponsePrintDocument>

    /**
     * The single-id overload, distinguished from the actionId and transferDate version only by its
     * argument count.
     */
    suspend fun getOperationDocument(
        id: Long): RequestResult<ResponsePrintDocument>

    suspend fun getOrderedReferences(): RequestResult<List<OrderedReferenceDTO>>

    suspend fun getOrganizationAddressSuggestions(
        request: RequestQuery): RequestResult<OrganizationAddressSuggestionsDTO>

    suspend fun getOrganizationSuggestions(
        request: RequestQuery): RequestResult<OrganizationSuggestionsDTO>

    suspend fun getPassportIssuerSuggestions(
        request: RequestQuery): RequestResult<PassportIssuerSuggestionsDTO>

    suspend fun getPassportState(): RequestResult<ResponsePassportState>

    suspend fun getPayerInfo(): RequestResult<PayerInfoDTO>

    suspend fun getPaymentCommission(
        body: RequestPaymentCommission): RequestResult<ResponsePaymentCommission>

    suspend fun getPaymentDayLimit(currency: String): RequestResult<ResponsePaymentDayLimit>

    /**
     * receiverId, categoryId and templateId are each nullable, so any combination of them may be
     * omitted; only name is required.
     */
    suspend fun getPaymentForm(
        name: String,
        receiverId: Int?,
        categoryId: Int?,
        templateId: Int?
    ): RequestResult<ResponseFromModel>

    suspend fun getPaymentHomeRegion(): RequestResult<ResponsePaymentHomeRegion>

    suspend fun getPaymentReceivers(
        categoryId: Int): RequestResult<ResponsePaymentReceiver>

    suspend fun getPaymentRegions(
    ): RequestResult<ResponsePaymentRegions>

    suspend fun getPaymentsStructure(
    ): RequestResult<ResponsePaymentTransfer>

    suspend fun getPepDocumentByContactId(
        contactId: Int): RequestResult<ResponseGetDocument>

    /**
     * Returns a plain String instead of a document DTO like the other PDF calls here.
     */
    suspend fun getPersonalDataAgreementPdf(
        body: RequestPersonalDataAgreement): RequestResult<String>

    suspend fun getPersonalPhoneChangeInfo(
    ): RequestResult<ResponseChangePhoneRequestInfo>

    suspend fun getProductBalance(request: RequestProductBalance): RequestResult<ResponseProductBalance>

    /**
     * Takes a list of requests and returns a list of results, so several products can be queried
     * in one call.
     */
    suspend fun getProductBenefits(
        request: List<RequestProductBenefit>
    ): RequestResult<List<ResponseProductBenefitDTO>>

    suspend fun getProductDocumentList(
        contractId: Int): RequestResult<ResponseProductDocumentList>

    /**
     * Takes a single product and returns a plain list. getProductsQuickActions below is the batch
     * form, and it returns ResponseQuickOperationList instead.
     */
    suspend fun getProductQuickActions(
        productId: ProductIdDTO): RequestResult<List<ResponseQuickOperation>>

    /**
     * Has the same signature and result type as getProductShowcaseNew, so the two can be swapped
     * without any compile error.
     */
    suspend fun getProductShowcase(
    ): RequestResult<List<ShowcaseProductDto>>

    suspend fun getProductShowcaseNew(
    ): RequestResult<List<ShowcaseProductDto>>

    suspend fun getProducts(): RequestResult<ResponseGetProducts>

    suspend fun getProductsQuickActions(
        productIds: List<ProductIdDTO>): RequestResult<ResponseQuickOperationList>

    suspend fun getPromotionBanners(): RequestResult<List<PromotionBannerDetailDTO>>

    suspend fun getPromotionDetail(id: Int): RequestResult<ResponsePromotionDetail>

    suspend fun getPromotionDetailByCode(code: String): RequestResult<ResponsePromotionDetail>

    suspend fun getPromotionSuggestions(
        request: RequestPromotionSelection
    ): RequestResult<ResponsePromotionSelections>

    suspend fun getPromotionsInfo(
        request: RequestPromotionItemListMB): RequestResult<ResponsePromotionsInfo>

    suspend fun getPromotionsProgramsAndCategories(
    ): RequestResult<ResponsePromotionProgramsAndCategories>

    /**
     * Returns a list of results for raw QR text, while getQrcodeTransferInfo takes a separate
     * payload type and payload and returns a single response.
     */
    suspend fun getQrCodeTransferInfoV2(
        qrText: String): RequestResult<List<QrTransferInfoResponse>>

    suspend fun getQrcodeTransferInfo(
        qrPayloadType: String, qrPayload: String
    ): RequestResult<ResponseQrCodeTransferInfo>

    suspend fun getReceiptPdfDocument(
        cardId: Int, transactionId: String
    ): RequestResult<ResponseGetDocument>

    suspend fun getReceiptsViewIsEnabled(
    ): RequestResult<BooleanCheckDTO>

    suspend fun getReceiverImage(
        receiverId: Int): RequestResult<ResponseImage>

    /**
     * contractId is nullable, so a reference can be looked up without a contract.
     */
    suspend fun getReferenceInfo(
        referenceNumber: Int, contractId: Int?
    ): RequestResult<ResponseReferenceInfo>

    suspend fun getReferenceOrderedDocument(
        referenceId: Int): RequestResult<ReferencePrintDocumentDTO>

    /**
     * dateFrom and dateTo are passed as Strings, so their format is not checked here, and dateAll
     * is sent alongside them.
     */
    suspend fun getReferencePrintDocument(
        otchNumber: Int,
        blanks: List<String>,
        dateFrom: String,
        dateTo: String,
        dateAll: Boolean
    ): RequestResult<ResponseReferencePrintDocument>

    /**
     * A null contractId is accepted here, as it is in getReferencesGroups.
     */
    suspend fun getReferencesAll(
        contractId: Int?
    ): RequestResult<ResponseReferenceAll>

    suspend fun getReferencesGroups(
        contractId: Int?
    ): RequestResult<ResponseReferenceGroups>

    suspend fun getRefinanceCardCreditInfo(
        cardId: Int): RequestResult<ResponseRefinanceCardInfo>

    /**
     * The amount is passed as an AccountFundsDTO and not a bare number.
     */
    suspend fun getRefinanceCommission(
        productId: ProductIdDTO, amount: AccountFundsDTO): RequestResult<ResponseRefinanceCommission>

    suspend fun getRefinanceDetail(
        cardId: Int): RequestResult<ResponseRefinancingDetail>

    suspend fun getRefinanceInfo(
    ): RequestResult<ResponseRefinanceInfo>

    suspend fun getRefinanceProduct(
    ): RequestResult<ResponseRefinancingProduct>

    suspend fun getRefinanceSourceList(
    ): RequestResult<ResponseRefinanceSourceList>

    suspend fun getRegions(): RequestResult<List<RegionDTO>>

    suspend fun getRegularPayDetail(
        actionId: Int): RequestResult<RegularPayDetailDTO>

    suspend fun getRegularTransferDetail(
        actionId: Int): RequestResult<RegularTransferDetailDTO>


}
