/*
 * Opens the general transfer to a person, with no transfer kind chosen, for an app-function
 * request.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/** Перевод физическим лицам. */
internal object TransferToPersonFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is unused.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // kind is omitted, so transferToPerson falls back to whatever it does without one. bankId
        // still serves as requestCode and requestData as options.
        PaymentsFacade.transferToPerson(
            intentStarter = intentStarter,
            requestCode = bankId,
            options = requestData
        )
    }
}
