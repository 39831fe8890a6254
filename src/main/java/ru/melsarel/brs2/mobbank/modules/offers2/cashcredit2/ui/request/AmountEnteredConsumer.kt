/*
 * Forwards each parsed amount to the activity's view model. It first clears any error under the
 * amount field, so a new value is never shown next to an old message.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import io.reactivex.functions.Consumer

import ru.melsarel.brs2.mobbank.databinding.CashCreditOnlineDataPanelBinding
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData

internal class AmountEnteredConsumer(
    private val binding: CashCreditOnlineDataPanelBinding,
    private val activity: CashCreditOnlineRequestActivity,
    private val creditRequestData: CreditRequestData
) : Consumer<Long> {

    override fun accept(t: Long?) {
        binding.amountValueTextInputLayout.error = null
        // The stream must not emit null, because the !! throws on it.
        activity.viewModel.onAmountEntered(t!!)
    }
}
