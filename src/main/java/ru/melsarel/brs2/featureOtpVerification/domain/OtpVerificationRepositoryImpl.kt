/*
 * Adapts the feature's verification and signing calls to BankNetwork. Most methods forward their
 * arguments unchanged. The rest build request objects from ids and codes, chain a second request
 * onto the first with flatMap or suspendFlatMap, and convert responses into domain models, turning
 * a null or unusable answer into RequestResult.Failure(ApiException()). Signing runs through
 * createSignDocument, then confirmSignDocument or confirmSignDocumentOneStep, then
 * finishSignDocument, and each selects its endpoint with a when over the sealed SignDocumentType
 * or FinishSignData. The class keeps no state besides the injected network.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import java.io.File
import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.data.OtpVerificationRepository
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignData
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignOperationConfirmationParams
import ru.melsarel.brs2.featureOtpVerification.domain.model.StartSignOperationModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.flatMap
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestAccountConfirm
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestAutorenewal
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseFormResultOrConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalDataAgreementV2
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.model.product.pin.RequestSetPinConfirm
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.payment.FormResultModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.toDto
import ru.melsarel.brs2.utils.use_case.None

/**
 * The server calls of code confirmation and document signing, all through BankNetwork.
 *
 * Signing a document: the sign operation is created for the document (its one-time code comes
 * back), the code is confirmed together with a screenshot of the signed page, and for most
 * documents a finish request for the product then completes the operation.
 */
class OtpVerificationRepositoryImpl @Inject constructor(
    val bankRestApi: BankNetwork
) : OtpVerificationRepository {

    /**
     * PIN setting is confirmed through its own endpoint; the url and request go through unchanged,
     * and the result stays untyped as Any.
     */
    override suspend fun confirmOtpWithPin(networkOtpUrl: String, request: RequestSetPinConfirm): RequestResult<Any> =
        bankRestApi.setPinConfirm(networkOtpUrl, request)

    /**
     * One of two confirmOtp overloads, chosen at compile time by the request type; this one sends
     * the full confirmation request to the given url.
     */
    override suspend fun confirmOtp(networkOtpUrl: String, request: RequestOperationConfirm): RequestResult<Any> =
        bankRestApi.confirmOtp(networkOtpUrl, request)

    /**
     * Takes RequestOperationConfirmWithoutValue, the type that finishSignDocument builds from an
     * action id and null, and forwards it to its own network method.
     */
    override suspend fun confirmOtpWithoutNumber(
        networkOtpUrl: String,
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Any> = bankRestApi.confirmOtpWithoutNumber(networkOtpUrl, request)

    /**
     * The overload taking RequestOperationConfirmShortOtpIdName reaches a different network method
     * than the other confirmOtp, so the request type at the call site decides the endpoint.
     */
    override suspend fun confirmOtp(
        networkOtpUrl: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<Any> = bankRestApi.confirmOtpWithShortOtpIdName(networkOtpUrl, request)

    /**
     * Login, password and favourite card changes each confirm through a dedicated network method
     * with their own request type, always passing the caller's url.
     */
    override suspend fun confirmOtpWithChangeLogin(
        networkOtpUrl: String,
        request: RequestSettingUpdate
    ): RequestResult<Any> = bankRestApi.changeLoginConfirm(networkOtpUrl, request)

    override suspend fun confirmOtpWithChangePassword(
        networkOtpUrl: String,
        request: RequestChangePassword
    ): RequestResult<Any> = bankRestApi.changePasswordConfirm(networkOtpUrl, request)

    /**
     * Unlike the login change, this setting uses the V2 request type.
     */
    override suspend fun confirmOtpWithChangeFavoriteCard(
        networkOtpUrl: String,
        request: RequestSettingUpdateV2
    ): RequestResult<Any> = bankRestApi.changeFavoriteCardConfirm(networkOtpUrl, request)

    /**
     * The deposit endpoint carries the id and flag in its path and the code as the body.
     */
    override suspend fun confirmOtpWithDepositAutoRenewal(
        networkOtpUrl: String,
        request: RequestAutorenewal
    ): RequestResult<Any> = bankRestApi.confirmDepositAutoRenewal(
        request.id,
        request.enabled,
        ConfirmationDTO(request.operationId ?: 0, request.otpValue.orEmpty())
    )

    /**
     * Reads a shared configuration entry by name; the result is not checked or converted here and
     * stays untyped.
     */
    override suspend fun getCommonAppConfigParams(name: String): RequestResult<Any> =
        bankRestApi.getCommonAppConfigParams(name)

    /**
     * The endpoint is addressed by name, receiver and category, and only the response's result
     * field is converted into a FormResultModel.
     */
    override suspend fun confirmAutoPayCreate(
        url: String,
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: AutoPayFieldsDTO
    ): RequestResult<FormResultModel> =
        bankRestApi.confirmAutoPayCreate(name, receiverId, categoryId, body).map { it.result.toData() }

    /**
     * With the code in the body the form answers with its result; a request for yet another
     * confirmation is a failure here.
     */
    override suspend fun confirmGeneralPayment(
        url: String,
        name: String,
        receiverId: Int,
        categoryId: Int,
        fieldsDTO: PaymentFieldsDTO
    ): RequestResult<FormResultModel> =
        bankRestApi.generalPayment(name, receiverId, categoryId, fieldsDTO).flatMap { response ->
            when (response) {
                is ResponseFormResultOrConfirmation.Form -> RequestResult.Success(response.form.toData())
                is ResponseFormResultOrConfirmation.ConfirmationWithoutOTP -> RequestResult.Failure(ApiException())
            }
        }

    /**
     * Disabling is addressed by the name and action id with the RequestAutoPay as body; as with
     * creation, the wrapped result is converted into a FormResultModel.
     */
    override suspend fun confirmAutoPayDisable(
        url: String,
        nameApiResponseBody: String,
        actionId: Int,
        request: RequestAutoPay
    ): RequestResult<FormResultModel> =
        bankRestApi.confirmAutoPayDisable(nameApiResponseBody, actionId, request).map { it.result.toData() }

    /**
     * Unlike the form calls above, the regular payment is sent to the caller's url, with the
     * payment model converted to its DTO first.
     */
    override suspend fun confirmRegularPayment(
        url: String,
        body: PaymentRequestModel
    ): RequestResult<Any> = bankRestApi.confirmRegularPayment(url, body.toDTO())

    /**
     * A response without a file is a failure, since there is nothing to show.
     */
    override suspend fun getDocumentPdf(id: Long): RequestResult<File> =
        bankRestApi.getDocumentPdf(id).flatMap { response ->
            response.document?.let { RequestResult.Success(it) } ?: RequestResult.Failure(ApiException())
        }

    /**
     * The same request as confirmOtp, sent through the network method for answers without a body,
     * so a success carries only Unit.
     */
    override suspend fun confirmOtpWithNullResponseBody(
        networkOtpUrl: String,
        request: RequestOperationConfirm
    ): RequestResult<Unit> = bankRestApi.confirmOtpWithNullBody(networkOtpUrl, request)

    /**
     * The RequestOperationConfirmShortOtpIdName variant of the body-less confirmation; both
     * overloads call one network method name, resolved by argument type.
     */
    override suspend fun confirmOtpWithNullResponseBody(
        networkOtpUrl: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<Unit> = bankRestApi.confirmOtpWithNullBody(networkOtpUrl, request)

    /**
     * Creates the sign operation of the document and returns its code together with the document
     * carried by the type. Refinance documents come with their code already.
     */
    override suspend fun createSignDocument(signDocumentType: SignDocumentType): RequestResult<StartSignOperationModel> {
        // Each branch either returns early or yields the creation response. Only SignRefinance
        // skips the network and returns its own file and code. SignClaim creates the operation
        // from id, registration number and caption; the card, insurance and saving account types
        // use their own create calls; every other type registers a document id with an action id,
        // directly or through the helper below.
        val created: RequestResult<ResponseOtpOperationCreate> = when (signDocumentType) {
            is SignDocumentType.SignRefinance ->
                return RequestResult.Success(StartSignOperationModel(signDocumentType.file, signDocumentType.otp))

            is SignDocumentType.SignClaim -> bankRestApi.createSignOperation(
                signDocumentType.id,
                signDocumentType.regNumber,
                signDocumentType.caption
            )

            is SignDocumentType.SignCreditCard -> bankRestApi.createSignIssueCreditCard(signDocumentType.actionId)
            is SignDocumentType.SignIssueCreditCard -> bankRestApi.confirmCreateIssueCreditCard(signDocumentType.actionId)
            is SignDocumentType.SignIssueDigitalCard -> bankRestApi.confirmCreateIssueDebitCard(signDocumentType.actionId.toInt())
            is SignDocumentType.SignInsuranceSport ->
                bankRestApi.confirmCreateInsuranceSportClientAcceptance(signDocumentType.insuranceId)

            is SignDocumentType.SignDocument -> bankRestApi.registerSignDocument(signDocumentType.documentId, null)
            is SignDocumentType.SignOpenSavingAccount ->
                bankRestApi.createSavingAccountConfirm(RequestAccountConfirm(signDocumentType.actionId))
            is SignDocumentType.SignIssueCreditCardFrontStep2 ->
                bankRestApi.registerSignDocument(signDocumentType.documentId, signDocumentType.createActionId)

            is SignDocumentType.SignRegisterCreditOrderWithSecondDocumentStep2 ->
                bankRestApi.registerSignDocument(signDocumentType.documentId, signDocumentType.createActionId)

            is SignDocumentType.SignInsuranceProgramPersonalAgreement ->
                bankRestApi.registerSignDocument(signDocumentType.documentId, signDocumentType.actionId)

            is SignDocumentType.SignReissueCardPersonalAgreement ->
                bankRestApi.registerSignDocument(signDocumentType.documentId, signDocumentType.actionId)

            is SignDocumentType.SignFastPaymentPersonalAgreement ->
                bankRestApi.registerSignDocument(signDocumentType.documentId, signDocumentType.actionId)

            is SignDocumentType.SignInsuranceSportPersonalDataAgreement ->
                bankRestApi.registerSignDocument(signDocumentType.documentId, signDocumentType.createActionId)

            // Step 2 of a two-document order signs the second document.
            is SignDocumentType.SignCreditCardOrderStep2 -> with(signDocumentType.signOperationCreate) {
                // A null documentId2 falls back to the first document: documentId 10 with
                // documentId2 null registers 10, and with documentId2 11 it registers 11.
                bankRestApi.registerSignDocument(documentId2 ?: documentId, createActionId)
            }

            is SignDocumentType.SignOpenDeposit -> registerSignDocument(signDocumentType.signOperationCreate)
            is SignDocumentType.SignOpenCurrentAccount -> registerSignDocument(signDocumentType.signOperationCreate)
            is SignDocumentType.SignCreditCardFront -> registerSignDocument(signDocumentType.signOperationCreate)
            is SignDocumentType.SignRegisterCreditOrder -> registerSignDocument(signDocumentType.signOperationCreate)
            is SignDocumentType.SignCheckoutRegisterCreditOrder -> registerSignDocument(signDocumentType.signOperationCreate)
            is SignDocumentType.SignCreditCardOrder -> registerSignDocument(signDocumentType.signOperationCreate)
            is SignDocumentType.SignChangeCreditPaymentDate -> registerSignDocument(signDocumentType.signOperationCreate)
            is SignDocumentType.SignRegisterCreditOrderApproval -> registerSignDocument(signDocumentType.signOperationCreate)
            is SignDocumentType.SignRegisterCreditOrderApprovalFirstDocument ->
                registerSignDocument(signDocumentType.signOperationCreate)

            is SignDocumentType.SignRegisterCreditOrderWithSecondDocument ->
                registerSignDocument(signDocumentType.signOperationCreate)

            is SignDocumentType.SignInstallmentAdditionalAgreement -> registerSignDocument(signDocumentType.signOperationCreate)
            is SignDocumentType.SignIssueCreditCardFront -> registerSignDocument(signDocumentType.signOperationCreate)
        }
        // The file comes from the sign type itself, not from the response; only the returned code
        // is converted with toData.
        return created.map { StartSignOperationModel(signDocumentType.file, it.otp.toData()) }
    }

    /**
     * Shared by the many types that carry a prepared SignOperationCreate: its document id and
     * create action id go to registerSignDocument.
     */
    private suspend fun registerSignDocument(operation: ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate) =
        bankRestApi.registerSignDocument(operation.documentId, operation.createActionId)

    /**
     * Confirms the code of a two-step (PEP) signing; the product is finished afterwards by
     * finishSignDocument. Card and insurance documents register the screenshot with their own
     * endpoints.
     */
    override suspend fun confirmSignDocument(params: SignOperationConfirmationParams): RequestResult<None> =
        when (val type = params.signDocumentType) {
            is SignDocumentType.SignInsuranceSport ->
                bankRestApi.confirmDoneInsuranceSportClientAcceptance(params.operationId, params.otpValue)
                    .suspendFlatMap { bankRestApi.signInsuranceSportClientAcceptance(type.insuranceId) ?: RequestResult.Failure(ApiException()) }
                    .map { None() }

            is SignDocumentType.SignCreditCard ->
                bankRestApi.confirmSignIssueCreditCard(RequestOperationConfirm(params.operationId, params.otpValue))
                    .suspendFlatMap {
                        // Once the code is accepted, the page screenshot is stored under the same
                        // operation id through the card's own screenshot endpoint.
                        bankRestApi.registerScreenshotForSigningIssueCreditCard(
                            RequestIssueCardScreenshot(params.operationId, params.screenshot)
                        )
                    }.map { None() }

            is SignDocumentType.SignIssueCreditCard ->
                bankRestApi.confirmDoneCreateIssueCreditCard(RequestOperationConfirm(params.operationId, params.otpValue))
                    .suspendFlatMap {
                        // This screenshot call can yield null, which becomes a Failure so the
                        // chain still ends in a RequestResult.
                        bankRestApi.registerScreenshotForIssueCreditCard(
                            RequestIssueCardScreenshot(params.operationId, params.screenshot)
                        ) ?: RequestResult.Failure(ApiException())
                    }.map { None() }

            is SignDocumentType.SignIssueDigitalCard ->
                bankRestApi.confirmDoneIssueDebitCard(RequestOperationConfirm(params.operationId, params.otpValue))
                    .suspendFlatMap {
                        // The debit card screenshot request also carries the string
                        // PERSONAL_DATA_AGREEMENT as a third argument; a null result again becomes
                        // a Failure.
                        bankRestApi.registerScreenshotIssueDebitCard(
                            RequestIssueCardScreenshot(params.operationId, params.screenshot, "PERSONAL_DATA_AGREEMENT")
                        ) ?: RequestResult.Failure(ApiException())
                    }.map { None() }

            is SignDocumentType.SignClaim ->
                bankRestApi.confirmClaimsSignOperation(params.operationId, params.otpValue, params.screenshot).map { None() }

            else -> bankRestApi.confirmSignDocument(params.operationId, params.otpValue, params.screenshot).map { None() }
        }

    /**
     * Signing in one call: the code confirms the document and the answer is the final result.
     */
    override suspend fun confirmSignDocumentOneStep(params: SignOperationConfirmationParams): RequestResult<FinishSignModel> =
        when (params.signDocumentType) {
            is SignDocumentType.SignRefinance ->
                bankRestApi.confirmSignOperation(params.operationId, params.otpValue).map { FinishSignModel.FinishRefinance }

            is SignDocumentType.SignOpenSavingAccount ->
                bankRestApi.openSavingAccountConfirmDone(RequestOperationConfirm(params.operationId, params.otpValue))
                    .map { it.savingAccountConfirm.toData() }

            else -> bankRestApi.confirmSignDocument(params.operationId, params.otpValue, params.screenshot)
                .map { FinishSignModel.FinishSignDocument }
        }

    /**
     * Picks the product endpoint for the finish data, mostly keyed by its actionId, and converts
     * the answer into the matching FinishSignModel. The digital card, reissue and insurance
     * program endpoints take an Int, so those branches convert actionId with toInt(). The when has
     * no else, so every FinishSignData case must be handled here.
     */
    override suspend fun finishSignDocument(params: FinishSignData): RequestResult<FinishSignModel> =
        when (params) {
            is FinishSignData.FinishSignDocumentForOpenDeposit ->
                bankRestApi.openDepositConfirm(RequestDepositConfirm(params.actionId)).map { it.confirmDeposit.toData() }

            is FinishSignData.FinishSignDocumentForOpenCurrentAccount ->
                bankRestApi.openNewAccountConfirm(params.actionId).map { it.response.toData() }

            is FinishSignData.FinishSignDocumentForCreditOrder ->
                bankRestApi.confirmCreditByPep(RequestCreditOrderPepConfirm(params.actionId))
                    .map { FinishSignModel.FinishSignDocumentForCreditOrder(it.toData()) }

            is FinishSignData.FinishSignDocumentForCreditOrderWithSecondDocument ->
                bankRestApi.confirmCreditByPep(RequestCreditOrderPepConfirm(params.actionId)).map {
                    // A second document id means signing continues: the model carries that id and
                    // the same actionId, and the response body is not used. For documentId2 7 and
                    // actionId 3 the result is the second-document model with 7 and 3; a null
                    // documentId2 gives the credit order result converted from the response.
                    val documentId2 = params.documentId2
                    if (documentId2 != null) {
                        FinishSignModel.FinishSignDocumentForCreditOrderWithSecondDocument("", documentId2, params.actionId)
                    } else {
                        FinishSignModel.FinishSignDocumentForCreditOrder(it.toData())
                    }
                }

            is FinishSignData.FinishSignDocumentForCheckoutRegisterCreditOrder ->
                bankRestApi.confirmRegisterCreditOrderByPep(RequestCreditOrderPepConfirm(params.actionId))
                    .map { FinishSignModel.FinishSignDocumentForCheckoutRegisterCreditOrder }

            is FinishSignData.FinishSignDocumentForRegisterCreditOrderApproval ->
                bankRestApi.confirmCreditOrderApprovalPep(RequestCreditOrderPepConfirm(params.actionId))
                    .map { FinishSignModel.FinishSignDocumentForRegisterCreditOrderApproval() }

            is FinishSignData.FinishSignDocumentForRegisterCreditOrderApprovalFirstDocument ->
                bankRestApi.confirmCreditOrderApprovalPepV2(RequestCreditOrderPepConfirm(params.actionId))
                    .map { FinishSignModel.FinishSignDocumentForRegisterCreditOrderApprovalFirstDocument(it.infoText.orEmpty()) }

            is FinishSignData.FinishSignChangeCreditPaymentDate ->
                bankRestApi.confirmCreditPaymentDateChange(RequestChangePaymentDateConfirm(params.actionId))
                    .map { FinishSignModel.FinishSignChangeCreditPaymentDate(it.message) }

            is FinishSignData.FinishSignCreditCardFront ->
                bankRestApi.confirmRegisterCreditCardApprovalByPep(RequestCreditOrderPepConfirm(params.actionId))
                    .map { FinishSignModel.FinishSignCreditCardFront(it.toData()) }

            is FinishSignData.FinishSignIssueCreditCardFront ->
                bankRestApi.confirmRegisterCreditCardOrderByPep(RequestCreditOrderPepConfirm(params.actionId)).map {
                    // The same split as for credit orders: with documentId2 the result points to
                    // the second document, without it the response is converted into the card
                    // front result.
                    val documentId2 = params.documentId2
                    if (documentId2 != null) {
                        FinishSignModel.FinishSignDocumentForCreditCreditCardFrontWithSecondDocument("", documentId2, params.actionId)
                    } else {
                        FinishSignModel.FinishSignDocumentForCreditCreditCardFront(it.toData())
                    }
                }

            is FinishSignData.FinishSignCreditCardOrder ->
                bankRestApi.confirmSignCreditCardOrder(RequestCreditOrderPepConfirm(params.actionId)).map {
                    // Here both outcomes keep the response's info message, with null read as
                    // empty; only the second-document outcome adds documentId2 and the actionId.
                    val documentId2 = params.documentId2
                    if (documentId2 != null) {
                        FinishSignModel.FinishSignCreditCardOrderWithSecondDocument(it.infoMessage.orEmpty(), documentId2, params.actionId)
                    } else {
                        FinishSignModel.FinishSignCreditCardOrder(it.infoMessage.orEmpty())
                    }
                }

            is FinishSignData.FinishSignInstallmentAdditionalAgreement ->
                bankRestApi.confirmInstallmentAdditionalAgreement(params.actionId)
                    .map { FinishSignModel.FinishSignInstallmentAdditionalAgreement(it.message) }

            is FinishSignData.FinishSignDigitalCard ->
                bankRestApi.confirmDigitalIssueDebitCard(params.actionId.toInt())
                    .map { FinishSignModel.FinishSignDigitalCard(it.response.productName.orEmpty()) }

            is FinishSignData.FinishSignReissueCardPersonalAgreement ->
                bankRestApi.confirmReissueCard(RequestOperationConfirmWithoutValue(params.actionId.toInt(), null))
                    .map { FinishSignModel.FinishSignReissueCardPersonalAgreement(it.message ?: it.resultText.orEmpty()) }

            is FinishSignData.FinishSignInsuranceProgramPersonalAgreement ->
                bankRestApi.confirmActivateInsuranceProgram(RequestOperationConfirmWithoutValue(params.actionId.toInt(), null))
                    .map { FinishSignModel.FinishSignInsuranceProgramPersonalAgreement }

            is FinishSignData.FinishSignFastPaymentPersonalAgreement ->
                bankRestApi.confirmFastPaymentPersonalDataAgreement(RequestPersonalDataAgreementV2(params.actionId))
                    .map { FinishSignModel.FinishSignFastPaymentPersonalAgreement(it.message.orEmpty()) }

            is FinishSignData.FinishSignDocumentForIssueCreditCard ->
                bankRestApi.signIssueCreditCard(params.orderId)?.map { FinishSignModel.FinishSignDocumentForIssueCreditCard }
                    ?: RequestResult.Failure(ApiException())

            // Completes without any request, straight from the data object.
            FinishSignData.FinishSignCreditCard -> RequestResult.Success(FinishSignModel.FinishSignCreditCard)
            FinishSignData.FinishSignDocumentAndBack -> RequestResult.Success(FinishSignModel.FinishSignDocumentAndBack)
            // The only object case that calls the server: createNotification is sent, and its
            // response is replaced by FinishSignDocument.
            FinishSignData.FinishSignDocument -> bankRestApi.createNotification().map { FinishSignModel.FinishSignDocument }
            // Like FinishSignCreditCard, this finishes without a request.
            FinishSignData.FinishSignClaim -> RequestResult.Success(FinishSignModel.FinishSignClaim)
        }

    /**
     * Declining a document forwards its id; a success carries Unit.
     */
    override suspend fun rejectSignDocument(id: Long): RequestResult<Unit> = bankRestApi.rejectSignDocument(id)

    /**
     * The domain event is converted to its DTO and wrapped in the request object before it is
     * sent.
     */
    override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit> =
        bankRestApi.userActivityEvent(RequestUserActivityEvent(userActivityEvent.toDto()))
}
