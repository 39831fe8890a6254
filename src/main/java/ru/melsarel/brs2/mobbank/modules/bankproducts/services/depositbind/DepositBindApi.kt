/*
 * Declares the Retrofit endpoints for binding a deposit. Each call posts form fields to index.php
 * and selects the server operation through the action query parameter, whose default value callers
 * leave as is. Each call returns an Rx Single, and the use case checks every response for a server
 * error.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositDestination
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single

interface DepositBindApi {

    @FormUrlEncoded
    @POST("index.php")
    fun getDepositBindList(
            @Field("idBlank") idBlank: String,
            @Query("action") action: String = "DepositBindList"
    ): Single<ItemList<DepositDestination>>

    @FormUrlEncoded
    @POST("index.php")
    fun loadDepositBindAgreement(
            @Field("idBlank") idBlank: String,
            @Query("action") action: String = "DepositBindAgreement"
    ): Single<Agreement>

    @FormUrlEncoded
    @POST("index.php")
    fun prepareDepositBind(
            @Field("idBlank") idBlank: String,
            @Field("bindedIdBlank") bindedIdBlank: String,
            @Query("action") action: String = "DepositBindPrepare"
    ): Single<BankOperationDTO>

    /**
     * Confirms a bind; apin and otp are sent exactly as given, so the use case turns missing
     * values into empty strings before calling.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeDepositBind(
            @Field("apin") apin: String,
            @Field("otp") otp: String,
            @Field("transactionId") transactionId: String,
            @Query("action") action: String = "DepositBind"
    ): Single<BankOperationDTO>
}
