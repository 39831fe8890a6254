/*
 * Forwards the bank product list emitted by an Rx stream to the init state's onBankProductsLoaded
 * handler, unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

import rx.functions.Action1

internal class BankProductsLoadedAction(
        private val state: CardNumberTransferPresenter.State_00_Init
) : Action1<List<BankProductInfo>> {
    override fun call(products: List<BankProductInfo>) {
        state.onBankProductsLoaded(products)
    }
}
