/*
 * Presenter contract for the token-activation screen, adding code submission and resend requests
 * to the base lifecycle.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface ActivateTokenPresenter : IBasePresenter<ActivateTokenView> {
    fun onOtpEntered(otpCode: String)
    fun onNewOtpCodeRequested()
}
