/*
 * Shows the information page of a credit product inside a host that switches between pages,
 * turning loaded credit data into rows, pay buttons and calendar reminders. The presenter is
 * created or restored only when the page is first selected, not in onCreateView. Until then,
 * lifecycle calls that touch it catch the uninitialized-property error and do nothing. The
 * presenter drives the screen through showProgress, showData and showError, and showData rebuilds
 * the content container on every call. Pay buttons pass an amount and a target id to the
 * self-transfer screen through ObjectStorage, and a successful return opens the home bank screen.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import java.util.Date
import java.util.UUID

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.joda.time.DateTime

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PartRepaymentStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PartialRepaymentInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.CreditDetailBuilder
import ru.melsarel.brs2.commons.modules.bankproducts.domain.toPaymentScheduleModel
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.CreditTimetableView
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.PartialPrepaymentActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome

import timber.log.Timber

/**
 * A page fragment whose presenter lifecycle follows page selection (onSelected/onDeselected)
 * rather than only the fragment lifecycle.
 */
class CreditInfoFragment : BaseFragment(), CreditInfoView, PageFragment {

    /**
     * Set either by a restore from saved state or by the injection in createOrRestorePresenter. It
     * stays uninitialized until the page is first selected.
     */
    lateinit var presenter: CreditInfoPresenter

    /**
     * Reset to false in onCreateView, so the first selection after a view is recreated runs
     * onViewCreate against the new views.
     */
    private var isInitialized = false

    /**
     * Held only until the first selection consumes it, then cleared so a later re-initialisation
     * does not restore a stale presenter.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Guards against running onResume twice when the host reports selection repeatedly without a
     * deselection in between.
     */
    var isFragmentSelected = false

    private lateinit var detailActivity: BankProductsDetailFragmentHost

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the hosting activity does not implement
        // BankProductsDetailFragmentHost.
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    private lateinit var planView: ItemView
    private var timetableView: CreditTimetableView? = null
    private var timetableViewText: TextView? = null
    private var timetableContainer: View? = null
    private lateinit var accountBalance: ItemView
    private lateinit var dateView: ItemView
    private lateinit var paymentView: ItemView
    private lateinit var earlyRepaymentRemining: ItemView
    private lateinit var earlyRepaymentDate: ItemView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.credit_detail_fragment, container, false)
        this.savedInstanceState = savedInstanceState
        // A new view means the presenter must be attached again, even if it already existed for a
        // previous view.
        isInitialized = false
        initView(view, inflater)
        return view
    }

    /**
     * Builds the fixed part of the page in two groups with different row layouts. Rows that depend
     * on loaded data start with progress bars or hidden, and showData or showError later settles
     * them.
     */
    private fun initView(view: View, inflater: LayoutInflater) {
        val rootContainer = view.findViewById<View>(R.id.rootContainer) as ViewGroup
        val iconSize = context().dip(24)
        val showCredentialsAction = {
            showAccountCredentials()
        }

        // First group, using icon rows: account details, payment schedule and the hidden timeline.
        ItemViewListHelper(inflater, rootContainer, R.layout.data_item_icon_full_width).apply {
            addView(
                DetailItem("Реквизиты счёта",
                    leftImageParams = ImageParams(R.drawable.icon_details, height = iconSize,
                        width = iconSize, alpha = 0.54f),
                    action = showCredentialsAction))
            //Карточка "График платежей"
            planView = addView(DetailItem("График платежей",
                leftImageParams = ImageParams(R.drawable.references, height = iconSize, width = iconSize,
                    alpha = 0.54f), action = ::showPaymentsPlan)).showProgressBar()
            // The schedule row keeps its progress bar until showData or showError hides it.
            addDivider()
            //Таймлайн
            val timeline = inflater.inflate(R.layout.timeline, rootContainer, false)
            timetableContainer = timeline
            timetableView = timeline?.findViewById<CreditTimetableView>(R.id.timetableView)
            timetableViewText = timetableContainer?.findViewById<TextView>(R.id.timetableViewText)
            // The timeline stays hidden until showData fills it in.
            addPlainView(timetableContainer!!)
            timetableContainer?.gone()
        }

        // Second group, using plain data rows; the early-repayment rows start gone and are shown
        // only when the feature flag and status allow.
        ItemViewListHelper(inflater, rootContainer, R.layout.data_item).apply {
            accountBalance = addView(title = "Остаток на счете").showProgressBar()
            earlyRepaymentDate = addView(title =
            "Дата частичного досрочного погашения").apply { gone() }
            earlyRepaymentRemining = addView(title =
            "Осталось для частичного досрочного погашения").apply { gone() }
            dateView = addView(title = "Дата платежа по графику").showProgressBar()
            paymentView = addView(title = "Оставшаяся сумма платежа").showProgressBar()
        }
    }

    private fun createOrRestorePresenter() {
        // Prefers a presenter saved by onSaveInstanceState, provided it is of the right type. Any
        // other restored presenter is ignored.
        if (savedInstanceState != null) {
            val restored: IBasePresenter<*>? = PresenterManager.restorePresenter(savedInstanceState!!)
            if (restored != null && restored is CreditInfoPresenter) {
                presenter = restored
                return
            }
        }
        // Otherwise injection is requested from the bank user component; the !! throws if that
        // component is null.
        requireActivity().brsMobileApplication().bankUserComponent!!
            .plusBankProductsActivityComponent().inject(this)
    }

    /**
     * Runs the presenter setup on the first selection after each view creation, then resumes it.
     * It does nothing while the host reports a resume error.
     */
    override fun onSelected() {
        Timber.v("${instanceName}: onSelected")
        if (detailActivity.hasResumeError()) {
            return
        }
        if (isFragmentSelected) {
            return
        }
        isFragmentSelected = true
        if (!isInitialized) {
            createOrRestorePresenter()
            isInitialized = true
            savedInstanceState = null
            // Attaching the view must come before onResume, which is why it sits inside the
            // one-time initialisation.
            presenter.onViewCreate(this)
        }
        try {
            // The catch covers the case where presenter was never set.
            presenter.onResume()
        } catch (ignore: UninitializedPropertyAccessException) {
        }
    }

    override fun onDeselected() {
        Timber.v("${instanceName}: onDeselected")
        // Cleared before pausing, so the next onSelected resumes again.
        isFragmentSelected = false
        try {
            presenter.onPause()
        } catch (ignore: UninitializedPropertyAccessException) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Skipped when the page was never selected, since no presenter exists to save.
            PresenterManager.savePresenter(presenter, outState)
        } catch (ignore: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroyView() {
        try {
            // The flag tells the presenter whether state was saved, so it can tell a configuration
            // change from a real teardown.
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (ignore: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    /**
     * Opens the full payment schedule screen, or asks the user to wait if the presenter has no
     * data yet.
     */
    private fun showPaymentsPlan() {
        val data = presenter.creditInfoData
        if (data == null) {
            toast("Дождитесь загрузки данных")
            return
        }
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity() as Activity,
            *emptySharedElements()).toBundle()
        // 100 is the request code; onActivityResult here only acts on 101.
        BankProductsFacade.showCreditPayments(
            this, 100, options, data.bankProduct, data.credit.toPaymentScheduleModel()
        )
    }

    /**
     * Fills every data-dependent view from one CreditInfoData and stops all loading indicators. It
     * is called again on each reload, so the content container is cleared and rebuilt.
     */
    override fun showData(creditInfoData: CreditInfoData) {
        errorPanel().gone()
        progressPanel().gone()
        accountBalance.hideProgressBar()
        planView.hideProgressBar()
        dateView.hideProgressBar()
        paymentView.hideProgressBar()

        // Only an explicit true hides the scheduled date and remaining payment; null is treated
        // like false.
        if (creditInfoData.credit.isFinalRequest == true) {
            dateView.gone()
            paymentView.gone()
        } else {
            dateView.value(DateUtils.formatDateSimple(creditInfoData.credit.infoBar?.date))
            dateView.show()

            // The remaining-payment row appears only when the early partial repayment status
            // equals LATEPAID; any other status or a missing repayment hides it.
            if (creditInfoData.credit.earlyPartLoanRepayment?.partRepaymentStatus == PartRepaymentStatus.LATEPAID.value) {

                /**
                 * если просрочено и оплачено отображаем
                "С учетом поступлений в текущем расчетном периоде" + оплатить
                 */

                val paymentsPeriodHint =
                    "С учетом поступлений в текущем расчетном периоде" + "\n" +
                            "\n" + "Своевременная оплата позволит сохранить хорошую кредитную историю" +
                            " и избежать начисления неустойки за пропуск платежа"
                // A null paymentWithBalance counts as 0. For example, 1500 shows the formatted
                // amount with a Pay button for 1500, while 0 shows "Paid" with the hint on the
                // item instead.
                if ((creditInfoData.credit.infoBar?.paymentWithBalance ?: 0) > 0) {
                    paymentView.value(
                        CurrencyAndNumbers.formatCurrencyAmount(
                            creditInfoData.credit.infoBar?.paymentWithBalance,
                            creditInfoData.bankProduct.currency)
                    )
                    val minPaymentAmount: Long = creditInfoData.credit.infoBar?.paymentWithBalance  ?: 0

                    paymentView.addButton(title = "Оплатить") {

                        // The target id comes from the credit here, falling back to an empty
                        // string when it is null.
                        doTransferToSelf(minPaymentAmount, creditInfoData.credit.getIdBlank() ?: "")
                    }
                    paymentView.showValueHint(paymentsPeriodHint)
                } else {
                    paymentView.value("Оплачено")
                    paymentView.showItemHint(paymentsPeriodHint)
                }

                paymentView.show()
            } else {
                paymentView.gone()
            }
        }
        // The account balance row shows only for a positive remainsAmount; zero, negative or null
        // hide it.
        creditInfoData.credit.remainsAmount?.let {
            if (it > 0L) {
                accountBalance.value(
                    CurrencyAndNumbers.formatCurrencyAmount(it, creditInfoData.bankProduct.currency))
                accountBalance.show()
            } else {
                accountBalance.gone()
            }
        } ?: kotlin.run {
            accountBalance.gone()
        }

        // The early partial repayment rows are driven only when this feature flag is on; otherwise
        // they keep their earlier visibility.
        if (AppBuildConfig.FEATURE_MP_3295_CREDIT.isActive) {
            creditInfoData.credit.earlyPartLoanRepayment?.let { repayment ->

                if (repayment.partRepaymentStatus == PartRepaymentStatus.ACTIVE.value) {

                    repayment.partRepaymentDate?.let {

                        earlyRepaymentDate.value(DateUtils.formatDateSimple(it))
                        earlyRepaymentDate.showEmptyItemHint()
                        // Частичное досрочное погашение.
                        //отменить
                        earlyRepaymentDate.addButton(title = "Отменить") {

                            // The Cancel button opens the partial prepayment screen with this
                            // product, this credit and the ACTIVE status, serialised to JSON under
                            // the extra key bankCreditServiceInfo.
                            var bankCreditServiceInfo: PartialRepaymentInfo? =
                                PartialRepaymentInfo(
                                    creditInfoData.bankProduct, creditInfoData.credit, null, PartRepaymentStatus.ACTIVE.value)
                            val intent = Intent(getContext(), PartialPrepaymentActivity::class.java)
                            intent.putExtra("bankCreditServiceInfo", Gson().toJson(bankCreditServiceInfo))
                            startActivityForResult(intent, 70)
                        }
                        earlyRepaymentDate.show()
                    } ?: kotlin.run {

                        earlyRepaymentDate.gone()
                    }

                    // A positive amount gets a Pay button for that amount and a value hint. Zero
                    // shows "Paid" with the same warning as an item hint, and null hides the row.
                    repayment.partRepaymentAmount?.let {
                        if (it > 0L) {
                            earlyRepaymentRemining.addButton(title = "Оплатить") {

                                doTransferToSelf(it, creditInfoData.credit.getIdBlank()  ?: "")
                        }
                            earlyRepaymentRemining.value(
                                CurrencyAndNumbers.formatCurrencyAmount(it, creditInfoData.bankProduct.currency))

                            earlyRepaymentRemining.showValueHint("Обратите внимание! " +
                                    "В сумму частичного досрочного платежа не включен платеж по графику. " +
                                    "Обеспечьте сумму на счете кредита заблаговременно. "  +
                                    "Сумма указана с учетом остатка на счете")
                        } else {
                            earlyRepaymentRemining.value("Оплачено")
                            earlyRepaymentRemining.showItemHint("Обратите внимание! " +
                                    "В сумму частичного досрочного платежа не включен платеж по графику. " +
                                    "Обеспечьте сумму на счете кредита заблаговременно. "  +
                                    "Сумма указана с учетом остатка на счете")
                        }
                        earlyRepaymentRemining.show()

                    } ?: kotlin.run {

                        earlyRepaymentRemining.gone()

                    }
                } else {
                    earlyRepaymentRemining.gone()
                    earlyRepaymentDate.gone()
                }

            }
        }

        // The timetable is sized to the content container's measured width minus 32dp of padding,
        // read before the container is cleared below.
        timetableView?.let {
            it.setPaymentsInfoBar(
                creditInfoData.credit.infoBar,
                creditInfoData.credit.isFinalRequest,
                creditInfoData.bankProduct.currency,
                requireView().findViewById<LinearLayout>(R.id.contentContainer).measuredWidth
                        - context().dip(32))
            // The caption text comes from the timetable after it has been given the info bar.
            timetableViewText?.show(it.getTimetableInfo())
            timetableContainer?.show()
        }

        // Clearing here removes both the old detail rows and the reminder buttons added by the
        // previous showData call.
        requireView().findViewById<LinearLayout>(R.id.contentContainer).removeAllViews()
        val details = CreditDetailBuilder.buildDetails(
            context(), creditInfoData.bankProduct, creditInfoData.credit, ProductPermissions.NULL)
        val inflater = this@CreditInfoFragment.layoutInflater
        ItemViewListHelper(inflater, requireView().findViewById<LinearLayout>(R.id.contentContainer),
            R.layout.data_item).apply {

            // Each built detail becomes a row. Rows with a known tag also get a Pay button when
            // their amount is positive, or only the hint when it is zero or missing.
            for (detail in details) {
                val child = addView(detail.title, detail.value)
                if (detail.tag == "remainsAmount") {
                    // This amount comes from the product currently selected in the host, not from
                    // creditInfoData.
                    detailActivity.selectedBankProduct()?.remains?.let { remains ->
                        if (remains > 0) {
                            child.addButton(title = "Оплатить") {

                                 doTransferToSelf(remains, creditInfoData.bankProduct.idBlank ?: "")
                            }
                        }
                    }
                }
                // The same paymentWithBalance that drives the remaining-payment row above.
                if (detail.tag == "repayAmount") {
                    val minPaymentAmount = creditInfoData.credit.infoBar?.paymentWithBalance ?: 0L
                    if (minPaymentAmount > 0) {
                        child.addButton(title = "Оплатить") {
                            doTransferToSelf(minPaymentAmount, creditInfoData.bankProduct.idBlank ?: "")
                        }
                        child.showValueHint(
                            "С учетом поступлений в текущем расчетном периоде")
                    } else {
                        child.showItemHint(
                            "С учетом поступлений в текущем расчетном периоде")
                    }
                }

                if (detail.tag == "earlyAmount") {
                    // Uses repayAmountWithBalance rather than paymentWithBalance.
                    val minPaymentAmount = creditInfoData.credit.infoBar?.repayAmountWithBalance ?: 0L
                    if (minPaymentAmount > 0) {
                        child.addButton(title = "Оплатить") {
                            doTransferToSelf(minPaymentAmount, creditInfoData.bankProduct.idBlank ?: "")
                        }
                        child.showValueHint(
                            "С учетом поступлений в текущем расчетном периоде")
                    } else {
                        child.showItemHint(
                            "С учетом поступлений в текущем расчетном периоде")
                    }
                }

                // Карточка информации. Полное погашение долга по кредиту
                if (AppBuildConfig.FEATURE_MP_3295_CREDIT.isActive) {
                    // Under the feature flag, the full-repayment row pays paymentWithBalance.
                    if (detail.tag == "finalAmount") {
                        val minPaymentAmount = creditInfoData.credit.infoBar?.paymentWithBalance ?: 0L
                        if (minPaymentAmount > 0) {
                            child.addButton(title = "Оплатить") {
                                doTransferToSelf(minPaymentAmount, creditInfoData.bankProduct.idBlank ?: "")
                            }
                            child.showValueHint(
                                "С учетом поступлений в текущем расчетном периоде")
                        } else {
                            child.showItemHint(
                                "С учетом поступлений в текущем расчетном периоде")
                        }
                    }
                }
            }
        }

        // Reminder buttons are appended after the detail rows. A missing date falls back to the
        // current moment, so the reminder lands on today.
        val productName = creditInfoData.bankProduct.productName ?: ""
        // The early-repayment reminder is added only under the flag and for ACTIVE status, placed
        // before the regular payment reminder.
        if (AppBuildConfig.FEATURE_MP_3295_CREDIT.isActive) {
            if (creditInfoData.credit.earlyPartLoanRepayment?.partRepaymentStatus == PartRepaymentStatus.ACTIVE.value) {
                val date = creditInfoData.credit.earlyPartLoanRepayment?.partRepaymentDate ?: Date()
                addReminderButtonEarlyPart(productName, date)
            }
        }
        val date = creditInfoData.credit.infoBar?.date ?: Date()
        addReminderButton(productName, date)
    }

    /**
     * По нажатию на кнопку приложение предлагает добавить в календарь
     * напоминание о частичном досрочном погашении.
     */
    private fun addReminderButtonEarlyPart(productName: String, date: Date) {
        // The 16dp value is used for the bottom and side margins only; the top gets none.
        val paddingVertical = context().dip(16)
        val button = MaterialButton(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = paddingVertical
                leftMargin = paddingVertical
                rightMargin = paddingVertical
            }
            text = "Установить напоминание о Частичном досрочном погашении"
            onClick {
                // The reminder is set for the early repayment date captured when the button was
                // built, not for a later value.
                setReminder(productName, date, "Банк Пример, ЧДП по кредиту")
            }
        }
        requireView().findViewById<LinearLayout>(R.id.contentContainer).addView(button)
    }

    /**
     * Same layout as the early-repayment button, but with a different label and calendar title.
     */
    private fun addReminderButton(productName: String, date: Date) {
        val paddingVertical = context().dip(16)
        val button = MaterialButton(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = paddingVertical
                leftMargin = paddingVertical
                rightMargin = paddingVertical
            }
            text = "Установить напоминание о платежах"
            onClick {
                setReminder(productName, date, "Банк Пример, кредит")
            }
        }
        requireView().findViewById<LinearLayout>(R.id.contentContainer).addView(button)
    }

    override fun showProgress() {
        errorPanel().gone()
        progressPanel().fadeIn()
    }

    /**
     * Hides the progress panel and every data row that could show stale values, then shows the
     * error panel. The retry action calls presenter.reload.
     */
    override fun showError(error: Throwable) {
        progressPanel().gone()
        timetableContainer?.gone()
        planView.hideProgressBar()
        dateView.gone()
        paymentView.gone()
        earlyRepaymentDate.gone()
        earlyRepaymentRemining.gone()


        val description = ErrorsHelper.buildErrorDescription(error, false)
        val action = Action("Повторить") { presenter.reload() }
        ErrorsHelper.showErrorPanel(errorPanel(), description, action)
    }

    /**
     * The cast throws if the fragment has no view, so these helpers may only be used while the
     * view exists.
     */
    private fun progressPanel() = view?.findViewById<View>(R.id.progressPanel) as View

    private fun errorPanel() = view?.findViewById<View>(R.id.errorPanel) as View

    private fun showAccountCredentials() {
        // Quietly does nothing when the host has no selected product. It toasts a wait message
        // when the presenter has no credentials yet.
        val id = detailActivity.selectedBankProduct() ?: return
        val credentials = presenter.getAccountCredentials()
            ?: return toast("Дождитесь загрузки данных")
        detailActivity.showAccountCredentials(id, credentials)
    }

    override fun getSelectedBankProduct(): BankProductInfo? {
        return detailActivity.selectedBankProduct()
    }

    override fun exit(result: Int, data: Intent?) {
        // Only RESULT_OK is reported to the host as a successful exit.
        detailActivity.exit(result == Activity.RESULT_OK)
    }

    override fun onUp() {
        detailActivity.exit(false)
    }

    override fun onBack() {
        detailActivity.exit(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 101 is the request code used by doTransferToSelf; a completed transfer opens the home
        // bank screen.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {

            PrivateHome.showMyBank(this)
        }
    }


    /**
     * Passes the repayment through ObjectStorage under a fresh random UUID, and only the key
     * travels to the transfer screen. For example, amount 1500 with target id X is stored as
     * LoanRepaymentData(targetId=X, amount=1500) under that key.
     */
    internal fun doTransferToSelf(pminAmount: Long, id: String?) {
        val uuid = UUID.randomUUID().toString()
        val loanRepaymentData = LoanRepaymentData()
        loanRepaymentData.targetId = id
        loanRepaymentData.amount = pminAmount
        ObjectStorage.put(uuid, loanRepaymentData)
        // The cast requires the fragment to be attached to an activity when the button is pressed.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity).toBundle()
        PaymentsFacade.transferToSelf(
            this, 101, options, uuid,
            kind = TransferToSelfActivity.TransferKind.LOAN_REPAYMENT)
    }

    private fun setReminder(productName: String, date: Date, recorderMessage: String) {
        // Joda converts the date in the default time zone and moves it to 12:00, so the event
        // spans 12:00 to 13:00 on that day, although it is also flagged all-day.
        val time = DateTime(date).withTime(12, 0, 0, 0)

        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, time.millis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, time.plusHours(1).millis)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
            .putExtra(CalendarContract.Events.TITLE, recorderMessage)
            .putExtra(CalendarContract.Events.DESCRIPTION, "Платёж по кредиту \"$productName\"")
            .putExtra(CalendarContract.Events.HAS_ALARM, true)
            .setType("vnd.android.cursor.item/event")
        // The chooser lets the user pick which calendar app receives the insert intent.
        startActivity(Intent.createChooser(intent, "Выберите календарь..."))
    }

    companion object

}
