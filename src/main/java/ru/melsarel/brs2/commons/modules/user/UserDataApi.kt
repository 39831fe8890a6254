/*
 * Retrofit interface for the user-profile and call-center-code requests. Every call goes to
 * index.php, and the action query parameter picks the server operation. Each method gives action a
 * default, so callers normally leave it out. Results come back as Rx Singles of UserProfile or
 * BankOperationDTO.
 */
package ru.melsarel.brs2.commons.modules.user

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO

import rx.Single

interface UserDataApi {

    @GET("index.php")
    fun loadProfile(@Query("action") action: String = "UserProfileGet"): Single<UserProfile>

    /**
     * Form-encoded variant used when no image is sent; Retrofit leaves null removeImage or
     * isEnabled values out of the body.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun modifyProfile(
        @Field("greeting") text: String,
        @Field("removeImage") isSet: Int? = null,
        @Field("isEnabled") isEnabled: Int? = null,
        @Query("action") action: String = "UserProfileModify"): Single<UserProfile>

    @Multipart
    @POST("index.php")
    fun modifyProfileWithImage(
        @Part("greeting") text: RequestBody,
        @Part("isEnabled") isEnabled: RequestBody? = null,
        @Part userfile: MultipartBody.Part? = null,
        @Query("action") action: String = "UserProfileModify"): Single<UserProfile>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareCallCenterCodeChange(@Field("type") codeType: String, @Field("code") setPin: String,
                                    @Query("action") action: String = "CallCenterCodeChangePrepare"): Single<BankOperationDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun executeCallCenterCodeChange(@Field("transactionId") operationId: String?, @Field("otp") otp: String?,
                                    @Field("apin") apin: String?,
                                    @Query("action") action: String = "CallCenterCodeChange"): Single<BankOperationDTO>
}
