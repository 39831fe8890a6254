/*
 * Contract for reading and replacing the locally stored region list as single-value rx streams.
 */
package ru.melsarel.brs2.commons.modules.regions.data

import ru.melsarel.brs2.commons.modules.regions.domain.Region

import rx.Single

interface RegionsDao {
    fun loadRegions(): Single<List<Region>>
    fun saveRegions(regions: List<Region>): Single<List<Region>>
}
