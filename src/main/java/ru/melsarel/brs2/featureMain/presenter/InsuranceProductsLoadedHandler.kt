/*
 * Hands a loaded list of insurance products to updateInsuranceProducts in a viewModelScope
 * coroutine on Dispatchers.Default, so the caller returns at once.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel

internal fun MyBankNewViewModel.onInsuranceProductsLoaded(list : List<InsuranceSportModel>){
    viewModelScope.launch(Dispatchers.Default){
        updateInsuranceProducts(list)

    }
}
