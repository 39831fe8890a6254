package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.address.RequestAddressUpdate
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestBudgetTransferByAccrualId
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestBudgetTransferByAccrualUin
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestGisExternalTransfer
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSinglePersonalAccount
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

// Each call runs inside withContext and maps the HTTP response to a RequestResult.
class BankNetworkImpl(private val bankRestApi: BankRestApi) : BankNetwork {

    override suspend fun subscribtionsValidate(request: RequestSinglePersonalAccount): RequestResult<Unit> =
        withContext {
            // The call sits outside the try, so only an ApiException thrown while mapping is
            // turned into a Failure here.
            val response = bankRestApi.postSubscribtionsValidate(request)
            try {
                val baseResponse = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse")
                // A response with null data becomes an ApiException with the short default message
                // and the HTTP code, so it is returned as a Failure.
                val data = baseResponse.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                return@withContext RequestResult.Success(data)
            } catch (e: ApiException) {
                return@withContext RequestResult.Failure(e)
            }
        }

    override suspend fun transferToBudget(accrualId: Long, source: ProductIdDTO): RequestResult<OtpDTO> =
        withContext {
            bankRestApi.transferToBudget(
                RequestBudgetTransferByAccrualId(
                    accrualId = accrualId,
                    source = source,
                )
            ).mapToBaseResponseError601OTP()
        }
    override suspend fun transferToBudgetByUin(uin: String,source: ProductIdDTO,fromQR:Boolean): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            val response = bankRestApi.transferToBudgetByUin(
                RequestBudgetTransferByAccrualUin(
                    uin = uin,
                    source = source,
                    from_qr = fromQR
                )
            )
            // Codes 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() != 601 && response.code() != 607) {
                // Every status other than 601 or 607 goes to handleErrors and becomes a Failure.
                RequestResult.Failure(
                    handleErrors(
                        response
                    )
                )
            } else {
                // A missing error body, or JSON that parses to null, falls through to a Failure
                // carrying the HTTP code.
                response.errorBody()?.string()?.let {
                    // KotlinJsonAdapterFactory lets Moshi build an adapter for a Kotlin class by
                    // reflection; a new Moshi instance is built on every call.
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(OtpDTO::class.java).fromJson(it)
                }?.let {
                    RequestResult.Success(it)
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
            // Wraps the parsed OtpDTO in ResponseOtpOperationCreate to match the declared return
            // type.
            result.map{
                ResponseOtpOperationCreate(it)
            }
        }

    override suspend fun transferToBudgetConfirm(request: RequestOperationConfirmWithoutValue): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.transferToBudgetConfirm(
                request
            )
            // As in transferToBudgetByUin, only 601 or 607 can yield Success here.
            if (response.code() != 601 && response.code() != 607) {
                RequestResult.Failure(
                    handleErrors(
                        response
                    )
                )
            } else {
                response.errorBody()?.string()?.let {
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(Unit::class.java).fromJson(it)
                }?.let {
                    RequestResult.Success(it)
                } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            }
        }

    override suspend fun transferToGis(request: RequestGisExternalTransfer): RequestResult<OtpDTO> =
        withContext {
            bankRestApi.transferToGis(
                request
            ).mapToBaseResponseError601OTP()
        }

    override suspend fun updatePersonalAddress(request: RequestAddressUpdate): RequestResult<Unit> =
        withContext {
            val response = bankRestApi.updatePersonalAddress(
                request
            )
            try {
                BaseResponse.from(
                    response,
                    "Response<${Unit::class.simpleName}> map to BaseResponse"
                ).data
                RequestResult.Success(Unit)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }

    override suspend fun userActivityEvent(request: RequestUserActivityEvent): RequestResult<Unit> =
        withContext {
            // Only the dto field of the request is sent, not the request wrapper.
            val response = bankRestApi.userActivityEvent(
                request.dto
            )

            try {
                val baseResponse = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse")
                // Null data is a Failure here as well, with the HTTP code attached.
                val data = baseResponse.data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                return@withContext RequestResult.Success(data)
            } catch (e: ApiException) {
                return@withContext RequestResult.Failure(e)
            }
        }

}
