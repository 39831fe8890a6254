/*
 * Maps a selected position to its entry in cashCreditOnline.periodVariants and hands that entry to
 * the view model; for example, position 2 sends periodVariants[2].
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import io.reactivex.functions.Consumer

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnline
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData

internal class PeriodSelectedConsumer(
    private val cashCreditOnline: CashCreditOnline,
    private val activity: CashCreditOnlineRequestActivity,
    private val creditRequestData: CreditRequestData
) : Consumer<Int> {

    override fun accept(t: Int?) {
        // The position must be non-null and within periodVariants.
        activity.viewModel.onPeriodSelected(cashCreditOnline.periodVariants[t!!])
    }
}
