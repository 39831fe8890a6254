/*
 * Opens the general transfers between one's own accounts for an app-function request, without
 * choosing a transfer kind.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/** Перейти в «Переводы между своими». */
internal object TransferToSelfFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is unused.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // kind is left out, so transferToSelf decides the starting variant itself. bankId serves
        // as requestCode and requestData, possibly null, as options.
        PaymentsFacade.transferToSelf(
            intentStarter = intentStarter,
            requestCode = bankId,
            options = requestData
        )
    }
}
