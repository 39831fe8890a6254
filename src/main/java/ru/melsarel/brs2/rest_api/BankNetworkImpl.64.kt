package ru.melsarel.brs2.rest_api

import android.content.Context
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult.Failure
import ru.melsarel.brs2.rest_api.RequestResult.Success
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseStatementInfo
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.my_bank.stories.ResponseStories
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseSpendOperations
import ru.melsarel.brs2.rest_api.utils.ApiException

/**
 * Each call maps the API response into a RequestResult, wrapping the payload in its response
 * model.
 */
class BankNetworkImpl(private val context: Context, private val bankRestApi: BankRestApi) :
    BankNetwork {

    override suspend fun getSpendOperations(
        productType: String,
        cardId: Int,
        contractId: Int,
        date: String
    ): RequestResult<ResponseSpendOperations?> = withContext {
        bankRestApi.getSpendOperations(productType, cardId, contractId, date)
            .toRequestResult()
            .map(
                { spendOperations ->
                    ResponseSpendOperations(spendOperations)
                }
            )
    }

    override suspend fun getStateFastPayment(): RequestResult<ResponseFastPayment?> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getStateFastPayment().toRequestResult().map({ response ->
                ResponseFastPayment(dto = response)
            })
        }

    override suspend fun getStateFastPaymentFavoriteBank(): RequestResult<Boolean?> = withContext {
        val data = bankRestApi.getStateFastPaymentFavoriteBank()
        // A 204 response has no body, so it yields false, the same as a body whose isBRS is null.
        return@withContext when (data.code()) {
            HttpURLConnection.HTTP_OK,
            HttpURLConnection.HTTP_NO_CONTENT -> Success(data.body()?.isBRS ?: false)

            else -> Failure(ApiException(data.message()))
        }
    }

    override suspend fun getStatementInfo(): RequestResult<ResponseStatementInfo> = withContext(
        context, Dispatchers.IO
    ) {
        bankRestApi.getStatementInfo().toRequestResult().map {
            ResponseStatementInfo(it)
        }
    }

    override suspend fun getStatementSourceProductList(
        cashMethod: String
    ): RequestResult<ResponseProductList> =
        withContext(context, Dispatchers.IO) {
            // The "STATEMENT_ORDER" transfer type together with the cash method selects which
            // source products are listed for a statement order.
            val data = bankRestApi.postSourceList(
                RequestTransferType("STATEMENT_ORDER", cashMethod = cashMethod)
            ).toRequestResult()
            return@withContext data.map {
                ResponseProductList(it)
            }
        }

    override suspend fun getStickerInfo() = withContext {
        bankRestApi.getStickerInfo().toRequestResult()
    }

    override suspend fun getStories() = withContext {
        bankRestApi
            .getStories()
            .toRequestResult()
            .map { result -> ResponseStories(result) }
            .isSuccess { result -> result?.list?.isNotEmpty() ?: false }
    }
}
