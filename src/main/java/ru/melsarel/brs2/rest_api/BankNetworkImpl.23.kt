package ru.melsarel.brs2.rest_api

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDTO
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card_offline.RequestIssueDebitCardOffline
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.Otp3dsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.installments.request.RequestOpenInstallment
import ru.melsarel.brs2.rest_api.model.product.operation.MccAliasDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestCreateMccAlias
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseCreateMccAlias
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

// Implements the bank network calls for cards, installments, transfers and notifications.
// Each override runs a request on the REST API and turns the response into a RequestResult.
class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi
) : BankNetwork {

    override suspend fun createIssueDebitCard(request: RequestIssueDebitCard): RequestResult<ResponseIssueDebitCard> =
        withContext {
            val response = bankRestApi.createIssueDebitCard(request)
            val result: RequestResult<IssueDebitCardDTO> = try {
                // A response that parses but has null data is still a Failure carrying the HTTP
                // code. Only ApiException is caught, so any other exception leaves the call.
                val data = BaseResponse.from(
                    response,
                    "Response<${IssueDebitCardDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseIssueDebitCard(it) }
        }

    override suspend fun createIssueDebitCardOffline(request: RequestIssueDebitCardOffline): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            bankRestApi.createIssueDebitCardOffline(request).mapToBaseResponseError601OTP().map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun createMccAlias(body: RequestCreateMccAlias): RequestResult<ResponseCreateMccAlias> =
        withContext(context, Dispatchers.IO) {
            val response = bankRestApi.createMccAlias(body)
            val result: RequestResult<MccAliasDTO> = try {
                val data = BaseResponse.from(
                    response,
                    "Response<${MccAliasDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { ResponseCreateMccAlias(it) }
        }

    override suspend fun createNotification(): RequestResult<Unit> = withContext {
        val response = bankRestApi.createNotification()
        try {
            // Even though no payload is expected, a null data field counts as an error, so Success
            // needs a non-null data value from the server.
            val data = BaseResponse.from(
                response,
                "Response<${Unit::class.simpleName}> map to BaseResponse"
            ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun createOpenInstallment(request: RequestOpenInstallment): RequestResult<OtpDTO> =
        withContext {
            val response = bankRestApi.createOpenInstallment(request)
            // 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() == 601 || response.code() == 607) {
                // string() reads the whole error body and closes it, so the body can be consumed
                // only once per response.
                response.errorBody()
                    ?.string()
                    ?.let {
                        // KotlinJsonAdapterFactory lets Moshi build OtpDTO by reflection,
                        // honouring Kotlin constructor defaults and nullability. A missing body or
                        // a JSON null falls through to the Failure below with the same status
                        // code. Malformed JSON throws from fromJson and is not caught here.
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OtpDTO::class.java).fromJson(it)
                    }
                    ?.let {
                        RequestResult.Success(it)
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            } else {
                // Every status other than 601 and 607 ends here as a Failure, so Success always
                // means an OTP body was parsed.
                RequestResult.Failure(handleErrors(response))
            }
            result
        }

    override suspend fun createP2PTransfer(request: RequestCardTransfer): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            val response = bankRestApi.createP2PTransfer(request)
            // 601 and 607 carry the OTP data in the error body
            val result: RequestResult<OtpDTO> = if (response.code() == 601 || response.code() == 607) {
                response.errorBody()
                    ?.string()
                    ?.let {
                        // A new Moshi instance is built on every call; the adapter is not reused
                        // between requests.
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OtpDTO::class.java).fromJson(it)
                    }
                    ?.let {
                        RequestResult.Success(it)
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
            } else {
                RequestResult.Failure(handleErrors(response))
            }
            result.map {
                ResponseOtpOperationCreate(it)
            }
        }

    override suspend fun createP2PTransfer3ds(request: RequestCardTransfer): RequestResult<Otp3dsDTO> =
        withContext {
            val response = bankRestApi.createP2PTransfer3ds(request)
            try {
                // Unlike createP2PTransfer, codes 601 and 607 get no special handling here; the
                // response goes through BaseResponse.from like any other.
                val data = BaseResponse.from(
                    response,
                    "Response<${Otp3dsDTO::class.simpleName}> map to BaseResponse"
                ).data ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
                RequestResult.Success(data)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
        }
}
