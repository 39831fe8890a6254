/*
 * Supplies regions from the local DAO, asking the remote API only when the DAO returns the
 * Region.NULL_LIST instance; server results are cleaned, sorted by order and saved through the
 * DAO.
 */
package ru.melsarel.brs2.commons.modules.regions.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.regions.data.RegionsDao
import ru.melsarel.brs2.commons.modules.regions.domain.Region
import ru.melsarel.brs2.commons.modules.regions.server.RegionsApi
import ru.melsarel.brs2.commons.modules.regions.server.toDomain
import rx.Single

class RegionsDataManager(
    private val regionsApi: RegionsApi,
    private val regionsDao: RegionsDao
) {

    /**
     * Concat subscribes to the server only after the DB list is rejected; if both sources give
     * NULL_LIST, toSingle fails with an error.
     */
    fun loadRegions(): Single<List<Region>> = Single.concat(loadFromDb(), loadFromServer())
        .takeFirst { it !== Region.NULL_LIST }
        .toSingle()

    private fun loadFromServer() = regionsApi.loadRegions()
        .doOnSuccess { it.checkForServerResultError() }
        .map { it.items ?: listOf() }
        .map { it.filter { it.isValid() } }
        .map { it.map { it.toDomain() } }
        .map { it.sortedBy { it.order } }
        .flatMap { regionsDao.saveRegions(regions = it) }

    private fun loadFromDb() = regionsDao.loadRegions()
}
