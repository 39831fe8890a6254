package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentClientDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentTransferLimitDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentBanks
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentClient
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentTransferLimit
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseScreenFavorite
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentStateDTO
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Adapts BankRestApi calls to the BankNetwork contract, turning each HTTP response into a
 * RequestResult. Every method follows the same steps: make the call, unwrap the BaseResponse data,
 * and turn an ApiException into a Failure.
 */
class BankNetworkImpl(
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    /**
     * Unlike the other methods, this one returns the product list without a response wrapper type.
     */
    override suspend fun getFastPaymentSourceList(
        subscriptionToken: String?
    ): RequestResult<out List<ProductDTO>> =
        withContext {
            // The call sits outside the try, so only an ApiException raised while unwrapping
            // becomes a Failure here. Anything thrown by the call itself is not caught in this
            // method.
            val response = bankRestApi.getFastPaymentSourceList(subscriptionToken)
            try {
                // A response whose data is null counts as an error. It becomes an ApiException
                // with the short default message and the HTTP status code, and the catch below
                // turns that into a Failure.
                RequestResult.Success(
                    BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getFastPaymentState(): RequestResult<out ResponseFastPaymentState> =
        withContext {
            val response = bankRestApi.getFastPaymentState()
            try {
                RequestResult.Success(
                    BaseResponse.from(
                        response,
                        "Response<${FastPaymentStateDTO::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                // map is applied to the result of the whole try/catch, so both the Success and the
                // Failure branch pass through it.
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentState(it) }
        }

    override suspend fun getFastPaymentTargetBanks(mobileNumber: String): RequestResult<out ResponseFastPaymentBanks> =
        withContext {
            val response = bankRestApi.getFastPaymentTargetBanks(mobileNumber)
            try {
                // Class literals carry no type argument, so this label names only List and not the
                // element type.
                RequestResult.Success(
                    BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                        .data
                        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentBanks(it) }
        }


    override suspend fun getFastPaymentTargetClientBrs(mobileNumber: String): RequestResult<out ResponseFastPaymentClient> =
        withContext {
            val response = bankRestApi.getFastPaymentTargetClientBrs(mobileNumber)
            try {
                RequestResult.Success(
                    BaseResponse.from(response, "Response<${FastPaymentClientDTO::class.simpleName}> map to BaseResponse")
                        .data
                        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentClient(it) }
        }

    override suspend fun getFastPaymentTargetClientExternal(
        mobileNumber: String,
        bankId: String,
        contractId: String,
    ): RequestResult<out ResponseFastPaymentClient> =
        withContext {
            val response = bankRestApi.getFastPaymentTargetClientExternal(mobileNumber, bankId, contractId)
            try {
                RequestResult.Success(
                    BaseResponse.from(response, "Response<${FastPaymentClientDTO::class.simpleName}> map to BaseResponse")
                        .data
                        ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentClient(it) }
        }

    override suspend fun getFastPaymentTransferLimits(isMe2Me: Boolean): RequestResult<out ResponseFastPaymentTransferLimit> =
        withContext {
            val response = bankRestApi.getFastPaymentTransferLimits(isMe2Me)
            try {
                RequestResult.Success(
                    BaseResponse.from(
                        response,
                        "Response<${FastPaymentTransferLimitDTO::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseFastPaymentTransferLimit(it) }
        }

    override suspend fun getFavoriteStructure(): RequestResult<out ResponseScreenFavorite> =
        withContext {
            val response = bankRestApi.getFavoritesStructure()
            try {
                RequestResult.Success(
                    BaseResponse.from(
                        response,
                        "Response<${List::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }.map { ResponseScreenFavorite(it) }
        }

}
