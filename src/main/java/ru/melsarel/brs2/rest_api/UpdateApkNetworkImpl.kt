/*
 * Fetches an update package and a version string through two injected APIs. getFile hands the raw
 * download to a FileDownloader that saves it under a fixed name. getVersion unwraps a BaseResponse
 * map and reads one key, turning ApiException into RequestResult.Failure.
 */
package ru.melsarel.brs2.rest_api

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.api.UpdateApkNetwork
import ru.melsarel.brs2.rest_api.api.UpdateApkApi
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

class UpdateApkNetworkImpl @Inject constructor(
    private val api: UpdateApkApi,
    private val bankRestApi: BankRestApi,
    private val fileDownloader: FileDownloader
) : UpdateApkNetwork {

    companion object {
        private const val APK_NAME = "rsbapk.zip"
        private const val VERSION_KEY = "version"
    }

    override suspend fun getFile(): RequestResult<File>? {
        // A null from the downloader makes getFile return null, not a Failure, so callers must
        // handle both.
        return fileDownloader.saveFileWithName(api.getFile(), APK_NAME)?.let { RequestResult.Success(it) }
    }

    override suspend fun getVersion(): RequestResult<String> {
        // This call is outside the try, so its exceptions reach the caller unwrapped.
        val response = bankRestApi.getVersion()
        val result: RequestResult<Map<String, String>> = try {
            // A response without data is reported as an API error
            val data = BaseResponse.from(response, "Response<${Map::class.simpleName}> map to BaseResponse").data
                ?: throw ApiException(BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, response.code())
            RequestResult.Success(data)
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
        // A missing "version" key yields an empty string rather than a Failure.
        return result.map { it[VERSION_KEY] ?: "" }
    }
}
