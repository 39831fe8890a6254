/*
 * Renders the restore-access form, in which the injected presenter decides which step to show and
 * this activity draws it and reports user input back. Each step replaces the content of the data
 * panel container with a newly built view, resets the shared composite subscription and updates
 * the row of step indicators. The progress, error and success panels sit over that content, and
 * hideAll clears them before any new state is shown. Text fields feed the presenter through
 * debounced Rx streams, while the Next and Cancel buttons and back navigation call the presenter
 * directly. Device binding, graphic key, digital code, push settings, MB code and card scanning
 * run as child activities, and onActivityResult routes their results to the matching presenter
 * callback by request code.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.text.InputFilter
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxRadioGroup
import com.jakewharton.rxbinding.widget.RxTextView
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.UninitializedPropertyAccessException
import org.jetbrains.anko.find
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RestoreAccessV2Data
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RestoreMode
import ru.melsarel.brs2.commons.modules.authextra.PasswordConstants
import ru.melsarel.brs2.commons.modules.authextra.passwordvalidator.PasswordValidator
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.CardExpiryTextWatcher
import ru.melsarel.brs2.commons.modules.core.utils.CardNumberTextWatcher
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.commons.modules.core.utils.fadeOut
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.utils.PartialRegexInputFilter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.enterconfirmationcode.EnterConfirmationCodeView
import ru.melsarel.brs2.mobbank.modules.auth.digitalcode.DigitalCodeRegisterActivity
import ru.melsarel.brs2.mobbank.modules.auth.fingerprint.FingerprintUtils
import ru.melsarel.brs2.mobbank.modules.auth.login.UnlockParamsViewHelper
import ru.melsarel.brs2.mobbank.modules.common.PhoneNumberTextWatcher
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult
import ru.melsarel.brs2.mobbank.modules.nfccardreader.ui.NfcCardReaderActivity
import ru.melsarel.brs2.mobbank.modules.push.PushFacade
import ru.melsarel.brs2.mobbank.modules.web.WebViewActivity
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Implements RestoreAccessV2View so the presenter can drive it. The constructor flag defaults to
 * false and is returned unchanged by isLoginRequired, so an instance built through the no-argument
 * constructor reports false.
 */
class RestoreAccessV2Activity(
    private val loginRequired: Boolean = false
) : BaseActivity(), RestoreAccessV2View {

    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException. onResume, onPause and onDestroy catch that exception
     * and ignore it.
     */
    @Inject
    lateinit var presenter: RestoreAccessV2Presenter

    /**
     * Passed to UnlockParamsViewHelper each time the password step is built.
     */
    @Inject
    lateinit var fingerprintUtils: FingerprintUtils

    /**
     * Holds the Rx subscriptions of the step on screen. It is a var because an unsubscribed
     * CompositeSubscription also unsubscribes anything added to it later, so a step rebuild must
     * install a new instance.
     */
    private var viewCompositeSubscriptions = CompositeSubscription()

    /**
     * References to the views of the data, code and password steps. Each stays null until its step
     * has been shown, and the error helpers and getters return early or return defaults while it
     * is null.
     */
    private var enterDataView: View? = null
    private var enterOtpView: EnterConfirmationCodeView? = null
    private var enterPasswordView: View? = null

    /**
     * Keyed by the step number itself (1 to 4) and filled in onCreate, so setStepIndicator can
     * index it without an offset.
     */
    private val stepIndicators = SparseArray<ImageView>()
    /**
     * Used by checkPasswordOne to validate the first password against the login held by the
     * presenter.
     */
    private val passwordValidator = PasswordValidator()

    /**
     * Lazy because ContextCompat.getColor needs the activity's resources, which are not available
     * at construction. The color is resolved on first use and then reused for the first-password
     * error text.
     */
    private val redColor by lazy { ContextCompat.getColor(this, 2131100098) }
    /**
     * Created again each time step 3 is shown. Until then, getUnlockKind returns null and
     * isFingerprintUnlockChecked returns false.
     */
    private var unlockParamsViewHelper: UnlockParamsViewHelper? = null
    /**
     * Holds the latest settings reported by the helper. They are passed back into init, so a
     * rebuilt step 3 starts from the user's previous choices.
     */
    private var unlockSettings = UnlockParamsViewHelper.UnlockSettings.DEFAULT

    override fun isLoginRequired(): Boolean =
        loginRequired

    /**
     * Sets up the toolbar, buttons and step indicators, then injects dependencies, and only after
     * that hands the view to the presenter. This order lets onViewCreate run with injected fields.
     * The click lambdas read presenter only when tapped, so it is fine to create them before
     * injection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131559064)

        val toolbar = find<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.title = "Доступ в приложение"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)

        find<Button>(R.id.btnCancel).onClick { presenter.onCancel() }
        find<Button>(R.id.btnNext).onClick { presenter.onNext() }

        stepIndicators.put(1, find(R.id.indicatorStep1))
        stepIndicators.put(2, find(R.id.indicatorStep2))
        stepIndicators.put(3, find(R.id.indicatorStep3))
        stepIndicators.put(4, find(R.id.indicatorStep4))

        brsApplication.appComponent.plusLoginAndUnlockComponent().inject(this)

        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        // Skips the presenter when the base activity reports a resume error or is exiting. The
        // catch covers a presenter that was never injected.
        if (!hasResumeError && !isExiting) {
            try {
                presenter.onResume()
            } catch (e: UninitializedPropertyAccessException) {
                /*NOP*/
            }
        }
    }

    /**
     * The presenter is paused before super.onPause, with the same tolerance for a missing
     * injection.
     */
    override fun onPause() {
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            /*NOP*/
        }
        super.onPause()
    }

    /**
     * Notifies the presenter first, then stops every step stream without creating a replacement
     * composite, because no later step will need one.
     */
    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
            /*NOP*/
        }
        unsubscribeViewComposite(false)
        super.onDestroy()
    }

    /**
     * Every step stream is registered here, so one unsubscribeViewComposite call stops them
     * together.
     */
    private fun addViewCompositeSubscription(subscription: Subscription) {
        viewCompositeSubscriptions.add(subscription)
    }

    /**
     * With the default recreate set to true, a step switch stops the old streams and installs an
     * empty composite for the next step's subscriptions. onDestroy passes false, so the composite
     * stays unsubscribed.
     */
    private fun unsubscribeViewComposite(recreate: Boolean = true) {
        viewCompositeSubscriptions.unsubscribe()
        if (recreate) {
            viewCompositeSubscriptions = CompositeSubscription()
        }
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * The hardware back key goes to the presenter instead of super, so the activity does not
     * finish on its own and any step change or close is left to the presenter.
     */
    override fun onBackPressed() {
        onBack()
    }

    /**
     * Returns true to mark the up event as handled after delegating it.
     */
    override fun onSupportNavigateUp(): Boolean {
        onUp()
        return true
    }

    /**
     * Hides only the overlay panels. The step view in the data panel container stays, which is why
     * showDataPanel consists of this call alone.
     */
    fun hideAll() {
        find<RelativeLayout>(R.id.progressPanel).gone()
        find<FrameLayout>(R.id.errorPanel).gone()
        find<NestedScrollView>(R.id.successPanel).gone()
    }

    /**
     * Fades the root, clears the overlays, then fills the error panel through ErrorsHelper with
     * the retry, cancel and extra actions.
     */
    override fun showError(message: String, callback: Action?, cancelAction: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(find<FrameLayout>(R.id.root), Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(find<FrameLayout>(R.id.errorPanel), message, callback, cancelAction, false, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, errorCode: String?) {
        super.showMessageDialog(message, errorCode)
    }

    override fun showDataPanel() {
        hideAll()
    }

    /**
     * The visibility check stops the fade and re-hiding from running again when progress is
     * already on screen, so repeated calls cause no flicker.
     */
    override fun showProgress() {
        if (!find<RelativeLayout>(R.id.progressPanel).isVisible()) {
            TransitionManager.beginDelayedTransition(find<FrameLayout>(R.id.root), Fade())
            hideAll()
            find<RelativeLayout>(R.id.progressPanel).show()
        }
    }

    /**
     * Only blocks clicks and dims the button to 40% opacity. The button itself stays enabled.
     */
    override fun disableGoNextButton() {
        find<Button>(R.id.btnNext).apply {
            isClickable = false
            alpha = .4f
        }
    }

    fun enableGoNextButton() {
        find<Button>(R.id.btnNext).apply {
            isClickable = true
            alpha = 1f
        }
    }

    /**
     * Step 3 uses this to relabel Next.
     */
    fun setGoNextButtonText(text: String) {
        find<Button>(R.id.btnNext).text = text
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // nop.
    }

    /**
     * Reads the first password field of step 3, and returns an empty string when that step has not
     * been built.
     */
    override fun getPassword(): String {
        return enterPasswordView
                ?.findViewById<EditText>(R.id.passwordOneValue)
                ?.text?.toString()
                ?: ""
    }

    override fun getUnlockKind(): SessionUnlockKind? = unlockParamsViewHelper?.getUnlockKind()

    override fun isFingerprintUnlockChecked(): Boolean = unlockParamsViewHelper?.isFingerprintChecked() ?: false

    /**
     * Stores each change so the next UnlockParamsViewHelper starts with it.
     */
    private val settingsChangeListener: (UnlockParamsViewHelper.UnlockSettings) -> Unit = {
        Timber.d("... onSettingsChanged: $it")
        unlockSettings = it
    }

    /**
     * Indicators below the step get one image, the step itself a second, and those above it up to
     * 4 a third. For step 2, index 1 gets the first image, 2 the second, and 3 and 4 the third.
     * The step must be 1 to 4, because an absent key makes the SparseArray return null.
     */
    private fun setStepIndicator(step: Int) {
        for (i in 1 until step) {
            stepIndicators[i].imageResource = 2131231028
        }
        stepIndicators[step].imageResource = 2131231029
        for (i in step + 1..4) {
            stepIndicators[i].imageResource = 2131231027
        }
    }

    /**
     * The picked contact comes back under request code 101 and reaches onContactSelected.
     */
    private fun selectPhoneFromContacts() {
        ContactListActivity.selectContact(this, 101, AddressBookContactsType.PHONE)
    }

    /**
     * Accepts only a server phone value of exactly 10 characters. An 11-character value, for
     * example, shows a toast and leaves the field unchanged.
     */
    private fun onContactSelected(phoneNumberItem: AddressBookContactItemPhone) {
        if (phoneNumberItem.serverPhoneValue.length != 10) {
            toast("Номер телефона должен состоять из 10 цифр")
            return
        }
        enterDataView?.findViewById<EditText>(R.id.phoneNumberValue)?.setText(phoneNumberItem.serverPhoneValue)
    }

    /**
     * Clears the container, fades and hides the overlays, then attaches the inflated view.
     * Listeners and restored values are wired before the reference is stored for the error helpers
     * and scan results.
     */
    override fun showStep1_EnterData(restoreData: RestoreAccessV2Data) {
        setStepIndicator(1)
        find<FrameLayout>(R.id.dataPanelContainer).removeAllViews()
        TransitionManager.beginDelayedTransition(find<FrameLayout>(R.id.root), Fade())
        hideAll()
        val dataView = createEnterDataView()
        find<FrameLayout>(R.id.dataPanelContainer).addView(dataView)
        initEnterDataView(dataView, restoreData)
        enterDataView = dataView
    }

    /**
     * Inflates with the container as the parent for layout parameters but with attachToRoot false,
     * because the caller adds the view.
     */
    private fun createEnterDataView(): View {
        return layoutInflater.inflate(2131559066, find<FrameLayout>(R.id.dataPanelContainer), false)
    }

    /**
     * Starts by replacing the composite so streams from an earlier build of this step stop. The
     * camera-only scan button and the activate-card button are hidden. The scan dialog button is
     * shown only when a camera or NFC scan is available.
     */
    private fun initEnterDataView(view: View, restoreData: RestoreAccessV2Data) {
        unsubscribeViewComposite()

        view.find<ImageButton>(R.id.selectPhoneButton).onClick {
            selectPhoneFromContacts()
        }
        view.find<ImageButton>(R.id.scanButton).apply {
            gone()
            onClick {
                startCardIOScan()
            }
        }
        view.find<Button>(R.id.scanNewButton).apply {
            showIf(isScanButtonVisible)
            onClick {
                showScanCardDialog()
            }
        }
        view.find<Button>(R.id.activateCardButton).apply {
            gone()
            onClick {
                activateCard()
            }
        }

        // Each formatting watcher is given the same EditText it is attached to.
        view.find<EditText>(R.id.cardNumberValue).addTextChangedListener(CardNumberTextWatcher(view.find<EditText>(R.id.cardNumberValue)))
        view.find<EditText>(R.id.cardExpiryValue)
                .addTextChangedListener(
                        CardExpiryTextWatcher(
                                view.find<EditText>(R.id.cardExpiryValue)
                        )
                )
        view.find<EditText>(R.id.phoneNumberValue)
                .addTextChangedListener(
                        PhoneNumberTextWatcher(
                                view.find<EditText>(R.id.phoneNumberValue)
                        )
                )

        view.find<RadioGroup>(R.id.modeRadioGroup)
                .let {
                    // checkedChanges emits the current selection on subscribe, and skip(1) drops
                    // that value. Any id other than login or agreement, including the card-number
                    // button, maps to BY_CARD_NUMBER.
                    RxRadioGroup.checkedChanges(it)
                            .skip(1)
                            .subscribe { checkedId ->
                                val restoreMode = when (checkedId) {
                                    R.id.rbByLogin -> RestoreMode.BY_LOGIN
                                    R.id.rbByAgreement -> RestoreMode.BY_AGREEMENT
                                    else -> RestoreMode.BY_CARD_NUMBER
                                }
                                presenter.onRestoreModeSelected(restoreMode)
                            }
                            .let { subscription -> addViewCompositeSubscription(subscription) }
                }

        // Every field stream has the same shape. It skips the value emitted on subscribe, drops
        // changes while isSubscriptionActive is false, and waits for 300 ms without edits. Then,
        // on the main thread, it clears that field's error and passes the text to the presenter.
        // Typing "1234" quickly, for example, yields one presenter call with "1234".
        RxTextView.textChanges(view.find<EditText>(R.id.cardNumberValue))
                .skip(1)
                .filter { isSubscriptionActive }
                .map { it.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showCardNumberError("") }
                .subscribe { presenter.onCardNumberEntered(it) }
                .let { subscription -> addViewCompositeSubscription(subscription) }

        RxTextView.textChanges(view.find<EditText>(R.id.cardExpiryValue))
                .skip(1)
                .filter { isSubscriptionActive }
                .map { it.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showCardExpiryError("") }
                .subscribe { presenter.onCardExpiryEntered(it) }
                .let { subscription -> addViewCompositeSubscription(subscription) }

        RxTextView.textChanges(view.find<EditText>(R.id.loginValue))
                .skip(1)
                .filter { isSubscriptionActive }
                .map { it.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showBadLoginError("") }
                .subscribe { presenter.onLoginEntered(it) }
                .let { subscription -> addViewCompositeSubscription(subscription) }

        RxTextView.textChanges(view.find<EditText>(R.id.agreementValue))
            .skip(1)
            .filter { isSubscriptionActive }
            .map { it.toString() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showAgreementError("") }
            .subscribe { presenter.onAgreementNumberEntered(it) }
            .let { subscription -> addViewCompositeSubscription(subscription) }

        RxTextView.textChanges(view.find<EditText>(R.id.phoneNumberValue))
                .skip(1)
                .filter { isSubscriptionActive }
                .map { it.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showPhoneNumberError("") }
                .subscribe { presenter.onPhoneNumberEntered(it) }
                .let { subscription -> addViewCompositeSubscription(subscription) }

        // The radio button is set after the radio stream has subscribed, so a mode that changes
        // the checked id is reported to the presenter. Any other mode leaves the layout default.
        when (restoreData.restoreMode) {
            RestoreMode.BY_CARD_NUMBER -> view.find<RadioButton>(R.id.rbByCardNumber).isChecked = true
            RestoreMode.BY_LOGIN -> view.find<RadioButton>(R.id.rbByLogin).isChecked = true
            RestoreMode.BY_AGREEMENT -> view.find<RadioButton>(R.id.rbByAgreement).isChecked = true
            else -> Unit
        }

        // With the flag off, the setText calls that restore saved values are filtered out of the
        // field streams before debounce, so they do not reach the presenter as typed input.
        isSubscriptionActive = false
        view.find<EditText>(R.id.cardNumberValue).setText(restoreData.cardNumber)
        view.find<EditText>(R.id.cardExpiryValue).setText(restoreData.cardExpiry)
        view.find<EditText>(R.id.phoneNumberValue).setText(restoreData.phoneNumber)
        view.find<EditText>(R.id.loginValue).setText(restoreData.login)
        isSubscriptionActive = true
    }

    /**
     * A blank error clears the message and turns off the error area of the layout. Nothing happens
     * when step 1 has not been built.
     */
    private fun showCardNumberError(error: String) {
        with(enterDataView ?: return) {
            with(find(R.id.cardNumberInputLayout) as TextInputLayout) {
                this.error = error
                isErrorEnabled = !error.isBlank()
            }
        }
    }

    private fun showCardExpiryError(error: String?) {
        with(enterDataView ?: return) {
            with(find(R.id.cardExpiryInputLayout) as TextInputLayout) {
                this.error = error
                isErrorEnabled = !error.isNullOrBlank()
            }
        }
    }

    /**
     * Plain EditText fields clear their error indicator on a null error, so blank strings are
     * turned into null.
     */
    private fun showPhoneNumberError(error: String?) {
        with(enterDataView ?: return) {
            with(find(R.id.phoneNumberValue) as EditText) {
                this.error = if (error.isNullOrBlank()) null else error
            }
        }
    }

    private fun showAgreementError(error: String?) {
        with(enterDataView ?: return) {
            with(find(R.id.agreementValue) as EditText) {
                this.error = if (error.isNullOrBlank()) null else error
            }
        }
    }

    private fun showBadLoginError(error: String?) {
        with(enterDataView ?: return) {
            with(find(R.id.loginInputLayout) as TextInputLayout) {
                this.error = error
                isErrorEnabled = !error.isNullOrBlank()
            }
        }
    }

    /**
     * Resets the card-number, expiry, login and phone errors.
     */
    fun clearEnterDataErrors() {
        showCardNumberError("")
        showCardExpiryError("")
        showBadLoginError("")
        showPhoneNumberError("")
    }

    /**
     * Clears the previous errors, shows each control's error, and focuses the first failing field
     * in the order card number, expiry, login, phone, agreement. With errors on login and phone,
     * for example, the login field gets focus.
     */
    override fun showEnterDataErrors(validationResult: ValidationResult) {
        with(enterDataView ?: return) {
            var requestFocusView: View? = null
            clearEnterDataErrors()
            validationResult.getControlError("cardNumber")?.let {
                showCardNumberError(it)
                requestFocusView = find<EditText>(R.id.cardNumberValue)
            }
            validationResult.getControlError("cardExpiry")?.let {
                showCardExpiryError(it)
                if (requestFocusView == null) {
                    requestFocusView = find<EditText>(R.id.cardExpiryValue)
                }
            }
            validationResult.getControlError("login")?.let {
                showBadLoginError(it)
                if (requestFocusView == null) {
                    requestFocusView = find<EditText>(R.id.loginValue)
                }
            }
            validationResult.getControlError("phoneNumber")?.let {
                showPhoneNumberError(it)
                if (requestFocusView == null) {
                    requestFocusView = find<EditText>(R.id.phoneNumberValue)
                }
            }
            validationResult.getControlError("agreement")?.let {
                showAgreementError(it)
                if (requestFocusView == null) {
                    requestFocusView = find<EditText>(R.id.agreementValue)
                }
            }
            requestFocusView?.requestFocus()
        }
    }

    /**
     * Stops the step 1 streams, swaps in a new code view, scrolls the container to the top and
     * keeps Next disabled until a full code is typed.
     */
    override fun showStep2_OtpEnter(otpEnterParams: EnterConfirmationCodeView.Params) {
        setStepIndicator(2)
        unsubscribeViewComposite()
        TransitionManager.beginDelayedTransition(find<FrameLayout>(R.id.root), Fade())
        hideAll()
        val otpView = createEnterOtpView(otpEnterParams)
        find<FrameLayout>(R.id.dataPanelContainer).removeAllViews()
        find<FrameLayout>(R.id.dataPanelContainer).addView(otpView)
        enterOtpView = otpView
        find<FrameLayout>(R.id.dataPanelContainer).scrollTo(0, 0)
        disableGoNextButton()
    }

    /**
     * The view's own confirmation panel is hidden because the shared Next button is used instead.
     * The resend timer starts as soon as the view is built.
     */
    private fun createEnterOtpView(otpEnterParams: EnterConfirmationCodeView.Params): EnterConfirmationCodeView {
        return EnterConfirmationCodeView(this).apply {
            hideConfirmationButtonPanel()
            setParams(object : EnterConfirmationCodeView.Listener {
                // Restarts the countdown and asks the presenter for a new SMS.
                override fun onSendAgainRequested() {
                    this@apply.startTimer()
                    presenter.requestSms()
                }

                // Completion is not handled here, because the presenter already receives every
                // value through onOtpEntered.
                override fun onEntered(code: String) {
                    /* NOP */
                }

                // Every change is forwarded, and Next is enabled only when the length equals
                // otpCodeLength. With a length of 6, five digits keep it disabled, a sixth enables
                // it, and deleting one disables it again.
                override fun onEnteredValueChanged(value: String) {
                    presenter.onOtpEntered(value)
                    if (value.length == otpEnterParams.otpCodeLength) {
                        enableGoNextButton()
                    } else {
                        disableGoNextButton()
                    }
                }
            }, otpEnterParams)
            startTimer()
        }
    }

    /**
     * Builds the login and password fields, relabels Next, and creates the unlock helper from the
     * stored unlockSettings. It keeps the view for getPassword and the error helpers, and leaves
     * Next disabled until the second password matches.
     */
    override fun showStep3_EnterPassword(currentLogin: String) {
        setStepIndicator(3)
        unsubscribeViewComposite()
        find<FrameLayout>(R.id.dataPanelContainer).removeAllViews()
        TransitionManager.beginDelayedTransition(find<FrameLayout>(R.id.root), Fade())
        hideAll()
        val enterPasswordView = createEnterPasswordView()
        find<FrameLayout>(R.id.dataPanelContainer).addView(enterPasswordView)
        initEnterLoginView(enterPasswordView, currentLogin)
        initEnterPasswordView(enterPasswordView)
        setGoNextButtonText("Войти")
        unlockParamsViewHelper = UnlockParamsViewHelper(
            enterPasswordView.find<LinearLayout>(R.id.sessionUnlockParamsPanel),
            fingerprintUtils,
            BiometricManager.from(this)
        ).apply {
            init(unlockSettings, settingsChangeListener)
        }
        this.enterPasswordView = enterPasswordView
        find<FrameLayout>(R.id.dataPanelContainer).scrollTo(0, 0)
        disableGoNextButton()
    }

    private fun createEnterPasswordView(): View {
        return layoutInflater.inflate(2131559069, find<FrameLayout>(R.id.dataPanelContainer), false)
    }

    /**
     * Pre-fills the current login, opens the rules dialog on the hint tap, and limits input
     * through the pattern ^[A-Za-z0-9]* and a 20-character cap.
     */
    private fun initEnterLoginView(view: View, currentLogin: String) {
        view.find<TextView>(R.id.newLoginHintButton)
                .onClick {
                    showLoginValueRules()
                }
        view.find<EditText>(R.id.newLoginValue)
                .setText(currentLogin)
        hideNewLoginError()
        val allowedSymbolsFilter = PartialRegexInputFilter("^[A-Za-z0-9]*".toPattern())
        val limitFilter = InputFilter.LengthFilter(20)
        view.find<EditText>(R.id.newLoginValue)
                .filters = arrayOf<InputFilter>(allowedSymbolsFilter, limitFilter)
        // Waits 250 ms without edits, hides the old message, then sends the login to the
        // presenter. This subscription goes through addSubscription instead of
        // viewCompositeSubscriptions, so unsubscribeViewComposite does not cover it.
        RxTextView.textChanges(view.find<EditText>(R.id.newLoginValue))
                .map { it.toString() }
                .skip(1)
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { hideNewLoginError() }
                .subscribe { presenter.onNewLoginEntered(it) }
                .let { addSubscription(it) }
    }

    private fun showLoginValueRules() = MaterialDialog(this).show {
        message(2131886403)
        positiveButton(text = "ОК")
    }

    /**
     * Shows the short and full messages in the color chosen by the presenter. The views are looked
     * up through the activity inside the step 3 view.
     */
    override fun showNewLoginError(shortMessage: String, fullMessage: String, color: Int) {
        val shortMessageView = find<TextView>(R.id.newLoginShortMessage)
        shortMessageView.text = shortMessage
        shortMessageView.textColor = color
        shortMessageView.show()
        val fullMessageView = find<TextView>(R.id.newLoginFullMessage)
        fullMessageView.text = fullMessage
        fullMessageView.textColor = color
        fullMessageView.show()
    }

    /**
     * The short message is hidden with invisible and the full message with gone.
     */
    fun hideNewLoginError() {
        find<TextView>(R.id.newLoginShortMessage).invisible()
        find<TextView>(R.id.newLoginFullMessage).gone()
    }

    /**
     * Both fields share one filter built from PasswordValidator's valid-symbols pattern and a
     * 20-character cap. Both start empty with their messages cleared.
     */
    private fun initEnterPasswordView(view: View) {
        val allowedSymbolsRegExPattern = PasswordValidator.validSymbolsRegEx().toPattern()
        val allowedSymbolsFilter = PartialRegexInputFilter(allowedSymbolsRegExPattern)
        val limitFilter = InputFilter.LengthFilter(20)
        view.find<EditText>(R.id.passwordOneValue).filters = arrayOf<InputFilter>(allowedSymbolsFilter, limitFilter)
        view.find<EditText>(R.id.passwordTwoValue).filters = arrayOf<InputFilter>(allowedSymbolsFilter, limitFilter)

        view.find<EditText>(R.id.passwordOneValue).setText("")
        view.find<TextView>(R.id.passwordOneMessage).setText("")
        view.find<TextView>(R.id.passwordOneFullMessage).setText("")

        view.find<TextView>(R.id.disclaimerPasswordOne).onClick { showPasswordRules() }

        view.find<EditText>(R.id.passwordTwoValue).setText("")
        view.find<TextView>(R.id.passwordTwoMessage).setText("")

        view.find<TextView>(R.id.disclaimerPasswordTwo).onClick { showPasswordRules() }

        // Any change to the first password disables Next, updates the presenter, and empties the
        // second field and its message, so a confirmation typed for an older password cannot stay
        // valid. checkPasswordOne then enables or locks the second field.
        RxTextView.textChanges(view.find<EditText>(R.id.passwordOneValue))
                .skip(1)
                .map { it.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { password ->
                    disableGoNextButton()
                    presenter.onPasswordEntered(password)
                    view.find<EditText>(R.id.passwordTwoValue).setText("")
                    view.find<TextView>(R.id.passwordTwoMessage).setText("")
                    checkPasswordOne(password)
                }
                .let { addViewCompositeSubscription(it) }

        // Next is disabled before the empty-text filter, so clearing the second field leaves Next
        // disabled with no message. Non-empty text is compared by the presenter, and only a match
        // enables Next.
        RxTextView.textChanges(view.find<EditText>(R.id.passwordTwoValue))
                .skip(1)
                .map { it.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { disableGoNextButton() }
                .filter { it.isNotEmpty() }
                .subscribe { password ->
                    if (presenter.passwordMatches(password)) {
                        enableGoNextButton()
                        view.find<TextView>(R.id.passwordTwoMessage).apply {
                            setText("Пароли совпадают")
                            textColor = ContextCompat.getColor(this@RestoreAccessV2Activity, 2131099962)
                        }
                    } else {
                        view.find<TextView>(R.id.passwordTwoMessage).apply {
                            setText("Пароли не совпадают")
                            textColor = ContextCompat.getColor(this@RestoreAccessV2Activity, 2131100098)
                        }
                    }
                }
                .let { addViewCompositeSubscription(it) }

    }

    /**
     * Shows PasswordConstants.REQUIREMENTS in a simple dialog.
     */
    private fun showPasswordRules() = MaterialDialog(this).show {
        title(text = "Требования к паролю")
        message(text = PasswordConstants.REQUIREMENTS)
        positiveButton(text = "ОК")
    }

    /**
     * Hands the full message to showIfNotEmpty, colors it red and blanks the short message.
     * Nothing happens without a step 3 view.
     */
    private fun showPasswordOneError(message: String?) {
        with(enterPasswordView ?: return) {
            find<TextView>(R.id.passwordOneFullMessage).apply {
                this.showIfNotEmpty(message)
                this.textColor = redColor
            }
            find<TextView>(R.id.passwordOneMessage).setText("")
        }
    }


    /**
     * Validates against presenter.getLogin(). A valid password clears the error and unlocks the
     * second field. An invalid one shows the validator's message, locks the second field and
     * clears its match message.
     */
    private fun checkPasswordOne(password: String) {
        enterPasswordView?.also { _ ->
            val validationResult = passwordValidator.validate(presenter.getLogin(), password)
            if (validationResult.isValid) {
                showPasswordOneError("")
                find<EditText>(R.id.passwordTwoValue).isEnabled = true
            } else {
                showPasswordOneError(validationResult.error.errorMessage())
                find<EditText>(R.id.passwordTwoValue).isEnabled = false
                find<TextView>(R.id.passwordTwoMessage).setText("")
            }
        }
    }

    /**
     * This view-interface method and the other empty overrides below have no effect on this
     * screen.
     */
    override fun changeThePassword(login: String, currentPassword: String) {
        // NOP.
    }

    override fun setOnePassword(login: String, currentPassword: String) {
        // NOP.
    }

    /**
     * Hides the overlays and shows an error panel whose single action exits with RESULT_CANCELED
     * and no data.
     */
    override fun showLoginResultError(errorMessage: String, showLoginBossError: Boolean) {
        hideAll()
        ErrorsHelper.showErrorPanel(
                find<FrameLayout>(R.id.errorPanel),
                errorMessage,
                Action("Закрыть") {
                    exit(Activity.RESULT_CANCELED, null)
                }
        )
    }

    override fun showPasswordError(error: String) {
        // NOP.
    }

    /**
     * Finishes through the base exit with the given result code and no data.
     */
    override fun close(code: Int) {
        super.exit(code, null)
    }

    override fun hidePasswordError() {
        // NOP.
    }

    override fun hideLoginValueError() {
        // NOP.
    }

    override fun clearErrors() {
        // NOP.
    }

    override fun showLoginValueError(error: String) {
        // NOP.
    }

    /**
     * Each request method fades the progress panel and starts its flow under its own request code:
     * 102 for binding, 103 for the graphic key and 104 for the digital code. The answer arrives in
     * onActivityResult. Binding passes empty shared elements to the transition.
     */
    override fun requestDeviceBinding() {
        find<RelativeLayout>(R.id.progressPanel).fadeOut()
        val compatOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements())
        authFacade.bindDevice(this, 102, compatOptions.toBundle())
    }

    override fun requestGraphKey() {
        find<RelativeLayout>(R.id.progressPanel).fadeOut()
        val compatOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        authFacade.createNewGraphKey(this, 103, compatOptions.toBundle())
    }

    override fun requestDigitalCode() {
        find<RelativeLayout>(R.id.progressPanel).fadeOut()
        val compatOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        authFacade.registerDigitalCode(this, 104, compatOptions.toBundle())
    }

    /**
     * Push settings use request code 106 and the MB code uses 107. The progress panel is left as
     * it is for both.
     */
    override fun turnPushOn(deviceAddress: String) {
        val compatOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        PushFacade.startPushSettingsOnLogin(this, 106, compatOptions.toBundle(), deviceAddress)
    }

    override fun setMbCode() {
        val compatOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        authFacade.setMBCode(this, 107, false, compatOptions.toBundle())
    }

    /**
     * Computed on every read, so it follows the current camera and NFC availability.
     */
    private val isScanButtonVisible: Boolean
        get() = isCameraScanSupported || isNfcScanSupported

    private val isCameraScanSupported: Boolean
        get() = CardIOActivity.canReadCardWithCamera()

    private val isNfcScanSupported: Boolean
        get() = NfcAdapter.getDefaultAdapter(this) != null

    /**
     * The extras set up the CardIO screen with Russian text, no manual entry and a confirmation
     * step. The result returns under request code 100.
     */
    private fun startCardIOScan() {
        val scanIntent = Intent(this, CardIOActivity::class.java).apply {
            putExtra("io.card.payment.languageOrLocale", "ru")
            putExtra("io.card.payment.useCardIOLogo", true)
            putExtra("io.card.payment.intentSenderIsPayPal", false)
            putExtra("io.card.payment.suppressManual", true)
            putExtra("io.card.payment.suppressConfirmation", false)
            putExtra("io.card.payment.keepApplicationTheme", true)
        }
        startActivityForResult(scanIntent, 100)
    }

    private fun startNfcScan() {
        NfcCardReaderActivity.start(this, 108)
    }

    private fun showScanCardDialog() {
        // Returns early when neither scan method is available. Otherwise each option is shown only
        // when supported.
        if (!isScanButtonVisible) return
        val listItems = layoutInflater.inflate(2131559078, null)!!
        // Declared as a var because the click handlers are created before the dialog exists. They
        // dismiss it through this reference once it has been assigned after show.
        var dialog: MaterialDialog? = null
        listItems.find<View>(R.id.cameraScanButton).apply {
            showIf(isCameraScanSupported)
            onClick {
                dialog?.dismiss()
                startCardIOScan()
            }
        }
        listItems.find<View>(R.id.nfcScanButton).apply {
            showIf(isNfcScanSupported)
            onClick {
                dialog?.dismiss()
                startNfcScan()
            }
        }
        val bottomSheetDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            title(text = "Сканировать карту")
            cornerRadius(8f)
            customView(view = listItems)
        }
        bottomSheetDialog.show()
        dialog = bottomSheetDialog
    }

    private fun activateCard() {
        // Passes request code -1, and no branch of onActivityResult handles that code.
        WebViewActivity.start(this, -1, "https://pin.bank.example/firstStep?iframe=true",
                WebViewActivity.Params("Активация карты"))
    }

    /**
     * Routes each child result by the request code used when the child activity was started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // A missing intent or a missing scan extra leaves the fields untouched.
                data?.let { intent ->
                    if (intent.hasExtra("io.card.payment.scanResult")) {
                        val scanResult = intent.getParcelableExtra<CreditCard>("io.card.payment.scanResult")!!
                        // Removes the grouping spaces, so "1234 5678" becomes "12345678".
                        val cardNumber = scanResult.formattedCardNumber.replace(" ", "")
                        enterDataView?.findViewById<EditText>(R.id.cardNumberValue)?.setText(cardNumber)
                        // The expiry is written only when both month and year are nonzero. Both
                        // parts are zero-padded and the year is reduced with % 100, so month 7
                        // with a year whose last two digits are 5 gives "0705".
                        if (scanResult.expiryMonth != 0 && scanResult.expiryYear != 0) {
                            val cardExpiry = "%02d%02d".format(scanResult.expiryMonth, scanResult.expiryYear % 100)
                            enterDataView?.findViewById<EditText>(R.id.cardExpiryValue)?.setText(cardExpiry)
                        }
                    }
                }
            }
            101 -> {
                data?.getParcelableExtra<AddressBookContactItemPhone>("contact")?.let { onContactSelected(it) }
            }
            102 -> {
                // Any result other than OK counts as failure. An OK result with no bindToken extra
                // passes an empty string.
                if (resultCode != Activity.RESULT_OK) {
                    presenter.onDeviceBindingFailed()
                } else {
                    val bindToken = data?.getStringExtra("bindToken") ?: ""
                    presenter.onDeviceBindingCompleted(bindToken)
                }
            }
            103 -> { // new graphic key
                val graphKeyHash = data?.getStringExtra("key: hash")
                // A missing hash, including a cancelled screen that returned no data, is reported
                // as not entered.
                if (graphKeyHash != null) {
                    presenter.onGraphicKeyEntered(graphKeyHash)
                } else {
                    presenter.onGraphKeyNotEntered()
                }
            }
            104 -> { // new digital code
                val codeHash = data?.getStringExtra(DigitalCodeRegisterActivity.KEY_HASH)
                // The same rule applies here: a missing hash is reported as not entered.
                if (codeHash != null) {
                    presenter.onDigitalCodeEntered(codeHash)
                } else {
                    presenter.onDigitalCodeNotEntered()
                }
            }
            // The presenter only learns whether the child returned RESULT_OK.
            106 -> {
                presenter.onTurnAllPushOnCompleted(resultCode == Activity.RESULT_OK)
            }
            107 -> {
                presenter.onSetMBCodeCompleted(resultCode == Activity.RESULT_OK)
            }
            // The NFC card number and expiry are written exactly as delivered, and the field
            // watchers handle any formatting.
            108 -> {
                data?.getParcelableExtra<NfcScanResult>("nfcCardReadResult")?.also {
                    enterDataView?.findViewById<EditText>(R.id.cardNumberValue)?.setText(it.cardNumber)
                    enterDataView?.findViewById<EditText>(R.id.cardExpiryValue)?.setText(it.expDate)
                }
            }
        }
    }

}
