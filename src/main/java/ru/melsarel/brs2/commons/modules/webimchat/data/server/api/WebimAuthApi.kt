/*
 * Retrofit endpoint that POSTs to index.php with the action as a query parameter and returns the
 * Webim auth response as an Rx Single.
 */
package ru.melsarel.brs2.commons.modules.webimchat.data.server.api

import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.webimchat.data.server.model.WebimAuthDto
import rx.Single

interface WebimAuthApi {

    @POST("index.php")
    fun getWebimAuth(@Query("action") action: String = "GetWebimAuth"): Single<WebimAuthDto>

}
