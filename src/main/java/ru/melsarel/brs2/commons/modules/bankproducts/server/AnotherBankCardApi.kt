/*
 * Declares Retrofit calls that add and remove an external bank card, each a form-encoded POST to
 * index.php with the server route in the r query parameter.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.server

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Single

interface AnotherBankCardApi {

    @POST("index.php")
    @FormUrlEncoded
    fun addCard(
        @Field("cardNumber")cardNumber: String,
        @Field("expiry")expiry: String,
        @Field("name")name: String,
        @Query("r")route: String = "private/bankProducts/addExternalCard"
    ): Single<BankProduct>

    /**
     * Removes a card identified only by its idBlank.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun deleteCard(
        @Field("idBlank")idBlank: String,
        @Query("r") route: String = "private/bankProducts/deleteExternalCard"
    ): Single<ServerResult>

}
