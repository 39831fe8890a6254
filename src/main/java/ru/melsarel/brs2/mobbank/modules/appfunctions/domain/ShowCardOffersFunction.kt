/*
 * Singleton function-typed handler that opens the bank product offers screen narrowed to card
 * offers, forwarding the starter, request code and options to BankInfoFacade.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams

internal object ShowCardOffersFunction : (AppFunction, IntentStarter, Int, Bundle?) -> Unit {

    override fun invoke(function: AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        // This is built the same way as in the all-offers handler but with type CARD, and the
        // first flag is true, as in the other two offer handlers.
        val params = ShowOffersParams(true, BankProductOfferType.CARD)
        BankInfoFacade.showBankProductOffers(intentStarter, requestCode, options, params)
    }
}
