/*
 * Handles the app function that searches GIS ZhKKh accruals by passing the starter, bank id and
 * bundle straight to GisZkhFacade.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.GisZkhFacade

/** Найти начисления ГИС «ЖКХ». */
internal object SearchGisZkhAccrualsFunction : Function4<AppFunction, IntentStarter, Int, Bundle?, Unit> {

    /**
     * appFunction is ignored here.
     */
    override fun invoke(
        appFunction: AppFunction,
        intentStarter: IntentStarter,
        bankId: Int,
        requestData: Bundle?
    ) {
        // The arguments go positionally: bankId goes second and requestData, possibly null, goes
        // third.
        GisZkhFacade.searchGizZkhAccruals(intentStarter, bankId, requestData)
    }
}
