package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderCheckout
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCheckoutCard
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrder
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.user.ResponseCheckPhone
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentCommission
import ru.melsarel.brs2.rest_api.model.passport.response.CreditCardIssueCheckPassportDTO
import ru.melsarel.brs2.rest_api.model.passport.response.ResponseCreditCardIssueCheckPassport
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCheckEmail
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseCheckEmail
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransferCommission
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

// Implements the bank network calls as suspending functions on top of the REST api.
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {
override suspend fun checkPassportForCreditCard(): RequestResult<ResponseCreditCardIssueCheckPassport> = withContext {
     // The request runs outside the try, so anything it throws reaches the caller directly instead
     // of becoming a Failure.
     bankRestApi.checkPassportForCreditCard().let {
        try {
            // A body without data is turned into an ApiException with the short default message
            // and the HTTP status code, so Success never carries null.
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    msg = "Response<${CreditCardIssueCheckPassportDTO::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            // Only ApiException is converted into a Failure; any other exception type propagates.
            RequestResult.Failure(exception = e)
        }
    }.map(){ItDTO -> ResponseCreditCardIssueCheckPassport(ItDTO)}
}
/**
 * Unlike the other calls here, this one passes context and Dispatchers.IO to withContext
 * explicitly.
 */
override suspend fun checkPin(pinCode:String): RequestResult<Unit> = withContext(
    context, Dispatchers.IO) {
    bankRestApi.checkPin(pinCode).let {
        try {
            // the response body is checked for errors, its data is not used
            BaseResponse.from(
                response = it,
                msg = "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data
            // Reaching this line only means BaseResponse.from did not throw; a null data still
            // counts as success.
            RequestResult.Success(data = Unit)
        } catch (e: ApiException) {
            RequestResult.Failure(exception = e)
        }
    }
}
override suspend fun checkTransferCommission(request:RequestCardTransferCommission): RequestResult<ResponsePaymentCommission> = withContext {
    bankRestApi.checkTransferCommission(request).let {
        try {
            // Same rule as the passport check: missing data becomes an ApiException with the
            // response's status code, then a Failure below.
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    msg = "Response<${CommissionDTO::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            RequestResult.Failure(exception = e)
        }
    }.map(){ItDTO -> ResponsePaymentCommission(ItDTO)}
}
override suspend fun checkUserPhone(phone:String): RequestResult<ResponseCheckPhone> = withContext {
    // Here too the call itself is outside the try, so only mapping errors are turned into a
    // Failure.
    bankRestApi.checkUserPhone(phone).let {
        try {
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    msg = "Response<${Boolean::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            RequestResult.Failure(exception = e)
        }
    }.map(){ItDTO -> ResponseCheckPhone(ItDTO)}
}
override suspend fun checkUserSettingsPersonalEmail(email:String): RequestResult<ResponseCheckEmail> = withContext {
    // The bare email string is wrapped in RequestCheckEmail before it is sent.
    bankRestApi.checkUserSettingsPersonalEmail(RequestCheckEmail(email)).let {
        try {
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    msg = "Response<${Boolean::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            RequestResult.Failure(exception = e)
        }
    }.map(){ItDTO -> ResponseCheckEmail(ItDTO)}
}
override suspend fun checkoutCardForCreditOrder(): RequestResult<ResponseCheckoutCard> = withContext {
    bankRestApi.checkoutCardForCreditOrder().let {
        try {
            RequestResult.Success(
                data = BaseResponse.from(
                    response = it,
                    msg = "Response<${Boolean::class.simpleName}> map to BaseResponse"
                ).data?.let { dto ->
                    dto
                }?: throw ApiException(
                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    it.code()
                )
            )
        } catch (e: ApiException) {
            RequestResult.Failure(exception = e)
        }
    }.map(){ItDTO -> ResponseCheckoutCard(ItDTO)}
}
override suspend fun checkoutRegisterCreditOrder(request:RequestCreditOrderCheckout): RequestResult<ResponseCreditOrder> = withContext {
    // Error handling is delegated to mapToBaseResponseError601OTP instead of the inline try/catch
    // used by the other calls, so failures here may be shaped differently from theirs.
    bankRestApi.checkoutRegisterCreditOrder(request).mapToBaseResponseError601OTP()
        .map(){ItDTO -> ResponseCreditOrder(ItDTO)}
}
}
