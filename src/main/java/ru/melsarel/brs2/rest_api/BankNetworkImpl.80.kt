package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit_card.RequestCreditCardOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrderFront
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsFirstStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.SignInsuranceAcceptanceRequest
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestTransferLimitForNotification
import ru.melsarel.brs2.rest_api.model.product.pin.ResponseSetPinInitForm
import ru.melsarel.brs2.rest_api.model.product.pin.SetPinInitFormDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.SubscriptionDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseSubscription
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

// Bank network methods that call the REST API and wrap each response in a RequestResult.
class BankNetworkImpl(private val context: Context) : BankNetwork {
    private val bankRestApi: BankRestApi
    override suspend fun setPinInitFrom(cardId: Int): RequestResult<ResponseSetPinInitForm> =
        withContext(context, Dispatchers.IO) {
            // Only ApiException is caught below. Anything the REST call itself throws reaches the
            // caller unwrapped.
            val response = bankRestApi.setPinInitFrom(cardId)
            val result: RequestResult<SetPinInitFormDTO> = try {
                // A parsed response with null data is turned into an ApiException carrying the
                // HTTP code, so Success never holds null.
                val data = BaseResponse.from(
                    response,
                    "Response<${SetPinInitFormDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The DTO is converted to the returned response type outside the try, so an exception
            // from that conversion is not turned into Failure.
            result.map { ResponseSetPinInitForm(it) }
        }
    override suspend fun setTransferLimitForNotification(
        value: String,
        isAmountChanging: Boolean
    ): RequestResult<OtpDTO> =
        withContext {
            // Nothing is caught here. All mapping of this response, success and failure alike, is
            // left to mapToBaseResponseError601OTP.
            bankRestApi.setTransferLimitForNotification(
                RequestTransferLimitForNotification(value, isAmountChanging)
            ).mapToBaseResponseError601OTP()
        }
    override suspend fun showProduct(productId: ProductIdDTO): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.showProduct(productId)
            try {
                // The data is read only so that BaseResponse.from runs. An ApiException from it
                // becomes Failure, but a null payload still counts as Success because nothing is
                // returned.
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }
    override suspend fun signCreditCardOrderFront(
        request: RequestSignCreditCardOrderFront
    ): RequestResult<RequestCreditCardOrderPepConfirm> =
        withContext {
            val response = bankRestApi.signCreditCardOrderFront(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${RequestCreditCardOrderPepConfirm::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    override suspend fun signInsuranceSportClientAcceptance(actionId: Int): RequestResult<Unit> = withContext {
        val response = bankRestApi.signInsuranceSportClientAcceptance(SignInsuranceAcceptanceRequest(actionId))
        try {
            // This call exists only to surface an ApiException. Null data still yields
            // Success(Unit).
            BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            RequestResult.Success(Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
    override suspend fun signIssueCreditCard(orderId: Int): RequestResult<Long> = withContext {
        val response = bankRestApi.signIssueCreditCard(orderId)
        try {
            // Null data fails with the HTTP code rather than yielding a default Long.
            val data = BaseResponse.from(
                response,
                "Response<${Long::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
    override suspend fun startServiceDynamicSubscription(
        awId: String
    ): RequestResult<ResponseDynamicSubscriptionsStep> =
        withContext {
            val response = bankRestApi.startServiceDynamicSubscription(RequestDynamicSubscriptionsFirstStep(awId))
            try {
                // A missing step payload becomes Failure with the HTTP code instead of an empty
                // Success.
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicSubscriptionsStep::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    override suspend fun subscribe(
        request: RequestSubscribe
    ): RequestResult<ResponseSubscription> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.subscribe(request)
        // This is parsed as SubscriptionDTO first and wrapped in ResponseSubscription below. A
        // null payload fails with the HTTP code.
        val result: RequestResult<SubscriptionDTO> = try {
            val data = BaseResponse.from(
                response,
                "Response<${SubscriptionDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map { ResponseSubscription(it) }
    }
}
