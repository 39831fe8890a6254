/*
 * When loading of source accounts fails, sends an error dialog event whose action closes the
 * screen.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.elletix.feature_transfer_abroad_sbp.R
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.TransferAbroadSbpEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData

/** Ошибка загрузки счетов: модальное окно и закрытие экрана. */
internal class SourcesLoadFailureHandler(
    private val model: TransferAbroadSbpViewModel,
) {
    suspend operator fun invoke(e: ApiException) {
        // The dialog always carries the fixed not_loading_source_products message.
        model.sendEvent(
            TransferAbroadSbpEvents.Dialog(
                DialogData.getErrorDialog(R.string.not_loading_source_products.toTextData()) {
                    // The dialog's action calls globalRouter.exit() and leaves the transfer
                    // screen.
                    model.navigation.globalRouter.exit()
                }
            )
        )
    }
}
