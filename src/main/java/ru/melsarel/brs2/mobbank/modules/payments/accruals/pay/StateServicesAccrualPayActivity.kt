/*
 * A payment screen for one state-services accrual that shows the accrual's details, a
 * source-account selector, a read-only amount and a fee. The presenter drives the screen through
 * the show/hide methods below. onCreate sets up the toolbar, the fee panel helper and the confirm
 * button, and leaves only the progress panel visible. The first onResume then injects the
 * presenter and starts forwarding account selections to it. After that, the presenter swaps
 * between the data, error, progress and success panels and toggles the confirm and share menu
 * items that onCreateOptionsMenu stores.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.pay

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import javax.inject.Inject

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.activity_state_services_accrual_pay.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderPaymentInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.android.schedulers.AndroidSchedulers

/**
 * The no-argument constructor lets the system create the activity, and in that case loginRequired
 * keeps its default of true.
 */
class StateServicesAccrualPayActivity() : BaseActivity(), StateServicesAccrualPayView {

    /**
     * Runs after the primary constructor, so the value passed here overrides the field's default.
     */
    constructor(loginRequired: Boolean) : this() {
        this.loginRequired = loginRequired
    }

    /**
     * Returned by isLoginRequired.
     */
    private var loginRequired = true

    /**
     * Filled in initView from the accruals subcomponent, so it stays uninitialized until the first
     * successful onResume.
     */
    @Inject
    lateinit var presenter: StateServicesAccrualPayPresenter

    private lateinit var feePanelHelper: FeePanelHelper

    /**
     * Each of these three getters reads the current intent on every access and returns null when
     * the launching intent has no such extra.
     */
    override val accrualId: String?
        get() = intent.getStringExtra(ACCRUAL_ID)

    override val uinValue: String?
        get() = intent.getStringExtra(UIN_VALUE)

    override val accrualProviderInfo: AccrualProviderPaymentInfo?
        get() = intent.getParcelableExtra(ACCRUAL_PROVIDER_INFO)

    /**
     * The menu items are kept so the presenter's show/hide calls can toggle them. Both are null
     * until onCreateOptionsMenu runs, and the safe calls then do nothing.
     */
    private var confirmMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_state_services_accrual_pay)
        // Each new instance starts uninitialized, so it injects and subscribes again.
        isInitialized = false
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Перевод в бюджет"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp)
        // This anonymous subclass sends the helper's exit requests, with the same code and intent,
        // to the activity's own exit.
        feePanelHelper = object : FeePanelHelper(feePanel) {
            override fun exit(i: Int, data: Intent?) {
                this@StateServicesAccrualPayActivity.exit(i, data)
            }
        }
        sourceProductSelector.setHeader("Со счёта")
        amountEnterPanel.disableEdit()
        transferTimeInfo.setText(R.string.transfer_time_info)
        // The button and the confirm menu item both go through onConfirmed.
        btnConfirm.onClick { onConfirmed() }
        // Only the progress panel stays visible until the presenter asks for another panel.
        hideAll()
        transferProgressPanel.show()
    }

    /**
     * onResume runs each time the screen returns to the foreground, so this flag limits injection
     * and subscription to once per instance.
     */
    private var isInitialized = false // дабы исключить повторную инициализация при свёрнутом приложении

    override fun onResume() {
        super.onResume()
        // Skipped when the base activity reports a resume error or the activity is already
        // finishing.
        if (!hasResumeError && !isFinishing) {
            val bankUserComponent = bankUserComponent
            // Without a bank user component nothing can be injected, so the screen closes instead.
            if (bankUserComponent == null) {
                finish()
                return
            }
            if (!isInitialized) {
                initView(bankUserComponent)
                // The flag is set only after initView returns, so if initView throws, the next
                // resume tries again.
                isInitialized = true
            }
        }
    }

    override fun onDestroy() {
        // onDestroy can run before any onResume has injected the presenter. Reading the lateinit
        // field then throws UninitializedPropertyAccessException, and that exception is swallowed.
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
            // презентер ещё не был внедрён
        }
        super.onDestroy()
    }

    private fun initView(component: BankUserComponent) {
        // Injection must come first because onViewCreate is called on the injected presenter
        // field.
        component
                .plusAccrualsComponent()
                .inject(this)
        presenter.onViewCreate(this)
        // The subscription is registered with the base activity via addSubscription.
        addSubscription(
                sourceProductSelector.selectedSubject
                        .filter { isSubscriptionActive }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Each account change clears the amount error, and the currency falls
                            // back to "RUR" when the selected product or its currency is null.
                            amountEnterPanel.showLayoutError(null)
                            amountEnterPanel.currency = it?.currency ?: "RUR"
                            presenter.onSourceSelected(it)
                        }
        )
    }

    /**
     * Back and toolbar home are both delegated to the presenter, which decides where to navigate.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    private fun onConfirmed() {
        hideKeyboard()
        presenter.onConfirmed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The confirm item is always shown as an action, and the presenter hides it with
        // hideConfirmAction.
        menu.add("Перевести")
                .apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    icon = VectorDrawableCompat.create(resources, R.drawable.ic_send_24dp, null)
                    setOnMenuItemClickListener {
                        onConfirmed()
                        true
                    }
                    confirmMenuItem = this
                }

        menu.add(R.string.share)
                .apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_24dp, null)
                    setOnMenuItemClickListener {
                        shareResultDocument()
                        true
                    }
                    // The share item starts hidden until the presenter calls showShareAction.
                    isVisible = false
                    shareMenuItem = this
                }
        return true
    }

    // Строим данные операции и выводим шаринг
    private fun shareResultDocument() {
        // The share document always carries the PROCESSED state. Its rows come from the presenter,
        // and its files go to the application's temp data directory.
        ShareOperationInfoHelper(this, brsApplication.tempDataDir)
                .share(
                        ShareOperationResultParams(
                                infoList = presenter.buildOperationInfoListForShare(),
                                title = "Перевод в бюджет",
                                state = OperationState.PROCESSED
                        )
                )
    }

    /**
     * Hides all four main panels, and callers then show exactly one of them. The fee panel is not
     * touched here.
     */
    fun hideAll() {
        dataPanel.gone()
        errorPanel.gone()
        transferProgressPanel.gone()
        successPanel.gone()
    }

    override fun showDataPanel() {
        hideAll()
        // The transition starts after hiding and before showing, so the swap is animated as one
        // fade.
        TransitionManager.beginDelayedTransition(root, Fade())
        dataPanel.show()
        // The scroll is posted so it runs after layout, which returns the panel to the top every
        // time it is shown.
        dataPanel.post {
            dataPanel.scrollTo(0, 0)
        }
    }

    override fun showProgress() {
        // Repeated calls while the progress panel is already visible return early, so the fade is
        // not replayed.
        if (transferProgressPanel.isVisible()) return // уже идёт загрузка
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())
        transferProgressPanel.show()
    }

    override fun showSourceBankProducts(items: List<BankProductInfo>, selected: BankProductInfo?) {
        with(sourceProductSelector) {
            setBankProducts(supportFragmentManager, 2131362047, items, selected)
        }
    }

    override fun clearErrors() {
        // Only the amount panel's error is cleared here, through showError, while wrong-amount
        // errors are set through showLayoutError.
        amountEnterPanel.showError(null)
    }

    override fun showError(text: String, action1: Action?, action2: Action?, specialActions: List<Action>) {
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())
        ErrorsHelper.showErrorPanel(errorPanel, text, action1, action2, false, specialActions = specialActions)
    }

    override fun showErrorDialog(text: String, error: String?) {
        showMessageDialog(text, error)
    }

    override fun showAmount(amount: Long) {
        amountEnterPanel.amount = amount
    }

    override fun showCurrency(currency: String) {
        amountEnterPanel.currency = currency
    }

    override fun showWrongAmountError(error: String?) {
        amountEnterPanel.showLayoutError(error)
    }

    override fun showAccrualInfo(accrual: StateServiceAccrual) {
        accrualDateValue.text = DateUtils.simpleFormatter.format(accrual.billDate)
        orgValue.text = accrual.payeeName
        purposeValue.text = accrual.billFor
        // The discount note appears only when both checks pass. For example, a discountSize of 50
        // yields a message citing 50% and the discount date formatted with simpleFormatter.
        if (accrual.hasDiscount() && accrual.isDiscountActive()) {
            val formattedDate = DateUtils.simpleFormatter.format(accrual.discountDate)
            val message = "с учётом скидки ${accrual.discountSize}%, действующей до $formattedDate"
            discountMessage.text = message
            discountMessage.show()
        } else discountMessage.gone()
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        // Only the first validation message is shown in the dialog.
        showErrorDialog(validationResult.errorMessages[0])
    }

    override fun showMyBank() {
        PrivateHome.showMyBank(this)
    }

    override fun showConfirmAction() {
        confirmMenuItem?.isVisible = true
    }

    override fun hideConfirmAction() {
        confirmMenuItem?.isVisible = false
    }

    override fun showShareAction() {
        shareMenuItem?.isVisible = true
    }

    override fun hideShareAction() {
        shareMenuItem?.isVisible = false
    }

    override fun showLimits(operationLimitsData: OperationLimitsData) {
        amountEnterPanel.showOperationLimits(operationLimitsData)
    }

    override fun showSuccess(extraParamList: List<DetailItem>) {
        // The main action returns to the bank home screen. The rows from extraParamList are
        // inflated with content_details_parameter, and the success panel's own animation is turned
        // off.
        val goToMainAction: Action = Action("Вернуться в банк") {
            PrivateHome.showMyBank(this)
        }
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(
                successPanel = successPanel,
                title = "Завершено",
                description = "Перевод выполнен",
                mainAction = goToMainAction,
                detailItems = extraParamList,
                layoutInflater = layoutInflater,
                detailItemLayout = R.layout.content_details_parameter,
                withAnimation = false
        )
    }

    /**
     * The fee methods only forward to the helper and leave the main panels as they are.
     */
    override fun showFeeLoading() {
        feePanelHelper.showFeeLoading()
    }

    override fun hideFeePanel() {
        feePanelHelper.hideFeePanel()
    }

    override fun showFee(fee: FeeViewData) {
        feePanelHelper.showFee(fee)
    }

    override fun showFeeError(error: String) {
        feePanelHelper.showFeeError(error)
    }

    /**
     * Keys for the intent extras read by the three getters above.
     */
    companion object {
        private const val ACCRUAL_ID = "accrualId"
        private const val UIN_VALUE = "uin"
        private const val ACCRUAL_PROVIDER_INFO = "accrualProviderInfo"
    }
}
