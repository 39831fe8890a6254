/*
 * Stores a freshly loaded offer, overriding its amount and term with any values the view model
 * already holds, then requests the product source list.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailComposite
import ru.melsarel.brs2.utils.isNotNull

internal fun DepositOfferDetailViewModel.onGetDepositOfferDetailSuccess(composite: DepositOfferDetailComposite) {
    updateUiState {
        // Amount and term already chosen on the view model take precedence over the offer's defaults
        val balance = if (amount.isNotNull()) {
            // Only the numeric amount is replaced, and other fields of the offer's amount object
            // are kept.
            composite.offer.depositAmount.copy(amount = amount!!.toDouble())
        } else composite.offer.depositAmount
        it.copy(
            detail = composite.copy(
                offer = composite.offer.copy(
                    depositAmount = balance,
                    depositTerm = if (term.isNotNull()) {
                        term!!
                    } else composite.offer.depositTerm
                )
            ),
            amountModel = it.amountModel.copy(amount = balance)
        )
    }
    getProductSourceList(composite.info.productTemplateValueId)
}
