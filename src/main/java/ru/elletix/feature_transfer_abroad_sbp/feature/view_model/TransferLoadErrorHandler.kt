package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.TransferAbroadSbpEvents
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

/**
 * Обработка ошибки загрузки перевода в getTransferAbroadSbp: диалог ошибки с выходом с экрана.
 */
internal fun TransferAbroadSbpViewModel.transferLoadFailed(e: Throwable) {
    // The error text may be null when the exception has no message; closing the dialog leaves the
    // screen through the global router.
    sendEvent(
        TransferAbroadSbpEvents.Dialog(
            DialogData.getErrorDialog(e.message?.toTextData()) { navigation.globalRouter.exit() }
        )
    )
}
