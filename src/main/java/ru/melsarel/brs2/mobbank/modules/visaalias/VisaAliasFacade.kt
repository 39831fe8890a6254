/*
 * Opens the VisaAlias turn-on or turn-off screens through the given IntentStarter, passing
 * requestCode and the optional params Bundle as they are. Both turn-on variants start the same
 * activity and differ only in ViewMode and in whether the id may be null.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias

import android.os.Bundle

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffActivity
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnActivity
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.model.ViewMode

/**
 * Апи модуля VisaAlias:
 * - запуск на подключение/отключение сервиса
 */
object VisaAliasFacade {

    /**
     * Needs a non-null idBlank and opens the turn-on screen in SELECTED_ONLY mode.
     */
    fun turnOnSelectedOnly(
            intentStarter: IntentStarter,
            requestCode: Int,
            params: Bundle?,
            idBlank: String) {
        VisaAliasTurnOnActivity.start(intentStarter, requestCode, params, idBlank, ViewMode.SELECTED_ONLY)
    }

    /**
     * Accepts a nullable idProduct and opens the turn-on screen in SELECTED_WITH_CANDIDATES mode.
     */
    fun turnOnWithCandidates(
            intentStarter: IntentStarter,
            requestCode: Int,
            params: Bundle?,
            idProduct: String?) {
        VisaAliasTurnOnActivity.start(intentStarter, requestCode, params, idProduct, ViewMode.SELECTED_WITH_CANDIDATES)
    }

    fun turnOff(
            intentStarter: IntentStarter,
            requestCode: Int,
            params: Bundle?,
            idBlank: String) {
        VisaAliasTurnOffActivity.start(intentStarter, requestCode, params, idBlank)
    }
}
