/*
 * Retrofit GET to index.php with the action query defaulting to LastLoginInfo, emitting one parsed
 * LastLoginInfo through an RxJava Single.
 */
package ru.melsarel.brs2.commons.modules.lastlogininfo.server

import retrofit2.http.GET
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.lastlogininfo.domain.LastLoginInfo
import rx.Single

interface LastLoginInfoApi {
    @GET("index.php")
    fun getLastLoginInfo(
            @Query("action") action: String = "LastLoginInfo"
    ): Single<LastLoginInfo>
}
