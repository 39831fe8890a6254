/*
 * Forwards changes of the insurance agreement to the view model. It hides bkiErrorMessage, the
 * same view the other agreement consumer hides, so either toggle clears that message.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import io.reactivex.functions.Consumer

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.databinding.CashCreditOnlineDataPanelBinding
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData

internal class InsuranceAgreementConsumer(
    private val binding: CashCreditOnlineDataPanelBinding,
    private val activity: CashCreditOnlineRequestActivity,
    private val creditRequestData: CreditRequestData
) : Consumer<Boolean> {

    override fun accept(t: Boolean?) {
        binding.bkiErrorMessage.gone()
        // Null throws at the !!.
        activity.viewModel.onInsuranceAgreementChanged(t!!)
    }
}
