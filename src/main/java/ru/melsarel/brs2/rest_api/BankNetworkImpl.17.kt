package ru.melsarel.brs2.rest_api

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestCreateFusionTransfer
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.limit.request.LimitRequestDTO
import ru.melsarel.brs2.rest_api.model.limit.request.RequestLimitCreate
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockCreateDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockCreate
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockCreate
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardUnlockCreate
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError607WithoutOTP

class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    // Codes 601 and 607 carry the OTP confirmation data in the error body
    override suspend fun createBalanceTransfer(request: RequestRefinancing): RequestResult<OtpWithAdditionalDataV2DTO> = withContext {
        val response = bankRestApi.createBalanceTransfer(request)
        // Only 601 and 607 count as success here; every other code, 2xx included, goes through
        // handleErrors as a Failure.
        if (response.code() == Companion.CODE_601 || response.code() == Companion.CODE_607) {
            // A missing error body, or a body that parses to JSON null, leaves otpDTO null and
            // falls through to a Failure carrying the response code.
            val otpDTO = response.errorBody()?.string()?.let { str ->
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(OtpWithAdditionalDataV2DTO::class.java).fromJson(str)
            }
            if (otpDTO != null) {
                RequestResult.Success(otpDTO)
            } else {
                RequestResult.Failure(
                    ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        httpErrorCode = response.code(),
                    )
                )
            }
        } else {
            RequestResult.Failure(handleErrors(response))
        }
    }

    /**
     * Follows the same 601/607 rule as createBalanceTransfer but parses the body as a plain
     * OtpDTO.
     */
    override suspend fun createBonusProgram(form: BonusProgramFormDTO): RequestResult<OtpDTO> = withContext {
        val response = bankRestApi.createBonusProgram(form)
        if (response.code() == Companion.CODE_601 || response.code() == Companion.CODE_607) {
            val otpDTO = response.errorBody()?.string()?.let { str ->
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build().adapter(OtpDTO::class.java).fromJson(str)
            }
            if (otpDTO != null) {
                RequestResult.Success(otpDTO)
            } else {
                RequestResult.Failure(
                    ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        httpErrorCode = response.code(),
                    )
                )
            }
        } else {
            RequestResult.Failure(handleErrors(response))
        }
    }

    override suspend fun createBonusTransferFusion(request: RequestCreateFusionTransfer): RequestResult<OtpDTO> =
        withContext { mapToBaseResponseError601OTP(bankRestApi.createBonusTransferFusion(request)) }

    override suspend fun createCancelPersonalPhoneChange(): RequestResult<ResponseOtpOperationCreate> =
        withContext {
            mapToBaseResponseError601OTP(bankRestApi.createCancelPersonalPhoneChange())
                .map { ResponseOtpOperationCreate(it) }
        }

    override suspend fun createCancelRefinance(): RequestResult<OtpDTO> =
        withContext { mapToBaseResponseError601OTP(bankRestApi.createCancelRefinance()) }

    override suspend fun createCardBlock(cardId: Int, blockReason: String): RequestResult<ResponseCardBlockCreate> = withContext(this.context, Dispatchers.IO) {
        val request = RequestCardBlockCreate(cardId = cardId, blockReason = blockReason)
        // Only the OTP id is taken from the parsed response; the hash field is not filled from it.
        mapToBaseResponseError607WithoutOTP(bankRestApi.createCardBlock(request)).map { ResponseCardBlockCreate(cardBlockCreateDTO = CardBlockCreateDTO(otpId = it.otpId, otpHash = "")) }
    }

    override suspend fun createCardLimit(productId: ProductIdDTO, limitType: String, limitAmount: ProductBalanceDTO?): RequestResult<Any> = withContext {
        val response = bankRestApi.createCardLimit(
            RequestLimitCreate(
                limitRequest = LimitRequestDTO(
                    limitType, limitAmount
                ), productId = productId
            )
        )
        // Only ApiException becomes a Failure here; any other exception thrown while mapping
        // reaches the caller.
        try {
            // A response whose data is null is turned into a Failure with its HTTP code, the same
            // as any ApiException raised by BaseResponse.from.
            val data = BaseResponse.from(response, "Response<${Unit::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(
                    message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    httpErrorCode = response.code(),
                )
            // The result type is Any, so callers get whatever object the body mapped to,
            // unchecked.
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }

    override suspend fun createCardUnlock(cardId: Int): RequestResult<ResponseCardUnlockCreate> = withContext(this.context, Dispatchers.IO) {
        mapToBaseResponseError601OTP(bankRestApi.createCardUnlock(cardId)).map { ResponseCardUnlockCreate(opt = it) }
    }

    /**
     * Neither 601 nor 607 is a standard HTTP status, so they can only come from this server's own
     * protocol.
     */
    companion object {
        private const val CODE_601 = 601
        private const val CODE_607 = 607
    }

}
