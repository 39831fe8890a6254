/*
 * Presenter contract for the delete screen: the base presenter lifecycle plus a request to delete
 * one card by its id.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface DeleteAnotherBankCardPresenter : IBasePresenter<DeleteAnotherBankCardView> {
    fun deleteCard(idBlank: String)
}
