package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentStart
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentStart
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestEmailNotification
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailNotificationStatusSetting
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors

/**
 * Реализация интерфейса [BankNetwork], который объединяет в себе всё Bank Rest Api
 *
 * Принимет в себя [BankRestApi] сделанный с помощью Retrofit2.
 *
 */
class BankNetworkImpl(
    private val bankRestApi: BankRestApi
) : BankNetwork {
    override suspend fun dynamicPaymentsPrev(request: RequestDynamicPaymentNext): RequestResult<ResponseDynamicPaymentNext> =
        withContext {
            // The Prev call reuses the Next request and response types; the raw payload is wrapped
            // after a successful result only.
            bankRestApi.dynamicPaymentsPrev(request).toResult().map { ResponseDynamicPaymentNext(it) }
        }

    /**
     * Only payeeId is sent; it is wrapped into the request body here.
     */
    override suspend fun dynamicPaymentsStart(payeeId: Int): RequestResult<ResponseDynamicPaymentStart> = withContext {
        bankRestApi.dynamicPaymentsStart(RequestDynamicPaymentStart(payeeId)).toResult()
            .map { ResponseDynamicPaymentStart(it) }
    }

    override suspend fun dynamicPaymentsTemplateNext(request: RequestDynamicPaymentTemplateNext): RequestResult<ResponseDynamicPaymentTemplateNext> =
        withContext {
            bankRestApi.dynamicPaymentsTemplateNext(request).toResult()
                .map { ResponseDynamicPaymentTemplateNext(it) }
        }

    override suspend fun dynamicPaymentsTemplatePrev(request: RequestDynamicPaymentTemplateNext): RequestResult<ResponseDynamicPaymentTemplateNext> =
        withContext {
            bankRestApi.dynamicPaymentsTemplatePrev(request).toResult()
                .map { ResponseDynamicPaymentTemplateNext(it) }
        }

    override suspend fun emailNotificationConfirm(request: RequestOperationConfirmWithoutValue): RequestResult<ResponseEmailNotificationStatusSetting> {
        return withContext {
            bankRestApi.emailNotificationConfirm(request).toResult()
        }
    }

    override suspend fun emailNotificationCreate(request: RequestEmailNotification): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            // Both branches produce a RequestResult of OtpDTO, which the trailing map wraps into
            // ResponseOtpOperationCreate, so failures pass through unchanged.
            bankRestApi.emailNotificationCreate(request).let {
                // Codes 601 and 607 carry the OTP data in the error body
                if (it.code() == 601 || it.code() == 607) {
                    // The error body can be read only once, so it is read here into a string and
                    // parsed from that copy; a missing body gives null and ends in the failure
                    // branch.
                    val erBody = it.errorBody()?.string()
                    // KotlinJsonAdapterFactory lets Moshi build the OtpDTO adapter by reflection
                    // over the Kotlin class.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter = moshi.adapter(OtpDTO::class.java)
                    // A body that is absent or decodes to JSON null leaves parsedResponse null.
                    val parsedResponse = erBody?.let { string -> adapter.fromJson(string) }
                    if (parsedResponse != null) {
                        RequestResult.Success(parsedResponse)
                    } else {
                        // The failure keeps the original HTTP status code (601 or 607) so callers
                        // can still tell these cases apart.
                        RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, it.code()))
                    }
                } else {
                    RequestResult.Failure(it.handleErrors())
                }.map { otp -> ResponseOtpOperationCreate(otp) }
            }
        }
    }

}
