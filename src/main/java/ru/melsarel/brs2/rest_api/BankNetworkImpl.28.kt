package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositAccountChange
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentDeleteFavoriteBank
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentOption
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.subscriptions.ResponseFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Implements BankNetwork by making one bankRestApi call per method and converting the response
 * into a RequestResult.
 */
class BankNetworkImpl(
    private val bankRestApi: BankRestApi
) : BankNetwork {

    companion object

    override suspend fun deleteFastPaymentFavoriteBank(phone: String): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.deleteFastPaymentFavoriteBank(
                RequestFastPaymentDeleteFavoriteBank(
                    phone
                )
            )
            // Error handling is left to mapToBaseResponseError601OTP instead of a try block. Its
            // value is then wrapped in ResponseFastPaymentOption.
            response.mapToBaseResponseError601OTP()
                .map { ResponseFastPaymentOption(it) }
        }

    override suspend fun deleteProduct(productId: ProductIdDTO): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.deleteProduct(productId)
            // The bankRestApi call above sits outside this try, so only an ApiException raised
            // while mapping becomes Failure. Any other exception propagates to the caller.
            try {
                // Only the error mapping matters here; the body carries no payload
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data as Unit?
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteServiceDynamicSubscription(
        extSubscriptionAwId: Int
    ): RequestResult<ResponseDynamicSubscriptionDelete> =
        withContext {
            val response = bankRestApi.deleteServiceDynamicSubscription(
                RequestDynamicSubscriptionDelete(
                    extSubscriptionAwId
                )
            )
            try {
                // Null data becomes an ApiException carrying the short default message and the
                // response's status code. A successful status with an empty body is therefore
                // reported as Failure, unlike the Unit deletes, where null passes.
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicSubscriptionDelete::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteServiceSubscription(subscriptionId: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.deleteServiceSubscription(subscriptionId)
            try {
                // The cast accepts null, so a missing body still yields Success. Only an
                // ApiException from BaseResponse.from produces Failure.
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data as Unit?
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteSubscription(subscriptionId: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.deleteSubscription(subscriptionId)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data as Unit?
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteSubscriptionFastPayment(
        request: RequestFastPaymentSubscriptionDelete
    ): RequestResult<ResponseFastPaymentSubscriptionDelete> =
        withContext {
            val response = bankRestApi.deleteSubscriptionFastPayment(request)
            try {
                // As in deleteServiceDynamicSubscription, null data is turned into a Failure that
                // carries the response's status code.
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseFastPaymentSubscriptionDelete::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun deleteTemplate(id: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.deleteTemplate(id)
            try {
                BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data as Unit?
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun depositAccountChangeCreate(
        depositContractId: Int, accountContractId: Int
    ): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            // This uses the same mapToBaseResponseError601OTP path as
            // deleteFastPaymentFavoriteBank, wrapping the value in ResponseOtpOperationCreate.
            bankRestApi.depositAccountChangeCreate(
                RequestDepositAccountChange(
                    depositContractId,
                    accountContractId
                )
            ).mapToBaseResponseError601OTP()
                .map { ResponseOtpOperationCreate(it) }
        }

}
