/*
 * Implements ExternalUrlNetwork for requests that go to full URLs outside the bank API:
 * downloading a file, fetching a multi-QR link and fetching a widget link. Each method runs inside
 * the private withContext wrapper and calls one FetchFileApi endpoint. It then converts the
 * Retrofit response through BaseResponse.from, turns null data into an ApiException with the HTTP
 * code, and maps the result to the value the interface returns.
 */
package ru.melsarel.brs2.rest_api

import android.content.Context
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.api.FileDownloader
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.qr_payments.MultiQrResponse
import ru.melsarel.brs2.rest_api.model.vanta.VantaWidgetRequest
import ru.melsarel.brs2.rest_api.model.vanta.VantaWidgetResponse
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

class ExternalUrlNetworkImpl @Inject constructor(
    private val context: Context,
    private val fetchFileApi: FetchFileApi,
    private val fileDownloader: FileDownloader,
    @Named("vantaApiKey") private val vantaApiKey: String
) : ExternalUrlNetwork {

    // Runs the request block on the IO dispatcher
    private suspend fun <T> withContext(
        block: suspend CoroutineScope.() -> RequestResult<T>
    ): RequestResult<T> =
        ru.melsarel.brs2.rest_api.withContext(context, Dispatchers.IO, block)

    override suspend fun fetchFileByFullUrl(fileUrl: String): RequestResult<ResponseGetDocument> {
        return withContext {
            val url = fileUrl
            // FetchFileApi marks this parameter @Url and @Streaming, so the URL may point anywhere
            // and the body is streamed rather than buffered.
            val response = fetchFileApi.downloadFile(url)
            val result: RequestResult<ResponseBody> = try {
                val newState =
                    BaseResponse.from(
                        response,
                        "Response<${ResponseBody::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        code = response.code()
                    )
                RequestResult.Success(newState)
            } catch (e: ApiException) {
                // Only ApiException is caught; errors thrown by downloadFile above propagate out
                // of the wrapper.
                RequestResult.Failure(e)
            }

            // The body is handed to fileDownloader, and the value it returns becomes the
            // document's uri, so saving finishes before this method returns.
            result.map { body ->
                val uri = fileDownloader.saveFile(body)
                ResponseGetDocument(uri)
            }
        }
    }

    override suspend fun getMultiQrLink(url: String): RequestResult<String> {
        return withContext {
            val response = fetchFileApi.getMultiQrLink(url = url)
            val result: RequestResult<MultiQrResponse> = try {
                val newState =
                    BaseResponse.from(
                        response,
                        "Response<${MultiQrResponse::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        code = response.code()
                    )
                RequestResult.Success(newState)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            // A missing payload becomes an empty string instead of a failure.
            result.map { it.payload ?: "" }
        }
    }

    override suspend fun getVantaLink(request: VantaWidgetRequest): RequestResult<String> {
        return withContext {
            // The x-route header keeps its default from FetchFileApi.
            val response = fetchFileApi.getVantaUrl(partnerId = vantaApiKey, request = request)
            val result: RequestResult<VantaWidgetResponse> = try {
                val newState =
                    BaseResponse.from(
                        response,
                        "Response<${VantaWidgetResponse::class.simpleName}> map to BaseResponse"
                    ).data ?: throw ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        code = response.code()
                    )
                RequestResult.Success(newState)
            } catch (e: ApiException) {
                RequestResult.Failure(e)
            }
            result.map { it.link }
        }
    }
}
