/*
 * Supplies ViewModelProvider with PromoObjectsMapViewModel instances built from the given context
 * and use case.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectsMapUseCase

class PromoObjectsMapViewModelFactory(
    private val context: Context,
    private val useCase: PromoObjectsMapUseCase
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked; every request gets a PromoObjectsMapViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PromoObjectsMapViewModel(context, useCase) as T
    }

}
