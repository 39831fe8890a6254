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
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimSignOperation
import ru.melsarel.brs2.rest_api.model.claims.request.RequestCreateStatement
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCreditCardDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDTO
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card_offline.RequestIssueDebitCardOffline
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualPayment
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.Me2meConfirmDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentActivation
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentDeleteFavoriteBank
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentOptionCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestMe2meCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestQrCodeTransferForeignCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestReceiptsViewSwitchingOperation
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.Otp3dsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpQRTransferDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalStringDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.installments.CreateInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCancelInstallment
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCreateInstallmentAdditionalAgreement
import ru.melsarel.brs2.rest_api.model.installments.request.RequestOpenInstallment
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportCreateDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestCreateInsuranceSportClientAcceptance
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.TransferTaskRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeApin
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePersonalPhoneNumber
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCreateUserPersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceDeactivate
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.operation.MccAliasDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestCreateMccAlias
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferCreate
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.rest_api.model.reissue_card.request.RequestCreateReissueCard
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentCreate
import ru.melsarel.brs2.rest_api.model.sms_service.request.RequestSmsNotificationCreate
import ru.melsarel.brs2.rest_api.model.subscriptions.CreateSubscriptionResponseDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.ResponseFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateSubscription
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplateWithoutAmount
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferCreateDTO
import ru.melsarel.brs2.rest_api.model.transfers.SbpayCreateDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestBudgetTransferByRequisites
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentTransferOperation
import ru.melsarel.brs2.rest_api.model.user_passport.PassportCreateDTO

/**
 * Retrofit endpoint declarations for the bank's business API. Each call is a suspend function
 * returning a raw Response, so HTTP error codes do not throw and callers must check isSuccessful
 * and the body themselves. Most create calls answer with an OTP object, which means the operation
 * is only started here and is confirmed in a later step.
 */
interface BankRestApi {
    //создание операции
    @POST("rest/biz/transfer/external/create")//Создать заявку на выполнение ОПКЦ (и ИПКЦ) и отправку соответствующих документов, связанных с переводом средств, для внешнего банка.
    suspend fun createExternalTransfer(@Body body: ExternalTransferRequestDTO): Response<OtpDTO>

    /**
     * Abroad transfers return their own create DTO rather than an OTP.
     */
    @POST("rest/biz/fast-payment/abroad/create")
    suspend fun
            createFastPaymentAbroad(@Body request: RequestFastPaymentAbroadTransferCreate): Response<FastPaymentAbroadTransferCreateDTO>



    @POST("rest/biz/fast-payment/activation/create")//подключение быстрых платежей
    suspend fun createFastPaymentActivation(@Body body: RequestFastPaymentActivation): Response<OtpDTO>

    /**
     * Takes the same request type as createFastPaymentActivation.
     */
    @POST("rest/biz/fast-payment/selection/card/create")//выбор карты для списания при оплате быстрыми платежами
    suspend fun createFastPaymentCard(@Body body: RequestFastPaymentActivation): Response<OtpDTO>

    /**
     * The leading slash makes this path absolute from the host root, so any path segment in the
     * base URL is dropped for this call only. Every other path here is relative and resolves under
     * the base URL's path.
     */
    @POST("/rest/biz/fast-payment/deactivation/create")//отключение быстрых платежей
    suspend fun createFastPaymentDeactivation(): Response<OtpDTO>

    /**
     * No body is sent, so the server gets no bank identifier from this call.
     */
    @POST("rest/biz/fast-payment/set-favorite-bank/create")//выбор избранного банка для переводов быстрыми платежами
    suspend fun createFastPaymentFavoriteBank(): Response<OtpDTO>

    @POST("rest/biz/transfer/fast-payment/me2me/create")//Перевод с карты на НЕ счёт своему клиенту в СБП
    suspend fun createFastPaymentMe2me(@Body body: RequestMe2meCreate): Response<OtpDTO>

    /**
     * Uses the same body as createFastPaymentMe2me on a path without the create suffix. The
     * response is a confirmation object rather than an OTP.
     */
    @POST("rest/biz/transfer/fast-payment/me2me")//Перевод с карты на НЕ счёт своему клиенту в СБП
    suspend fun createFastPaymentMe2meV2(@Body body: RequestMe2meCreate): Response<Me2meConfirmDTO>

    @POST("rest/biz/fast-payment/option/change/create")//Настройка выбора в быстрых платежах (создание SMS-заявки на изменение)"
    suspend fun createFastPaymentOption(@Body body: RequestFastPaymentOptionCreate): Response<OtpDTO>

    @POST("rest/biz/fast-payment/personal-data-agreement/create")//Подписать согласие на обработку ПДн быстрых платежей"
    suspend fun createFastPaymentPersonalDataAgreement(): Response<ResponseSignDocumentCreate>

    @POST("rest/biz/fast-payment/subscriptions/create")//Создание подписки на быстрые платежи
    suspend fun createFastPaymentSubscription(@Body request: RequestFastPaymentSubscriptionsCreate): Response<OtpDTO>

    @POST("rest/biz/transfer/fast-payment/create")//Создание операции быстрых платежей (перевод).
    suspend fun createFastPaymentTransfer(@Body request: RequestFastPaymentTransferOperation): Response<OtpDTO>

    @POST("rest/biz/qrcode/transfer/fast-payment/foreign/refund/create")//"Создание операции возврата оплаты QR-кодом СПБ"
    suspend fun createForeignPurchaseRefund(@Body body: RequestCreateForeignPurchaseRefund): Response<OtpDTO>

    /**
     * Declared as GET despite the create path, and its reply is parsed as OtpDTO.
     */
    @GET("rest/biz/hidden-products/create")//Получение списка скрытых продуктов
    suspend fun createGetHiddenProducts(): Response<OtpDTO>

    //Рассрочка/кредитные каникулы/изменение обязательного платежа
    @POST("rest/biz/card/installment/additional-agreement/create")//создание доп соглашения
    suspend fun createInstallmentAdditionalAgreement(@Body request: RequestCreateInstallmentAdditionalAgreement): Response<CreateInstallmentAdditionalAgreementDTO>

    @POST("rest/biz/card/installment/cancel/create")//Создание операции «Отзыв рассрочки/кредитных каникул»
    suspend fun createInstallmentCancellation(@Body request: RequestCancelInstallment): Response<OtpDTO>

    @POST("rest/biz/insurance/sport/agreement/create")//создание страхования на спорт
    suspend fun createInsurance(@Body request: RequestInsuranceSportCreate): Response<InsuranceSportCreateDTO>

    @POST("rest/biz/insurance/sport/acceptance/create")//Подписание страхования на спорт
    suspend fun createInsuranceSportClientAcceptance(@Body request: RequestCreateInsuranceSportClientAcceptance): Response<InsuranceSportCreateDTO>

    /**
     * Same request as createInsurance. The v2 path returns an OTP together with a document id.
     */
    @POST("rest/biz/insurance/sport/agreement/create/v2")//создание страхования на спорт v2
    suspend fun createInsuranceV2(@Body request: RequestInsuranceSportCreate): Response<OtpWithDocumentIdDTO>

    //Один и тот же запрос, объявленный с разными типами ответа
    @POST("rest/biz/transfer/internal/create")//создание внутреннего перевода банка
    suspend fun createInternalTransfer(@Body request: RequestClientTransfer): Response<OtpWithAdditionalDataDTO>

    /**
     * Returns Otp3dsDTO instead of OtpWithAdditionalDataDTO. The request sent is identical to
     * createInternalTransfer.
     */
    @POST("rest/biz/transfer/internal/create")//создание внутреннего перевода банка (3ds)
    suspend fun createInternalTransfer3ds(@Body request: RequestClientTransfer): Response<Otp3dsDTO>

    /**
     * Declared identically to createInternalTransfer, with the same path, body type and response
     * type.
     */
    @POST("rest/biz/transfer/internal/create")//создание внутреннего перевода банка (с ОТП)
    suspend fun createInternalTransferOtp(@Body request: RequestClientTransfer): Response<OtpWithAdditionalDataDTO>

    @POST("rest/biz/card/credit/issue/create")//Открытие кредитной карты в мобильном банке
    suspend fun createIssueCreditCard(@Body request: RequestIssueCreditCard): Response<IssueCreditCardDTO>

    /**
     * This registers the credit card order and returns a front-end specific response rather than
     * an OTP.
     */
    @POST("rest/biz/card/credit/order/pep/register")//Создание заявки на оформление кредитной карты
    suspend fun createIssueCreditCardFront(@Body request: RequestIssueCreditCardFront): Response<ResponseIssueCreditCardFront>

    @POST("rest/biz/card/debit/issue/create")//открытие дебетовой карты
    suspend fun createIssueDebitCard(@Body body: RequestIssueDebitCard): Response<IssueDebitCardDTO>

    /**
     * The path has no debit marker, so the card type is decided by the request body.
     */
    @POST("rest/biz/card/create")//создание заявки офлайн для дебетовой карты
    suspend fun createIssueDebitCardOffline(@Body requestBody: RequestIssueDebitCardOffline): Response<OtpDTO>

    @POST("rest/biz/client-products/operations/rename")//Переименование МСС операции
    suspend fun createMccAlias(@Body request: RequestCreateMccAlias): Response<MccAliasDTO>

    /**
     * The response is Unit, so any body the server returns is ignored.
     */
    @POST("rest/biz/notification/create")//создание заявки на уведомление об операции по счету или блокировка карты
    suspend fun createNotification(): Response<Unit>

    @POST("rest/biz/card/installment/open/create")//Создание заявки на рассрочку (кредитные каникулы)
    suspend fun createOpenInstallment(@Body request: RequestOpenInstallment): Response<OtpDTO>

    @POST("rest/biz/transfer/p2p/create")//создание перевода по карте
    suspend fun createP2PTransfer(@Body body: RequestCardTransfer): Response<OtpDTO>

    /**
     * Same request as createP2PTransfer, with the body parsed as a 3-D Secure response. The caller
     * picks the variant that matches the flow it expects.
     */
    @POST("rest/biz/transfer/p2p/create")//Создание перевода по карте (3ds)
    suspend fun createP2PTransfer3ds(@Body body: RequestCardTransfer): Response<Otp3dsDTO>

    /**
     * The form name is inserted into the path, and Retrofit URL-encodes it as a path segment.
     * receiverId and categoryId go into the query string. The body comes back unparsed as
     * ResponseBody because its shape depends on the form. The caller must read and close it.
     */
    @POST("rest/biz/form/{name}")//Создание платежа в группе акцептно-разовых платежей"
    suspend fun createPayment(
        @Path("name") name: String,
        @Query("receiverId") receiverId: Int,
        @Query("categoryId") categoryId: Int,
        @Body body: PaymentFieldsDTO
    ): Response<ResponseBody>

    @POST("rest/biz/subscriptions/service/accruals/dynamic/payment/create")//Создание разового платежа по динамической подписке
    suspend fun createPaymentDynamicSubscription(@Body request: RequestDynamicAccrualPayment): Response<OtpDTO>

    @POST("rest/biz/user-settings/personal/phone/change/create")//Создание запроса на изменение персонального телефона
    suspend fun createPersonalPhoneChange(@Body request: RequestChangePersonalPhoneNumber): Response<OtpDTO>

    /**
     * The response includes QR-specific OTP data, while the foreign variant below returns a plain
     * OTP.
     */
    @POST("rest/biz/qrcode/transfer/fast-payment/create")//Создание операции быстрых платежей(оплата) QR-кодом СПБ
    suspend fun createQrCodeTransfer(@Body request: RequestQrCodeTransferCreate): Response<OtpQRTransferDTO>

    @POST("rest/biz/qrcode/transfer/fast-payment/foreign/create")//Создание операции быстрых платежей(оплата) QR-кодом СПБ
    suspend fun createQrCodeTransferForeign(@Body body: RequestQrCodeTransferForeignCreate): Response<OtpDTO>

    @POST("rest/biz/receipts/view/switching/create")//Создание операции на переключение отображения чеков ( в виде документов или в виде текста ).
    suspend fun createReceiptsViewSwitching(@Body request: RequestReceiptsViewSwitchingOperation): Response<OtpDTO>

    @POST("rest/biz/refinance/create")//Создание заявки на рефинансирование (с объединением долгов)
    suspend fun createRefinance(@Body request: RequestRefinancing): Response<Unit>

    @POST("rest/biz/payment-action/enable/create")//Создание заявки на включение оплаты
    suspend fun createRegularPayment(@Body request: PaymentRequestDTO): Response<OtpDTO>

    /**
     * The v2 reissue endpoint returns an OTP and a document id.
     */
    @POST("rest/biz/card/reissue/create/v2")//Создание заявки на перевыпуск карты
    suspend fun createReissueCard(@Body body: RequestCreateReissueCard): Response<OtpWithDocumentIdDTO>

    @POST("rest/biz/user-settings/security/mobile-apin/create")//создание запроса на изменение APIN
    suspend fun createSaveNewApin(@Body request: RequestChangeApin): Response<OtpDTO>

    /**
     * Account selection for sbpay is confirmed by OTP.
     */
    @POST("rest/biz/fast-payment/sbpay/selection/account/create")
    suspend fun
            createSbpayAccountSelection(@Body request: SbpayCreateDTO): Response<OtpDTO>

    @POST("rest/biz/subscriptions/service/dynamic/create")//Создание динамической подписки
    suspend fun createServiceDynamicSubscription(@Body request: RequestDynamicSubscriptionsNextStep): Response<Unit>

    @POST("rest/biz/subscriptions/service/create")//Создание подписки
    suspend fun createServiceSubscription(@Body request: RequestCreateSubscription): Response<CreateSubscriptionResponseDTO>

    /**
     * actionId is sent as a query parameter on a POST with no body.
     */
    @POST("rest/biz/card/credit/issue/sign/create")//Подтверждение zop для оформления кредитной карты
    suspend fun createSignIssueCreditCard(@Query("actionId") actionId: Long): Response<OtpDTO>

    @POST("rest/biz/signature/claim/sign-operation/create")//Подписание клиентского документа на выдачу справки
    suspend fun createSignOperation(@Body request: RequestClaimSignOperation): Response<OtpDTO>

    @POST("rest/biz/sms-notification/create")//Создание заявки на включение СМС-оповещения
    suspend fun createSmsNotification(@Body request: RequestSmsNotificationCreate): Response<OtpDTO>

    @POST("rest/biz/statements/create")
    suspend fun
            createStatement(@Body request: RequestCreateStatement): Response<OtpDTO>

    @POST("rest/biz/template/create")//создание шаблона
    suspend fun createTemplate(@Body request: RequestCreateTemplate): Response<OtpDTO>

    /**
     * This is a Kotlin overload of createTemplate on the same path. The static type of the
     * argument picks which one is called, so both body types serialize to the same endpoint.
     */
    @POST("rest/biz/template/create")//создание шаблона (когда сумма отсутствует и указан алиас)
    suspend fun createTemplate(@Body request: RequestCreateTemplateWithoutAmount): Response<OtpDTO>

    @POST("rest/biz/dynamic/template/create")//Cоздание динамического шаблона
    suspend fun createTemplateForDynamicPayment(@Body request: RequestCreateTemplate): Response<OtpDTO>

    /**
     * Overload of createTemplateForDynamicPayment selected by argument type. Both post to the same
     * dynamic template path.
     */
    @POST("rest/biz/dynamic/template/create")//Создание динамического шаблона (когда сумма отсутствует)
    suspend fun createTemplateForDynamicPayment(@Body request: RequestCreateTemplateWithoutAmount): Response<OtpDTO>

    /**
     * Confirmation carries an extra string alongside the OTP.
     */
    @POST("rest/biz/transfer-task/regular/create")//создание запроса на включение регулярных переводов
    suspend fun createTransferTaskRegular(@Body request: TransferTaskRequestDTO): Response<OtpWithAdditionalStringDTO>

    //создание перевода по реквизитам на бюджетный счет
    @POST("rest/biz/transfer/budget/manual/create")
    suspend fun createTransferToBudget(@Body request: RequestBudgetTransferByRequisites): Response<OtpDTO>

    @POST("rest/biz/user-passport/create")//Отправка заявки на смену паспорта
    suspend fun createUserPassport(@Body body: PassportCreateDTO): Response<OtpDTO>

    @POST("rest/biz/user-settings/personal-agreement/create")//Создание согласия на обработку персональных данных для выбранного сервиса
    suspend fun createUserPersonalAgreement(@Body request: RequestCreateUserPersonalAgreement): Response<OtpDTO>

    @PUT("rest/biz/push/deactivate-device")//Деактивация устройства
    suspend fun deactivateDevice(@Body request: RequestDeviceDeactivate): Response<Unit>

    /**
     * Uses DELETE with the template id in the query string, since there is no request body.
     */
    @DELETE("rest/biz/dynamic/template/delete")//Удаление динамического шаблона
    suspend fun deleteDynamicTemplate(@Query("templateId") id: Long): Response<Unit>

    /**
     * Deletion here only starts the process (init) and returns an OTP to confirm it.
     */
    @POST("rest/biz/fast-payment/favorite-bank/delete/init")//Удаление избранного банка
    suspend fun deleteFastPaymentFavoriteBank(@Body body: RequestFastPaymentDeleteFavoriteBank): Response<OtpDTO>

    /**
     * The product id is sent in a POST body rather than a DELETE query.
     */
    @POST("rest/biz/product/delete")//удаление продукта
    suspend fun deleteProduct(@Body productId: ProductIdDTO): Response<Unit>

    @POST("rest/biz/subscriptions/service/dynamic/delete")//Удаление динамической подписки
    suspend fun
            deleteServiceDynamicSubscription(@Body request: RequestDynamicSubscriptionDelete): Response<ResponseDynamicSubscriptionDelete>

    /**
     * These two DELETE calls hit different paths for what are both named subscriptions. The id is
     * an Int, while dynamic templates use Long.
     */
    @DELETE("rest/biz/subscriptions/service/cancel")//Удаление подписки
    suspend fun deleteServiceSubscription(@Query("subscriptionId") subscriptionId: Int): Response<Unit>

    @DELETE("rest/biz/user-settings/subscriptions")//удаление подписки
    suspend fun deleteSubscription(@Query("subscriptionId") subscriptionId: Int): Response<Unit>

    /**
     * This is a POST on a cancel path that returns a typed result, unlike the DELETE-based
     * subscription removals above.
     */
    @POST("rest/biz/fast-payment/subscriptions/cancel")//Создание операции на удаление подписки
    suspend fun
            deleteSubscriptionFastPayment(@Body request: RequestFastPaymentSubscriptionDelete): Response<ResponseFastPaymentSubscriptionDelete>

}
