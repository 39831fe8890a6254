/*
 * Contract for a screen that shows a loaded UserProfile or reports an error.
 */
package ru.melsarel.brs2.mobbank.modules.user

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.user.UserProfile

interface UserProfileView : BaseView {

    fun showProfile(profile: UserProfile)

    fun showError(throwable: Throwable)

}
