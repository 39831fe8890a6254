package ru.melsarel.brs2.rest_api

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderCheckout
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferDetailDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.external_transfer.request.CheckCardLimitDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentTransferActivityDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditDocumentConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmPep
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.installments.CheckInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.insurance.ConfirmCreateAgreementInsuranceV2DTO
import ru.melsarel.brs2.rest_api.model.passport.response.CreditCardIssueCheckPassportDTO
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.C2GRequest
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestApplicationParams
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCheckEmail
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangeUserConfirmMethod
import ru.melsarel.brs2.rest_api.model.product.RequestCloseProductOffer
import ru.melsarel.brs2.rest_api.model.product.alias.RequestProductAlias
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.CardUnlockConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudConfirm
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestCheckExternalCard
import ru.melsarel.brs2.rest_api.model.sign.phone.request.RequestPhoneAuth
import ru.melsarel.brs2.rest_api.model.sign.phone.request.RequestPhoneAuthConfirm
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhone
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhoneAuth
import ru.melsarel.brs2.rest_api.model.transfer.C2gTransferResultDTO
import ru.melsarel.brs2.rest_api.model.transfers.CardExternalTransferOfertDTO
import ru.melsarel.brs2.rest_api.model.transfers.CardTransferResultDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransferCommission
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ConfidentialInfoDTO

/**
 * Retrofit service for the bank backend; every endpoint is a suspend function returning a
 * Response, so HTTP error codes arrive as a non-successful Response rather than an exception, and
 * callers must check isSuccessful before reading the body.
 */
interface BankRestApi {
    @POST("rest/biz/push/is-active-device")
    suspend fun checkIsActiveDeviceForPush(@Body request: RequestApplicationParams): Response<Boolean>
    // Авторизация и регистрация с сайта

    @GET("rest/biz/user/check-phone")
    suspend fun checkUserPhone(@Query("phoneNumber") phoneNumber: String): Response<Boolean>                //Проверка на наличие номера телефона

    /**
     * First step of phone sign-in; the OtpDTO returned identifies the SMS that authPhoneConfirm
     * must verify.
     */
    @POST("rest/common/auth/phone/init")
    suspend fun authPhone(@Body requestPhone: RequestPhoneAuth): Response<OtpDTO>                            //Авторизация на сайте с помощью номера телефона, отправка СМС

    /**
     * Second step after authPhone; it checks the SMS code sent by the earlier call.
     */
    @POST("rest/common/auth/phone/confirm")
    suspend fun authPhoneConfirm(@Body requestPhoneConfirm: RequestPhoneAuthConfirm): Response<ResponsePhoneAuth> //Авторизация на сайте с помощью номера телефона, проверка СМС

    /**
     * Password-based sign-in; it reuses the RequestPhoneAuth body of authPhone but posts to a
     * different endpoint and returns ResponsePhone.
     */
    @POST("rest/biz/auth/phone")
    suspend fun authPhoneWithPassword(@Body requestPhone: RequestPhoneAuth): Response<ResponsePhone>         //Авторизация на сайте с помощью номера телефона и пароля

    /**
     * Takes no body, so the device is identified only by whatever headers or session the HTTP
     * client attaches.
     */
    @POST("rest/biz/auth/devices/bind")
    suspend fun bindDevice(): Response<Unit>                                                                 //Подключение устройства к сайту

    // ПЕРЕВОДЫ C2C ------------------------------------------------------------

    /**
     * Проверка возможности перевода с карты на карту
     */
    @POST("rest/biz/transfer/p2p/check")
    suspend fun checkP2PTransfer(@Body body: RequestCardTransfer): Response<CardTransferResultDTO>

    /**
     * после подписи СМС, можно завершить отправку перевода для доставки денег
     */
    @POST(RetrofitHolder.P2P_CONFIRM)
    suspend fun confirmP2PTransfer(@Body body: RequestCardTransferConfirm): Response<CardTransferResultDTO>

    /**
     * проверка комиссии на оплату перевода
     */
    @POST("rest/biz/transfer/commission/p2p")
    suspend fun checkTransferCommission(@Body body: RequestCardTransferCommission): Response<CommissionDTO>

    //Дополнительно
    /**
     * Проверка лимита карты
     */
    @POST("rest/biz/card/limit/check")
    suspend fun checkCardLimit(@Body body: CheckCardLimitDTO): Response<Boolean>

    /**
     * Проверка ПИН
     */
    @GET("rest/biz/card/set-pin/check-pin")
    suspend fun checkPin(@Query("pinCode") pinCode: String): Response<Unit>

    /**
     * Проверка возможности оформления заявки на кредит
     */
    @GET("rest/biz/credit/order/check-possibility")
    suspend fun checkCreditOrderPossibility(): Response<Unit>

    /**
     * Проверка наличия карты для оформления кредита
     */
    @GET("rest/biz/credit/order/checkout-card")
    suspend fun checkoutCardForCreditOrder(): Response<Boolean>

    /**
     * Returns an OtpDTO, so registering the credit order needs a later confirmation with a
     * one-time code.
     */
    @POST("rest/biz/credit/order/checkout-register")
    suspend fun checkoutRegisterCreditOrder(@Body body: RequestCreditOrderCheckout): Response<OtpDTO>

    //Кредитные карты
    /**
     * Проверка паспорта для оформления кредитной карты
     */
    @GET("rest/biz/card/credit/issue/preconditions/passport")
    suspend fun checkPassportForCreditCard(): Response<CreditCardIssueCheckPassportDTO>

    /**
     * actionId is sent as a query parameter even though this is a POST with no body.
     */
    @POST("rest/biz/card/credit/issue/confirm-create")
    suspend fun confirmCreateIssueCreditCard(@Query("actionId") actionId: Int): Response<OtpDTO>

    //Дебетовая Карта
    @POST("rest/biz/card/debit/issue/confirm-create")
    suspend fun confirmCreateIssueDebitCard(@Query("actionId") actionId: Int): Response<OtpDTO>

    /**
     * Информация для конфиденциальности по карте
     */
    @POST("rest/biz/card/confidential/confirm")
    suspend fun confirmConfidentialInfo(@Body body: RequestOperationConfirm): Response<ConfidentialInfoDTO>

    /**
     * Virtual-card counterpart of confirmConfidentialInfo, with the same request and response
     * types.
     */
    @POST("rest/biz/virtualcard/confidential/confirm")
    suspend fun confirmConfidentialInfoVirtual(@Body body: RequestOperationConfirm): Response<ConfidentialInfoDTO>

    //Блокировка карты
    @POST("rest/biz/card/block/confirm")
    suspend fun confirmCardBlock(@Body request: RequestCardBlockConfirm): Response<CardBlockConfirmDTO>

    /**
     * Uses a plain ConfirmationDTO, whereas blocking uses the dedicated RequestCardBlockConfirm.
     */
    @POST("rest/biz/card/unlock/confirm")
    suspend fun confirmCardUnlock(@Body request: ConfirmationDTO): Response<CardUnlockConfirmDTO>

    //Расходование средств
    /**
     * Список категорий
     */
    @GET(RetrofitHolder.RATA_CATEGORIES)
    suspend fun rataCategories(): Response<RataCategoriesDTO>

    /**
     * Список категорий
     */
    @GET(RetrofitHolder.RATA_CATEGORIES_V2)
    suspend fun rataCategoriesV2(): Response<RataCategoriesDTO>

    /**
     * The response is deserialized into the same type as the request.
     */
    @POST(RetrofitHolder.RATA_CREATE)
    suspend fun rataCreate(@Body body: RRequestRata): Response<RRequestRata>

    /**
     * Поиск по номеру телефона
     */
    @GET(RetrofitHolder.RATA_SEARCH_MOBILE)
    suspend fun rataSearchMobile(@Query("input") number: String): Response<List<AbonentDTO>>

    /**
     * Поиск по номеру
     */
    @GET(RetrofitHolder.RATA_SEARCH)
    suspend fun rataSearch(@Query("input") number: String): Response<List<RataSearchDTO>>

    /**
     * Получение комиссии
     */
    @GET(RetrofitHolder.RATA_COMMISSION)
    suspend fun rataGetCommission(@Query("incomeBankAccount") incomeBankAccount: String,
                                  @Query("incomeBankBic") incomeBankBic: String): Response<RataFeeDTO>

    /**
     * Оплата услуги
     */
    @POST(RetrofitHolder.RATA_PAY)
    suspend fun rataPAy(@Body body: RRequestRataPay): Response<Unit>

    //Избранное
    @GET(RetrofitHolder.PROTOCOL_FAVOURITE)
    suspend fun protocolFavourite(): Response<ProtocolFaourite>

    //    FOR CREDIT
    @Multipart
    @POST("rest/biz/credit/add-document")
    suspend fun addDocumentForCredit(@Part(value = "orderId") orderId: Int,
                                     @Part(value = "documentType") documentType: Int,
                                     @Part("dateTimeLong") dateTimeLong: Long,
                                     @Part file: MultipartBody.Part?): Response<ResponseBody>

    /**
     * Multipart upload: orderId, documentType and dateTimeLong are sent as separate form parts,
     * and file may be null, in which case the file part is left out of the request.
     */
    @Multipart
    @POST("rest/biz/credit/add-document/photo")
    suspend fun addSelfPhotoForCredit(@Part(value = "orderId") orderId: Int,
                                      @Part(value = "documentType") documentType: Int,
                                      @Part("dateTimeLong") dateTimeLong: Long,
                                      @Part file: MultipartBody.Part?): Response<ResponseBody>

    /**
     * Confirms the uploads made through addDocumentForCredit and addSelfPhotoForCredit with a
     * one-time code.
     */
    @POST("rest/biz/credit/add-document/confirm")
    suspend fun confirmAddDocumentForCredit(@Body request: RequestOperationConfirmWithoutValue): Response<ResponseCreditDocumentConfirm>

    /**
     * operationType is passed through as a string, unchecked on the client.
     */
    @GET("rest/biz/card/installment/additional-agreement")
    suspend fun checkInstallmentAdditionalAgreement(@Query("contractId") id: Int,
                                                    @Query("operationType") operationType: String): Response<CheckInstallmentAdditionalAgreementDTO>

    /**
     * PEP confirmation for a credit order; the credit-card approval variants below post the same
     * request type to a different path.
     */
    @POST("rest/biz/credit/order/pep/confirm")
    suspend fun confirmCreditByPep(@Body body: RequestCreditOrderPepConfirm): Response<ResponseCreditOrderPepConfirm>

    //    FOR CREDIT CARD

    @POST("rest/biz/credit/order/pep/confirm-approval")
    suspend fun confirmCreditOrderApprovalPep(@Body body: RequestCreditOrderPepConfirm): Response<Unit>

    /**
     * Same endpoint as confirmCreditOrderApprovalPep, but the response body is parsed into
     * CreditOrderPepConfirmDTO instead of being discarded as Unit.
     */
    @POST("rest/biz/credit/order/pep/confirm-approval")
    suspend fun confirmCreditOrderApprovalPepV2(@Body body: RequestCreditOrderPepConfirm): Response<CreditOrderPepConfirmDTO>

    /**
     * PEP variant of checkoutRegisterCreditOrder; it takes the same request body but returns
     * CreditOrderPepDTO instead of an OTP.
     */
    @POST("rest/biz/credit/order/pep/register-checkout")
    suspend fun checkoutRegisterCreditOrderByPep(@Body body: RequestCreditOrderCheckout): Response<CreditOrderPepDTO>

    /**
     * Same multipart layout as addSelfPhotoForCredit, but under the credit-card path, so an upload
     * for a card order must go here and not to the credit endpoint.
     */
    @Multipart
    @POST("rest/biz/card/credit/add-document/photo")
    suspend fun addSelfPhotoForCreditCard(@Part(value = "orderId") orderId: Int,
                                          @Part(value = "documentType") documentType: Int,
                                          @Part("dateTimeLong") dateTimeLong: Long,
                                          @Part file: MultipartBody.Part?): Response<ResponseBody>

    /**
     * Credit-card version of addDocumentForCredit; a null file sends only the three field parts.
     */
    @Multipart
    @POST("rest/biz/card/credit/add-document")
    suspend fun addDocumentForCreditCard(@Part(value = "orderId") orderId: Int,
                                         @Part(value = "documentType") documentType: Int,
                                         @Part("dateTimeLong") dateTimeLong: Long,
                                         @Part file: MultipartBody.Part?): Response<ResponseBody>

    /**
     * Confirms credit-card document uploads; this pairs with addDocumentForCreditCard and
     * addSelfPhotoForCreditCard, not with the credit endpoints.
     */
    @POST("rest/biz/card/credit/add-document/confirm")
    suspend fun confirmAddDocumentForCreditCard(@Body request: RequestOperationConfirmWithoutValue): Response<ResponseCreditDocumentConfirm>

    //    FOR INSURANCE
    @POST("rest/biz/insurance/program/on/create")
    suspend fun activateInsuranceProgram(@Body request: RequestInsuranceProgramCreate): Response<OtpWithDocumentIdDTO>

    /**
     * Completes activateInsuranceProgram using the OTP from OtpWithDocumentIdDTO; no response body
     * is read.
     */
    @POST("rest/biz/insurance/program/on/confirm")
    suspend fun confirmActivateInsuranceProgram(@Body request: RequestOperationConfirmWithoutValue): Response<Unit>

    /**
     * actionId is sent as a query parameter, and the returned OTP is then confirmed through
     * confirmCreateAgreementInsuranceV2.
     */
    @POST("rest/biz/insurance/sport/agreement/confirm-create")
    suspend fun confirmCreateAgreementInsurance(@Query("actionId") actionId: Int): Response<OtpDTO>

    /**
     * Confirm step for confirmCreateAgreementInsurance; it sends no code value.
     */
    @POST("rest/biz/insurance/sport/agreement/confirm/v2")
    suspend fun confirmCreateAgreementInsuranceV2(@Body request: RequestOperationConfirmWithoutValue): Response<ConfirmCreateAgreementInsuranceV2DTO>

    /**
     * actionId is sent as a query parameter, as in the other confirm-create calls.
     */
    @POST("rest/biz/insurance/sport/acceptance/confirm-create")
    suspend fun confirmCreateInsuranceSportClientAcceptance(@Query("actionId") actionId: Int): Response<OtpDTO>

    //    FOR DEPOSIT
    @POST("rest/biz/deposit/offer/detail/calculation")
    suspend fun calculateDepositOfferDetail(@Body request: RequestDepositOffer): Response<DepositOfferDetailDTO>

    /**
     * Returns Unit, so only the status code shows whether the offer was closed.
     */
    @POST("rest/biz/open-product-offer/close")
    suspend fun closeProductOffer(@Body request: RequestCloseProductOffer): Response<Unit>

    //    FOR CLIENT INFO
    @POST("rest/biz/client-info/confirm")
    suspend fun confirmClientInfo(@Body request: RequestConfirmClientInfo): Response<Unit>

    //    FOR SIGNATURE
    @POST("rest/biz/signature/claims/sign/confirm")
    suspend fun confirmClaimsSignOperation(@Body request: RequestOperationConfirmPep): Response<ResponseBody>

    //    FOR REFINANCE
    @POST("rest/biz/refinance/confirmTransfer")
    suspend fun confirmBalanceTransfer(@Body request: RequestOperationConfirmPep): Response<Unit>

    //    FOR PUSH
    fun isActiveDeviceForPush(){
        // Has no HTTP annotation, so Retrofit never maps it to a call; invoking it throws
        // NotImplementedError. Use checkIsActiveDeviceForPush instead.
        TODO("Теперь метод проверки активных устройств для пуш  checkIsActiveDeviceForPush")
    }

    //    FOR FAST PAYMENT
    @GET("rest/biz/fast-payment/abroad/check")
    suspend fun checkFastPaymentAbroad(): Response<Unit>                                                                // Проверка доступно ли "Быстрый перевод" за рубеж

    /**
     * Unlike checkFastPaymentAbroad, this returns a body describing availability, not just a
     * status code.
     */
    @GET("rest/biz/transfer/fast-payment/activity")
    suspend fun checkFastPaymentActivity(): Response<FastPaymentTransferActivityDTO>                                    // Проверка доступно ли "Быстрый перевод"

    /**
     * Requests the SMS; the transfer completes only after confirmFastPaymentTransferKG.
     */
    @POST(RetrofitHolder.TRANSFER_FASTPAYMENT_CREATE_KG)
    suspend fun createFastPaymentTransferKG(@Body order: RequestFastPaymentTransferOTPKG): Response<Unit>               // [Запрос СМС] Перевод по номеру телефона на любую карту в рублях Банка и других банков России

    /**
     * Confirms the transfer started by createFastPaymentTransferKG.
     */
    @POST(RetrofitHolder.TRANSFER_FASTPAYMENT_CONFIRM_KG)
    suspend fun confirmFastPaymentTransferKG(@Body confirmation: RequestOperationConfirm): Response<Unit>
    //    FOR FAST PAYMENT ABROAD
    @POST(RetrofitHolder.TRANSFER_FASTPAYMENT_CREATE_COMMISSION)
    suspend fun createFastPaymentTransferCommission(@Body order: RequestFastPaymentTransferOTPKG): Response<CommissionDTO>  // Получение комиссии за перевод QR
    /**
     * Adds an amount to a foreign fast payment transfer and returns the result in
     * ResponseAddAmountForForeignFastPaymentTransfer.
     */
    @POST("rest/biz/qrcode/transfer/fast-payment/foreign/addAmount")
    suspend fun addAmountForForeignFastPaymentTransfer(@Body body: RequestAddAmountForForeignFastPaymentTransfer): Response<ResponseAddAmountForForeignFastPaymentTransfer>
    /**
     * Returns the OTP that c2gTransferConfirm needs in order to finish the transfer.
     */
    @POST("rest/biz/qrcode/transfer/c2g/create")
    suspend fun c2gTransferCreate(@Body request: C2GRequest): Response<OtpDTO>
    /**
     * Sends no code value; the server matches the confirmation to the OTP issued by
     * c2gTransferCreate.
     */
    @POST("rest/biz/qrcode/transfer/c2g/confirm")
    suspend fun c2gTransferConfirm(@Body request: RequestOperationConfirmWithoutValue): Response<C2gTransferResultDTO>

    //    FOR NEW C2C
    @GET(RetrofitHolder.EXTERNAL_TRANSFER_GET_DETAIL)
    suspend fun getExternalTransferDetail(): Response<TransferExternalDetail>                                           // Информация по заявке на регистрацию внешнего перевода

    /**
     * A GET returning Unit, so any alias data in the body is discarded.
     */
    @GET("rest/biz/alias")
    suspend fun getProductAlias(): Response<Unit>

    /**
     * Same path as getProductAlias; only the HTTP method differs.
     */
    @POST("rest/biz/alias")
    suspend fun changeProductAlias(@Body body: RequestProductAlias): Response<Unit>

    /**
     * A GET is used to create the registration, and no body is read.
     */
    @GET("rest/biz/transfer/external/qr/create")
    suspend fun registerExternalTransfer(): Response<Unit>                                                              // Регистрация нового внешнего перевода

    /**
     * Confirms with a PEP request; the parameter name amount does not match its type.
     */
    @POST(RetrofitHolder.EXTERNAL_BALANCE_CONFIRM)
    suspend fun confirmExternalBalanceTransfer(@Body amount: RequestOperationConfirmPep): Response<AmountConfirmDTO>

    /**
     * Returns the OTP for the external balance transfer.
     */
    @POST("rest/biz/foreign/transfer/c2g/create")
    suspend fun externalBalanceTransfer(@Body body: C2GRequestbalance): Response<OtpDTO>

    /**
     * Posts to the same family of endpoints as cardExternalCheckBin, using the same request type.
     */
    @POST("rest/biz/card/external/check-card")
    suspend fun checkExternalCardForRSB(@Body request: RequestCheckExternalCard): Response<Boolean>

    //    FOR PAYMENT ACCRUALS
    @GET("rest/biz/payment/inn/ofp")
    suspend fun checkINNisOFP(@Query("inn") inn: String): Response<Boolean>

    /**
     * Confirmed later through paymentAccrualsConfirm.
     */
    @POST("rest/biz/provider/payment/onetime/create")
    suspend fun paymentAccrualsCreate(@Body order: RequestPAYonetimeCreate): Response<Unit>                            // Оплата услуг на одноразовой шаблон

    /**
     * Confirms paymentAccrualsCreate with a one-time code.
     */
    @POST(RetrofitHolder.PAYMENT_ONETIME_CONFIRM)
    suspend fun paymentAccrualsConfirm(@Body confirmation: RequestOperationConfirm): Response<Unit>

    //    FOR CHANGE FAVORITE CARD
    @POST("rest/biz/user-settings/personal/favorite-card")
    suspend fun changeFavoriteCardCreate(@Body body: RequestSettingUpdateV2): Response<OtpDTO>

    /**
     * The path is the whole relative URL supplied by the caller, usually the confirm address
     * returned by changeFavoriteCardCreate; encoded = true keeps its slashes, so
     * "rest/biz/x/confirm" is not turned into "rest%2Fbiz%2Fx%2Fconfirm".
     */
    @POST("{method}")
    suspend fun changeFavoriteCardConfirm(@Path("method", encoded = true) method: String,
                                          @Body body: RequestSettingUpdateV2): Response<ResponseBody>

    //    CHANGE PERSONAL NICKNAME
    @POST("rest/biz/user-settings/personal/nickname")
    suspend fun changePersonalNickname(@Body body: RequestPersonalImage): Response<Unit>

    /**
     * Returns true or false and is separate from the email change itself.
     */
    @POST("rest/biz/user-settings/personal/email/check")
    suspend fun checkUserSettingsPersonalEmail(@Body request: RequestCheckEmail): Response<Boolean>

    /**
     * Starts the password change and returns the OTP; the change completes only through
     * changePasswordConfirm.
     */
    @POST("rest/biz/user-settings/security/password")
    suspend fun changePasswordCreate(@Body body: RequestChangePassword): Response<OtpDTO>

    /**
     * Same pattern as changeFavoriteCardConfirm: the caller passes the confirm path, and encoded =
     * true keeps it from being percent-escaped; the body type must match the one sent to
     * changePasswordCreate.
     */
    @POST("{method}")
    suspend fun changePasswordConfirm(@Path("method", encoded = true) method: String,
                                      @Body body: RequestChangePassword): Response<ResponseBody>

    //    CHANGE LOGIN
    @POST("rest/biz/user-settings/security/login")
    suspend fun changeLoginCreate(@Body body: RequestSettingUpdate): Response<OtpDTO>

    /**
     * Confirm step for changeLoginCreate; method is a raw relative path, and since it is not
     * escaped, the caller must never build it from user input.
     */
    @POST("{method}")
    suspend fun changeLoginConfirm(@Path("method", encoded = true) method: String,
                                   @Body body: RequestSettingUpdate): Response<ResponseBody>

    //    CHANGE PERSONAL IMAGE
    @POST("rest/biz/user-settings/personal/image")
    suspend fun changePersonalImage(@Body body: RequestPersonalImage): Response<Unit>

    //    CHANGE PERSONAL SNILS
    @POST("rest/biz/user-settings/personal/snils")
    suspend fun changePersonalSnils(@Body body: RequestPersonalImage): Response<Unit>

    //    CHANGE PERSONAL INN
    @POST("rest/biz/user-settings/personal/inn")
    suspend fun changePersonalInn(@Body body: RequestPersonalImage): Response<Unit>

    /** ВИРТУАЛКИ
     * Создание запроса на оформление виртуальной карты
     */
    @POST(RetrofitHolder.VIRTUAL_ORDER_CREATE)
    suspend fun virtualSetOrder(@Body body: RequestCardVirtualOrder): Response<RequestCardVirtualOrder>

    //    CHANGE USER CONFIRM METHOD
    @POST("rest/biz/user-settings/security/mobile-confirm-type")
    suspend fun confirmChangeUserConfirmType(@Body request: RequestChangeMobileConfirmationType): Response<ResponseChangeUserConfirmMethod>

    /**
     * The URL constant must contain a {operationCode} placeholder, or Retrofit rejects the method
     * when the service is created.
     */
    @GET(RetrofitHolder.UNIVERSAL_OPERATION_STATUS)
    suspend fun statusUniversal(@Path("operationCode") operationCode: String): Response<OperationStatus>

    @POST("rest/biz/credit-history/report/purchase/confirm") // Confirmation of credit history report purchase
    suspend fun confirmCreditHistoryPurchase(@Body request: RequestOperationConfirmShortOtpIdName): Response<CreditHistoryPurchaseConfirmDTO>
    
    @POST("rest/biz/appeals/fraud/confirm")
    suspend fun confirmAppealsFraud(@Body request: RequestAppealFraudConfirm): Response<AppealFraudConfirmDTO>

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path
     * prefix in the base URL, unlike the relative paths used elsewhere in this interface.
     */
    @POST("/rest/biz/fast-payment/subscriptions/cancel")
    suspend fun cancelFastPaymentSubscription(@Body request: RequestFastPaymentSubscriptionsDelete): Response<ResponseFastPaymentSubscriptionsConfirm>


    //Внешние переводы ---------------------------------------------------------------------
    //Другой человек
    /**
     * Список банков
     */
    @GET(RetrofitHolder.EXT_TRANSFERS_BANKS)
    suspend fun extTransfersBanks(@Query("page") page: Int, @Query("limit") limit: Int,
                                  @Query("f") f: String?, @Query("s") s: String?): Response<ExternalTransferBanksDTO>

    /**
     * Response<Any> leaves the body shape to the converter, so callers get an untyped map or list
     * and must cast it themselves. Note that the function name contains a non-Latin letter, which
     * matters when searching for it.
     */
    @POST(RetrofitHolder.EXT_TRANSFERS_CREATE)
    suspend fun extTransfersСreate(@Body body: RequestExtTransferCreate): Response<Any>


    /**
     * The body is returned as Any, as with extTransfersСreate; only the status code is typed.
     */
    @POST(RetrofitHolder.EXT_TRANSFERS_CONFIRM)
    suspend fun extTransfersConfirm(@Body body: RequestExtTransferConfirm): Response<Any>

    /**
     * Fetches the commission offer for external card transfers.
     */
    @GET("rest/biz/card/external/commission/offer")
    suspend fun cardExternalCommissionOfert(): Response<CardExternalTransferOfertDTO>

    /**
     * Проверка BIN карты для внешнего перевода
     */
    @POST("rest/biz/card/external/check-bin")
    suspend fun cardExternalCheckBin(@Body request: RequestCheckExternalCard): Response<Boolean>

    /**
     * Список внешних переводов по параметрам поиска (dateFrom dateTo page limit)
     */
    @GET(RetrofitHolder.CARD_EXTERNAL_TRANSFERS)
    suspend fun getExternalTransfers(@QueryMap params: MutableMap<String, String?>): Response<List<CardExternalListDTO>>

    /**
     * Not annotated for Retrofit; calling it always throws NotImplementedError.
     */
    suspend fun createContractGIDDD(id: Int) {
        TODO("Not using")
    }
}
