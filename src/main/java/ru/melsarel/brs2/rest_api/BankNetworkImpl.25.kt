package ru.melsarel.brs2.rest_api

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountCreateDTO
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeApin
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.request.RequestCreateReissueCard
import ru.melsarel.brs2.rest_api.model.transfers.SbpayCreateDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

// Implements the bank network API on top of the REST API. The functions here create regular
// payments, reissue cards, save a new APIN, open savings accounts and create SBP account selections.
class BankNetworkImpl(
    private val context: Context,
) : BankNetwork {
    companion object

    private val bankRestApi: BankRestApi


    override suspend fun createRegularPayment(
        request: PaymentRequestDTO
    ): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createRegularPayment(request)
            when (response.code()) {
                // The server answers with an OTP in the error body for these codes
                601,
                607 -> {
                    // A missing error body and a body that parses to null both give the same
                    // short-message failure with the HTTP code, so callers cannot tell the two
                    // apart. Malformed JSON makes Moshi's fromJson throw instead of returning
                    // null, so that case is not turned into a Failure here.
                    response.errorBody()?.string()?.let {
                        // A new Moshi instance with the reflective Kotlin adapter is built on
                        // every call. The adapter keeps Kotlin nullability and default parameter
                        // values when it reads OtpDTO.
                        val otpDto = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)

                        if (otpDto != null) {
                            RequestResult.Success(otpDto)
                        } else {
                            RequestResult.Failure(
                                ApiException(
                                    BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                                    response.code(),
                                )
                            )
                        }
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
                else -> {
                    // Any code outside 601 and 607 is turned into a Failure by handleErrors.
                    RequestResult.Failure(response.handleErrors())
                }
            }
        }
    }

    override suspend fun createReissueCard(
        cardId: Int,
        reissueReason: String,
        deliveryMethod: String,
        filialId: Long,
        designId: Long,
        agreementFlag: Boolean,
        isReissueMir: Boolean,
    ): RequestResult<OtpWithDocumentIdDTO> {
        // The request is built and sent on Dispatchers.IO.
        return withContext(context, Dispatchers.IO) {
            val request = RequestCreateReissueCard(
                cardId = cardId,
                reissueReason = reissueReason,
                deliveryMethod = deliveryMethod,
                filialId = filialId,
                designId = designId,
                agreementFlag = agreementFlag,
                paymentAccount = false,
                isReissueMir = isReissueMir,
            )

            val response = bankRestApi.createReissueCard(
                request = request,
            )

            when (response.code()) {
                // Unlike the other calls in this class, 608 is also read as an OTP body here,
                // together with a document id.
                601,
                607,
                608 -> {
                    // OkHttp's ResponseBody can be read only once, so the error body is consumed
                    // here and handleErrors never sees it for these codes.
                    response.errorBody()?.string()?.let {
                        val adapter =
                            Moshi.Builder()
                                .add(KotlinJsonAdapterFactory())
                                .build()
                                .adapter(OtpWithDocumentIdDTO::class.java)

                        val result = adapter.fromJson(it)
                        if (result != null) {
                            RequestResult.Success(result)
                        } else {
                            RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                        }
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }

                else -> {
                    // Every code other than 601, 607 and 608 becomes a Failure through
                    // handleErrors.
                    RequestResult.Failure(response.handleErrors())
                }
            }
        }
    }

    override suspend fun createSaveNewApin(
        apin: String
    ): RequestResult<OtpDTO> {
        return withContext {
            // The new APIN is wrapped in RequestChangeApin. The server replies with 601 or 607 and
            // an OTP body to confirm it.
            val response = bankRestApi.createSaveNewApin(RequestChangeApin(apin))
            when (response.code()) {
                601,
                607 -> {
                    response.errorBody()?.string()?.let {
                        val otpDto = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)
                        if (otpDto != null) {
                            RequestResult.Success(otpDto)
                        } else {
                            RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                        }
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }
                else -> {
                    RequestResult.Failure(response.handleErrors())
                }
            }
        }
    }

    override suspend fun createSavingAccount(
        request: RequestSavingAccountCreate,
    ): RequestResult<ResponseSavingAccountCreate> {
        return withContext {
            // The body is read as SavingAccountCreateDTO first and then wrapped in
            // ResponseSavingAccountCreate. A failure result passes through both map steps.
            bankRestApi.openSavingAccountCreate(request).map<SavingAccountCreateDTO>()
                .map<ResponseSavingAccountCreate> { ResponseSavingAccountCreate(it) }
        }
    }

    override suspend fun createSavingAccountConfirm(
        request: RequestAccountConfirm,
    ): RequestResult<ResponseOtpOperationCreate> {
        return withContext {
            // The OTP reply to the confirmation is handled by mapToBaseResponseError601OTP rather
            // than parsed inline like the other calls.
            bankRestApi.openSavingAccountConfirmCreate(request).mapToBaseResponseError601OTP()
                .map<ResponseOtpOperationCreate> { ResponseOtpOperationCreate(it) }
        }
    }

    override suspend fun createSbpayAccountSelection(request: SbpayCreateDTO): RequestResult<OtpDTO> {
        return withContext {
            val response = bankRestApi.createSbpayAccountSelection(request)

            // The 601 and 607 handling is the same as in createRegularPayment. An SBP account
            // selection is confirmed through the returned OTP.
            when (response.code()) {
                601,
                607 -> {
                    response.errorBody()?.string()?.let {
                        val otpDto = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                            .adapter(OtpDTO::class.java)
                            .fromJson(it)
                        if (otpDto != null) {
                            RequestResult.Success(otpDto)
                        } else {
                            RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                        }
                    } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code()))
                }

                else -> {
                    RequestResult.Failure(response.handleErrors())
                }
            }
        }
    }

}
