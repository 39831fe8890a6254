/*
 * Input side of the bank search screen: debounced search text and the selected bank, added to the
 * base presenter lifecycle.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank

interface BankSearchPresenter :
    IBasePresenter<BankSearchView> {

    fun onSearchTextChanged(searchText: String)

    fun onBankSelected(bank: Bank)
}
