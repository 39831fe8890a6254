/*
 * Declares the Retrofit calls for operation limits. Both are form-encoded POSTs to index.php: the
 * first picks its server handler with the r query parameter, the second with action.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.model.OperationLimitsDto
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.model.OperationLimitsV2Dto
import rx.Single

interface OperationLimitsApi {

    /**
     * route has a default, so callers supply only the two form fields.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun loadLimit(
        @Field("operationTypeAlias") operationType: String,
        @Field("currency") currency: String,
        @Query("r") route: String = "private/operationLimit/get"
    ): Single<OperationLimitsDto>

    /**
     * A null idBlank or contractorId is omitted from the form body.
     */
    @POST("index.php")
    @FormUrlEncoded
    fun loadLimitV2(
        @Field("operationTypeAlias") operationType: String,
        @Field("idBlank") idBlank: String? = null,
        @Field("contractorId") contractorId: String? = null,
        @Field("currency") currency: String,
        @Query("action") action: String = "CommonLimitGet"
    ): Single<OperationLimitsV2Dto>

}
