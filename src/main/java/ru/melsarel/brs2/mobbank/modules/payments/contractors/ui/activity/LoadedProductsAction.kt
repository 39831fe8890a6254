/*
 * Delivers the loaded bank product list, as received, to onDataLoaded of the load-bank-products
 * state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

import rx.functions.Action1

private class LoadedProductsAction(
        private val state: ContractorPaymentPresenter.State_01_1_LoadBankProducts
) : Action1<List<BankProductInfo>> {
    override fun call(products: List<BankProductInfo>) {
        state.onDataLoaded(products)
    }
}
