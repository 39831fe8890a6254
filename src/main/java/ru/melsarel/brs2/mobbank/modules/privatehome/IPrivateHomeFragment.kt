/*
 * Fragment contract: a screen title, back handling, and an optional exit hook.
 */
package ru.melsarel.brs2.mobbank.modules.privatehome

import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle

interface IPrivateHomeFragment {
    val screenTitle: ScreenTitle
    fun onGoBack(): Boolean
    fun onExit() {}
}
