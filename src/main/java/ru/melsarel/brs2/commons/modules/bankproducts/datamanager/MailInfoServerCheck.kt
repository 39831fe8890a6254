/*
 * Passes mail info through checkForServerResultError as an RxJava step before it is converted to a
 * domain model.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo

import rx.functions.Func1

internal object MailInfoServerCheck : Func1<MailInfo, MailInfo> {
    override fun call(info: MailInfo): MailInfo {
        return info.checkForServerResultError()
    }
}
