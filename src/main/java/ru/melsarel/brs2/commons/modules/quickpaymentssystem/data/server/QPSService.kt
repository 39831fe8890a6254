package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.model.SetQPSStatePrepareParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.QPSJoinDocumentModel
import rx.Single

/**
 * Prepare and execute are two steps: the document returned by prepare supplies the transaction
 * that execute confirms with the PIN hash and OTP code.
 */
interface QPSService {
    /**
     * Вернуть состояние с сервера - без кэша
     */
    fun loadQPSState(): Single<QPSState>

    /**
     * Подготовить смену состояния сервиса на сервере
     */
    fun setServiceStatePrepare(params: SetQPSStatePrepareParams): Single<QPSJoinDocumentModel>

    /**
     * Выполнить смену состояния сервиса на сервере
     */
    fun setServiceStateExecute(params: ExecuteOperationParams): Single<QPSJoinDocumentModel>
}
