/*
 * Singleton handler of the (AppFunction, IntentStarter, Int, Bundle?) function type that asks
 * BankProductsFacade to request a virtual card, forwarding only the starter, request code and
 * options.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade

internal object RequestVirtualCardFunction : (AppFunction, IntentStarter, Int, Bundle?) -> Unit {

    override fun invoke(function: AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        // The arguments pass through unchanged, and no extra parameters are built here.
        BankProductsFacade.requestVirtualCard(intentStarter, requestCode, options)
    }
}
