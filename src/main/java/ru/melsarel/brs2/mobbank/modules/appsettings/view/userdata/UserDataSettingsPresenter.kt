/*
 * Lists the user-data screen events its presenter handles: reloading phone and email, greeting
 * edits, save or exit confirmation, and clearing or picking an avatar file.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata

import java.io.File

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface UserDataSettingsPresenter : IBaseV2Presenter<UserDataSettingsView> {

    fun reloadPhoneNumberData()

    fun reloadEMailData()

    fun onGreetingTextChanged(text: String)

    fun onShowGreetingAtStartChanged(show: Boolean)

    fun onSaveChangesConfirmed()

    fun onExitConfirmed()

    fun onClearAvatarRequested()

    fun onAvatarFileSelected(avatarPath: File)
}
