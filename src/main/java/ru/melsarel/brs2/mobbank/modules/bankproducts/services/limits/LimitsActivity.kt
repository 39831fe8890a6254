/*
 * Shows the spending, cash-withdrawal and internet limits of one card, identified by the "idBlank"
 * intent extra, and lets the user edit them, cancel them or toggle operations abroad through
 * dialogs. onCreate only reads the id and sets up the toolbar. The first onResume creates or
 * restores the presenter, attaches the view and wires the panels. Every onResume then asks the
 * presenter for limits, and the presenter answers through showLimits, showError, showUpdatingError
 * or onLimitsUpdated. Switch listeners are detached whenever switches are set from code, so that
 * filling in data never opens a dialog.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItems
import kotlin.UninitializedPropertyAccessException
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_limits.*
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardOperationsLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LimitType
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import timber.log.Timber

class LimitsActivity : BaseActivity(), LimitsView {

    companion object {

    }

    /**
     * Assigned either from a restored instance or by injection in createOrRestorePresenter. Until
     * then any access throws UninitializedPropertyAccessException, which several lifecycle and
     * callback methods catch and ignore.
     */
    lateinit var presenter: LimitsPresenter

    /**
     * Guards the one-time presenter setup and control wiring, since onResume runs many times for
     * one activity instance.
     */
    private var isInitialized = false
    /**
     * Card id sent with every presenter request; past onCreate it is non-blank, because a blank
     * value finishes the activity.
     */
    private var idBlank: String? = null
    /**
     * Kept from onCreate until the first onResume so the presenter can be restored from it there,
     * then cleared.
     */
    private var savedInstanceState: Bundle? = null
    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_limits)

        idBlank = intent.getStringExtra("idBlank")
        // A missing id ends the screen before any presenter exists; onDestroy's catch of the
        // uninitialized presenter covers this path.
        if (idBlank.isNullOrBlank()) {
            finish()
            return
        }

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Расходный лимит карты"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.savedInstanceState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError) return
        Timber.v("... check isInitialized: $isInitialized")
        // Order matters: the presenter must exist before onViewCreate, and initControls uses no
        // data, so it can run before anything is loaded.
        if (!isInitialized) {
            createOrRestorePresenter()
            presenter.onViewCreate(this)
            isInitialized = true
            // Cleared so a later pass cannot restore again, although isInitialized already stops
            // that.
            savedInstanceState = null
            initControls()
        }
        try {
            presenter.onResume()
        } catch (ex: UninitializedPropertyAccessException) {
        }
        // Runs on every resume, so coming back to the screen always fetches fresh limits.
        loadLimits()
    }

    private fun createOrRestorePresenter() {
        var restored = false
        if (savedInstanceState != null) {
            // A restored object is used only if it is a LimitsPresenter; anything else, or null,
            // falls through to injection.
            restored = PresenterManager.restorePresenter(savedInstanceState!!).let {
                if (it != null && it is LimitsPresenter) {
                    presenter = it
                    true
                } else false
            }
        }
        if (!restored) {
            // Without a restored instance, the presenter comes from injecting this activity
            // through the bank-user component.
            brsMobileApplication().bankUserComponent!!
                    .plusBankProductsActivityComponent()
                    .inject(this)
        }
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (ex: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // Passes true when the activity is destroyed without finishing, for example on a
            // configuration change, and false when it is really closing.
            presenter.onViewDestroy(!isFinishing)
        } catch (ex: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                supportFinishAfterTransition()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun showProgress() {
        progressPanel.show()
    }

    fun showDataPanel() {
        limitsDataPanel.show()
    }

    /**
     * The data, progress and error panels are used one at a time, so every state change hides all
     * three before showing one.
     */
    private fun hideAll() {
        limitsDataPanel.gone()
        progressPanel.gone()
        errorPanel.gone()
    }

    private fun showDisclaimer(text: String) : MaterialDialog {
        val dialog = MaterialDialog(this)
        dialog.message(text = text)
        dialog.positiveButton(text = "ОК")
        dialog.show()
        return dialog
    }

    /**
     * Tapping a limit's panel calls changeLimit with no switch, which always opens the edit
     * dialog. Progress bars are tinted here only below Lollipop; newer versions keep their
     * drawables as they are.
     */
    private fun initLimit(
            limitType: LimitType,
            panel: View,
            progress: ProgressBar
    ) {
        panel.onClick {
            changeLimit(limitType)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progress.indeterminateDrawable.mutate()
                    .setColorFilter(
                            ContextCompat.getColor(this, R.color.mb_darkness_purple),
                            PorterDuff.Mode.SRC_IN)
            progress.progressDrawable.mutate()
                    .setColorFilter(
                            ContextCompat.getColor(this, R.color.mb_darkness_purple),
                            PorterDuff.Mode.SRC_IN)
        }
    }

    private fun initControls() {
        disclaimerInternet.onClick {
            showDisclaimer("Включая операции перевода по номеру карты в Интернет и Мобильном банке")
        }

        initLimit(LimitType.DAILY_SPENDING_LIMIT, limitSpendingDayPanel, limitSpendingDayProgress)
        initLimit(LimitType.MONTHLY_SPENDING_LIMIT, limitSpendingMonthPanel, limitSpendingMonthProgress)
        initLimit(LimitType.DAILY_CASHING_LIMIT, limitCashDayPanel, limitCashDayProgress)
        initLimit(LimitType.MONTHLY_CASHING_LIMIT, limitCashMonthPanel, limitCashMonthProgress)
        initLimit(LimitType.DAILY_INTERNET_LIMIT, limitInternetDayPanel, limitInternetDayProgress)
        initLimit(LimitType.MONTHLY_INTERNET_LIMIT, limitInternetMonthPanel, limitInternetMonthProgress)
    }

    /**
     * The international switch inverts its state: checking it calls changeInternationalLimit with
     * isLimited = false.
     */
    private fun enableAllSwitchListeners() {
        switchSpendingDay.setOnCheckedChangeListener { button, _ -> changeLimit(LimitType.DAILY_SPENDING_LIMIT, button) }
        switchSpendingMonth.setOnCheckedChangeListener { button, _ -> changeLimit(LimitType.MONTHLY_SPENDING_LIMIT, button) }
        switchCashDay.setOnCheckedChangeListener { button, _ -> changeLimit(LimitType.DAILY_CASHING_LIMIT, button) }
        switchCashMonth.setOnCheckedChangeListener { button, _ -> changeLimit(LimitType.MONTHLY_CASHING_LIMIT, button) }
        switchInternetDay.setOnCheckedChangeListener { button, _ -> changeLimit(LimitType.DAILY_INTERNET_LIMIT, button) }
        switchInternetMonth.setOnCheckedChangeListener { button, _ -> changeLimit(LimitType.MONTHLY_INTERNET_LIMIT, button) }
        switchInternational.setOnCheckedChangeListener { buttonView, checked -> changeInternationalLimit(!checked, buttonView) }
    }

    private fun disableAllSwitchListeners() {
        switchSpendingDay.setOnCheckedChangeListener(null)
        switchSpendingMonth.setOnCheckedChangeListener(null)
        switchCashDay.setOnCheckedChangeListener(null)
        switchCashMonth.setOnCheckedChangeListener(null)
        switchInternetDay.setOnCheckedChangeListener(null)
        switchInternetMonth.setOnCheckedChangeListener(null)
        switchInternational.setOnCheckedChangeListener(null)
    }

    /**
     * idBlank.orEmpty() only satisfies the type; onCreate has already made sure it is non-blank.
     */
    private fun loadLimits() {
        hideAll()
        showProgress()
        presenter.loadLimits(idBlank.orEmpty())
    }

    override fun showLimits(limits: CardOperationsLimit) {
        hideAll()
        showDataPanel()
        showLimitsData(limits)
    }

    /**
     * Listeners must be off while isChecked is assigned below, or each assignment would fire
     * changeLimit and open a cancel or edit dialog.
     */
    private fun showLimitsData(limit: CardOperationsLimit) {
        disableAllSwitchListeners()

        val spendingDay = limit.dailySpendingLimit
        showLimit(spendingDay, switchSpendingDay, limitSpendingDayText, limitSpendingDayProgress, limitSpendingDayZero, limitSpendingDayValue, limitSpendingDayPanel)

        val spendingMonth = limit.monthlySpendingLimit
        showLimit(spendingMonth, switchSpendingMonth, limitSpendingMonthText, limitSpendingMonthProgress, limitSpendingMonthZero, limitSpendingMonthValue, limitSpendingMonthPanel)

        val cashDay = limit.dailyCashingLimit
        showLimit(cashDay, switchCashDay, limitCashDayText, limitCashDayProgress, limitCashDayZero, limitCashDayValue, limitCashDayPanel)

        val cashMonth = limit.monthlyCashingLimit
        showLimit(cashMonth, switchCashMonth, limitCashMonthText, limitCashMonthProgress, limitCashMonthZero, limitCashMonthValue, limitCashMonthPanel)

        val internetDay = limit.dailyInternetLimit
        showLimit(internetDay, switchInternetDay, limitInternetDayText, limitInternetDayProgress, limitInternetDayZero, limitInternetDayValue, limitInternetDayPanel)

        val internetMonth = limit.monthlyInternetLimit
        showLimit(internetMonth, switchInternetMonth, limitInternetMonthText, limitInternetMonthProgress, limitInternetMonthZero, limitInternetMonthValue, limitInternetMonthPanel)

        switchInternational.isChecked = limit.isInternationalLimitActive()

        enableAllSwitchListeners()
    }

    /**
     * A null limit or null amount means no limit is set: the switch is turned off with a note and
     * the panel hidden. Otherwise the switch is on and the panel shows spent against total, a
     * progress bar and scale labels.
     */
    private fun showLimit(
            limit: CardLimit?,
            switch: CompoundButton,
            text: TextView,
            progress: ProgressBar,
            rightText: TextView,
            leftText: TextView,
            panel: View
    ) {
        val total = limit?.getAmount()
        if (limit == null || total == null) {
            switch.text = "не установлен"
            switch.isChecked = false
            panel.gone()
        } else {
            switch.text = ""
            switch.isChecked = true

            // A null remainder counts as nothing left, so the whole total is treated as spent.
            // Example: total 10000, remain 2500 gives 7500 spent.
            val limitSpent = total - (limit.getRemainAmount() ?: 0L)
            val spentAmountText = CurrencyAndNumbers.formatMoneyNoDecimalsBold(limitSpent, limit.getCurrency())
            val limitAmountText = CurrencyAndNumbers.formatMoneyNoDecimalsBold(limit.getAmount(), limit.getCurrency())
            val limitText = SpannableStringBuilder().let { builder ->
                builder.append(spentAmountText); builder.append(" из "); builder.append(limitAmountText)
                // Only the spent amount, the first spentAmountText.length characters, is coloured; the " из "
                // and the total keep the default colour.
                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.mb_darkness_purple)), 0, spentAmountText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                builder
            }
            text.text = limitText

            // Percent spent: 7500 / (10000 / 100.0) = 75. A zero total shows 100 and avoids
            // dividing by zero. ProgressBar clamps values outside its range.
            progress.progress = if (total == 0L) 100 else ((limitSpent / (total / 100.0)).roundToInt())

            // The rightText view gets zero and the leftText view gets the total, forming the bar's
            // scale labels.
            rightText.text = CurrencyAndNumbers.formatMoneyNoDecimalsBold(0L, limit.getCurrency())
            leftText.text = CurrencyAndNumbers.formatMoneyNoDecimalsBold(limit.getAmount(), limit.getCurrency())

            panel.show()
        }
    }

    /**
     * Declining re-renders from presenter.limits, which turns the switch the user just unchecked
     * back on.
     */
    private fun showCancelLimitDialog(type: LimitType): MaterialDialog {
        return MaterialDialog(this).show {
            title(text = "Отмена лимита")
            message(text = "Вы действительно хотите отменить установленный лимит?")
            positiveButton(text = "Да") {
                doCancelLimit(type)
            }
            negativeButton(text = "Нет") {
                showLimitsData(presenter.limits)
            }
        }
    }

    private fun doCancelLimit(limitType: LimitType) {
        hideAll()
        showProgress()

        try {
            presenter.cancelLimit(idBlank.orEmpty(), limitType)
        } catch (ex: UninitializedPropertyAccessException) {
        }
    }


    /**
     * OK reopens the edit dialog for the same type, so the user loops between errors and editing
     * until the value passes or the edit is cancelled.
     */
    private fun showValidationErrors(errors: List<String>, type: LimitType): MaterialDialog {
        return MaterialDialog(this).show {
            title(text = "Ошибка")
            listItems(items = errors)
            positiveButton(text = "ОК") {
                showEditLimitDialog(type)
            }
        }
    }

    override fun showError() {
        hideAll()
        ErrorsHelper.showErrorPanel(
                errorPanel,
                "В настоящий момент операция невозможна.\nПожалуйста, повторите попытку позднее.\n\nПриносим извинения за неудобства."
        )
    }

    override fun showUpdatingError() {
        hideAll()

        val title = "Ошибка установки нового лимита"
        // Retry reloads the whole set of limits rather than repeating the failed edit.
        val action = Action("Перезагрузить") {
            loadLimits()
        }
        ErrorsHelper.showErrorPanel(
                errorPanel,
                title,
                action
        )
    }

    /**
     * Called after a change succeeds. It reloads without touching the panels, so the progress
     * panel shown by the edit or cancel stays up until new data arrives.
     */
    override fun onLimitsUpdated() {
        try {
            presenter.loadLimits(idBlank.orEmpty())
        } catch (ex: UninitializedPropertyAccessException) {
        }
    }

    /**
     * An unchecked switch means the user is switching a limit off, so cancellation is confirmed. A
     * panel tap (no switch) or a switch turned on opens the edit dialog.
     */
    private fun changeLimit(
            type: LimitType,
            switch: CompoundButton? = null
    ) {
        if (switch != null && !switch.isChecked) {
            showCancelLimitDialog(type)
        } else {
            showEditLimitDialog(type)
        }
    }

    private fun showEditLimitDialog(type: LimitType) {
        // Prefill is the current amount in whole units by integer division: 1500050 becomes
        // "15000"; with no limit it is empty.
        val limit = presenter.getLimitByType(type)
        // Nine digits times 100 stays well inside Long range when saved.
        val maxLen = 9
        val initValue = limit?.getAmount()?.let { (it / 100).toString() } ?: ""
        MaterialDialog(this).show {
            title(text = type.title())
            message(text = "Установите «0» для запрета расходных операций")
            input(
                    hint = "Лимит",
                    prefill = initValue,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    maxLength = maxLen,
                    waitForPositiveButton = false,
                    allowEmpty = false,
                    callback = { dialog, text ->
                        // убираем ведущие нули и ограничиваем длину ввода
                        val inputField = dialog.getInputField()
                        var input = text.toString()
                        if (input.startsWith("0") && input.length > 1) {
                            // Strips leading zeros: "0045" gives "45"; an all-zero "000" finds no
                            // other digit (-1) and becomes "0".
                            val startIndex = input.indexOfFirst { it != '0' }
                            input = if (startIndex == -1) {
                                "0"
                            } else {
                                input.substring(startIndex)
                            }
                        }
                        if (input.length > maxLen) {
                            input = input.take(maxLen)
                        }
                        if (text.length != input.length) {
                            // Text is replaced only when it changed. A resulting callback then
                            // finds nothing to strip or trim and leaves the field alone; the
                            // cursor is moved to the end.
                            inputField.setText(input)
                            inputField.setSelection(input.length)
                        }
                    }
            )
            // Text that does not parse as a Long does nothing, and the dialog's own auto-dismiss
            // decides whether it closes.
            positiveButton(text = "Сохранить", click = { dialog ->
                val editText = dialog.getInputField()
                editText.text.toString().toLongOrNull()?.let {
                    tryToEditLimit(type, it * 100) //сохороняем сумму в коппейках!
                }
            })
            // Cancelling re-renders stored data, which undoes a switch the user turned on before
            // this dialog opened.
            negativeButton(res = R.string.cancel) {
                showLimitsData(presenter.limits)
            }
        }
    }

    /**
     * Invalid amounts show the errors first. An unchanged amount skips the request and only
     * re-renders, which resets any switch that triggered the dialog.
     */
    private fun tryToEditLimit(type: LimitType, enteredAmount: Long) {
        val errors = presenter.validateLimitEdits(type, enteredAmount)
        if (!errors.isEmpty()) {
            showValidationErrors(errors, type)
            return
        }
        if (presenter.isAmountChanged(type, enteredAmount)) {
            hideAll()
            showProgress()
            // Non-null here, since onCreate finishes the activity when the id is missing.
            presenter.editLimit(idBlank!!, type, enteredAmount)
        } else {
            showLimitsData(presenter.limits)
        }
    }

    private fun changeInternationalLimit(
            isLimited: Boolean,
            switch: CompoundButton
    ) {
        // isLimited is the inverse of the switch's new state. Checking it gives false and the
        // "Запретить" question, and OK sends true to the presenter.
        val text = if (isLimited) "Разрешить операции за рубежом?" else "Запретить операции за рубежом?"
        MaterialDialog(this).show {
            message(text = text)
            positiveButton(text = "OK") {
                hideAll()
                showProgress()
                presenter.editInternationalLimits(!isLimited, idBlank.orEmpty())
            }
            negativeButton(text = "Отмена") {
                // Puts the switch back to isLimited, its state before the tap, with listeners off
                // so the revert does not open this dialog again.
                disableAllSwitchListeners()
                switch.isChecked = isLimited
                enableAllSwitchListeners()
            }
        }
    }
}
