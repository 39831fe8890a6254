/*
 * Looks up accrual documents for a chosen payment receiver and reports progress through a shared
 * screen-state flow. On success it opens the document search screen with the receiver's name and
 * image. `init` swaps in the host's coroutine scope and state flow and hands that scope to the use
 * case. `unsubscribe` then detaches the flow.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.gosuslugi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

import ru.melsarel.brs2.feature_payments.feature.domain.AccrualDocumentsUseCase
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentReceiverModel
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies
import ru.melsarel.brs2.feature_payments.feature.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

class PaymentGosuslugiViewModel @Inject constructor(
    private val accrualDocumentsUseCase: AccrualDocumentsUseCase,
    private val navigation: PaymentsNavDependencies
) {

    /**
     * Nullable so `unsubscribe` can detach it; every update goes through a safe call and is then
     * skipped.
     */
    private var _paymentReceivers: MutableStateFlow<ScreenStateBlank>? =
        MutableStateFlow(ScreenStateBlank.Empty)
    /**
     * Default scope that `init` replaces with the host's scope.
     */
    private var viewModelScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Поиск платежей по уникальному идентификатору
     */
    fun getAccrualDocuments(model: PaymentReceiverModel){
        // Loading is published before the request starts, so the screen can show progress while
        // the callback is pending.
        _paymentReceivers?.set(ScreenStateBlank.Loading)

        accrualDocumentsUseCase.invoke(model.id){result->
            result.isSuccess { accrualDocumentsList ->
                _paymentReceivers?.set(ScreenStateBlank.Success)
                // Success is set before navigating; the result list is copied into an `ArrayList`
                // for the screen arguments.
                navigation.globalRouter.navigateTo(
                    Screen.PaymentsSearchByDocumentScreen(
                        documents = ArrayList(accrualDocumentsList),
                        screenTitle = model.name.toTextData(),
                        categoryImage = ImageData.set(model.image.image)
                    )
                )
            }.isFailure {error->
                _paymentReceivers?.set(ScreenStateBlank.Error(error.errorStr.toTextDataFromNull()))
            }
        }
    }

    /**
     * Call this before `getAccrualDocuments` so state goes to the host's flow.
     */
    fun init(
        viewModelScope: CoroutineScope,
        _paymentReceivers: MutableStateFlow<ScreenStateBlank>
    ){
        this.viewModelScope = viewModelScope
        this._paymentReceivers = _paymentReceivers
        accrualDocumentsUseCase.init(viewModelScope)
    }

    fun unsubscribe(){
        // Any result that arrives after this no longer changes the screen state.
        _paymentReceivers = null
    }
}
