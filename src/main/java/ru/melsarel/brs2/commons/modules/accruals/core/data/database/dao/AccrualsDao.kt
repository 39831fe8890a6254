package ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualItem
import rx.Single

/**
 * Cache for the accrual list, with a freshness check exposed to callers.
 */
interface AccrualsDao {
    fun isExpired(): Boolean
    fun deleteAll()
    fun save(accruals: List<AccrualItem>): Single<List<AccrualItem>>
    fun load(): Single<List<AccrualItem>>
}
