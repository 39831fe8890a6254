/*
 * Declares one suspending call that fetches news wrapped in RequestResult.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.news.ResponseNews

interface NewsNetwork {
    suspend fun getNews(): RequestResult<ResponseNews>
}
