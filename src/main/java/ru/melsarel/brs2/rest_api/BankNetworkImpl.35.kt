package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.designs.DesignsDTO
import ru.melsarel.brs2.rest_api.model.designs.response.ResponseAllDesignsByCard
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseAllProducts
import ru.melsarel.brs2.rest_api.model.product.ArrestInfoDTO
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudFormDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealsStickerDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.ResponseAppeals
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.ResponseSuggestionList
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Each call fetches one endpoint and turns the body into a RequestResult. Only ApiException
 * becomes a Failure; anything thrown by the bankRestApi call itself, which runs outside the try,
 * reaches the caller.
 */
class BankNetworkImpl : BankNetwork {

    /**
     * Both lateinit fields must be assigned before any method runs. Reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private lateinit var bankRestApi: BankRestApi

    override suspend fun getAllDesignsByCard(cardId: Int): RequestResult<ResponseAllDesignsByCard> {
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getAllDesignsByCard(cardId)
            val result = try {
                // Null data is turned into an ApiException carrying the response's status code, so
                // a response without a payload still ends as a Failure and never as a Success with
                // null.
                val data = BaseResponse.from(response, "Response<${DesignsDTO::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The payload is wrapped in the response type only after the null check, so the
            // wrapper never receives null.
            result.map {
                ResponseAllDesignsByCard(it)
            }
        }
    }

    override suspend fun getAllProductsClient(): RequestResult<ResponseAllProducts> {
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getAllProducts()
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseAllProducts(it) }
        }
    }

    override suspend fun getAllSuggestions(): RequestResult<ResponseSuggestionList> {
        return withContext {
            val response = bankRestApi.getAllSuggestions()
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponseSuggestionList(it)
            }
        }
    }

    override suspend fun getAppConfigParamsText(name: String): RequestResult<Map<String, String>> {
        return withContext {
            val response = bankRestApi.getAppConfigParamsText(name)
            // The try expression is itself the block's result, since this payload is returned
            // without wrapping.
            try {
                val data = BaseResponse.from(response, "Response<${Map::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getAppeals(): RequestResult<ResponseAppeals> {
        return withContext {
            val response = bankRestApi.getAppeals()
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseAppeals(it) }
        }
    }

    override suspend fun getAppealsFraudForm(
        transactionId: String,
        cardId: Int
    ): RequestResult<AppealFraudFormDTO> {
        return withContext {
            val response = bankRestApi.getAppealsFraudForm(transactionId, cardId)
            // The payload is returned as the same type it was parsed into, with no mapping step.
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${AppealFraudFormDTO::class.simpleName}> map to BaseResponse"
                )
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getAppealsSticker(): RequestResult<Boolean> {
        return withContext {
            val response = bankRestApi.getAppealsSticker()
            val result = try {
                val data = BaseResponse.from(response, "Response<${AppealsStickerDTO::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                // A missing flag counts as no sticker needed, so the Boolean handed out is never
                // null.
                it.isNeedSticker ?: false
            }
        }
    }

    override suspend fun getArrestInfo(contractId: Int): RequestResult<ArrestInfoDTO> {
        return withContext {
            val response = bankRestApi.getArrestInfo(contractId)
            try {
                val data = BaseResponse.from(response, "Response<${ArrestInfoDTO::class.simpleName}> map to BaseResponse")
                    .data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

}
