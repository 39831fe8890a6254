/*
 * Declares a Retrofit call that streams the release zip as a raw body.
 */
package ru.melsarel.brs2.rest_api.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming

interface UpdateApkApi {

    @GET("mbstorage/nmb_release.zip")
    @Streaming
    suspend fun getFile(): ResponseBody?
}
