/*
 * Unlocks a locked session, either with a system biometric prompt or by entering the password
 * again, and then runs a session check before the screen finishes. Two injected presenters, one
 * for biometrics and one for the password, call back into this activity through the view
 * interfaces. Either success ends in onUnlockSuccess, which starts the session check with request
 * code 100; its answer comes back through onActivityResult. Each way out (success, cancel, too
 * many attempts, change of user) puts a SessionUnlockResult under the "sessionUnlockResult" extra
 * before calling exit or exitSuccess. Mode picks the visible panel, and isBiometricMenuItemVisible
 * drives the menu item each time the menu is rebuilt.
 */
package ru.melsarel.brs2.mobbank.modules.auth.fingerprint.unlockactivity.biometric

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_unlock_biometric.*

import org.jetbrains.anko.configuration
import org.jetbrains.anko.inputMethodManager
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.TransitionNames
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.checksession.domain.CheckSessionResult
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockPresenter
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockView
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockPresenter
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockView
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.utils.biometric.BiometricUtils

import timber.log.Timber

/**
 * Экран разблокировки приложения по биометрии или по паролю.
 *
 * Результат разблокировки возвращается в extra "sessionUnlockResult" в виде [SessionUnlockResult].
 */
class FingerprintUnlockBiometricActivity(
        private val loginRequired: Boolean = false
) : BaseActivity(), BiometricUnlockView, PasswordUnlockView {

    @Inject
    lateinit var biometricUnlockPresenter: BiometricUnlockPresenter

    @Inject
    lateinit var passwordPresenter: PasswordUnlockPresenter

    /**
     * Returns the constructor flag, which is false unless the instance was built with true.
     */
    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_unlock_biometric)

        statusPanel.gone()

        (findViewById<View>(R.id.titleView) as TextView).text = "Разблокируйте приложение при помощи датчика"

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Подтверждение"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_art_close_24dp)

        // configuration runs the block only on API 19 and above; post defers the subtitle until
        // onCreate has returned and the toolbar's queued work runs.
        configuration(fromSdk = 19) {
            toolbar.post {
                toolbar.subtitle = "Демо Финанс"
            }
        }

        // On API 21 and above all four window transitions are cleared, so the window itself does
        // not animate; the transition name given to the password button later is set separately.
        configuration(fromSdk = 21) {
            window.apply {
                enterTransition = null
                exitTransition = null
                returnTransition = null
                reenterTransition = null
            }
        }

        // Checked before injection, so on this early exit the presenters stay uninitialized, which
        // is why onDestroy guards on isInitialized.
        if (sessionManager.isSessionUnlockCountExceeded()) {
            Timber.d("... session unlock count exceeded, exit")
            val intent = Intent()
            intent.putExtra("sessionUnlockResult", SessionUnlockResult(
                    isSuccess = false,
                    shouldLogout = true,
                    hint = "Превышено количество попыток разблокировки"
            ))
            exit(Activity.RESULT_CANCELED, intent)
            return
        }

        // Both presenters are injected by this one call, so they are either both set or both
        // unset.
        val component = brsApplication.appComponent.plusLoginAndUnlockComponent()
        component.inject(this)

        unlockByPasswordButton.onClick { setUnlockMode(Mode.PASSWORD) }
        ViewCompat.setTransitionName(unlockByPasswordButton, TransitionNames.VIEW_TRANSITION_1)
        changeUserButton.onClick { doChangeUser() }
        changeLoginButton.onClick { doChangeUser() }
        confirmPasswordButton.onClick {
            passwordPresenter.onPasswordEntered(password.text.toString())
        }
        // Fingerprint is the default; the "modePassword" extra switches to password only after
        // both presenters have received the view.
        setUnlockMode(Mode.FINGERPRINT)

        biometricUnlockPresenter.onViewCreate(this)
        passwordPresenter.onViewCreate(this)

        // Password mode needs the extra to be present and true; a missing extra or false keeps
        // fingerprint mode.
        if (intent.hasExtra("modePassword") && intent.getBooleanExtra("modePassword", false)) {
            setUnlockMode(Mode.PASSWORD)
        }
    }

    override fun onResume() {
        super.onResume()
        biometricUnlockPresenter.onResume()
    }

    override fun onPause() {
        hideKeyboard()
        biometricUnlockPresenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Only the biometric presenter is checked, because both presenters are injected together.
        if (::biometricUnlockPresenter.isInitialized) {
            biometricUnlockPresenter.onViewDestroy()
            passwordPresenter.onViewDestroy()
        }

        // Drops the prompt built in showBiometricPrompt so the field no longer refers to it after
        // this activity is gone.
        biometricPrompt = null

        super.onDestroy()
    }

    /**
     * Back is handled like a cancel, with shouldLogout taken from the unlock counter at that
     * moment.
     */
    override fun onBackPressed() {
        onUnlockNotConfirmed()
    }

    private var biometricMenuItem: MenuItem? = null

    /** Показывается ли элемент меню для "Отпечаток пальца" */
    private var isBiometricMenuItemVisible: Boolean = false

    /**
     * The item gets no id, so its clicks go to its own listener, not to onOptionsItemSelected. Its
     * visibility comes from the flag, which may have been set before the menu existed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val item = menu.add("Отпечаток пальца")
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.icon = VectorDrawableCompat.create(resources, R.drawable.ic_art_biometric_24dp, null)
        item.setOnMenuItemClickListener {
            biometricUnlockPresenter.showPrompt()
            true
        }
        item.isVisible = isBiometricMenuItemVisible
        biometricMenuItem = item
        return true
    }

    /**
     * Runs after each invalidateOptionsMenu, so changes from showBiometricButton and
     * hideBiometricButton reach an existing item.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        biometricMenuItem?.isVisible = isBiometricMenuItemVisible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUnlockNotConfirmed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private var biometricPrompt: BiometricPrompt? = null

    /**
     * Switches which of the two panels is shown. Password mode also fills in the login from the
     * current session, clears the old input and error, and asks for the soft keyboard.
     */
    private fun setUnlockMode(mode: Mode) {
        when (mode) {

            Mode.FINGERPRINT -> {
                unlockPanelPassword.invisible()
                unlockPanelFingerprint.show()
            }

            Mode.PASSWORD -> {
                unlockPanelPassword.show()
                unlockPanelFingerprint.invisible()

                // Assumes a session is present while this screen is open.
                loginValue.setText(sessionManager.session!!.login)

                password.setText("")
                password.error = null
                password.requestFocus()
                inputMethodManager.showSoftInput(password, 0)
            }
        }

        invalidateOptionsMenu()
    }

    /**
     * Both unlock paths meet here. The activity time is updated and the counter reset before the
     * session check starts, so the counter is already reset whatever the check returns.
     */
    private fun onUnlockSuccess() {
        sessionManager.updateSecretUiActivity()
        sessionManager.resetSessionUnlockCount()

        validateSession()
    }

    /**
     * shouldLogout is true only when the counter is already exceeded; otherwise the caller gets a
     * plain cancel.
     */
    private fun onUnlockNotConfirmed() {
        val intent = Intent()
        intent.putExtra("sessionUnlockResult", SessionUnlockResult(
                isSuccess = false,
                shouldLogout = sessionManager.isSessionUnlockCountExceeded()
        ))
        exit(Activity.RESULT_CANCELED, intent)
    }

    /**
     * Shows the progress panel with a fade, then starts the check with request code 100, which
     * onActivityResult matches.
     */
    private fun validateSession() {
        TransitionManager.beginDelayedTransition(root, Fade())
        progressPanel.show()

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        AuthFacade.checkSession(this, 100, options, "Подтверждение")
    }

    private fun onValidateSessionSuccess() {
        val intent = Intent()
        intent.putExtra("sessionUnlockResult", SessionUnlockResult.SUCCESS)
        exitSuccess(intent)
    }

    private fun onValidateSessionError(logout: Boolean) {
        val intent = Intent()
        intent.putExtra("sessionUnlockResult", SessionUnlockResult(
                isSuccess = false,
                shouldLogout = logout
        ))
        exit(Activity.RESULT_CANCELED, intent)
    }

    /**
     * The password presenter's final outcome: true goes down the shared success path, false exits
     * as a cancel.
     */
    override fun passwordUnlockCompleted(success: Boolean) {
        if (success) {
            onUnlockSuccess()
        } else {
            onUnlockNotConfirmed()
        }
    }

    /**
     * Hides the keyboard and swaps the input panel for the status panel.
     */
    override fun showPasswordSuccess() {
        inputMethodManager.hideSoftInputFromWindow(password.windowToken, 0)
        passwordValuePanel.invisible()
        passwordStatusPanel.show()
    }

    override fun clearEnteredPassword() {
        password.setText("")
    }

    /**
     * Not part of the view interface; the resource-id overload resolves the string and delegates
     * here.
     */
    fun showPasswordError(message: String) {
        inputMethodManager.hideSoftInputFromWindow(password.windowToken, 0)
        password.setText("")
        password.error = message
    }

    override fun showPasswordError(messageResId: Int) {
        showPasswordError(getString(messageResId))
    }

    /**
     * Reuses the status panel that showPasswordSuccess shows, replacing its icon and text with the
     * error state, and hides the input so no more tries can be typed.
     */
    override fun showPasswordUnlockRetryExceeded() {
        inputMethodManager.hideSoftInputFromWindow(password.windowToken, 0)
        passwordValuePanel.invisible()

        val errorIcon = VectorDrawableCompat.create(resources, R.drawable.ic_art_error_white_24dp, null)
        passwordStatusIcon.setImageDrawable(errorIcon)
        passwordText.text = getString(R.string.unlock_retry_exceed)

        passwordStatusPanel.show()
    }

    /**
     * Only the positive button leaves the screen; the negative button just closes the dialog.
     */
    private fun doChangeUser() = MaterialDialog(this).apply {
        message(R.string.message_change_user)
        positiveButton(text = "Да") { doExit() }
        negativeButton(text = "Отмена")
        show()
    }

    /**
     * Change of user exits with both shouldLogout and isChangeUserRequested set, so the caller can
     * tell it apart from a plain cancel.
     */
    private fun doExit() {
        val intent = Intent()
        intent.putExtra("sessionUnlockResult", SessionUnlockResult(
                isSuccess = false,
                shouldLogout = true,
                isChangeUserRequested = true,
                hint = "Сменить пользователя"
        ))
        exit(Activity.RESULT_CANCELED, intent)
    }

    /**
     * On failure a toast is shown only for a non-empty errorMessage, and the logout decision is
     * passed on from the check result.
     */
    private fun onCheckSessionResult(result: CheckSessionResult) {
        if (result.success) {
            onValidateSessionSuccess()
        } else {
            if (result.errorMessage.isNotEmpty()) {
                showToast(result.errorMessage)
            }
            onValidateSessionError(result.shouldLogOut)
        }
    }

    override fun showBiometricButton() {
        isBiometricMenuItemVisible = true
        invalidateOptionsMenu()
    }

    override fun hideBiometricButton() {
        isBiometricMenuItemVisible = false
        invalidateOptionsMenu()
    }

    /**
     * A new BiometricPrompt is built on each call with the shared promptInfo; the main executor
     * makes the presenter's callback run on the UI thread.
     */
    override fun showBiometricPrompt(callback: BiometricPrompt.AuthenticationCallback) {
        val promptInfo = BiometricUtils.promptInfo
        val executor = ContextCompat.getMainExecutor(this)
        val prompt = BiometricPrompt(this, executor, callback)
        biometricPrompt = prompt
        prompt.authenticate(promptInfo)
    }

    override fun onBiometricSuccess() {
        onUnlockSuccess()
    }

    /**
     * For code 100, missing data or an extra of another type counts as a failure with shouldLogOut
     * false, so the caller is not logged out. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            100 -> {
                onCheckSessionResult(data?.getParcelableExtra<Parcelable>("result") as? CheckSessionResult
                        ?: CheckSessionResult(success = false, shouldLogOut = false))
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * Selects which unlock panel setUnlockMode shows.
     */
    enum class Mode {
        FINGERPRINT, PASSWORD
    }

    companion object
}
