/*
 * Retrofit declarations for two form-encoded POSTs to index.php. The r query parameter selects the
 * server route and defaults to the prepare or execute path.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.data.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetFavoriteCardDocument

import rx.Single

interface SetFavouriteCardApi {
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(
        @Field("idBlank") idBlank: String,
        @Query("r") r: String = "private/bankProducts/setFavoriteCardPrepare"
    ): Single<SetFavoriteCardDocument>

    @FormUrlEncoded
    @POST("index.php")
    fun execute(
        @Field("apin") aPinHash: String?,
        @Field("otp") optCode: String?,
        @Field("transactionId") transactionId: String,
        @Query("r") r: String = "private/bankProducts/setFavoriteCardExecute"
    ): Single<SetFavoriteCardDocument>
}
