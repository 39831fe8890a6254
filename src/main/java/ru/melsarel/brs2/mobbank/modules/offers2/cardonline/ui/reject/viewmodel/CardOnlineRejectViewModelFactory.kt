/*
 * Lets ViewModelProvider build a CardOnlineRejectViewModel from the reject interactor.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.CardOnlineRequestRepository
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.interactors.CardOnlineOfferReject

class CardOnlineRejectViewModelFactory(
    private val reject: CardOnlineOfferReject,
    private val requestRepository: CardOnlineRequestRepository,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, this returns the reject view model through an unchecked
        // cast.
        return CardOnlineRejectViewModel(reject) as T
    }
}
