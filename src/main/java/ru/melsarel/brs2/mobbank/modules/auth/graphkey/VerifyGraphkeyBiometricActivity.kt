/*
 * A screen that unlocks an existing session by graphic key, password or biometric prompt, and
 * reports to its caller through a SessionUnlockResult in the "sessionUnlockResult" extra. onCreate
 * leaves at once with RESULT_CANCELED and shouldLogout set when the unlock attempt limit is
 * already reached or no stored key hash exists. Otherwise it injects the presenters and wires the
 * three unlock paths. Each successful path joins at onUnlockSuccess, which starts a session check
 * with request code 100; onActivityResult reads its outcome and decides the final result.
 * Failures, back and home all end in onUnlockNotConfirmed.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_verify_graphkey_biometric.*

import org.jetbrains.anko.configuration
import org.jetbrains.anko.inputMethodManager
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.withArguments
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.SessionUnlockMethod
import ru.melsarel.brs2.mobbank.modules.auth.checksession.domain.CheckSessionResult
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockPresenter
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.mvp.BiometricUnlockView
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockPresenter
import ru.melsarel.brs2.mobbank.modules.auth.passwordunlock.PasswordUnlockView
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.utils.biometric.BiometricUtils

import timber.log.Timber

/**
 * Acts as the view for the biometric and password presenters and as the listener for key entry in
 * GraphkeyFragment, so input from all three paths is routed through this activity.
 */
class VerifyGraphkeyBiometricActivity : BaseActivity(), BiometricUnlockView, GraphkeyFragment.OnGraphKeyListener,
    PasswordUnlockView {

    /**
     * Chooses which input panel is visible: KEY shows the graphic key panel, PASSWORD shows the
     * password panel.
     */
    enum class Mode {
        KEY,
        PASSWORD
    }

    /**
     * Injected late in onCreate, after both early-exit checks, so it can still be uninitialized
     * when onDestroy runs.
     */
    @Inject
    lateinit var biometricPresenter: BiometricUnlockPresenter

    @Inject
    lateinit var passwordPresenter: PasswordUnlockPresenter

    override fun isLoginRequired(): Boolean = false

    /**
     * Both are assigned in initView, which runs only when onCreate gets past its early exits.
     */
    private lateinit var fragment: GraphkeyFragment
    private lateinit var graphKeyPresenter: GraphKeyPresenter
    /**
     * Holds the last prompt built in showBiometricPrompt(callback); cleared in onDestroy.
     */
    private var prompt: BiometricPrompt? = null

    private val logger: Logger = LoggerFactory.authLogger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_graphkey_biometric)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Подтверждение"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        // Anko's configuration runs the block only on API 19 and above; the subtitle is posted to
        // the toolbar's queue, so it is set after this onCreate pass returns.
        configuration(fromSdk = 19) {
            toolbar.post {
                toolbar.subtitle = "Образцовый Кредит"
            }
        }

        // On API 21 and above every window transition is cleared, so the screen brings no enter or
        // exit animation of its own.
        configuration(fromSdk = 21) {
            window.enterTransition = null
            window.exitTransition = null
            window.returnTransition = null
            window.reenterTransition = null
        }

        // Если счетчики попыток разблокировки уже достигли лимита
        if (sessionManager.isSessionUnlockCountExceeded()) {
            Timber.d("... session unlock count exceeded, exit")
            val result = SessionUnlockResult(
                isSuccess = false, shouldLogout = true,
                hint = "Превышено количество попыток разблокировки"
            )
            val intent = Intent().apply {
                putExtra("sessionUnlockResult", result)
            }
            // The return below skips injection and initView, which leaves the lateinit fields
            // unset.
            exit(resultCode = Activity.RESULT_CANCELED, intent = intent)
            return
        }

        // Хэш графического ключа, с которым сверяется введённый ключ
        val hashToBeVerified: String? = sessionManager.sessionUnlockData?.graphKeyHash
        // Without a stored hash there is nothing to compare an entered key against, so the caller
        // is told to log out.
        if (hashToBeVerified == null) {
            Timber.d("... hashToBeVerified is null, exit")
            val result = SessionUnlockResult(
                isSuccess = false, shouldLogout = true,
                hint = "Не передан хэш ключа разблокировки"
            )
            val intent = Intent().apply {
                putExtra("sessionUnlockResult", result)
            }
            exit(resultCode = Activity.RESULT_CANCELED, intent = intent)
            return
        }

        // Injection is placed after both early exits; onDestroy allows for presenters that were
        // never injected.
        brsApplication.appComponent.plusLoginAndUnlockComponent().inject(this)

        // initView runs before the presenters get the view, so fragment is already set when a
        // callback such as showBiometricButton reaches it.
        initView()
        biometricPresenter.onViewCreate(this)
        passwordPresenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        biometricPresenter.onResume()
    }

    override fun onPause() {
        // The presenter is paused before the base class, the reverse of the order used in
        // onResume.
        biometricPresenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        prompt = null
        try {
            // A lateinit read throws UninitializedPropertyAccessException when onCreate exited
            // early; the biometric presenter is guarded with isInitialized instead, to the same
            // effect.
            passwordPresenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
            // презентеры не внедрены, если активити закрылась ещё в onCreate
        }
        if (::biometricPresenter.isInitialized) {
            biometricPresenter.onViewDestroy()
        }
        super.onDestroy()
    }

    private fun initView() {
        // находим фрагмент с ключом и подготавливаем его
        fragment = (supportFragmentManager.findFragmentById(R.id.graphKeyFragmentContainer)
                as? GraphkeyFragment)
            ?: GraphkeyFragment()
                .withArguments(GraphkeyFragment.KEY_TITLE to
                        getString(R.string.GRAPHKEY_ENTER_GRAPHKEY))
                .apply {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.graphKeyFragmentContainer, this)
                        .commitNow()
                }

        // запускаем валидацию введенного ключа
        val hashToBeVerified: String = sessionManager.sessionUnlockData?.graphKeyHash ?: ""
        graphKeyPresenter = GraphKeyValidatePresenter(fragment, sessionManager, hashToBeVerified)
        // A verified key is logged to analytics as the GRAPH_KEY unlock method before the shared
        // success path runs; a failed key ends the screen as not confirmed.
        graphKeyPresenter.subject.subscribe {
            when (it) {
                is GraphKeyVerifySuccess -> {
                    appComponent.analyticsHelper.logSessionUnlockMethod(SessionUnlockMethod.GRAPH_KEY)
                    onUnlockSuccess()
                }
                is GraphKeyVerifyFail -> {
                    onUnlockNotConfirmed()
                }
            }
        }

        // по клику на кнопку разблокировки паролем переключиться на ввод пароля
        unlockByPasswordButton.onClick {
            // Each button action is posted through handler with a 200 ms delay instead of running
            // inside the click callback; both change-user buttons open the same dialog.
            handler.postDelayed({ setMode(Mode.PASSWORD) }, 200)
        }

        // по клику на кнопку подтверждения проверить введённый пароль
        confirmPasswordButton.onClick {
            handler.postDelayed({ passwordPresenter.onPasswordEntered(password.text.toString()) }, 200)
        }

        // Сменить пользователя в экране подтверждения графического ключа
        changeLoginButton.onClick {
            handler.postDelayed({ doChangeUser() }, 200)
        }

        changeUserButton.onClick {
            handler.postDelayed({ doChangeUser() }, 200)
        }

        // The screen always starts in key mode; password mode is reached only through
        // unlockByPasswordButton.
        setMode(Mode.KEY)
    }

    /**
     * All three unlock paths end here: recent UI activity is recorded and the attempt counter
     * reset before the session check, and the caller gets no result until that check returns.
     */
    private fun onUnlockSuccess() {
        sessionManager.updateSecretUiActivity()
        sessionManager.resetSessionUnlockCount()
        validateSession()
    }

    /**
     * shouldLogout follows the counter: if this attempt reached the limit the caller is told to
     * log out, otherwise the screen is only cancelled.
     */
    private fun onUnlockNotConfirmed() {
        val result = SessionUnlockResult(
            isSuccess = false,
            shouldLogout = sessionManager.isSessionUnlockCountExceeded()
        )
        val intent = Intent().apply {
            putExtra("sessionUnlockResult", result)
        }
        exit(resultCode = Activity.RESULT_CANCELED, intent = intent)
    }

    private fun onValidateSessionSuccess() {
        val data = Intent().apply {
            putExtra("sessionUnlockResult", SessionUnlockResult.SUCCESS)
        }
        exitSuccess(data)
    }

    private fun onValidateSessionError(closeSession: Boolean) {
        val result = SessionUnlockResult(
            isSuccess = false,
            shouldLogout = closeSession
        )
        val intent = Intent().apply {
            putExtra("sessionUnlockResult", result)
        }
        exit(resultCode = Activity.RESULT_CANCELED, intent = intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home icon (a close icon here) counts as an unconfirmed unlock, not a plain close.
        return if (item.itemId == android.R.id.home) {
            onUnlockNotConfirmed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so backing out always returns a cancelled SessionUnlockResult.
     */
    override fun onBackPressed() {
        onUnlockNotConfirmed()
    }

    override fun graphKeyEntered(position: Int, hash: String) {
        // Key entries from the fragment are passed unchanged to the validation presenter, which
        // emits the success or fail event.
        graphKeyPresenter.graphKeyEntered(position, hash)
    }

    override fun showBiometricPrompt() {
        // The fragment's request only asks the presenter to start; the presenter answers through
        // the overload that takes a callback.
        biometricPresenter.showPrompt()
    }

    fun setMode(mode: Mode) {
        when (mode) {
            Mode.KEY -> {
                // The delayed transition must begin before the visibility changes so that the
                // panel swap is animated as a fade.
                TransitionManager.beginDelayedTransition(root, Fade())

                unlockPanelPassword.invisible()

                graphKeyPanel.show()
            }
            Mode.PASSWORD -> {
                TransitionManager.beginDelayedTransition(root, Fade())

                graphKeyPanel.invisible()

                unlockPanelPassword.show()
            }
        }
    }

    override fun passwordUnlockCompleted(success: Boolean) {
        // Password success joins the same path as key and biometric success.
        if (success) {
            onUnlockSuccess()
        } else {
            onUnlockNotConfirmed()
        }
    }

    override fun showPasswordSuccess() {
        // The keyboard is hidden and the input row is swapped for a status panel with a done icon.
        inputMethodManager.hideSoftInputFromWindow(password.windowToken, 0)

        passwordValuePanel.invisible()
        passwordStatusIcon.setImageDrawable(
            VectorDrawableCompat.create(resources, R.drawable.ic_done_white_24dp, null)
        )
        passwordStatusPanel.show()
    }

    fun showPasswordError(errorMessage: String) {
        inputMethodManager.hideSoftInputFromWindow(password.windowToken, 0)
        // The field is emptied first, so the error is shown on an empty input.
        password.setText("")
        password.error = errorMessage
    }

    override fun showPasswordError(@StringRes errorRes: Int) {
        showPasswordError(getString(errorRes))
    }

    override fun clearEnteredPassword() {
        password.setText("")
    }

    override fun showPasswordUnlockRetryExceeded() {
        inputMethodManager.hideSoftInputFromWindow(password.windowToken, 0)
        passwordValuePanel.invisible()

        // Shows an exit icon and the logout text in place of the input; this method does not close
        // the screen itself.
        passwordStatusIcon.setImageDrawable(
            VectorDrawableCompat.create(resources, R.drawable.ic_exit_to_app_white_24dp, null)
        )
        passwordText.text = getString(R.string.COMMON_LOGOUT)
        passwordStatusPanel.show()
    }

    /**
    Метод запускает диалог смены пользователя в экране подтверждения графического ключа
     */
    fun doChangeUser() : MaterialDialog {
        // Returns the dialog already shown; only the positive button leads to doExit, and the
        // negative one just dismisses it.
        return MaterialDialog(this).apply {
            message(R.string.ACTION_CONFIRM_EXIT)
            positiveButton(text = "Да") {
                doExit()
            }
            negativeButton(text = "Отмена")
            show()
        }
    }

    private fun doExit() {
        // The only result with isChangeUserRequested set, which lets the caller tell a user change
        // from a failed unlock.
        val result = SessionUnlockResult(
                isSuccess = false, shouldLogout = true, isChangeUserRequested = true,
                hint = "Сменить пользователя"
        )
        val intent = Intent().apply {
            putExtra("sessionUnlockResult", result)
        }
            exit(resultCode = Activity.RESULT_CANCELED, intent = intent)
    }

    private fun validateSession() {
        // The progress panel fades in while AuthFacade starts the session check; request code 100
        // must match the check in onActivityResult.
        TransitionManager.beginDelayedTransition(content, Fade())
        progressPanel.show()

        val requestCode = 100
        val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        AuthFacade.checkSession(
            this,
            requestCode,
            activityOptions,
            "Подтверждение"
        )
    }

    private fun onCheckSessionResult(result: CheckSessionResult) {
        if (result.success) {
            onValidateSessionSuccess()
        } else {
            // The toast appears only for a non-empty message; logout follows the check's
            // shouldLogOut flag.
            if (result.errorMessage.isNotEmpty()) {
                showToast(result.errorMessage)
            }
            onValidateSessionError(result.shouldLogOut)
        }
    }

    override fun showBiometricButton() {
        fragment.showFingerprintImage()
        // invalidateOptionsMenu has the options menu rebuilt after biometric availability changes.
        invalidateOptionsMenu()
    }

    override fun hideBiometricButton() {
        fragment.hideFingerprintImage()
        invalidateOptionsMenu()
    }

    override fun showBiometricPrompt(callback: BiometricPrompt.AuthenticationCallback) {
        val promptInfo = BiometricUtils.promptInfo
        // The main executor makes the presenter's callback run on the main thread; the prompt is
        // kept in a field until onDestroy.
        val executor = ContextCompat.getMainExecutor(this)

        prompt = BiometricPrompt(this, executor, callback)
        prompt?.authenticate(promptInfo)
    }

    override fun onBiometricSuccess() {
        fragment.showMessage("Спасибо!")
        // The thank-you message is shown first, then unlocking waits 250 ms.
        handler.postDelayed({ onUnlockSuccess() }, 250)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // A missing extra, or one that is not a CheckSessionResult, is replaced by
            // CheckSessionResult(false, false), so a check screen closed without data counts as a
            // failed check.
            val result = (data?.getParcelableExtra<Parcelable>("result") as? CheckSessionResult
                ?: CheckSessionResult(false, false))
            onCheckSessionResult(result)
        }
    }

    companion object
}
