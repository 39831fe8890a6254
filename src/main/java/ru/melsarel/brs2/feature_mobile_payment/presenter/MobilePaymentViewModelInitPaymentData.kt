/*
 * Extension functions on MobilePaymentViewModel that seed payment state from a loaded form and
 * handle a failed load. initPaymentFormData reads the balance, source account, phone and template
 * name from named field groups. It identifies the receiver when the form has an id, then starts
 * either the reiteration or the plain payment setup, and sets the toolbar title last.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModelName
import ru.melsarel.brs2.utils.toTextData

suspend fun MobilePaymentViewModel.initPaymentFormData(
    form: FormModel,
    categoryId: Int,
    forcedChoice: Boolean
) {
    // A missing group or amount field gives ProductBalance.ZERO, while a missing account field
    // leaves accountId null.
    val balance = form.groups?.firstOrNull { it.name == GroupModelName.COMMON_FIELD }
        ?.fields
        ?.firstOrNull { it.type == FieldType.AMOUNT_FIELD }
        ?.tryToGetBalance() ?: ProductBalance.ZERO
    val accountId = form.groups?.firstOrNull { it.name == GroupModelName.COMMON_FIELD }
        ?.fields
        ?.firstOrNull { it.type == FieldType.SELECT_ACCOUNT_FORM }
        ?.tryToGetSource()
    val phone = form.groups?.firstOrNull { it.name == GroupModelName.PAYLOGIC_FIELD }
        ?.fields
        ?.firstOrNull { it.type == FieldType.INPUT_FIELD }
        ?.value.orEmpty()
    val templateName = form.groups?.firstOrNull { it.name == GroupModelName.TEMPLATE_FIELD }
        ?.fields
        ?.firstOrNull { it.type == FieldType.INPUT_FIELD }
        ?.value.orEmpty()

    // The receiver is looked up only when receiverId is present; otherwise a null result is passed
    // on.
    val result = form.receiverId?.let {
        identifyReceiverById.run(it.toInt()).result
    }
    // Only a resolved source account leads to the reiteration path, and only that path receives
    // the balance.
    if (accountId != null) {
        initReiterationData(categoryId, accountId, balance, phone, forcedChoice, result)
    } else {
        initPaymentData(categoryId, phone, forcedChoice, result)
    }
    // A missing template field gives an empty title.
    updateUiState { it.copy(toolbarTitle = templateName.toTextData()) }
}

fun MobilePaymentViewModel.handleInitPaymentError(e: ApiException) {
    // The server's error text takes precedence, and a null errorStr falls back to the generic
    // try-later message.
    val data = e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
    sendDialogError(data)
    paymentHelpViewModelApi.setLoading(false)
    navigateBack()
}
