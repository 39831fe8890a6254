/*
 * Holds the state of the alias rename form and carries out the rename. init must run first: it
 * stores the product id, its name and the return target, and seeds the alias. Typed text then
 * reaches uiState through setAlias. A click checks the id and alias, raises isLoading and calls
 * the repository on the IO dispatcher. Success leads to finish, which navigates away through the
 * global router, and each error becomes a dialog event on eventState.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_rename_product_alias.R
import ru.melsarel.brs2.feature_rename_product_alias.feature.domain.RenameProductAliasRepository
import ru.melsarel.brs2.feature_rename_product_alias.feature.model.RenameProductAliasEvents
import ru.melsarel.brs2.feature_rename_product_alias.feature.model.RenameProductAliasUiModel
import ru.melsarel.brs2.feature_rename_product_alias.feature.navigation.RenameProductAliasNavDependencies
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

class RenameProductAliasViewModel @Inject constructor(
    private val repository: RenameProductAliasRepository,
    private val navigation: RenameProductAliasNavDependencies
) : ViewModel() {
    private val _uiState = MutableStateFlow(RenameProductAliasUiModel())
    val uiState: StateFlow<RenameProductAliasUiModel> get() = _uiState.asStateFlow()

    private val _eventState = MutableStateFlow(EventData<RenameProductAliasEvents>(RenameProductAliasEvents.None))
    val eventState: StateFlow<EventData<RenameProductAliasEvents>> get() = _eventState.asStateFlow()

    /**
     * Stays null until init supplies an id, and while it is null a rename click shows only the
     * generic error.
     */
    private var productId: ProductId? = null
    private var toMainScreen = false

    private var productName:  String = ""

    /**
     * The given name also becomes the starting alias, so the field opens filled with the current
     * name.
     */
    fun init(productId: ProductId?, productName:  String, toMainScreen:  Boolean) {
        this.productId = productId
        this.toMainScreen = toMainScreen
        this.productName = productName
        setAlias(productName)
    }

    fun setAlias(alias: String){
        updateUI { it.copy(alias = alias) }
    }

    fun onRenameButtonClick() {
        val prId = productId
        if(prId == null){
            sendError()
            return
        }
        // A rejected alias shows the wrong-value message, and no request is sent.
        if(!_uiState.value.isCorrectAlias()){
            sendError(R.string.wrong_entered_value.toTextData())
            return
        }
        updateUI { it.copy(isLoading = true) }
        // The alias is read inside the coroutine, so the request uses the value current when the
        // coroutine runs, not when the button was clicked.
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeProductAlias(prId, _uiState.value.alias)
                .isSuccess {
                    updateUI { it.copy(isLoading = false) }
                    finish()
                }
                .isFailure {
                    // The failure branch clears isLoading.
                    updateUI { it.copy(isLoading = false) }
                    // Shows the server's error text when the response has one, and otherwise the
                    // generic try-later message.
                    sendError(it.errorStr?.toTextData()?: R.string.failure_try_action_later.toTextData())
                }
        }
    }

    private fun finish(){
        if(toMainScreen){
            // backTo pops the stack back to the main screen, while exit closes only this screen.
            navigation.getGlobalRouter().backTo(navigation.MainScreen())
        } else {
            navigation.getGlobalRouter().exit()
        }
    }

    /**
     * Wraps any message, or the try-later text by default, in a dialog with an error title.
     */
    private fun sendError(msg: TextData = R.string.failure_try_action_later.toTextData()) {
        sendEvent(RenameProductAliasEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    private fun sendEvent(event: RenameProductAliasEvents){
        _eventState.value = EventData(event)
    }

    private fun updateUI(update: (RenameProductAliasUiModel) -> RenameProductAliasUiModel) {
        // Replaces the whole model with a copy built from the current one, so the fields that are
        // not changed are kept.
        _uiState.value = update(_uiState.value)
    }
}
