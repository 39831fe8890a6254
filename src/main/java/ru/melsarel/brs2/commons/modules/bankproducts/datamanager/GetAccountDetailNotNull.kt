/*
 * Returns true only for a non-null account, so a filter step can drop null emissions.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Account

import rx.functions.Func1

internal object GetAccountDetailNotNull : Func1<Account?, Boolean> {
    override fun call(account: Account?): Boolean {
        return account != null
    }
}
