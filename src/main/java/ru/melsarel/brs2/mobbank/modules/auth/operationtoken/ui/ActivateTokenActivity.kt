/*
 * Screen where the user enters a one-time code to activate an operation token. It acts as a
 * passive view: its controls forward input to the presenter, and the presenter drives it back
 * through the ActivateTokenView methods. onCreate must inject before calling
 * presenter.onViewCreate, and the lifecycle callbacks pass resume, pause and destroy on to the
 * presenter. A code delivered as an OtpReceivedEvent on the main thread fills the input field. The
 * companion start method passes the title and operation type as intent extras, which the screen
 * reads back.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.inputmethod.EditorInfo

import androidx.transition.TransitionManager

import com.jakewharton.rxbinding.widget.RxTextView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_activate_token.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import timber.log.Timber

/**
 * The system creates activities through the no-argument constructor, which Kotlin generates
 * because loginRequired has a default. Screens started by intent therefore report that login is
 * required.
 */
class ActivateTokenActivity(private val loginRequired: Boolean = true) : BaseActivity(), ActivateTokenView {
    @Inject
    lateinit var presenter: ActivateTokenPresenter

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activate_token)
        // Without a bank user component, injection cannot happen, so the screen exits and returns
        // before presenter is touched. onDestroy checks isInitialized for this case.
        bankUserComponent?.plusActivateTokenComponent()?.inject(this) ?: run {
            exit()
            return
        }

        presenter.onViewCreate(this)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
        supportActionBar?.title = getActivityTitle()

        confirmButton.onClick {
            presenter.onOtpEntered(enteredOtpCode)
        }

        // The resend button starts hidden; the presenter later shows either it or a countdown
        // through showOtpRequestButton or showOtpRequestTimeLeft.
        gone(requestOtpButton)

        addSubscription(RxTextView.textChanges(otpValue)
            .subscribe({
                // Any edit clears the previous code error shown under the field.
                otpValueTextInputLayout.error = ""
            }, {
                Timber.e(it)
                exit()
            })
        )

        otpValue.requestFocus()

        // A hardware Enter key (non-null event) or the keyboard's Done action submits the trimmed
        // code, and returning true consumes the action.
        otpValue.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onOtpEntered(enteredOtpCode)
                true
            } else {
                false
            }
        }

        requestOtpButton.onClick {
            presenter.onNewOtpCodeRequested()
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter's resume work is skipped when the base class has flagged a resume error or
        // the screen is already exiting.
        if (!hasResumeError && !isExiting) {
            presenter.onResume()
        }
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        // A null payload becomes empty. Only a six-character code is placed in the field; for
        // example, "12345" is ignored and leaves the user's typing untouched.
        val otp = event.data ?: ""
        Timber.d("<<< OTP VALUE RECEIVED")
        if (otp.length == 6) {
            otpValue.setText(otp)
        }
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }

    /**
     * Hardware back goes through onBack, so the presenter decides what back does.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Falls back to a fixed title when the starter supplied none.
     */
    private fun getActivityTitle(): String = intent.getStringExtra("title") ?: "Подтверждение"

    /**
     * Returns null when the screen was started without the extra.
     */
    override fun getOperationType(): String? {
        return intent.getStringExtra("operationType")
    }

    /**
     * Trimmed so surrounding spaces never reach the presenter.
     */
    private val enteredOtpCode: String
        get() {
            return otpValue.text.toString().trim()
        }

    private fun hideAll() {
        gone(progressPanel)
        gone(errorPanel)
    }

    /**
     * Animates only when an overlay is showing. If the error panel is visible, or the error panel
     * is hidden and progress is visible, it runs a transition and hides both. If both are already
     * hidden, there is no animation. In every case it then resets the form.
     */
    override fun showDataPanel() {
        if (!errorPanel.isVisible) {
            if (progressPanel.isVisible) {
                TransitionManager.beginDelayedTransition(root)
                hideAll()
            }
        } else {
            TransitionManager.beginDelayedTransition(root)
            hideAll()
        }
        dataPanel.scrollTo(0, 0)
        otpValue.setText("")
    }

    /**
     * Does nothing while progress is already visible, so repeated calls do not restart the
     * transition.
     */
    override fun showProgress() {
        if (progressPanel.isNotVisible) {
            TransitionManager.beginDelayedTransition(root)
            hideAll()
            show(progressPanel)
        }
    }

    /**
     * Progress is hidden first, then ErrorsHelper fills the panel with the message and up to two
     * actions.
     */
    override fun showError(message: String, action: Action?, action1: Action?) {
        TransitionManager.beginDelayedTransition(root)
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, action, action1)
    }

    override fun showOtpCodeError(message: String) {
        otpValueTextInputLayout.error = message
    }

    /**
     * Exactly one of the resend button and the countdown text is visible after this call or
     * showOtpRequestTimeLeft.
     */
    override fun showOtpRequestButton() {
        gone(timeLeftText)
        show(requestOtpButton)
    }

    override fun showOtpRequestTimeLeft(message: String) {
        gone(requestOtpButton)
        show(timeLeftText)
        timeLeftText.text = message
    }

    override fun hideTheKeyboard() {
        this.hideKeyboard()
    }

    companion object {
        /**
         * Builds the intent with the "title" and "operationType" extras that getActivityTitle and
         * getOperationType read. requestCode lets the caller match the result.
         */
        fun start(intentStarter: IntentStarter,
                  requestCode: Int,
                  title: String,
                  operationType: String,
                  options: Bundle?) {
            intentStarter.createIntent(ActivateTokenActivity::class.java).apply {
                putExtra("title", title)
                putExtra("operationType", operationType)
                intentStarter.start(this, requestCode, options)
            }
        }
    }
}
