/*
 * Host-side callbacks for fragments: state checks, dependency access through the app component,
 * navigation, toolbar behaviour and setting the title as a ScreenTitle.
 */
package ru.melsarel.brs2.mobbank.modules.privatehome

import ru.melsarel.brs2.commons.modules.core.injection.components.AppComponent
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle

interface PrivateFragmentHost {
    fun isActivityExiting(): Boolean
    fun hasResumeError(): Boolean
    fun appComponent(): AppComponent
    fun showMyBank()
    fun enableToolbarScroll()
    fun disableToolbarScroll()
    fun expandControls()
    fun updateScreenTitle(screenTitle: ScreenTitle)
}
