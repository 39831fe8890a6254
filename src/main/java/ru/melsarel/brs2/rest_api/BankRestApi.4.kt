package ru.melsarel.brs2.rest_api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.melsarel.brs2.rest_api.model.abroad_transfer.ResponseOperationsCountries
import ru.melsarel.brs2.rest_api.model.accounts.AccountDetailDTO
import ru.melsarel.brs2.rest_api.model.accruals.AccrualDTO
import ru.melsarel.brs2.rest_api.model.address.CityDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.CardRequestDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusDetailDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramPromoDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusStatementDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.CardsFromBonusDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestBonusCards
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestBonusStatement
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseFusionTransferForm
import ru.melsarel.brs2.rest_api.model.claims.ClaimsDTO
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateForm
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderIDetailDTO
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestAutorenewal
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositAccountChange
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseAllAvailableDeposits
import ru.melsarel.brs2.rest_api.model.designs.DesignsDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentNextDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentStartDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentTemplateNextDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentCreate
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentStart
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementMonthDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementUrlDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.DocumentConfigDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalStringDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestIssuedInstalmentInfo
import ru.melsarel.brs2.rest_api.model.limit.LimitListDTO
import ru.melsarel.brs2.rest_api.model.my_bank.card.CardProductDTO
import ru.melsarel.brs2.rest_api.model.offices.FilialBranchDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayHistoryDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestCancelRegularTransfer
import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionDocumentDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestEmailNotification
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailNotificationStatusSetting
import ru.melsarel.brs2.rest_api.model.personalData.response.UserBoundedDeviceDTO
import ru.melsarel.brs2.rest_api.model.product.ArrestInfoDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockInitFormDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.AccountRequisitesDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CardDetailAdditionalDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ContractRateDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CreditCardDetailDTO
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudFormDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ProductOperationDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ReceiptDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealsStickerDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.SubscriptionDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ServiceSubscriptionBlockDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ServiceSubscriptionShortDTO
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO

/**
 * Retrofit implements every method here as a suspend call, and each returns Response<T>. An HTTP
 * error status therefore does not throw: check isSuccessful, because body() is null on failure.
 * Transport failures still throw, usually IOException. Query parameters typed as nullable (see
 * generalPayment and getCardOperations) are left out of the URL entirely when null. Paths without
 * a leading slash resolve against the base URL's path, while deleteTemplate's "/rest/..." resolves
 * from the host root. Several methods share one URL but differ in the DTO they decode. The
 * overloads of getAllCreditCardOrders and getCardOrderDetail differ only by the options query.
 * getCardRequestDetailInfo uses the same path as getCardOrderDetail but reads the body as
 * CardRequestDetailInfoDTO.
 */
interface BankRestApi {
    /** Удаление шаблона*/
    @DELETE("/rest/biz/template")
    suspend fun deleteTemplate(@Query("id") id: Int): Response<Unit>


    /** Создание смены счета вклада */
    @POST("rest/biz/deposit-account/change/create")
    suspend fun depositAccountChangeCreate(@Body request: RequestDepositAccountChange): Response<OtpDTO>


    /** Редактирование автоматизированного продления счета */
    @POST("rest/biz/deposit/autorenewal")
    suspend fun depositAutorenewal(@Body request: RequestAutorenewal): Response<OtpDTO>


    /** Создание отключения автоматического платежа */
    @POST("rest/biz/payment-action/disable/create")
    suspend fun disableRegularPayment(@Body actionId: Int): Response<OtpDTO>


    /** Отключить регулярное перечисление по переводам. */
    @POST("rest/biz/transfer-task/regular/cancel/create")
    suspend fun disableRegularTransfer(@Body request: RequestCancelRegularTransfer): Response<OtpWithAdditionalStringDTO>


    /** Метод для подтверждения операций с динамическими параметрами (требуются дополнительные поля на форме) */
    @POST("rest/biz/payment/dynamic/operation/confirm")
    suspend fun dynamicPaymentsConfirm(@Body request: RequestOperationConfirmWithoutValue): Response<ResponseDynamicPaymentConfirm>


    /** Метод для проведения операций с динамическими параметрами (требуются дополнительные поля на форме). */
    @POST("rest/biz/payment/dynamic/operation/create")
    suspend fun dynamicPaymentsCreate(@Body request: RequestDynamicPaymentCreate): Response<OtpDTO>


    /** Метод для получения следующей движения платежа с динамическими параметрами
    в соответствии с ID текущего шага при заполнении формы (требуются дополнительные поля на форме). */
    @POST("rest/biz/payment/dynamic/request/next")
    suspend fun dynamicPaymentsNext(@Body request: RequestDynamicPaymentNext): Response<DynamicPaymentNextDTO>


    /**Метод для получения предыдущего движения платежа с динамическими параметрами
     * в соответствии с ID текущего шага при заполнении (требуются дополнительные поля на форме).
     * Обратное /next.*/
    @POST("rest/biz/payment/dynamic/request/prev")
    suspend fun dynamicPaymentsPrev(@Body request: RequestDynamicPaymentNext): Response<DynamicPaymentNextDTO>


    /**Метод для получения первого шага формы оплат с динамическими параметрами (требуются дополнительные поля на форме). */
    @POST("rest/biz/payment/dynamic/request/start")
    suspend fun dynamicPaymentsStart(@Body request: RequestDynamicPaymentStart): Response<DynamicPaymentStartDTO>


    /**Получение следующего шага платежа из шаблона с динамическими параметрами */
    @POST("rest/biz/payment/dynamic/request/template/next")
    suspend fun dynamicPaymentsTemplateNext(@Body request: RequestDynamicPaymentTemplateNext): Response<DynamicPaymentTemplateNextDTO>


    /**Получение предыдущего шага платежа из шаблона с динамическими параметрами */
    @POST("rest/biz/payment/dynamic/request/template/prev")
    suspend fun dynamicPaymentsTemplatePrev(@Body request: RequestDynamicPaymentTemplateNext): Response<DynamicPaymentTemplateNextDTO>


    /** Подтверждение включения/выключения услуги уведомления. */
    @POST("rest/biz/email-notification/confirm")
    suspend fun emailNotificationConfirm(@Body request: RequestOperationConfirmWithoutValue): Response<ResponseEmailNotificationStatusSetting>


    /**
     * Starts enabling or disabling e-mail notifications. The result is OtpDTO, which goes with the
     * step of confirming the operation with a code. The setting result itself comes from
     * emailNotificationConfirm, which takes RequestOperationConfirmWithoutValue and returns
     * ResponseEmailNotificationStatusSetting.
     */
    @POST("rest/biz/email-notification/create")
    suspend fun emailNotificationCreate(@Body request: RequestEmailNotification): Response<OtpDTO>


    /** Возвращают список типов всех возможных предложений вкладов */
    @GET("rest/biz/deposit/offer/all-available/new")
    suspend fun fetchAllAvailableDepositsShowcases(): Response<ResponseAllAvailableDeposits>


    /** Получает все филиалы банка. */
    @GET("rest/biz/filial/list")
    suspend fun fetchFilialsList(): Response<List<FilialBranchDTO>>

    /** Получение блоков с услугами, для оформления подписок. */
    @GET("rest/biz/subscriptions/service/category/list")
    suspend fun fetchServiceSubscriptions(): Response<List<ServiceSubscriptionBlockDTO>>


    /** Получение списка услуг получателей подписок по заданной категории. */
    @GET("rest/biz/subscriptions/service/payee/list")
    suspend fun fetchServiceSubscriptionsPayee(@Query("categoryId") categoryId: Int): Response<List<ServiceSubscriptionShortDTO>>


    /** Получение подписок, установленных для данного клиента. */
    @GET("rest/biz/user-settings/subscriptions")
    suspend fun fetchSubscriptions(): Response<List<SubscriptionDTO>>


    /**
     * Фильтрует переданный список контактов, оставляя тех,
     * кто является клиентом банка
     * @return Контакты, найденные среди клиентов банка
     */
    @POST("rest/biz/transfer/internal/filter-brs-clients")
    suspend fun filterBrsClients(@Body contacts: List<String>): Response<List<String>>


    /** Универсальный метод для отправки форм платежей*/
    @POST("rest/biz/form/{name}")
    suspend fun generalPayment(
        @Path("name") name: String,
        @Query("receiverId") receiverId: Int?,
        @Query("categoryId") categoryId: Int?,
        @Body body: PaymentFieldsDTO
    ): Response<FormResultDTO>


    /** Получение списка стран для перевода за рубеж */
    @GET("rest/biz/transfer/abroad")
    suspend fun getAbroadTransferCountries(): Response<ResponseOperationsCountries>

    /** Получение деталей счета.
     * @param id id счета
     */
    @GET("rest/biz/account/detail")
    suspend fun getAccountDetail(@Query("id") id: Int): Response<AccountDetailDTO>

    /** Получение реквизитов счета */
    @GET("rest/biz/account/account-requisites/{id}")
    suspend fun getAccountRequisites(@Path("id") contractId: Int): Response<List<AccountRequisitesDTO>>


    /** Получение счетов-источников для открытия счета */
    @GET("rest/biz/account/open/sources")
    suspend fun getAccountSourceList(@Query("productTemplateId") productTemplateId: Int): Response<List<ProductDTO>>


    /** Получение начисления по УИН */
    @GET("rest/biz/accrual/by_uin")
    suspend fun getAccrualByUin(@Query("id") uin: String): Response<AccrualDTO>


    /** Получение списка необходимых документов для подписки */
    @GET("rest/biz/accrual/documents")
    suspend fun getAccrualDocuments(@Query("receiverId") receiverId: Int): Response<List<SubscriptionDocumentDTO>>


    /** Получение настроек страницы для добавления документа к заявке на кредит */
    @GET("rest/biz/credit/add-document/config")
    suspend fun getAddDocumentConfigForCredit(): Response<DocumentConfigDTO>


    /** Получение настроек страницы для добавления документа к заявке на кредитную карту */
    @GET("rest/biz/card/credit/add-document/config")
    suspend fun getAddDocumentConfigForCreditCard(): Response<DocumentConfigDTO>


    /** Получение всех привязанных устройств для данного пользовтаеля */
    @GET("rest/biz/auth/devices/all-bounded")
    suspend fun getAllBoundedDevices(): Response<List<UserBoundedDeviceDTO>>


    /**
     * Takes no parameters. The response is decoded as a single ClaimsDTO object, not a list, so
     * the server must return one JSON object here.
     */
    @GET("rest/biz/signature/claims/all")
    suspend fun getAllClaims(): Response<ClaimsDTO>


    /**
     * Получение всех заявок по кредитным картам.
     */
    @GET("rest/biz/card/credit/order/pep/info/all")
    suspend fun getAllCreditCardOrders(@Query("options") options: Int): Response<List<CardOrderInfoDTO>>


    /** Получение всех заявок по кредитным картам без параметра options. */
    @GET("rest/biz/card/credit/order/pep/info/all")
    suspend fun getAllCreditCardOrders(): Response<List<CardOrderInfoDTO>>


    /** Получение всех доступных дизайнов для карты */
    @GET("rest/biz/media/gdesign/all-designs-by-card")
    suspend fun getAllDesignsByCard(@Query("cardId") cardId: Int): Response<DesignsDTO>


    /**
     * Returns the client's products as List<CardProductDTO> in the order the server sends them.
     * The path name says the server sorts them, so callers that keep this order need no local
     * sorting.
     */
    @GET("rest/biz/client-products-sorted")
    suspend fun getAllProducts(): Response<List<CardProductDTO>>


    /**получить список всех предложений */
    @GET("rest/biz/suggestions/all")
    suspend fun getAllSuggestions(): Response<List<SuggestionDTO>>


    /**Получение текстовых параметров конфигурации по названию */
    @GET("rest/biz/app-config-params/text")
    suspend fun getAppConfigParamsText(@Query("name") name: String): Response<Map<String, String>>


    /**  Получение всех обращений в Банк. */
    @GET("rest/biz/appeals")
    suspend fun getAppeals(): Response<List<AppealDTO>>


    /** Получить данные для формирования заявления в Банк о мошеннических операциях.
     * @param cardId   Идентификатор карты.
     * @param transactionId Идентификатор операции, ранее проведенной по данной карте. */
    @GET("rest/biz/appeals/fraud/form")
    suspend fun getAppealsFraudForm(
        @Query("transactionId") transactionId: String,
        @Query("cardId") cardId: Int
    ): Response<AppealFraudFormDTO>


    /**  Получение стикера обращений по банковским лимитам. */
    @GET("rest/biz/appeals/bank-limit/sticker")
    suspend fun getAppealsSticker(): Response<AppealsStickerDTO>


    /** Получить информацию об арестованных средствах на счете/по карте */
    @GET("rest/biz/user/arrest-info")
    suspend fun getArrestInfo(@Query("contractId") contractId: Int): Response<ArrestInfoDTO>


    /** Метод для получения сведений об оплатах, произведенных в рамках автоплатежа. */
    @GET("rest/biz/payment/auto-pay-history")
    suspend fun getAutoPayHistory(@Query("actionId") actionId: Int): Response<AutoPayHistoryDTO>


    /** Получение списка автоплатежей (шаблон с регулярностью). */
    @GET("rest/biz/payment/auto-pay-action")
    suspend fun getAutoPayList(): Response<List<AutoPayDTO>>


    /** Метод для получения списка бонусных программ */
    @GET("rest/biz/bonus-list")
    suspend fun getBonusList(): Response<List<BonusProgramDTO>>


    /** Метод для получения списка бонусных программ для соответствующего продукта, по которому клиент подал заявку на рассрочку */
    @POST("rest/biz/bonus-list")
    suspend fun getBonusListForProduct(@Body request: RequestIssuedInstalmentInfo): Response<List<BonusProgramDTO>>

    /**
     * список карт, доступных для бонусной программы
     */
    @POST("rest/biz/bonus/cards")
    suspend fun getBonusProgramCards(@Body request: RequestBonusCards): Response<List<CardsFromBonusDTO>>

    /** Получение детальной инфы об одном типе бонусной программы */
    @GET("rest/biz/bonus/detail")
    suspend fun getBonusProgramDetail(@Query("program") program: String): Response<BonusDetailDTO>


    /**Данные формы бонусной программы */
    @GET("rest/biz/bonus")
    suspend fun getBonusProgramForm(@Query("program") program: String): Response<BonusProgramFormDTO>


    @POST("rest/biz/bonus/statement")
    suspend fun getBonusProgramOperations(@Body body: RequestBonusStatement): Response<List<BonusStatementDTO>>

    /** Получение акций по продукту */
    @GET("rest/biz/loyalty/promo")
    suspend fun getBonusProgramPromo(@Query("contractId") contractId: Int): Response<BonusProgramPromoDTO>


    /** Форма перевода бонусов между программами */
    @GET("rest/biz/bonus/transfer-fusion/form")
    suspend fun getBonusTransferFusionForm(@Query("program") program: String): Response<ResponseFusionTransferForm>


    /** Получение информации для подачи обращения на блокировку банковской карты. */
    @GET("rest/biz/card/block/init-form")
    suspend fun getCardBlockInitFrom(@Query("cardId") cardId: Int): Response<CardBlockInitFormDTO>


    /** по номеру карты вернет дизайн этой карты. */
    @GET("rest/biz/design/by-number/external")
    suspend fun getCardDesignByNumber(@Query("cardNumber") cardNumber: String): Response<ImageDTO>


    /** Возвращает детальную информацию о карте.
     * @param cardId id карты
     */
    @GET("rest/biz/card/detail")
    suspend fun getCardDetail(@Query("id") cardId: Int): Response<CreditCardDetailDTO>


    /** Дополнительная информация по карте */
    @GET("rest/biz/card/detail/more")
    suspend fun getCardDetailMore(@Query("id") cardId: Int): Response<CardDetailAdditionalDTO>


    /** Ставки по карте */
    @GET("rest/biz/card/detail/rate")
    suspend fun getCardDetailRate(@Query("id") cardId: Int): Response<ContractRateDTO>


    /**  Получение информации о лимитах по карте.
    @param cardId  идентификатор карты
    @param contractId серийный номер контракта */
    @GET("rest/biz/card/limit-list")
    suspend fun getCardLimitList(
        @Query("cardId") cardId: String,
        @Query("contractId") contractId: String
    ): Response<List<LimitListDTO>>


    /** Получение чека (квитанции) для операции */
    @GET("rest/biz/receipt")
    suspend fun getCardOperationReceipt(
        @Query("cardId") cardId: Int,
        @Query("transactionId") transactionId: String
    ): Response<ReceiptDTO>


    /** Список последних операций по продукту.
     * @param cardId ИД дебетовой карты
     * @param contractId  ИД счета. Используется для операций по счету, без дебетовой карты. Должен быть передан вместе с productType
     * @param productType продукт (CURRENT_ACCOUNT/DCARD/CREDIT_CARD...) для которого надо вывести список последних операций.
     * @param from  Нижняя граница диапазона дат, за которые получаем операции.
     * @param to Верхняя граница диапазона дат, за которые получаем операции. */
    @GET("rest/biz/client-products/operations")
    suspend fun getCardOperations(
        @Query("cardId") cardId: Int?,
        @Query("contractId") contractId: Int?,
        @Query("productType") productType: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<List<ProductOperationDTO>>


    /**  Получение детальной информации по заявке на кредитную карту.
    @param contractId  серийный номер контракта по заявке на кредитную карту.  */
    @GET("rest/biz/card/credit/order/pep/info/detail/{contractId}")
    suspend fun getCardOrderDetail(
        @Path("contractId") contractId: Int,
        @Query("options") options: Int
    ): Response<CardOrderIDetailDTO>


    /**  Получение детальной информации по заявке на кредитную карту без параметра options.
    @param contractId  серийный номер контракта по заявке на кредитную карту.  */
    @GET("rest/biz/card/credit/order/pep/info/detail/{contractId}")
    suspend fun getCardOrderDetail(@Path("contractId") contractId: Int): Response<CardOrderIDetailDTO>


    /** Получение детальной информации по заявке на банковскую карту.
     * @param contractId серийный номер контракта по заявке на кредитную карту. */
    @GET("rest/biz/card/credit/order/pep/info/detail/{contractId}")
    suspend fun getCardRequestDetailInfo(@Path("contractId") contractId: Int): Response<CardRequestDetailInfoDTO>


    /** Выписка по дебетовой/кредитной карте: получение списка периодов.
    @param id id карты */
    @GET("rest/biz/card/statement/periods")
    suspend fun getCardStatement(@Query("id") id: Int): Response<List<CardStatementMonthDTO>>


    /**  Получить ссылку на файл, содержащий выписку по дебетовой или кредитной карте.
    @param id id кредитной/дебетовой карты, по которой формируется выписка
    @param statementNumber номер выписки, по которой формируется отчет
     * */
    @GET("rest/biz/card/statement/detail")
    suspend fun getCardStatementDetail(
        @Query("id") id: Int,
        @Query("statementNumber") statementNumber: Int
    ): Response<CardStatementUrlDTO>


    /** Получение информации для подачи обращения на разблокировку банковской карты. */
    @GET("rest/biz/card/unlock/init-form")
    suspend fun getCardUnlockInitFrom(@Query("cardId") cardId: Int): Response<CardBlockInitFormDTO>


    /** Получение текущей даты платежа по кредиту, и возможных дат. */
    @GET("rest/biz/credit/payment-date-change/form")
    suspend fun getChangeCreditPaymentDateForm(@Query("id") id: Int): Response<ResponseChangePaymentDateForm>


    /** Проверка существования КБК */
    @GET("rest/biz/transfer/budget/check-kbk-exist")
    suspend fun getCheckKbkExist(@Query("kbk") kbk: String): Response<Boolean>


    /**
     * Cities under the address node given by parentId. This is under rest/common, not rest/biz
     * like the rest of the interface. Retrofit sends the Int as its decimal text.
     */
    @GET("rest/common/address/cities")
    suspend fun getCities(@Query("parentId") parentId: Int): Response<List<CityDTO>>


    /**
     * Cities matching a postal code. zip is a String, so leading zeros and the exact text reach
     * the server unchanged, which would not be guaranteed if it were a number. Several cities can
     * match, which is why the result is a list; it may be empty.
     */
    @GET("rest/common/address/cities/zip")
    suspend fun getCitiesByZip(@Query("zip") zip: String): Response<List<CityDTO>>

}
