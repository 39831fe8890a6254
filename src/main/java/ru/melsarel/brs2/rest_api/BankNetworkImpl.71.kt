package ru.melsarel.brs2.rest_api

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseServicePayee
import ru.melsarel.brs2.rest_api.model.deposit.DepositFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositFilter
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositFilter
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.my_bank.RequestCardOrderLog
import ru.melsarel.brs2.rest_api.model.sign.RequestLogin
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP
import timber.log.Timber

/**
 * Implements BankNetwork over BankRestApi. Each call maps a Retrofit-style response to
 * RequestResult, turning ApiException into Failure instead of throwing it.
 */
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val cookieManager: CookieManagerImpl
) : BankNetwork {

    override suspend fun loadServicesListHousingAndCommunal(): RequestResult<ResponseServicePayee> {
        return withContext {
            val response = bankRestApi.loadServicesListHousingAndCommunal()
            // Only ApiException is caught. Any other exception propagates to the caller.
            val result = try {
                // A successful response with null data is still a Failure, carrying the HTTP code.
                val data = BaseResponse.from(
                    response,
                    "Response<${List::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // map only transforms a Success. A Failure passes through unchanged.
            result.map { ResponseServicePayee(it) }
        }
    }

    override suspend fun logViewCreditCardOrder(request: RequestCardOrderLog): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.logViewCreditOrder(request)
            try {
                // The data is discarded. The call is kept because BaseResponse.from throws
                // ApiException for an error response, which becomes a Failure.
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    /**
     * This silences Android lint's hardware-identifier check for this method.
     */
    @SuppressLint("HardwareIds")
    override suspend fun login(
        login: String,
        password: String,
        confirmation: ConfirmationDTO?
    ): RequestResult<ResponseLogin> =
        withContext(context, Dispatchers.IO) {
            val deviceInfo = getDeviceInfo()
            // The full device info is written to the info log on every login attempt.
            Timber.i(deviceInfo.toString())
            val request = RequestLogin(
                login = login,
                password = password,
                deviceInfo = deviceInfo.device,
                clientIpAddress = deviceInfo.clientIp,
                confirmation = confirmation,
                deviceInfoStatistics = deviceInfo.statistics
            )
            val response = bankRestApi.login(request)
            when (response.code()) {
                ApiException.CodeType.Otp.code -> {
                    // The OTP status is a confirmation step, not a failure. The mapped
                    // confirmation is returned so the caller can repeat login with it.
                    val responseMap = mapToBaseResponseError601OTP(response)
                    return@withContext responseMap.map {
                        ResponseLogin(confirmation = it)
                    }
                }
                // 611 and 612 carry the client id and authorization flag in the error body
                611, 612 -> {
                    val errorBody = response.errorBody()
                    if (response.code() != 611 && response.code() != 612 || errorBody == null) {
                        return@withContext RequestResult.Failure(handleErrors(response))
                    }
                    val jsonObject = JSONObject(errorBody.string())
                    // Success here comes from an error status. clientId and authorized are read
                    // from the error body, and isAuthPhrase is always true on this path.
                    return@withContext RequestResult.Success(
                        ResponseLogin(
                            clientId = jsonObject.getLong("clientId"),
                            authorized = jsonObject.getBoolean("authorized"),
                            token = cookieManager.cookie.toList()
                                .getPairCookie("ACCESS_TOKEN")?.second,
                            isAuthPhrase = true
                        )
                    )
                }
                else -> {
                    return@withContext try {
                        val data = BaseResponse.from(
                            response,
                            "Response<${ResponseLogin::class.simpleName}> map to BaseResponse"
                        ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        // The body's token field is overwritten with the ACCESS_TOKEN cookie
                        // value, or null if there is none.
                        data.token = cookieManager.cookie.toList()
                            .getPairCookie("ACCESS_TOKEN")?.second
                        RequestResult.Success(data)
                    } catch (e: ApiException) {
                        RequestResult.Failure(e)
                    }
                }
            }
        }

    override suspend fun markStoryAsViewed(id: Int): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.markStoryAsViewed(id)
            try {
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun matchDeposit(request: RequestDepositFilter): RequestResult<ResponseDepositFilter> =
        withContext {
            val response = bankRestApi.postDepositFilter(request)
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DepositFilterDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseDepositFilter(it) }
        }

    override suspend fun nextStepServiceDynamicSubscription(request: RequestDynamicSubscriptionsNextStep): RequestResult<ResponseDynamicSubscriptionsStep> {
        return withContext {
            val response = bankRestApi.nextServiceDynamicSubscription(request)
            try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicSubscriptionsStep::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

}
