/*
 * Retrofit declaration of the news endpoint, returning the decoded response body.
 */
package ru.melsarel.brs2.rest_api

import retrofit2.http.GET
import ru.melsarel.brs2.rest_api.model.news.ResponseNews

interface NewsRestApi {
    @GET("news/")
    suspend fun getNews(): ResponseNews
}
