/*
 * Shows an installment contract's payment schedule as a vertical list of rows built in code, with
 * a presenter deciding what to show. onCreate sets up the toolbar and shows the progress panel.
 * The first onResume injects the presenter and attaches it through a posted task, and later
 * resumes only forward onResume. The presenter reads the two intent extras through getIdBlank and
 * getTranId, then calls showProgress, showSchedule, showEmpty or showError, each of which hides
 * the other status panels first. Pause and destroy tolerate a presenter that was never injected.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.schedule

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.installment_payment_schedule_activity.*
import kotlinx.android.synthetic.main.installment_payment_schedule_element.view.*

import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPaymentScheduleItem
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

/**
 * Просмотр графика платежей договора рассрочки
 */
class InstallmentPaymentScheduleActivity(private val loginRequired: Boolean = true) : BaseActivity(), InstallmentPaymentScheduleView {

    /**
     * Makes injection and onViewCreate run once per activity instance, so a later resume does not
     * start a second load.
     */
    private var isInitialized = false

    @Inject
    lateinit var presenter: InstallmentPaymentSchedulePresenter

    /**
     * Intent extra keys read as strings by getIdBlank and getTranId; if either extra is missing or
     * empty, the presenter exits instead of loading.
     */
    companion object {
        val KEY_ID_BLANK = "idBLank"
        val KEY_TRAN_ID = "tranId"
    }

    /**
     * On the JVM all-default constructor parameters also yield a no-argument constructor, so an
     * instance created by the system gets true here.
     */
    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.installment_payment_schedule_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "График платежей"
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_vector_back_arrow)
        // Progress is shown before any presenter exists, so the screen is not blank while
        // injection waits for onResume.
        showProgress()
    }

    override fun onResume() {
        super.onResume()
        // When the base class reports a resume error, the presenter is neither injected nor
        // resumed.
        if (hasResumeError) return
        if (!isInitialized) {
            isInitialized = true
            // The posted block runs after onResume returns; onViewCreate may start the load right
            // away, so onResume follows it inside the same block.
            handler.post {
                brsApplication.installmentComponent.inject(this@InstallmentPaymentScheduleActivity)
                presenter.onViewCreate(this)
                presenter.onResume()
            }
        } else {
            presenter.onResume()
        }
    }

    override fun onPause() {
        // If pause comes before the posted injection has run, reading the lateinit presenter
        // throws UninitializedPropertyAccessException, which is swallowed here.
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // Same guard as in onPause, for a destroy that comes before injection; finishing is
            // passed as false.
            presenter.onViewDestroy(false)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun exit(resultCode: Int, resultData: Intent?) {
        super.exit(resultCode, resultData)
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * System back goes to the presenter instead of the default finish.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow is routed to the presenter's onUp.
            android.R.id.home -> {
                onUp()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun getIdBlank(): String? = intent.getStringExtra(KEY_ID_BLANK)

    override fun getTranId(): String? = intent.getStringExtra(KEY_TRAN_ID)

    /**
     * Clears only the progress, error and empty panels; dataPanel is shown separately by
     * showSchedule.
     */
    private fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        emptyMessage.gone()
    }

    override fun showProgress() {
        // Does nothing when progress is already visible, so repeated calls do not hide and re-show
        // it.
        if (progressPanel.isNotVisible) {
            hideAll()
            progressPanel.show()
        }
    }

    /**
     * Numbers rows from 1 and highlights the first payment dated today or later. For example, on
     * 10 March with dates 1 Mar, 10 Mar and 10 Apr, row 2 gets the accent colour and the
     * next-payment title. If every date is past, no row is highlighted.
     */
    override fun showSchedule(schedule: List<InstallmentPaymentScheduleItem>) {
        val now = LocalDate()
        var counter = 0
        var isFound = false // для первого же платежа, дата которого не раньше текущей даты
        val paymentViews: List<View> = schedule.map {
            // Inflated with attachToRoot false, so rows are added to container only after all of
            // them are built, in schedule order.
            val paymentView: View = layoutInflater.inflate(
                R.layout.installment_payment_schedule_element,
                container,
                false
            )
            counter++
            paymentView.title.text = "Платёж № $counter"
            paymentView.paymentDate.text = DateUtils.russianDateAsTextFormatter
                .format(it.paymentDate)
            paymentView.paymentAmount.text =
                CurrencyAndNumbers.formatCurrencyAmountBold(it.paymentAmount, it.currency)
            paymentView.remainAmount.text =
                CurrencyAndNumbers.formatCurrencyAmountBold(it.remainAmount, it.currency)
            if (!isFound) {
                // Converted to a Joda LocalDate, so the comparison with today is by calendar day
                // only.
                val paymentDate = LocalDate(it.paymentDate)
                if (paymentDate.isEqual(now) || now.isBefore(paymentDate)) {
                    val accentColor = ContextCompat.getColor(this, R.color.colorAccent)
                    paymentView.paymentDate.setTextColor(accentColor)
                    paymentView.paymentAmount.setTextColor(accentColor)
                    paymentView.remainAmountCaption.setTextColor(accentColor)
                    paymentView.remainAmount.setTextColor(accentColor)
                    paymentView.title.text = "Платёж № $counter — очередной платёж"
                    isFound = true
                }
            }
            paymentView
        }
        paymentViews.forEach { container.addView(it) }
        // The fade starts before the visibility changes, so the switch to the data panel animates.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        // Scrolls to the top so the list opens at the first payment.
        dataPanel.scrollTo(0, 0)
        dataPanel.show()
    }

    override fun showEmpty() {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        emptyMessage.show()
    }

    override fun showError(message: String, onClose: Action?, onRetry: Action?) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        // ErrorsHelper fills the error panel with the message and the optional close and retry
        // actions.
        ErrorsHelper.showErrorPanel(errorPanel, message, onClose, onRetry)
    }

}
