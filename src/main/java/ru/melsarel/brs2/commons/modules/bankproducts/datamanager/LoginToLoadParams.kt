/*
 * Wraps a login string into the LoadBankProductsParams that LoadBankProductsFlow takes as its
 * input.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager.LoadBankProductsParams

import rx.functions.Func1

internal object LoginToLoadParams : Func1<String, LoadBankProductsParams> {
    override fun call(login: String): LoadBankProductsParams {
        return LoadBankProductsParams(login)
    }
}
