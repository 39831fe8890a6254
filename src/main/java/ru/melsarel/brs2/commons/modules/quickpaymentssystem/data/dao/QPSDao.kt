package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import rx.Completable
import rx.Single

/**
 * Stored quick payments system state of the client; an expired or absent state loads as QPSState.NULL.
 */
interface QPSDao {
    fun loadState(): Single<QPSState>
    fun saveState(qpsState: QPSState): Single<QPSState>
    fun clear(): Completable
}
