/*
 * Singleton function-typed handler that opens discounts and gifts through DiscountsFacade,
 * forwarding the caller's starter, request code and options.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade

internal object ShowDiscountsAndGiftsFunction : (AppFunction, IntentStarter, Int, Bundle?) -> Unit {

    override fun invoke(function: AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        // The trailing boolean is fixed to false, so this entry point never passes true for it,
        // whatever the caller's options contain.
        DiscountsFacade.showDiscountsAndGifts(intentStarter, requestCode, options, false)
    }
}
