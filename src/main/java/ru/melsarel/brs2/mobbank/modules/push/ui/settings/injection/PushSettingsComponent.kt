/*
 * Dagger subcomponent for the push settings screens that builds from PushSettingsModule and
 * injects three activities. There is one inject overload per activity class, and Dagger chooses
 * the overload by the argument's declared type.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.injection

import dagger.Subcomponent
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1.OpenPushSettingsActivity
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.OperationConfirmSettingsV2Activity
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1.PushOnLoginActivity

@Subcomponent(modules = [PushSettingsModule::class])
interface PushSettingsComponent {
    fun inject(activity: PushOnLoginActivity)
    fun inject(activity: OpenPushSettingsActivity)
    fun inject(activity: OperationConfirmSettingsV2Activity)
}
