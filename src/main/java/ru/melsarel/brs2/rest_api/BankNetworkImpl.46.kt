package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.address.DistrictDTO
import ru.melsarel.brs2.rest_api.model.deposit.DefaultDepositOfferFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferShortDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOfferShorts
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositInfo
import ru.melsarel.brs2.rest_api.model.documents.ResponsePreviewScreen
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseBase64File
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Deposit, district, document and digital offer requests of the bank network.
// Each response is unwrapped through BaseResponse; a missing body becomes an
// ApiException, and the outcome is returned as a RequestResult.
class BankNetworkImpl(
    private val context: Context,
    private val uiEvents: UiEvents?,
    baseUrl: String,
    engine: RestApiEngine,
    private val fileDownloader: FileDownloader
) : BankNetwork {
    private var networkJob = SupervisorJob()

    /**
     * Internal, so other classes in this module use the same client instance.
     */
    internal val bankRestApi = BankRestApi(
        baseUrl = baseUrl,
        tokenClearer = this::clearCurrentApiToken,
        engine = engine
    )

    override suspend fun getDepositDetailInfo(id: Int): RequestResult<ResponseDepositInfo> =
        withContext(context, Dispatchers.IO) {
            // The request runs outside the try, so anything the call itself throws reaches the
            // caller instead of becoming a Failure.
            val response = bankRestApi.getDepositDetailInfo(id)
            val result: RequestResult<DepositInfoDTO> = try {
                // A body whose data is null becomes an ApiException with the HTTP status, so a 200
                // with no data is a Failure carrying code 200 rather than a Success with null.
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositInfoDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // The DTO is wrapped only after the try, so a Failure passes through untouched and
            // only a Success gets converted.
            map(result) {
                ResponseDepositInfo(it)
            }
        }

    override suspend fun getDepositOfferFilter(): RequestResult<DefaultDepositOfferFilterDTO> =
        withContext {
            val response = bankRestApi.getDepositOfferFilter()
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DefaultDepositOfferFilterDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getDepositOffers(request: RequestDepositOfferShorts): RequestResult<List<DepositOfferShortDTO>> =
        withContext {
            val response = bankRestApi.getDepositOffers(request)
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

    override suspend fun getDetailInfoDynamicSubscription(
        request: RequestDynamicAccrualDetail
    ): RequestResult<ResponseDynamicAccrualDetail> =
        withContext {
            val response = bankRestApi.getDetailInfoDynamicSubscription(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicAccrualDetail::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun getDigitalOfferPdf(): RequestResult<String> =
        withContext {
            val response = bankRestApi.getDigitalOfferPdf()
            val result: RequestResult<ResponseBase64File> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseBase64File::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // Only the string field of ResponseBase64File is returned, so the caller receives the
            // encoded file content and not the wrapper.
            map(result) {
                it.data
            }
        }

    override suspend fun getDistricts(parentId: Int): RequestResult<List<DistrictDTO>> =
        withContext {
            val response = bankRestApi.getDistricts(parentId)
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

    override suspend fun getDocumentPdf(id: Long): RequestResult<ResponseGetDocument> =
        withContext {
            val response = bankRestApi.getDocumentPdf(id)
            val result: RequestResult<ResponseBody> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseBody::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // saveFile runs inside map, outside the try, so an exception it throws is not caught
            // here and does not become a Failure.
            map(result) {
                ResponseGetDocument(
                    fileDownloader.saveFile(it)
                )
            }
        }

    override suspend fun getDocumentPreviewScreen(id: Int): RequestResult<ResponsePreviewScreen> =
        withContext {
            val response = bankRestApi.getDocumentPreviewScreen(id)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponsePreviewScreen::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

}
