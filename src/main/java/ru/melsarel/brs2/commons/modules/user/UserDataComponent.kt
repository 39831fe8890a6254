/*
 * Dependency-injection component that fills the injected members of the call-center settings
 * activity and the welcome activity.
 */
package ru.melsarel.brs2.commons.modules.user

import ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter.CallCenterSettingsActivity
import ru.melsarel.brs2.mobbank.modules.user.WelcomeActivity

interface UserDataComponent {

    fun inject(activity: CallCenterSettingsActivity)

    fun inject(activity: WelcomeActivity)
}
