package ru.melsarel.brs2.feature_payments_help.view_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.InitPaymentData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.states.ActionButtonsState
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpViewState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Contract between a payments screen and its view model, exposing view state, UI actions and
 * setters that the screen calls while entering payment data.
 */
interface PaymentHelpViewModelApi {
    /**
     * State of a view
     */
    val viewState: StateFlow<PaymentHelpViewState>

    /**
     * State of an actions for a view
     */
    val uiAction: StateFlow<PaymentHelpUiAction>

    /**
     * Listener for help cases. If a listener was set, now of help cases will be delegate to view model, but to fragment
     */
    val paymentHelpApiListener: PaymentHelpViewModelApi.Listener?
    /**
     * Method to init the screen
     * @param viewModelScope - scope to collect all Flows
     * @param listener - If available, is a listener to help cases
     */
    fun init(viewModelScope: CoroutineScope, listener: PaymentHelpViewModelApi.Listener? = null)

    /**
     * Method to init UI to data entry with source, amount and form elemnts
     * @param paymentData - is required parameter wo work with payments
     * @param source - a product as a source of payment
     * @param amount - balance of a source product
     * @param formElements - list of form elements to data entry
     */
    fun initInputData(
        paymentData: InitPaymentData,
        source: ProductId? = null,
        amount: ProductBalance? = null,
        formElements: List<FormElementModel> = emptyList()
    )

    /**
     * Method to init an UI to data entry with standart operation data entry
     * @param paymentModel - is a model of using an operation
     */
    fun initInputData(paymentModel: StandartPaymentModel)

    /**
     * Method to init an UI to data entry with only payment data entry.
     * @param paymentData - is a model for payment with necessary parameters
     */
    fun initInputData(paymentData: InitPaymentData)

    /**
     * Setter for setting Loading state to view
     */
    fun setLoading(isLoading: Boolean = false)

    /**
     * Setter for a button state
     * If the button will be set by "Loading", on pressing will not be any action
     */
    fun setActionButtonStateIsLoading(isLoading: Boolean = true)

    /**
     * Setter which receiver info and set action button state by [isLoading] value
     */
    fun setReceiver(receiverModel: ReceiverModel, isLoading: Boolean = false)

    /**
     * Setter which updates a visibility of an alert
     */
    fun setPaymentAlertVisibility(isVisible: Boolean = false)

    /**
     * Method to set amount to a view model.
     */
    fun setAmount(amount: ProductBalance)

    /**
     * Method to update min & max amount
     */
    fun updateMinMaxAmount(minAmount: Double?, maxAmount: Double?)

    /**
     * Method to set source to a view model. Then changes will be appered on UI
     */
    fun onSourceSelected(product: ProductModel.Product)

    /**
     * Method to set form elements to a view. Then changes will be appered on UI.
     */
    fun setFormElements(formElements: List<FormElementModel>)

    /**
     * Method to update selectable value
     */
    fun editElementValue(element: FormElementModel, value: String, maskedValue: String)

    /**
     * Method to set apy listeners to escape mapping.
     */
    fun setHelpApiListener(listener: PaymentHelpViewModelApi.Listener)

    /**
     * Method to show error to a user
     */
    fun error(apiException: ApiException?, errorMsg: TextData? = null)

    /**
     * Method to call a method with payment setParams.
     */
    fun success()

    /**
     * Method to receive data from a view [ActionButtonsState] to check if all fields are valid
     */
    fun updateActionButtonState(state: ActionButtonsState)

    /**
     * Shows an amount error on the view; when errorText is null no specific message is passed, so
     * what is shown depends on the implementation.
     */
    fun showAmountError(errorText: TextData? = null)

    /**
     * Method to drop all data on destroy a view
     */
    fun onCleared()

    /**
     * Callback for help cases; when set through init or setHelpApiListener, those cases go to this
     * listener instead of being handled by default.
     */
    interface Listener {
        // Must be implemented, as it has no default body; called once the commission has been
        // loaded.
        fun onCommissionLoaded()

        // Has an empty default body, so implementors only override it when they need to react to a
        // source selection.
        fun onSourceSelected() {

        }
    }

    /**
     * Method to call any method and receive UI field [PaymentHelpUiAction]
     */
    fun action(action: PaymentHelpUiAction)

    /**
     * Phase indexes of a payment operation: creating is phase 1 and confirming is phase 2, so
     * confirmation always comes after creation.
     */
    companion object {
        // Must stay greater than CREATE_PAYMENT_OPERATION_PHASE_INDEX to keep the
        // create-then-confirm order.
        const val CONFIRM_PAYMENT_OPERATION_PHASE_INDEX = 2
        const val CREATE_PAYMENT_OPERATION_PHASE_INDEX = 1
    }
}
