/*
 * Starts a transfer to a person preset to the by-account variant. Apart from the TransferKind it
 * supplies, it matches TransferToPersonFunction's call.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToPersonActivity

/** Перевод физическим лицам: по номеру счета. */
internal object TransferToPersonByAccountFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is not read.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // bankId becomes requestCode and requestData becomes options. Passing BY_ACCOUNT is the
        // only thing that sets this entry point apart from the plain transfer-to-person one.
        PaymentsFacade.transferToPerson(
            intentStarter = intentStarter,
            requestCode = bankId,
            options = requestData,
            kind = TransferToPersonActivity.TransferKind.BY_ACCOUNT
        )
    }
}
