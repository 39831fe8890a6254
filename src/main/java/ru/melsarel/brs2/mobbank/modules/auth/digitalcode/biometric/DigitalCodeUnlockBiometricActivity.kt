/*
 * Unlocks a locked session by digital code, password or biometrics, then hands the outcome back to
 * the caller. Three injected presenters drive the three input methods and report back through the
 * view interfaces this activity implements. Any success goes through onUnlockSuccess and
 * validateSession, which launches a session check with request code 100. That result returns in
 * onActivityResult and ends in onCheckSessionResult. Every exit path finishes through exit with a
 * SessionUnlockResult under the "sessionUnlockResult" extra, and RESULT_OK is returned only after
 * a successful session check.
 */
package ru.melsarel.brs2.mobbank.modules.auth.digitalcode.biometric

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_digital_code_verify.*

import org.jetbrains.anko.configuration
import org.jetbrains.anko.inputMethodManager
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.keyboard.DigitalCodeEnterView
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.checksession.domain.CheckSessionResult
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.DigitalCodeVerifyView
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockPresenter
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockView
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockPresenter
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockView
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.utils.biometric.BiometricUtils

import timber.log.Timber

/**
 * Экран ввода и проверки цифрового кода
 */
class DigitalCodeUnlockBiometricActivity(
    private val loginRequired: Boolean = false
) : BaseActivity(),
    DigitalCodeEnterView.DigitalCodeListener,
    DigitalCodeVerifyView, BiometricUnlockView, PasswordUnlockView {

    /**
     * Injected in onCreate only after both early-exit checks pass, so it may never be initialized.
     */
    @Inject
    lateinit var biometricPresenter: BiometricUnlockPresenter

    /**
     * Set when a prompt is shown and released in onDestroy so the activity does not keep the
     * prompt after it is destroyed.
     */
    private var biometricPrompt: BiometricPrompt? = null

    // layout activity_digital_code_verify's code view (its class is not one the synthetic stand-in may name)
    private val digitalCodeEnterView: DigitalCodeEnterView get() = findViewById(R.id.digitalCodeEnterView)

    @Inject
    lateinit var digitalCodePresenter: DigitalCodeVerifyBiometricPresenter

    @Inject
    lateinit var passwordPresenter: PasswordUnlockPresenter

    /**
     * Returns the constructor flag, which is false unless a caller passes true.
     */
    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    /**
     * The order matters: layout and toolbar first, then the two guards that may exit, then
     * injection, then listeners, and presenters last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digital_code_verify)
        // On API 21 and above, all four window transitions are cleared, so this screen opens and
        // closes without activity transitions.
        configuration(fromSdk = 21) {
            window.enterTransition = null
            window.exitTransition = null
            window.returnTransition = null
            window.reenterTransition = null
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = "Подтверждение"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_black_24)
        configuration(fromSdk = 19) {
            // The subtitle is set in a posted runnable, so it runs after the current pass that
            // installed the toolbar as the action bar.
            findViewById<MaterialToolbar>(R.id.toolbar).post {
                findViewById<MaterialToolbar>(R.id.toolbar).subtitle = "Пример Финанс"
            }
        }
        // Once the unlock attempt limit is exceeded, the screen returns a logout result without
        // showing any input and returns before injection.
        if (sessionManager.isSessionUnlockCountExceeded()) {
            Timber.d("... session unlock count exceeded, exit")
            val intent = Intent()
            intent.putExtra(
                "sessionUnlockResult",
                SessionUnlockResult(
                    isSuccess = false,
                    shouldLogout = true,
                    hint = "Превышено количество попыток разблокировки"
                )
            )
            exit(RESULT_CANCELED, intent)
            return
        }
        val sessionUnlockData = sessionManager.sessionUnlockData
        // This check covers both missing unlock data and unlock data without a code hash; either
        // case forces a logout result.
        if (sessionUnlockData?.digitsCodeHash == null) {
            val intent = Intent()
            intent.putExtra(
                "sessionUnlockResult",
                SessionUnlockResult(
                    isSuccess = false,
                    shouldLogout = true,
                    hint = "Отсутствует хэш цифрового ключа"
                )
            )
            exit(RESULT_CANCELED, intent)
            return
        }
        // Injection must come before the click handlers and onViewCreate calls below, because they
        // use the presenters.
        brsApplication.appComponent.plusLoginAndUnlockComponent().inject(this)
        unlockByPasswordButton.onClick {
            // Each button action runs 200 ms after the click through the shared handler, not
            // immediately.
            handler.postDelayed({
                setMode(Mode.PASSWORD)
            }, 200)
        }
        confirmPasswordButton.onClick {
            handler.postDelayed({
                // The password text is read when the delayed runnable runs, not at the moment of
                // the click.
                passwordPresenter.onPasswordEntered(password.text.toString())
            }, 200)
        }
        changeUserButton.onClick {
            handler.postDelayed({
                doChangeUser()
            }, 200)
        }
        changeLoginButton.onClick {
            handler.postDelayed({
                doChangeUser()
            }, 200)
        }
        digitalCodeEnterView.listener = this
        // Starts in code mode, which only hides the password panel.
        setMode(Mode.CODE)
        // The presenters attach after the listener is set, so a code entered later already reaches
        // digitalCodePresenter.
        digitalCodePresenter.onViewCreate(this)
        passwordPresenter.onViewCreate(this)
        biometricPresenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        // Biometric presenter tracks resume and pause; these calls assume onCreate got past the
        // guards.
        biometricPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        biometricPresenter.onPause()
    }

    override fun onDestroy() {
        // The isInitialized checks are needed because the early exits in onCreate finish the
        // activity before injection.
        if (::digitalCodePresenter.isInitialized) digitalCodePresenter.onViewDestroy()
        if (::passwordPresenter.isInitialized) passwordPresenter.onViewDestroy()
        if (::biometricPresenter.isInitialized) biometricPresenter.onViewDestroy()
        biometricPrompt = null
        super.onDestroy()
    }

    /**
     * NULL is accepted by setMode but changes nothing.
     */
    enum class Mode {
        CODE, PASSWORD, NULL
    }

    fun setMode(mode: Mode) {
        when (mode) {
            Mode.PASSWORD -> {
                // Switching to password fades out the code panel; CODE mode does not show it
                // again, it only hides the password panel.
                TransitionManager.beginDelayedTransition(root, Fade())
                digitalCodePanel.gone()
                unlockPanelPassword.show()
            }

            Mode.NULL -> {
                // Do nothing
            }

            Mode.CODE -> {
                unlockPanelPassword.gone()
            }
        }
    }

    /**
     * The toolbar up arrow cancels the unlock the same way as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUnlockNotConfirmed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back never just finishes the activity; it always reports an unconfirmed unlock.
     */
    override fun onBackPressed() {
        onUnlockNotConfirmed()
    }

    /**
     * Records UI activity and resets the attempt counter before the session check, so a later
     * unlock starts counting from zero.
     */
    private fun onUnlockSuccess() {
        sessionManager.updateSecretUiActivity()
        sessionManager.resetSessionUnlockCount()
        validateSession()
    }

    private fun onUnlockNotConfirmed() {
        // shouldLogout mirrors the attempt limit at this moment, so a cancel after too many
        // failures also logs out.
        val sessionUnlockCountExceeded = sessionManager.isSessionUnlockCountExceeded()
        val result = SessionUnlockResult(
            isSuccess = false,
            shouldLogout = sessionUnlockCountExceeded
        )
        val intent = Intent()
        intent.putExtra(
            "sessionUnlockResult",
            result
        )
        exit(RESULT_CANCELED, intent)
    }

    private fun validateSession() {
        // Shows the progress panel with a fade while the session check screen is started.
        TransitionManager.beginDelayedTransition(content, Fade())
        progressPanel.show()
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        // Request code 100 must match the check in onActivityResult.
        AuthFacade.checkSession(this, 100, options, "Подтверждение")
    }

    private fun onValidateSessionSuccess() {
        val intent = Intent()
        // This is the only path that finishes with RESULT_OK.
        intent.putExtra("sessionUnlockResult", SessionUnlockResult.SUCCESS)
        exit(RESULT_OK, intent)
    }

    private fun onValidateSessionError(shouldLogOut: Boolean) {
        val result = SessionUnlockResult(
            false,
            shouldLogout = shouldLogOut
        )
        val intent = Intent()
        intent.putExtra("sessionUnlockResult", result)
        exit(RESULT_CANCELED, intent)
    }

    /**
     * The code goes to the presenter; its verdict returns through digitalCodeVerifyCompleted or
     * the show methods below.
     */
    override fun onCodeEntered(code: String) {
        digitalCodePresenter.onCodeEntered(code)
    }

    /**
     * A false result exits at once with a cancel result; no retry happens at this level.
     */
    override fun digitalCodeVerifyCompleted(success: Boolean) {
        if (success) {
            onUnlockSuccess()
        } else {
            onUnlockNotConfirmed()
        }
    }

    override fun showDigitalCodeConfirmed() {
        digitalCodeTitle.text = "Спасибо!"
    }

    private fun showDefaultTitle() {
        digitalCodeTitle.text = getString(R.string.digital_code_enter_title)
    }

    /**
     * Clearing also restores the default title, replacing any error or thank-you text.
     */
    override fun clearDigitalCode() {
        showDefaultTitle()
        digitalCodeEnterView.clear()
    }

    override fun showDigitalCodeError(message: String) {
        digitalCodeTitle.text = message
    }

    override fun showDigitalCodeRetryExceeded() {
        digitalCodeTitle.text = "Превышено количество попыток ввода"
    }

    override fun passwordUnlockCompleted(success: Boolean) {
        if (success) {
            onUnlockSuccess()
        } else {
            onUnlockNotConfirmed()
        }
    }

    /**
     * Hides the keyboard and swaps the input panel for a done icon; the panel is made invisible,
     * not gone, so the layout keeps its size.
     */
    override fun showPasswordSuccess() {
        inputMethodManager.hideSoftInputFromWindow(password.windowToken, 0)
        passwordValuePanel.invisible()
        val statusIcon = VectorDrawableCompat.create(
            resources,
            R.drawable.baseline_done_black_48,
            null
        )
        passwordStatusIcon.setImageDrawable(statusIcon)
        passwordStatusPanel.show()
    }

    /**
     * Empties the field before setting the error, so the user types the password again from
     * scratch.
     */
    fun showPasswordError(message: String) {
        inputMethodManager.hideSoftInputFromWindow(password.windowToken, 0)
        password.setText("")
        password.error = message
    }

    override fun showPasswordError(messageId: Int) {
        showPasswordError(getString(messageId))
    }

    /**
     * Same layout swap as success, but with a block icon and the retry-exceeded text.
     */
    override fun showPasswordUnlockRetryExceeded() {
        inputMethodManager.hideSoftInputFromWindow(password.windowToken, 0)
        passwordValuePanel.invisible()
        val statusIcon = VectorDrawableCompat.create(
            resources,
            R.drawable.sharp_block_black_48,
            null
        )
        passwordStatusIcon.setImageDrawable(statusIcon)
        passwordText.text = getString(R.string.common_error_retry_exceeded)
        passwordStatusPanel.show()
    }

    override fun clearEnteredPassword() {
        password.setText("")
    }

    /**
     * Changing user requires confirmation; only the positive button exits, and cancel keeps the
     * screen.
     */
    fun doChangeUser() {
        MaterialDialog(this).show {
            message(R.string.digital_code_user_change)
            positiveButton(text = "Да") {
                doExit()
            }
            negativeButton(text = "Отмена")
        }
    }

    /**
     * Marks the result as a change-user request that also needs logout.
     */
    private fun doExit() {
        val result = SessionUnlockResult(
            isSuccess = false,
            shouldLogout = true,
            isChangeUserRequested = true,
            hint = "Сменить пользователя"
        )
        val intent = Intent()
        intent.putExtra(
            "sessionUnlockResult",
            result
        )
        exit(RESULT_CANCELED, intent)
    }

    /**
     * A failed check shows a toast only for a non-empty message, then exits with the check's
     * logout flag.
     */
    private fun onCheckSessionResult(result: CheckSessionResult) {
        if (result.success) {
            onValidateSessionSuccess()
        } else {
            val errorMessage = result.errorMessage
            if (errorMessage.isNotEmpty()) {
                showToast(errorMessage)
            }
            onValidateSessionError(result.shouldLogOut)
        }
    }

    /*
    BIOMETRIC
    */

    override fun showBiometricButton() {
        // Tapping the fingerprint image asks the presenter to start, and the presenter hands its
        // callback to showBiometricPrompt.
        digitalCodeEnterView.showFingerprintImage {
            biometricPresenter.showPrompt()
        }
    }

    override fun hideBiometricButton() {
        digitalCodeEnterView.hideFingerprintImage()
    }

    override fun showBiometricPrompt(callback: BiometricPrompt.AuthenticationCallback) {
        val promptInfo = BiometricUtils.promptInfo
        val executor = ContextCompat.getMainExecutor(this)
        // The prompt is stored before authenticate is called and runs its callback on the main
        // thread.
        BiometricPrompt(this, executor, callback).also {
            biometricPrompt = it
        }.authenticate(promptInfo)
    }

    /**
     * Fills every code position and shows the thank-you title, then after 250 ms takes the same
     * success path as a typed code.
     */
    override fun onBiometricSuccess() {
        digitalCodeEnterView.showAllAsFilled()
        showDigitalCodeConfirmed()
        handler.postDelayed({
            onUnlockSuccess()
        }, 250)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing data, for example when the check screen is cancelled, becomes a failure without
        // logout.
        if (requestCode == 100) {
            val result = data?.getParcelableExtra<CheckSessionResult>("result")
                ?: CheckSessionResult(
                    success = false,
                    shouldLogOut = false
                )
            onCheckSessionResult(result)
        }
    }
}
