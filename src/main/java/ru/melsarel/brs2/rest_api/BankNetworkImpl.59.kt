package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.ResponseGetProducts
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperationList
import ru.melsarel.brs2.rest_api.model.promotions.PromotionBannerDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionSelection
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionDetail
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionSelections
import ru.melsarel.brs2.rest_api.model.showcase.products.ShowcaseProductDto
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import timber.log.Timber

/**
 * Adapts BankRestApi calls to BankNetwork by turning each HTTP response into a RequestResult.
 * Every method follows the same pattern: make the call, unwrap the BaseResponse, then optionally
 * wrap the payload in a response type.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {
    override suspend fun getProductShowcase(): RequestResult<out List<ShowcaseProductDto>> {
        Timber.i("call method getProductShowcase")
        // Runs on the IO dispatcher through the package-level helper
        return withContext(context, Dispatchers.IO) {
            // The request is made before the try, so only ApiException becomes a Failure. Any
            // other exception from the call reaches the caller.
            val response = bankRestApi.getProductShowcase()
            try {
                // A null payload is turned into an ApiException carrying the short default message
                // and the response's status code. So a missing payload is never returned as
                // Success.
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                Timber.i("call method getProductShowcase returns $data")
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    /**
     * Same contract as getProductShowcase, but against getProductShowcaseNew and without logging.
     */
    override suspend fun getProductShowcaseNew(): RequestResult<out List<ShowcaseProductDto>> =
        withContext {
            val response = bankRestApi.getProductShowcaseNew()
            try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getProducts(): RequestResult<ResponseGetProducts> =
        withContext {
            val response = bankRestApi.getProducts()
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // Wrapping happens after the try, so the catch covers only fetching and unwrapping,
            // not the ResponseGetProducts construction.
            result.map { ResponseGetProducts(it) }
        }

    /**
     * productIds are passed to the API as given, including an empty list.
     */
    override suspend fun getProductsQuickActions(productIds: List<ProductIdDTO>): RequestResult<ResponseQuickOperationList> =
        withContext {
            val response = bankRestApi.getProductsQuick(productIds)
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseQuickOperationList(it) }
        }

    override suspend fun getPromotionBanners(): RequestResult<List<PromotionBannerDetailDTO>> =
        withContext {
            val response = bankRestApi.getPromotionBanners()
            try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * Lookup by numeric id; getPromotionDetailByCode below yields the same ResponsePromotionDetail
     * wrapper from a string code.
     */
    override suspend fun getPromotionDetail(id: Int): RequestResult<ResponsePromotionDetail> =
        withContext {
            val response = bankRestApi.getPromotionDetail(id)
            val result = try {
                val data = BaseResponse.from(response, "Response<${PromotionDetailDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponsePromotionDetail(it)
            }
        }

    override suspend fun getPromotionDetailByCode(code: String): RequestResult<ResponsePromotionDetail> =
        withContext {
            val response = bankRestApi.getPromotionDetailByCode(code)
            val result = try {
                val data = BaseResponse.from(response, "Response<${PromotionDetailDTO::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponsePromotionDetail(it)
            }
        }

    /**
     * The selection criteria go to the post endpoint as the request body. The returned list is
     * wrapped in ResponsePromotionSelections only on success.
     */
    override suspend fun getPromotionSuggestions(request: RequestPromotionSelection): RequestResult<ResponsePromotionSelections> =
        withContext {
            val response = bankRestApi.postPromotionSelections(request)
            val result = try {
                val data = BaseResponse.from(response, "Response<${List::class.simpleName}> map to BaseResponse").data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map {
                ResponsePromotionSelections(it)
            }
        }
}
