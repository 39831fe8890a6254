/*
 * Retrofit declarations for contractor payments, all sent to index.php, with the operation chosen
 * by the action query that each method defaults. Group and contractor lists are GET requests,
 * while fee, prepare, execute, searchGisZkh and phone lookup post form fields. getFee and
 * contractorPayPrepare share the same payment fields plus a free-form map. executeTransfer then
 * confirms a transaction by its id.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.core.domain.FeeDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue
import ru.melsarel.brs2.commons.modules.payments.contractors.data.server.model.GisZkhSearchResultItemDto
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorPayOperation
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import rx.Single

interface ContractorsApi {

    @GET("index.php")
    fun loadContractorsGroups(
            @Query("types") types: String,
            @Query("action") action: String = "IContractorsGroups"
    ): Single<ItemList<ContractorsGroup>>

    /**
     * @param deep уровней рекурсии
     */
    @GET("index.php")
    fun loadContractors(
            @Query("groupId")groupId: String,
            @Query("types")types: String,
            @Query("deep") deep: Int = 4,
            @Query("enableMagic") enableMagic: Boolean? = true,
            @Query("regions") regions: String? = null,
            @Query("action") action: String = "IContractors"
    ): Single<ItemList<ContractorsGroup>>

    @FormUrlEncoded
    @POST("index.php")
    fun getFee(
            @Field("contractor")contractor: String,
            @Field("amount")amount: Long,
            @Field("currency")currency: String,
            @Field("srcAccount")srcAccount: String,
            @Field("srcCard")srcCard: String,
            @Field("idBlank")idBlank: String,

            @FieldMap fields: Map<String, String>,
            @Query("action") action: String = "IContractorPayComission"
    ): Single<FeeDTO>

    @FormUrlEncoded
    @POST("index.php")
    fun contractorPayPrepare(
            @Field("contractor") contractor: String,
            @Field("amount") amount: Long,
            @Field("currency") currency: String,
            @Field("srcAccount") srcAccount: String,
            @Field("srcCard") srcCard: String,
            @Field("idBlank") idBlank: String,
            @Field("templateId") templateId: String,
            @Field("accrualId") accrualId: String,

            @FieldMap fields: Map<String, String>,
            @Query("action") action: String = "IContractorPayPrepare"
    ): Single<ContractorPayOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun executeTransfer(
            @Field("apin") apin: String?,
            @Field("otp") otp: String?,
            @Field("transactionId") transactionId: String,
            @Query("action") action: String = "IContractorPay"
    ): Single<ContractorPayOperation>

    @FormUrlEncoded
    @POST("index.php")
    fun searchGisZkh(
        @Field("name") name: String,
        @Field("page") page: Int,
        @Field("count") count: Int,
        @Query("action") action: String = "GisZkhLocateByName"
    ): Single<ItemList<GisZkhSearchResultItemDto>>

    @FormUrlEncoded
    @POST("index.php")
    fun getContractorIdByPhone(
            @Field("phone") phone: String,
            @Query("action") action: String = "IContractorIdByPhone"
    ): Single<SingleValue>
}
