/*
 * Calls the pins endpoint on the IO dispatcher and converts the Retrofit response through
 * BaseResponse.from. A payload becomes Success; a missing payload, or an ApiException from the
 * conversion, becomes Failure.
 */
package ru.melsarel.brs2.rest_api.pinning

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.withContext
import ru.melsarel.brs2.rest_api.model.pinning.PinsDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

class CertNetworkImpl @Inject constructor(
    private val context: Context, private val certRestApi: CertRestApi
) : CertNetwork {

    override suspend fun getUserPersonalData(): RequestResult<PinsDTO> = withContext(context, Dispatchers.IO) {
        val mappedResponse = certRestApi.getUserPersonalData()
        // Only ApiException is turned into Failure. Other exceptions, including any from the
        // Retrofit call on the line above, leave this method.
        try {
            val baseResponse = BaseResponse.from(
                response = mappedResponse,
                timberTag = "Response<${PinsDTO::class.simpleName}> map to BaseResponse"
            )
            // A response with no data counts as an error and carries the HTTP status code.
            baseResponse.data?.let {
                RequestResult.Success(it)
            } ?: throw ApiException(
                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT, code = mappedResponse.code()
            )
        } catch (e: ApiException) {
            RequestResult.Failure(e)
        }
    }




}
