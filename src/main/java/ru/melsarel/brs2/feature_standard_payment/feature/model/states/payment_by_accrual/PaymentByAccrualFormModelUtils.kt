/*
 * Extensions that read parts of a FormModel by group name: the amount, the form elements and the
 * receiver. Each reads only the first group with a matching name, and a missing group or field
 * list gives null or an empty list.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual

import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.toFormElement
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModelName
import ru.melsarel.brs2.utils.help_data.ImageData

fun FormModel.getAmount(): PaymentAmountModel? {
    val model = this.groups?.firstOrNull { it.name == GroupModelName.COMMON_FIELD } ?: return null
    // Only the first AMOUNT_FIELD in the common group counts, and having none gives null rather
    // than a zero amount.
    val amountField = model.fields?.firstOrNull {
        it.type == FieldType.AMOUNT_FIELD
    } ?: return null
    return PaymentAmountModel(amountField.tryToGetBalance())
}

fun FormModel.getFormElements(): List<FormElementModel> {
    return this.groups
        ?.firstOrNull { it.name == GroupModelName.PAYLOGIC_FIELD }
        ?.fields?.map { defField ->
            defField.toFormElement()
        } ?: emptyList()
}

fun FormModel.getReceiver(image: ImageData?): ReceiverModel? {
    val model = this.groups?.firstOrNull { it.name == GroupModelName.RECEIVER_FIELD } ?: return null
    // The receiver's name comes from the group's first field, whatever its type.
    val field = model.fields?.firstOrNull() ?: return null
    // The id is always -1. Only a Url image becomes an ImageModel, so any other ImageData kind, or
    // null, leaves the image null.
    return ReceiverModel(
        -1,
        field.value.toTextDataFromNull(),
        if (image is ImageData.Url) ImageModel(image.url) else null
    )
}
