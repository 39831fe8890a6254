package ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.auth.domain.model.BindingResult
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.data.server.model.RegainAccessConfirmDto
import ru.melsarel.brs2.commons.modules.authextra.OtpResultDto

import rx.Single

/**
 * V2-API восстановления доступа.
 *
 * Все методы возвращают [Single] поверх RxJava 1.
 */
interface RestoreAccessV2Api {
    /**
     * Запрашивает код подтверждения по телефону и карте.
     *
     * @param number номер карты
     * @param expire срок действия карты
     * @param mobile телефон клиента
     */
    @FormUrlEncoded
    @POST("index.php")
    fun requestRestoreByCard(
        @Field("number") number: String,
        @Field("expire") expire: String,
        @Field("mobile") mobile: String,
        @Query("action") action: String = "RestoreByCard",
        @Query("isAuth") isAuth: Boolean = true
    ): Single<OtpResultDto>

    /**
     * Запрашивает код подтверждения по номеру договора клиента.
     *
     * @param contractNumber номер договора
     * @param mobile телефон клиента
     */
    @FormUrlEncoded
    @POST("index.php")
    fun requestRestoreByContractNumber(
        @Field("contractNumber") contractNumber: String,
        @Field("mobile") mobile: String,
        @Query("action") action: String = "RestoreByContractNumber",
        @Query("isAuth") isAuth: Boolean = true
    ): Single<OtpResultDto>

    /**
     * Запрашивает код подтверждения по логину и телефону.
     *
     * @param login логин клиента
     * @param mobile телефон клиента
     */
    @FormUrlEncoded
    @POST("index.php")
    fun requestRestoreByLogin(
        @Field("login") login: String,
        @Field("mobile") mobile: String,
        @Query("action") action: String = "RestoreByLogin",
        @Query("isAuth") isAuth: Boolean = true,
        @Query("noLogin") noLogin: Boolean = true
    ): Single<OtpResultDto>

    /**
     * Подтверждает введённый код.
     *
     * @param otpId идентификатор кода
     * @param otpValue код, введённый клиентом
     * @return [RegainAccessConfirmDto] с `login`/`actionId`/`uuid`
     */
    @FormUrlEncoded
    @POST("index.php")
    fun confirm(
        @Field("otpId") otpId: String,
        @Field("otpValue") otpValue: String,
        @Query("action") action: String = "RestoreConfirmReset",
        @Query("isAuth") isAuth: Boolean = true
    ): Single<RegainAccessConfirmDto>

    /**
     * Устанавливает новый пароль после [confirm].
     *
     * @param actionId из [RegainAccessConfirmDto]
     * @param uuid из [RegainAccessConfirmDto]
     * @param login логин клиента
     * @param newPassword новый пароль
     */
    @FormUrlEncoded
    @POST("index.php")
    fun setPassword(
        @Field("actionId") actionId: String,
        @Field("uuid") uuid: String,
        @Field("login") login: String,
        @Field("newPassword") newPassword: String,
        @Query("action") action: String = "RestoreChangePassword",
        @Query("isAuth") isAuth: Boolean = true,
        @Query("noLogin") noLogin: Boolean = true
    ): Single<BindingResult>
}
