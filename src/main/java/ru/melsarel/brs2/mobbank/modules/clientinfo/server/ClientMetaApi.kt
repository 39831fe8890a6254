/*
 * Declares the Retrofit GET on index.php whose action query parameter defaults to GetClientMeta.
 */
package ru.melsarel.brs2.mobbank.modules.clientinfo.server

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Single

interface ClientMetaApi {

    @GET("index.php")
    fun loadClientMeta(@Query("action") action: String = "GetClientMeta"): Single<ClientMetaDto>

}
