/*
 * Retrofit endpoint that fetches the whole news list as one DTO, relative to the client's base
 * URL.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.model.NewsListDto

interface NewsListApi {

    @GET("index.php")
    fun loadNews(@Query("action") actionType: String = "NewsList"): Single<NewsListDto>
}
