/*
 * Creates a ViewModel of type T from a supplied SavedStateHandle.
 */
package ru.melsarel.brs2.mobbank.utils.dagger

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface ViewModelAssistedFactory<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}
