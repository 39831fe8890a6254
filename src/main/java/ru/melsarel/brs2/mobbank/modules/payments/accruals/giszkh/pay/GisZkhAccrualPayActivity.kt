/*
 * Runs the screen for paying a housing-services accrual that arrives in the launching intent,
 * while an injected presenter decides which panel is shown. onCreate sets up the toolbar and shows
 * only the progress panel. The first onResume that has a bank user component injects the presenter
 * and calls onViewCreate; every later resume calls only presenter.onResume. Pause, destroy, back
 * and up go to the presenter only once it is injected. The presenter drives the screen back
 * through this class: panel getters, hideAll, showViewState and the menu-item toggles.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.giszkh_accrual_pay_activity.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualParcelableInfo
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.model.ViewState
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.android.schedulers.AndroidSchedulers

class GisZkhAccrualPayActivity : BaseActivity, GisZkhAccrualPayView {
    private val isLoginRequired: Boolean

    private val logger: Logger = LoggerFactory.accrualsLogger()

    /**
     * Assigned by injection in onResume, so lifecycle and navigation callbacks check isInitialized
     * first, because reading it earlier throws.
     */
    lateinit var presenter: GisZkhAccrualPayPresenter

    /**
     * Kept so the presenter can toggle it later; it stays null until onCreateOptionsMenu runs, so
     * a show or hide before that does nothing.
     */
    private var confirmMenuItem: MenuItem? = null

    private var shareMenuItem: MenuItem? = null

    /**
     * Generates a no-argument constructor, which the framework needs to instantiate the activity;
     * that default requires login.
     */
    @JvmOverloads
    constructor(isLoginRequired: Boolean = true) {
        this.isLoginRequired = isLoginRequired
    }

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.giszkh_accrual_pay_activity)
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Оплата услуг"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // Only the spinner stays visible until the presenter supplies a state.
        hideAll()
        show(progressPanel())
    }

    override fun onResume() {
        super.onResume()
        // Both flags come from the base class; if either is set, no injection happens and the
        // presenter is not resumed.
        if (!hasResumeError && !isExiting) {
            // If there is no bank user component yet, this resume does nothing.
            bankUserComponent?.also {
                // Guards injection so it and onViewCreate run once per activity instance.
                if (!this::presenter.isInitialized) {
                    brsApplication.accrualsComponent(it).inject(this)
                    presenter.onViewCreate(this)
                }
                presenter.onResume()
            }
        }
    }

    override fun onPause() {
        if (this::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (this::presenter.isInitialized) {
            presenter.onBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up goes to presenter.onUp, or is handled like back when there is no presenter yet.
            android.R.id.home -> {
                if (this::presenter.isInitialized) {
                    presenter.onUp()
                } else {
                    onBackPressed()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Starts hidden until showConfirmMenuItem is called; its click reaches onConfirmed just as
        // confirmButton does.
        menu.add("Перевести").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            icon = VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_check,
                    null
            )
            setOnMenuItemClickListener {
                presenter.onConfirmed()
                true
            }
            isVisible = false
            confirmMenuItem = this
        }

        // Stays hidden and has no click listener until showShareMenuItem sets both.
        menu.add(R.string.share).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_more_vert,
                    null
            )
            isVisible = false
            shareMenuItem = this
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The safe cast returns null if the "accrual" extra is missing or has another type.
     */
    override fun getAccrualInfo(): GisZkhAccrualParcelableInfo? =
        intent.getParcelableExtra<Parcelable>("accrual") as? GisZkhAccrualParcelableInfo

    override fun amountEnterPanel(): AmountEnterPanel {
        return amountEnterPanel
    }

    override fun feePanel(): ViewGroup {
        return feePanel
    }

    override fun progressPanel(): View {
        return progressPanel
    }

    override fun errorPanel(): View {
        return errorPanel
    }

    override fun confirmOperationView(): OperationConfirmationView {
        return operationConfirmationView
    }

    override fun successPanel(): View {
        return successPanel
    }

    override fun hideAll() {
        gone(dataPanel)
        gone(errorPanel)
        gone(progressPanel)
        gone(operationConfirmationView)
        gone(successPanel)
    }

    override fun beginDelayedTransition() {
        // The fade animates the visibility changes made inside root right after this call.
        TransitionManager.beginDelayedTransition(root, Fade())
    }

    override fun showEnterDataView() {
        beginDelayedTransition()
        hideAll()
        show(dataPanel)
        // Resets the scroll so the form opens at its top.
        dataPanel.scrollTo(0, 0)
    }

    override fun showViewState(viewState: ViewState) {
        val accrual = viewState.accrual
        val contractor = viewState.contractor
        val iconParams = IconImageHelper.Params(contractor.logo, R.drawable.ic_company_building)
        iconImageHelper.showIcon(requestManager, contractorImagePanel, iconParams)

        contractorName.text = accrual.name

        elsValue.text = accrual.documentNumber
        paymentPeriod.text = accrual.formattedPeriod
        recipientInn.text = accrual.inn
        address.text = accrual.address

        sourceProductSelector.apply {
            setHeader("Со счёта")
            // Debounce passes on only the last selection after 300 ms without a new one, and
            // observeOn brings it back to the main thread, because debounce emits on a background
            // scheduler.
            selectedObservable
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { presenter.onSourceSelected(it) }
            setBankProducts(supportFragmentManager, R.id.sourceProductSelector, viewState.bankProducts, viewState.source)
        }

        amountEnterPanel.apply {
            setAmountValue(accrual.amountValue)
            showOperationLimits(viewState.operationLimitsData)
        }
        // The amount is fixed to the accrual's value and cannot be edited.
        amountEnterPanel.disableEdit()
        confirmButton.onClick {
            // The button is unclickable only while the synchronous onConfirmed call runs.
            confirmButton.isClickable = false
            presenter.onConfirmed()
            confirmButton.isClickable = true
        }

        transferTimeInfo.setText(R.string.up_to_24_hours)

        showEnterDataView()
    }

    override fun showConfirmMenuItem() {
        confirmMenuItem?.isVisible = true
    }

    override fun hideConfirmMenuItem() {
        confirmMenuItem?.isVisible = false
    }

    override fun showShareMenuItem(shareOperationResultParams: ShareOperationResultParams) {
        shareMenuItem?.apply {
            isVisible = true
            // Replacing the listener on each call means sharing always uses the latest params.
            setOnMenuItemClickListener {
                shareResultDocument(shareOperationResultParams)
                true
            }
        }
    }

    private fun shareResultDocument(params: ShareOperationResultParams) {
        // The helper gets the application's temp data directory to work with.
        ShareOperationInfoHelper(this, brsApplication.tempDataDir)
                .share(params = params)
    }

    companion object {

        /**
         * Stores the accrual under "accrual", the same key that getAccrualInfo reads, so the two
         * must stay the same.
         */
        fun start(
                intentStarter: IntentStarter,
                requestCode: Int,
                options: Bundle?,
                accrualInfo: GisZkhAccrualParcelableInfo
        ) {
            val intent = with(intentStarter) {
                createIntent(GisZkhAccrualPayActivity::class.java)
            }.apply {
                putExtra("accrual", accrualInfo)
            }
            intentStarter.start(intent, requestCode, options)
        }

    }

}
