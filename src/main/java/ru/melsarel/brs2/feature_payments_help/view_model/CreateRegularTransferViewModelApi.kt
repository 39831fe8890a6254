/*
 * Declares the contract behind the screen that creates a regular transfer or payment. It exposes a
 * state flow of the form model, a shared stream of one-shot actions wrapped in EventData, and a
 * handler for each user input. It also extends ResendOtpCallback.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.CreateRegularPayUiModel
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.help_data.EventData

interface CreateRegularTransferViewModelApi : ResendOtpCallback {
    val viewState: StateFlow<CreateRegularPayUiModel>
    val uiAction: SharedFlow<EventData<CreateAutoPayUiAction>>
    val startDate: String

    /**
     * Receives a coroutine scope from the owning ViewModel, which the implementation uses for its
     * work.
     */
    fun init(viewModelScope: CoroutineScope)
    fun createRegularPayButtonIsEnable(): Boolean
    fun onConditionsAgreementClicked()
    fun onConditionsAgreementSwitchChanged(isChecked: Boolean)
    fun onAutoPayNameTextChanged(text: String)
    /**
     * The compiler picks the overload from the request type: this one takes a transfer request,
     * and the one below takes a payment request.
     */
    fun onCreateRegularPayButtonClicked(request: TransferTaskRequestModel)
    fun onCreateRegularPayButtonClicked(request: PaymentRequestModel)
    fun setNewDate(date: Long)
    fun onPeriodSelected(itemModel: BottomSheetSelectorModel.Base.SingleSelection)
    fun onPeriodDaySelected(itemModel: BottomSheetSelectorModel.Base.SingleSelection)
}
