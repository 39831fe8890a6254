/*
 * Passes a loaded offer list to updateOpenProductOfferProducts in a viewModelScope coroutine on
 * Dispatchers.Default, the counterpart of the error path that clears it.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel

internal fun MyBankNewViewModel.onOpenProductOfferLoaded(list : List<OpenProductOfferModel>){
    viewModelScope.launch(Dispatchers.Default){
        updateOpenProductOfferProducts(list)
    }
}
