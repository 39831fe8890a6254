/*
 * Supplies the ViewModelStore of the owner behind the lazy delegate, which is resolved on the
 * first invoke and reused afterwards.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Класс-обёртка для предоставления ViewModelStore
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
