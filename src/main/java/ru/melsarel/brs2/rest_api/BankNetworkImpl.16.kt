package ru.melsarel.brs2.rest_api

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCreateAccount
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditRegisterDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportCreateDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportCreateV2
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudCreate
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

internal class BankNetworkImpl(private val context: Context, private val bankRestApi: BankRestApi) : BankNetwork {

    override suspend fun createAccount(request: RequestCreateAccount): RequestResult<ResponseCreateAccount> =
        withContext(context, Dispatchers.IO) {
            // Unlike the other calls, this one runs on Dispatchers.IO and leaves OTP status
            // handling to mapToBaseResponseError601OTP.
            bankRestApi.openAccountCreate(request)
                .mapToBaseResponseError601OTP().map(::ResponseCreateAccount)
        }

    // Codes 601/607 carry the OTP data in the error body; any other code is an error
    override suspend fun createAddDocumentForCredit(request: RequestCreditRegisterDocument): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            bankRestApi.createAddDocumentForCredit(request).let {
                // The OTP payload comes in the error body because these codes are not 2xx.
                // OkHttp's string() reads and closes that body, so it is read only once here.
                if (it.code() == 601 || it.code() == 607) {
                    it.errorBody()?.string()?.let {
                        // KotlinJsonAdapterFactory lets Moshi build the adapter for OtpDTO by
                        // reflection. A new Moshi instance is built on each call.
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(it)
                    }
                        ?.let {
                            // A missing error body or a JSON null from Moshi skips this branch and
                            // yields a Failure carrying the short default message and the original
                            // code.
                            RequestResult.Success(it)
                        }
                        ?: RequestResult.Failure(
                            ApiException(
                                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                code = it.code()
                            )
                        )
                } else {
                    // Only the OTP codes yield Success here. Every other status is passed to
                    // handleErrors.
                    RequestResult.Failure(it.handleErrors())
                }
            }.map(::ResponseOtpOperationCreate)
        }

    override suspend fun createAddDocumentForCreditCard(request: RequestCreditRegisterDocument): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            bankRestApi.createAddDocumentForCreditCard(request).let {
                // The document codes match createAddDocumentForCredit, so a change to one set
                // should be made to both.
                if (it.code() == 601 || it.code() == 607) {
                    it.errorBody()?.string()?.let {
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(it)
                    }
                        ?.let {
                            RequestResult.Success(it)
                        }
                        ?: RequestResult.Failure(
                            ApiException(
                                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                code = it.code()
                            )
                        )
                } else {
                    RequestResult.Failure(it.handleErrors())
                }
            }.map(::ResponseOtpOperationCreate)
        }

    override suspend fun createAgreementInsuranceSport(request: RequestInsuranceSportCreate): RequestResult<ResponseInsuranceSportCreate> =
        withContext {
            // V1 has no OTP status handling. Every status goes through mapToBaseResponse.
            bankRestApi.createInsurance(request)
                .mapToBaseResponse<InsuranceSportCreateDTO>().map(::ResponseInsuranceSportCreate)
        }

    override suspend fun createAgreementInsuranceSportV2(request: RequestInsuranceSportCreate): RequestResult<ResponseInsuranceSportCreateV2> =
        withContext {
            bankRestApi.createInsuranceV2(request).let {
                // V2 also treats 608 as an OTP code, and its body is parsed as
                // OtpWithDocumentIdDTO rather than OtpDTO.
                if (it.code() == 601 || it.code() == 607 || it.code() == 608) {
                    it.errorBody()?.string()?.let {
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpWithDocumentIdDTO::class.java).fromJson(it)
                    }
                        ?.let {
                            RequestResult.Success(it)
                        }
                        ?: RequestResult.Failure(
                            ApiException(
                                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                code = it.code()
                            )
                        )
                } else {
                    RequestResult.Failure(it.handleErrors())
                }
            }.map(::ResponseInsuranceSportCreateV2)
        }

    override suspend fun createAppealsFraud(request: RequestAppealFraudCreate): RequestResult<OtpDTO> =
        withContext {
            bankRestApi.createAppealsFraud(request).let {
                // The parsed OtpDTO is returned as is, with no map to a response wrapper, so
                // callers get the raw DTO.
                return@withContext if (it.code() == 601 || it.code() == 607 || it.code() == 608) {
                    it.errorBody()?.string()?.let {
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(it)
                    }
                        ?.let {
                            RequestResult.Success(it)
                        }
                        ?: RequestResult.Failure(
                            ApiException(
                                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                code = it.code()
                            )
                        )
                } else {
                    RequestResult.Failure(it.handleErrors())
                }
            }
        }

}
