/*
 * Handles a contractor search result for the find-contractor state: a found contractor goes to the
 * state, and a null result becomes an error.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

import rx.functions.Action1

private class ContractorFoundAction(
        private val state: ContractorPaymentPresenter.State_02_FindContractor
) : Action1<Contractor> {
    override fun call(contractor: Contractor?) {
        // A null contractor is reported through the presenter's onError as a ServerResultException
        // with code -1 and a fixed Russian message, and onContractorFound is not called.
        if (contractor == null) {
            state.presenter.onError(ServerResultException(
                    -1,
                    "Не удалось найти получателя платежа",
                    "",
                    ""
            ))
        } else {
            state.onContractorFound(contractor)
        }
    }
}
