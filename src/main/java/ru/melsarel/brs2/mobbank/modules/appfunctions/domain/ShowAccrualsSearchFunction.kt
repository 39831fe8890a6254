package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/** Показать поиск начислений */
internal object ShowAccrualsSearchFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is not read; bankId and requestData, possibly null, are passed through.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // Opens the general accruals search, separate from the GisZkhFacade search in
        // SearchGisZkhAccrualsFunction.
        PaymentsFacade.showAccrualsSearch(intentStarter, bankId, requestData)
    }
}
