package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardFullData

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата запроса на получение полных данных карты на ошибку
 */
internal object ExecuteLoadFullCredentialsCheck : Func1<CardFullData, CardFullData> {
    /**
     * Full card data responses go through the shared checkForServerResultError, and the value it
     * returns is passed on downstream.
     */
    override fun call(serverResult: CardFullData): CardFullData = checkForServerResultError(serverResult)
}
