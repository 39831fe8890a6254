/*
 * Rx mapping step that runs credit vacation info through checkForServerResultError and passes on
 * the value that function returns, with the type unchanged.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsInfo

import rx.functions.Func1

object CreditVacationInfoChecker : Func1<CreditVacationsInfo, CreditVacationsInfo> {
    override fun call(info: CreditVacationsInfo): CreditVacationsInfo = checkForServerResultError(info)
}
