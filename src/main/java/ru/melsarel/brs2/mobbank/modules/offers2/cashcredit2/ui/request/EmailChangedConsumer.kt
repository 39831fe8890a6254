/*
 * Sends every new email text to the view model. It clears the email field's error first, so an old
 * validation message does not stay beside edited input.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import io.reactivex.functions.Consumer

import ru.melsarel.brs2.mobbank.databinding.CashCreditOnlineDataPanelBinding
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData

internal class EmailChangedConsumer(
    private val binding: CashCreditOnlineDataPanelBinding,
    private val activity: CashCreditOnlineRequestActivity,
    private val creditRequestData: CreditRequestData
) : Consumer<String> {

    override fun accept(t: String?) {
        binding.emailTextInputLayout.error = null
        // Null emissions throw at the !!.
        activity.viewModel.onEmailChanged(t!!)
    }
}
