/*
 * Runs the QR payment screen as a passive view, with every decision left to an injected presenter.
 * On the first resume that finds a user component, it injects itself, calls presenter.onViewCreate
 * and wires the confirm button. After that the presenter drives the screen through the QPSPayView
 * methods, which toggle the menu items and expose the layout's views. Back, up, confirm, OTP
 * events and the result of the join flow are all forwarded to the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import kotlinx.android.synthetic.main.activity_qps_pay.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper
import javax.inject.Inject

/**
 * Because loginRequired has a default, Kotlin also generates a no-argument constructor, which is
 * the one Android uses, so loginRequired is true in that case.
 */
class QPSPayActivity(private val loginRequired: Boolean = true) : BaseActivity(), QPSPayView {

    @Inject
    lateinit var presenter: QPSPayPresenter
    private var confirmMenuItem: MenuItem? = null
    private var shareMenuItem : MenuItem? = null

    companion object {
        private const val NAVIGATION_VIEW_REQUEST_CODE = 100
    }

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qps_pay)

        // When the feature flag is off, the screen closes at once and the toolbar setup is
        // skipped.
        if (!AppBuildConfig.FEATURE_MP1841_QPS_QR.isActive) {
            finish()
            return
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        supportActionBar?.title = "Оплата покупки"

        // The screen starts with the progress panel visible and the data panel hidden, and the
        // presenter swaps them through the panel accessors below.
        gone(dataPanel)
        show(operationProgressPanel)
    }

    override fun onResume() {
        super.onResume()
        // If hasResumeError or isExiting is set, the rest of resume is skipped.
        if (hasResumeError || isExiting) {
            return
        }

        // The property is copied into a local so the null check can smart-cast it.
        val bankUserComponent = bankUserComponent
        if (bankUserComponent == null) {
            finish()
            return
        }
        // Injection runs only on the first resume that reaches this point, so later resumes do not
        // create a second presenter or attach the click listener again.
        if (!::presenter.isInitialized) {
            val component = bankUserComponent.plusQPSQRComponent()
            component.inject(this)
            presenter.onViewCreate(this)

            confirmButton.onClick {
                presenter.onConfirmed()
            }
        }
    }

    /**
     * onViewDestroy is called only when injection happened, but ObjectStorage is cleared every
     * time.
     */
    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        ObjectStorage.clear()
        super.onDestroy()
    }

    /**
     * Both items start hidden and are kept in fields; the presenter reveals them later through
     * showConfirmMenuItem and showShareMenuItem.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val confirmItem = menu.add("Перевести")
        confirmItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        confirmItem.icon = VectorDrawableCompat.create(resources, R.drawable.ic_done_white_24dp, null)
        confirmItem.setOnMenuItemClickListener {
            presenter.onConfirmed()
            true
        }
        confirmItem.isVisible = false
        this.confirmMenuItem = confirmItem

        val shareItem =  menu.add(R.string.share_operation_document_share_button_label)
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        shareItem.icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_white_24dp, null)
        shareItem.isVisible = false

        this.shareMenuItem = shareItem
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The menu item fields stay null until the menu is created, so calls made before that change
     * nothing.
     */
    override fun showConfirmMenuItem() {
        confirmMenuItem?.isVisible = true
    }

    override fun hideConfirmMenuItem() {
        confirmMenuItem?.isVisible = false
    }

    /**
     * The params are captured in the click listener, and a later call replaces the listener with
     * new params.
     */
    override fun showShareMenuItem(shareOperationResultParams: ShareOperationResultParams) {
        shareMenuItem?.let {
            it.isVisible = true
            it.setOnMenuItemClickListener {
                shareResultDocument(shareOperationResultParams)
                true
            }
        }
    }

    /**
     * super.onBackPressed is not called, so the screen closes only if the presenter decides to
     * close it.
     */
    override fun onBackPressed() {
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The intent is ignored, and a successful exit always goes to the home screen.
     */
    override fun exitSuccess(intent: Intent?) {
        PrivateHome.showMyBankByContext(this)
    }

    /**
     * Android can deliver a result before onResume has injected the presenter; the caught
     * exception then just skips the reload. Any result other than RESULT_OK cancels the whole
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            NAVIGATION_VIEW_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Обновить экран после оформления заявки
                    try {
                        presenter.reload()
                    } catch (e: UninitializedPropertyAccessException) {}
                } else {
                    exitCanceled()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The join screen is started with NAVIGATION_VIEW_REQUEST_CODE, so its result comes back
     * through onActivityResult above.
     */
    override fun joinQPS(bankProductId: String?) {
        // В случае, если доступ в СБП еще не был оформлен у пользователя, то отправляем его оформлять
        QPSJoinActivity.start(this, NAVIGATION_VIEW_REQUEST_CODE, null, bankProductId)
    }


    /**
     * Reads the "paymentData" extra and returns null when it is absent.
     */
    override fun getTemplateDataKey(): String? {
        return intent.getStringExtra("paymentData")
    }

    /**
     * These accessors give the presenter the synthetic views from activity_qps_pay.
     */
    override fun rootView(): ViewGroup {
        return root
    }

    override fun progressPanelView(): View {
        return operationProgressPanel
    }

    override fun errorPanelView(): View {
        return errorPanel
    }

    override fun successPanelView(): View {
        return successPanel
    }

    override fun confirmationView(): OperationConfirmationView {
        return operationConfirmationView
    }

    override fun dataPanelView(): NestedScrollView {
        return dataPanel
    }

    override fun amountEnterPanelView(): AmountEnterPanel {
        return amountEnterPanel
    }

    override fun bankProductSelector(): BankProductSelector {
        return sourceBankProductSelector
    }

    override fun shopNameTitleView(): TextView {
        return shopNameTitle
    }

    override fun shopNameValueView(): TextView {
        return shopNameValue
    }

    /**
     * Inside this function the name refers to the Activity property, not to this function, so
     * there is no recursion.
     */
    override fun supportFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    /**
     * EventBus delivers the event on the main thread, and missing OTP data is passed on as an
     * empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        operationConfirmationView.onOtpCodeReceived(event.data ?: "")
    }

    /**
     * A new helper is built on each share, using this activity and the application's temp data
     * directory.
     */
    private fun shareResultDocument(params: ShareOperationResultParams) {
        val sharer = ShareOperationInfoHelper(
                context = this,
                dataDir = brsApplication.tempDataDir
        )
        sharer.share(params)
    }
}
