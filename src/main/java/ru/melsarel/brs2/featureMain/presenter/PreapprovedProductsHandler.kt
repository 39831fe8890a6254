/*
 * Hands preapproved product suggestions to updateLoadedProducts on a Dispatchers.Default coroutine
 * in the view model's scope; invoke returns once the job is launched, before the update runs.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel

internal class PreapprovedProductsHandler(private val model : MyBankNewViewModel) {
    suspend operator fun invoke(
        preaprovedProducts : List<SuggestionPreapprovedModel>,
    ){
        model.viewModelScope.launch(Dispatchers.Default) {
            updateLoadedProducts(model, model,preaprovedProducts)
        }
    }
}
