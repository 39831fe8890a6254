package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestAutorenewal
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentNextDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentCreate
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentConfirm
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalStringDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestCancelRegularTransfer
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * BankNetwork over bankRestApi. The internal constructor keeps instances from being created
 * outside this module.
 */
class BankNetworkImpl internal constructor(
    val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun depositAutorenewal(
        id: Int,
        enabled: Boolean
    ): RequestResult<ResponseOtpOperationCreate> = withContext {
        val request = RequestAutorenewal(id, enabled)
        // The OTP payload is wrapped in ResponseOtpOperationCreate, the same result type that
        // dynamicPaymentsCreate returns.
        return@withContext mapToBaseResponseError601OTP(bankRestApi.depositAutorenewal(request))
            .map { otpDTO -> ResponseOtpOperationCreate(otpDTO) }
    }

    override suspend fun disableRegularPayment(actionId: Int): RequestResult<OtpDTO> =
        withContext {
            val response = bankRestApi.disableRegularPayment(actionId)

            return@withContext when (response.code()) {
                // 601 and 607 carry the OTP data in the error body
                601, 607 -> {
                    // A new Moshi instance with KotlinJsonAdapterFactory is built on each call. It
                    // parses the error body as OtpDTO.
                    val otpDTO = response.errorBody()?.string()?.let {
                        Moshi
                            .Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)
                    }

                    otpDTO?.let {
                        RequestResult.Success(it)
                    }
                        ?: RequestResult.Failure(
                            ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        )
                }

                else -> RequestResult.Failure(handleErrors(response))
            }
        }

    override suspend fun disableRegularTransfer(actionId: Int): RequestResult<OtpDTO> =
        withContext {
            val request = RequestCancelRegularTransfer(actionId)
            val response = bankRestApi.disableRegularTransfer(request)

            // Only 601 and 607 can give a Success here. Every other status, including 2xx, goes to
            // handleErrors and becomes a Failure.
            val result = when (response.code()) {
                601, 607 -> {
                    // string() reads the error body to its end, so it can be parsed only once per
                    // response.
                    val otpDTO = response.errorBody()?.string()?.let {
                        Moshi
                            .Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpWithAdditionalStringDTO::class.java)
                            .fromJson(it)
                    }

                    // A missing error body or a JSON null body leaves otpDTO null. This becomes a
                    // Failure that carries the 601 or 607 code.
                    if (otpDTO != null) {
                        RequestResult.Success(otpDTO)
                    } else {
                        RequestResult.Failure(
                            ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        )
                    }
                }

                else -> RequestResult.Failure(handleErrors(response))
            }

            // Only the nested OtpDTO is returned, and the additional string is dropped so the
            // result type matches disableRegularPayment.
            return@withContext result.map { it.otpDTO }
        }

    override suspend fun dynamicPaymentsConfirm(request: RequestOperationConfirmWithoutValue): RequestResult<ResponseDynamicPaymentConfirm> =
        withContext {
            val response = bankRestApi.dynamicPaymentsConfirm(request)

            // Only ApiException is turned into a Failure, whether it comes from BaseResponse.from
            // or from missing data. Any other exception is passed to the caller.
            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${ResponseDynamicPaymentConfirm::class.simpleName}> map to BaseResponse"
                ).data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }

            return@withContext result
        }

    override suspend fun dynamicPaymentsCreate(request: RequestDynamicPaymentCreate): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            val response = bankRestApi.dynamicPaymentsCreate(request)

            val result = when (response.code()) {
                601, 607 -> {
                    val otpDTO = response.errorBody()?.string()?.let {
                        Moshi
                            .Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)
                    }

                    if (otpDTO != null) {
                        RequestResult.Success(otpDTO)
                    } else {
                        RequestResult.Failure(
                            ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                        )
                    }
                }

                else -> RequestResult.Failure(handleErrors(response))
            }

            // A Failure passes through map unchanged, and only a Success is wrapped.
            return@withContext result.map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun dynamicPaymentsNext(request: RequestDynamicPaymentNext): RequestResult<ResponseDynamicPaymentNext> =
        withContext {
            val response = bankRestApi.dynamicPaymentsNext(request)

            val result = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${DynamicPaymentNextDTO::class.simpleName}> map to BaseResponse"
                ).data
                    ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }

            // The DTO from BaseResponse is wrapped in ResponseDynamicPaymentNext. A Failure passes
            // through unchanged.
            return@withContext result.map { ResponseDynamicPaymentNext(it) }
        }

}
