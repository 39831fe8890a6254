/*
 * Builds and shows the result dialog after a transfer confirmation. It refreshes the source
 * balance when the status is done, fills the dialog's icon, color, title and body from the
 * confirmation, and sends the dialog as an event.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.elletix.feature_transfer_abroad_sbp.R
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferConfirm
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferStatus
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.TransferAbroadSbpEvents
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.getDescriptionForResultDialog
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Обработка результата подтверждения перевода в showCustomResultDialog: показ результирующего диалога.
 */
internal inline fun TransferAbroadSbpViewModel.showCustomResult(
    confirm: FastPaymentAbroadTransferConfirm,
    onSuccess: () -> Unit
) {
    if (confirm.actionStatus == FastPaymentAbroadTransferStatus.DONE)
        // Only a DONE status refreshes balances. With no selected source, listOfNotNull passes an
        // empty list.
        balanceCache.refreshBalancesByProductsId(listOfNotNull(viewState.value.selectedSource?.productId))
    val result = ResultInfoLayout.Builder().wrapContent()
        .setIcon(confirm.actionStatus.resultScreenIcon, isTintIcon = true)
        .setColor(confirm.actionStatus.colorResult)
        .setTitle(confirm.actionStatus.statusText)
    confirm.getDescriptionForResultDialog().forEach { body ->
        result.addView(body)
    }
    // The ready button dismisses the dialog, and this dismiss listener then navigates to the main
    // screen.
    result.setDismissListener {
        navigateToMainScreen()
    }.addButtonActionFillMaxWidth(TextData.set(R.string.action_ready)) { it.dismiss() }
    // The builder is kept in showingResultInfo before the event is sent, and onSuccess runs last,
    // after the dialog event.
    showingResultInfo = result
    sendEvent(TransferAbroadSbpEvents.TransferResultDialog(result))
    onSuccess()
}
