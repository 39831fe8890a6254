/*
 * Input side of adding another bank's card: one callback per edited field, each given the field's
 * whole new string, then onConfirmed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface AddAnotherCardPresenter : IBasePresenter<AddAnotherCardView> {

    fun onCardNumberChanged(newValue: String)

    fun onExpiryDateChanged(newValue: String)

    fun onCardNameChanged(newValue: String)

    fun onConfirmed()

}
