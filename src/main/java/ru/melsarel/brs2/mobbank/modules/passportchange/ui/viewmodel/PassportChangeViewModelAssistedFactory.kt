package ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel

import androidx.savedstate.SavedStateRegistryOwner

/**
Интерфейс для создания ViewModel c ручной передачей зависимости через фабрику.
 */
interface PassportChangeViewModelAssistedFactory {
    /**
     * Takes the owner whose saved-state registry backs the SavedStateHandle passed to the created
     * view model.
     */
    fun create(owner: SavedStateRegistryOwner): PassportChangeViewModelFactory
}
