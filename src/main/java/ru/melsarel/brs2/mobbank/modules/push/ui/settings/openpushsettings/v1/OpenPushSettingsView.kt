/*
 * Screen operations the presenter calls: resolving Play Services errors, progress, errors with
 * close and retry actions, showing settings, and requesting an activated token.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView

interface OpenPushSettingsView : BaseView {

    fun resolveGooglePlayServicesError(errorCode: Int)

    fun showProgress()

    fun showError(errorDescription: String, canselAction: Action, retryAction: Action)

    fun showPushSettings(viewModel: OpenPushSettingsViewModel)

    fun requestActivatedToken()
}
