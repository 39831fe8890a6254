/*
 * Retrofit declaration of a form-encoded POST to index.php that selects its operation by the
 * action query parameter and emits the response as a single NoveltyIdListDto.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.api

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.model.NoveltyIdListDto

interface NoveltyCounterApi {

    @FormUrlEncoded
    @POST("index.php")
    fun loadNewPromoObjectIdList(
        @Field("onlyTargeted") onlyTargeted: Boolean,
        @Field("timestamp") timestamp: String?,
        @Query("action") action: String = "PromoObjectNoveltyList"
    ): Single<NoveltyIdListDto>
}
