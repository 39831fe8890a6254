/*
 * Holds the screen state for disabling an auto payment and builds it from an AutoPayDetail. The
 * toState extension is declared inside the class, so it needs an existing state as its receiver.
 * It reads formModel.fields by name, taking the first match each time. A field that is absent, or
 * null fields, leaves that property at its default: null, empty text or ProductBalance.ZERO. The
 * only value carried over from the receiver state is actionButtonState, copied with
 * optionButtonVisibility switched on.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.AutoPayDetail
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model.toData
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.models.BaseBooleanFieldModel
import ru.melsarel.brs2.utils.general_models.models.BaseTextFiledModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Both commission and fee come from the same "commission" field, but when it is missing commission
 * falls back to ZERO while fee stays null.
 */
data class DisableAutoPayState(
    val toolbarTitle: TextData = TextData.empty,
    val receiver: ReceiverModel? = null,
    val keyFields: List<FormElementModel>? = null,
    val source: AccountPaymentModel? = null,
    val commission: ProductBalance = ProductBalance.ZERO,
    val amount: ProductBalance = ProductBalance.ZERO,
    val amountRange: ClosedFloatingPointRange<Double> = RANGE_AMOUNT,
    val fee: ProductBalance? = null,
    val limitLabel: TextData = TextData.empty,
    val limitAmount: ProductBalance = ProductBalance.ZERO,
    val autoPayName: BaseTextFiledModel? = null,
    val conditions: BaseBooleanFieldModel? = null,
    val actionButtonState: ActionButtonsState = ActionButtonsState()
) {
    // Builds the state from the form fields of the auto payment, looked up by field name
    fun AutoPayDetail.toState() = DisableAutoPayState(
        toolbarTitle = formModel.fields?.firstOrNull { it.name == "autoPayName" }?.value
            ?.let { TextData.set(it) } ?: TextData.empty,
        receiver = formModel.fields?.firstOrNull { it.name == "receiverName" }?.value?.let {
            // Built only when the "receiverName" field has a non-null value; a null
            // formModel.receiverId becomes -1.
            ReceiverModel(
                receiverId = formModel.receiverId ?: -1,
                receiverName = TextData.set(it),
                receiverIcon = this.receiverImage
            )
        },
        keyFields = formModel.fields?.firstOrNull { it.name == "id1" }?.let {
            // Yields a one-element list from the "id1" field; a null value becomes an empty value,
            // while the phone helper still receives the raw possibly-null value.
            listOf(
                FormElementModel(
                    name = "",
                    value = it.value ?: "",
                    maskedValue = PhoneNumberHelper.formatPhoneNumber(it.value, true),
                    label = it.label
                )
            )
        },
        source = formModel.fields?.firstOrNull { it.name == "cardId" }
            ?.let { cardId ->
                products.firstOrNull { it.productId.cardId == cardId.value?.toIntOrNull() }
                    ?.let {
                        // The card is matched by parsing the "cardId" field with toIntOrNull, so
                        // "42" finds the product whose cardId is 42, and the separate "cardNumber"
                        // field value, possibly null, is passed along.
                        it.toData(
                            cardNumber = formModel.fields?.firstOrNull { it.name == "cardNumber" }?.value
                        )
                    }
            },
        commission = formModel.fields?.firstOrNull { it.name == "commission" }
            ?.tryToGetBalance() ?: ProductBalance.ZERO,
        amount = formModel.fields?.firstOrNull { it.name == "amountPay" }
            ?.tryToGetBalance() ?: ProductBalance.ZERO,
        amountRange = RANGE_AMOUNT,
        fee = formModel.fields?.firstOrNull { it.name == "commission" }
            ?.tryToGetBalance(),
        limitLabel = formModel.fields?.firstOrNull { it.name == "limitAmount" }?.label
            ?.let { TextData.set(it) } ?: TextData.empty,
        limitAmount = formModel.fields?.firstOrNull { it.name == "limitAmount" }
            ?.tryToGetBalance() ?: ProductBalance.ZERO,
        autoPayName = formModel.fields?.firstOrNull { model -> model.name == "autoPayName" }
            ?.let {
                // Label and value are each wrapped only when present, so either may be null.
                BaseTextFiledModel(
                    label = it.label?.let { label -> TextData.set(label) },
                    value = it.value?.let { value -> TextData.set(value) }
                )
            },
        conditions = formModel.fields?.firstOrNull { it.name == "autoPayActionConfirmation" }
            ?.let {
                // String.toBoolean gives true only for "true" in any case, so "TRUE" is true,
                // "yes" is false, and a null value is false.
                BaseBooleanFieldModel(
                    label = it.text?.let { text -> TextData.set(text) },
                    value = it.value?.toBoolean() ?: false
                )
            },
        actionButtonState = this@DisableAutoPayState.actionButtonState.copy(
            optionButtonVisibility = true
        )
    )

    companion object {
        // Inclusive range used both as the constructor default and by toState, whatever the form
        // contains.
        private val RANGE_AMOUNT = 1.0..300_000.0
    }
}
