/*
 * Supplies the ViewModelProvider.Factory for view model creation. It resolves the lazy owner and
 * uses that owner's default factory when it has one, otherwise the fragment's default factory.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, fall back to the fragment's one
        val factoryPromise = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // For an owner without HasDefaultViewModelProviderFactory, the as? cast yields null, which
        // selects the fragment's factory.
        return factoryPromise?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
