/*
 * Contract for searching accruals by an ELS value, emitting one GisZkhSearchResult or an error per
 * request.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.repository

import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.model.GisZkhSearchResult

import rx.Single

interface GisZkhAccrualsSearchRepository {
    fun findAccruals(elsValue: String): Single<GisZkhSearchResult>
}
