/*
 * Hosts the screen where the user sets a login and a new password, confirming the password in a
 * second field and then with a one-time code. The activity only renders state and forwards input.
 * Debounced text streams, the confirm button and the code-entry listener each call into the
 * injected presenter, which calls back through the ChangeThePasswordView methods. Its four panels
 * (progress, error, data, code entry) are mutually exclusive: every switch goes through hideAll
 * first. The presenter is attached in the first onResume, after onCreate has read the params and
 * injected it.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui

import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.change_the_password_layout.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.textColor

import ru.melsarel.brs2.commons.modules.authextra.PasswordConstants
import ru.melsarel.brs2.commons.modules.authextra.passwordvalidator.PasswordValidator
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.utils.PartialRegexInputFilter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.enterconfirmationcode.EnterConfirmationCodeView
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model.ChangeThePasswordParams
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Android creates activities through the no-argument constructor, so in that path loginRequired
 * keeps its default of false.
 */
class ChangeThePasswordActivity(private val loginRequired: Boolean = false) :
    BaseActivity(),
    ChangeThePasswordView {

    companion object {

        private const val PARAMS = "params"

        /**
         * The params travel as a Parcelable extra under PARAMS, and onCreate reads them back under
         * the same key.
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            bundle: Bundle?,
            params: ChangeThePasswordParams
        ) {
            val intent = intentStarter.createIntent(ChangeThePasswordActivity::class.java)
            intent.putExtra(PARAMS, params)
            intentStarter.start(intent, requestCode, bundle)
        }

    }

    @Inject
    lateinit var presenter: ChangeThePasswordPresenter

    @Inject
    lateinit var fingerprintUtils: FingerprintUtils

    private var component: LoginAndUnlockComponent? = null

    private val redColor by lazy { ContextCompat.getColor(this, R.color.red) }

    private var isInitialized = false

    // layout change_the_password_layout's code entry (its class is not one the synthetic stand-in may name)
    private val enterOtpCode: EnterConfirmationCodeView get() = findViewById(R.id.enterOtpCode)

    private lateinit var params: ChangeThePasswordParams

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_the_password_layout)
        isStartSessionPingEnabled = false

        // When the extra is missing or of another type, the activity finishes before injection.
        // The presenter then stays uninitialized, which is why onDestroy checks
        // ::presenter.isInitialized.
        val params = intent.getParcelableExtra<Parcelable>(PARAMS) as? ChangeThePasswordParams
        if (params == null) {
            Timber.w("params is null, exit")
            finish()
            return
        }
        this.params = params

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Доступ в приложение"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        component = brsApplication.loginAndUnlockComponent()
        component?.inject(this)

        showOnePasswordText()

        initView()
    }

    override fun onResume() {
        super.onResume()
        // onViewCreate runs only on the first successful resume, guarded by isInitialized.
        // onResume is forwarded on every resume. Both are skipped while the base class reports a
        // resume error or an exit in progress.
        if (!hasResumeError && !isExiting) {
            if (!isInitialized) {
                isInitialized = true
                presenter.onViewCreate(this)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.onViewDestroy()
        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Back is routed to the presenter rather than to the default finish, so the presenter decides
     * whether to close or step back.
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

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getPasswordParams(): ChangeThePasswordParams {
        return params
    }

    /**
     * Every panel switch calls this first, so at most one of the four panels is visible
     * afterwards.
     */
    private fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        dataPanel.gone()
        enterOtpCode.gone()
    }

    override fun showDataPanel() {
        // The transition is started before the visibility changes so that they animate. The scroll
        // reset shows the form from its top each time.
        TransitionManager.beginDelayedTransition(root)
        hideAll()
        dataPanel.scrollTo(0, 0)
        dataPanel.show()
    }

    override fun showProgress() {
        // Returns early when the progress panel is already visible, avoiding a needless
        // hide-and-show. No transition is started here.
        if (!progressPanel.isNotVisible()) {
            return
        }
        hideAll()
        progressPanel.show()
    }

    override fun showError(
        message: String,
        action: Action?,
        secondaryAction: Action?,
        specialActions: List<Action>,
    ) {
        TransitionManager.beginDelayedTransition(root)
        hideAll()
        ErrorsHelper.showErrorPanel(
            errorPanel,
            message = message,
            actionRetry = action,
            actionSecondary = secondaryAction,
            specialActions = specialActions,
        )
    }

    override fun showTitle(message: String) {
        onePasswordTitle.text = message
    }

    override fun showMessage(message: String) {
        onePasswordText.text = message
    }

    /**
     * The read-only login panel and the editable one replace each other, so each show method hides
     * the other.
     */
    override fun showServerLogin(login: String) {
        editLoginPanel.gone()
        serverLoginValue.setText(login)
        serverLoginPanel.show()
    }

    override fun showChangeLoginPanel(login: String) {
        serverLoginPanel.gone()

        // The listener is replaced on every call rather than added, so repeated calls still open a
        // single dialog.
        loginHintButton.onClick {
            showLoginValueRules()
        }

        hideLoginValueError()

        loginValue.setText(login)
        loginValue.setSelection(login.length)
        editLoginPanel.show()

        // The regex filter accepts only ASCII letters and digits, and the length filter caps the
        // login at 20 characters.
        val partialRegexInputFilter = PartialRegexInputFilter(Pattern.compile("^[A-Za-z0-9]*"))
        val lengthFilter = InputFilter.LengthFilter(20)
        loginValue.filters = arrayOf(partialRegexInputFilter, lengthFilter)

        // RxBinding emits the current text on subscribe, and skip(1) drops that value so the text
        // set just above is not reported as input. Debounce passes only the last value after 250
        // ms of quiet, so typing "ab" quickly reaches the presenter once as "ab". Debounce
        // delivers on a background scheduler, so observeOn returns to the main thread before views
        // are touched.
        val loginSubscription = RxTextView.textChanges(loginValue)
            .map { it.toString().trim() }
            .skip(1)
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                hideLoginValueError()
            }
            .subscribe {
                presenter.onLoginEntered(it)
            }
        addSubscription(loginSubscription)
    }

    private fun showLoginValueRules(): MaterialDialog {
        return MaterialDialog(this).show {
            message(R.string.login_label)
            positiveButton(text = "\u041e\u041a")
        }
    }

    /**
     * The same colour is applied to both messages. The short one is shown in place, and the full
     * one is laid out below.
     */
    override fun showLoginValueError(message: String, fullMessage: String, color: Int) {
        loginShortMessage.text = message
        loginShortMessage.textColor = color
        loginShortMessage.show()

        loginFullMessage.text = fullMessage
        loginFullMessage.textColor = color
        loginFullMessage.show()
    }

    /**
     * The short message is made invisible and keeps its space, while the full message is removed
     * from layout.
     */
    fun hideLoginValueError() {
        loginShortMessage.invisible()
        loginFullMessage.gone()
    }

    /**
     * Only clickability and alpha change: 1.0 when enabled, 0.4 when disabled. isEnabled is left
     * as it is.
     */
    override fun enableConfirmButton() {
        btnConfirm.isClickable = true
        btnConfirm.alpha = 1.0f
    }

    override fun disableConfirmButton() {
        btnConfirm.isClickable = false
        btnConfirm.alpha = 0.4f
    }

    override fun enablePassword2() {
        passwordTwoValue.isEnabled = true
    }

    /**
     * Clearing the second field and its error keeps a stale confirmation from standing once the
     * first password changes.
     */
    override fun disableAndClearPassword2() {
        Timber.d("... disableAndClearPassword2")

        passwordTwoValue.isEnabled = false
        passwordTwoValue.setText("")

        passwordTwoMessage.setText("")

        showPassword2Error("")
    }

    /**
     * An empty message is how initView and clearEnteredData reset this error. The inline message
     * is cleared in either case.
     */
    override fun showPassword1Error(message: String) {
        passwordOneMessage.setText("")
        passwordOneFullMessage.showIfNotEmpty(message)
        passwordOneFullMessage.textColor = redColor
    }

    fun showPassword2Error(message: String) {
        passwordTwoMessage.setText("")
        passwordTwoFullMessage.showIfNotEmpty(message)
        passwordTwoFullMessage.textColor = redColor
    }

    override fun clearEnteredData() {
        // All field resets run inside the setObservableValue block together with the disabling of
        // the second field.
        setObservableValue {
            passwordOneMessage.setText("")
            passwordOneValue.setText("")
            passwordTwoMessage.setText("")
            passwordTwoValue.setText("")
            passwordTwoValue.isEnabled = false
            showPassword1Error("")
            showPassword2Error("")
        }
    }

    private fun initView() {
        serverLoginValue.setText(params.login)
        editLoginPanel.gone()
        serverLoginPanel.gone()

        // The button is made unclickable at once and re-enabled after 250 ms, just before
        // onConfirmed runs. Taps inside that window are ignored, and the keyboard is hidden first.
        btnConfirm.onClick {
            hideKeyboard()
            btnConfirm.isClickable = false
            handler.postDelayed({
                btnConfirm.isClickable = true
                presenter.onConfirmed()
            }, 250)
        }
        // Resets every field to a known empty state. Only the first password field is left
        // editable until the presenter calls enablePassword2.
        loginValue.setText("")
        passwordOneValue.setText("")
        passwordOneMessage.setText("")
        passwordTwoValue.setText("")
        passwordTwoValue.isEnabled = false
        passwordTwoMessage.setText("")
        showPassword1Error("")
        showPassword2Error("")
        passwordOneHintButton.onClick {
            showPasswordRules()
        }
        passwordTwoHintButton.onClick {
            showPasswordRules()
        }

        // Both password fields share one symbol filter from PasswordValidator and a 20-character
        // cap.
        val partialRegexInputFilter =
            PartialRegexInputFilter(PasswordValidator.validSymbolsRegEx().toPattern())
        val lengthFilter = InputFilter.LengthFilter(20)
        passwordOneValue.filters = arrayOf(partialRegexInputFilter, lengthFilter)
        passwordTwoValue.filters = arrayOf(partialRegexInputFilter, lengthFilter)

        // Here the isSubscriptionActive filter comes before skip(1), so skip drops the first value
        // that passes the filter. Values are trimmed and debounced by 300 ms.
        val passwordOneSubscription = RxTextView.textChanges(passwordOneValue)
            .filter { isSubscriptionActive }
            .skip(1)
            .map { it.toString().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { presenter.onPassword1Entered(it) },
                { error ->
                    Timber.e(error)
                    // Any error in the stream is logged and closes the screen, and the
                    // subscription then ends.
                    exit()
                }
            )
        addSubscription(passwordOneSubscription)

        val passwordTwoSubscription = RxTextView.textChanges(passwordTwoValue)
            .filter { isSubscriptionActive }
            .skip(1)
            .map { it.toString().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { presenter.onPassword2Entered(it) },
                { error ->
                    Timber.e(error)
                    exit()
                }
            )
        addSubscription(passwordTwoSubscription)
    }

    /**
     * start and end are the builder's length before and after appending the highlighted phrase, so
     * the grey span covers exactly that phrase. EXCLUSIVE_EXCLUSIVE keeps text added at either
     * edge, such as the final period, uncoloured. A later showMessage call overwrites this text.
     */
    private fun showOnePasswordText() {
        val builder = SpannableStringBuilder()
        builder.append("Заданный пароль будет использоваться в Мобильном банке и ")
        val start = builder.length
        builder.append("в Интернет-банке")
        val end = builder.length
        builder.append(".")
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray2)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        onePasswordText.text = builder
    }

    override fun showConfirmationView(params: EnterConfirmationCodeView.Params) {
        // Fade is passed explicitly here, while the other panel switches use the default
        // transition.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()

        Timber.d("... showConfirmationView $params")

        // The listener forwards the resend request and the entered code to the presenter.
        val listener = object : EnterConfirmationCodeView.Listener {
            override fun onSendAgainRequested() {
                presenter.requestNewOtpCode()
            }

            override fun onEntered(value: String) {
                presenter.onOtpCodeEntered(value)
            }
        }
        // The view is cleared before the new params and listener are set, so a previous code
        // cannot carry over. The timer is started last.
        enterOtpCode.show()
        enterOtpCode.clear()
        enterOtpCode.setParams(listener, params)
        enterOtpCode.startTimer()
    }

    override fun clearEnteredOtpValue() {
        enterOtpCode.clear()
    }

    /**
     * Shows the requirements from PasswordConstants, and it is opened by both password hint
     * buttons.
     */
    private fun showPasswordRules(): MaterialDialog {
        return MaterialDialog(this).show {
            title(text = "Требования к паролю")
            message(text = PasswordConstants.REQUIREMENTS)
            positiveButton(text = "\u041e\u041a")
        }
    }

}
