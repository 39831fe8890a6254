package ru.melsarel.brs2.mobbank

import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.Observable
import rx.functions.Func1

/**
 * валидация текущей сессии с помощью штатной операции ping
 *
 * @property validateSessionUseCase инстанция [UserSessionUseCase], для проверки сессии
 */
internal class SessionPingFunc constructor(
    private val validateSessionUseCase: UserSessionUseCase
) : Func1<Int, Observable<out ServerResult>> {
    /**
     * The tick value is unused; each call sends a fresh "ping" validation.
     */
    override fun call(tick: Int): Observable<out ServerResult> {
        return validateSessionUseCase.validateStoredSession("ping").toObservable()
    }
}
