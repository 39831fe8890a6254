/*
 * Renders each BankListState from the view model into the transfer-by-phone screen. An error swaps
 * the content for the error panel. Loading submits a placeholder list and shimmers the name area.
 * Success submits the banks and refreshes the name area from the selected bank.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.BankListState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation.TransferByPhoneViewModel
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone

internal class BankListCollector(
    private val fragment: TransferByPhoneFragment,
    private val viewModel: TransferByPhoneViewModel
) : FlowCollector<BankListState> {
    override suspend fun emit(value: BankListState) {
        when (value) {
            is BankListState.Error -> {
                fragment.binding.svContent.gone()
                fragment.binding.errorLayoutTransferByPhone.errorPanel.show()
                // The message is replaced only when getValue() returns a value; on null the panel
                // keeps whatever text it had.
                value.error.getValue()?.let {
                    fragment
                        .binding
                        .errorLayoutTransferByPhone
                        .errorContent
                        .errorMessage
                        .text = it.getString(fragment.requireContext())
                }
            }

            is BankListState.Success -> {
                // The first BankModel with isSelected set gets the target error check, the
                // affiliation check and the name display, in that order.
                fragment.submitList(value.banks)
                (value
                    .banks
                    .firstOrNull { it is Bank.BankModel && it.isSelected } as? Bank.BankModel)
                    ?.let {
                        fragment.checkTargetError(it)
                        fragment.checkBankAffiliation(it)
                        fragment.showFio(it)
                    } ?: run {
                    // When no such bank is found, the name title, the name and the shimmer are
                    // hidden at once.
                    fragment.binding.tvFioTitle.goneInstant()
                    fragment.binding.tvFio.goneInstant()
                    fragment.binding.shimmerFio.stopShimmerGone()
                }
            }

            is BankListState.Loading -> {
                fragment.submitList(value.list)
                // The name text is hidden instantly, and the shimmer is shown in its place while
                // the list loads.
                fragment.binding.tvFio.goneInstant()
                fragment.binding.shimmerFio.startShimmerVisible()
            }

        }
    }

}
