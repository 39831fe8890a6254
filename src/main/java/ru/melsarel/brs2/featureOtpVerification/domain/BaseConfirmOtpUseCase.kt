/*
 * Confirms a generic OTP by choosing both the request body class and the repository call from the
 * model's network settings. The request type picks one of three body classes. For the first two,
 * the response type then decides between confirmOtp and confirmOtpWithNullResponseBody. Every
 * branch posts to the same URL taken from the model.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import javax.inject.Inject

import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.rest_api.OtpConfirmationRequestType
import ru.melsarel.brs2.rest_api.OtpConfirmationResponseType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class BaseConfirmOtpUseCase @Inject constructor(
    private val repository: OtpVerificationRepositoryImpl
) : UseCaseRequestResult<Any, OtpFeatureModel.Base>() {

    override suspend fun run(params: OtpFeatureModel.Base): RequestResult<Any> {
        // This when has no else branch, so it must cover every request type. Adding a constant to
        // that type stops this from compiling until a branch is written for it.
        return when (params.networkOTP.requestType) {
            OtpConfirmationRequestType.REQUEST_OPERATION_CONFIRM -> {
                when (params.networkOTP.responseType) {
                    OtpConfirmationResponseType.RESPONSE_BODY -> repository.confirmOtp(
                        networkOtpUrl = params.networkOTP.url,
                        request = RequestOperationConfirm(params.otpId, params.otpNumber)
                    )

                    // NULL builds the same body as RESPONSE_BODY and differs only in going through
                    // confirmOtpWithNullResponseBody instead of confirmOtp.
                    OtpConfirmationResponseType.NULL -> {
                        repository.confirmOtpWithNullResponseBody(
                            networkOtpUrl = params.networkOTP.url,
                            request = RequestOperationConfirm(params.otpId, params.otpNumber)
                        )
                    }
                }
            }

            OtpConfirmationRequestType.REQUEST_OPERATION_CONFIRM_SHORT_OTP_ID_NAME -> {
                when (params.networkOTP.responseType) {
                    OtpConfirmationResponseType.RESPONSE_BODY -> {
                        repository.confirmOtp(
                            networkOtpUrl = params.networkOTP.url,
                            request = RequestOperationConfirmShortOtpIdName(params.otpId, params.otpNumber)
                        )
                    }

                    OtpConfirmationResponseType.NULL -> {
                        repository.confirmOtpWithNullResponseBody(
                            networkOtpUrl = params.networkOTP.url,
                            request = RequestOperationConfirmShortOtpIdName(params.otpId, params.otpNumber)
                        )
                    }
                }
            }

            // The response type is not consulted here, and an empty code is sent as null: an
            // otpNumber of "" becomes null, while "1234" is passed on unchanged.
            OtpConfirmationRequestType.REQUEST_OPERATION_CONFIRM_WITHOUT_VALUE -> {
                repository.confirmOtpWithoutNumber(
                    networkOtpUrl = params.networkOTP.url,
                    request = RequestOperationConfirmWithoutValue(
                        params.otpId,
                        params.otpNumber.ifEmpty { null }
                    )
                )
            }
        }
    }
}
