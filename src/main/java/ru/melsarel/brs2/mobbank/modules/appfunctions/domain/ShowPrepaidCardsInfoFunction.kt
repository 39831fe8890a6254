/*
 * Handles the app function that shows prepaid card information by delegating to BankInfoFacade
 * instead of PaymentsFacade, with the starter, bank id and bundle passed on unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade

/** Показать информацию о предоплаченных картах. */
internal object ShowPrepaidCardsInfoFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is dropped.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // Only intentStarter, bankId and requestData reach the facade, in that positional order.
        BankInfoFacade.showPrepaidCardsInfo(intentStarter, bankId, requestData)
    }
}
