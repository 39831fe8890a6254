/*
 * Declares the callbacks an operation-confirmation settings presenter takes from its view: the
 * token result, the Google Play Services outcome, activating this device, switching between push
 * codes and an MB code, and reload.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface OperationConfirmSettingsPresenter : IBasePresenter<OperationConfirmSettingsView> {
    fun onTokenRequestCompleted(success: Boolean)

    fun onActivateThisDevice()

    fun onToggleToPushCodesRequested()

    fun onToggleToMbCodeRequested()

    fun reload()
    fun onGooglePlayServicesResolved()
    fun onGooglePlayServicesNotResolved()
}
