package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransferTask
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransfers
import ru.melsarel.brs2.rest_api.model.personalData.FavoriteCard
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalData
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannersDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader
) : BankNetwork {

    companion object

    // Unwraps the response body; a missing payload or an API error becomes a Failure
    private inline fun <reified T> Response<T>.toRequestResult(): RequestResult<T> =
        try {
            // The label names the expected payload type, for example "Response<String> map to
            // BaseResponse", so a mapping error shows which call failed.
            val data = BaseResponse.from(this, "Response<${T::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }

    override suspend fun getTransferTasks(): RequestResult<ResponseTransferTask> =
        withContext {
            bankRestApi.getTransferTasks()
                .toRequestResult()
                .map { ResponseTransferTask(it) }
        }

    override suspend fun getTransfers(): RequestResult<ResponseTransfers> =
        withContext {
            bankRestApi.getTransfers()
                .toRequestResult()
                .map { ResponseTransfers(it) }
        }

    override suspend fun getUserBanners(): RequestResult<UserBannersDTO> =
        withContext {
            bankRestApi.getUserBanners()
                .toRequestResult()
        }

    override suspend fun getUserCardsToFavorite(): RequestResult<List<FavoriteCard>> =
        withContext {
            bankRestApi.getUserCardsToFavorite()
                .toRequestResult()
        }

    override suspend fun getUserMobilePhone(): RequestResult<String> =
        withContext {
            bankRestApi.getUserMobilePhone()
                .toRequestResult()
        }

    override suspend fun getUserPassportState(passportState: String): RequestResult<String> =
        withContext {
            bankRestApi.getUserPassportState(passportState)
                .toRequestResult()
                .map { it.note.orEmpty() }
        }

    override suspend fun getUserPersonalAgreement(acceptType: Int): RequestResult<ResponsePersonalAgreement> =
        withContext {
            bankRestApi.getUserPersonalAgreement(acceptType)
                .toRequestResult()
        }

    override suspend fun getUserPersonalData(saveAvatar: Boolean): RequestResult<ResponsePersonalData> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getUserPersonalData()
                .toRequestResult()
                .map {
                    ResponsePersonalData(
                        it,
                        if (saveAvatar) {
                            it.avatar.value?.let { avatar -> fileDownloader.saveAvatar(avatar) }
                        } else {
                            null
                        }
                    )
                }
        }

}
