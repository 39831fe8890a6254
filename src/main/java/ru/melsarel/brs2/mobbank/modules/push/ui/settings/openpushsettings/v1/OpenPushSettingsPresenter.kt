package ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

/**
 * Presenter for the "OPEN" push setting screen; the activity forwards Play Services and token
 * results to it from onActivityResult.
 */
interface OpenPushSettingsPresenter : IBasePresenter<OpenPushSettingsView> {

    fun onGooglePlayServicesResolved()

    fun onGooglePlayServicesNotResolved()

    /**
     * @param isSuccess true when the activated token was received
     */
    fun onTokenRequestCompleted(isSuccess: Boolean)

    fun onTurnOnRequested()

    fun onTurnOffRequested()

    fun onActivateThisDeviceRequested()
}
