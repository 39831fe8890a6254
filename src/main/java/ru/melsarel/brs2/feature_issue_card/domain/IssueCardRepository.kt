/*
 * Declares the card-issue data-access contract as suspend calls, each returning a RequestResult
 * around its model. GetProductsUseCase and IssueCreditCardFrontUserActivityUseCase both reach data
 * only through this interface. Credit-card operations appear in plain and Front-suffixed forms.
 * Debit-card issue is spread over create, confirm, screenshot and done calls, keyed by action ids
 * and operation ids.
 */
package ru.melsarel.brs2.feature_issue_card.domain

import java.io.File
import ru.melsarel.brs2.feature_issue_card.model.AvailableProductModel
import ru.melsarel.brs2.feature_issue_card.model.IssueCardFormModel
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardOrderDetailModel
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.CardRequestDetailInfoModel
import ru.melsarel.brs2.feature_issue_card.model.application_on_card.state.SignCreditCardOrderData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreateIssueCreditCardData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreditCardIssueCheckPassportModel
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.CreditCardIssueCheckRequestsModel
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardData
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardModel
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.CreateIssueDebitCardOfflineModel
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.IssueDebitCardOfflineFormModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueCardScreenshotModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardDetailModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardRequestModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent

interface IssueCardRepository {
    /**
     * GetProductsUseCase consumes this list and groups it by the first cardType entry of each
     * product's filterOptions.
     */
    suspend fun getProducts(): RequestResult<List<AvailableProductModel>>

    suspend fun getDebitOfflineCardForm(displayProductId: Int): RequestResult<IssueDebitCardOfflineFormModel>

    /**
     * The File is nullable, as in getCreditCardPdfDocumentForSigning and
     * getIssueCreditCardPdfDocument, so callers must handle a result that holds no file.
     */
    suspend fun fetchDocument(id: Long): RequestResult<File?>

    /**
     * Deprecated with a message naming the FRONT route. getIssueCreditCardFormFront takes the same
     * IssueCreditCardData and returns the same IssueCardFormModel, so callers can switch without
     * changing types.
     */
    @Deprecated("New way via FRONT")
    suspend fun getIssueCreditCardForm(data: IssueCreditCardData): RequestResult<IssueCardFormModel>

    suspend fun getIssueCreditCardFormFront(data: IssueCreditCardData): RequestResult<IssueCardFormModel>

    /**
     * The debit form is also requested with IssueCreditCardData, so all three form calls share one
     * input type.
     */
    suspend fun getIssueDebitCardForm(data: IssueCreditCardData): RequestResult<IssueCardFormModel>

    suspend fun createIssueCreditCard(data: CreateIssueCreditCardData): RequestResult<IssueCreditCardModel>

    /**
     * Unlike createIssueCreditCard, which yields an IssueCreditCardModel, this takes a rest_api
     * request type directly. It yields a SignOperationCreate, the same type
     * registerSignCreditCardOrder returns.
     */
    suspend fun createIssueCreditCardFront(request: RequestIssueCreditCardFront): RequestResult<SignOperationCreate>

    /**
     * Keyed by an Int order id but returns a Long, matching signCreditCardOrderFront. Both reject
     * calls return Unit.
     */
    suspend fun signIssueCreditCard(orderId: Int): RequestResult<Long>

    suspend fun rejectIssueCreditCard(orderId: Int): RequestResult<Unit>

    suspend fun createIssueDebitCard(request: IssueDebitCardRequestModel): RequestResult<IssueDebitCardModel>

    suspend fun confirmCreateIssueDebitCard(actionId: Int): RequestResult<Otp>

    suspend fun confirmDigitalIssueDebitCard(actionId: Int): RequestResult<IssueDebitCardDetailModel>

    suspend fun registerScreenshotIssueDebitCard(
        operationId: Int,
        screenshot: String,
        documentType: String?
    ): RequestResult<IssueCardScreenshotModel>

    /**
     * Takes the OTP value as a String alongside the operation id. Of the declarations here, only
     * confirmCreateIssueDebitCard and createIssueDebitCardOffline return an Otp.
     */
    suspend fun confirmDoneIssueDebitCard(operationId: Int, otpValue: String): RequestResult<Unit>

    suspend fun createIssueDebitCardOffline(request: CreateIssueDebitCardOfflineModel): RequestResult<Otp>

    suspend fun getCardOrderDetail(contractId: Int): RequestResult<CardOrderDetailModel>

    suspend fun getCardRequestDetailInfo(contractId: Int): RequestResult<CardRequestDetailInfoModel>

    suspend fun getCreditCardOrderInfoState(id: Int): RequestResult<CreditOrderStateModel>

    /**
     * Takes a Long action id, while getIssueCreditCardPdfDocument and getPersonalDataAgreementPdf
     * take Int action ids.
     */
    suspend fun getCreditCardPdfDocumentForSigning(actionId: Long): RequestResult<File?>

    suspend fun checkPassportForCreditCard(): RequestResult<CreditCardIssueCheckPassportModel>

    suspend fun preconditionsRequestsForCreditCard(): RequestResult<CreditCardIssueCheckRequestsModel>

    suspend fun getCourierAddressesForCreditCard(): RequestResult<List<CourierAddressModel>>

    suspend fun registerSignCreditCardOrder(data: SignCreditCardOrderData): RequestResult<SignOperationCreate>

    /**
     * The Long inside the result is nullable, so the result may carry no value.
     */
    suspend fun getIndividualConditionsForCreditCard(contractId: Int): RequestResult<Long?>

    suspend fun signCreditCardOrderFront(orderId: Int): RequestResult<Long>

    suspend fun rejectIssueCreditCardFront(orderId: Int): RequestResult<Unit>

    /**
     * This and getDigitalOfferPdf return String rather than File, unlike the other document calls.
     */
    suspend fun getPersonalDataAgreementPdf(actionId: Int): RequestResult<String>

    suspend fun getDigitalOfferPdf(): RequestResult<String>

    suspend fun getIssueCreditCardPdfDocument(actionId: Int): RequestResult<File?>

    suspend fun checkUserPhone(phoneNumber: String): RequestResult<Boolean>

    /**
     * IssueCreditCardFrontUserActivityUseCase calls this with a fixed CARD, SHORT_BLANK and
     * MOVE_TO_ESIA event.
     */
    suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit>
}
