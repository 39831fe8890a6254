/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields, without
 * caching it.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
