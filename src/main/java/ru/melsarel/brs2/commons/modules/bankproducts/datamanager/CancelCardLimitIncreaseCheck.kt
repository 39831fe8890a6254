package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата отмены запроса на увеличение лимита по карте на ошибку
 */
internal object CancelCardLimitIncreaseCheck : Func1<ServerResult, ServerResult> {
    /**
     * Limit increase cancellation results go through the shared checkForServerResultError, and the
     * value it returns is passed on unchanged.
     */
    override fun call(serverResult: ServerResult): ServerResult = checkForServerResultError(serverResult)
}
