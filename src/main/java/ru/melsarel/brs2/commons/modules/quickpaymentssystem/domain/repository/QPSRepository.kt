/*
 * Declares the data access contract for the quick payments state. It covers loading the current
 * state, a prepare call and an execute call that each return a QPSJoinDocumentModel, and
 * invalidation of the state.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.model.SetQPSStatePrepareParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.QPSJoinDocumentModel

import rx.Completable
import rx.Observable
import rx.Single

interface QPSRepository {

    /**
     * LoadQPSStateUseCase passes its refresh flag straight through to this method, and it returns
     * an Observable, which may emit more than once.
     */
    fun loadCurrentQPSState(refresh: Boolean): Observable<QPSState>

    fun setServiceStatePrepare(params: SetQPSStatePrepareParams): Single<QPSJoinDocumentModel>

    fun setServiceStateExecute(params: ExecuteOperationParams): Single<QPSJoinDocumentModel>

    fun invalidateQPSState(): Completable

}
