/*
 * Retrofit endpoints for the passport data change. Every call goes to index.php and is told apart
 * by a default action query parameter. loadFormData fetches the form, prepareCardRequest uploads
 * the passport fields and page images as multipart, and execute confirms the operation with apin
 * or otp plus a transactionId.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.data.server.api

import io.reactivex.Single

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
import ru.melsarel.brs2.mobbank.modules.passportchange.data.server.model.PasswordChangeFormDataDto

interface PasswordChangeApi {
    @GET("index.php")
    fun loadFormData(@Query("action") action: String = "PassportDataChangeForm"): Single<PasswordChangeFormDataDto>

    @Multipart
    @POST("index.php")
    fun prepareCardRequest(
        @Part("fullnumber") fullnumber: RequestBody,
        @Part("issuedDate") issuedDate: RequestBody,
        @Part("issuedBy") issuedBy: RequestBody,
        @Part("departmentCode") departmentCode: RequestBody,
        @Part passportFirstPage: MultipartBody.Part,
        @Part passportAddressPage: MultipartBody.Part,
        @Part prevPassportInfoPage: MultipartBody.Part,
        @Part("firstName") firstName: RequestBody?,
        @Part("patronymic") patronymic: RequestBody?,
        @Part("lastName") lastName: RequestBody?,
        @Part fioChangeDocument: MultipartBody.Part?,
        @Query("action") action: String = "PassportDataChangePrepare"
    ): Single<BankOperationDTO>

    /**
     * Retrofit drops null fields, so only transactionId is always in the form body.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun execute(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "PassportDataChangeExecute"
    ): Single<BankOperationDTO>
}
