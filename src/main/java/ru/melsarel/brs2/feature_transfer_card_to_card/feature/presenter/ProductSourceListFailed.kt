/*
 * Handles a failed request for transfer sources by falling back to a one-item list offering to add
 * an external card and by showing an error toast; cancelled requests change nothing.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import java.util.concurrent.CancellationException
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_transfer_card_to_card.R
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/*  Запрос вариантов источников завершился с ошибкой */
fun TransferCardToCardViewModel.productSourceListFailed(e: ApiException) {
    if (e.cause !is CancellationException) {
        val sourceList = listOf<ProductModel>(
            ProductModel.AddExternalCard(),
        )
        // список и выбранный элемент попадают в поля цели, седьмое поле состояния сбрасывается
        updateUI {
            // The copy is positional, so the meaning of each argument depends on the state class's
            // constructor order; reordering its fields would silently change which ones get reset.
            it.copy(
                it.sourceProductList,
                it.selectedSourceProduct,
                sourceList,
                sourceList.first(),
                it.component5(),
                it.component6(),
                null,
            )
        }
        sendEvent(
            EventState.Toast(
                e.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
            )
        )
    }
}
