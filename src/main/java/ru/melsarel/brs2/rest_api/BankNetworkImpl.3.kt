package ru.melsarel.brs2.rest_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestCheckExternalCard
import ru.melsarel.brs2.rest_api.model.transfers.CardExternalTransferOfertDTO
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardExternalTransferOfert
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponse
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Turns each BankRestApi response into a RequestResult for BankNetwork.
 */
class BankNetworkImpl(private val bankRestApi: BankRestApi) : BankNetwork {

    override suspend fun cardExternalCheckBin(request: RequestCheckExternalCard): RequestResult<Boolean> {
        val resp = bankRestApi.cardExternalCheckBin(request)
        return resp.mapToBaseResponse<Boolean>().map { it }
    }




    override suspend fun cardExternalCommissionOffer(): RequestResult<ResponseCardExternalTransferOfert> = withContext {
        val resp = bankRestApi.cardExternalCommissionOfert()
        resp.mapToBaseResponse<CardExternalTransferOfertDTO>().map {
            ResponseCardExternalTransferOfert(it)
        }
    }





    override suspend fun changeFavoriteCardConfirm(
        method: String,
        request: RequestSettingUpdateV2
    ): RequestResult<ResponseOtpConfirmation> = withContext {
        val resp = bankRestApi.changeFavoriteCardConfirm(method, request)
        // The confirm body is kept as a raw ResponseBody and passed to ResponseOtpConfirmation
        // unparsed.
        resp.mapToBaseResponse<ResponseBody>().map {
            ResponseOtpConfirmation(it)
        }
    }




    override suspend fun changeFavoriteCardCreate(request: RequestSettingUpdateV2): RequestResult<ResponseOtpOperationCreate> = withContext {
        val resp = bankRestApi.changeFavoriteCardCreate(request)
        // Codes 601 and 607 carry the OTP data in the error body
        val base: RequestResult<OtpDTO> = if (resp.code() == 601 || resp.code() == 607){
            // errorBody().string() reads and closes the body, so it can be read only once here. A
            // missing body or a JSON null falls back to a Failure with the short default message
            // and the original status code. Malformed JSON throws from fromJson instead of
            // reaching that fallback.
            resp.errorBody()?.string()?.let { json ->
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(OtpDTO::class.java).fromJson(json)?.let { RequestResult.Success(it) }
            } ?: RequestResult.Failure(ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, resp.code()))
        } else {
            // Every status other than 601 and 607 becomes a Failure built by handleErrors.
            RequestResult.Failure(resp.handleErrors())
        }
        base.map {
            ResponseOtpOperationCreate(it)
        }
    }


    override suspend fun changeLoginConfirm(method: String, request: RequestSettingUpdate): RequestResult<ResponseOtpConfirmation> = withContext {
        val resp = bankRestApi.changeLoginConfirm(method, request)
        resp.mapToBaseResponse<ResponseBody>().map {
            ResponseOtpConfirmation(it)
        }
    }




    override suspend fun changeLoginCreate(request: RequestSettingUpdate): RequestResult<ResponseOtpOperationCreate> = withContext {
        val resp = bankRestApi.changeLoginCreate(request)
        // Unlike changeFavoriteCardCreate, this one leaves the 601 OTP handling to the shared
        // mapper.
        resp.mapToBaseResponseError601OTP().map {
            ResponseOtpOperationCreate(it)
        }
    }




    override suspend fun changePasswordConfirm(method: String, request: RequestChangePassword): RequestResult<ResponseOtpConfirmation> = withContext {
        val resp = bankRestApi.changePasswordConfirm(method, request)
        resp.mapToBaseResponse<ResponseBody>().map {
            ResponseOtpConfirmation(it)
        }
    }

}
