/*
 * Fetches news through the Retrofit interface on the IO dispatcher and returns the outcome as a
 * value. A parsed response becomes Success, and any exception, including HTTP and parsing errors,
 * is wrapped in ApiException as Failure.
 */
package ru.melsarel.brs2.rest_api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.api.NewsNetwork
import ru.melsarel.brs2.rest_api.model.news.ResponseNews
import ru.melsarel.brs2.rest_api.utils.ApiException

class NewsNetworkImpl @Inject constructor(
    private val newsRestApi: NewsRestApi
) : NewsNetwork {
    override suspend fun getNews(): RequestResult<ResponseNews> {
        return withContext(Dispatchers.IO) {
            try {
                val response = newsRestApi.getNews()
                RequestResult.Success(response)
            } catch (e: Exception) {
                RequestResult.Failure(ApiException(e))
            }
        }
    }
}
