/*
 * Builds the card issue ViewModel from a saved state handle given at creation time. The offer
 * blank, use case and context are fixed when the factory is built, so every ViewModel it creates
 * shares that use case and blank.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.usecase.CardOnlineIssueUseCaseContract
import ru.melsarel.brs2.mobbank.utils.dagger.ViewModelAssistedFactory

class ViewModelFactory(
    private val blank: CardOfferOnlineBlank,
    private val useCase: CardOnlineIssueUseCaseContract.Input,
    private val context: Context
) : ViewModelAssistedFactory<CardOnlineIssueViewModel> {

    override fun create(handle: SavedStateHandle) = CardOnlineIssueViewModel(
        handle,
        context,
        blank,
        useCase
    )
}
