/*
 * Gives the same approved blank to every ShowApprovedBlankViewModel it creates, whatever class is
 * requested; the unchecked cast expects callers to ask for that class.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank

class ShowApprovedBlankViewModelFactory(
    private val blank: CardOfferOnlineBlank
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShowApprovedBlankViewModel(blank) as T
    }
}
