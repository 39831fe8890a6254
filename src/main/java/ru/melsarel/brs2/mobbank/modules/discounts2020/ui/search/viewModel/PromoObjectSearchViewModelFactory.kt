/*
 * Creates the promo search view model for ViewModelProvider, handing it the search use case and
 * error-message builder this factory holds.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.SearchPromoObjects

class PromoObjectSearchViewModelFactory(
    private val searchPromoObjects: SearchPromoObjects,
    private val buildErrorMessage: BuildErrorMessage
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class gets a PromoObjectSearchViewModel, so the cast is unchecked and
        // callers must request that class.
        @Suppress("UNCHECKED_CAST")
        return PromoObjectSearchViewModel(searchPromoObjects, buildErrorMessage) as T
    }
}
