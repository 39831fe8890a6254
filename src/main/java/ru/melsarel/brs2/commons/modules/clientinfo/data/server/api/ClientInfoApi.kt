/*
 * Retrofit endpoint that asks index.php for the mobile phone through the r query parameter and
 * returns one SingleValue.
 */
package ru.melsarel.brs2.commons.modules.clientinfo.data.server.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import rx.Single

interface ClientInfoApi {
    @GET("index.php")
    fun loadClientPhone(
        @Query("r") method: String = "private/clientMeta/getMobilePhone"
    ): Single<SingleValue>
}
