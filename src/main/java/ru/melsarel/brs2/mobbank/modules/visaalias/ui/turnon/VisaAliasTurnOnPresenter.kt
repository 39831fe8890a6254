/*
 * Presenter contract for the Visa alias turn-on screen; it receives a selected card and a
 * confirmation from the view.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface VisaAliasTurnOnPresenter : IBasePresenter<VisaAliasTurnOnView> {
    fun onCardSelected(card: BankProductInfo)
    fun onConfirmed()
}
