/*
 * Forwards each change of the agreement checkbox to the view model. It hides bkiErrorMessage
 * first, so a stale error disappears as soon as the user toggles the box.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import io.reactivex.functions.Consumer

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.databinding.CashCreditOnlineDataPanelBinding
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData

internal class BkiAgreementConsumer(
    private val binding: CashCreditOnlineDataPanelBinding,
    private val activity: CashCreditOnlineRequestActivity,
    private val creditRequestData: CreditRequestData
) : Consumer<Boolean> {

    override fun accept(t: Boolean?) {
        binding.bkiErrorMessage.gone()
        // A null value throws at the !!.
        activity.viewModel.onBkiAgreementChanged(t!!)
    }
}
