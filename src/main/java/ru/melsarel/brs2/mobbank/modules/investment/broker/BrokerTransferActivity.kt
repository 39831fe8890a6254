/*
 * Screen where a logged-in user moves money from one of their bank products into a broker account.
 * The broker account's agreement number, label, balance, currency and amount limits come from
 * Intent extras. The activity is the view for BrokerTransferPresenter: source selections and
 * entered amounts flow from the selector and amount panel subjects into the presenter, which calls
 * back the show methods to switch between progress, data, error and success panels. The presenter
 * is injected only in onResume, so onCreate, the click handler and the teardown methods must cope
 * with it not existing yet.
 */
package ru.melsarel.brs2.mobbank.modules.investment.broker

import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_broker_transfer.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class BrokerTransferActivity : BaseActivity(), BrokerTransferView {
    // Views of activity_broker_transfer.xml whose classes the layout stand-in cannot name.
    private val operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)
    /**
     * Like the field above, these getters look the view up by id on every access instead of
     * caching it, so they are usable only after setContentView has run.
     */
    private val amountEnterPanel: AmountEnterPanel get() = findViewById(R.id.amountEnterPanel)
    private val sourceProductSelector: BankProductSelector get() = findViewById(R.id.sourceProductSelector)
    private val targetProductSelector: BankProductSelector get() = findViewById(R.id.targetProductSelector)

    override fun isLoginRequired(): Boolean = true

    /**
     * EventBus delivers this on the main thread; a null OTP payload is passed on as an empty
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        operationConfirmationView.onOtpCodeReceived(event.data ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broker_transfer)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        supportActionBar?.title = "Пополнение брокерского счёта"

        // With no agreement number there is no destination account, so the screen exits before
        // initView runs. The return also skips the panel setup and click wiring below.
        if (getAgreementNumber().isNullOrBlank()) {
            exit()
            return
        }

        initView()
        depositCardFeePanel.gone()
        actionKindPanel.gone()
        // A tap that arrives before onResume touches the uninitialised lateinit presenter, which
        // throws UninitializedPropertyAccessException; the catch swallows it so the tap is simply
        // ignored.
        btnConfirm.onClick {
            // The presenter is injected only in onResume
            try {
                presenter.confirm()
            } catch (e: UninitializedPropertyAccessException) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is injected or resumed when BaseActivity reports a resume error or an exit in
        // progress, which covers the early exit taken in onCreate.
        if (!hasResumeError && !isExiting) {
            // Injection and onViewCreate happen once per activity instance, so later pause and
            // resume cycles reuse the same presenter and only call onResume again.
            if (!::presenter.isInitialized) {
                bankUserComponent?.plusInvestmentComponent()?.inject(this)
                presenter.onViewCreate(this)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        // The presenter may never have been injected if the activity exited in onCreate, hence the
        // check before forwarding the lifecycle call.
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        // Both subscriptions stay null when initView was skipped, so the nullable calls are needed
        // here. Clearing the investment component afterwards drops the component this activity was
        // injected from.
        sourceSubscription?.unsubscribe()
        amountSubscription?.unsubscribe()
        brsApplication.clearInvestmentComponent()
        super.onDestroy()
    }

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

    override fun onBack() {
        presenter.onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }

    /**
     * Each state method below calls this first, so at most one of these panels is shown after any
     * state change.
     */
    fun hideAll() {
        dataPanel.gone()
        progressPanel.gone()
        errorPanel.gone()
        operationConfirmationView.gone()
        successPanel.gone()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showError(
        message: String, btnAction1: Action?, btnAction2: Action?, specialActions: List<Action>
    ) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, btnAction1, btnAction2, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun clearErrors() {
        // Passing null removes any error text left on the amount panel.
        amountEnterPanel.showError(null)
    }

    override fun showDataPanel() {
        hideAll()
        dataPanel.show()
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        hideAll()
        SuccessPanelHelper.showSuccess(
            successPanel = successPanel,
            title = "Завершено",
            description = "Перевод выполнен успешно",
            closeAction = Action.closeAction { exitSuccess() },
            detailItems = dataList,
            layoutInflater = layoutInflater,
            detailItemLayout = R.layout.listitem_detail_agreement
        )
    }

    /**
     * Assigned in initView; the fee methods below would throw if the presenter called them after
     * an early exit in onCreate.
     */
    private lateinit var feePanelHelper: FeePanelHelper
    private var sourceSubscription: Subscription? = null
    private var amountSubscription: Subscription? = null

    private fun initView() {
        exchangeMessage.gone()
        saveTemplatePanel.gone()
        templatesGallery.gone()
        amountEnterPanel.hideLimitsMessage()

        // Anonymous subclass routes FeePanelHelper's exit requests to this activity's exit with
        // the same result code and intent.
        feePanelHelper = object : FeePanelHelper(feePanel) {
            override fun exit(resultCode: Int, intent: Intent?) {
                this@BrokerTransferActivity.exit(resultCode, intent)
            }
        }
        feePanelHelper.hideFeePanel()

        // Selections reach the presenter only while isSubscriptionActive is true, and are observed
        // on the main thread before onSourceSelected runs.
        sourceSubscription = sourceProductSelector.selectedSubject
            .filter { isSubscriptionActive }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bankProduct ->
                presenter.onSourceSelected(bankProduct)
            }

        // Amount changes pass the same isSubscriptionActive filter and main-thread hop before
        // reaching onAmountEntered.
        amountSubscription = amountEnterPanel.amountSubject
            .filter { isSubscriptionActive }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { amountValue ->
                presenter.onAmountEntered(amountValue)
            }
    }

    override fun showSourceBankProducts(
        bankProducts: List<BankProductInfo>,
        selectedProduct: BankProductInfo?
    ) {
        sourceProductSelector.setHeader("Со счёта")
        sourceProductSelector.setBankProducts(
            fragmentManager = supportFragmentManager,
            pagerId = R.id.sourceProductSelector,
            bankProducts = bankProducts,
            selected = selectedProduct
        )

        // The destination is not fetched from a product list. It is built from the Intent extras
        // as a single active IIS-type product, carrying the agreement number as its contract
        // number, a balance of 0 when the extra is absent and a default name when no label was
        // passed. It is then offered as the only choice and preselected.
        val targetAccount = BankProductInfo(
            idBlank = null,
            productName = label ?: "Индивидуальный инвестиционный счёт",
            productType = BankProductType.IIS_ACCOUNT,
            productTypeCode = null,
            remains = balance,
            currency = getTargetCurrency(),
            creditLimitAmount = null,
            hashedCardNumber = null,
            maskedCardNumber = null,
            accountNumber = null,
            accountKind = AccountKind.ANOTHER,
            contractNumber = getAgreementNumber(),
            icon = null,
            iconUpdateTime = null,
            isMainCard = null,
            isMainRawValue = null,
            isCreditCard = null,
            status = BankProductStatus.ACTIVE,
            insuranceLoaded = null,
            pfmLoaded = null,
            backgroundColor = Color.parseColor("#fba921"),
            isRefillAvailable = null,
            isPrepaidCard = null,
            loyaltyIdBlank = null,
            loyaltyName = null,
            loyaltyStatus = null,
            cardExpiry = null,
            isInstallmentAvailable = false,
            isCardReissueAvailable = null,
            isCardExpiringOrExpired = null
        )
        targetProductSelector.setHeader("На счёт")
        targetProductSelector.setBankProducts(
            fragmentManager = supportFragmentManager,
            pagerId = R.id.targetProductSelector,
            bankProducts = listOf(targetAccount),
            selected = targetAccount
        )
    }

    override fun showCurrency(currency: String) {
        // The currency and amount setters run inside setObservableValue rather than being assigned
        // directly.
        setObservableValue { amountEnterPanel.currency = currency }
    }

    override fun showAmount(amount: Long) {
        setObservableValue { amountEnterPanel.amount = amount }
    }

    override fun showWrongAmountError(errorMessage: String?) {
        amountEnterPanel.showError(errorMessage)
    }

    override fun showAmountAndFeePanel() {
        Timber.d("... showAmountAndFeePanel")
        operationWarningMessage.gone()
        // The panel is shown only if hidden. Limits are then reset from the Intent extras each
        // time, which replaces any values set earlier through showLimits.
        if (amountAndFeePanel.isNotVisible()) {
            amountAndFeePanel.show()
        }
        amountEnterPanel.showLimits(getMinAmount(), getMaxAmount(), getTargetCurrency())
    }

    override fun showLimits(minAmount: Long?, maxAmount: Long?) {
        // Uses limits supplied by the presenter, with currency still taken from the extras.
        amountEnterPanel.showLimits(minAmount, maxAmount, getTargetCurrency())
    }

    override fun showFeeLoading() {
        feePanelHelper.showFeeLoading()
    }

    override fun hideFeePanel() {
        feePanelHelper.hideFeePanel()
    }

    override fun showFee(data: FeeViewData) {
        feePanelHelper.showFee(data)
    }

    override fun showFeeError(text: String) {
        feePanelHelper.showFeeError(text)
    }

    /**
     * All of these read the launching Intent on each access. The agreement falls back to an empty
     * string and the currency to "RUR".
     */
    val label: String? get() = intent.getStringExtra("label")
    private val balance: Long get() = intent.getLongExtra("balance", 0L)
    override fun getAgreementNumber(): String = intent.getStringExtra("agreement") ?: ""
    override fun getTargetCurrency(): String = intent.getStringExtra("currency") ?: "RUR"
    /**
     * getLongExtra never returns null, so a missing extra yields 0 rather than null; the presenter
     * takes 0 as no limit.
     */
    override fun getMinAmount(): Long? = intent.getLongExtra("minAmount", 0L)
    /**
     * As with the minimum, a missing extra yields 0, so this never returns null despite the
     * nullable type.
     */
    override fun getMaxAmount(): Long? = intent.getLongExtra("maxAmount", 0L)

    /**
     * Injected in onResume via the investment component; until then, touching it throws, which the
     * click handler and the init checks work around.
     */
    @Inject
    lateinit var presenter: BrokerTransferPresenter

    companion object
}
