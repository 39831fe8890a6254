/*
 * Turns any mail-info failure into an Error result carrying the throwable.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult

import rx.functions.Func1

internal object MailErrorToResult : Func1<Throwable, MailInfoResult> {
    override fun call(e: Throwable): MailInfoResult = MailInfoResult.Error(e)
}
