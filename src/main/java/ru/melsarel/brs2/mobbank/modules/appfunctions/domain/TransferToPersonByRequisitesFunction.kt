/*
 * Starts a transfer to a person preset to the requisites variant. It differs from
 * TransferToPersonFunction only by the BY_REQUISITES kind it passes.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToPersonActivity

/** Перевод физическим лицам: по реквизитам. */
internal object TransferToPersonByRequisitesFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is not read, and requestData may be null.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // bankId is reused as requestCode. BY_REQUISITES is the only argument that differs from
        // the card-number and account entry points.
        PaymentsFacade.transferToPerson(
            intentStarter = intentStarter,
            requestCode = bankId,
            options = requestData,
            kind = TransferToPersonActivity.TransferKind.BY_REQUISITES
        )
    }
}
