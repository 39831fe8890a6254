/*
 * Declares injection methods for the turn-on and turn-off activities, and the overload used
 * follows the activity's static type.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.injection

import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffActivity
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnActivity

/**
 * Компонент зависимостей для модуля VisaAlias
 */
interface VisaAliasComponent {
    fun inject(activity: VisaAliasTurnOnActivity)
    fun inject(activity: VisaAliasTurnOffActivity)
}
