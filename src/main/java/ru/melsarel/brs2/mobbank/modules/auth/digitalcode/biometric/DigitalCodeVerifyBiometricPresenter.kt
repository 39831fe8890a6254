/*
 * Checks an entered digital code against the hash kept in the session unlock data. onViewCreate
 * must run first: it loads the stored hash and clears the input. onCodeEntered then hashes each
 * entered code, compares the two hashes and updates the session's unlock attempt counter. It
 * drives the view's feedback and reports the final result through delayed callbacks on the
 * presenter's handler.
 */
package ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric

import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.internal.security.PasswordHashGenerator
import ru.melsarel.brs2.mobbank.modules.auth.SessionUnlockMethod
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.DigitalCodeVerifyView

class DigitalCodeVerifyBiometricPresenter(
        private val sessionManager: SessionManager,
        private val analyticsHelper: AnalyticsHelper) : BasePresenter<DigitalCodeVerifyView>() {

    /**
     * Set only in onViewCreate, so calling onCodeEntered before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var digitalCodeHash: String

    override fun onViewCreate(view: DigitalCodeVerifyView) {
        super.onViewCreate(view)
        digitalCodeHash = sessionManager.sessionUnlockData?.digitsCodeHash ?: ""
        view.clearDigitalCode()
    }

    override fun exitView() {}

    fun onCodeEntered(code: String) {
        val currentDigitalCodeHash = PasswordHashGenerator.digitalCodeHash(code)
        val isEquals = currentDigitalCodeHash == digitalCodeHash
        if (isEquals) {
            analyticsHelper.logSessionUnlockMethod(SessionUnlockMethod.DIGITAL_CODE)
            sessionManager.resetSessionUnlockCount()
            view?.showDigitalCodeConfirmed()
            // The result is reported 300 ms after the confirmation is shown. If the view is
            // detached by then, the safe call makes the callback do nothing.
            handler.postDelayed({ view?.digitalCodeVerifyCompleted(true) }, 300)
        } else if (!isEquals) {
            sessionManager.increaseSessionUnlockCount()
            // Checked after the increment, so the attempt that reaches the limit already ends
            // verification with false instead of clearing the input.
            if (sessionManager.isSessionUnlockCountExceeded()) {
                view?.showDigitalCodeRetryExceeded()
                handler.postDelayed({ view?.digitalCodeVerifyCompleted(false) }, 750)
            } else {
                view?.showDigitalCodeError("Введён неверный код")
                handler.postDelayed({ view?.clearDigitalCode() }, 750)
            }
        }
    }

}
