package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsDocument
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseClaimDocument
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseClaims
import ru.melsarel.brs2.rest_api.model.client_info.ClientInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCommonNotice
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.ResponseClientTotalBalance
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestVirtualCardConfidentialData
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Implements BankNetwork over BankRestApi. Each call returns a RequestResult instead of throwing
 * ApiException.
 */
internal class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader,
) : BankNetwork {

    // Unwraps the response body; missing data becomes a failure with the short default message.
    private inline fun <reified T> Response<BaseResponse<T>>.baseBankApi(): RequestResult<T> {
        return try {
            // The label names the expected type, e.g. "Response<ClientInfoDTO> map to
            // BaseResponse". The failure keeps the HTTP status from code(). Only ApiException
            // becomes a Failure; any other exception reaches the caller.
            val data = BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun getClaims(): RequestResult<ResponseClaims> {
        return withContext {
            bankRestApi
                .getClaims()
                .baseBankApi()
                .map { ResponseClaims(it) }
        }
    }

    override suspend fun getClaimsDocument(ids: List<Long>): RequestResult<ResponseClaimDocument> =
        withContext(context, Dispatchers.IO) {
            bankRestApi
                .getClaimsDocument(RequestClaimsDocument(ids))
                .baseBankApi<ResponseBody>()
                .map { body ->
                    ResponseClaimDocument(fileDownloader.saveFile(body))
                }
        }

    override suspend fun getClientInfo(contractId: Int, productType: String): RequestResult<ClientInfoDTO> =
        withContext {
            bankRestApi.getClientInfo(contractId, productType).baseBankApi<ClientInfoDTO>()
        }

    override suspend fun getClientTotalBalance(positiveOnly: Boolean): RequestResult<ResponseClientTotalBalance> =
        withContext {
            bankRestApi
                .getClientTotalBalance(positiveOnly)
                .baseBankApi()
                .map { ResponseClientTotalBalance(it) }
        }

    override suspend fun getCommonAppConfigParams(name: String): RequestResult<out Any?> =
        withContext {
            bankRestApi
                .getCommonAppConfigParams(name)
                .baseBankApi<Any?>()
        }

    override suspend fun getCommonNotice(placeCode: String, systemCode: String): RequestResult<ResponseCommonNotice> =
        withContext {
            bankRestApi
                .getCommonNotice(placeCode, systemCode)
                .baseBankApi()
                .map { ResponseCommonNotice(it) }
        }

    override suspend fun getConfidentialInfoCard(request: RequestVirtualCardConfidentialData): RequestResult<ResponseOtpOperationCreate?> =
        withContext {
            // Uses mapToBaseResponseError601OTP rather than baseBankApi, and the lambda takes
            // OtpDTO?, so a null OTP is wrapped in ResponseOtpOperationCreate rather than
            // rejected.
            bankRestApi
                .getConfidentialInfoCard(request)
                .mapToBaseResponseError601OTP()
                .map {positive: OtpDTO? -> ResponseOtpOperationCreate(positive) }
        }

    override suspend fun getConfidentialInfoVirtualCard(request: RequestVirtualCardConfidentialData): RequestResult<ResponseOtpOperationCreate?> =
        withContext {
            // Same mapping as getConfidentialInfoCard; only the endpoint differs.
            bankRestApi
                .getConfidentialInfoVirtualCard(request)
                .mapToBaseResponseError601OTP()
                .map {positive: OtpDTO? -> ResponseOtpOperationCreate(positive) }
        }

}
