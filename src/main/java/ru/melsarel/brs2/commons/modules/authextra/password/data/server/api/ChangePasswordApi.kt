/*
 * Retrofit declarations for form-encoded POSTs to index.php, where the "r" query picks the server
 * route. A permanent password change returns ServerResult at once. The one-time password is set in
 * two steps: setOnePasswordRequest returns an OtpResultDto, and setOnePasswordConfirm then sends
 * an otpId and otpValue.
 */
package ru.melsarel.brs2.commons.modules.authextra.password.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.authextra.OtpResultDto
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

interface ChangePasswordApi {

    @POST("index.php")
    @FormUrlEncoded
    fun changePasswordRequest(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("newPassword") newPassword: String,
        @Query("r") method: String = "private/regainAccess/createPassword",
        @Query("noLogin") noLogin: Boolean = true
    ): Single<ServerResult>

    @POST("index.php")
    @FormUrlEncoded
    fun setOnePasswordRequest(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("newPassword") newPassword: String,
        @Query("r") method: String = "private/regainAccess/createSinglePassword",
        @Query("noLogin") noLogin: Boolean = true
    ): Single<OtpResultDto>

    /**
     * Unlike the two requests, this confirmation sends no noLogin query parameter.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun setOnePasswordConfirm(
        @Field("otpId") otpId: String,
        @Field("otpValue") otpValue: String,
        @Query("r") method: String = "private/regainAccess/confirmCreateSinglePassword"
    ): Single<ServerResult>
}
