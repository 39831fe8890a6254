package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.credit.CreditDetailDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryDigestDTO
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditRepaymentFullAmount
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditDetailedInfo
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentFormRejected
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditRepaymentFullAmount
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditDetail
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditDebtInfoDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCreditDebt
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Each call asks the bank REST API, wraps the answer in a BaseResponse and turns the outcome
// into a RequestResult; a missing body becomes a failure with the short default message.
class BankNetworkImpl(
    private val context: Context,
    internal val bankRestApi: BankRestApi
) : BankNetwork {
    override suspend fun getCreditDebt(id: Int): RequestResult<ResponseCreditDebt> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getCreditDebt(id)
        // The request runs before the try, so only an ApiException raised while reading the
        // response becomes a Failure; anything else thrown here reaches the caller.
        val result: RequestResult<CreditDebtInfoDTO> = try {
            // The string only labels this mapping step. A response whose data is null becomes a
            // Failure with the short default message and the HTTP status code, so a 200 with empty
            // data still fails, carrying code 200.
            val data = BaseResponse.from(response, "Response<${CreditDebtInfoDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // The DTO is wrapped in the response type that the BankNetwork interface promises.
        result.map { ResponseCreditDebt(it) }
    }
    override suspend fun getCreditDetail(id: Int): RequestResult<ResponseCreditDetail> = withContext(context, Dispatchers.IO) {
        val response = bankRestApi.getCreditDetail(id)
        val result: RequestResult<CreditDetailDTO> = try {
            val data = BaseResponse.from(response, "Response<${CreditDetailDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        result.map { ResponseCreditDetail(it) }
    }
    override suspend fun getCreditFullRepaymentAmount(
        creditId: Int,
        maturityDate: String
    ): RequestResult<ResponseCreditRepaymentFullAmount> = withContext {
        // The credit id and maturityDate go into the request body as given. The date stays a
        // String, so its format is whatever the caller passes.
        val response = bankRestApi
            .getCreditFullRepaymentAmount(RequestCreditRepaymentFullAmount(creditId, maturityDate))
        try {
            // Here the response class is itself the payload, so no mapping step follows, unlike
            // getCreditDebt and getCreditDetail.
            val data = BaseResponse.from(response, "Response<${ResponseCreditRepaymentFullAmount::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
    /**
     * A contractId is passed, not a credit id. The two are separate keys and must not be swapped.
     */
    override suspend fun getCreditFullRepaymentForm(contractId: Int): RequestResult<ResponseCreditDetailedInfo> = withContext {
        val response = bankRestApi.getCreditFullRepaymentForm(contractId)
        try {
            val data = BaseResponse.from(response, "Response<${ResponseCreditDetailedInfo::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
    override suspend fun getCreditFullRepaymentFormRejected(id: Int): RequestResult<ResponseCreditFullRepaymentFormRejected> = withContext {
        val response = bankRestApi.getCreditFullRepaymentFormRejected(id)
        try {
            val data = BaseResponse.from(response, "Response<${ResponseCreditFullRepaymentFormRejected::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
    override suspend fun getCreditFullRepaymentStatus(id: Int): RequestResult<ResponseCreditFullRepaymentStatus> = withContext {
        val response = bankRestApi.getCreditFullRepaymentStatus(id)
        try {
            val data = BaseResponse.from(response, "Response<${ResponseCreditFullRepaymentStatus::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
    override suspend fun getCreditHistoryDigest(): RequestResult<CreditHistoryDigestDTO> = withContext {
        val response = bankRestApi.getCreditHistoryDigest()
        try {
            val data = BaseResponse.from(response, "Response<${CreditHistoryDigestDTO::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }
}
