/*
 * Success handler for bank products in the init state. It stores the BankProductsInfo on the
 * presenter and calls the state's initBankProducts, then either stops with an error or advances.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter.State_00_Init
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException

import rx.functions.Action1

internal class StateInitBankProductsLoaded(
    private val state: State_00_Init
) : Action1<BankProductsInfo> {
    override fun call(info: BankProductsInfo) {
        val presenter = state.presenter
        presenter.bankProductsInfo = info

        // Called after bankProductsInfo is assigned and before the check below reads
        // sourceBankProducts and targetBankProducts.
        state.initBankProducts()

        // Fails only when both lists are empty; one non-empty side is enough to continue.
        if (presenter.sourceBankProducts.isEmpty() &&
            presenter.targetBankProducts.isEmpty()
        ) {
            // The close action here calls exitView directly instead of using CLOSE_ACTION.
            presenter.onError(
                ServerResultException.noSourceProductsException,
                Action("Закрыть") { presenter.exitView() }
            )
        } else state.goNext()
    }
}
