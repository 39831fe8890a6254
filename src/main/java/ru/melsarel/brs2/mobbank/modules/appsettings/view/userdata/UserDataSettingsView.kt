/*
 * Declares the callbacks a presenter uses to drive the user data settings screen: show phone,
 * e-mail and profile data, enable, disable or hide the save action, and ask before exiting.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata

import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseShowDataV2View
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.UserDataPhoneResult
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.UserDataProfileResult

interface UserDataSettingsView : BaseShowDataV2View {
    fun showPhoneNumber(phone: UserDataPhoneResult)
    fun showEMail(mailInfo: MailInfoResult)
    fun showUserProfile(profile: UserDataProfileResult)
    fun updateSaveAction(enabled: Boolean)
    fun hideSaveAction()
    fun confirmExit()
}
