/*
 * Finds the deposit with the requested product id in a loaded showcase and requests its offer
 * details in that deposit's currency code.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.domain.model.UiEvents
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isNull

internal fun DepositOfferDetailViewModel.handleDepositShowcaseList(
    id: Int,
    list: List<DepositShowcaseModel>,
) {
    list.find {
        it is DepositShowcaseModel.Deposit && it.productId == id
    }?.also {
        (it as? DepositShowcaseModel.Deposit)?.currency?.code?.let {
            getDepositOfferDetail(id, it)
        }
    }.isNull {
        sendEvent(UiEvents.Loading(false))
        sendDialogError(TextData.set(R.string.loading_error_default))
    }
}
