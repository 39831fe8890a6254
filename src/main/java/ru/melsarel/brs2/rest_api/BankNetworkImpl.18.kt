package ru.melsarel.brs2.rest_api

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsSignOperation
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditFullRepaymentCancelCreate
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditFullRepaymentCreate
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreateCreditHistoryPurchase
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeDigitalCode
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeLetterCode
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateChangeSubscription
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Each operation runs its BankRestApi call inside withContext and returns a RequestResult instead
 * of throwing for error statuses. The one exception is malformed JSON in the three hand-parsed
 * error bodies.
 */
class BankNetworkImpl(private val context: Context, private val bankRestApi: BankRestApi) : BankNetwork {
    /**
     * Overload that fixes the Android context and Dispatchers.IO, so every request picks its
     * dispatcher in one place.
     */
    private suspend fun <T> withContext(
        block: suspend CoroutineScope.() -> RequestResult<T>
    ): RequestResult<T> = withContext(context, Dispatchers.IO) { block.invoke(this) }

    override suspend fun createChangeDigitalCode(code: String): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createChangeDigitalCode(RequestChangeDigitalCode(code))
            response.mapToBaseResponseError601OTP()
        }
    }

    override suspend fun createChangeLetterCode(code: String): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createChangeLetterCode(RequestChangeLetterCode(code))
            response.mapToBaseResponseError601OTP()
        }
    }

    override suspend fun createChangeSubscriptionFastPayment(request: RequestCreateChangeSubscription): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            val response = bankRestApi.createChangeSubscriptionFastPayment(request)
            map(response.mapToBaseResponseError601OTP()) {
                ResponseOtpOperationCreate(it)
            }
        }
    }

    override suspend fun createClaimsSignOperation(request: RequestClaimsSignOperation): RequestResult<ResponseOtpOperationCreate> {
        // Same arguments the private wrapper passes, written out.
        return withContext(context, Dispatchers.IO) {
            val response = bankRestApi.createClaimsSignOperation(request)
            map(response.mapToBaseResponseError601OTP()) {
                ResponseOtpOperationCreate(it)
            }
        }
    }

    override suspend fun createClientInfo(): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createClientInfo()
            response.mapToBaseResponseError601OTP()
        }
    }

    override suspend fun createCreditFullRepayment(
        contractId: Int,
        maturityDate: String
    ): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createCreditFullRepayment(
                RequestCreditFullRepaymentCreate(
                    contractId,
                    maturityDate
                )
            )
            // Codes 601 and 607 carry the OTP data in the error body
            if(response.code() == 601 || response.code() == 607) {
                // OkHttp's string() consumes the body, so it can only be read once. A missing
                // error body leaves gson null.
                val gson = response.errorBody()?.string()?.let {
                    // Moshi returns null for a JSON null literal and throws on malformed JSON.
                    // Nothing here catches that exception, so it leaves this function.
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<OtpDTO>(
                        OtpDTO::class.java).fromJson(it)
                }
                if(gson != null){
                    RequestResult.Success(gson)
                } else {
                    // An empty or null body still fails, but keeps 601 or 607 as the code, with
                    // the short default message.
                    RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun createCreditFullRepaymentCancel(
        contractId: Int
    ): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createCreditFullRepaymentCancel(
                RequestCreditFullRepaymentCancelCreate(
                    contractId
                )
            )
            // Codes 601 and 607 carry the OTP data in the error body
            if(response.code() == 601 || response.code() == 607) {
                // Same parsing as in createCreditFullRepayment: the body is read once, a missing
                // or null body fails with the original code, and malformed JSON throws.
                val gson = response.errorBody()?.string()?.let {
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<OtpDTO>(
                        OtpDTO::class.java).fromJson(it)
                }
                if(gson != null){
                    RequestResult.Success(gson)
                } else {
                    RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    override suspend fun createCreditHistoryPurchase(request: RequestCreateCreditHistoryPurchase): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createCreditHistoryPurchase(request)
            // Codes 601 and 607 carry the OTP data in the error body
            if(response.code() == 601 || response.code() == 607) {
                // Same parsing as in createCreditFullRepayment: the body is read once, a missing
                // or null body fails with the original code, and malformed JSON throws.
                val gson = response.errorBody()?.string()?.let {
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<OtpDTO>(
                        OtpDTO::class.java).fromJson(it)
                }
                if(gson != null){
                    RequestResult.Success(gson)
                } else {
                    RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
            } else {
                RequestResult.Failure(response.handleErrors())
            }
        }
    }

    companion object
}
