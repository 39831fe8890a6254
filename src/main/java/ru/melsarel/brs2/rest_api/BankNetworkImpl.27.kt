package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalStringDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.TransferTaskRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCreateUserPersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceDeactivate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplate
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestBudgetTransferByRequisites
import ru.melsarel.brs2.rest_api.model.user_passport.PassportCreateDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.DeviceManager
import ru.melsarel.brs2.rest_api.utils.handleErrors

/**
 * Implements BankNetwork over BankRestApi. For the OTP-creating calls, status 601 or 607 is the
 * only success path, and its payload is read from the error body.
 */
class BankNetworkImpl(
    internal val bankRestApi: BankRestApi,
    private val deviceManager: DeviceManager
) : BankNetwork {

    override suspend fun createTemplateForDynamicPayment(request: RequestCreateTemplate): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            val response = bankRestApi.createTemplateForDynamicPayment(request)
            // Codes 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() == 601 || response.code() == 607) {
                // The body string can be read only once. A missing error body gives null here and
                // ends in the Failure branch below.
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java)
                // If the JSON parses to null, the result is a Failure with the short default
                // message that keeps the HTTP status code. Parse exceptions are not caught here.
                val jsonBackParsed: OtpDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                // Every other status becomes a Failure, including ordinary 2xx responses, so a
                // caller never gets Success without a 601 or 607 body.
                RequestResult.Failure(response.handleErrors())
            }
            // Wraps the parsed OTP in the operation-create type the interface returns.
            result.map { ResponseOtpOperationCreate(it) }
        }
    }

    override suspend fun createTransferTaskRegular(request: TransferTaskRequestDTO): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createTransferTaskRegular(request)
            // This endpoint's 601 or 607 body has an extra string next to the OTP, so it is parsed
            // with the wider DTO.
            val result: RequestResult<OtpWithAdditionalStringDTO> = if (response.code() == 601 || response.code() == 607) {
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpWithAdditionalStringDTO::class.java)
                val jsonBackParsed: OtpWithAdditionalStringDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
            // Only the nested otpDTO reaches the caller. The additional string is dropped.
            result.map { it.otpDTO }
        }
    }

    override suspend fun createTransferToBudget(request: RequestBudgetTransferByRequisites): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createTransferToBudget(request)
            // Same 601 and 607 handling as above, but the OtpDTO is returned as is with no mapping
            // step.
            if (response.code() == 601 || response.code() == 607) {
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java)
                val jsonBackParsed: OtpDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun createUserPassport(request: PassportCreateDTO): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createUserPassport(request)
            // Same 601 and 607 handling as createTransferToBudget.
            if (response.code() == 601 || response.code() == 607) {
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java)
                val jsonBackParsed: OtpDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun createUserPersonalAgreement(request: RequestCreateUserPersonalAgreement): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createUserPersonalAgreement(request)
            // Same 601 and 607 handling as createTransferToBudget.
            if (response.code() == 601 || response.code() == 607) {
                val jsonBack = response.errorBody()?.string()
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java)
                val jsonBackParsed: OtpDTO? = jsonBack?.let { adapter.fromJson(it) }
                if (jsonBackParsed != null) {
                    RequestResult.Success(jsonBackParsed)
                } else {
                    RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = response.code()
                        )
                    )
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun deactivateDevice(): RequestResult<Unit> {
        return withContext {
            // Sends the device address from deviceManager with the flag set to true.
            val requestBody = RequestDeviceDeactivate(deviceManager.deviceAddress, true)
            val response = bankRestApi.deactivateDevice(requestBody)
            try {
                // An ApiException thrown by BaseResponse.from becomes a Failure. Other exceptions
                // thrown in this block reach the caller. The string argument only labels the
                // mapping.
                val data = BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data as Unit
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }

    override suspend fun deleteDynamicTemplate(templateId: Long): RequestResult<Unit> {
        return withContext {
            val response = bankRestApi.deleteDynamicTemplate(templateId)
            try {
                // Same mapping as deactivateDevice. Only ApiException becomes a Failure.
                val data = BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data as Unit
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
    }
}
