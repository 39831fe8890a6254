/*
 * Runs the screen that creates either a one-time scheduled payment or a recurring payment. It acts
 * as a passive view: clicks, date picks, period choice, name edits and agreement toggles go to the
 * presenter, which calls back the show* methods to render dates, errors, progress, confirmation
 * and success. Dependency injection and the first presenter call are delayed until onResume finds
 * a logged-in user component, so every presenter use in lifecycle callbacks must tolerate the
 * presenter not being injected yet. Overlay panels are switched through hideAll, usually under a
 * fade transition.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding.widget.RxRadioGroup
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_create_recurring_payment.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.RecurringPaymentsComponent
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model.CreateRecurringPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Because the only parameter has a default, Kotlin also emits a no-argument constructor, so an
 * instance created by the system requires login.
 */
class CreateRecurringPaymentActivity constructor(private val loginRequired: Boolean = true) :
        BaseActivity(), CreateRecurringPaymentView {

    /**
     * Assigned once, in the first onResume that finds a bank user component.
     */
    private var recurringPaymentsComponent: RecurringPaymentsComponent? = null
    /**
     * Turned true only after injection, so onViewCreate runs at most once per activity instance
     * even though onResume runs many times.
     */
    private var isInitialized = false

    /**
     * Pattern day.month.year, used only by formatDate; for example a date of 5 March 2024 prints
     * as 05.03.2024.
     */
    private val sdf: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")

    companion object {
        // The params go under the "params" key, which getScreenParams reads back; requestCode lets
        // the caller receive this screen's result.
        fun show(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, params: CreateRecurringPaymentActivityParams) {
            val intent = intentStarter.createIntent(CreateRecurringPaymentActivity::class.java)
            intent.putExtra("params", params)
            intentStarter.start(intent, requestCode, options)
        }
    }

    /**
     * Only set by the inject call in onResume, so reading it earlier throws.
     */
    @Inject
    lateinit var presenter: CreateRecurringPaymentPresenter

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) {
        // Picks the CreateRecurringPaymentView implementation explicitly instead of
        // BaseActivity's; EventBus delivers the event on the main thread.
        super<CreateRecurringPaymentView>.onOtpReceived(event)
    }

    override fun showPleaseWaitMessage() {
        super<CreateRecurringPaymentView>.showPleaseWaitMessage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_recurring_payment)
        isInitialized = false

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_arrow)
        // Keeps the screen open when the user touches outside it in dialog-style presentations.
        setFinishOnTouchOutside(false)

        btnConfirm.onClick {
            // Closes the soft keyboard before the presenter starts confirmation and the panels
            // change.
            hideKeyboard(this@CreateRecurringPaymentActivity)
            presenter.onConfirmed()
        }
    }

    // все проверки, требующие авторизации, выполнять в OnResume
    override fun onResume() {
        super.onResume()
        // Flags from BaseActivity; when either is set, neither injection nor presenter.onResume
        // happens.
        if (!hasResumeError && !isExiting) {
            val bankUserComponent = brsApplication.bankUserComponent
            // With no user component nothing is injected, so the presenter stays uninitialized and
            // the pause and destroy guards skip it.
            if (bankUserComponent != null) {
                if (!isInitialized) {
                    recurringPaymentsComponent = brsApplication.recurringPaymentsComponent(bankUserComponent)
                            .also {
                                val activityComponent = it.plusRecurringPaymentsActivityComponent()
                                activityComponent.inject(this)
                                isInitialized = true
                            }

                    // Runs once, after injection; presenter.onResume below runs on every resume.
                    presenter.onViewCreate(this)
                }
                presenter.onResume()
            }
        }
    }

    override fun onPause() {
        // The guard covers cases where onResume never injected, for example when there was a
        // resume error or no logged-in user.
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar arrow is routed to the presenter, like onUp, instead of default up
                // navigation.
                presenter.onUp()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back presses never call the default handler; the presenter decides whether and how to
        // leave.
        onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun initView(paymentKind: RecurringPaymentPeriodKind) {
        initCommonView()
        // ONCE gets the single-date panel; every other kind gets the recurring panel with period
        // buttons.
        when (paymentKind) {
            RecurringPaymentPeriodKind.ONCE -> initScheduledPaymentView()
            else -> initRecurringPaymentView(paymentKind)
        }
    }

    private fun initScheduledPaymentView() {
        oncePaymentPanel.show()
        recurringPaymentPanel.gone()
        onceDatePanel.onClick {
            val today = LocalDate()
            // For example, if today is 10 May, the earliest selectable date is 11 May and the
            // latest is 11 May of the next year.
            val minDate = today.plusDays(1) // минимум - завтра
            val maxDate = minDate.plusDays(365) // максимум - год от минимума
            // Opens on the presenter's current date, or on the minimum when none is chosen yet.
            val startDate = presenter.getStartDate() ?: minDate
            val dialog = DateUtils.createDatePickerDialog(this@CreateRecurringPaymentActivity, startDate, minDate, maxDate) { date ->
                presenter.onStartDateChanged(date)
            }
            dialog.show()
            ViewUtils.setDatePickerButtonColors(dialog)
        }
    }

    private fun initRecurringPaymentView(kind: RecurringPaymentPeriodKind) {
        oncePaymentPanel.gone()
        recurringPaymentPanel.show()
        // Exactly one button is checked for DAILY, WEEKLY or MONTHLY; any other kind leaves all
        // three unchecked.
        rbDaily.isChecked = kind == RecurringPaymentPeriodKind.DAILY
        rbWeekly.isChecked = kind == RecurringPaymentPeriodKind.WEEKLY
        rbMonthly.isChecked = kind == RecurringPaymentPeriodKind.MONTHLY

        startDatePanel.onClick {
            val today = LocalDate()
            val startDate = presenter.getStartDate() ?: today
            // The start date may be today or later, with no upper bound because null is passed as
            // the maximum.
            val dialog = DateUtils.createDatePickerDialog(this@CreateRecurringPaymentActivity, startDate, today, null) { date ->
                presenter.onStartDateChanged(date)
            }
            dialog.show()
            ViewUtils.setDatePickerButtonColors(dialog)
        }

        endDatePanel.onClick {
            // Bounds for the end date come from the presenter, so they can follow the chosen start
            // date and period.
            val validDatesRange = presenter.getValidDatesRange()
            val minDate = validDatesRange.startDate
            val maxDate = validDatesRange.endDate
            val endDate = presenter.getEndDate() ?: minDate
            val dialog = DateUtils.createDatePickerDialog(this@CreateRecurringPaymentActivity, endDate, minDate, maxDate) { date ->
                presenter.onEndDateChanged(date)
            }
            dialog.show()
            ViewUtils.setDatePickerButtonColors(dialog)
        }

        addSubscription(RxRadioGroup.checkedChanges(periodRadioGroup)
                .skip(1)
                .map {
                    // Any other id, including the cleared state, maps to NULL and is dropped by
                    // the filter.
                    when (it) {
                        R.id.rbDaily -> RecurringPaymentPeriodKind.DAILY
                        R.id.rbWeekly -> RecurringPaymentPeriodKind.WEEKLY
                        R.id.rbMonthly -> RecurringPaymentPeriodKind.MONTHLY
                        else -> RecurringPaymentPeriodKind.NULL
                    }
                }
                .filter { it != RecurringPaymentPeriodKind.NULL }
                .subscribe({
                    presenter.onPeriodKindChanged(periodKindKey = it)
                }, {
                    Timber.e(it)
                    // A stream error is logged and the screen is closed.
                    exit()
                }))
    }

    private fun initCommonView() {
        showAgreementText()
        // Waits for 300 ms of quiet; typing "ab " then "ab" inside that window yields a single
        // "ab" because of trimming and distinctUntilChanged.
        addSubscription(RxTextView.textChanges(name)
                // преобразование в строку
                .map { it.toString().trim() }
                .debounce(300, TimeUnit.MILLISECONDS)
                // отсеять повторяющиеся значения
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any edit clears a name error shown earlier by showValidationErrors.
                    nameInputLayout.isErrorEnabled = false
                    presenter.onNameChanged(it) }, { Timber.e(it); exit() }))

        addSubscription(RxTextView.textChanges(name)
                // преобразование в строку
                .map { it.toString().trim() }
                .debounce(300, TimeUnit.MILLISECONDS)
                // отсеять повторяющиеся значения
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    nameInputLayout.isErrorEnabled = false
                    presenter.onNameChanged(it) }, { Timber.e(it); exit() }))
    }

    private fun showAgreementText() {
        val str = SpannableStringBuilder()
        str.append("Я согласен с ")
        // The clickable span starts where the link phrase begins.
        val linkStart = str.length
        str.append("Порядком обработки распоряжений физических лиц о переводе денежных средств")
        str.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@CreateRecurringPaymentActivity, R.color.colorAccent)
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                // Request code 100 is the one onActivityResult checks to update the agreement
                // checkbox.
                showWebAgreementScreen("https://www.bank.example/upload/doc/remote/agreement.pdf", 100)
            }
        }, linkStart, linkStart + 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // length of the link string
        agreementText.text = str
        // Without LinkMovementMethod the TextView would not deliver clicks to the ClickableSpan.
        agreementText.movementMethod = LinkMovementMethod.getInstance()

        // Fires for user taps and for the programmatic change made in onActivityResult.
        agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onAgreement(isChecked)
        }
    }

    private fun formatDate(date: LocalDate?): String {
        // A null date is shown as the placeholder text instead of a formatted date.
        return date?.let { sdf.print(it) } ?: "Не указано"
    }

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showPeriodHint(hint: String?) {
        periodHint.showIfNotEmpty(hint)
    }

    override fun showStartDate(date: LocalDate?) {
        val startDate = formatDate(date)
        startDateValue.text = startDate
        // Both labels get the same text; only the panel chosen in initView is visible.
        onceDateValue.text = startDate
    }

    override fun showEndDate(date: LocalDate?) {
        endDateValue.text = formatDate(date)
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        // An error under the "NAME" key is shown on the field, and the data panel scrolls to it.
        validationResult.get("NAME")?.let {
            nameInputLayout.error = it
            nameInputLayout.isErrorEnabled = true
            dataPanel.scrollTo(0, nameInputLayout.top)
        }

        // Only the first error that has no control key is shown, as a dialog; the rest are not
        // displayed.
        validationResult.getNoControlKeyErrorMessages().firstOrNull()?.let {
            this.showMessageDialog(it)
        }
    }

    override fun clearErrors() {
        nameInputLayout.error = ""
        nameInputLayout.isErrorEnabled = false
    }

    override fun showError(message: String, action: Action?, errorAction1: Action?, specialActions: List<Action>) {
        // The transition starts before hideAll so that the hiding and the new panel both fade.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, action, errorAction1, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, errorTitle: String?) {
        super.showMessageDialog(message, errorTitle)
    }

    override fun showDataPanel() {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        // hideAll leaves the data panel alone, so hiding the overlays reveals it, scrolled back to
        // the top.
        dataPanel.scrollTo(0, 0)
    }

    override fun showProgress() {
        // When progress is already showing, nothing is re-hidden and no new transition starts.
        if (progressPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // Closing returns RESULT_OK to the activity that started this screen.
        val action1 = Action("Закрыть", action = { exit(Activity.RESULT_OK) })
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(
                successPanel = successPanel,
                title = "Завершено",
                description = "Операция выполнена",
                mainAction = action1,
                detailItems = dataList,
                layoutInflater = layoutInflater,
                intentStarter = this
        )
    }

    override fun confirmOperation(
            bankOperationResult: BankOperationResult,
            confirmationParams: ConfirmOperationParams,
            confirmListener: ConfirmOperationResultListener,
            requestCodeListener: ConfirmCodeRequestListener
    ) {
        // Here the panels are hidden before the transition begins, so only the confirmation view's
        // changes fade.
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())
        operationConfirmationView.showData(bankOperationResult, confirmationParams, confirmListener, requestCodeListener)
    }

    override fun showRequestConfirmationCodeError() {
        operationConfirmationView.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    override fun getScreenParams(): CreateRecurringPaymentActivityParams? {
        // Returns null if the extra is missing or is not of the expected params type.
        val params = intent.getParcelableExtra<Parcelable>("params")
        return if (params is CreateRecurringPaymentActivityParams) params else null
    }

    override fun operationConfirmationView(): OperationConfirmationView {
        return operationConfirmationView
    }

    private fun showWebAgreementScreen(agreementUrl: String, agreementRequestCode: Int) {
        // The scene transition options animate the switch to the agreement web screen.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        WebViewAgreementV2Activity.show(
                intentStarter = this,
                requestCode = agreementRequestCode,
                title = "Соглашение",
                url = agreementUrl,
                bundle = options.toBundle()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK unchecks the box; the checkbox listener then passes the
        // new state to the presenter.
        if (requestCode == 100) {
            agreementCheckBox.isChecked = (resultCode == Activity.RESULT_OK)
        }
    }

    /**
     * Hides the four overlay panels; the data panel and the date panels are not touched.
     */
    fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
        successPanel.gone()
        operationConfirmationView.gone()
    }
}
