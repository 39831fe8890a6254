package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsCheckInfo

import rx.functions.Func1

/**
 * Класс, предоставляющий возможность проверки результата запроса рассчёта параметров крединых каникул на ошибку
 */
internal object CheckCreditVacationsInfoCheck : Func1<CreditVacationsCheckInfo, CreditVacationsCheckInfo> {
    /**
     * The credit vacation calculation response uses the same shared checkForServerResultError as
     * plain operation results, and what it returns is passed on.
     */
    override fun call(serverResult: CreditVacationsCheckInfo): CreditVacationsCheckInfo = checkForServerResultError(serverResult)
}
