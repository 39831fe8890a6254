package ru.melsarel.brs2.rest_api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCreditCardDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.Otp3dsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportCreateDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestCreateInsuranceSportClientAcceptance
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportClientAcceptanceCreate
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCreateInternalTransfer
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors

/**
 * Adapts BankRestApi calls to BankNetwork, turning each HTTP response into a RequestResult.
 */
class BankNetworkImpl(private val bankRestApi: BankRestApi) : BankNetwork {

    override suspend fun createInsuranceSportClientAcceptance(
        request: RequestCreateInsuranceSportClientAcceptance
    ): RequestResult<ResponseInsuranceSportClientAcceptanceCreate> =  withContext {
        val response = bankRestApi.createInsuranceSportClientAcceptance(request)
        // Only ApiException becomes a Failure. Any other exception from the call or the mapping
        // propagates to the caller.
        val result: RequestResult<InsuranceSportCreateDTO> = try {
            // A parsed response with null data is treated as an error, and the ApiException keeps
            // the HTTP status code.
            val data = BaseResponse.from(
                response,
                "Response<${InsuranceSportCreateDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // Wraps the DTO in the response type expected by BankNetwork.
        result.map {
            ResponseInsuranceSportClientAcceptanceCreate(it)
        }
    }


    override suspend fun createInternalTransfer(
        request: RequestClientTransfer
    ): RequestResult<ResponseCreateInternalTransfer> =  withContext {
        val response = bankRestApi.createInternalTransfer(request)
        // 601 and 607 carry the OTP data in the error body
        val responseResult: RequestResult<OtpWithAdditionalDataDTO> =
            if (response.code() == 601 || response.code() == 607) {
                // string() drains the error body, so it can be read only once. A missing body
                // falls through to the Failure built from the status code.
                val body = response.errorBody()?.string()
                body?.let {
                    // KotlinJsonAdapterFactory lets Moshi build an adapter for the Kotlin DTO by
                    // reflection. A new Moshi instance is built on every call.
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val jsonAdapter: JsonAdapter<OtpWithAdditionalDataDTO> = moshi.adapter(
                        OtpWithAdditionalDataDTO::class.java
                    )
                    // fromJson returns null for a JSON null literal, which also ends in the
                    // status-code Failure below.
                    jsonAdapter.fromJson(it)
                }?.let { RequestResult.Success(it) }
                    ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            } else RequestResult.Failure(response.handleErrors())
        responseResult.map { ResponseCreateInternalTransfer(it) }
    }

    override suspend fun createInternalTransfer3ds(
        request: RequestClientTransfer
    ): RequestResult<Otp3dsDTO> =  withContext {
        val response = bankRestApi.createInternalTransfer3ds(request)
        try {
            // Unlike the other endpoints, the 3DS transfer reads its OTP from the normal body, not
            // from a 601/607 error body.
            val data = BaseResponse.from(
                response,
                "Response<${Otp3dsDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun createInternalTransferOTP(
        request: RequestClientTransfer
    ): RequestResult<OtpWithAdditionalDataDTO> =  withContext {
        val response = bankRestApi.createInternalTransferOtp(request)
        // 601 and 607 carry the OTP data in the error body
        if (response.code() == 601 || response.code() == 607) {
            val body = response.errorBody()?.string()
            body?.let {
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                val jsonAdapter: JsonAdapter<OtpWithAdditionalDataDTO> = moshi.adapter(
                    OtpWithAdditionalDataDTO::class.java
                )
                jsonAdapter.fromJson(it)
            }?.let { RequestResult.Success(it) }
                ?: RequestResult.Failure(
                    ApiException(
                        BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        response.code()
                    )
                )
        } else RequestResult.Failure(response.handleErrors())
    }

    override suspend fun createIssueCreditCard(
        request: RequestIssueCreditCard
    ): RequestResult<ResponseIssueCreditCard> =  withContext {
        val response = bankRestApi.createIssueCreditCard(request)
        val result: RequestResult<IssueCreditCardDTO> = try {
            val data = BaseResponse.from(
                response,
                "Response<${IssueCreditCardDTO::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map {
            ResponseIssueCreditCard(it)
        }
    }

    override suspend fun createIssueCreditCardFront(
        request: RequestIssueCreditCardFront
    ): RequestResult<ResponseIssueCreditCardFront> =  withContext {
        val response = bankRestApi.createIssueCreditCardFront(request)
        try {
            // The type named in the label only affects the mapping message text.
            val data = BaseResponse.from(
                response,
                "Response<${ResponseIssueCreditCardFront::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    companion object {
    }
}
