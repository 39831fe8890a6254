/*
 * Adapts the injected BankNetwork client to the IssueCardRepository contract for ordering debit
 * and credit cards. Each override makes one BankNetwork call. It sometimes wraps its arguments in
 * a request object or converts a domain model to a DTO first. It then turns the returned payload
 * into a feature or shared model, either through toData or by picking out one field. The class
 * keeps no state besides the network reference and enforces no order between calls, and every
 * result stays wrapped in RequestResult.
 */
package ru.melsarel.brs2.feature_issue_card.repository

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_issue_card.domain.IssueCardRepository
import ru.melsarel.brs2.feature_issue_card.model.AvailableProductModel
import ru.melsarel.brs2.feature_issue_card.model.IssueCardFormModel
import ru.melsarel.brs2.feature_issue_card.model.toData
import ru.melsarel.brs2.feature_issue_card.model.toDTO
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
import ru.melsarel.brs2.module_funcitonal.AppBuildConfig
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrderFront
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestPersonalDataAgreement
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CreditOrderStateModel
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.toDto

/**
 * The single constructor dependency is the network client. Nothing is cached here, so repeated
 * calls delegate again each time.
 */
class IssueCardRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : IssueCardRepository {
    /**
     * Reduces the phone check response to its isValid flag, so callers see only a Boolean inside
     * the RequestResult.
     */
    override suspend fun checkUserPhone(phoneNumber: String): RequestResult<Boolean> {
        return network.checkUserPhone(phoneNumber).map {
            it.isValid
        }
    }

    /**
     * A null payload is replaced with an empty string so the result type is non-null String.
     * Callers therefore cannot tell a missing PDF from an empty one by the value alone.
     */
    override suspend fun getDigitalOfferPdf(): RequestResult<String> {
        return network.getDigitalOfferPdf().map { it ?: "" }
    }

    /**
     * The Int actionId is widened to Long to fit RequestPersonalDataAgreement. A null payload
     * becomes an empty string, as in getDigitalOfferPdf.
     */
    override suspend fun getPersonalDataAgreementPdf(actionId: Int): RequestResult<String> {
        return network.getPersonalDataAgreementPdf(
            RequestPersonalDataAgreement(actionId.toLong())
        ).map { it ?: "" }
    }

    /**
     * Sends null as the third argument, where getIssueCreditCardFormFront sends data.suggestionId.
     * The response mapping is identical in both.
     */
    @Deprecated(message = "New way via FRONT")
    override suspend fun getIssueCreditCardForm(data: IssueCreditCardData): RequestResult<IssueCardFormModel> {
        return network.getIssueCreditCardForm(data.displayProductId, data.paymentSystem, null)
            .map { it.response.toData() }
    }

    /**
     * Forwards suggestionId from the same IssueCreditCardData that the older variant ignores.
     */
    override suspend fun getIssueCreditCardFormFront(data: IssueCreditCardData): RequestResult<IssueCardFormModel> {
        return network.getIssueCreditCardFormFront(data.displayProductId, data.paymentSystem, data.suggestionId)
            .map { it.response.toData() }
    }

    /**
     * The debit form request takes only displayProductId and paymentSystem, so suggestionId in the
     * passed data has no effect here.
     */
    override suspend fun getIssueDebitCardForm(data: IssueCreditCardData): RequestResult<IssueCardFormModel> {
        return network.getIssueDebitCardForm(data.displayProductId, data.paymentSystem)
            .map {
                it.response.toData()
            }
    }

    /**
     * Bundles the three arguments into one named request. documentType may be null and is passed
     * through unchanged.
     */
    override suspend fun registerScreenshotIssueDebitCard(
        operationId: Int,
        screenshot: String,
        documentType: String?,
    ): RequestResult<IssueCardScreenshotModel> {
        return network.registerScreenshotIssueDebitCard(
            RequestIssueCardScreenshot(
                operationId = operationId,
                screenshot = screenshot,
                documentType = documentType,
            )
        ).map { it.response.toData() }
    }

    /**
     * Pairs the operation id with the OTP value in one confirm request. The result is returned
     * without mapping because its payload is already Unit.
     */
    override suspend fun confirmDoneIssueDebitCard(operationId: Int, otpValue: String): RequestResult<Unit> {
        return network.confirmDoneIssueDebitCard(RequestOperationConfirm(operationId, otpValue))
    }

    /**
     * Keeps only the otp part of the response and converts it to the shared Otp model.
     */
    override suspend fun confirmCreateIssueDebitCard(actionId: Int): RequestResult<Otp> {
        return network.confirmCreateIssueDebitCard(actionId).map { it.otp.toData() }
    }

    override suspend fun confirmDigitalIssueDebitCard(actionId: Int): RequestResult<IssueDebitCardDetailModel> {
        return network.confirmDigitalIssueDebitCard(actionId).map { it.response.toData() }
    }

    /**
     * The branch depends on AppBuildConfig.FEATURE_MBNEW_3801. When the flag is false, only
     * contractId is sent. When it is true, ALL_CREDIT_CARD_ORDER_OPTIONS (1) is sent as a second
     * argument. Both branches map the response through the same toData.
     */
    override suspend fun getCardOrderDetail(contractId: Int): RequestResult<CardOrderDetailModel> {
        return if (!AppBuildConfig.FEATURE_MBNEW_3801) {
            network.getCardOrderDetail(contractId).map { it.toData() }
        } else {
            network.getCardOrderDetail(contractId, ALL_CREDIT_CARD_ORDER_OPTIONS).map { it.toData() }
        }
    }

    /**
     * Only the info sub-object of the response is converted; the rest of the body is not read.
     */
    override suspend fun getCardRequestDetailInfo(contractId: Int): RequestResult<CardRequestDetailInfoModel> {
        return network.getCardRequestDetailInfo(contractId).map { it.info.toData() }
    }

    override suspend fun getCreditCardOrderInfoState(id: Int): RequestResult<CreditOrderStateModel> {
        return network.getCreditCardOrderInfoState(id).map { it.toData() }
    }

    /**
     * The domain request is converted to a DTO before sending, and the response body is converted
     * back to IssueDebitCardModel.
     */
    override suspend fun createIssueDebitCard(request: IssueDebitCardRequestModel): RequestResult<IssueDebitCardModel> {
        return network.createIssueDebitCard(request.toDTO()).map { it.response.toData() }
    }

    /**
     * Converts every element of result in order, so an empty result list yields an empty list of
     * AvailableProductModel.
     */
    override suspend fun getProducts(): RequestResult<List<AvailableProductModel>> {
        return network.getProducts().map {
            it.result.map { item ->
                item.toData()
            }
        }
    }

    /**
     * The contract id travels inside RequestCreditCardIndividualConditionsForm. The returned
     * documentId may be null, hence Long? in the result.
     */
    override suspend fun getIndividualConditionsForCreditCard(contractId: Int): RequestResult<Long?> {
        return network.getIndividualConditionsForCreditCard(
            RequestCreditCardIndividualConditionsForm(contractId)
        ).map { it.documentId }
    }

    /**
     * Takes an Int actionId, while getCreditCardPdfDocumentForSigning takes a Long. Both return
     * the response document, which may be null.
     */
    override suspend fun getIssueCreditCardPdfDocument(actionId: Int): RequestResult<File?> {
        return network.getIssueCreditCardPdfDocument(actionId).map { it.document }
    }

    override suspend fun getCreditCardPdfDocumentForSigning(actionId: Long): RequestResult<File?> {
        return network.getCreditCardPdfDocumentForSigning(actionId).map { it.document }
    }

    /**
     * Converts the signing data to a DTO and maps the response to the shared SignOperationCreate
     * model.
     */
    override suspend fun registerSignCreditCardOrder(data: SignCreditCardOrderData): RequestResult<SignOperationCreate> {
        return network.registerSignCreditCardOrder(data.toDTO())!!.map {
            it.toData()
        }
    }

    /**
     * The network result is returned as is, with its Long payload and no mapping.
     */
    override suspend fun signIssueCreditCard(orderId: Int): RequestResult<Long> {
        return network.signIssueCreditCard(orderId)!!
    }

    /**
     * Wraps orderId in RequestSignCreditCardOrderFront and keeps only the actionId from the
     * response.
     */
    override suspend fun signCreditCardOrderFront(orderId: Int): RequestResult<Long> {
        return network.signCreditCardOrderFront(RequestSignCreditCardOrderFront(orderId)).map {
            it.actionId
        }
    }

    /**
     * Needs only the display product id. The response body is converted into the offline form
     * model.
     */
    override suspend fun getDebitOfflineCardForm(displayProductId: Int): RequestResult<IssueDebitCardOfflineFormModel> {
        return network.getDebitOfflineCardForm(displayProductId).map {
            it.response.toData()
        }
    }

    /**
     * Unlike createIssueDebitCard, the offline creation yields an Otp taken from the response's
     * otp field.
     */
    override suspend fun createIssueDebitCardOffline(request: CreateIssueDebitCardOfflineModel): RequestResult<Otp> {
        return network.createIssueDebitCardOffline(request.toDTO()).map {
            it.otp.toData()
        }
    }

    /**
     * Each address in the response is converted one by one, so an empty addresses list gives an
     * empty result.
     */
    override suspend fun getCourierAddressesForCreditCard(): RequestResult<List<CourierAddressModel>> {
        return network.getCourierAddressesForCreditCard().map {
            it.addresses.map {address ->
                address.toData()
            }
        }
    }

    /**
     * Builds IssueCreditCardModel directly from the response's actionId and orderId instead of
     * using a toData mapper.
     */
    override suspend fun createIssueCreditCard(data: CreateIssueCreditCardData): RequestResult<IssueCreditCardModel> {
        return network.createIssueCreditCard(
            data.toDTO()
        ).map {
            IssueCreditCardModel(
                actionId = it.response.actionId,
                orderId = it.response.orderId,
            )
        }
    }

    /**
     * Accepts the network request type directly, so no input conversion happens. Only the response
     * is mapped to SignOperationCreate.
     */
    override suspend fun createIssueCreditCardFront(request: RequestIssueCreditCardFront): RequestResult<SignOperationCreate> {
        return network.createIssueCreditCardFront(request).map {
            it.toData()
        }
    }

    /**
     * Passes the Unit result through. rejectIssueCreditCardFront does the same with a separate
     * network method.
     */
    override suspend fun rejectIssueCreditCard(orderId: Int): RequestResult<Unit> {
        return network.rejectIssueCreditCard(orderId)
    }

    override suspend fun rejectIssueCreditCardFront(orderId: Int): RequestResult<Unit> {
        return network.rejectIssueCreditCardFront(orderId)
    }

    override suspend fun preconditionsRequestsForCreditCard(): RequestResult<CreditCardIssueCheckRequestsModel> {
        return network.preconditionsRequestsForCreditCard().map {
            it.response.toData()
        }
    }

    override suspend fun checkPassportForCreditCard(): RequestResult<CreditCardIssueCheckPassportModel> {
        return network.checkPassportForCreditCard().map {
            it.response.toData()
        }
    }

    /**
     * Converts the domain event to its DTO and wraps it in RequestUserActivityEvent. The Unit
     * result is returned unmapped.
     */
    override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit> {
        return network.userActivityEvent(
            RequestUserActivityEvent(
                dto = userActivityEvent.toDto(),
            )
        )
    }

    /**
     * Delegates to getDocumentPdf with the document id and exposes only the possibly null File.
     */
    override suspend fun fetchDocument(id: Long): RequestResult<File?> {
        return network.getDocumentPdf(id).map {
            it.document
        }
    }

    companion object {
        /**
         * Sent as the extra argument of getCardOrderDetail only when FEATURE_MBNEW_3801 is
         * enabled.
         */
        private const val ALL_CREDIT_CARD_ORDER_OPTIONS = 1
    }
}
