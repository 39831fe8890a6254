/*
 * Singleton function-typed handler that starts a person-to-person transfer through PaymentsFacade,
 * fixing the transfer kind to BY_EMAIL and forwarding the starter, request code and options.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToPersonActivity

internal object TransferToPersonByEmailFunction : (AppFunction, IntentStarter, Int, Bundle?) -> Unit {

    override fun invoke(function: AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        // Kind is passed as a named argument set to
        // TransferToPersonActivity.TransferKind.BY_EMAIL, so this entry point only ever opens the
        // by-email variant.
        PaymentsFacade.transferToPerson(intentStarter, requestCode, options, kind = TransferToPersonActivity.TransferKind.BY_EMAIL)
    }
}
