/*
 * Supplies a ViewModelProvider with a SortBankProductsViewModel built from the AppProperties and
 * BankProductsDataManager passed to this factory.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.config.AppProperties

class SortBankProductsViewModelFactory(
    private val appProperties: AppProperties,
    private val bankProductsDataManager: BankProductsDataManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return if (!modelClass.isAssignableFrom(SortBankProductsViewModel::class.java)) {
            throw IllegalArgumentException()
        } else {
            SortBankProductsViewModel(
                appProperties = appProperties,
                bankProductsDataManager = bankProductsDataManager
            ) as T
        }
    }
}
