/*
 * Runs a session-check screen whose decisions come from CheckSessionPresenter, while the activity
 * only shows progress, errors and update dialogs. The presenter is injected in onCreate and is
 * then sent lifecycle, navigation and result callbacks. When the presenter asks, the activity
 * opens a sub-screen for device binding, password setting or change, MB-code setup or push
 * activation. It routes each sub-screen's result back to the presenter by request code. The flow
 * ends in exit, which hands a CheckSessionResult back to the caller as an intent extra.
 */
package ru.melsarel.brs2.mobbank.modules.auth.checksession

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.core.app.ActivityOptionsCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

import kotlinx.android.synthetic.main.activity_check_session.*

import org.jetbrains.anko.configuration

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.checksession.domain.CheckSessionResult
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent
import ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model.ChangeLoginPasswordData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.push.PushFacade

import timber.log.Timber

/**
 * When the framework creates the activity through its generated no-argument constructor,
 * loginRequired keeps its default of false.
 */
class CheckSessionActivity(private val loginRequired: Boolean = false) : BaseActivity(), CheckSessionView {

    override fun isLoginRequired(): Boolean = loginRequired

    /**
     * Filled in onCreate from brsApplication; it also injects presenter.
     */
    private lateinit var component: LoginAndUnlockComponent

    /**
     * Assigned only by component.inject in onCreate, so later callbacks check isInitialized before
     * using it.
     */
    lateinit var presenter: CheckSessionPresenter

    /**
     * The layout must be set before toolbar and progressPanel are touched, and injection must run
     * before presenter.onViewCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_session)

        // Clears window exit and reenter transitions on API 21+, so this screen does not animate
        // out when sub-screens open with scene transitions.
        configuration(fromSdk = 21) {
            window.exitTransition = null
            window.reenterTransition = null
        }

        // Falls back to a fixed title when the caller passed no EXTRA__TITLE.
        val title = intent.getStringExtra(EXTRA__TITLE) ?: "Подтверждение"

        // Turns off the base class session ping on this screen.
        isStartSessionPingEnabled = false
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        // The subtitle is set in a posted runnable, which runs after the toolbar's current layout
        // pass.
        configuration(fromSdk = 19) {
            toolbar.post { toolbar.subtitle = "Северная Гавань" }
        }

        // Progress stays visible until an error, a dialog or exit hides it.
        progressPanel.show()

        component = brsApplication.loginAndUnlockComponent()
        component.inject(this)
        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        // onResume can run without a presenter if onCreate failed before injection.
        if (::presenter.isInitialized) {
            presenter.onResume()
        }
    }

    override fun onPause() {
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    /**
     * The presenter detaches before the application's stored last auth error is cleared.
     */
    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        brsApplication.clearLastAuthError()
        super.onDestroy()
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * A successful result that carries a notification is shown first, and exit continues only when
     * that dialog is dismissed. Any other result exits at once.
     */
    override fun exit(checkSessionResult: CheckSessionResult) {
        Timber.d("exit, checkSessionResult: $checkSessionResult")
        val notification = checkSessionResult.notification

        if (checkSessionResult.success && notification != null) {
            progressPanel.gone()
            MaterialDialog(this).apply {
                // Binding the dialog to this activity's lifecycle ties it to the activity's
                // lifetime.
                lifecycleOwner(this@CheckSessionActivity)
                onDismiss {
                    doExit(checkSessionResult)
                }
                message(text = notification.message)
                positiveButton(R.string.ok)
            }.show()
        } else {
            doExit(checkSessionResult)
        }
    }

    /**
     * Marks secret-UI activity in sessionManager on success, then returns the result as a
     * Parcelable under EXTRA__RESULT.
     */
    private fun doExit(result: CheckSessionResult) {
        if (result.success) {
            sessionManager.updateSecretUiActivity()
        }

        val intent = Intent()
        intent.putExtra(EXTRA__RESULT, result)

        // The same result code is passed for success and failure, so the outcome is carried only
        // by the extra.
        exit(Activity.RESULT_CANCELED, intent)
    }

    /**
     * Fades the error panel in place of the progress panel. The defaultAction and the optional
     * action become the panel's buttons.
     */
    override fun showError(message: String, defaultAction: Action, action: Action?) {
        TransitionManager.beginDelayedTransition(root, Fade())
        progressPanel.gone()
        ErrorsHelper.showErrorPanel(errorPanel, message, defaultAction, action)
    }

    /**
     * Offers a close button and a button that opens the store page.
     */
    override fun showSslErrorMessage() {
        showError(
            "Не удаётся подтвердить правильность используемого SSL-сертификата.\n\n" +
                    "Проверьте наличие обновлений приложения или повторите попытку позднее.",
            Action.closeAction { exitCanceled() },
            Action("Открыть Google Play", action = { openGooglePlayApplicationPage() })
        )
    }

    /**
     * Dismissing the dialog, with either button or by cancelling, ends the screen when isCritical
     * is true. Otherwise it resumes the flow through onVersionCheckCompleted.
     */
    override fun showNewAppVersionIsAvailable(isCritical: Boolean) {
        progressPanel.gone()
        MaterialDialog(this).apply {
            title(text = "Обновите приложение")
            message(
                text = if (isCritical) {
                    "Доступна новая версия Мобильного банка.\n" +
                            "Использование данной версии приложения более не возможно."

                } else {
                    "Доступна новая версия Мобильного банка."
                }
            )
            negativeButton(R.string.not_know)
            positiveButton(text = "Обновить") {
                openGooglePlayApplicationPage()
            }
            onDismiss {
                if (isCritical) {
                    exitCanceled()
                } else {
                    onVersionCheckCompleted()
                }
            }
        }.show()
    }

    /**
     * Shows progress again before telling the presenter it may continue past the version check.
     */
    private fun onVersionCheckCompleted() {
        progressPanel.show()
        presenter.onVersionCheckCompleted()
    }

    /**
     * Tries the market: scheme first and falls back to the web URL when no app handles it, for
     * example on devices without a store app. The fallback startActivity has no catch of its own.
     */
    private fun openGooglePlayApplicationPage() {
        val packageName = context().packageName

        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Each request* method starts a sub-screen with a scene-transition bundle, and its request
     * code picks the branch in onActivityResult.
     */
    override fun requestDeviceBinding() {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()

        authFacade.bindDevice(this, REQUEST_CODE_BIND_DEVICE, options)
    }

    override fun requestSetOnePassword(login: String, password: String) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()

        AuthFacade.setOnePassword(
            intentStarter = this,
            requestCode = REQUEST_CODE__SET_ONE_PASSWORD,
            options = options,
            currentLogin = login,
            currentPassword = password
        )
    }

    /**
     * Opens the same screen as requestSetOnePassword. Only the request code differs, so the result
     * reaches the change-password callbacks instead.
     */
    override fun requestChangeThePassword(login: String, password: String) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()

        AuthFacade.setOnePassword(
            intentStarter = this,
            requestCode = REQUEST_CODE__CHANGE_THE_PASSWORD,
            options = options,
            currentLogin = login,
            currentPassword = password
        )
    }

    override fun requestSetMbCode() {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        authFacade.setMBCode(
            intentStarter = this,
            requestCode = REQUEST_CODE__ACTIVE_MB_CODE,
            closeAllOnBackClick = false,
            options = options
        )
    }

    override fun requestTurnPushOn(deviceAddress: String) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        PushFacade.startPushSettingsOnLogin(
            intentStarter = this,
            requestCode = REQUEST_CODE_ACTIVATE_PUSH,
            options = options,
            deviceAddress = deviceAddress
        )
    }

    /**
     * If the activity was recreated without an injected presenter, any returning result ends the
     * flow as a failed CheckSessionResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (!::presenter.isInitialized) {
            exit(CheckSessionResult(false, false, "Ошибка"))
            return
        }

        when (requestCode) {
            REQUEST_CODE_BIND_DEVICE -> {
                if (resultCode != Activity.RESULT_OK) {
                    presenter.onDeviceBindingFailed()
                } else {
                    presenter.onDeviceBindingCompleted()
                }
            }

            // The password branches ignore resultCode and decide success only by whether a
            // ChangeLoginPasswordData extra is present.
            REQUEST_CODE__SET_ONE_PASSWORD -> {
                val result: ChangeLoginPasswordData? =
                    intent?.getParcelableExtra<Parcelable>(EXTRA__RESULT) as? ChangeLoginPasswordData

                if (result == null) {
                    presenter.onSetOnePasswordFailed()
                } else {
                    presenter.onSetOnePasswordSuccess(result)
                }
            }

            REQUEST_CODE__CHANGE_THE_PASSWORD -> {
                val result: ChangeLoginPasswordData? =
                    intent?.getParcelableExtra<Parcelable>(EXTRA__RESULT) as? ChangeLoginPasswordData

                if (result == null) {
                    presenter.onChangeThePasswordFailed()
                } else {
                    // Only the plain password from the returned data is passed on.
                    presenter.onChangeThePasswordSuccess(result.passwordPlain)
                }
            }

            // Device binding, MB-code and push branches decide success by whether resultCode is
            // RESULT_OK, and they ignore any extras.
            REQUEST_CODE__ACTIVE_MB_CODE -> {
                if (resultCode != Activity.RESULT_OK) {
                    presenter.onSetMbCodeFailed()
                } else {
                    presenter.onSetMbCodeSuccess()
                }
            }

            REQUEST_CODE_ACTIVATE_PUSH -> {
                if (resultCode != Activity.RESULT_OK) {
                    presenter.onPushActivateFailed()
                } else {
                    presenter.onPushActivateSuccess()
                }
            }
        }
    }

    companion object {

        /**
         * Request codes must stay distinct, because onActivityResult dispatches on them alone.
         */
        private const val REQUEST_CODE_BIND_DEVICE = 100

        /** Код запроса нового пароля. */
        private const val REQUEST_CODE__SET_ONE_PASSWORD = 101

        /** Код запроса смены пароля. */
        private const val REQUEST_CODE__CHANGE_THE_PASSWORD = 102

        /** Код запроса установки MB-кода. */
        private const val REQUEST_CODE__ACTIVE_MB_CODE = 103

        /** Код запроса активации push-уведомлений. */
        private const val REQUEST_CODE_ACTIVATE_PUSH = 104

        private const val EXTRA__TITLE = "title"

        /**
         * The same key names the result this activity returns and the result read from the
         * password sub-screens.
         */
        private const val EXTRA__RESULT = "result"

        /**
         * Builds the intent through intentStarter, adds the toolbar title and starts this activity
         * for a result with requestCode. The caller reads the CheckSessionResult from the extra
         * that doExit puts under EXTRA__RESULT.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, title: String) {
            intentStarter.createIntent(CheckSessionActivity::class.java).run {
                putExtra(EXTRA__TITLE, title)
                intentStarter.start(this, requestCode, options)
            }
        }
    }
}
