/*
 * Declares storage for one accruals counter: clear acts at once, while save and load return Single
 * results.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao

import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model.AccrualsCounter
import rx.Single

interface AccrualCountersDao {
    fun clear()
    fun save(accrualsCounter: AccrualsCounter): Single<AccrualsCounter>
    fun load(): Single<AccrualsCounter>
}
