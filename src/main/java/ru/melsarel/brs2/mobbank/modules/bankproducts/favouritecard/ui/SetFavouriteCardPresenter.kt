/*
 * Presenter for the favourite-card screen: besides the base lifecycle calls, it receives the OK
 * tap and each card picked in the selector.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface SetFavouriteCardPresenter : IBasePresenter<SetFavouriteCardView> {

    fun onConfirmed()

    fun onSourceSelected(source: BankProductInfo)
}
