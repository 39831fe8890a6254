package ru.melsarel.brs2.rest_api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.melsarel.brs2.rest_api.model.accounts.AccountDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountCreateDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountInfoDTO
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountCreateDTO
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.accruals.AccrualShortDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.AllSubscriptionCreatedDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.ServicePayeeDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.SubscriptionsCategoryDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestRegisterPromotion
import ru.melsarel.brs2.rest_api.model.credit.card.CreditCardIssueCheckRequestsDTO
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditCardSignBlank
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditClientInfo
import ru.melsarel.brs2.rest_api.model.deposit.ConfirmDepositDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositSignDocumentDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositConfirm
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositFilter
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.ReceiverDTO
import ru.melsarel.brs2.rest_api.model.my_bank.RequestCardOrderLog
import ru.melsarel.brs2.rest_api.model.passport.response.PassportStateDTO
import ru.melsarel.brs2.rest_api.model.payments.TransferDTO
import ru.melsarel.brs2.rest_api.model.payments.TransferTaskDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionDocumentDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSearchGisAccurals
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSinglePersonalAccount
import ru.melsarel.brs2.rest_api.model.personalData.FavoriteCard
import ru.melsarel.brs2.rest_api.model.personalData.PersonalDataDto
import ru.melsarel.brs2.rest_api.model.personalData.SecuritySettingsDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceRegister
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceRegisterV2
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalAgreement
import ru.melsarel.brs2.rest_api.model.profile.reference_data.WebimVisitorDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceCreate
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceToEmail
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceCreate
import ru.melsarel.brs2.rest_api.model.promotions.PromotionGroupDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionSelectionDTO
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionItemListMB
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionSelection
import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannersDTO
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.rest_api.model.sign.RequestLogin
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.rest_api.model.transfer.BonusConversionDTO
import ru.melsarel.brs2.rest_api.model.transfer.ConversationDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferOtpDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferPreFilledAmountDTO
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferPreFilledAmount
import ru.melsarel.brs2.rest_api.model.user_passport.UserPassportStateDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.AccountFundsVirtualCardDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestIssueVirtualCard
import ru.melsarel.brs2.rest_api.model.virtual_card.response.VirtualCardDetailsDTO

// Retrofit endpoint declarations, each a suspend call returning a Response.
interface BankRestApi {

    /**
     * Every method is a suspend function returning Response<T>. Network failures throw, but HTTP
     * error statuses come back as a Response whose body is null and whose errorBody holds the
     * server reply.
     */
    @GET("rest/biz/transfer-task/active")
    suspend fun getTransferTasks(): Response<List<TransferTaskDTO>>

    @GET("rest/biz/transfer/display/list")
    suspend fun getTransfers(): Response<List<TransferDTO>>

    @GET("rest/biz/user/banner")
    suspend fun getUserBanners(): Response<UserBannersDTO>

    @GET("rest/biz/user-settings/personal/cards-to-favorite")
    suspend fun getUserCardsToFavorite(): Response<List<FavoriteCard>>

    /**
     * The phone number arrives as a String body. The result depends on which converter the
     * Retrofit instance has for String, either the plain-text scalar converter or JSON.
     */
    @GET("rest/biz/user/mobile-phone")
    suspend fun getUserMobilePhone(): Response<String>

    @GET("rest/biz/user-passport")
    suspend fun getUserPassportState(@Query("passportState") state: String): Response<UserPassportStateDTO>

    /**
     * This overload has the same Kotlin name as the one above but a different path and result
     * type. Passing a state string selects rest/biz/user-passport, and passing nothing selects the
     * state endpoint.
     */
    @GET("rest/biz/user-passport/state")
    suspend fun getUserPassportState(): Response<PassportStateDTO>

    @GET("rest/biz/user-settings/personal/agreement")
    suspend fun getUserPersonalAgreement(@Query("acceptType") acceptType: Int): Response<ResponsePersonalAgreement>

    @GET("rest/biz/user-settings/personal")
    suspend fun getUserPersonalData(): Response<PersonalDataDto>

    @GET("rest/biz/user-settings/security")
    suspend fun getUserSettingSecurity(): Response<SecuritySettingsDTO>

    @GET("rest/biz/user-settings/personal/email")
    suspend fun getUserSettingsPersonalEmail(): Response<ResponseEmailInfo>

    @GET("rest/biz/suggestions")
    suspend fun getUserSuggestions(): Response<List<SuggestionDTO>>

    /**
     * The version info is read as a flat string-to-string map. Any nested or non-string JSON value
     * in the reply makes conversion fail.
     */
    @GET("rest/common/apk-version")
    suspend fun getVersion(): Response<Map<String, String>>

    @GET("rest/biz/virtualcard/detail")
    suspend fun getVirtualCardDetails(@Query("id") id: Int): Response<VirtualCardDetailsDTO>

    /**
     * The Double amount goes into the query through its string form. For example, 1500.0 is sent
     * as "1500.0" and 1e7 as "1.0E7", so very large or very small values produce exponent
     * notation.
     */
    @GET("rest/biz/virtualcard/fee")
    suspend fun getVirtualCardFee(
        @Query("currency") currency: String,
        @Query("amount") amount: Double
    ): Response<AccountFundsVirtualCardDTO>

    @GET("rest/biz/virtualcard/create/accounts_to_pay_from")
    suspend fun getVirtualCardSourceList(): Response<List<ProductDTO>>

    @GET("rest/biz/user-settings/personal/client-info")
    suspend fun getWebimClientInfo(): Response<WebimVisitorDTO>

    /**
     * Response<Unit> means only the status code and headers are used, and any response body is
     * discarded. Callers must check isSuccessful because Retrofit does not throw on HTTP errors.
     */
    @POST("rest/biz/product/hide")
    suspend fun hideProduct(@Body productId: ProductIdDTO): Response<Unit>

    @GET("rest/biz/payment/identify-receiver")
    suspend fun identifyPaymentReceiverByPhone(@Query("phone") phone: String): Response<ReceiverDTO>

    @POST("rest/biz/card/credit/issue/sign-blank")
    suspend fun issueCreditCardSignBlank(@Body request: RequestCreditCardSignBlank): Response<Unit>

    @POST("rest/biz/virtualcard/create")
    suspend fun issueVirtualCardCreate(@Body request: RequestIssueVirtualCard): Response<OtpDTO>

    @GET("rest/biz/subscriptions/all")
    suspend fun loadAllSubscriptions(): Response<AllSubscriptionCreatedDTO>

    @GET("rest/biz/subscriptions/categories")
    suspend fun loadCategoriesForSubscriptions(): Response<List<SubscriptionsCategoryDTO>>

    @GET("rest/biz/subscriptions/documents")
    suspend fun loadDocumentsForSubscription(@Query("receiverId") receiverId: Int): Response<List<SubscriptionDocumentDTO>>

    @GET("rest/biz/subscriptions/service/list")
    suspend fun loadServicesListHousingAndCommunal(): Response<List<ServicePayeeDTO>>

    @POST("rest/biz/card/credit/order/pep/viewed")
    suspend fun logViewCreditOrder(@Body request: RequestCardOrderLog): Response<Unit>

    /**
     * The login reply is wrapped in Response, so a rejected login surfaces as a non-successful
     * status with an error body rather than as an exception.
     */
    @POST("rest/biz/auth/login")
    suspend fun login(@Body requestLogin: RequestLogin): Response<ResponseLogin>

    /**
     * The id goes in the query of a PUT that has no body, and the reply content is ignored.
     */
    @PUT("rest/biz/stories/view-story")
    suspend fun markStoryAsViewed(@Query("id") id: Int): Response<Unit>

    @POST("rest/biz/subscriptions/service/dynamic/next")
    suspend fun nextServiceDynamicSubscription(
        @Body request: RequestDynamicSubscriptionsNextStep
    ): Response<ResponseDynamicSubscriptionsStep>

    @GET("rest/biz/account/open")
    suspend fun openAccount(
        @Query("productTemplateId") productTemplateId: Int,
        @Query("currency") currency: String
    ): Response<AccountDTO>

    @POST("rest/biz/account/open/create")
    suspend fun openAccountCreate(@Body body: RequestCreateAccount): Response<OtpDTO>

    /**
     * The Kotlin parameter is named productTemplateId, but it is sent as the query key
     * productConditionId. Renaming the parameter alone does not change the request. Only the
     * annotation value decides the key.
     */
    @GET("rest/biz/account/open-new")
    suspend fun openAccountNew(
        @Query("productConditionId") productTemplateId: Int,
        @Query("currency") currency: String
    ): Response<CurrentAccountInfoDTO>

    @POST("rest/biz/deposit/open/confirm")
    suspend fun openDepositConfirm(@Body request: RequestDepositConfirm): Response<ConfirmDepositDTO>

    @POST("rest/biz/deposit/open/create")
    suspend fun openDepositCreate(@Body request: RequestCreateDeposit): Response<DepositSignDocumentDTO>

    @POST("rest/biz/account/open-new/confirm")
    suspend fun openNewAccountConfirm(@Body body: RequestAccountConfirm): Response<CurrentAccountConfirmDTO>

    /**
     * This POST has no body, so the whole request is the productConditionId query value.
     */
    @POST("rest/biz/account/open-new/create")
    suspend fun openNewAccountCreate(@Query("productConditionId") productConditionId: Int): Response<CurrentAccountCreateDTO>

    @POST("rest/biz/savings-account/open/confirm-create")
    suspend fun openSavingAccountConfirmCreate(@Body body: RequestAccountConfirm): Response<OtpDTO>

    @POST("rest/biz/savings-account/open/confirm-done")
    suspend fun openSavingAccountConfirmDone(@Body request: RequestOperationConfirm): Response<SavingAccountConfirmDTO>

    @POST("rest/biz/savings-account/open/create")
    suspend fun openSavingAccountCreate(@Body body: RequestSavingAccountCreate): Response<SavingAccountCreateDTO>

    /**
     * ResponseBody returns the raw PDF stream without conversion. The caller owns it and must read
     * and close it, or the connection is not released.
     */
    @GET("rest/biz/savings-account/open/pdf")
    suspend fun openSavingAccountPdfDocument(@Query("actionId") actionId: Long): Response<ResponseBody>

    /**
     * When type is null, Retrofit leaves out the type query key and sends only the JSON body.
     */
    @POST("rest/biz/convert")
    suspend fun postConvert(
        @Body body: RequestTransferConversation,
        @Query("type") type: String?
    ): Response<ConversationDTO>

    @POST("rest/biz/convert-bonus")
    suspend fun postConvertBonus(@Body request: RequestBonusConversion): Response<BonusConversionDTO>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment in the base URL, while every other endpoint here is relative and keeps it. Adding or
     * removing that slash changes the request URL whenever the base URL has a path.
     */
    @POST("/rest/biz/credit/client-info/confirm")
    suspend fun postCreditClientInfo(@Body body: RequestCreditClientInfo): Response<Unit>

    @POST("rest/biz/deposit/filter")
    suspend fun postDepositFilter(@Body request: RequestDepositFilter): Response<DepositFilterDTO>

    /**
     * The name path segment is inserted URL-encoded, so a name containing a slash stays a single
     * segment rather than adding one. Both query values are always sent, because Int is non-null.
     */
    @POST("rest/biz/form/{name}")
    suspend fun postPaymentForm( @Path("name") name: String,
                                 @Query("receiverId") receiverId: Int,
                                 @Query("categoryId") categoryId: Int,
                                 @Body body: AutoPayFieldsDTO
    ): Response<FormResultDTO>

    /**
     * This overload shares its path and Kotlin name with the one above. The overload is picked at
     * compile time by the argument types (actionId with RequestAutoPay versus receiverId and
     * categoryId with AutoPayFieldsDTO), so both bodies reach the same form endpoint under the
     * given name.
     */
    @POST("rest/biz/form/{name}")
    suspend fun postPaymentForm( @Path("name") name:String,
                                 @Query("actionId") actionId:Int,
                                 @Body body: RequestAutoPay,
    ): Response<FormResultDTO>

    @POST("rest/biz/promotions/promotion-selections")
    suspend fun postPromotionSelections(@Body request: RequestPromotionSelection): Response<List<PromotionSelectionDTO>>

    @POST("rest/biz/promotions/promotions-list-mb")
    suspend fun postPromotionsInfo(@Body request: RequestPromotionItemListMB): Response<List<PromotionGroupDTO>>

    @POST("rest/biz/transfer/source-list")
    suspend fun postSourceList(@Body transferType: RequestTransferType): Response<List<ProductDTO>>

    @POST("rest/biz/gis/subscriptions/validate")
    suspend fun postSubscribtionsValidate(@Body request: RequestSinglePersonalAccount): Response<Unit>

    @POST("rest/biz/gis/subscriptions/search/accruals")
    suspend fun postSubscriptionsSearchByGis(@Body request: RequestSearchGisAccurals): Response<List<AccrualShortDTO>>

    @POST("rest/biz/transfer/target-list")
    suspend fun postTargetList(@Body transferType: RequestTransferType): Response<List<ProductDTO>>

    @POST("rest/biz/transfer/commission/internal")
    suspend fun postTransferCommissionInternal(@Body body: RequestCommissionTransferInternal): Response<CommissionDTO>

    @POST("rest/biz/transfer/internal/create")
    suspend fun postTransferInternalCreate(@Body body: RequestCreateInternalTransfer): Response<TransferOtpDTO>

    @POST("rest/biz/transfer/amount")
    suspend fun postTransferPreFilledAmounts(
        @Body transferRequest: RequestTransferPreFilledAmount
    ): Response<List<TransferPreFilledAmountDTO>>

    @GET("rest/biz/card/credit/issue/preconditions/requests")
    suspend fun preconditionsRequestsForCreditCard(): Response<CreditCardIssueCheckRequestsDTO>

    /**
     * Retrofit leaves out a query parameter whose value is null. A null contractId therefore drops
     * that key from the URL instead of sending an empty value. All the other parameters here are
     * non-null and are always present.
     */
    @GET("rest/biz/client-products/operations/print/operationCertificate")
    suspend fun printOperationCertificate(
        @Query("cardId") cardId: Int,
        @Query("contractId") contractId: Int?,
        @Query("type") type: String,
        @Query("date") date: String,
        @Query("transactionId") transactionId: String,
        @Query("printDocumentType") printDocumentType: String
    ): Response<ResponseBody>

    /**
     * A null contractId, actionId or petitionId leaves that key out of the query string, so one
     * method serves requests that carry any subset of these identifiers.
     */
    @GET("rest/biz/client-products/operations/print")
    suspend fun printOperationDocument(
        @Query("cardId") cardId: Int,
        @Query("contractId") contractId: Int?,
        @Query("type") type: String,
        @Query("date") date: String,
        @Query("actionId") actionId: Long?,
        @Query("printDocumentType") printDocumentType: String,
        @Query("petitionId") petitionId: Long?
    ): Response<ResponseBody>

    @PUT("rest/biz/push/register-device")
    suspend fun pushRegisterDevice(@Body request: RequestDeviceRegister): Response<Unit>

    /**
     * This overload shares its PUT path with the one above. The body type (RequestDeviceRegister
     * or RequestDeviceRegisterV2) is the only difference, so the serialized JSON shape is what
     * varies between the two calls.
     */
    @PUT("rest/biz/push/register-device")
    suspend fun pushRegisterDevice(@Body request: RequestDeviceRegisterV2): Response<Unit>

    /**
     * The promotion id goes in the query of a PUT that has no body. Only the status code tells
     * whether registration worked.
     */
    @PUT("rest/biz/promotions/promotion-register")
    suspend fun putPromotionRegister(@Query("id") id: Int): Response<Unit>

    /**
     * The parameter has no Retrofit annotation, unlike every other method in this interface. Any
     * change to its signature should be checked against how Retrofit treats unannotated
     * parameters.
     */
    @POST("rest/biz/qrcode/transfer/info")
    suspend fun qrCodeTransferInfo(qrText: String): Response<List<QrCodeTransferInfoDTO>>

    @POST("rest/biz/references/create")
    suspend fun referenceCreate(@Body body: RequestReferenceCreate): Response<ResponseReferenceCreate>

    @POST("rest/biz/references/to-email")
    suspend fun referenceToEmail(@Body body: RequestReferenceToEmail): Response<Unit>

    @POST("rest/biz/loyalty/promo/register")
    suspend fun registerBonusProgramPromo(@Body request: RequestRegisterPromotion): Response<Unit>

}
