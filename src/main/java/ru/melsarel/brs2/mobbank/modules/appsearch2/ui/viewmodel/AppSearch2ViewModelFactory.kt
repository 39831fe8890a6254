/*
 * Creates AppSearch2ViewModel from the given use case and the scope field, which must be set
 * before create runs.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchScope
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.usecase.AppSearchUseCaseContract

class AppSearch2ViewModelFactory(
    private val useCase: AppSearchUseCaseContract.Input
) : ViewModelProvider.Factory {

    lateinit var scope: SearchScope

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An unset lateinit scope throws here.
        return AppSearch2ViewModel(scope, useCase) as T
    }
}
