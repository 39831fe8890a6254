/*
 * Offers biometric unlock of the session. onViewCreate takes a BiometricManager from the view,
 * which must be an Activity, and records whether the device can authenticate. onResume shows the
 * button and prompt only when the session allows biometrics and that status is success. All
 * prompts share one callback built with the presenter: errors and failures are only logged, while
 * success resets the unlock attempt counter, logs an Unlock event and tells the view.
 */
package ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp

import android.app.Activity
import android.content.Context

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt

import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.auth.SessionUnlockMethod

import timber.log.Timber

class BiometricUnlockPresenter(private val context: Context,
                                                           private val sessionManager: SessionManager,
                                                           private val analyticsHelper: AnalyticsHelper) : BasePresenter<BiometricUnlockView>() {

    private var _biometricManager: BiometricManager? = null
    /**
     * Throws IllegalStateException when read before onViewCreate or after onViewDestroy, because
     * the backing field is null then.
     */
    private val biometricManager get() = checkNotNull(_biometricManager)

    private var logger = LoggerFactory.authLogger()
    /**
     * Stays at this value until onViewCreate queries the device, so onResume hides the button
     * until then.
     */
    private var biometricStatus = BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    private var _callback = createCallback()

    override fun onViewCreate(view: BiometricUnlockView) {
        super.onViewCreate(view)
        // The cast throws ClassCastException if the view is not an Activity.
        _biometricManager = BiometricManager.from(view as Activity)
        biometricStatus = biometricManager.canAuthenticate()
        logger.d("canAuthenticate: $biometricStatus")
    }

    override fun onResume() {
        super.onResume()
        // Elvis binds tighter than &&, so this reads as: biometrics enabled in the unlock data
        // (false when that data is null) and the device status equal to BIOMETRIC_SUCCESS.
        if (sessionManager.sessionUnlockData?.let { it.isBiometricEnabled() }
                        ?: false && biometricStatus == BiometricManager.BIOMETRIC_SUCCESS) {
            view?.showBiometricButton()
            showPrompt()
        } else {
            view?.hideBiometricButton()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        super.onViewDestroy(isFinishing)
        _biometricManager = null
    }

    /**
     * Unlike onResume, this shows the button and prompt without checking the enabled flag or the
     * device status.
     */
    override fun exitView() {
        view?.showBiometricButton()
        view?.showBiometricPrompt(_callback)
    }

    fun showPrompt() {
        view?.showBiometricPrompt(_callback)
    }

    private fun createCallback(): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                logger.d("onAuthenticationError $errorCode $errString")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                logger.d("onAuthenticationSucceeded")
                onUnlockSuccess()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                logger.d("onAuthenticationFailed")
            }
        }
    }

    /**
     * The only path that completes the unlock. It resets the same attempt counter the digital code
     * check increases.
     */
    private fun onUnlockSuccess() {
        Timber.d("*** FingerprintUnlockPresenter.onSuccess")
        sessionManager.resetSessionUnlockCount()
        analyticsHelper.logEvent("Unlock",
                mapOf("method" to SessionUnlockMethod.FINGERPRINT.title()))
        view?.onBiometricSuccess()
    }

    companion object
}
