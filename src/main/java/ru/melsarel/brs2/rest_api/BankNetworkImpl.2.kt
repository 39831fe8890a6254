package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult.Failure
import ru.melsarel.brs2.rest_api.RequestResult.Success
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferDetailDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferDetail
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.C2GRequest
import ru.melsarel.brs2.rest_api.model.sign.phone.request.RequestPhoneAuth
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhone
import ru.melsarel.brs2.rest_api.model.transfer.C2gTransferResultDTO
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseC2gTransferResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl
import ru.melsarel.brs2.rest_api.utils.handleErrors

/**
 * Each call runs inside withContext and returns a RequestResult; auth tokens come from the cookies
 * held by cookieManager.
 */
class BankNetworkImpl(
    private val bankRestApi: BankRestApi,
    private val cookieManager: CookieManagerImpl
) : BankNetwork {

    override suspend fun authPhoneWithPassword(
        phone: String,
        password: String,
        token: String?
    ): RequestResult<ResponsePhone> = withContext {
        val info = getDeviceInfo()
        val requestBody = RequestPhoneAuth(
            phone = phone,
            password = password,
            subscribeAuth = token,
            deviceOwner = info.device,
            clientIp = info.clientIp,
            statistics = info.statistics
        )
        val response = bankRestApi.authPhoneWithPassword(requestBody)
        // Codes 611 and 612 carry the client data in the error body: the device still has to be bound
        if (response.code() == 611 || response.code() == 612) {
            val errorBody = response.errorBody()
            if ((response.code() == 611 || response.code() == 612) && errorBody != null) {
                // org.json getLong and getBoolean throw if clientId or authorized is missing or
                // has the wrong type, so a malformed error body does not become a Failure here.
                val obj = JSONObject(errorBody.string())
                // The token is read from the ACCESS_TOKEN cookie in cookieManager after the call;
                // if no such cookie exists, token is null on this path.
                val pairCookie = cookieManager.cookie.toList().getPairCookie("ACCESS_TOKEN")
                val result = ResponsePhone(
                    clientId = obj.getLong("clientId"),
                    authorized = obj.getBoolean("authorized"),
                    token = pairCookie?.second,
                    deviceForBind = true
                )
                return@withContext Success(result)
            } else {
                return@withContext Failure(handleErrors(response))
            }
        }
        val result = response
            .map<ResponsePhone> {
                val pairCookie = cookieManager.cookie.toList().getPairCookie("ACCESS_TOKEN")
                // The cookie takes priority, and the token passed in is used only when no
                // ACCESS_TOKEN cookie exists.
                it.token = pairCookie?.second ?: token
                it
            }
        result
    }

    override suspend fun bindDevice(): RequestResult<Unit> = withContext {
        // The response body is discarded; callers learn only success or failure.
        val response = bankRestApi.bindDevice().map<Unit> {}
        response
    }

    override suspend fun c2gTransferConfirm(request: RequestOperationConfirmWithoutValue): RequestResult<ResponseC2gTransferResult> =
        withContext {
            bankRestApi.c2gTransferConfirm(request)
                .map<C2gTransferResultDTO> { it }
                .map {
                    ResponseC2gTransferResult(it)
                }
        }

    override suspend fun c2gTransferCreate(request: C2GRequest): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            val response = bankRestApi.c2gTransferCreate(request)
            // Codes 601 and 607 return the OTP operation in the error body
            val result: RequestResult<OtpDTO> =
                if (response.code() == 601 || response.code() == 607) {
                    // The error body can be read only once; a missing body or a JSON null gives
                    // null, which becomes a Failure below.
                    val it = response.errorBody()?.string()?.let {
                        Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java).fromJson(it)
                    }
                    if (it != null) {
                        Success(it)
                    } else {
                        // This Failure keeps the HTTP code (601 or 607) with the default short
                        // message.
                        Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                    }
                } else {
                    Failure(handleErrors(response))
                }
            val result2 = result.map { ResponseOtpOperationCreate(it) }
            result2
        }

    override suspend fun calculateDepositOfferDetail(request: RequestDepositOffer): RequestResult<ResponseDepositOfferDetail> =
        withContext {
            bankRestApi.calculateDepositOfferDetail(request)
                .map<DepositOfferDetailDTO> { it }
                .map {
                    ResponseDepositOfferDetail(it)
                }
        }

    override suspend fun cancelFastPaymentSubscription(request: RequestFastPaymentSubscriptionsDelete): RequestResult<ResponseFastPaymentSubscriptionsConfirm> =
        withContext {
            bankRestApi.cancelFastPaymentSubscription(request)
                .map<ResponseFastPaymentSubscriptionsConfirm> { it }
        }

    companion object
}
