/*
 * Defines Retrofit endpoints for device binding, the session watchdog, SMS code requests and
 * logout, each returning an RxJava 1 Single. Every call targets the same index.php path and is
 * told apart only by the action query parameter, which each method defaults. Most methods also
 * default isAuth to true, and both SMS methods share the RequestSmsCode action while differing by
 * their form fields.
 */
package ru.melsarel.brs2.commons.modules.auth.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.auth.domain.model.BindingResult
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

interface AuthApi {

    @FormUrlEncoded
    @POST("index.php")
    fun bindDevice(
        @Field("code") code: String,
        @Query("action") action: String = "BindDevice",
        @Query("isAuth") isAuth: Boolean = true,
    ): Single<BindingResult>

    @GET("index.php")
    fun checkSession(
        @Query("action") action: String = "SessionWatchdog",
        @Query("origin") origin: String = "",
        @Query("isAuth") isAuth: Boolean = true,
    ): Single<ServerResult>

    @FormUrlEncoded
    @POST("index.php")
    fun requestBindSms(
        @Field("operationType") operationType: String = "deviceBinding",
        @Query("action") action: String = "RequestSmsCode",
        @Query("isAuth") isAuth: Boolean = true,
    ): Single<ServerResult>

    /**
     * This is the only method without an isAuth parameter. operationType and operationId have no
     * defaults, so the caller must pick the operation.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun requestOperationConfirmationCode(
        @Field("operationType") operationType: String,
        @Field("operationId") operationId: String,
        @Query("action") action: String = "RequestSmsCode"
    ): Single<ServerResult>

    @GET("index.php")
    fun sessionLogout(
        @Query("action") action: String = "SessionLogout",
        @Query("isAuth") isAuth: Boolean = true,
    ): Single<ServerResult>
}
