/*
 * Wraps the DAO's clear call in a Completable, so clearing runs only when something subscribes.
 */
package ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao
import rx.Completable

class ClearAccrualsCounter(private val dao: AccrualCountersDao) {

    operator fun invoke(): Completable {
        return Completable.fromCallable { dao.clear() }
    }

}
