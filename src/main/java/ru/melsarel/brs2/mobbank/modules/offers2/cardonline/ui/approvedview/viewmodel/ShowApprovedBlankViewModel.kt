/*
 * Holds the approved offer blank for its screen and exposes it as observable data that is set once
 * at construction and never changed.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank

class ShowApprovedBlankViewModel(
    private val blank: CardOfferOnlineBlank
) : ViewModel() {

    val blankData: LiveData<CardOfferOnlineBlank> = MutableLiveData(blank)
}
