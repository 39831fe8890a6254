/*
 * Fills the payment form from a loaded FormModel: fields of the PAYLOGIC_FIELD group are prefilled
 * with the view model's phone number, then min and max amount are taken from the COMMON_FIELD
 * amount field.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.feature_payments_help.model.payment_model.toFormElement
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModelName

internal class PaymentFormHandler(
    private val viewModel: MobilePaymentViewModel,
) {
    suspend operator fun invoke(model: FormModel) {
        // If groups, that group or its fields are null, one default element built from the phone
        // number is used instead; an empty fields list stays empty.
        val formElements = model.groups?.find { it.name == GroupModelName.PAYLOGIC_FIELD }
            ?.fields?.map {
                it.toFormElement().copy(
                    value = viewModel.phoneNumber,
                    maskedValue = it.customInputMask?.value?.ifEmpty { null }?.let { mask ->
                        viewModel.maskValue(mask, viewModel.phoneNumber)
                    } ?: viewModel.phoneNumber
                )
            } ?: listOf(constructMobilePaymentFormElement(viewModel.phoneNumber))
        viewModel.paymentHelpViewModelApi.setFormElements(formElements)
        val additionalField = model.groups
            ?.find { it.name == GroupModelName.COMMON_FIELD }
            ?.fields?.firstOrNull { it.type == FieldType.AMOUNT_FIELD }
        // Without an amount field, both limits are passed as null.
        viewModel.paymentHelpViewModelApi.updateMinMaxAmount(
            minAmount = additionalField?.min,
            maxAmount = additionalField?.max
        )
    }
}
