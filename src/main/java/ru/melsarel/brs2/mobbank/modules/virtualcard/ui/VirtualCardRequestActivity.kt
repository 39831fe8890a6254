/*
 * Shows the virtual card request screen and acts as a passive view: it forwards user input to
 * VirtualCardRequestPresenter and draws whatever the presenter reports back. The layout is
 * prepared in onCreate, but the presenter is only bound on the first onResume, inside a posted
 * handler block. That block either restores the presenter from the saved state through
 * PresenterManager or gets a new one by injection, then subscribes the account selector and amount
 * panel so their changes reach the presenter. Each state change (progress, error, message,
 * success) first calls hideAll and then shows one panel, usually with a fade transition.
 */
package ru.melsarel.brs2.mobbank.modules.virtualcard.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.appbar.MaterialToolbar

import java.util.Locale

import javax.inject.Inject

import kotlin.UninitializedPropertyAccessException

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

import rx.android.schedulers.AndroidSchedulers

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor. An instance
 * created that way requires login.
 */
class VirtualCardRequestActivity(private val loginRequired: Boolean = true) :
    BaseActivity(), VirtualCardRequestView {

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    /**
     * Stays unset until the deferred setup in onResume runs, which is why onPause and onDestroy
     * catch UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: VirtualCardRequestPresenter
    private lateinit var feePanelHelper: FeePanelHelper

    /**
     * Is null until onCreateOptionsMenu runs, so showConfirmMenuItem and hideConfirmMenuItem do
     * nothing before then.
     */
    private var confirmMenuItem: MenuItem? = null

    /**
     * Makes the presenter setup in onResume run once per activity instance; later resumes only
     * forward onResume.
     */
    private var isInitialized: Boolean = false
    /**
     * Kept from onCreate until the deferred setup reads it, because the presenter is restored
     * later than onCreate.
     */
    private var savedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131559208)

        isInitialized = false
        this.savedInstanceState = savedInstanceState

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)
        supportActionBar?.title = "Виртуальная карта"

        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).setTitle("Первоначальный лимит")

        findViewById<BankProductSelector>(R.id.sourceProductSelector).setHeader("Со счёта")

        findViewById<TextView>(R.id.feeAmountTitle).text = "Комиссия за выпуск карты"

        findViewById<Button>(R.id.btnConfirm).onClick { onConfirmed() }

        // The anonymous subclass sends the helper's exit requests to this activity's exit.
        feePanelHelper = object : FeePanelHelper(findViewById<RelativeLayout>(R.id.feePanel)) {

            override fun exit(resultCode: Int, intent: Intent?) {
                this@VirtualCardRequestActivity.exit(resultCode, intent)
            }
        }
        // The fee panel stays hidden until the presenter calls showFeeLoading or showFee.
        feePanelHelper.hideFeePanel()
    }

    private fun onConfirmed() {
        hideKeyboard(this)
        presenter.onConfirmed()
    }

    override fun onResume() {
        super.onResume()
        // If the base activity reports a resume error, no presenter work is done.
        if (hasResumeError) return
        if (!isInitialized) {
            // The order inside this block matters: the presenter must be assigned before the
            // subscriptions and onViewCreate, because both dereference it.
            handler.post {
                createOrRestorePresenter()
                isInitialized = true
                // Clearing the bundle stops any later presenter setup from restoring the same
                // state again.
                this.savedInstanceState = null
                initSubscriptions()
                presenter.onViewCreate(this)
                presenter.onResume()
            }
        } else {
            presenter.onResume()
        }
    }

    private fun createOrRestorePresenter() {
        val ss = savedInstanceState
        if (ss != null) {
            val presenter = PresenterManager.restorePresenter(ss)
            // A restored object of another type is ignored, and control falls through to
            // injection.
            if (presenter is VirtualCardRequestPresenter) {
                this.presenter = presenter
                return
            }
        }
        // The !! throws if no bank user component exists, for example when no user session is set
        // up.
        val component = brsApplication.bankUserComponent!!
            .plusBankProductsActivityComponent()
        // Injection fills the @Inject presenter field.
        component.inject(this@VirtualCardRequestActivity)
    }

    private fun initSubscriptions() {
        val sourceProdSub = findViewById<BankProductSelector>(R.id.sourceProductSelector).selectedSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onSourceChanged(it) }
        addSubscription(sourceProdSub)
        val amountSub = findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amountSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onAmountChanged(it) }
        addSubscription(amountSub)
    }

    override fun onPause() {
        // Pausing before the posted setup has run leaves presenter unset, so the exception is
        // swallowed here.
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // Passes true when the activity is destroyed without finishing, as in a recreation,
            // and false when it is finishing.
            presenter.onViewDestroy(!isFinishing)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The toolbar action and btnConfirm both end in onConfirmed, so both confirmation paths
        // hide the keyboard and then notify the presenter.
        val confirmItem = menu.add("Выпустить карту")
        confirmItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        confirmItem.icon = VectorDrawableCompat.create(resources, 2131231380, null)
        confirmItem.setOnMenuItemClickListener {
            onConfirmed()
            true
        }
        confirmMenuItem = confirmItem
        return super.onCreateOptionsMenu(menu)
    }

    override fun showConfirmMenuItem() {
        confirmMenuItem?.isVisible = true
    }

    override fun hideConfirmMenuItem() {
        confirmMenuItem?.isVisible = false
    }

    override fun showLimits(operationLimitsData: OperationLimitsData) {
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showOperationLimits(operationLimitsData)
    }

    /**
     * Each access reads the launching intent again; the value is null when the extra is missing.
     */
    override val paymentDataId: String?
        get() = intent.getStringExtra("paymentData")

    override val targetedOfferId: String?
        get() = intent.getStringExtra("key: targeted-offer-id")

    override val quickRepeatOperationId: String?
        get() = intent.getStringExtra("quickRepeatOperationId")

    override fun exit(resultCode: Int, intent: Intent?) {
        super.exit(resultCode, intent)
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * The back key goes to the presenter instead of the default finish, so the presenter decides
     * whether to leave.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The !! throws if the framework passes a null item.
        return when (item!!.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides only the overlay panels (error, progress, message and success), leaving the input form
     * as it is.
     */
    fun hideAll() {
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<View>(R.id.topProgressPanel).gone()
        findViewById<FrameLayout>(R.id.messagePanel).gone()
        findViewById<NestedScrollView>(R.id.successPanel).gone()
    }

    override fun showAmount(amount: Long, currency: String) {
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amount = amount
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = currency
    }

    override fun showPaymentSystem(paymentSystem: String?) {
        // A null value changes nothing. For example, "visa" uppercases to "VISA", matches
        // PaymentSystem.VISA.name and checks rbVisa; any other non-null value checks rbMastercard.
        paymentSystem ?: return
        when {
            paymentSystem.uppercase(Locale.getDefault()) == PaymentSystem.VISA.name ->
                findViewById<RadioButton>(R.id.rbVisa).isChecked = true
            else -> findViewById<RadioButton>(R.id.rbMastercard).isChecked = true
        }
    }

    //region Common view events

    override fun showError(message: String, retry: Action?, exit: Action?,
                           additionalActions: List<Action>) {
        // Clearing the other panels first leaves the error panel as the only overlay on screen.
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById<FrameLayout>(R.id.errorPanel), message, retry, exit,
            specialActions = additionalActions)
    }

    override fun showErrorDialog(message: String, retry: String?) {
        showMessageDialog(message, retry)
    }

    override fun showDataPanel() {
        // beginDelayedTransition fades in the visibility changes made right after it; here that
        // just removes the overlays so the form shows.
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
    }

    override fun showProgress() {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        findViewById<View>(R.id.topProgressPanel).show()
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        // The success panel's button leaves with RESULT_OK, and dataList supplies the detail rows
        // shown under the heading.
        SuccessPanelHelper.showSuccess(findViewById<NestedScrollView>(R.id.successPanel),
            "Завершено",
            "Виртульная карта выпущена",
            Action("Вернуться в банк", action = { exit(Activity.RESULT_OK) }),
            null, dataList, layoutInflater, 2131558957, false)
    }

    //endregion

    override fun clearErrors() {
    }

    override fun showNoSourceBankProducts() {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        MessagePanelHelper.showMessage(findViewById<FrameLayout>(R.id.messagePanel), "Невозможно выполнить операцию",
            getString(2131886413), null,
            Action("Закрыть", action = { presenter.exitView() }))
    }

    override fun showSourceBankProducts(sourceBankProducts: List<BankProductInfo>, current: BankProductInfo?) {
        // The selector gets the fragment manager and dialogContainer to host its picker, plus the
        // list and the current product.
        findViewById<BankProductSelector>(R.id.sourceProductSelector).setBankProducts(supportFragmentManager,
                R.id.dialogContainer, sourceBankProducts, current)
    }

    override fun showDataError(validationResult: ValidationResult) {
        // Only errors filed under the "AMOUNT" key go to the amount field, and only the first one
        // is shown.
        val amountErrors = validationResult.controlMessages["AMOUNT"]
        if (amountErrors != null) showAmountError(amountErrors[0])
        // Of the errors not tied to a field, only the first is shown, as a dialog.
        if (validationResult.noControlKeyErrorMessages.isNotEmpty()) {
            showErrorDialog(validationResult.noControlKeyErrorMessages[0])
        }
    }

    override fun showAmountError(message: String?) {
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showLayoutError(message)
    }

    /**
     * The fee methods below only delegate to feePanelHelper, which owns the fee panel's views.
     */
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
}
