/*
 * Builds PasswordChangeViewModel instances for a SavedStateRegistryOwner.
 * AbstractSavedStateViewModelFactory supplies a SavedStateHandle tied to the owner's saved-state
 * registry, with no default arguments, and every model gets the use case given at construction.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.usecase.PassportChangeUseCaseContract

/**
 * Фабрика ViewModel смены паспорта: SavedStateHandle берётся из реестра owner
 */
class PassportChangeViewModelFactory(
    private val useCase: PassportChangeUseCaseContract.Input,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Ignores key and modelClass, so every request yields a PasswordChangeViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        PasswordChangeViewModel(handle, useCase) as T
}
