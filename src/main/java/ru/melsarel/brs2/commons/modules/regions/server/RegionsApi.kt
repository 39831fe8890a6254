/*
 * Retrofit GET of index.php that returns the region list as a Single, with the action query
 * defaulting to GetRegionList.
 */
package ru.melsarel.brs2.commons.modules.regions.server

import retrofit2.http.GET
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ItemList

import rx.Single

interface RegionsApi {
    @GET("index.php")
    fun loadRegions(@Query("action") action: String = "GetRegionList"): Single<ItemList<RegionDto>>
}
