/*
 * Posts the login and password as form fields to index.php, routed by the r query parameter, and
 * parses the reply into a LoginResultDto. restoreSession has no default, so every caller must set
 * it.
 */
package ru.melsarel.brs2.commons.modules.auth.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.auth.server.model.LoginResultDto

import rx.Single

interface SessionLoginApi {

    @FormUrlEncoded
    @POST("index.php")
    fun sessionLogin(
        @Field("login") login: String,
        @Field("password") password: String,
        @Query("restoreSession") restoreSession: Boolean,
        @Query("r") r: String = "private/session/login",
    ): Single<LoginResultDto>
}
