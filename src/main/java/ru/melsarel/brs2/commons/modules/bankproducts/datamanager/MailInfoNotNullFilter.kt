/*
 * Rx filter predicate that lets a mail info result through unless it is the Null variant of
 * MailInfoResult.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult

import rx.functions.Func1

internal object MailInfoNotNullFilter : Func1<MailInfoResult, Boolean> {
    override fun call(result: MailInfoResult): Boolean {
        return result !is MailInfoResult.Null
    }
}
