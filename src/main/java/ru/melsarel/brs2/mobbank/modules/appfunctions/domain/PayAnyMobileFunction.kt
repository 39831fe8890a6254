/*
 * Handles the app function for paying any mobile operator by forwarding the caller's starter, bank
 * id and request bundle to PaymentsFacade.contractorPayment with a contractor fixed in code.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/** Оплата мобильной связи любого оператора. */
internal object PayAnyMobileFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is never read, and requestData is handed on as options even when it is null.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // bankId is reused as requestCode, and contractorId is always
        // Contractor.PAY_ANY_MOBILE_CONTRACTOR.id, whatever the request holds.
        PaymentsFacade.contractorPayment(
            intentStarter = intentStarter,
            requestCode = bankId,
            options = requestData,
            contractorId = Contractor.PAY_ANY_MOBILE_CONTRACTOR.id
        )
    }
}
