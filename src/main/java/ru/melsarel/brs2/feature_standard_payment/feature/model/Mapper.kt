/*
 * Maps a payment DTO to a category model, and turns a global error into dialog data that carries
 * the error's message, button texts and actions.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.model

import ru.melsarel.brs2.feature_payments_help.model.payment_model.CategoryModel
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.GlobalError
import ru.melsarel.brs2.rest_api.model.payments.PaymentDTO
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

fun PaymentDTO.toData() = CategoryModel(
    categoryId = id,
    categoryName = TextData.set(name)
)

fun GlobalError.toDialogData(): DialogData {
    return DialogData.get(message).run {
        // setErrorTitle runs only when the template is not deprecated; otherwise the dialog keeps
        // what DialogData.get gave it.
        if (!this@toDialogData.isTemplateDeprecated) {
            setErrorTitle()
        } else {
            this
        }
    }.run {
        // The right button becomes the positive button and the left one the negative.
        copy(
            positiveButton = this@toDialogData.textRightButton,
            positiveButtonAction = { this@toDialogData.actionRightButton() },
            negativeButton = this@toDialogData.textLeftButton,
            negativeButtonAction = this@toDialogData.actionLeftButton
        )
    }
}
