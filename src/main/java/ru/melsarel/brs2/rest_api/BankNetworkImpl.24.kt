package ru.melsarel.brs2.rest_api

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualPayment
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestQrCodeTransferForeignCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestReceiptsViewSwitchingOperation
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmationWithoutOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpQRTransferDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePersonalPhoneNumber
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferCreate
import ru.melsarel.brs2.rest_api.model.qr_payments.response.ResponseQrTransferCreate
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError607WithoutOTP

class BankNetworkImpl constructor(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {
    /**
     * This is the only call that passes the Context and Dispatchers.IO to withContext explicitly.
     */
    override suspend fun createPayment(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: PaymentFieldsDTO
    ): RequestResult<ResponseConfirmationWithoutOTP> = withContext(context, dispatcher = Dispatchers.IO) {
        // receiverId is sent as target and categoryId as contractId. Unlike the other calls,
        // errors are mapped with the 607 without-OTP helper.
        bankRestApi.createPayment(
            name = name,
            target = receiverId,
            contractId = categoryId,
            body = body
        ).mapToBaseResponseError607WithoutOTP().map { value -> ResponseConfirmationWithoutOTP(value) }
    }

    /**
     * Returns Success only when a 601 or 607 response carries a parseable OtpDTO.
     */
    override suspend fun createPaymentDynamicSubscription(
        request: RequestDynamicAccrualPayment
    ): RequestResult<OtpDTO> = withContext {
        bankRestApi.createPaymentDynamicSubscription(
            request = request
        ).let {
            // Codes 601 and 607 carry the confirmation data in the error body
            if (it.code() == 601 || it.code() == 607) {
                // Retrofit treats any status outside 200..299 as unsuccessful, so the 601/607
                // payload is only in errorBody(). string() consumes that body, so it can be read
                // only once. If the body is missing or parses to null, the caller gets a Failure
                // with the short default message and the original code.
                it.errorBody()?.string()?.let { body ->
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(body)?.let { dto ->
                            RequestResult.Success(dto)
                        }
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, it.code()))
            } else {
                // Every other status, 2xx included, goes through handleErrors and is returned as a
                // Failure.
                RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun createPersonalPhoneChange(
        request: RequestChangePersonalPhoneNumber
    ): RequestResult<ResponseOtpOperationCreate> = withContext {
        bankRestApi.createPersonalPhoneChange(
            request = request
        ).mapToBaseResponseError601OTP().map {
            ResponseOtpOperationCreate(it)
        }
    }

    override suspend fun createQrCodeTransfer(
        request: RequestQrCodeTransferCreate
    ): RequestResult<ResponseQrTransferCreate> = withContext {
        bankRestApi.createQrCodeTransfer(
            request = request
        ).let {
            when(it.code()) {
                // Same 601/607 handling as createPaymentDynamicSubscription, but the error body is
                // parsed as OtpQRTransferDTO.
                601, 607 -> {
                    it.errorBody()?.string()?.let { errorForm ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpQRTransferDTO::class.java).fromJson(
                                errorForm
                            )
                    }?.let { result ->
                        RequestResult.Success(result)
                    } ?: RequestResult.Failure(
                        ApiException(
                            BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            it.code()
                        )
                    )
                }
                else -> RequestResult.Failure(it.handleErrors())
            }
        }.map { ResponseQrTransferCreate(it) }
    }

    override suspend fun createQrCodeTransferForeign(
        request: RequestQrCodeTransferForeignCreate
    ): RequestResult<OtpDTO> = withContext {
        bankRestApi.createQrCodeTransferForeign(
            request = request
        ).let {
            when(it.code()) {
                // Same 601/607 handling as createPaymentDynamicSubscription, but there is no
                // wrapping step, so the OtpDTO is returned as is.
                601, 607 -> {
                    it.errorBody()?.string()?.let { errorForm ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(
                                errorForm
                            )
                    }?.let { result ->
                        RequestResult.Success(result)
                    } ?: RequestResult.Failure(
                        ApiException(
                            BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            it.code()
                        )
                    )
                }
                else -> RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun createReceiptsViewSwitching(
        request: RequestReceiptsViewSwitchingOperation
    ): RequestResult<OtpDTO> = withContext {
        bankRestApi.createReceiptsViewSwitching(
            request = request
        ).let {
            when(it.code()) {
                // Same 601/607 handling as createQrCodeTransferForeign, and the OtpDTO is likewise
                // returned as is.
                601, 607 -> {
                    it.errorBody()?.string()?.let { errorForm ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(
                                errorForm
                            )
                    }?.let { result ->
                        RequestResult.Success(result)
                    } ?: RequestResult.Failure(
                        ApiException(
                            BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            it.code()
                        )
                    )
                }
                else -> RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun createRefinance(
        request: RequestRefinancing
    ): RequestResult<OtpDTO> = withContext {
        bankRestApi.createRefinance(
            request = request
        ).mapToBaseResponseError601OTP()
    }
}
