package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentCardRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevoke
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByCardInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByContractInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByLoginInit
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

class BankNetworkImpl : BankNetwork {

    companion object

    internal val bankRestApi: BankRestApi

    /**
     * getCaptcha takes the phone number first and the card number second. The contract and login
     * variants keep the same order.
     */
    override suspend fun resetPasswordInitCard(cardNumber: String, phoneNumber: String): RequestResult<OtpDTO> {
        return withContext {
            bankRestApi.resetPasswordInitCard(
                RequestResetPasswordByCardInit(
                    cardNumber = cardNumber,
                    phoneNumber = phoneNumber,
                    captcha = getCaptcha(phoneNumber, cardNumber),
                    deviceId = getDeviceUUID()
                )
            ).let {
                // Если response.errorBody() -> OTPDTO, то это OK
                if (it.code() in listOf(601, 607, 609)) {
                    // Statuses 601, 607 and 609 count as success because their error body carries
                    // the OtpDTO. If the body is absent or decodes to null, the result is a
                    // Failure with the short default message and the response's status code. Any
                    // other status goes to handleErrors.
                    it.errorBody()?.string()?.let { body ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(body)
                    }?.let {
                        // Here it is the parsed OtpDTO. The Failure branch after the elvis still
                        // sees the response as it, so it.code() there is the HTTP status.
                        RequestResult.Success(it)
                    } ?: RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = it.code()
                        )
                    )
                } else RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun resetPasswordInitContract(
        contractNumber: String,
        phoneNumber: String,
    ): RequestResult<OtpDTO> {
        return withContext {
            bankRestApi.resetPasswordInitContract(
                RequestResetPasswordByContractInit(
                    contractNumber = contractNumber,
                    phoneNumber = phoneNumber,
                    captcha = getCaptcha(phoneNumber, contractNumber),
                    deviceId = getDeviceUUID()
                )
            ).let {
                // Если response.errorBody() -> OTPDTO, то это OK
                if (it.code() in listOf(601, 607, 609)) {
                    // Same status handling as the card variant. Keep both lists of accepted codes
                    // in step when changing either.
                    it.errorBody()?.string()?.let { body ->
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                            .adapter(OtpDTO::class.java).fromJson(body)
                    }?.let {
                        RequestResult.Success(it)
                    } ?: RequestResult.Failure(
                        ApiException(
                            message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                            code = it.code()
                        )
                    )
                } else RequestResult.Failure(it.handleErrors())
            }
        }
    }

    override suspend fun resetPasswordInitLogin(login: String, phoneNumber: String): RequestResult<OtpDTO> {
        return withContext {
            bankRestApi.resetPasswordInitLogin(
                RequestResetPasswordByLoginInit(
                    login = login,
                    phoneNumber = phoneNumber,
                    captcha = getCaptcha(phoneNumber, login),
                    deviceId = getDeviceUUID()
                )
            ).let {
                // Unlike the card and contract variants, the status mapping here is left to
                // mapToBaseResponseError601OTP.
                it.mapToBaseResponseError601OTP()
            }
        }
    }

    /**
     * Revoke calls return no data, so callers get RequestResult<Unit> built by mapToBaseResponse.
     */
    override suspend fun revokeAllDocumentForCredit(request: RequestCreditDocumentRevokeAll): RequestResult<Unit> {
        return withContext {
            bankRestApi.revokeAllDocumentsForCredit(
                request = request
            ).mapToBaseResponse()
        }
    }

    override suspend fun revokeAllDocumentForCreditCard(request: RequestCreditDocumentCardRevokeAll): RequestResult<Unit> {
        return withContext {
            bankRestApi.revokeAllDocumentsForCreditCard(
                request = request
            ).mapToBaseResponse()
        }
    }

    override suspend fun revokeDocumentForCredit(request: RequestCreditDocumentRevoke): RequestResult<Unit> {
        return withContext {
            bankRestApi.revokeDocumentForCredit(
                request = request
            ).mapToBaseResponse()
        }
    }

    override suspend fun revokeDocumentForCreditCard(request: RequestCreditDocumentRevoke): RequestResult<Unit> {
        return withContext {
            bankRestApi.revokeDocumentForCreditCard(
                request = request
            ).mapToBaseResponse()
        }
    }

}
