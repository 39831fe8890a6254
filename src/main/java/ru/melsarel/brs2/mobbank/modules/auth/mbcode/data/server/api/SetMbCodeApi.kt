/*
 * A Retrofit interface that POSTs a form-encoded token and new code to index.php.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

internal interface SetMbCodeApi {

  /**
   * The action query defaults to SetApin, so callers supply only the two form fields.
   */
  @FormUrlEncoded
  @POST("index.php")
  fun setMbCode(
    @Field("token") token: String,
    @Field("newApin") newApin: String,
    @Query("action") action: String = "SetApin"
  ): Single<ServerResult>
}
