/*
 * Singleton function-typed handler that shows geo objects by delegating to GeoFacade with the
 * caller's starter, request code and options.
 */
package ru.melsarel.brs2.mobbank.modules.appfunctions.domain

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.appfunctions.AppFunction
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade

internal object ShowGeoObjectsFunction : (AppFunction, IntentStarter, Int, Bundle?) -> Unit {

    override fun invoke(function: AppFunction, intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        // Forwards requestCode and options unchanged, and no filtering or parameters are added
        // here.
        GeoFacade.showGeoObjects(intentStarter, requestCode, options)
    }
}
