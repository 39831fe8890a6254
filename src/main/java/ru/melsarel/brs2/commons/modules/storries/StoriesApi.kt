/*
 * Retrofit endpoint that fetches the stories list from index.php as an Rx Single, choosing the
 * operation through the action query parameter.
 */
package ru.melsarel.brs2.commons.modules.storries

import retrofit2.http.GET
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single

interface StoriesApi {
    @GET("index.php")
    fun getStoriesList(
        @Query("action") action: String = "GetStoriesList"
    ): Single<ItemList<Story>>
}
