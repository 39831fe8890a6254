/*
 * Supplies ViewModelProvider with a DiscountsMainFragmentViewModel built from the two injected
 * dependencies, whatever class is requested.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.LoadMainFragmentData

class DiscountsMainFragmentViewModelFactory(
    private val loadMainFragmentData: LoadMainFragmentData,
    private val buildErrorMessage: BuildErrorMessage
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a request for another ViewModel class is not rejected here.
        return DiscountsMainFragmentViewModel(buildErrorMessage, loadMainFragmentData) as T
    }

}
