/*
 * Applies a successful commission check to the screen. A balance warning becomes an amount error;
 * otherwise errors other than limit errors are cleared. The fee state is then rebuilt from the
 * response's amount, commission text and tariff.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.presentation

import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.AmountEnterState
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.FeeState
import ru.melsarel.brs2.utils.removePenniesFromAmount
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.help_data.orEmpty

internal class CheckCommissionHandler(private val viewModel: TransferByPhoneViewModel) {
    suspend operator fun invoke(model: CommissionModel) {
        // A null or empty balanceCheck goes to the else branch, which leaves ErrorMax and ErrorMin
        // untouched.
        if (model.balanceCheck?.isNotEmpty() == true)
            viewModel._amountEnterState.set(AmountEnterState.Error(model.balanceCheck.orEmpty()))
        else if (viewModel.amountEnterState.value !is AmountEnterState.ErrorMax
            && viewModel.amountEnterState.value !is AmountEnterState.ErrorMin
        ) {
            viewModel._amountEnterState.set(AmountEnterState.CleanError)
            viewModel.setLimitForBank()
        }
        // Commission text is dropped for an isBrs bank; otherwise pennies are stripped, and a null
        // commissionText stays null.
        viewModel._feeState.set(
            FeeState(
                false,
                model.amount,
                if (viewModel.currentBank.value?.isBrs == true) {
                    null
                } else {
                    model.commissionText?.removePenniesFromAmount().toTextDataFromNull()
                },
                model.tariff
            )
        )
        // True only for an empty, non-null balanceCheck, because null compared with false fails,
        // so a null balanceCheck skips this call.
        if (model.balanceCheck?.isNotEmpty() == false)
            viewModel.setLimitForBank()
    }
}
