package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.address.SettlementDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.ResponseMBSecondZoneBanners
import ru.melsarel.brs2.rest_api.model.short_link.ResponseLinkMatching
import ru.melsarel.brs2.rest_api.model.sign.MelbevexRegisterDTO
import ru.melsarel.brs2.rest_api.model.sms_service.SmsNotificationStatusDTO
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationStatus
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Calls to the bank REST API; each result is wrapped in a RequestResult.
class BankNetworkImpl(
    private val context: Context,
) : BankNetwork {

    /**
     * The REST client is built once, when this object is created, and every call below reuses it.
     */
    private val bankRestApi: BankRestApi = BankRestApiProvider(context).getOrBuild()

    override suspend fun getRequisites(contractId: Int): RequestResult<ResponseBody> {
        return withContext(context, Dispatchers.IO) {
            // Only the mapping below sits inside the try, so anything thrown by this call itself
            // is not turned into a Failure and reaches the caller.
            val data = bankRestApi.getRequisites(contractId = contractId)

            val responseBaseModel = try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${ResponseBody::class.simpleName}> map to BaseResponse"
                    )
                // The throw on null data is inside the try, so an empty payload becomes a Failure
                // that carries this response's HTTP code instead of escaping.
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                // Only ApiException is converted here; any other exception type propagates to the
                // caller.
                RequestResult.Failure(apiException)
            }

            responseBaseModel
        }
    }

    override suspend fun getSecondZoneBanners(): RequestResult<ResponseMBSecondZoneBanners> {
        return withContext {
            val data = bankRestApi.getSecondZoneBanners()

            val responseBaseModel = try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${List::class.simpleName}> map to BaseResponse"
                    )
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }

            // The list is wrapped in the response model that the interface returns.
            responseBaseModel.map { body ->
                ResponseMBSecondZoneBanners(
                    banners = body,
                )
            }
        }
    }

    override suspend fun getSessionStatus(): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.getSessionStatus()

            return@withContext try {
                // The payload is read but never used, so a null body still counts as success; only
                // an ApiException from the mapping gives a Failure.
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getSettlements(parentId: Int): RequestResult<List<SettlementDTO>> {
        return withContext {
            val data = bankRestApi.getSettlements(parentId = parentId)

            return@withContext try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${List::class.simpleName}> map to BaseResponse"
                    )
                // A null list becomes a Failure, but an empty list is non-null and still comes
                // back as a Success.
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }


    override suspend fun getSettlementsByZip(zip: String): RequestResult<List<SettlementDTO>> {
        return withContext {
            val data = bankRestApi.getSettlementsByZip(zip = zip)
            // The lookup call is outside the try, as in the other methods, so its own exceptions
            // are not converted.
            return@withContext try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${List::class.simpleName}> map to BaseResponse"
                    )
                // As with settlements by parent, a null list fails while an empty one succeeds.
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getShortLinkInfo(shortLink: String): RequestResult<ResponseLinkMatching> {
        return withContext {
            val response = bankRestApi.getShortLinkInfo(shortLink)

            return@withContext try {
                val body = BaseResponse.from(
                    response,
                    "Response<${ResponseLinkMatching::class.simpleName}> map to BaseResponse"
                )
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getSipCallCredentials(): RequestResult<MelbevexRegisterDTO> {
        return withContext {
            val response = bankRestApi.getSipCallCredentials()
            return@withContext try {
                val body = BaseResponse.from(
                    response,
                    "Response<${MelbevexRegisterDTO::class.simpleName}> map to BaseResponse"
                )
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }
        }
    }

    override suspend fun getSmsNotificationStatus(contractId: Int): RequestResult<ResponseSmsNotificationStatus> {
        return withContext(context, Dispatchers.IO) {
            val data = bankRestApi.getSmsNotificationStatus(contractId = contractId)

            val responseBaseModel = try {
                val body =
                    BaseResponse.from(
                        data,
                        "Response<${SmsNotificationStatusDTO::class.simpleName}> map to BaseResponse"
                    )
                RequestResult.Success(
                    body.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, data.code())
                )
            } catch (apiException: ApiException) {
                RequestResult.Failure(apiException)
            }

            // The DTO is wrapped in the response model that the interface returns.
            responseBaseModel.map { body ->
                ResponseSmsNotificationStatus(
                    smsNotificationStatus = body
                )
            }
        }
    }
}
