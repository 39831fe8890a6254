/*
 * Decides whether a loaded offers list fits the requested term. If it fits, the list is stored
 * with the first offer selected and further info is loaded. If not, the percent payment term is
 * flipped and the offers are requested again.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositOfferDetailUiModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionUiModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.PercentPaymentTerm

internal class LoadOffersSuccessHandler(
    private val term: Int,
    private val changedTerm: Boolean,
    private val viewModel: DepositSelectionViewModel,
    private val changedPercentPaymentTerm: Boolean,
) {
    suspend operator fun invoke(list: List<DepositOfferDetailModel>) {
        // Offers are accepted when the first offer's term equals the requested term, or when the
        // term was not changed. For example, with term 12, changedTerm true and a first offer of
        // term 6, the else branch runs. An empty list with changedTerm true also goes there.
        if (list.firstOrNull()?.depositTerm == term || changedTerm.not()) {
            viewModel.updateViewState {
                applyOffers(
                    model = it,
                    list = list,
                    showCalendar = list.firstOrNull()
                        ?.depositTerm != this@LoadOffersSuccessHandler.term && changedPercentPaymentTerm,
                    initialTerm = this@LoadOffersSuccessHandler.term
                )
            }
            // Called only after the offers are stored in the state.
            viewModel.loadInfo()
        } else {
            // No offer for the chosen term: switch the payment term and reload the offers
            viewModel.updateViewState {
                resetPaymentTerm(viewModel, it)
            }
            // The reload passes changedPercentPaymentTerm = true, so the next success can adopt
            // the offer's own term.
            viewModel.loadOffers(changedPercentPaymentTerm = true)
        }
    }

    private fun resetPaymentTerm(
        model: DepositSelectionViewModel,
        it: DepositSelectionUiModel,
    ) = it.copy(
        percentPaymentTerm = if (model.viewStateValue.percentPaymentTerm == PercentPaymentTerm.MONTHLY) PercentPaymentTerm.TOMATURITY else PercentPaymentTerm.MONTHLY
    )

    private fun applyOffers(
        model: DepositSelectionUiModel,
        list: List<DepositOfferDetailModel>,
        showCalendar: Boolean,
        initialTerm: Int,
    ) =
        model.copy(
            offers = list.mapIndexed { index, offer ->
                DepositOfferDetailUiModel(
                    offer,
                    isSelected = index == 0
                )
            },
            term = if (showCalendar) list.firstOrNull()?.depositTerm ?: initialTerm else initialTerm
        )
}
