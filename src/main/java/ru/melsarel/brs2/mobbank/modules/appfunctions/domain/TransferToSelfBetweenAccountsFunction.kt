package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity

/** Перевод между своими: между своими счетами. */
internal object TransferToSelfBetweenAccountsFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction goes unused; requestData, possibly null, is forwarded as is.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // BETWEEN_ACCOUNTS selects the own-accounts variant of TransferToSelfActivity; other
        // arguments match TransferToSelfFunction so only the starting kind differs.
        PaymentsFacade.transferToSelf(
            intentStarter = intentStarter,
            requestCode = bankId,
            options = requestData,
            kind = TransferToSelfActivity.TransferKind.BETWEEN_ACCOUNTS
        )
    }
}
