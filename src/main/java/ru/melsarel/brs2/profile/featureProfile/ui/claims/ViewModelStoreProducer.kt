/*
 * Returns the view model store of the lazily resolved owner; the Lazy resolves the owner on first
 * use and reuses it afterwards.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
