package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accruals.AccrualBlockDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualBlock
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.external_transfer.response.FullClientNameDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseFullClientName
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseHiddenProducts
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.ResponseGisAccrual
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseFavorites
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Adapts each BankRestApi call to RequestResult. A missing data payload and any ApiException
 * thrown while mapping the response both become Failure instead of propagating.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun getFavorites(): RequestResult<ResponseFavorites> = withContext {
        // This call sits outside the try, so anything it throws propagates to the caller. Only
        // ApiException raised during mapping or by the null check is turned into Failure.
        val response = bankRestApi.getFavorites()
        val result = try {
            // The string is only a label for this mapping. Null data is reported as an
            // ApiException carrying the short default message and the response code, so a response
            // without a payload still ends as Failure.
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // Converts the favorites payload into ResponseFavorites; the Failure branch goes through
        // map as well.
        map(result) { ResponseFavorites(it) }
    }

    override suspend fun getFioClient(): RequestResult<ResponseFullClientName> = withContext {
        val response = bankRestApi.getFioClient()
        val result = try {
            val data = BaseResponse.from(response, "Response<${FullClientNameDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        map(result) { ResponseFullClientName(it) }
    }

    override suspend fun getGIBDDAccruals(): RequestResult<ResponseAccrualBlock> = withContext {
        val response = bankRestApi.getGIBDDAccruals()
        val result = try {
            val data = BaseResponse.from(response, "Response<${AccrualBlockDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        map(result) { ResponseAccrualBlock(it) }
    }

    override suspend fun getGisSubscriptionsPaymentForm(id: Long): RequestResult<ResponseGisAccrual> =
        withContext {
            val response = bankRestApi.getGisSubscriptionsPaymentForm(id)
            // The try is the lambda's last expression, so its Success or Failure value is returned
            // directly, with no map step.
            try {
                val data = BaseResponse.from(response, "Response<${ResponseGisAccrual::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getGisZhkhList(name: String): RequestResult<List<String>> =
        withContext {
            val response = bankRestApi.getGisZhkhList(name)
            try {
                // The list of names is returned as is; an empty list is still Success, and only
                // null data fails.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    // Runs on the IO dispatcher through the package-level helper instead of the member wrapper
    override suspend fun getHiddenProducts(): RequestResult<ResponseHiddenProducts> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getHiddenProducts()
        val result = try {
            val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        map(result) { ResponseHiddenProducts(it) }
    }

    override suspend fun getIndividualConditionsForCreditCard(request: RequestCreditCardIndividualConditionsForm): RequestResult<ResponseCreditCardIndividualConditionsForm> =
        withContext {
            // The request object is passed to the API unchanged.
            val response = bankRestApi.getIndividualConditionsForCreditCard(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseCreditCardIndividualConditionsForm::class.simpleName}> map to BaseResponse"
                ).data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

}
