package ru.melsarel.brs2.feature_qr_code_scanner.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Класс-обёртка для предоставления Extras с учетом создания ViewModel
class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Если есть кастомный Extras, возвращаем его
        val customExtras = extrasProducer?.invoke()
        // A non-null result from the custom producer always wins; the owner's defaults are
        // consulted only when it is absent or returns null.
        if (customExtras != null) {
            return customExtras
        }

        // Пытаемся получить Extras из владельца
        val owner = ownerDelegate.value
        // Owners without a default factory contribute no extras, so the result falls through to
        // the empty set.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        // Если ничего из этого не помогло, возвращаем пустые Extras
        return CreationExtras.Empty
    }
}
