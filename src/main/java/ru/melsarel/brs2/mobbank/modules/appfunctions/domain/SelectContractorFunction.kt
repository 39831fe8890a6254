/*
 * Handles the app function that selects a payment recipient by forwarding the starter, bank id and
 * request bundle to PaymentsFacade.selectContractor.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/** Выбрать получателя платежа. */
internal object SelectContractorFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is unused, and nothing is checked before the facade is called.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // requestData goes through as is, even when it is null.
        PaymentsFacade.selectContractor(intentStarter, bankId, requestData)
    }
}
