/*
 * Handles the app function for transfers to organisations by calling
 * PaymentsFacade.transferToLegal with the caller's starter, bank id and bundle.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/** Перевод организациям. */
internal object TransferToLegalFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is unused.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // The named arguments map bankId to requestCode and requestData to options, so a null
        // bundle reaches the facade as null options.
        PaymentsFacade.transferToLegal(
            intentStarter = intentStarter,
            requestCode = bankId,
            options = requestData
        )
    }
}
