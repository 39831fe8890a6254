package ru.melsarel.brs2.api

import okhttp3.ResponseBody
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCurrentAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCurrentAccountCreate
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseSavingAccountConfirm
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualBlock
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualShort
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualsShortList
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAllSubscriptionCreated
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseServicePayee
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseSubscriptionsCategory
import ru.melsarel.brs2.rest_api.model.address.SettlementDTO
import ru.melsarel.brs2.rest_api.model.address.StreetDTO
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseStatementInfo
import ru.melsarel.brs2.rest_api.model.credit.card.ResponseCreditCardIssueCheckRequests
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditCardSignBlank
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositConfirm
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositFilter
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseConfirmDeposit
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositFilter
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseOpenDepositCreate
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.documents.ResponseSticker
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPayment
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseTariff
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponseMobilePaymentReceiver
import ru.melsarel.brs2.rest_api.model.my_bank.RequestCardOrderLog
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseSuggestionPreapproved
import ru.melsarel.brs2.rest_api.model.my_bank.stories.ResponseStories
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.SubscriptionDetailAccrualResponse
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.SubscriptionsServiceAccrualPaymentFormResponse
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTemplate
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransferTask
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransfers
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSearchGisAccurals
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionAccrual
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionDocument
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionPayeeFormInfo
import ru.melsarel.brs2.rest_api.model.personalData.FavoriteCard
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalData
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseSecuritySettings
import ru.melsarel.brs2.rest_api.model.product.operation.ResponsePrintDocument
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseSpendOperations
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ResponseWebimVisitor
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceCreate
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceToEmail
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceCreate
import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseReissueCardInformation
import ru.melsarel.brs2.rest_api.model.second_zone_banners.ResponseMBSecondZoneBanners
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannersDTO
import ru.melsarel.brs2.rest_api.model.short_link.ResponseLinkMatching
import ru.melsarel.brs2.rest_api.model.showcase.RejectionDTO
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.rest_api.model.sign.MelbevexRegisterDTO
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationStatus
import ru.melsarel.brs2.rest_api.model.subscriptions.FastPaymentSubscriptionInfoDTO
import ru.melsarel.brs2.rest_api.model.templates.response.ResponseTemplateDetail
import ru.melsarel.brs2.rest_api.model.tour.ResponseTourSlide
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferLimit
import ru.melsarel.brs2.rest_api.model.transfers.AccrualsReferencesDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommissionV2
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseExternalCommission
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseTransferProductsRecommendations
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestIssueVirtualCard
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseVirtualCardDetails
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseVirtualCardFee

/**
 * Every call suspends and wraps its outcome in RequestResult, so network and server failures reach
 * callers as results rather than exceptions thrown from this interface.
 */
interface BankNetwork {
    suspend fun getReissueCardInformation(
        cardId: Int,
    ): RequestResult<ResponseReissueCardInformation>
    suspend fun getRejectList(id: Int): RequestResult<List<RejectionDTO>>
    /**
     * The body comes back as a raw OkHttp ResponseBody, not a parsed model. The caller reads it
     * and must close it, or the underlying connection is not released.
     */
    suspend fun getRequisites(
        contractId: Int,
    ): RequestResult<ResponseBody>
    suspend fun getSecondZoneBanners(): RequestResult<ResponseMBSecondZoneBanners>
    /**
     * The result carries no payload. The outcome of the check is only whether the RequestResult
     * reports success or failure.
     */
    suspend fun getSessionStatus(): RequestResult<Unit>
    /**
     * The lookup here is by parent id. getSettlementsByZip queries by postal code instead, and
     * both return the same SettlementDTO list.
     */
    suspend fun getSettlements(
        parentId: Int,
    ): RequestResult<List<SettlementDTO>>
    suspend fun getSettlementsByZip(
        zip: String,
    ): RequestResult<List<SettlementDTO>>
    suspend fun getShortLinkInfo(
        shortLink: String,
    ): RequestResult<ResponseLinkMatching>
    suspend fun getSipCallCredentials(): RequestResult<MelbevexRegisterDTO>
    suspend fun getSmsNotificationStatus(
        contractId: Int,
    ): RequestResult<ResponseSmsNotificationStatus>
    suspend fun getSpendOperations(
        productType: String,
        cardId: Int,
        contractId: Int,
        date: String,
    ): RequestResult<ResponseSpendOperations>
    suspend fun getStateFastPayment(): RequestResult<ResponseFastPayment>
    suspend fun getStateFastPaymentFavoriteBank(): RequestResult<Boolean>
    suspend fun getStatementInfo(): RequestResult<ResponseStatementInfo>
    suspend fun getStatementSourceProductList(
        cashMethod: String,
    ): RequestResult<ResponseProductList>
    suspend fun getStickerInfo(): RequestResult<ResponseSticker>
    suspend fun getStories(): RequestResult<ResponseStories>
    /**
     * The lookup here is by parent id. getStreetsByZip queries by postal code instead, and both
     * return StreetDTO lists.
     */
    suspend fun getStreets(
        parentId: Int,
    ): RequestResult<List<StreetDTO>>
    suspend fun getStreetsByZip(
        zip: String,
    ): RequestResult<List<StreetDTO>>
    suspend fun getSubscribtionsServicePayeeFormInfo(
        payeeId: Int,
    ): RequestResult<ResponseSubscriptionPayeeFormInfo>
    suspend fun getSubscriptionsAccruals(): RequestResult<ResponseSubscriptionAccrual>
    /**
     * This id is a Long, unlike the Int ids used by most other lookups here. Narrowing it to Int
     * could overflow for large ids.
     */
    suspend fun getSubscriptionsDetailAccrual(
        id: Long
    ): RequestResult<SubscriptionDetailAccrualResponse>
    suspend fun getSubscriptionsFastPaymentInfo(): RequestResult<List<FastPaymentSubscriptionInfoDTO>>
    suspend fun getSubscriptionsSearchBy(
        docType: String,
        docNum: String,
    ): RequestResult<ResponseAccrualsShortList>
    suspend fun getSubscriptionsSearchByGis(
        request: RequestSearchGisAccurals
    ): RequestResult<ResponseAccrualsShortList>
    /**
     * Unlike the other subscription searches, which return a list, a UIN search yields a single
     * ResponseAccrualShort.
     */
    suspend fun getSubscriptionsSearchByUin(
        uin: String,
    ) : RequestResult<ResponseAccrualShort>
    /**
     * All three ids are Long and all are required. The payment form is resolved from the payee,
     * the internal id and the subscription together.
     */
    suspend fun getSubscriptionsServiceAccrualPaymentForm(
        payeeId: Long,
        internalId: Long,
        subscriptionId: Long,
    ): RequestResult<SubscriptionsServiceAccrualPaymentFormResponse>
    suspend fun getSuggestion(
        id: Int
    ): RequestResult<SuggestionDTO>
    suspend fun getSuggestionsPreapproved(): RequestResult<ResponseSuggestionPreapproved>
    suspend fun getSusbcriptionsReferences(): RequestResult<AccrualsReferencesDTO>
    suspend fun getTariff(
        contractId: Int
    ): RequestResult<ResponseTariff>
    /**
     * This overload takes a ProductIdDTO and returns TariffDTO, while the contractId overload
     * returns ResponseTariff. The argument type decides both the lookup key and the result shape,
     * so the two cannot be swapped.
     */
    suspend fun getTariff(
        productId: ProductIdDTO
    ): RequestResult<TariffDTO>
    suspend fun getTaxAccruals(): RequestResult<ResponseAccrualBlock>
    suspend fun getTemplateDetail(
        id: Int
    ): RequestResult<ResponseTemplateDetail>
    suspend fun getTemplates(): RequestResult<ResponseTemplate>
    /**
     * The slides depend on the client's OS and app version strings, which the caller supplies.
     */
    suspend fun getTourSlides(
        os: String,
        version: String
    ): RequestResult<ResponseTourSlide>
    suspend fun getTransferCommissionExternal(
        request: RequestExternalTransferCommission
    ): RequestResult<ResponseExternalCommission>
    /**
     * Same name and result type as the overload above; only the request class differs. The
     * compiler picks the variant from the request type.
     */
    suspend fun getTransferCommissionExternal(
        request: RequestExternalTransferCommissionV2
    ): RequestResult<ResponseExternalCommission>
    suspend fun getTransferLimit(
        id: Int,
        type: String,
    ): RequestResult<ResponseTransferLimit>
    suspend fun getTransferProductsRecommendations(): RequestResult<ResponseTransferProductsRecommendations>
    suspend fun getTransferTasks(): RequestResult<ResponseTransferTask>
    suspend fun getTransfers(): RequestResult<ResponseTransfers>
    suspend fun getUserBanners(): RequestResult<UserBannersDTO>
    suspend fun getUserCardsToFavorite(
    ): RequestResult<List<FavoriteCard>>
    suspend fun getUserMobilePhone(): RequestResult<String>
    suspend fun getUserPassportState(
        passportState: String,
    ): RequestResult<String>
    suspend fun getUserPersonalAgreement(
        acceptType: Int,
    ): RequestResult<ResponsePersonalAgreement>
    /**
     * SaveAvatar is sent along with the read, so the same endpoint is called with a flag instead
     * of through a separate method.
     */
    suspend fun getUserPersonalData(
        saveAvatar: Boolean,
    ): RequestResult<ResponsePersonalData>
    suspend fun getUserSettingSecurity(): RequestResult<ResponseSecuritySettings>
    suspend fun getUserSettingsPersonalEmail(): RequestResult<ResponseEmailInfo>
    suspend fun getUserSuggestions(
    ): RequestResult<List<SuggestionDTO>>
    suspend fun getVirtualCardDetails(
        id: Int,
    ) : RequestResult<ResponseVirtualCardDetails>
    /**
     * The amount is a Double, so fractional values are passed as binary floating point rather than
     * an exact decimal.
     */
    suspend fun getVirtualCardFee (
        currency: String,
        amount: Double,
    ) : RequestResult<ResponseVirtualCardFee>
    suspend fun getVirtualCardSourceList (
    ) : RequestResult<ResponseProductList>
    suspend fun getWebimClientInfo(): RequestResult<ResponseWebimVisitor>
    /**
     * Only success or failure is reported. No updated product data is returned, so callers must
     * refresh their product lists themselves if needed.
     */
    suspend fun hideProduct(productId: ProductIdDTO)
    : RequestResult<Unit>

    suspend fun identifyPaymentReceiverByPhone(
        phone: String,
    ): RequestResult<ResponseMobilePaymentReceiver>
    suspend fun issueCreditCardSignBlank(
        request: RequestCreditCardSignBlank
    ): RequestResult<Unit>
    /**
     * The result is an OTP operation rather than the card itself. Issuing the card needs a further
     * confirmation step driven by that response.
     */
    suspend fun issueVirtualCardCreate(
        request: RequestIssueVirtualCard
    ) : RequestResult<ResponseOtpOperationCreate>
    suspend fun loadAllCategoriesBySubscription()
            : RequestResult<ResponseSubscriptionsCategory>
    suspend fun loadAllSubscriptions()
            : RequestResult<ResponseAllSubscriptionCreated>
    suspend fun loadDocumentsForSubscription(
        receiverId: Int,
    )
            : RequestResult<ResponseSubscriptionDocument>
    suspend fun loadServicesListHousingAndCommunal()
            : RequestResult<ResponseServicePayee>
    suspend fun logViewCreditCardOrder(
        request: RequestCardOrderLog
    ): RequestResult<Unit>
    /**
     * Confirmation is nullable, so a login can be sent without it. The same call is reused once a
     * ConfirmationDTO is available.
     */
    suspend fun login(login: String,
                      password: String,
                      confirmation: ConfirmationDTO?,
    ): RequestResult<ResponseLogin>
    suspend fun markStoryAsViewed(
        id: Int,
    ): RequestResult<Unit>
    suspend fun matchDeposit(
        request: RequestDepositFilter
    ): RequestResult<ResponseDepositFilter>
    suspend fun nextStepServiceDynamicSubscription(
        request: RequestDynamicSubscriptionsNextStep
    ): RequestResult<ResponseDynamicSubscriptionsStep>
    /**
     * This is the confirmation step that follows openDepositCreate. The request types differ, so
     * each step has to be built separately.
     */
    suspend fun openDepositConfirm(
        request: RequestDepositConfirm
    ): RequestResult<ResponseConfirmDeposit>
    suspend fun openDepositCreate(
        request: RequestCreateDeposit
    ): RequestResult<ResponseOpenDepositCreate>
    /**
     * This takes the actionId produced by the create step for the same account. Confirming is the
     * second half of a two-step open.
     */
    suspend fun openNewAccountConfirm(
        actionId: Long
    ): RequestResult<ResponseCurrentAccountConfirm>
    /**
     * This is the first step of opening an account. The response is followed by
     * openNewAccountConfirm.
     */
    suspend fun openNewAccountCreate(
        productConditionId: Int
    ): RequestResult<ResponseCurrentAccountCreate>
    /**
     * This confirms a saving account with the generic RequestOperationConfirm, not with an
     * actionId as openNewAccountConfirm does.
     */
    suspend fun openSavingAccountConfirmDone(
        request: RequestOperationConfirm
    ): RequestResult<ResponseSavingAccountConfirm>
    suspend fun preconditionsRequestsForCreditCard()
            : RequestResult<ResponseCreditCardIssueCheckRequests>
    /**
     * Unlike printOperationDocument, this call identifies the operation by a transactionId string
     * rather than by an actionId or petitionId. Only contractId may be left null here.
     */
    suspend fun printOperationCertificate(
        cardId: Int,
        contractId: Int?,
        type: String,
        date: String,
        transactionId: String,
        printDocumentType: String,
    ): RequestResult<ResponsePrintDocument>
    /**
     * ContractId, actionId and petitionId are nullable. The document can be requested without
     * them, whereas cardId, type, date and printDocumentType are always required.
     */
    suspend fun printOperationDocument(
        cardId: Int,
        contractId: Int?,
        type: String,
        date: String,
        actionId: Long?,
        printDocumentType: String,
        petitionId: Long?
    ): RequestResult<ResponsePrintDocument>
    suspend fun pushRegisterDevice(): RequestResult<Unit>
    /**
     * The no-argument overload carries no activation flag, so callers that know the client's
     * activation state should use this one to pass it.
     */
    suspend fun pushRegisterDevice(isClientActivated: Boolean): RequestResult<Unit>
    /**
     * The raw scanned QR text is sent as is. Several transfer candidates may come back, hence the
     * list result.
     */
    suspend fun qrcodeTransferInfo(
        qrText: String,
    ): RequestResult<List<QrCodeTransferInfoDTO>>
    suspend fun referenceCreate(body: RequestReferenceCreate): RequestResult<ResponseReferenceCreate>
    suspend fun referenceToEmail(body: RequestReferenceToEmail): RequestResult<Unit>

}
