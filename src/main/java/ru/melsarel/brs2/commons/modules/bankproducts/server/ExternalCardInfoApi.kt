/*
 * Fetches information about an external card from part of its number, posted as the cardNumberPart
 * form field to index.php, with the action query parameter defaulting to GetExternalCardInfo.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfoDto

import rx.Single

interface ExternalCardInfoApi {

    @POST("index.php")
    @FormUrlEncoded
    fun getExternalCardInfo(
        @Field("cardNumberPart")cardNumberPart: String,
        @Query("action")action: String = "GetExternalCardInfo"
    ): Single<ExternalCardInfoDto>

}
