/*
 * Applies each AmountEnterState to the fragment's amount-entry panel: error states swap the helper
 * text for an error message, Limit sets the accepted range and a hint, and Empty and CleanError
 * clear parts of the panel.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_transfer_by_phone.R
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.AmountEnterState
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toMoneyStringAutoInt

class AmountEnterStateCollector(
    private val fragment: TransferByPhoneFragment,
) : FlowCollector<AmountEnterState> {
    override suspend fun emit(value: AmountEnterState) {
        when (value) {
            is AmountEnterState.Error -> {
                // All three error variants are handled the same way. The helper text is hidden
                // before the error message is shown, so the two never appear together.
                fragment.binding.enterAmountPanel.goneHelperText()
                fragment.binding.enterAmountPanel.showErrorText(value.message)
            }

            is AmountEnterState.ErrorMax -> {
                fragment.binding.enterAmountPanel.goneHelperText()
                fragment.binding.enterAmountPanel.showErrorText(value.message)
            }

            is AmountEnterState.ErrorMin -> {
                fragment.binding.enterAmountPanel.goneHelperText()
                fragment.binding.enterAmountPanel.showErrorText(value.message)
            }

            is AmountEnterState.Empty -> {
                fragment.binding.enterAmountPanel.goneHelperInfo()
            }

            is AmountEnterState.Limit -> {
                // For min 10 and max 100, the panel's range becomes 10..100. The helper text
                // quotes only the minimum, formatted with the rouble symbol.
                fragment.binding.enterAmountPanel.amountRange = (value.min..value.max)
                fragment.binding.enterAmountPanel.showHelperText(
                    TextData.set(
                        R.string.limit_from, value.min.toMoneyStringAutoInt(CurrencyIsoCode.RUB.symbol)
                    )
                )
            }

            is AmountEnterState.CleanError -> {
                // Only the error text is hidden here. Helper text removed by an earlier error
                // stays hidden until a Limit state shows it again.
                fragment.binding.enterAmountPanel.goneErrorText()
            }
        }
    }
}
