/*
 * Supplies PromoObjectListViewModel instances to the lifecycle ViewModel machinery, passing the
 * four dependencies given to the constructor. Whatever modelClass is requested, create builds a
 * PromoObjectListViewModel and casts it to T.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.mobbank.AppDataPrefs
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectListUseCase
import ru.melsarel.brs2.mobbank.modules.discounts3.server.ActivatePromoCollectionObjectsUseCase

class PromoObjectListViewModelFactory(
    private val useCase: PromoObjectListUseCase,
    private val activationUseCase: ActivatePromoCollectionObjectsUseCase,
    private val appProperties: AppProperties,
    private val appDataPrefs: AppDataPrefs
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so asking this factory for any other ViewModel class fails with a
     * ClassCastException at the caller's use site.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PromoObjectListViewModel(
            useCase = useCase,
            activationUseCase = activationUseCase,
            appProperties = appProperties,
            appDataPrefs = appDataPrefs
        ) as T
}
