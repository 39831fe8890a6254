package ru.melsarel.brs2.rest_api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.melsarel.brs2.rest_api.model.address.RequestAddressUpdate
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestIssueCreditCardRejected
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardConfirmSign
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderRejected
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepDTO
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCreditCardDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit_card.RequestCreditCardOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrderFront
import ru.melsarel.brs2.rest_api.model.debit_card.IssueCardScreenshotDTO
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsFirstStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentCardRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevoke
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.SignInsuranceAcceptanceRequest
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.RequestCreditOrderSelectOffice
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestBudgetTransferByAccrualId
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestBudgetTransferByAccrualUin
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestGisExternalTransfer
import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestRenameRegularPay
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestRenameRegularTransfer
import ru.melsarel.brs2.rest_api.model.payments.request.RequestPaymentSearch
import ru.melsarel.brs2.rest_api.model.payments.request.RequestSetPaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestTransferLimitForNotification
import ru.melsarel.brs2.rest_api.model.product.pin.RequestSetPinConfirm
import ru.melsarel.brs2.rest_api.model.product.pin.SetPinInitFormDTO
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.UserActivityEventDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealShowRequest
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.SubscriptionDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancingReference
import ru.melsarel.brs2.rest_api.model.refinance.response.RefinanceReferenceDTO
import ru.melsarel.brs2.rest_api.model.session.ResponseProlong
import ru.melsarel.brs2.rest_api.model.showcase.RequestSuggestionRespond
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByCardInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByContractInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByLoginInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordCancel
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordComplete
import ru.melsarel.brs2.rest_api.model.sign.restore_password.response.ResponseResetPasswordInit
import ru.melsarel.brs2.rest_api.model.sign_document.RequestSignOperationCreate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestRenameTemplate

/**
 * Every call is a suspend function that returns a Retrofit Response, so an HTTP error status comes
 * back as a value instead of an exception; callers must check isSuccessful before reading the
 * body. The paths have no leading slash, so they resolve against the path of the base URL.
 */
interface BankRestApi {

    // Заявка на кредит, возвращается OTP Дто
    @POST("rest/biz/credit/order/register")
    suspend fun registerCredit(@Body body: RequestCreditOrder): Response<OtpDTO>

    //-----------------Кредитные заявки -----------------------------
    //заявка на кредит пеп
    @POST("rest/biz/credit/order/pep/register")
    suspend fun registerCreditByPep(@Body body: RequestCreditOrder): Response<CreditOrderPepDTO>

    //Подача заявки на кредит после одобрения заявки
    @POST("rest/biz/credit/order/pep/register-approval")
    suspend fun registerCreditOrderApprovalPep(@Body body: RequestCreditOrderApproval): Response<ResponseCreditOrderApproval>

    //Отмена заявки на Кредит
    @POST("rest/biz/credit/order/reject")
    suspend fun rejectCreditOrder(@Body body: RequestCreditOrderRejected): Response<ResponseBody>

    //выбор офиса
    @POST("rest/biz/credit/order/select-office")
    suspend fun selectCreditOrderOffice(@Body body: RequestCreditOrderSelectOffice): Response<Unit>

    //Установка PIN на карту - create
    @POST("rest/biz/card/set-pin/create")
    suspend fun setPinCreate(@Query(value = "cardId") cardId: Int): Response<Unit>

    //Установка, изменение или сброс PIN для карты, путь метода передаётся целиком
    @POST("{method}")
    suspend fun setPinConfirm(@Path(value = "method", encoded = true) method: String, @Body body: RequestSetPinConfirm): Response<ResponseBody>

    //Установка, изменение или сброс PIN для карты
    @GET("rest/biz/card/set-pin/init-form")
    suspend fun setPinInitFrom(@Query("cardId") cardId: Int): Response<SetPinInitFormDTO>

    // Поиск переводов
    @POST("rest/biz/client-search")
    suspend fun searchPayments(@Body request: RequestPaymentSearch): Response<PaymentsSearchDTO>

    //регистрация перевода на Гис/УИН
    @POST("rest/biz/transfer/budget/uin/create")
    suspend fun transferToBudgetByUin(@Body request: RequestBudgetTransferByAccrualUin): Response<OtpDTO>

    //регистрация перевода на Гис/ИД
    @POST("rest/biz/transfer/budget/id/create")
    suspend fun transferToBudget(@Body request: RequestBudgetTransferByAccrualId): Response<Unit>


    //подтвержение перевода
    @POST("rest/biz/transfer/budget/confirm")
    suspend fun transferToBudgetConfirm(@Body request: RequestOperationConfirmWithoutValue): Response<Unit>

    //----------------- Работа с ShowCase -----------------------------
    @POST("rest/biz/suggestions/send-respond")
    suspend fun sendRespond(@Body requestSuggestionRespond: RequestSuggestionRespond): Response<Unit>


    //----------------- Работа с Рефинансированием -------------------------
    @POST("rest/biz/refinance/reference")
    suspend fun sendReferenceForRefinance(@Body request: RequestRefinancingReference): Response<RefinanceReferenceDTO>


    //------------Продление сессии
    @PUT("rest/session/prolong")
    suspend fun sessionProlong() : Response<ResponseProlong>

    //Отмена переподписания заявок и заявлений по договору
    @POST("rest/biz/signature/claim/reject")
    suspend fun sendClaimReject(
        @Query(value = "regNumber") regNumber: String,
    ): Response<ResponseBody>

    /**
     * A DELETE that carries the binding id as a query parameter and has no body.
     */
    @DELETE("rest/biz/auth/devices/remove")
    suspend fun removeBoundedDevice(
        @Query("bindId") bindId: Long
    ): Response<Unit>

    /**
     * This is a GET, but it marks the appeal document as viewed. The query key is snake_case
     * reg_number, unlike the camelCase keys used elsewhere in this interface.
     */
    @GET("rest/biz/appeals/document/viewed")
    suspend fun setAppealsNotificationShowed(@Query("reg_number") regNumber : String): Response<Unit>

    /**
     * Reports that appeal details were shown. The data goes in a JSON body, not a query parameter.
     */
    @POST("rest/biz/appeals/event/show-details")
    suspend fun setAppealShowed(@Body request: AppealShowRequest): Response<Unit>

    /**
     * Renames a dynamic template with PUT. Static templates are renamed with POST on a different
     * path, using the same request type.
     */
    @PUT("rest/biz/dynamic/template/rename")
    suspend fun renameDynamicTemplate(@Body request: RequestRenameTemplate): Response<Unit>

    /**
     * Renames a regular transfer with PUT.
     */
    @PUT("rest/biz/transfer-task/rename")
    suspend fun renameRegularTransfer(@Body request: RequestRenameRegularTransfer): Response<Unit>

    /**
     * Renames a static template. It uses the same request type as the dynamic rename, but with
     * POST.
     */
    @POST("rest/biz/template/rename")
    suspend fun renameTemplate(@Body request: RequestRenameTemplate): Response<Unit>

    /**
     * Renames a regular payment with POST, on a different path from regular transfers.
     */
    @POST("rest/biz/payment-action/rename")
    suspend fun renameRegularPayment(@Body request: RequestRenameRegularPay): Response<Unit>

    /**
     * Sets the client's home region for payments.
     */
    @POST("rest/biz/payment/regions/home")
    suspend fun setPaymentHomeRegion(@Body request: RequestSetPaymentHomeRegion): Response<Unit>

    /**
     * Updates the client's postal address.
     */
    @POST("rest/biz/user-settings/personal/post-address")
    suspend fun updatePersonalAddress(@Body request: RequestAddressUpdate): Response<Unit>

    //Оповестить о показе баннера
    @PUT("rest/biz/banner/splash/view")
    suspend fun viewSplashBanner(
        @Query("id") id:Long,
        @Query("entityId") entityId: Long?
    ): Response<Unit>

    //ESIA
    @POST("rest/biz/esia/auto-update-documents/viewed")
    suspend fun setEsiaBannerViewed(): Response<Unit>


    /**
     * Sends one user activity event. Only the status matters.
     */
    @POST("rest/biz/useractivity/event")
    suspend fun userActivityEvent(@Body request: UserActivityEventDTO): Response<Unit>

    /**
     * The whole list is the request body, and the server receives the products in list order. Send
     * the complete reordered list, not only the items that moved.
     */
    @POST("rest/biz/client-products/transposition")
    suspend fun reorderClientProducts(@Body request: List<ProductIdDTO>): Response<Unit>

    /**
     * The body is a single ProductIdDTO, not a list.
     */
    @POST("rest/biz/product/show")
    suspend fun showProduct(@Body productId: ProductIdDTO): Response<Unit>


    /**
     * Revokes one added document from a credit application.
     */
    @POST("rest/biz/credit/add-document/revoke")
    suspend fun revokeDocumentForCredit(@Body request: RequestCreditDocumentRevoke): Response<Unit>


    /**
     * Revokes every added document from a credit application in one call.
     */
    @POST("rest/biz/credit/add-document/revoke/all")
    suspend fun revokeAllDocumentsForCredit(@Body request: RequestCreditDocumentRevokeAll): Response<Unit>


    //send sms with otp for change mobile confirmation type
    @POST("rest/biz/user-settings/security/mobile-confirm-type")
    suspend fun setMobileConfirmationTypeWithOTP(@Body request: RequestChangeMobileConfirmationType): Response<OtpDTO>

    //change confirmation type for mobile banking
    @POST("rest/biz/user-settings/security/mobile-confirm-type")
    suspend fun setMobileConfirmationType(@Body request: RequestChangeMobileConfirmationType): Response<Unit>

    /**
     * Changing the notification threshold is not applied at once; the server returns an OtpDTO
     * that has to be confirmed.
     */
    @POST("rest/biz/user-settings/security/transfer-limit-for-notification")
    suspend fun setTransferLimitForNotification(@Body request: RequestTransferLimitForNotification): Response<OtpDTO>


    ///
    ///Сброс пароля
    ///
    @POST("rest/common/auth/reset-password/cancel")
    suspend fun resetPasswordCancel(@Body request: RequestResetPasswordCancel): Response<Unit>

    /**
     * This sets the new password after a successful confirm step. A Unit body means only the
     * status matters.
     */
    @POST("rest/common/auth/reset-password/change")
    suspend fun resetPasswordChange(@Body request: RequestResetPasswordComplete): Response<Unit>

    /**
     * The confirm step takes the code in a ConfirmationDTO and returns ResponseResetPasswordInit,
     * whatever the name of that type suggests.
     */
    @POST("rest/common/auth/reset-password/confirm")
    suspend fun resetPasswordConfirm(@Body request: ConfirmationDTO): Response<ResponseResetPasswordInit>

    /**
     * Reset-password entry by login. Each of the three init calls returns an OtpDTO, which starts
     * the confirm step.
     */
    @POST("rest/common/auth/reset-password/init/login")
    suspend fun resetPasswordInitLogin(@Body request: RequestResetPasswordByLoginInit): Response<OtpDTO>

    /**
     * Reset-password entry by card; it returns an OtpDTO like the login variant.
     */
    @POST("rest/common/auth/reset-password/init/card")
    suspend fun resetPasswordInitCard(@Body request: RequestResetPasswordByCardInit): Response<OtpDTO>

    /**
     * Reset-password entry by contract; it returns an OtpDTO like the login variant.
     */
    @POST("rest/common/auth/reset-password/init/contract")
    suspend fun resetPasswordInitContract(@Body request: RequestResetPasswordByContractInit): Response<OtpDTO>


    /**
     * Checkout step of the electronic-signature credit card order. Its response holds the data
     * used by the approval call below.
     */
    @POST("rest/biz/card/credit/order/pep/register-checkout")
    suspend fun registerSignCreditCardOrder(@Body request: RequestSignCreditCardOrder): Response<ResponseIssueCreditCardFront>
    /**
     * Approval step of the same order. The result is deserialized into
     * RequestCreditCardOrderPepConfirm.
     */
    @POST("rest/biz/card/credit/order/pep/register-approval")
    suspend fun signCreditCardOrderFront(@Body request: RequestSignCreditCardOrderFront): Response<RequestCreditCardOrderPepConfirm>

    /**
     * Rejects a credit card order made on the electronic-signature path, under the
     * card/credit/order/pep path.
     */
    @POST("rest/biz/card/credit/order/pep/reject")
    suspend fun rejectIssueCreditCardFront(@Body requestIssueCreditCardRejected : RequestIssueCreditCardRejected): Response<Unit>

    /**
     * This is the credit card variant of the document revoke. The request type is the same as for
     * credit, but the path is under card/credit.
     */
    @POST("rest/biz/card/credit/add-document/revoke")
    suspend fun revokeDocumentForCreditCard(@Body request: RequestCreditDocumentRevoke): Response<Unit>

    /**
     * Unlike the single revoke, revoking all documents for a card takes its own
     * RequestCreditDocumentCardRevokeAll.
     */
    @POST("rest/biz/card/credit/add-document/revoke/all")
    suspend fun revokeAllDocumentsForCreditCard(@Body request: RequestCreditDocumentCardRevokeAll): Response<Unit>
    // Выпуск кредитной карты

    @POST("rest/biz/card/credit/issue/register-screenshot")
    suspend fun registerScreenshotForIssueCreditCard(@Body request: RequestIssueCardScreenshot): Response<IssueCreditCardDTO>

    /**
     * Registers the screenshot for signing a card issue. It shares its request type with
     * register-screenshot but returns ResponseCreditCardConfirmSign.
     */
    @POST("rest/biz/card/credit/issue/sign/register-screenshot")
    suspend fun registerScreenshotForSingingIssueCreditCard(@Body request: RequestIssueCardScreenshot): Response<ResponseCreditCardConfirmSign>
    /**
     * Rejects a credit card issue, under card/credit/issue. It uses the same request type as the
     * pep reject above but a different endpoint, so the two are not interchangeable.
     */
    @POST("rest/biz/card/credit/issue/reject")
    suspend fun rejectIssueCreditCard(@Body requestIssueCreditCardRejected: RequestIssueCreditCardRejected): Response<Unit>
    /**
     * Only the order id goes in the query string and the request has no body. The server replies
     * with a bare JSON number, read here as Long, even though the order id going in is an Int.
     */
    @POST("rest/biz/card/credit/issue/sign/new")
    suspend fun signIssueCreditCard(@Query("orderId") orderId: Int): Response<Long>

    /**
     * The debit-card counterpart of the screenshot registration; it returns
     * IssueCardScreenshotDTO.
     */
    @POST("rest/biz/card/debit/issue/register-screenshot")
    suspend fun registerScreenshotIssueDebitCard(@Body body : RequestIssueCardScreenshot): Response<IssueCardScreenshotDTO>

    //подписание документа
    @POST("rest/biz/document/sign/register")
    suspend fun registerSignDocument(@Body body : RequestSignOperationCreate): Response<OtpDTO>
    /**
     * The document id goes in the query string, and the request has no body.
     */
    @POST("rest/biz/document/reject")
    suspend fun rejectSignDocument(@Query("id") id: Long): Response<Unit>

    /**
     * Signs the client's acceptance for sport insurance.
     */
    @POST("rest/biz/insurance/sport/acceptance/sign")
    suspend fun signInsuranceSportClientAcceptance(@Body request: SignInsuranceAcceptanceRequest): Response<Unit>

    /**
     * Creates a transfer from a GIS subscription. A Unit response means no OTP comes back from
     * this call.
     */
    @POST("rest/biz/gis/subscriptions/transfer/create")
    suspend fun transferToGis(@Body request: RequestGisExternalTransfer): Response<Unit>

    /**
     * Starts a dynamic service subscription. The response describes the next step.
     */
    @POST("rest/biz/subscriptions/service/dynamic/start")
    suspend fun startServiceDynamicSubscription(@Body request: RequestDynamicSubscriptionsFirstStep) : Response<ResponseDynamicSubscriptionsStep>

    /**
     * Subscribes the client and returns the resulting subscription.
     */
    @POST("rest/biz/user-settings/subscriptions")
    suspend fun subscribe(@Body request: RequestSubscribe): Response<SubscriptionDTO>
}
