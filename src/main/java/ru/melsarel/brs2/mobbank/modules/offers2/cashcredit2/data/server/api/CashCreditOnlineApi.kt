package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.api

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model.CashCreditOnlineCheckInfoDto
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.data.server.model.CashCreditOnlineDto

/**
 * Интерфейс для retrofit-сервиса
 */
interface CashCreditOnlineApi {
    /**
     * Получить данные кредитного предложения
     *
     * @return [Single]<[CashCreditOnlineDto]>
     */
    @FormUrlEncoded
    @POST("index.php")
    fun getCashCreditOnlineOffer(@Field("id") id: String? = null,
                                 @Query("action") action: String = "GetCashCreditOnline"): Single<CashCreditOnlineDto>

    /**
     * Подготовка кредита
     *
     * @return [Single]<[BankOperationDTO]>
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(@Field("targetedOfferId") targetedOfferId: String?,
                @Field("amount") amount: Long,
                @Field("currency") currency: String,
                @Field("period") period: Int,
                @Field("assurance") assurance: Boolean,
                @Field("notification") notification: Boolean,
                @Field("bki") bki: Boolean,
                @Field("email") email: String,
                @Query("action") action: String = "PrepareCashCreditOnline"): Single<BankOperationDTO>

    /**
     * Выбор отделения пользователем
     *
     * @return [Single]<[ServerResult]>
     */
    @FormUrlEncoded
    @POST("index.php")
    fun setSelectedOffice(@Field("id") id: String,
                          @Field("departmentId") departmentId: String,
                          @Query("action") action: String = "SetCashCreditOnlineOffice"): Single<ServerResult>

    /**
     * Получения файла соглашения в виде ResponseBody
     *
     * @return [Single]<[ResponseBody]>
     */
    @GET("index.php")
    fun loadPDFAgreement(@Query("id") id: String,
                         @Query("isBinaryResponse") isBinaryResponse: Boolean = true,
                         @Query("action") action: String = "GetCashCreditOnlineContract"): Single<ResponseBody>

    /**
     * Проверкака кредита онлайн
     *
     * @return [Single]<[CashCreditOnlineCheckInfoDto]>
     */
    @GET("index.php")
    fun checkCashCreditOnline(@Query("action") action: String = "CheckCashCreditOnline"): Single<CashCreditOnlineCheckInfoDto>

    /**
     * Отказаться от продукта
     *
     * @return [Single]<[ServerResult]>
     */
    @FormUrlEncoded
    @POST("index.php")
    fun cancelCredit(@Field("id") id: String,
                     @Query("action") action: String = "RefuseSignCashCreditOnlineContract"): Single<ServerResult>

    /**
     * Запрос на выдачу
     *
     * @return [Single]<[BankOperationDTO]>
     */
    @Multipart
    @POST("index.php")
    fun execute(@Part("apin") apin: RequestBody?,
                @Part("otp") otp: RequestBody?,
                @Part("transactionId") transactionId: RequestBody,
                @Part payments: MultipartBody.Part,
                @Query("action") action: String = "ExecuteCashCreditOnline"): Single<BankOperationDTO>

    /**
     * Запрос на выдачу
     *
     * @return [Single]<[BankOperationDTO]>
     */
    @FormUrlEncoded
    @POST("index.php")
    fun issuePrepare(@Field("id") id: String,
                @Query("action") action: String = "PrepareSignCashCreditOnline"): Single<BankOperationDTO>

    /**
     * Запрос на выдачу
     *
     * @return [Single]<[BankOperationDTO]>
     */
    @Multipart
    @POST("index.php")
    fun issueExecute(@Part("apin") apin: RequestBody?,
                @Part("otp") otp: RequestBody?,
                @Part("transactionId") transactionId: RequestBody,
                @Part payments: MultipartBody.Part? = null,
                @Query("action") action: String = "ExecuteSignCashCreditOnline"): Single<BankOperationDTO>
}
