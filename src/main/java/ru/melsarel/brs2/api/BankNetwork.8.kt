package ru.melsarel.brs2.api

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.address.RequestAddressUpdate
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardConfirmSign
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestRegisterPromotion
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseOperation
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPep
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderRejected
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit_card.RequestCreditCardOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrderFront
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentCardRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevoke
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.RequestCreditOrderSelectOffice
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestGisExternalTransfer
import ru.melsarel.brs2.rest_api.model.payments.request.RequestPaymentSearch
import ru.melsarel.brs2.rest_api.model.payments.request.RequestSetPaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentsSearchChapters
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseSearchPayments
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSinglePersonalAccount
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.pin.RequestSetPinConfirm
import ru.melsarel.brs2.rest_api.model.product.pin.ResponseSetPinInitForm
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealShowRequest
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseSubscription
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceReference
import ru.melsarel.brs2.rest_api.model.session.ResponseProlong
import ru.melsarel.brs2.rest_api.model.sign.restore_password.response.ResponseResetPasswordInit
import ru.melsarel.brs2.rest_api.model.templates.request.RequestRenameTemplate

/**
 * Network contract for banking operations. Every call is suspending and reports its outcome
 * through RequestResult. Members whose return type is nullable can also yield null in addition to
 * a RequestResult, so callers must handle both.
 */
interface BankNetwork {

    /**
     * Зарегистрировать участие в промо-акции Бонус Программы.
     */
    suspend fun registerBonusProgramPromo(request: RequestRegisterPromotion): RequestResult<Unit>

    /**
     * Shares its RequestCreditOrder body with registerCreditByPep but returns a different response
     * type, so the two are not interchangeable.
     */
    suspend fun registerCredit(request: RequestCreditOrder): RequestResult<ResponseCreditOrder>

    /**
     * Same request type as registerCredit, answered with a ResponseCreditOrderPep.
     */
    suspend fun registerCreditByPep(request: RequestCreditOrder): RequestResult<ResponseCreditOrderPep>

    /**
     * The nullable result means a caller can get no RequestResult at all and must treat null
     * separately from a failed result.
     */
    suspend fun registerCreditOrderApprovalPep(request: RequestCreditOrderApproval): RequestResult<ResponseCreditOrderApproval>?

    /**
     * Зарегистрировать участие в промо-акции
     */
    suspend fun registerPromotion(id: Int): RequestResult<Unit>

    /**
     * Nullable result, unlike the screenshot call for signing declared next, which always returns
     * a RequestResult.
     */
    suspend fun registerScreenshotForIssueCreditCard(request: RequestIssueCardScreenshot): RequestResult<ResponseIssueCreditCard>?

    suspend fun registerScreenshotForSigningIssueCreditCard(request: RequestIssueCardScreenshot): RequestResult<ResponseCreditCardConfirmSign>

    /**
     * Takes the same RequestIssueCardScreenshot as the credit card variants but is answered with a
     * debit card response type.
     */
    suspend fun registerScreenshotIssueDebitCard(request: RequestIssueCardScreenshot): RequestResult<ResponseIssueCardScreenshot>?

    suspend fun registerSignCreditCardOrder(request: RequestSignCreditCardOrder): RequestResult<ResponseIssueCreditCardFront>?

    /**
     * Зарегистрировать подпись документа
     */
    suspend fun registerSignDocument(
        documentId: Long,
        createActionId: Long?
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Order ids here are Int, while document ids elsewhere in this interface are Long.
     */
    suspend fun rejectCreditOrder(orderId: Int): RequestResult<ResponseCreditOrderRejected>

    /**
     * Declared separately from rejectIssueCreditCardFront with the same signature, so each must be
     * called on its own.
     */
    suspend fun rejectIssueCreditCard(orderId: Int): RequestResult<Unit>

    suspend fun rejectIssueCreditCardFront(orderId: Int): RequestResult<Unit>

    /**
     * Отказаться от подписи документа
     */
    suspend fun rejectSignDocument(id: Long): RequestResult<Unit>

    /**
     * bindId is a Long identifier, not the Int used for orders.
     */
    suspend fun removeBoundedDevice(bindId: Long): RequestResult<Unit>

    /**
     * Переименовать шаблон динамического шаблона
     */
    suspend fun renameDynamicTemplate(request: RequestRenameTemplate): RequestResult<Unit>

    /**
     * Regular payments are addressed by actionId; regular transfers below use requestId.
     */
    suspend fun renameRegularPayment(
        actionId: Int,
        newName: String
    ): RequestResult<Unit>

    suspend fun renameRegularTransfer(
        requestId: Int, newName: String
    ): RequestResult<Unit>

    /**
     * Переименовать шаблон
     */
    suspend fun renameTemplate(request: RequestRenameTemplate): RequestResult<Unit>

    /**
     * The list is passed as given, so its element order is the order sent.
     */
    suspend fun reorderClientProducts(productIds: List<ProductIdDTO>): RequestResult<Unit>

    /**
     * Ends a reset started by one of the resetPasswordInit calls, using the same Int actionId
     * type.
     */
    suspend fun resetPasswordCancel(actionId: Int): RequestResult<Unit>

    /**
     * Needs the actionId and uuid from the earlier reset steps; the result carries a plain String.
     */
    suspend fun resetPasswordChange(
        password: String,
        actionId: Int,
        uuid: String,
    ): RequestResult<String>

    /**
     * otpId and otpValue match the OtpDTO returned by the resetPasswordInit calls, and this step
     * yields the data needed for resetPasswordChange.
     */
    suspend fun resetPasswordConfirm(
        otpId: Int,
        otpValue: String
    ): RequestResult<ResponseResetPasswordInit>

    /**
     * Each of the three init variants identifies the client differently but always pairs it with a
     * phone number and returns an OtpDTO for confirmation.
     */
    suspend fun resetPasswordInitCard(
        cardNumber: String, phoneNumber: String
    ): RequestResult<OtpDTO>

    /**
     * Contract number variant of the reset init.
     */
    suspend fun resetPasswordInitContract(
        contractNumber: String, phoneNumber: String
    ): RequestResult<OtpDTO>

    /**
     * Login variant of the reset init.
     */
    suspend fun resetPasswordInitLogin(
        login: String, phoneNumber: String
    ): RequestResult<OtpDTO>

    /**
     * All four revoke calls return a nullable RequestResult<Unit>.
     */
    suspend fun revokeAllDocumentForCredit(request: RequestCreditDocumentRevokeAll): RequestResult<Unit>?

    /**
     * Отозвать все документы у заявки на кредитную карту
     */
    suspend fun revokeAllDocumentForCreditCard(request: RequestCreditDocumentCardRevokeAll): RequestResult<Unit>?

    /**
     * Отозвать документ заявки на кредит
     */
    suspend fun revokeDocumentForCredit(request: RequestCreditDocumentRevoke): RequestResult<Unit>?

    /**
     * Отозвать документ заявки на кредит для карты
     */
    suspend fun revokeDocumentForCreditCard(request: RequestCreditDocumentRevoke): RequestResult<Unit>?

    /**
     * Поиск платежей
     */
    suspend fun searchPayments(request: RequestPaymentSearch): RequestResult<ResponseSearchPayments>

    /**
     * Takes no arguments, unlike searchPayments, which needs a request body.
     */
    suspend fun searchPaymentsChapters(): RequestResult<ResponsePaymentsSearchChapters>

    /**
     * The parameter is named body, and the result is nullable.
     */
    suspend fun selectCreditOrderOffice(body: RequestCreditOrderSelectOffice): RequestResult<Unit>?

    suspend fun sendClaimReject(regNumber: String): RequestResult<ResponseOperation>?

    /**
     * Отправка фото справки о текущем кредите на рефинансирование
     */
    suspend fun sendReferenceForRefinance(image: String): RequestResult<ResponseRefinanceReference>?

    suspend fun sendRespond(
        suggestionId: Int,
        id: Int?,
        description: String?,
        type: String,
    ): RequestResult<Unit>

    /**
     * Returns a ResponseProlong rather than Unit, so a successful prolong carries data.
     */
    suspend fun sessionProlong(): RequestResult<ResponseProlong>

    /**
     * Marks a single appeal through a request object, while the next call uses only a registration
     * number.
     */
    suspend fun setAppealShowed(request: AppealShowRequest): RequestResult<Unit>

    /**
     * The trailing comma allows more parameters to be added cleanly.
     */
    suspend fun setAppealsNotificationShowed(
        regNumber: String,
    ): RequestResult<Unit>

    /**
     * Takes no arguments; the server side decides which banner is meant.
     */
    suspend fun setEsiaBannerViewed(): RequestResult<Unit>

    /**
     * Overload taking a raw String; the request-object overload follows.
     */
    suspend fun setMobileConfirmationType(confirmationType: String): RequestResult<Unit>

    /**
     * Same name as the String overload, so the argument type picks the call.
     */
    suspend fun setMobileConfirmationType(request: RequestChangeMobileConfirmationType): RequestResult<Unit>

    /**
     * Unlike the Unit overloads above, this one returns an OtpDTO, so the change is completed by
     * an OTP confirmation step.
     */
    suspend fun setMobileConfirmationTypeWitOTP(request: RequestChangeMobileConfirmationType):
            RequestResult<OtpDTO>

    /**
     * Установить домашний регион для платежей
     */
    suspend fun setPaymentHomeRegion(request: RequestSetPaymentHomeRegion): RequestResult<Unit>

    /**
     * The method string is passed alongside the request body and is not part of it.
     */
    suspend fun setPinConfirm(
        method: String, request: RequestSetPinConfirm
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Creates the operation to be confirmed with setPinConfirm.
     */
    suspend fun setPinCreate(cardId: Int): RequestResult<ResponseOtpOperationCreate>

    /**
     * Fetches the form data for a PIN change on the given card.
     */
    suspend fun setPinInitFrom(cardId: Int): RequestResult<ResponseSetPinInitForm>

    /**
     * Установить лимиты для уведомлений
     *
     *  @param [value] значение лимита
     *  @param [isAmountChanging] меняется ли лимит на сумму
     **/
    suspend fun setTransferLimitForNotification(
        value: String, isAmountChanging: Boolean
    ): RequestResult<OtpDTO>

    /**
     * Nullable result, like the other calls that can return null.
     */
    suspend fun showProduct(productId: ProductIdDTO): RequestResult<Unit>?

    suspend fun signCreditCardOrderFront(request: RequestSignCreditCardOrderFront): RequestResult<RequestCreditCardOrderPepConfirm>

    /**
     * Подписать согласие клиента на страхование
     */
    suspend fun signInsuranceSportClientAcceptance(actionId: Int): RequestResult<Unit>?

    suspend fun signIssueCreditCard(orderId: Int): RequestResult<Long>?

    /**
     * Стартовать сценарий динамических подписок
     */
    suspend fun startServiceDynamicSubscription(awId: String): RequestResult<ResponseDynamicSubscriptionsStep>

    /**
     * Создать подписку
     */
    suspend fun subscribe(request: RequestSubscribe): RequestResult<ResponseSubscription>

    /**
     * Валидация информации отправленной в подписку
     */
    suspend fun subscribtionsValidate(request: RequestSinglePersonalAccount): RequestResult<Unit>

    /**
     * Перевод в бюджет
     */
    suspend fun transferToBudget(
        accrualId: Long,
        source: ProductIdDTO
    ): RequestResult<OtpDTO>

    /**
     * Returns ResponseOtpOperationCreate, not the OtpDTO of transferToBudget. fromQR tells the
     * server whether the UIN was read from a QR code.
     */
    suspend fun transferToBudgetByUin(
        uin: String,
        source: ProductIdDTO,
        fromQR: Boolean
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Confirms the operation without an OTP value in the request.
     */
    suspend fun transferToBudgetConfirm(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Unit>

    /**
     * Returns an OtpDTO, so the transfer is completed by a separate confirmation.
     */
    suspend fun transferToGis(request: RequestGisExternalTransfer): RequestResult<OtpDTO>

    /**
     * Обновить адрес регистрации и проживания клиента
     */
    suspend fun updatePersonalAddress(request: RequestAddressUpdate): RequestResult<Unit>

    /**
     * Запись события с клиентом
     */
    suspend fun userActivityEvent(
        request: RequestUserActivityEvent
    ): RequestResult<Unit>

    /**
     * Событие просмотра сплэш баннера
     */
    suspend fun viewSplashBanner(
        id: Long,
        entityId: Long?
    ): RequestResult<Unit>?
}
