/*
 * Runs the login screen: it collects a login and password, optionally warns about a rooted device,
 * and hands a LoginData to the injected LoginPresenter. The presenter then drives the follow-up
 * steps through the LoginView callbacks. Each callback launches another screen (device binding,
 * graphic key, digital code, push settings, MB code, setting or changing a password) under its own
 * request code. onActivityResult sends each result back to the matching presenter method. The
 * presenter is injected in onCreate before onViewCreate is called, and lifecycle events are
 * forwarded to it in order.
 */
package ru.melsarel.brs2.mobbank.modules.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.biometric.BiometricManager
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.scottyab.rootbeer.RootBeer

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

import ru.melsarel.brs2.commons.functions.dial
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.TransitionNames
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.DigitalCodeRegisterActivity
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent
import ru.melsarel.brs2.mobbank.modules.auth.login.model.LoginData
import ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model.ChangeLoginPasswordData
import ru.melsarel.brs2.mobbank.modules.push.PushFacade

import timber.log.Timber

/**
 * loginRequired is stored as given and reported unchanged by isLoginRequired.
 */
class LoginActivity(
    private val loginRequired: Boolean = false
) : BaseActivity(), LoginView {
    /**
     * Request codes for the screens this activity starts; onActivityResult tells results apart by
     * these values, so each code must stay distinct.
     */
    companion object {
        private const val REQUEST_BIND_DEVICE = 100
        private const val REQUEST_CREATE_GRAPHICS_AUTH = 101
        private const val REQUEST_DIGITAL_CODE = 102
        private const val REQUEST_RESTORE_ACCESS = 103
        private const val REQUEST_TURN_ON_PUSH = 104
        private const val REQUEST_SET_MB_CODE = 105
        private const val REQUEST_SET_ONE_PASSWORD = 107
        private const val REQUEST_CHANGE_THE_PASSWORD = 108
    }

    /**
     * Assigned by component.inject in onCreate; onActivityResult checks it is initialized before
     * using it.
     */
    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var fingerprintUtils: FingerprintUtils
    /**
     * Taken from the application in onCreate and kept as a public property after injection.
     */
    lateinit var component: LoginAndUnlockComponent
    /**
     * Built in onCreate from the unlock-params panel; supplies the unlock kind and fingerprint
     * flag for doLogin.
     */
    private lateinit var unlockParamsViewHelper: UnlockParamsViewHelper

    override fun isLoginRequired() = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        isStartSessionPingEnabled = false
        // Window transitions are cleared only where the platform supports them, at Lollipop and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.exitTransition = null
            window.reenterTransition = null
        }

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Вход"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_material_icon_close)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The subtitle is set in a posted Runnable, so it is applied after the current pass on
            // the UI thread rather than during onCreate.
            toolbar.post(object : Runnable {
                override fun run() {
                    toolbar.subtitle = "Северный Кредитный Дом"
                }
            })
        }

        // Injection must happen before the presenter or fingerprintUtils are touched below.
        component = brsApplication.loginAndUnlockComponent()
        component.inject(this)

        errorPanel.visibility = View.GONE
        progressPanel.visibility = View.GONE

        // These transition names pair the buttons with views on the screens started through
        // scene-transition options.
        ViewCompat.setTransitionName(enterButton, TransitionNames.VIEW_TRANSITION_1)
        ViewCompat.setTransitionName(getAccessButton, TransitionNames.VIEW_TRANSITION_2)

        login.setText("")
        // Typing in the login field clears its error at once; showLoginValueError sets that error
        // again.
        login.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(sequence: CharSequence?, i1: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i1: Int, i2: Int, i3: Int) {
                loginTextInputLayout.error = null
            }
        })

        val bManager = BiometricManager.from(this)
        unlockParamsViewHelper = UnlockParamsViewHelper(
            sessionUnlockParamsPanel,
            fingerprintUtils,
            bManager
        )
        // init runs before the warning message is updated, so the helper is set up before it is
        // asked to refresh.
        unlockParamsViewHelper.init()
        unlockParamsViewHelper.updateWarningMessage(sessionUnlockParamsPanel)



        enterButton.setOnClickListener { onConfirmed() }

        // The access and register buttons share this handler, so both start the same
        // restore-access flow under REQUEST_RESTORE_ACCESS.
        val restoreAccessClick: () -> Unit = {
            AuthFacade.restoreAccess(
                this,
                REQUEST_RESTORE_ACCESS,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements()).toBundle()
            )
        }
        findViewById<Button>(R.id.getAccessButton).setOnClickListener { restoreAccessClick() }
        findViewById<Button>(R.id.registerButton).setOnClickListener { restoreAccessClick() }

        // Called only after all listeners are wired, so the presenter can drive a fully set-up
        // view.
        presenter.onViewCreate(this)

        // An optional message passed in the launching intent is shown once as a snackbar.
        intent.getStringExtra("defaultMessage")?.let { message ->
            showSnackbar(coordinatorLayout, message)
        }

        findViewById<EditText>(R.id.password).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                // Login runs 150 ms later on the handler, not inside the listener; returning true
                // consumes the action.
                handler.postDelayed({ onConfirmed() }, 150)
                return@OnEditorActionListener true
            }

            return@OnEditorActionListener false
        })

        password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(sequence: CharSequence?, i1: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i1: Int, i2: Int, i3: Int) {
                passwordTextInputLayout.error = null
            }
        })
    }

    /**
     * This is the single entry point for both the enter button and the keyboard action; it hides
     * the keyboard first, then gates the login on the root check.
     */
    internal fun onConfirmed() {
        hideKeyboard(this)
        doRootCheck {
            doLogin()
        }
    }

    override fun onResume() {
        super.onResume()
        // The fingerprint checkbox is refreshed on every resume, before the presenter's onResume
        // runs.
        unlockParamsViewHelper.updateFingerprintCheckBoxState()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        brsApplication.clearLastAuthError()
        // The argument is true when the activity is destroyed without finishing, as on a
        // configuration change.
        presenter.onViewDestroy(!isFinishing)
    }

    /**
     * Both toolbar up and back go through checkAndExit; up always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        checkAndExit()
        return true
    }

    override fun onBackPressed() {
        checkAndExit()
    }

    private fun doLogin() {
        // Login and password are trimmed. When the helper gives no unlock kind, NONE is used.
        val loginData = LoginData(
            login.text.toString().trim(),
            password.text.toString().trim(),
            unlockParamsViewHelper.getUnlockKind() ?: SessionUnlockKind.NONE,
            unlockParamsViewHelper.isFingerprintChecked()
        )
        presenter.login(loginData)
    }

    /**
     * Runs f right away unless the application asks for a root check and the device looks rooted.
     * In that case f runs only if the user picks continue in the dialog.
     */
    private fun doRootCheck(f: () -> Unit) {
        val needCheck = brsApplication.shouldDoRootCheck()
        if (needCheck) {
            // The RootBeer check skips BusyBox detection and uses the application context, not the
            // activity.
            val isRooted = RootBeer(this@LoginActivity.applicationContext).isRootedWithoutBusyBoxCheck
            if (isRooted) {
                MaterialDialog(this).show {
                    title(text = "Внимание!")
                    message(R.string.begin_root_message)
                    // Here the positive button is the one that leaves; it calls exitCanceled and
                    // never runs f.
                    positiveButton(text = "Нет, выйти") {
                        exitCanceled()
                    }
                    negativeButton(text = "Да, продолжить") {
                        f()
                    }
                }
                // Returning here keeps f from also running unconditionally below; it then runs
                // only from the dialog.
                return
            }
        }

        f()
    }

    /**
     * Hides the error and progress panels; each show method calls it first, so at most one panel
     * shows.
     */
    fun hideAll() {
        gone(errorPanel)
        gone(progressPanel)
    }

    private fun resetPassword() {
        password.setText("")
    }

    override fun showLoginValueError(error: String) {
        loginTextInputLayout.error = error
    }

    /**
     * A password error also empties the password field before showing the error.
     */
    override fun showPasswordError(error: String) {
        resetPassword()
        passwordTextInputLayout.error = error
    }

    override fun hideLoginValueError() {
        loginTextInputLayout.error = null
    }

    override fun hidePasswordError() {
        passwordTextInputLayout.error = null
    }

    override fun showProgress() {
        Timber.d("..... showProgress")
        // The guard makes repeated calls harmless: the panels are only reset when progress is not
        // already visible.
        if (progressPanel.isNotVisible()) {
            hideAll()
            progressPanel.show()
        }
    }

    /**
     * Hides the panels, clears the password, and shows a dialog with a close button. A call button
     * is added only when hasPhoneCallButton is true.
     */
    override fun showLoginResultError(error: String, hasPhoneCallButton: Boolean) {
        Timber.d("... showTransactionLogError")
        hideAll()
        resetPassword()
        MaterialDialog(this).show {
            title(text = "Ошибка")
            message(text = error)
            positiveButton(text = "Закрыть")

            if (hasPhoneCallButton) {
                neutralButton(text = "Позвонить") {
                    // The number to dial is worked out when the button is tapped, from the last
                    // stored location info passed to BankInfo.getPhoneForLocation.
                    val geo = this@LoginActivity.brsMobileApplication().appComponent.geoParamsStorage().loadLastKnownLocationInfo()
                    val phone = BankInfo.getPhoneForLocation(geo)
                    this@LoginActivity.dial(phone.phone)
                }
            }
        }
    }

    /**
     * Exit permission and its message are delegated to the presenter.
     */
    override fun isExitEnabled() = presenter.isExitEnabled()
    override fun exitDisabledMessage() = presenter.exitDisabledMessage()

    override fun close(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // Login parameters are reported as changed only on RESULT_OK; any other code exits
            // without that call.
            brsApplication.onLoginParamsChanged()
        }
        exit(resultCode)
    }

    /**
     * The screens below all start with a scene-transition bundle and no shared elements, and
     * report back through onActivityResult.
     */
    override fun requestDeviceBinding() {
        authFacade.bindDevice(
            this,
            REQUEST_BIND_DEVICE,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    override fun requestGraphKey() {
        authFacade.createNewGraphKey(
            this,
            REQUEST_CREATE_GRAPHICS_AUTH,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    override fun requestDigitalCode() {
        authFacade.registerDigitalCode(
            this,
            REQUEST_DIGITAL_CODE,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    /**
     * deviceAddress is passed through to the push settings screen unchanged.
     */
    override fun turnPushOn(deviceAddress: String) {
        PushFacade.startPushSettingsOnLogin(
            this,
            REQUEST_TURN_ON_PUSH,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle(),
            deviceAddress
        )
    }

    /**
     * The false argument is forwarded to setMBCode unchanged.
     */
    override fun setMbCode() {
        authFacade.setMBCode(
            this,
            REQUEST_SET_MB_CODE,
            false,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        )
    }

    /**
     * Login and current password are forwarded so the started screen can use them.
     */
    override fun setOnePassword(login: String, currentPassword: String) {
        AuthFacade.setOnePassword(
            this, REQUEST_SET_ONE_PASSWORD,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle(), login, currentPassword
        )
    }

    override fun changeThePassword(login: String, currentPassword: String) {
        AuthFacade.changeThePassword(
            this, REQUEST_CHANGE_THE_PASSWORD,
            ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle(), login, currentPassword
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("... onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)

        // Presenter is not injected yet, nothing to deliver the result to
        if (!::presenter.isInitialized) {
            exit()
            return
        }

        // Device binding success depends only on resultCode. The token is read from the bindToken
        // extra, or empty when absent, and passed on only on success.
        if (requestCode == REQUEST_BIND_DEVICE) {
            val bindToken = data?.getStringExtra("bindToken") ?: ""
            if (resultCode != Activity.RESULT_OK) {
                presenter.onDeviceBindingFailed()
            } else {
                presenter.onDeviceBindingCompleted(bindToken)
            }
        } else if (requestCode == REQUEST_CREATE_GRAPHICS_AUTH) {
            // For the graphic key and digital code, the outcome depends only on whether a hash
            // extra came back, not on resultCode.
            val hash = data?.getStringExtra("key: hash")
            if (hash != null) {
                presenter.onGraphicKeyEntered(hash)
            } else {
                presenter.onGraphKeyNotEntered()
            }
        } else if (requestCode == REQUEST_DIGITAL_CODE) {
            val hash = data?.getStringExtra(DigitalCodeRegisterActivity.KEY_HASH)
            if (hash != null) {
                presenter.onDigitalCodeEntered(hash)
            } else {
                presenter.onDigitalCodeNotEntered()
            }
        } else if (requestCode == REQUEST_RESTORE_ACCESS ) {
            // Only a successful restore closes this screen with RESULT_OK; any other result leaves
            // the login screen open.
            if (resultCode == Activity.RESULT_OK) {
                exit(Activity.RESULT_OK)
            }
        } else if (requestCode == REQUEST_TURN_ON_PUSH) {
            // Push and MB code results reach the presenter as a boolean, true only for RESULT_OK.
            presenter.onTurnAllPushOnCompleted(resultCode == Activity.RESULT_OK)
        } else if (requestCode == REQUEST_SET_MB_CODE) {
            presenter.onSetMBCodeCompleted(resultCode == Activity.RESULT_OK)
        } else if (requestCode == REQUEST_SET_ONE_PASSWORD) {
            // A missing intent, a missing extra or a different type all give null, which sends the
            // flow to the failure callback.
            val result= data?.getParcelableExtra<ChangeLoginPasswordData>("result") as? ChangeLoginPasswordData
            result?.let {
                presenter.onSetOnePasswordCompleted(it)
            } ?: presenter.onSetOnePasswordFailed()
        } else if (requestCode == REQUEST_CHANGE_THE_PASSWORD) {
            // Same routing as setting a password: a parcelable result means completion, and null
            // means failure.
            val result= data?.getParcelableExtra<ChangeLoginPasswordData>("result") as? ChangeLoginPasswordData
            result?.let {
                presenter.onChangeThePasswordCompleted(it)
            } ?: presenter.onChangeThePasswordFailed()
        }
    }
}
