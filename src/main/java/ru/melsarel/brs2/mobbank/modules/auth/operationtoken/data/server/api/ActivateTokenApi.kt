/*
 * Declares the Retrofit endpoints for the token activation flow: each posts a form-encoded body to
 * index.php and picks the server operation through the action query parameter.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue

import rx.Single

interface ActivateTokenApi {

    /**
     * The action values are Kotlin default arguments, so callers pass only the form fields and
     * each request carries its fixed action name.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getToken(@Field("operationType") operationType: String,
                 @Query("action") action: String = "GetRestoreAccessToken"): Single<SingleValue>

    @FormUrlEncoded
    @POST("index.php")
    fun requestSms(@Field("operationType") operationType: String,
                   @Query("action") action: String = "RequestSmsCode"): Single<ServerResult>

    @FormUrlEncoded
    @POST("index.php")
    fun activateToken(@Field("token") token: String,
                      @Field("code") otpCode: String,
                      @Query("action") action: String = "ActivateRestoreAccessToken"): Single<SingleValue>
}
