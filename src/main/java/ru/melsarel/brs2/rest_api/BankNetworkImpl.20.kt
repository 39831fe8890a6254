package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ResponseBody
import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.fast_payment.Me2meConfirmDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentActivation
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestMe2meCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentOption
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseMe2meConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferCreateDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

class BankNetworkImpl(
    private val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun createFastPaymentAbroad(
        request: RequestFastPaymentAbroadTransferCreate
    ): RequestResult<ResponseFastPaymentAbroadTransferCreate> = withContext {
        // Only the status code and the error body are read, so the body type is not needed here.
        val response: Response<*> = bankRestApi.createFastPaymentAbroad(request)
        // Codes 601 and 607 carry the payload in the error body
        val result: RequestResult<FastPaymentAbroadTransferCreateDTO> =
            if (response.code() != 601 && response.code() != 607) {
                // Codes other than 601 and 607 are never parsed here. Their handling is left to
                // handleErrors.
                RequestResult.Failure(response.handleErrors())
            } else {
                val body: ResponseBody? = response.errorBody()
                // The error body can be read only once, because OkHttp's string() consumes and
                // closes it. A missing body or a JSON null falls through to a Failure carrying the
                // HTTP code.
                body?.string()?.let { json ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(FastPaymentAbroadTransferCreateDTO::class.java).fromJson(json)
                }?.let { RequestResult.Success(it) }
                    ?: RequestResult.Failure(
                        ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                    )
            }
        // This wraps the parsed DTO into the type the BankNetwork contract returns.
        result.map {
            ResponseFastPaymentAbroadTransferCreate(it)
        }
    }


    override suspend fun createFastPaymentActivation(contractId: Int): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.createFastPaymentActivation(
                RequestFastPaymentActivation(contractId)
            )
            // The 601 code and its OTP payload are handled inside mapToBaseResponseError601OTP.
            response.mapToBaseResponseError601OTP().map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentCard(contractId: Int): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.createFastPaymentCard(RequestFastPaymentActivation(contractId))
            response.mapToBaseResponseError601OTP().map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentDeactivation(): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.createFastPaymentDeactivation()
            response.mapToBaseResponseError601OTP().map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentFavoriteBank(): RequestResult<ResponseFastPaymentOption> =
        withContext {
            val response = bankRestApi.createFastPaymentFavoriteBank()
            response.mapToBaseResponseError601OTP().map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentMe2me(request: RequestMe2meCreate): RequestResult<ResponseFastPaymentOption> =
        withContext {
            // Only the status code and the error body are read, so the body type is not needed
            // here.
            val response: Response<*> = bankRestApi.createFastPaymentMe2me(request)
            // Codes 601 and 607 carry the OTP payload in the error body
            val result: RequestResult<OtpDTO> =
                if (response.code() != 601 && response.code() != 607) {
                    RequestResult.Failure(response.handleErrors())
                } else {
                    val body: ResponseBody? = response.errorBody()
                    // The error body can be read only once, because string() consumes and closes
                    // it. A missing body or a JSON null becomes a Failure carrying the HTTP code.
                    body?.string()?.let { json ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(json)
                    }?.let { RequestResult.Success(it) }
                        ?: RequestResult.Failure(
                            ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        )
                }
            result.map {
                ResponseFastPaymentOption(it)
            }
        }

    override suspend fun createFastPaymentMe2meV2(
        request: RequestMe2meCreate
    ): RequestResult<ResponseMe2meConfirm> = withContext {
        val response = bankRestApi.createFastPaymentMe2meV2(request)
        val result: RequestResult<Me2meConfirmDTO> = try {
            // A null data field is thrown as an ApiException so the catch below turns it into a
            // Failure with the HTTP code. Only ApiException is caught here, and any other
            // exception propagates to the caller.
            val data = BaseResponse.from(
                response, "Response<${Me2meConfirmDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map {
            ResponseMe2meConfirm(it)
        }
    }

}
