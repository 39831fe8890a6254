/*
 * Lets the presenter ask whether the shown profile is stale and then push a freshly loaded
 * UserProfile into the screen.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.main

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View
import ru.melsarel.brs2.commons.modules.user.UserProfile

interface MainSettingsView : BaseV2View {

    fun isUserProfileDataExpired(): Boolean

    fun showUserProfile(userProfile: UserProfile)

}
