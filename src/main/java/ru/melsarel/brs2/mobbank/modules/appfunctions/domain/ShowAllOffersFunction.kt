/*
 * Singleton function-typed handler that opens the bank product offers screen without narrowing by
 * type, passing the caller's starter, request code and options through to BankInfoFacade.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams

internal object ShowAllOffersFunction : (AppFunction, IntentStarter, Int, Bundle?) -> Unit {

    override fun invoke(function: AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        // Type ALL covers every offer category; the card and deposit handlers build the same
        // params and differ only in this type, with the leading flag true in all three.
        val params = ShowOffersParams(true, BankProductOfferType.ALL)
        BankInfoFacade.showBankProductOffers(intentStarter, requestCode, options, params)
    }
}
