/*
 * Builds ShowAllViewModel for a ViewModelProvider, handing it the shared use case and the category
 * set on this factory.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItemsContract

internal class ShowAllViewModelFactory(
    private val showMenuItems: ShowPaymentMenuItemsContract.Input,
) : ViewModelProvider.Factory {
    /**
     * Must be set before create() runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var category: MenuDataCategory

    /**
     * Whatever modelClass is requested, a ShowAllViewModel is returned and cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShowAllViewModel(
            category = category,
            showMenuItems = showMenuItems,
        ) as T
    }
}
