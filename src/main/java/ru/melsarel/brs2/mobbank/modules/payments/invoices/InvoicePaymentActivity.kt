/*
 * Runs the screen where a user pays or rejects one invoice, acting as the passive view for
 * InvoicePaymentPresenter. onCreate only builds the layout. The first onResume posts a task that
 * restores or injects the presenter, subscribes to the source-product selector, then calls
 * onViewCreate and onResume in that order. Button taps and back/up navigation go to the presenter,
 * which calls back into the show methods. Each show method swaps which of the progress, error,
 * success and data panels is visible. PresenterManager keeps the presenter in the saved-state
 * bundle across recreation.
 */
package ru.melsarel.brs2.mobbank.modules.payments.invoices

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar
import java.util.concurrent.TimeUnit
import kotlin.UninitializedPropertyAccessException
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * the system can use, and login is then required.
 */
class InvoicePaymentActivity(private val loginRequired: Boolean = true) : BaseActivity(), InvoicePaymentView {

    override fun isLoginRequired() = loginRequired


    private lateinit var feePanelHelper: FeePanelHelper
    lateinit var presenter: InvoicePaymentPresenter
    /**
     * Set in initSubscriptions and cancelled in onDestroy.
     */
    private var sourceSubscription: Subscription? = null
    /**
     * Read from the launching intent, staying -1 when the extra is absent, and later passed as the
     * icon tint in showInvoice.
     */
    private var tintColor: Int = -1
    /**
     * Becomes true only inside the task posted from onResume, so later resumes skip presenter
     * setup.
     */
    private var isInitialized: Boolean = false
    /**
     * Held from onCreate until createOrRestorePresenter has read it, then cleared.
     */
    private var savedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558771)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.title = "Оплата счёта"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)
        // Each new instance, including one recreated after rotation, must run presenter setup on
        // its first resume.
        isInitialized = false
        this.savedInstanceState = savedInstanceState


        findViewById<BankProductSelector>(R.id.sourceProductSelector).setHeader("Со счёта")
        tintColor = intent.getIntExtra("key: tintColor", -1)
        findViewById<Button>(R.id.btnConfirm).onClick {
            onInvoiceAccepted()
        }
        findViewById<Button>(R.id.btnReject).onClick {
            onInvoiceRejected()
        }

        // The anonymous subclass routes the helper's exit back to this activity's exit, so any
        // result leaves through the activity.
        feePanelHelper = object : FeePanelHelper(findViewById<RelativeLayout>(R.id.feePanel)) {
            override fun exit(resultCode: Int, data: Intent?) {
                this@InvoicePaymentActivity.exit(resultCode, data)
            }
        }
        feePanelHelper.hideFeePanel()
    }

    private fun initSubscriptions() {
        // Selections are dropped while isSubscriptionActive is false. The 300 ms debounce passes
        // only the last of quick successive picks: picks at 0 ms and 200 ms deliver just the
        // second, at 500 ms. Delivery happens on the main thread because the presenter updates
        // views.
        sourceSubscription = findViewById<BankProductSelector>(R.id.sourceProductSelector).selectedSubject
                .filter { isSubscriptionActive }
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { info ->
                    presenter.onSourceSelected(info)
                }
    }

    override fun onResume() {
        super.onResume()
        // When the base class reports a resume error, the presenter is neither set up nor resumed.
        if(hasResumeError) {
            return
        }
        if(!isInitialized) {

            // Order matters here. The presenter must exist before the subscription and
            // onViewCreate use it, and onResume comes last, once the view is attached.
            handler.post {
                createOrRestorePresenter()
                isInitialized = true

                // Cleared so a later setup cannot restore from a stale bundle.
                savedInstanceState = null
                initSubscriptions()
                presenter.onViewCreate(this)
                presenter.onResume()
            }
            return
        }
        // After setup, a resume is only forwarded to the presenter.
        presenter.onResume()
    }

    override fun onPause() {
        // onPause can run before the posted setup assigns the lateinit presenter; the resulting
        // UninitializedPropertyAccessException is swallowed.
        try {
            presenter.onPause()
        }
        catch (e: UninitializedPropertyAccessException) {
            //presenter not initialized
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Unsubscribing first stops a pending debounced selection from reaching the presenter
        // after the view is gone.
        sourceSubscription?.unsubscribe()

        try {
            // The argument is true when the activity is being destroyed without finishing, such as
            // on recreation, and false when it is finishing.
            presenter.onViewDestroy(!isFinishing)
        }
        catch (e: UninitializedPropertyAccessException) {
            //presenter not initialized
        }
        super.onDestroy()
    }

    private fun createOrRestorePresenter() {
        // A restored object counts only if it is an InvoicePaymentPresenter; otherwise, or with no
        // bundle, injection below must assign a fresh presenter.
        if (savedInstanceState != null) {
            val presenter = PresenterManager.restorePresenter(savedInstanceState!!)
            if (presenter is InvoicePaymentPresenter) {
                this.presenter = presenter
                return
            }
        }
        // Throws if bankUserComponent is null.
        brsMobileApplication().bankUserComponent!!.plusBankProductsActivityComponent().inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Saving is skipped when the presenter has not been created yet.
            PresenterManager.savePresenter(presenter, outState)
        }
        catch (e: UninitializedPropertyAccessException) {
            //presenter not initialized
        }
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }

    /**
     * System back is routed through onBack so the presenter decides what back means.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item!!.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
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

    private fun onInvoiceAccepted() {
        presenter.onInvoiceAccepted()
    }


    /**
     * Rejection needs confirmation, and the presenter hears of it only from the positive button.
     */
    private fun onInvoiceRejected() {
        MaterialDialog(this)
                .message(text = "Отказавшись от оплаты счёта, Вы не сможете вернуться к его оплате. Всё равно отказаться?")
                .positiveButton(text = "Отказаться") {
                    presenter.onInvoiceRejected()
                }
                .negativeButton(2131886118)
                .show()
    }


    /**
     * Every show method calls this first, so only the panel it then shows stays visible.
     */
    fun hideAll() {
        findViewById<View>(R.id.transferProgressPanel).invisible()
        findViewById<FrameLayout>(R.id.errorPanel).invisible()
        findViewById<NestedScrollView>(R.id.successPanel).invisible()
        findViewById<NestedScrollView>(R.id.dataPanel).invisible()
    }

    override fun showSourceBankProducts(bankProducts: List<BankProductInfo>, selectedBankProduct: BankProductInfo?) {
        findViewById<BankProductSelector>(R.id.sourceProductSelector).setBankProducts(supportFragmentManager, 2131362047, bankProducts, selectedBankProduct)
    }

    /**
     * The fade is started before the panels change so that the switch animates.
     */
    override fun showError(message: String, tryAgain: Action?, skip: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById<FrameLayout>(R.id.errorPanel), message, tryAgain, skip, false, specialActions = specialActions)
    }

    /**
     * Unlike showError, this returns to the data panel and reports the message in a dialog on top
     * of it.
     */
    override fun showErrorDialog(message: String, error: String?) {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        findViewById<NestedScrollView>(R.id.dataPanel).show()
        showMessageDialog(message, error)
    }

    override fun clearErrors() {
        // no action by default
    }

    /**
     * Deliberately empty, like showAmount and showCurrency below; the amount is filled from the
     * invoice in showInvoice.
     */
    override fun showWrongAmountError(message: String?) {

    }

    override fun showAmount(amount: Long) {

    }

    override fun showCurrency(currency: String) {

    }

    /**
     * Before the enter transition finishes, panels switch without the fade.
     */
    override fun showDataPanel() {

        if(isEnterTransitionFinished) {
            TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        }
        hideAll()
        findViewById<NestedScrollView>(R.id.dataPanel).show()
    }

    override fun showProgress() {

        if(isEnterTransitionFinished) {
            TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        }
        hideAll()
        findViewById<View>(R.id.transferProgressPanel).show()
    }

    /**
     * The success action closes the screen with RESULT_OK.
     */
    override fun showSuccess(dataList: List<DetailItem>) {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(findViewById<NestedScrollView>(R.id.successPanel), "Завершено", "Оплата выполнена", Action("Вернуться в банк") { exit(Activity.RESULT_OK) }, null, dataList, layoutInflater, 2131558957, false)
    }

    /**
     * The invoice id comes only from the launching intent's extra.
     */
    override fun getInvoiceId() : String {
        return intent.getStringExtra("key: invoiceId")
    }

    /**
     * Switches to the data panel first, then fills the icon, the title and merchant lines, the
     * detail rows and the amount.
     */
    override fun showInvoice(invoice: Invoice, dataList: List<DetailItem>, operationLimitsData: OperationLimitsData) {
        showDataPanel()

        val iconParams = IconImageHelper.Params(legacyServerIconName = invoice.logo, legacyIconTintColor = this.tintColor)
        iconImageHelper.showIcon(requestManager, findViewById<View>(2131362830) as View, iconParams)

        findViewById<RelativeLayout>(R.id.listItemImageTwoLine).findViewById<TextView>(R.id.title).text = invoice.shortDesc
        findViewById<RelativeLayout>(R.id.listItemImageTwoLine).findViewById<TextView>(R.id.text).text = invoice.merchantName

        // Old rows are removed so repeated calls do not stack duplicate detail views.
        findViewById<LinearLayout>(R.id.invoiceInfoPanel).removeAllViews()
        val itemViewListHelper = ItemViewListHelper(layoutInflater, findViewById<LinearLayout>(R.id.invoiceInfoPanel), 2131558957)
        for (item in dataList) {
            itemViewListHelper.addView(item)
        }

        // A null invoice amount shows as 0, and the field is made read-only because the amount is
        // taken from the invoice.
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amount = invoice.amount ?: 0L
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).disableEdit()
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showOperationLimits(operationLimitsData)
    }

    /**
     * Unlike showSuccess, the panel switch here runs without a fade transition.
     */
    override fun showRejectSuccess(dataList: List<DetailItem>) {
        hideAll()
        SuccessPanelHelper.showSuccess(findViewById<NestedScrollView>(R.id.successPanel), "Завершено","Счёт отменён", Action("Вернуться в банк") { exit(Activity.RESULT_OK) }, detailItems = dataList, layoutInflater = layoutInflater, detailItemLayout = 2131558957)
    }

    /**
     * This extra's key lacks the "key: " prefix used by the other extras, so callers must use this
     * exact name.
     */
    override fun getDefaultSourceBlankId(): String? {
        return intent.getStringExtra("defaultSourceBlankId")
    }

}
