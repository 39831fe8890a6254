/*
 * Factory that a ViewModelProvider uses to build PromoObjectsGroupViewModel with its use case and
 * app properties.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadPromoObjectsGroupData

class PromoObjectsGroupViewModelFactory (
        private val useCase: LoadPromoObjectsGroupData,
        private val appProperties: AppProperties
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is never checked: every call returns this view model, cast to T
        // without a check.
        return PromoObjectsGroupViewModel(useCase, appProperties) as T
    }
}
