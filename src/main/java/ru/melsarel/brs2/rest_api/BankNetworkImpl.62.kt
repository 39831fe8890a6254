package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.address.RegionDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseRefinancingProduct
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularPayDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularTransferDetailDTO
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceSourceList
import ru.melsarel.brs2.rest_api.model.reissue_card.ReissueCardFormInformationDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseReissueCardInformation
import ru.melsarel.brs2.rest_api.model.showcase.RejectionDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import timber.log.Timber

/**
 * Each call fetches a response from bankRestApi and turns a missing payload or an ApiException
 * into RequestResult.Failure, so callers get a result instead of a thrown ApiException.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun getRefinanceInfo(): RequestResult<ResponseRefinanceInfo> {
        return withContext {
            // The request runs outside the try, so only ApiException is turned into Failure; any
            // other exception from the call or from mapping reaches the caller.
            val response = bankRestApi.getRefinanceInfo()
            try {
                // A null data field is treated as an error: it throws ApiException with the short
                // default message and the HTTP status code, so Success never holds null.
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseRefinanceInfo::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                // The caught ApiException is passed on unchanged, keeping its message and status
                // code for the caller.
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getRefinanceProduct(): RequestResult<ResponseRefinancingProduct> {
        return withContext {
            val response = bankRestApi.getRefinanceProduct()
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseRefinancingProduct::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getRefinanceSourceList(): RequestResult<ResponseRefinanceSourceList> {
        return withContext {
            val response = bankRestApi.getRefinanceSourceList()
            // The result is kept in a value so it can be wrapped after the try/catch.
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The ResponseRefinanceSourceList constructor runs outside the ApiException handler,
            // so an exception it throws is not turned into Failure.
            result.map { ResponseRefinanceSourceList(it) }
        }
    }

    override suspend fun getRegions(): RequestResult<List<RegionDTO>> {
        return withContext {
            val response = bankRestApi.getRegions()
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getRegularPayDetail(actionId: Int): RequestResult<RegularPayDetailDTO> {
        return withContext {
            val response = bankRestApi.getRegularPayDetail(actionId)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${RegularPayDetailDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getRegularTransferDetail(actionId: Int): RequestResult<RegularTransferDetailDTO> {
        return withContext {
            val response = bankRestApi.getRegularTransferDetail(actionId)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${RegularTransferDetailDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun getReissueCardInformation(cardId: Int): RequestResult<ResponseReissueCardInformation> {
        // Unlike the calls above, this one passes the Context and Dispatchers.IO to withContext.
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getReissueCardInformation(cardId)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ReissueCardFormInformationDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The ResponseReissueCardInformation constructor runs outside the ApiException
            // handler, so an exception it throws is not turned into Failure.
            result.map {
                ResponseReissueCardInformation(it)
            }
        }
    }

    override suspend fun getRejectList(id: Int): RequestResult<List<RejectionDTO>> {
        Timber.i("call method getRejectList")
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.getRejectList(id)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                // This logs the whole returned list, and only on success.
                Timber.i("call method getRejectList returns $data")
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }
}
