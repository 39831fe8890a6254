package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseOperation
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestConfirmEmail
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestTransferLimitForNotification
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseConfirmEmail
import ru.melsarel.brs2.rest_api.model.sms_service.request.RequestSmsNotificationConfirm
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationConfirm
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferConversation
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Each call wraps a suspend request to the API and turns the outcome into a RequestResult.
class BankNetworkImpl(private val context: Context,
                      private val bankRestApi: BankRestApi) : BankNetwork {
    override suspend fun confirmSignIssueCreditCard(request: RequestOperationConfirm): RequestResult<Unit> =
        withContext {
            // This call sits outside the try, so only an ApiException raised while mapping the
            // response becomes a Failure; anything thrown by the request itself reaches the
            // caller.
            val response = bankRestApi.confirmSignIssueCreditCard(request)
            try {
                // The data is read only to surface API errors; success always carries Unit
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Builds the same RequestOperationConfirm that confirmSignIssueCreditCard takes ready-made,
     * but here the response body is kept and wrapped in ResponseOperation.
     */
    override suspend fun confirmSignOperation(operationId: Int, otpValue: String):
            RequestResult<ResponseOperation> = withContext(context, Dispatchers.IO) {
        bankRestApi.confirmSignOperation(
            RequestOperationConfirm(
                operationId = operationId,
                otpValue = otpValue
            )
        )
            .map()
            .toRequestResult()
            .map { responseBody ->
                ResponseOperation(responseBody)
            }
    }

    /**
     * Same operation id and OTP pairing as confirmSignOperation, sent as an SMS notification
     * confirmation instead.
     */
    override suspend fun confirmSmsNotification(operationId: Int, otpValue: String):
            RequestResult<ResponseSmsNotificationConfirm> = withContext(context, Dispatchers.IO) {
        bankRestApi.confirmSmsNotification(
            RequestSmsNotificationConfirm(
                operationId = operationId,
                otpValue = otpValue
            )
        )
            .map()
            .toRequestResult()
            .map { smsNotificationStatusDTO ->
                ResponseSmsNotificationConfirm(
                    responseBody = smsNotificationStatusDTO
                )
            }
    }

    override suspend fun confirmTransferLimitForNotification(
        value: String,
        isAmountChanging: Boolean,
        operationId: Int,
        otpValue: String
    ): RequestResult<Unit> =
        withContext {
            // Arguments are passed by position, so their order must match the constructor of
            // RequestTransferLimitForNotification; swapping value and otpValue would still
            // compile.
            bankRestApi.confirmTransferLimitForNotification(
                RequestTransferLimitForNotification(
                    value,
                    isAmountChanging,
                    operationId,
                    otpValue
                )
            ).map().toRequestResult()
        }


    override suspend fun confirmUserSettingsPersonalEmail(hash: String): RequestResult<ResponseConfirmEmail> =
        withContext {
            // The returned body tells whether the email hash was found and is exposed as
            // confirmedEmailHashIsFound.
            bankRestApi.confirmUserSettingsPersonalEmail(
                RequestConfirmEmail(
                    hash = hash
                )
            ).map().toRequestResult()
                .map { hashIsFound ->
                    ResponseConfirmEmail(
                        confirmedEmailHashIsFound = hashIsFound
                    )
                }
        }

    override suspend fun convertTransfer(
        request: RequestTransferConversation,
        type: String?
    ): RequestResult<ResponseTransferConversation> =
        withContext {
            // Only the request is sent; type is not forwarded to the API.
            bankRestApi.postConvert(request).map().toRequestResult()
                .map { conversationDTO ->
                    ResponseTransferConversation(
                        conversationDTO = conversationDTO
                    )
                }
        }

    override suspend fun convertTransferBonus(request: RequestBonusConversion): RequestResult<ResponseBonusConversion> =
        withContext {
            bankRestApi.postConvertBonus(request).map()
                .toRequestResult()
                .map { response ->
                    ResponseBonusConversion(response = response)
                }
        }

    companion object

}
