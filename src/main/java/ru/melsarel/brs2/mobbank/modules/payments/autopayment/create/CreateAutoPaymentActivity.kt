/*
 * Runs the auto-payment creation screen as the passive view of a CreateAutoPaymentPresenter. The
 * layout is built in onCreate, but the presenter is injected and the name field, terms text and
 * confirm button are wired only on the first onResume that finds a bank user component. User input
 * reaches the presenter through onAmountSelected, onPaymentNameChanged and onConfirmed. The
 * presenter drives the screen back through view calls that move among the data, error, progress
 * and success panels, and each panel switch first calls hideAll.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.create

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding.widget.RxRadioGroup
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_create_auto_payment.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.CreateAutoPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.RecurringPaymentsComponent

import rx.android.schedulers.AndroidSchedulers

/**
 * All parameters have defaults, so a no-argument constructor exists for Android to use, and the
 * screen then requires login.
 */
class CreateAutoPaymentActivity(private val loginRequired: Boolean = true) : BaseActivity(), CreateAutoPaymentView {
    override fun isLoginRequired(): Boolean = loginRequired

    /**
     * Injected on the first onResume, so onPause and onDestroy check isInitialized in case the
     * activity exits before injection.
     */
    lateinit var presenter: CreateAutoPaymentPresenter
    /**
     * onResume runs on every return to the foreground, and this flag keeps injection and view
     * wiring to a single pass.
     */
    private var isInitialized = false
    private lateinit var component: RecurringPaymentsComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_create_auto_payment)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
        supportActionBar?.title = "Автоплатёж"

        // Only the progress panel is visible until the presenter asks for another panel.
        hideAll()
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()

        if (hasResumeError || isExiting) return
        if (!isInitialized) {
            // With no bank user component the activity exits, and the presenter is never injected.
            val bankUserComponent = bankUserComponent ?: return exit()
            component = brsApplication.recurringPaymentsComponent(bankUserComponent)
            component.plusRecurringPaymentsActivityComponent().inject(this)
            // The presenter is injected and attached before initView so that the subscriptions
            // created there can call it.
            presenter.onViewCreate(this)
            initView()
            isInitialized = true
        }

        presenter.onResume()
    }

    override fun onPause() {
        if (::presenter.isInitialized)
            presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized)
            presenter.onViewDestroy()
        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Back is handed to the presenter, and super is not called, so the activity does not finish by
     * itself.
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

    /**
     * Reads the extra stored by the companion show method, and is null if the extra is missing or
     * has another type.
     */
    override val params: CreateAutoPaymentActivityParams?
        get() = intent.getParcelableExtra<Parcelable>("params") as? CreateAutoPaymentActivityParams

    override fun showAmounts(amounts: List<Long>) {
        // Clearing first means a repeated call replaces the buttons instead of appending to them.
        valuesRadioGroup.removeAllViews()
        amounts.mapIndexed { i: Int, amountInCop: Long ->
            createRadioButton(i, amountInCop)
        }.forEach {
            valuesRadioGroup.addView(it)
        }
        // The emitted id is the button index. For amounts [50000, 100000], checking the second
        // button sends 100000. The initially checked first button is also emitted on subscription.
        val amountSubscription = RxRadioGroup.checkedChanges(valuesRadioGroup)
            .map { amounts[it] }
            .subscribe { presenter.onAmountSelected(it) }
        addSubscription(amountSubscription)
    }

    // The button id is the index of the amount; amounts are in kopecks
    private fun createRadioButton(i: Int, amountInCop: Long): RadioButton {
        return AppCompatRadioButton(context()).apply {
            id = i
            // Integer division drops the kopecks, so 12345 is labelled "123 Р".
            text = "${amountInCop / 100} Р"
            isChecked = i == 0
        }
    }

    private fun initView() {
        // The name reaches the presenter trimmed, and only after typing pauses for 300 ms.
        // debounce emits off the main thread, so observeOn is needed before nameInputLayout is
        // touched.
        val nameSubscription = RxTextView.textChanges(nameValue).map { it.toString().trim() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any earlier name error is removed as soon as the name changes.
                nameInputLayout.error = null
                presenter.onPaymentNameChanged(it)
            }
        addSubscription(nameSubscription)

        val text = "Я ознакомлен(а), понимаю и полностью соглашаюсь " +
                "с <a href='https://drive.google.com/viewerng/viewer?embedded=true&" +
                "url=https://files.bank.example/f/1/documents/document_7503_2017-08-29.pdf'>" +
                "Условиями оформления Распоряжений о совершении автоплатежей с " +
                "использованием Мобильного банка</a>"
        // The terms are rendered as HTML so that the linked conditions document can be opened.
        autoPaymentTerms.apply {
            showHtml(text)
            show()
        }
        btnConfirm.onClick {
            hideKeyboard()
            presenter.onConfirmed()
        }
    }

    fun hideAll() {
        dataPanel.gone()
        errorPanel.gone()
        progressPanel.gone()
        successPanel.gone()
    }

    override fun clearErrors() {
        nameInputLayout.error = ""
    }

    override fun showError(message: String, retryAction: Action?, cancelAction: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, retryAction, cancelAction,
            specialActions = specialActions)
    }

    /**
     * Only the "NAME" key is shown on a field. Of the errors without a field key, only the first
     * appears, in a dialog.
     */
    override fun showValidationErrors(validationResult: ValidationResult) {
        clearErrors()
        val nameError = validationResult["NAME"]
        if (nameError != null)
            nameInputLayout.error = nameError
        validationResult.getNoControlKeyErrorMessages().firstOrNull()?.let {
            showErrorDialog(it, "Проверьте данные")
        }
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showDataPanel() {
        // The fade and panel switch happen only when the data panel is hidden, but the scroll
        // resets to the top on every call.
        if (dataPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            dataPanel.show()
        }
        dataPanel.scrollTo(0, 0)
    }

    override fun showProgress() {
        if (progressPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // Closing finishes with RESULT_OK, so the caller learns that the auto-payment was created.
        val completeButton = Action("Закрыть") { exit(RESULT_OK) }
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(successPanel, "Завершено", "Автоплатёж создан",
            completeButton, null, dataList, layoutInflater, 2131558957, false, this)
    }

    companion object {
        /**
         * Starts the activity for a result under requestCode, passing params as the "params" extra
         * that the params getter reads.
         */
        fun show(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, params: CreateAutoPaymentActivityParams) {
            intentStarter.createIntent(CreateAutoPaymentActivity::class.java).apply {
                putExtra("params", params)
                intentStarter.start(this, requestCode, null)
            }
        }
    }
}
