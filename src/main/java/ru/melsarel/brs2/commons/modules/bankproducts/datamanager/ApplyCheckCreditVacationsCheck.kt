package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата применения кредитных каникул на ошибку
 */
internal object ApplyCheckCreditVacationsCheck : Func1<ServerResult, ServerResult> {
    /**
     * Hands the response to the shared checkForServerResultError and passes on what it returns, so
     * credit vacation results use the same error rules as other requests.
     */
    override fun call(serverResult: ServerResult): ServerResult = checkForServerResultError(serverResult)
}
