package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountShowcase
import ru.melsarel.brs2.rest_api.model.deposit.DepositFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferDetailDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseAllAvailableDeposits
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositFilter
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferDetail
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferInfo
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.offices.response.ResponseFilials
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Fetch functions that call the bank REST API and wrap each response in a RequestResult.
class BankNetworkImpl(private val context: Context, bankRestApi: BankRestApi) : BankNetwork {
    /**
     * This is internal rather than private, so code in the same module can reach the API; init
     * sets it once.
     */
    internal val bankRestApi: BankRestApi

    override suspend fun fetchAccountShowcase(accountType: String): RequestResult<ResponseAccountShowcase> {
        return withContext(context, Dispatchers.IO) {
            // The call sits outside the try, so any exception it throws reaches the caller instead
            // of becoming a Failure.
            val response = bankRestApi.getProductAccountShowcasesList(accountType)
            // A response without data counts as a failure
            val result = try {
                // List::class.simpleName is "List", so the message passed here reads
                // "Response<List> map to BaseResponse".
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // Wraps the list in the response type that the BankNetwork interface declares.
            result.map { list ->
                ResponseAccountShowcase(
                    list
                )
            }
        }
    }

    override suspend fun fetchAccountSourceProductList(productTemplateId: Int): RequestResult<ResponseProductList> {
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getAccountSourceList(productTemplateId)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { list ->
                ResponseProductList(
                    list
                )
            }
        }
    }

    override suspend fun fetchAllAvailableDeposits(): RequestResult<ResponseAllAvailableDeposits> {
        // This uses the withContext form without arguments, unlike the account and filial fetches,
        // which pass the Android context and Dispatchers.IO.
        return withContext {
            val response = bankRestApi.fetchAllAvailableDepositsShowcases()
            // The try block is the block's value, so its Success or Failure is returned directly
            // with no map step, because the data already has the ResponseAllAvailableDeposits
            // type.
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseAllAvailableDeposits::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun fetchDepositFilter(): RequestResult<ResponseDepositFilter> {
        return withContext {
            val response = bankRestApi.getDepositFilter()
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositFilterDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { model ->
                ResponseDepositFilter(
                    model
                )
            }
        }
    }

    override suspend fun fetchDepositOfferDetail(
        id: Int,
        currency: String
    ): RequestResult<ResponseDepositOfferDetail> {
        return withContext {
            val response = bankRestApi.getDepositOfferDetail(id, currency)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositOfferDetailDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { model -> ResponseDepositOfferDetail(model) }
        }
    }

    override suspend fun fetchDepositOfferInfo(request: RequestDepositOffer): RequestResult<ResponseDepositOfferInfo> {
        return withContext {
            val response = bankRestApi.getDepositOfferInfo(request)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositOfferInfoDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { model -> ResponseDepositOfferInfo(model) }
        }
    }

    override suspend fun fetchFilials(): RequestResult<ResponseFilials> {
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.fetchFilialsList()
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { list -> ResponseFilials(list) }
        }
    }

    /**
     * This copies the constructor parameter into the property, because the parameter is not
     * declared as a val.
     */
    init {
        this.bankRestApi = bankRestApi
    }
}
