/*
 * Declares the suspend calls the one-time-code verification feature makes to the server:
 * confirming operations with a code, confirming payments and auto-payments, reading config params,
 * loading a document PDF, signing or rejecting documents, and reporting user activity. Every call
 * returns a RequestResult wrapper. Signing uses a separate model for each step: createSignDocument
 * yields a StartSignOperationModel, confirmation takes SignOperationConfirmationParams, and
 * finishing takes FinishSignData.
 */
package ru.melsarel.brs2.featureOtpVerification.data

import java.io.File

import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignData
import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignModel
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignOperationConfirmationParams
import ru.melsarel.brs2.featureOtpVerification.domain.model.StartSignOperationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestAutorenewal
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.model.product.pin.RequestSetPinConfirm
import ru.melsarel.brs2.utils.general_models.models.payment.FormResultModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.use_case.None

interface OtpVerificationRepository {
    /**
     * The networkOtpUrl argument names the server operation being confirmed, and each overload differs
     * only in the request body it sends.
     */
    suspend fun confirmOtpWithPin(networkOtpUrl: String, request: RequestSetPinConfirm): RequestResult<Any>
    /**
     * Returns RequestResult<Any>, so a caller that needs the response body must cast it itself.
     */
    suspend fun confirmOtp(networkOtpUrl: String, request: RequestOperationConfirm): RequestResult<Any>
    suspend fun confirmOtpWithoutNumber(
        networkOtpUrl: String,
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Any>

    /**
     * The compiler picks between the confirmOtp overloads by the declared type of request, not by
     * its runtime type.
     */
    suspend fun confirmOtp(
        networkOtpUrl: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<Any>

    suspend fun confirmOtpWithChangeLogin(
        networkOtpUrl: String,
        request: RequestSettingUpdate
    ): RequestResult<Any>

    suspend fun confirmOtpWithChangePassword(
        networkOtpUrl: String,
        request: RequestChangePassword
    ): RequestResult<Any>

    suspend fun confirmOtpWithChangeFavoriteCard(
        networkOtpUrl: String,
        request: RequestSettingUpdateV2
    ): RequestResult<Any>

    suspend fun confirmOtpWithDepositAutoRenewal(
        networkOtpUrl: String,
        request: RequestAutorenewal
    ): RequestResult<Any>

    suspend fun getCommonAppConfigParams(name: String): RequestResult<Any>

    /**
     * Unlike the confirmOtp calls, the payment confirmations take the target url separately from
     * name, receiverId and categoryId, and return a FormResultModel.
     */
    suspend fun confirmAutoPayCreate(
        url: String,
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: AutoPayFieldsDTO
    ): RequestResult<FormResultModel>

    suspend fun confirmGeneralPayment(
        url: String,
        name: String,
        receiverId: Int,
        categoryId: Int,
        fieldsDTO: PaymentFieldsDTO
    ): RequestResult<FormResultModel>

    suspend fun confirmAutoPayDisable(
        url: String,
        nameApiResponseBody: String,
        actionId: Int,
        request: RequestAutoPay
    ): RequestResult<FormResultModel>

    /**
     * Returns RequestResult<Any> rather than FormResultModel, unlike the other payment
     * confirmations above.
     */
    suspend fun confirmRegularPayment(
        url: String,
        body: PaymentRequestModel
    ): RequestResult<Any>

    /**
     * Yields a File rather than raw bytes, so the caller gets something it can open or share
     * directly.
     */
    suspend fun getDocumentPdf(id: Long): RequestResult<File>
    /**
     * These overloads mirror confirmOtp for the same request types but declare a Unit result, for
     * operations whose response has no body to read.
     */
    suspend fun confirmOtpWithNullResponseBody(
        networkOtpUrl: String,
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    suspend fun confirmOtpWithNullResponseBody(
        networkOtpUrl: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<Unit>

    suspend fun createSignDocument(signDocumentType: SignDocumentType):
            RequestResult<StartSignOperationModel>

    /**
     * Both confirmation variants take the same params: this one returns None, while
     * confirmSignDocumentOneStep returns a FinishSignModel at once, so with this variant that
     * model comes only from finishSignDocument.
     */
    suspend fun confirmSignDocument(
        params: SignOperationConfirmationParams
    ): RequestResult<None>

    suspend fun confirmSignDocumentOneStep(
        params: SignOperationConfirmationParams
    ): RequestResult<FinishSignModel>

    suspend fun finishSignDocument(params: FinishSignData): RequestResult<FinishSignModel>

    /**
     * Rejection needs only a Long id, not the params used to confirm.
     */
    suspend fun rejectSignDocument(id: Long): RequestResult<Unit>

    suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit>
}
