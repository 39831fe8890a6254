/*
 * Rx map function for SMSServiceInfo that applies checkForServerResultError and emits the value
 * that call returns to the next step.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo

import rx.functions.Func1

internal object SmsServiceDataChecker : Func1<SMSServiceInfo, SMSServiceInfo> {
    override fun call(info: SMSServiceInfo): SMSServiceInfo =
        info.checkForServerResultError()
}
