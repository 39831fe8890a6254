/*
 * Singleton function-typed handler that shows restore-access info by delegating to BankInfoFacade
 * with the caller's starter, request code and options.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade

internal object ShowRestoreAccessInfoFunction : (AppFunction, IntentStarter, Int, Bundle?) -> Unit {

    override fun invoke(function: AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        // Forwards requestCode and options unchanged, and unlike the offer handlers it builds no
        // parameters.
        BankInfoFacade.showRestoreAccessInfo(intentStarter, requestCode, options)
    }
}
