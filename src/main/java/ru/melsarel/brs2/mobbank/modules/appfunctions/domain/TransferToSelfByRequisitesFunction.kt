/*
 * Starts a transfer between the user's own accounts, preset to the requisites variant. It differs
 * from TransferToSelfFunction only by the BY_REQUISITES kind it passes.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity

/** Перевод между своими: по реквизитам. */
internal object TransferToSelfByRequisitesFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is not read, and a null requestData is forwarded unchanged.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // bankId is reused as requestCode. The kind comes from
        // TransferToSelfActivity.TransferKind, not from the transfer-to-person enum of the same
        // name.
        PaymentsFacade.transferToSelf(
            intentStarter = intentStarter,
            requestCode = bankId,
            options = requestData,
            kind = TransferToSelfActivity.TransferKind.BY_REQUISITES
        )
    }
}
