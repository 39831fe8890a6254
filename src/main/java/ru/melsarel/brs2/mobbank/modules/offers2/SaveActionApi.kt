/*
 * Retrofit endpoint that posts a form-encoded action state to index.php, with the action query
 * defaulting to SaveActionState and the extra field map defaulting to empty.
 */
package ru.melsarel.brs2.mobbank.modules.offers2

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

interface SaveActionApi {
    @FormUrlEncoded
    @POST("index.php")
    fun saveActionState(
        @Field("id") id: String,
        @Field("type") type: String,
        @FieldMap params: Map<String, String>? = emptyMap(),
        @Query("action") action: String = "SaveActionState"
    ): Single<ServerResult>
}
