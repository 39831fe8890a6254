/*
 * Declares what a presenter can make the operation-confirmation settings screen do. It can render
 * a settings model, show an error with up to two optional actions, or show progress or a toast. It
 * can also set up the initial MB code, open Google Play Services error resolution for an error
 * code, or ask for an activated token.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.model.OperationConfirmSettingsViewModel

interface OperationConfirmSettingsView : BaseView {
    fun showSettings(showSettings: OperationConfirmSettingsViewModel)
    fun showError(message: String, primaryAction: Action?, secondaryAction: Action?)
    fun showProgress()
    fun setInitialMbCode()
    fun showToast(messageText: String)
    fun resolveGooglePlayServicesError(errorCode: Int)
    fun requestActivatedToken()
}
