/*
 * Deletes all stored accruals through AccrualsDao as a Completable.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals

import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao
import rx.Completable

class ClearAccruals(
    private val accrualsDao: AccrualsDao
) {

    operator fun invoke(): Completable {
        // fromCallable defers the delete until subscription.
        return Completable.fromCallable {
            accrualsDao.deleteAll()
        }
    }

}
