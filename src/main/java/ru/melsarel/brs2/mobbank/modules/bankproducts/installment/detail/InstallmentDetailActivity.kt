/*
 * Shows the details of one installment. Loading and navigation decisions go to an injected
 * presenter, which calls back through the InstallmentDetailView methods. The presenter is injected
 * on the first resume in a message posted to the handler, so onPause and onDestroy must tolerate
 * it being unset. The screen switches among progress, error and data panels and can show the
 * payment schedule in a dialog. It can also start a cancellation flow, and a successful result
 * from that flow closes this screen with RESULT_OK.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.detail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

import javax.inject.Inject

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.activity_installment_detail.*
import kotlinx.android.synthetic.main.item_installment_schedule.view.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPaymentScheduleItem
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.InstallmentFacade
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

/**
 * loginRequired is what isLoginRequired reports; the no-argument constructor passes true.
 */
class InstallmentDetailActivity(
    private val loginRequired: Boolean
) : BaseActivity(), InstallmentDetailView {

    constructor() : this(true)

    /**
     * Becomes true on the first resume, so injection and onViewCreate run once; later resumes only
     * forward onResume.
     */
    private var isInitialized: Boolean = false

    @Inject
    lateinit var presenter: InstallmentDetailPresenter

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installment_detail)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Рассрочка")

        // Both captions act 150 ms after the click through the handler instead of acting at once.
        scheduleCaption.onClick {
            handler.postDelayed({
                presenter.onShowSchedule()
            }, 150L)
        }
        cancelCaption.onClick {
            handler.postDelayed({
                cancelInstallment()
            }, 150L)
        }

        // The screen starts in the progress state until the presenter reports data or an error.
        showProgress()
    }

    public override fun onResume() {
        super.onResume()
        // hasResumeError comes from the base class; when it is set, nothing is injected and the
        // presenter is not resumed.
        if (hasResumeError) {
            return
        }
        if (!isInitialized) {
            isInitialized = true
            // Injection runs in a later handler message, not inside onResume, so the presenter
            // stays unset if the activity pauses or is destroyed before that message runs.
            handler.post {
                brsApplication.installmentComponent
                        .inject(this)
                presenter.onViewCreate(this)
                presenter.onResume()
            }
        } else {
            presenter.onResume()
        }
    }

    public override fun onPause() {
        // The catch covers a pause that comes before the posted injection has set the lateinit
        // presenter.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // Same guard as onPause, for a destroy that comes before injection.
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * The back key goes to the presenter instead of the default finish.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow is routed to the presenter through onUp.
            android.R.id.home -> {
                onUp()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun exit(resultCode: Int, data: Intent?) {
        super.exit(resultCode, data)
    }

    /**
     * Clears all three panels so that the caller can then show exactly one.
     */
    private fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
        dataPanel.gone()
    }

    override val installmentId: String? get() {
        return intent.getStringExtra(InstallmentDetailView.KEY_INSTALLMENT_ID)
    }
    /**
     * Unlike the other two ids, this one is read under a literal key instead of a constant from
     * InstallmentDetailView.
     */
    override val idBlank: String? get() {
        return intent.getStringExtra("blankId")
    }

    override val installmentTranId: String? get() {
        return intent.getStringExtra(InstallmentDetailView.KEY_INSTALLMENT_TRAN_ID)
    }

    override fun showProgress() {
        // Skips the reset when progress is already visible, so repeated calls do not hide and
        // reshow it.
        if (progressPanel.isNotVisible()) {
            hideAll()
            progressPanel.show()
        }
    }

    override fun showError(message: String, retryAction: Action?, cancelAction: Action?) {
        // The fade animates the change from whichever panel was visible to the error panel.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, retryAction, cancelAction)
    }

    override fun showInstallmentData(data: List<DetailItem>) {
        // Each item is inflated with item_detail into container through the helper, before
        // dataPanel is revealed with a fade.
        val viewListHelper = ItemViewListHelper(layoutInflater,
                container,
                R.layout.item_detail)
        data.forEach {
            viewListHelper.addView(it)
        }
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        dataPanel.show()
    }

    override fun showSchedule(schedule: List<InstallmentPaymentScheduleItem>) {
        // 16 dp of side padding, converted to pixels.
        val dp16 = dip(16)
        val contentPanel = LinearLayout(this).also {
            it.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.orientation = LinearLayout.VERTICAL
            it.setPadding(dp16, 0, dp16, 0)
        }
        // Today's date is the reference for choosing which row is the next payment.
        val today = LocalDate()
        var nextPayment = false
        // Rows are numbered from 1 in list order, and each is inflated without being attached,
        // then added to contentPanel afterwards.
        schedule.mapIndexed { index, scheduleItem ->
            layoutInflater.inflate(R.layout.item_installment_schedule, contentPanel, false).also {
                val paymentNum = index + 1
                it.paymentNum.text = "Платёж № $paymentNum"
                it.paymentDate.text = DateUtils.russianDateAsTextFormatter.format(scheduleItem.paymentDate)
                it.paymentAmount.text = CurrencyAndNumbers.formatCurrencyAmountBold(scheduleItem.paymentAmount, scheduleItem.currency)
                it.remainAmount.text = CurrencyAndNumbers.formatCurrencyAmountBold(scheduleItem.remainAmount, scheduleItem.currency)
                // Highlight only the first payment that is due today or later
                if (!nextPayment) {
                    val nextPaymentDate = LocalDate(scheduleItem.paymentDate)
                    // Example: for dates yesterday, today and next month, row 2 matches through
                    // isEqual and sets nextPayment, so row 3 is never checked; if every date is
                    // past, no row is colored.
                    if (nextPaymentDate.isEqual(today) || today.isBefore(nextPaymentDate)) {
                        nextPayment = true
                        val color = ContextCompat.getColor(this, R.color.colorPrimary)
                        it.paymentDate.setTextColor(color)
                        it.paymentAmount.setTextColor(color)
                        it.paymentAmountColored.setTextColor(color)
                        it.remainAmount.setTextColor(color)
                        it.paymentNum.text = "Платёж № $paymentNum — очередной платёж"
                    }
                }
            }
        }.forEach {
            contentPanel.addView(it)
        }
        // The rows become a scrollable custom view in a dialog that has a single OK button.
        MaterialDialog(this).apply {
            title(text = "График платежей")
            customView(view = contentPanel, scrollable = true)
            positiveButton(R.string.action_ok)
            show()
        }
    }

    override fun hideShowScheduleItem() {
        scheduleCaption.gone()
    }

    /**
     * Starts cancellation with request code 100, which onActivityResult matches; a null
     * installmentId is sent as an empty string.
     */
    fun cancelInstallment() {
        InstallmentFacade.cancelInstallment(this as IntentStarter,
                100,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle(),
                installmentId.orEmpty()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 100 closes this screen, and RESULT_OK is passed on to
        // its caller.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            exit(RESULT_OK)
        }
    }

    companion object

}
