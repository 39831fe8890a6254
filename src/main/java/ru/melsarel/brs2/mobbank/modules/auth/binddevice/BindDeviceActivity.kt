/*
 * Shows the screen where an SMS code is entered to bind the device, and passes user actions to an
 * injected presenter that calls back through the view interface this class implements. onCreate
 * builds the toolbar and widgets, injects the presenter, and only then hands it this view, which
 * starts the first SMS request. A session flag marks binding as in progress from onCreate until
 * onDestroy. Every way out goes through exit, which reports success or failure to the application
 * when no activity is waiting for a result.
 */
package ru.melsarel.brs2.mobbank.modules.auth.binddevice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.commons.modules.core.utils.fadeOut
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

import timber.log.Timber

class BindDeviceActivity : BaseActivity(), BindDeviceView {
    override fun isLoginRequired(): Boolean =
        false

    @Inject
    lateinit var presenter: BindDevicePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_device)

        // Cleared again in onDestroy, so the flag stays true while this screen exists.
        appComponent.appSessionData().isBindingInProgress = true
        isStartSessionPingEnabled = false

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle("Подтверждение")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must run before presenter.onViewCreate below, because reading the lateinit presenter
        // before injection throws.
        brsApplication.appComponent.plusLoginAndUnlockComponent().inject(this)

        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<Button>(R.id.enterButton).setOnClickListener { onConfirmed() }
        // Starts invisible because the presenter requests an SMS at once and shows this button
        // only when the countdown ends or the request fails.
        findViewById<Button>(R.id.sendSmsButton).invisible()
        findViewById<Button>(R.id.sendSmsButton).setOnClickListener {
            presenter.requestSms()
        }

        presenter.onViewCreate(this)
    }

    override fun onDestroy() {
        // Cancels the presenter's countdown and any pending requests before the session flag is
        // cleared.
        presenter.onViewDestroy(false)

        appComponent.appSessionData().isBindingInProgress = false
        super.onDestroy()
    }

    /**
     * False only while the presenter's bind request is running.
     */
    override fun isExitEnabled() = presenter.isExitEnabledValue

    override fun exitDisabledMessage() = presenter.exitDisabledMessageValue

    override fun onOptionsItemSelected(menuItem: MenuItem?): Boolean {
        if (menuItem?.itemId == android.R.id.home) {
            checkAndExit()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        checkAndExit()
    }

    override fun showProgress() {
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun hideProgress() {
        findViewById<RelativeLayout>(R.id.progressPanel).fadeOut()
    }

    override fun showError(msg: String) {
        MaterialDialog(this).run {
            title(text = "Ошибка")
            message(text = msg)
            positiveButton(text = "Закрыть")
            show()
        }
    }

    /**
     * Unlike showError, the button of this dialog also leaves the screen with RESULT_CANCELED.
     */
    override fun showIsBlockedError(msg: String) {
        MaterialDialog(this).run {
            title(text = "Ошибка")
            message(text = msg)
            positiveButton(text = "Закрыть") {
                exit(Activity.RESULT_CANCELED)
            }
            show()
        }
    }

    /**
     * callingActivity is null when the screen was not started for a result, so no other activity
     * receives resultCode. The application is told directly instead, and any code other than
     * RESULT_OK counts as a failed binding.
     */
    override fun exit(resultCode: Int, data: Intent?) {
        Timber.d("... BindDeviceActivity.exit(${resultCode})")
        if (this.callingActivity == null) {
            if (resultCode != Activity.RESULT_OK) {
                brsApplication.onBindingFail()
            } else {
                brsApplication.onBindingSuccess()
            }
        }
        super.exit(resultCode, data)
    }

    /**
     * Sends the presenter's close through exit so the same reporting applies.
     */
    override fun close(resultCode: Int, data: Intent?) {
        Timber.v("... close Binding Activity")
        exit(resultCode, data)
    }

    private fun getOtpValue(): String = findViewById<EditText>(R.id.smsValue).text.toString()

    /**
     * Only the length is checked. An empty field and one of 1 to 5 characters get different field
     * errors, while 6 or more characters, e.g. 1234567, go to the presenter.
     */
    private fun onConfirmed() {
        val enteredPinLength = getOtpValue().length
        when {
            enteredPinLength == 0 -> {
                findViewById<EditText>(R.id.smsValue).error = "Введите значение из СМС"
            }
            enteredPinLength < 6 -> {
                findViewById<EditText>(R.id.smsValue).error = "Введите 6 цифр"
            }
            else -> {
                onVerified()
            }
        }
    }

    private fun onVerified() {
        presenter.bindDevice(getOtpValue())
    }

    override fun hideRequestOtpButton() {
        findViewById<Button>(R.id.sendSmsButton).fadeOut()
    }

    override fun showRequestOtpButton() {
        findViewById<Button>(R.id.sendSmsButton).fadeIn()
    }

    override fun hideTimeLeftText() {
        findViewById<TextView>(R.id.sendSmsTimeLeftText)
                .invisible()
        findViewById<TextView>(R.id.sendSmsTimeLeftText)
                .fadeOut()
    }

    override fun showTimeLeftText(text: String) {
        findViewById<TextView>(R.id.sendSmsTimeLeftText)
                .text = text
        findViewById<TextView>(R.id.sendSmsTimeLeftText)
                .fadeIn()
    }

    override fun setTimeLeftText(text: String) {
        findViewById<TextView>(R.id.sendSmsTimeLeftText).text = text
    }

    override fun clearEnteredValue() {
        findViewById<EditText>(R.id.smsValue).setText("")
    }
}
