package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity

/** Перевод между своими: с карты на карту (по номеру карты). */
internal object TransferToSelfByCardNumberFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * Same as TransferToSelfFunction, but a transfer kind is preset; appFunction goes unused and a
     * null requestData is passed on unchanged.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // BY_CARD_NUMBER comes from TransferToSelfActivity.TransferKind, not
        // TransferToPersonActivity's enum of the same name; mixing them up will not compile.
        PaymentsFacade.transferToSelf(
            intentStarter = intentStarter,
            requestCode = bankId,
            options = requestData,
            kind = TransferToSelfActivity.TransferKind.BY_CARD_NUMBER
        )
    }
}
