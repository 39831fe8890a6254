/*
 * When loading open-product offers fails, launches clearOpenProductOfferProducts on
 * Dispatchers.Default in viewModelScope, so earlier offers are not kept.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun MyBankNewViewModel.onOpenProductOfferError(e: ApiException){
    viewModelScope.launch(Dispatchers.Default){
        clearOpenProductOfferProducts()
    }
}
