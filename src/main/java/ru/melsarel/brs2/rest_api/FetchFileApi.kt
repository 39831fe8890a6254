/*
 * Declares the Retrofit endpoints used by ExternalUrlNetworkImpl.
 */
package ru.melsarel.brs2.rest_api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.melsarel.brs2.rest_api.model.qr_payments.MultiQrResponse
import ru.melsarel.brs2.rest_api.model.vanta.VantaWidgetRequest
import ru.melsarel.brs2.rest_api.model.vanta.VantaWidgetResponse

interface FetchFileApi {

    @GET
    @Streaming
    suspend fun downloadFile(
        @Url fileUrl: String
    ): Response<ResponseBody>

    @GET
    suspend fun getMultiQrLink(
        @Url url: String
    ): Response<MultiQrResponse>

    /**
     * This absolute address overrides the Retrofit base URL; the route header uses a fixed default
     * unless the caller passes one.
     */
    @POST("https://widget-api.vanta.ru/v1/widget/brs")
    suspend fun getVantaUrl(
        @Header("x-partner-id") partnerId: String,
        @Header("x-route") route: String = "green",
        @Body request: VantaWidgetRequest
    ): Response<VantaWidgetResponse>

}
