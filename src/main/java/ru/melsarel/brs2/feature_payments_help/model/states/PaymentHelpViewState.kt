/*
 * Immutable state for the payment help screen, holding loading flags, the form elements, the
 * amount, the payment sources, the selected source and the action button state. Every field has a
 * default, so a bare constructor gives an initial state and changes are made with `copy`.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.InitPaymentData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * `error`, `initPaymentData` and `selectedSource` are nullable and start as null. `isLoading` and
 * `receiverLoadingState` are separate flags that both start false.
 */
data class PaymentHelpViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val initPaymentData: InitPaymentData? = null,
    val receiverLoadingState: Boolean = false,
    val formElements: List<FormElementModel> = listOf(),
    val amountModel: PaymentAmountModel = PaymentAmountModel(),
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val selectedSource: ProductModel.Product? = null,
    val paymentAlertVisibility: Boolean = false,
    val actionButtonState: ActionButtonsState = ActionButtonsState(),
    val preFilledAmountsList: List<AmountLineUIModel> = ArrayList(),
)
