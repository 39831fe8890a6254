/*
 * Declares the Retrofit endpoints for card reissue. Every method is a form-encoded POST to the
 * same index.php path. The server operation is chosen by the action query parameter, whose default
 * differs per method, and the data travels as form fields. Responses arrive as Rx Singles of
 * server DTOs.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.model.CardReissueInfoDto
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.model.CardReissueOperationDto

import rx.Single

interface ReissueCardApi {

    @FormUrlEncoded
    @POST("index.php")
    fun loadReissueCardInfo(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "CardReissueInfoGet"
    ): Single<CardReissueInfoDto>

    /**
     * All four prepare fields are non-null strings, and the repository fills them from
     * PrepareParams.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepare(
        @Field("idBlank") idBlank: String,
        @Field("reissueReasonCode") reasonCode: String,
        @Field("officeId") officeId: String,
        @Field("deliveryMethodCode") deliveryMethodCode: String,
        @Query("action") action: String = "CardReissuePrepare"
    ): Single<CardReissueOperationDto>

    @FormUrlEncoded
    @POST("index.php")
    fun execute(
        @Field("apin") apin: String,
        @Field("otp") otp: String,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "CardReissueExecute"
    ): Single<CardReissueOperationDto>
}
