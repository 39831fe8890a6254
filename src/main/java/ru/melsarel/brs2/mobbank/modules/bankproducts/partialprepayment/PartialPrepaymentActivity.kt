/*
 * Runs the screen where a customer files a partial early repayment notice for a credit product,
 * acting as the view that PartialPrepaymentPresenter drives. The presenter is injected on the
 * first onResume and then pushes data back. sendPartialRepaymentInfoActivity stores the product,
 * the form and the state, which showPartialRepaymentInfo and showRepaymentCalcAmountInfo later
 * read, so it must come first. Typed amounts are filtered by a regex, debounced and passed on as
 * Long sums, while the chosen date goes to the presenter as an ISO string. Each panel switch first
 * calls hideAll, then shows one of the data, progress, confirmation, success or error panels.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView

import com.github.salomonbrys.kotson.fromJson
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding.widget.RxTextView

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.onClick
import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditEarlyRepaymentDocument
import ru.melsarel.brs2.commons.modules.bankproducts.domain.KeyIntPair
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PartRepaymentStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PartialRepaymentInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductRemainsTextHelper
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.view.BankProductImageView
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * The parameter has a default, so Kotlin also generates the no-argument constructor that Android
 * uses to create activities; in that case loginRequired is always true.
 */
class PartialPrepaymentActivity(private val loginRequired: Boolean = true) : BaseActivity(), PartialPrepaymentView {
    override fun isLoginRequired(): Boolean = loginRequired

    /**
     * Each read parses the "bankCreditServiceInfo" intent extra again with a new Gson. A missing
     * extra makes the !! throw, and bad JSON also throws; both are caught and logged, and the
     * getter returns null.
     */
    override val partialInfo: PartialRepaymentInfo?
        get() {
            var partialRepaymentInfo: PartialRepaymentInfo? = null
            try {
                val partialRepaymentInfoJson =
                    intent.getStringExtra("bankCreditServiceInfo")
                partialRepaymentInfo = Gson().fromJson<PartialRepaymentInfo>(partialRepaymentInfoJson!!)
            } catch (ex: Exception) {
                Timber.e(ex, "Ошибка при получении карты")
            }

            return partialRepaymentInfo
        }

    /**
     * Injected in onResume through the user component; its isInitialized check keeps injection and
     * onViewCreate to a single run.
     */
    lateinit var presenter: PartialPrepaymentPresenter
    /**
     * Set only by sendPartialRepaymentInfoActivity. The confirm button checks isInitialized, but
     * the render methods read it directly and would throw if the presenter had not sent the info
     * first.
     */
    private lateinit var bankProductInfo: BankProductInfo
    /**
     * Supplies the amount limits and the repayment date bounds; it stays null until the presenter
     * delivers the info.
     */
    private var creditEarlyRepaymentDocumentForm: CreditEarlyRepaymentDocument? = null
    /**
     * Compared with PartRepaymentStatus.ACTIVE.value in showSuccess to choose the success message.
     */
    private var state: String? = null

    private val TAG = PartialPrepaymentActivity::class.java.simpleName
    /**
     * Allows up to 10 integer digits, then an optional dot with up to two decimals. "1234.5", "."
     * and "" match, while "12.345" and an 11-digit number do not.
     */
    private var amountRegEx = Regex("^[0-9]{0,10}((\\.)|\\.([0-9]{0,2}))?$")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558964)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.title = "Уведомление о досрочном возврате"
        supportActionBar?.setHomeAsUpIndicator(2131231179)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clicks are ignored until product info arrives; the raw field text, not the debounced
        // sum, goes to onConfirmed.
        findViewById<Button>(R.id.buttonConfirm).onClick {
            if (!::bankProductInfo.isInitialized) return@onClick
            presenter.onConfirmed(findViewById<EditText>(R.id.amount).text.toString())
        }
        findViewById<AppCompatTextView>(R.id.vRepaymentDatePartial).setOnClickListener { setExecutionDate() }

        // Builds the text that the edit would produce and checks it against amountRegEx. Returning
        // null keeps the edit and "" drops it. Example: the field holds "12.3", typing "4" gives
        // "12.34" and is kept, and a further "5" would give "12.345" and is dropped.
        val filterAmounts = InputFilter { source, start, end, spanned, dstart, dend ->
            val text = spanned.toString()
            val newText = text.substring(0, dstart) + source + text.substring(dend)
            if (newText.matches(amountRegEx)) null else ""
        }

        findViewById<EditText>(R.id.amount).filters = arrayOf(filterAmounts)

        // In RxJava 1, debounce emits on the computation scheduler, so observeOn moves the work
        // back to the main thread before setText and the presenter calls.
        val subscription =
            RxTextView.textChanges(findViewById<EditText>(R.id.amount))
                .filter { isSubscriptionActive }
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isNotEmpty()) { // the text is empty when the user clears the field
                        var amount = 0.0
                        // A lone dot is rewritten to "0." with the cursor at the end. That edit
                        // fires another text change, and amount stays 0.0 for this emission.
                        if (it.toString() == ".") {
                            findViewById<EditText>(R.id.amount).setText("0.")
                            findViewById<EditText>(R.id.amount).setSelection(findViewById<EditText>(R.id.amount).text.toString().length)
                        } else {
                            amount = it.toString().toDouble()
                        }
                        // The Double is formatted back to text, so "12." becomes "12.0" before
                        // conversion; a null result from amountTextToCopeks becomes 0.
                        val sum: Long = CurrencyAndNumbers.amountTextToCopeks(amount.toString())
                            ?: 0
                        presenter.onAmountChanged(sum)
                    }
                }

        // Registered with the base class through addSubscription.
        addSubscription(subscription)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow goes through onUp, so the presenter decides where navigation
        // leads.
        return if (item.itemId == android.R.id.home) {
            onUp()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun setExecutionDate() {
        if (1 != 0) {
            // Both dates are built before the null guard below, and the guard returns unless the
            // form and both bounds exist, so the picker only ever opens with real limits.
            val minDate = LocalDate(creditEarlyRepaymentDocumentForm?.minRepaymentDate)
            val maxDate = LocalDate(creditEarlyRepaymentDocumentForm?.maxRepaymentDate)
            if (creditEarlyRepaymentDocumentForm == null || creditEarlyRepaymentDocumentForm?.maxRepaymentDate == null || creditEarlyRepaymentDocumentForm?.minRepaymentDate == null) return
            DateUtils.createDatePickerDialog(this, minDate = minDate, maxDate = maxDate) {
                // LocalDate.toString gives yyyy-MM-dd, the same format showPartialRepaymentInfo
                // sends for the initial date.
                presenter.onRepaymentDateChanged(it.toString())
                findViewById<AppCompatTextView>(R.id.vRepaymentDatePartial).text =
                    DateUtils.ddmmmyyyyDateFormatter.format(it.toDate())
            }.apply {
                show()
                // Applied after show(), once the dialog has been displayed.
                ViewUtils.setDatePickerButtonColors(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An error recorded during resume closes the screen before the presenter is touched.
        if (hasResumeError) {
            exit()
            return
        }
        if (!::presenter.isInitialized) {
            val userComponent = this.bankUserComponent
            if (userComponent == null) {
                exit()
                return
            }
            userComponent.plusBankProductsActivityComponent().inject(this)
            // Runs once per activity instance; presenter.onResume below runs on every resume.
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }

    /**
     * super is not called, so the presenter alone decides whether the screen closes.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun hideAmountError() {
        findViewById<TextInputLayout>(R.id.creditLimitValueInputLayout).isErrorEnabled = false
    }

    override fun showAmountError(errorMessage: String) {
        findViewById<TextInputLayout>(R.id.creditLimitValueInputLayout).error = errorMessage
        findViewById<TextInputLayout>(R.id.creditLimitValueInputLayout).isErrorEnabled = true
        // Blanks the computed result with a dash while the entered amount is invalid.
        findViewById<TextInputEditText>(R.id.newAmount).setText("—")
    }

    override fun showRepaymentCalcAmountInfo(data: KeyIntPair) {
        hideAll()
        findViewById<FrameLayout>(R.id.rootPartialPrepayment).show()
        // While an amount error is shown, a late calculation result does not replace the dash.
        if (!findViewById<TextInputLayout>(R.id.creditLimitValueInputLayout).isErrorEnabled) {
            val value = data.value
            if (value != null) {
                val amount =
                    CurrencyAndNumbers.formatCurrencyAmount(
                        value.toLong(),
                        bankProductInfo.currency
                    )
                // The value is formatted in the product's own currency.
                findViewById<TextInputEditText>(R.id.newAmount).setText(amount)
            } else findViewById<TextInputEditText>(R.id.newAmount).setText("—")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 70 with RESULT_OK closes this screen with RESULT_OK too, passing the
        // success back to its caller.
        if (requestCode == 70 && resultCode == Activity.RESULT_OK) {
            exit(Activity.RESULT_OK, null)
        }
    }

    override fun sendPartialRepaymentInfoActivity(partialInfo: PartialRepaymentInfo) {
        bankProductInfo = partialInfo.bankProduct
        creditEarlyRepaymentDocumentForm = partialInfo.creditEarlyRepaymentForm
        state = partialInfo.state
    }

    override fun showPartialRepaymentInfo(info: PartialRepaymentInfo) {
        hideAll()
        findViewById<FrameLayout>(R.id.rootPartialPrepayment).show()
        supportActionBar?.title = "Уведомление о досрочном возврате"
        findViewById<TextView>(R.id.bankProductName).text = bankProductInfo.productName
        findViewById<BankProductImageView>(R.id.productImage).showImage(bankProductInfo)
        // Card-like product types show a masked card number, a loyalty program shows its account
        // number, and every other type shows the contract number.
        val bankProductName = when (bankProductInfo.productType) {
            BankProductType.CARD -> bankProductInfo.maskedCardNumber
            BankProductType.MOB_BANK_VIRTUAL_CARD -> bankProductInfo.maskedCardNumber
            BankProductType.ANOTHER_BANK_CARD -> bankProductInfo.maskedCardNumber
            BankProductType.LOYALTY_PROGRAM -> bankProductInfo.accountNumber
            BankProductType.WALLET_WILDBERRIES -> bankProductInfo.maskedCardNumber
            else -> bankProductInfo.contractNumber
        }
        findViewById<TextView>(R.id.bankProductId).text = bankProductName
        showRemains(bankProductInfo)
        val partialRepayment = info.creditEarlyRepaymentForm
        if (partialRepayment != null) {
            var maxLimit = partialRepayment.maxAmount
            val maxAmount = CurrencyAndNumbers.formatCurrencyAmount(
                maxLimit,
                bankProductInfo.currency
            )
            var minLimit = partialRepayment.minAmount
            // A missing minimum falls back to 1 before formatting, so the range label always has a
            // lower bound.
            var minAmount = CurrencyAndNumbers.formatCurrencyAmount(
                if (minLimit != null) minLimit.toLong() else 1,
                bankProductInfo.currency
            )
            maxLimit = partialRepayment.maxAmount
            // The range label is written only when a maximum amount exists; without one the view
            // keeps its layout text.
            if (maxLimit != null) {
                maxLimit.toLong()
                findViewById<AppCompatTextView>(R.id.vPartialEarlyMaxAmount).text = "от $minAmount до $maxAmount"
            }
            val date = partialRepayment.minRepaymentDate
            if (date != null) {
                // One formatter serves both outputs: first the yyyy-MM-dd string for the
                // presenter, then the pattern is switched for the displayed text. Month names
                // follow the device's default locale.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                val dateString = dateFormat.format(date)
                dateFormat.applyPattern("dd MMM yyyy")
                val showDate = dateFormat.format(date)
                findViewById<AppCompatTextView>(R.id.vRepaymentDatePartial).text = showDate
                // Picks the earliest allowed date as the initial choice, so the presenter has a
                // date before the user opens the picker.
                presenter.onRepaymentDateChanged(dateString)
            }
        }
    }

    private fun showRemains(bankProduct: BankProductInfo) {
        // Installment and credit products get text from BankProductRemainsTextHelper, which is
        // hidden when empty. Other products hide the field when remains are null or for another
        // bank's card, and otherwise show bold formatted remains.
        if (bankProduct.ist(BankProductType.INSTALLMENT)) {
            val remains = BankProductRemainsTextHelper.createInstallmentRemainsText(bankProduct)
            findViewById<TextView>(R.id.bankProductRemains).showIfNotEmpty(remains)
        } else if (bankProduct.ist(BankProductType.CREDIT)) {
            val remains = BankProductRemainsTextHelper.createCreditRemainsText(bankProduct)
            findViewById<TextView>(R.id.bankProductRemains).showIfNotEmpty(remains)
        } else {
            if (bankProduct.remains == null) {
                findViewById<TextView>(R.id.bankProductRemains).gone()
            } else if (bankProduct.ist(BankProductType.ANOTHER_BANK_CARD)) {
                findViewById<TextView>(R.id.bankProductRemains).gone()
            } else findViewById<TextView>(R.id.bankProductRemains).show(
                CurrencyAndNumbers.formatBankProductRemainsBold(
                    bankProduct
                )
            )
        }
    }

    override fun confirm(
        prepareResult: BankOperationResult,
        params: ConfirmOperationParams,
        confirmationListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener
    ) {
        hideAll()
        supportActionBar?.title = "Подтверждение"
        // The confirmation view takes over the flow here; the two listeners report the outcome and
        // code requests back to the presenter.
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView).showData(
            prepareResult,
            params,
            confirmationListener,
            confirmCodeRequestListener
        )
    }

    override fun showRequestConfirmationCodeError() {
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView).onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    override fun showDataPanel() {
        hideAll()
        // Only this method and the render methods make the data panel visible again after
        // showProgress or a network error has hidden it.
        findViewById<FrameLayout>(R.id.rootPartialPrepayment).visibility = View.VISIBLE
    }

    override fun exitCanceled() {
        // Finishes without calling setResult, so the caller gets whatever result was set last, by
        // default RESULT_CANCELED.
        finish()
    }

    /**
     * The data panel rootPartialPrepayment is not touched here, so callers that must hide it do so
     * themselves.
     */
    fun hideAll() {
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<NestedScrollView>(R.id.successPanel).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView).gone()
    }

    override fun showProgress() {
        hideAll()
        // The data panel is hidden along with the others so that only the progress panel shows.
        findViewById<FrameLayout>(R.id.rootPartialPrepayment).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        hideAll()
        supportActionBar?.title = "Информация"
        // The message depends on the state sent with the repayment info: one text for the ACTIVE
        // status and a different one for any other state, including null.
        val renderedMessage: String =
            if (state == PartRepaymentStatus.ACTIVE.value) "Ваша заявка на частичное досрочное погашение будет отменена."
            else "Ваша заявка на частичное досрочное погашение принята. Заявление будет исполнено, если " +
                    "на счете кредита будет обеспечена сумма для досрочного платежа до 21-00 МСК запланированной даты исполнения заявления."
        SuccessPanelHelper.showSuccess(
            findViewById<NestedScrollView>(R.id.successPanel),
            title = "Операция выполнена",
            description = renderedMessage,
            closeAction = Action("Вернуться в банк", action = { exit(Activity.RESULT_OK) }),
            detailItems = dataList,
            layoutInflater = LayoutInflater.from(this)
        )
    }

    override fun showError(
        message: String,
        leftButton: Action?,
        rightButton: Action?,
        specialActions: List<Action>
    ) {
        hideAll()
        // Only the message and the two buttons reach the panel.
        ErrorsHelper.showErrorPanel(
            findViewById<FrameLayout>(R.id.errorPanel),
            message,
            leftButton,
            rightButton
        )
    }

    override fun showErrorNetwork(error: Throwable) {
        // As in the other error paths, hideAll is called here, and the data panel is also
        // hidden before the error panel is filled.
        hideAll()
        findViewById<FrameLayout>(R.id.rootPartialPrepayment).gone()
        val errorMessage = ErrorsHelper.buildErrorDescription(
            error, false
        )
        // Retry asks the presenter to recalculate and shows the progress panel right away.
        val retry = Action(
            "Повторить",
            action = { presenter.getRepaymentCalcAmount(); showProgress() })
        val cancel = Action("Закрыть", action = { exitCanceled() })
        // Cancel goes in the left slot and retry in the right, following the order used by
        // showError.
        ErrorsHelper.showErrorPanel(
            findViewById<FrameLayout>(R.id.errorPanel), errorMessage, cancel, retry
        )
    }

    override fun showErrorDialog(message: String, title: String?) {
        // The dialog shows over whatever hideAll left visible, which includes the data panel.
        hideAll()
        showMessageDialog(message, title)
    }

    override fun clearErrors() {
        Log.i(TAG, "clearErrors: ")
    }

    companion object
}
