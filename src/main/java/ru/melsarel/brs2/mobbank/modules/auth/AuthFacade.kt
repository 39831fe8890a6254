/*
 * Routes authentication navigation and session teardown. Most methods open an auth screen (login,
 * unlock, device binding, key or code registration, password change, session check) through
 * IntentStarter or a Context. unlock reads the unlock kind from SessionManager to choose the
 * screen, and falls back to logging out and returning to prelogin when that data is absent or
 * unrecognised. logout clears the unlock counter, private data, analytics and crash-report user
 * ids and ObjectStorage, and only then logs out the SessionManager and notifies the application.
 * The companion holds the variants that need no facade instance.
 */
package ru.melsarel.brs2.mobbank.modules.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.dao.AuthDao
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.mobbank.modules.auth.binddevice.BindDeviceActivity
import ru.melsarel.brs2.mobbank.modules.auth.checksession.CheckSessionActivity
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.DigitalCodeRegisterActivity
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric.DigitalCodeUnlockBiometricActivity
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.unlockactivity.biometric.FingerprintUnlockBiometricActivity
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.RegisterGraphkeyActivity
import ru.melsarel.brs2.mobbank.modules.auth.graphkey.VerifyGraphkeyBiometricActivity
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginActivity
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui.SetMBCodeActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenActivity
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.ChangeThePasswordActivity
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model.ChangeThePasswordMode
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model.ChangeThePasswordParams
import ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui.RestoreAccessV2Activity
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome

import timber.log.Timber

class AuthFacade(
        private val context: Context,
        private val app: BaseApplication,
        private val sessionManager: SessionManager,
        private val authDao: AuthDao,
        private val analyticsHelper: AnalyticsHelper
) {

    /**
     * Открыть страницу Логин
     */
    fun login(intentStarter: IntentStarter, requestCode: Int = -1, options: Bundle? = null, defaultLogin: String = "", defaultMessage: String? = null) {
        // The current session is deleted and the unlock counter is reset before the login screen
        // opens, so login always starts without the previous session.
        sessionManager.deleteSession(true)
        sessionManager.resetSessionUnlockCount()
        val intent = intentStarter.createIntent(LoginActivity::class.java)
        // defaultLogin is attached only when it is non-empty, but defaultMessage is always put,
        // even when it is null.
        if (defaultLogin.isNotEmpty()) {
            intent.putExtra("defaultLogin", defaultLogin)
        }
        intent.putExtra("defaultMessage", defaultMessage)
        // Options go through android7Options, so on API 24 and above any transition options passed
        // in are discarded.
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    /**
     * Opens the screen that matches the stored unlock kind; when greetingWasShown is true (the
     * default), PrivateHome's greeting flag is first reset to false.
     */
    fun unlock(intentStarter: IntentStarter, requestCode: Int = -1, greetingWasShown: Boolean = true) {
        val unlockData = sessionManager.sessionUnlockData
        if (greetingWasShown) {
            PrivateHome.setGreetingWasShown(false)
        }
        val unlockKind = unlockData?.unlockKind
        // With no unlock data, or no kind in it, no unlock screen can be chosen, so the user is
        // logged out and sent to prelogin.
        if (unlockKind == null) {
            logOutAndShowPrelogin("AuthFacade#unlock: Unlock data is missing")
            return
        }
        // Only FINGERPRINT, GRAPH_KEY and DIGITS have unlock screens; any other kind also ends in
        // logout and prelogin.
        when (unlockKind) {
            SessionUnlockKind.FINGERPRINT -> unlockByFingerprint(intentStarter, requestCode)
            SessionUnlockKind.GRAPH_KEY -> unlockByGraphKey(intentStarter, requestCode)
            SessionUnlockKind.DIGITS -> unlockByDigitalCode(intentStarter, requestCode)
            else -> {
                logOutAndShowPrelogin("AuthFacade#unlock: Unknown unlock kind")
            }
        }
    }

    fun clearPrivateData() {
        Timber.d("... clearPrivateData")
        authDao.clearPrivateData()
    }

    /**
     * Clears local state first and calls sessionManager.logout last, after the session has been
     * read.
     */
    fun logout(reason: String) {
        Timber.d("... logout")
        sessionManager.resetSessionUnlockCount()
        clearPrivateData()
        // Blanks the user ids in crash reporting and analytics so that later reports are not tied
        // to the departed user.
        FirebaseCrashlytics.getInstance().setUserId("")
        analyticsHelper.setUserId(null)
        ObjectStorage.clear()
        // The session is read before sessionManager.logout runs, so app.onLoggedOut receives the
        // session that was active at logout.
        val sessionAtLogout = sessionManager.session
        sessionManager.logout(reason)
        app.onLoggedOut(sessionAtLogout)
    }

    /**
     * Combines the full logout with the prelogin restart; showLoginScreen is passed through to the
     * prelogin screen.
     */
    fun logOutAndShowPrelogin(reason: String, showLoginScreen: Boolean = false) {
        Timber.d("... logOutAndShowPrelogin")
        logout(reason)
        closeAllAndShowPrelogin(showLoginScreen)
    }

    /**
     * Delegates to the companion version using the facade's own context.
     */
    fun closeAllAndShowPrelogin(showLoginScreen: Boolean = false, defaultMessage: String? = null) {
        Timber.d("... closeAllAndShowPrelogin")
        closeAllAndShowPrelogin(context, showLoginScreen, defaultMessage)
    }

    fun bindDevice(intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        intentStarter.start(BindDeviceActivity::class.java, requestCode, options)
    }

    /**
     * Starts from the held Context rather than an IntentStarter, so NEW_TASK is set and no request
     * code or result is available.
     */
    fun bindDeviceNewTask() {
        context.startActivity(Intent(context, BindDeviceActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun createNewGraphKey(intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        intentStarter.start(RegisterGraphkeyActivity::class.java, requestCode, options)
    }

    fun registerDigitalCode(intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
        intentStarter.start(DigitalCodeRegisterActivity::class.java, requestCode, options)
    }

    /**
     * The three unlock screens are started without transition options.
     */
    private fun unlockByFingerprint(starter: IntentStarter, requestCode: Int) {
        starter.start(FingerprintUnlockBiometricActivity::class.java, requestCode, null)
    }

    private fun unlockByGraphKey(starter: IntentStarter, requestCode: Int) {
        starter.start(VerifyGraphkeyBiometricActivity::class.java, requestCode, null)
    }

    private fun unlockByDigitalCode(starter: IntentStarter, requestCode: Int) {
        starter.start(DigitalCodeUnlockBiometricActivity::class.java, requestCode, null)
    }

    /**
     * Resets the greeting flag and starts PrivateHome directly from the given activity, bypassing
     * IntentStarter.
     */
    fun enterSecretZone(activity: Activity, options: Bundle? = null) {
        Timber.d("*** enterSecretZone")
        PrivateHome.setGreetingWasShown(false)
        val intent = Intent(activity, PrivateHome::class.java)
        activity.startActivity(intent, options)
    }

    /**
     * Returns null on API 24 and above and the given options below it; for example, SDK 23 keeps
     * the bundle and SDK 24 drops it.
     */
    private fun android7Options(options: Bundle?): Bundle? {
        // Options are dropped starting with Android 7
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            null
        } else {
            options
        }
    }

    fun setMBCode(intentStarter: IntentStarter, requestCode: Int, closeAllOnBackClick: Boolean, options: Bundle?) {
        SetMBCodeActivity.start(intentStarter, requestCode, closeAllOnBackClick, options)
    }

    fun getActivatedToken(intentStarter: IntentStarter, requestCode: Int, title: String, operationType: String, options: Bundle?) {
        ActivateTokenActivity.start(intentStarter, requestCode, title, operationType, options)
    }

    companion object {

        /**
         * Restarts the prelogin screen in a new task, clearing activities above it and returning
         * to the home screen on back; the extras carry the login-screen flag, a fixed restart
         * marker of 1 and an optional message.
         */
        fun closeAllAndShowPrelogin(context: Context, showLoginScreen: Boolean = false, defaultMessage: String? = null) {
            Timber.d("... closeAllAndShowPrelogin")
            val i = Intent(context, PreloginActivity::class.java)
            i.putExtra("show.login.screen", showLoginScreen)
            i.putExtra("restart-not-close", 1)
            i.putExtra("defaultMessage", defaultMessage)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_TASK_ON_HOME or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        }

        fun restoreAccess(intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
            intentStarter.start(RestoreAccessV2Activity::class.java, requestCode, options)
        }

        /**
         * Opens the password screen in CHANGE_THE_PASSWORD mode with the current credentials;
         * setOnePassword differs only in the mode.
         */
        fun changeThePassword(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, currentLogin: String, currentPassword: String) {
            ChangeThePasswordActivity.start(intentStarter, requestCode, options, ChangeThePasswordParams(
                    currentLogin,
                    currentPassword,
                    ChangeThePasswordMode.CHANGE_THE_PASSWORD
            ))
        }

        /**
         * Same screen and parameters as changeThePassword, but in SET_ONE_PASSWORD mode.
         */
        fun setOnePassword(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, currentLogin: String, currentPassword: String) {
            ChangeThePasswordActivity.start(intentStarter, requestCode, options, ChangeThePasswordParams(
                    currentLogin,
                    currentPassword,
                    ChangeThePasswordMode.SET_ONE_PASSWORD
            ))
        }

        /**
         * Starts the session check screen with the given title, forwarding the request code and
         * options.
         */
        fun checkSession(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, title: String) {
            CheckSessionActivity.start(intentStarter, requestCode, options, title)
        }
    }
}
