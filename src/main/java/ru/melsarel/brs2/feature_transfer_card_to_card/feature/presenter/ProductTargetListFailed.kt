/*
 * Handles a failed request for transfer targets by offering only a new external card as target and
 * showing an error toast; a cancelled request leaves state untouched.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import java.util.concurrent.CancellationException
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_transfer_card_to_card.R
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/* Вызов метода запрос списка целей перевода завершился ошибкой */
fun TransferCardToCardViewModel.productTargetListFailed(e: ApiException) {
    if (e.cause !is CancellationException) {
        val targetList = listOf<ProductModel>(
            ProductModel.TargetExternalCard(),
        )
        // Named copy arguments change only the target list and selection, so the source side stays
        // as loaded.
        updateUI {
            it.copy(
                targetProductList = targetList,
                selectedTargetProduct = targetList.first(),
            )
        }
        // Server error text is preferred; the generic message covers a null one.
        sendEvent(
            EventState.Toast(
                e.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
            )
        )
    }
}
