/*
 * Shows one recurring operation in two tabs, a description and a history, and starts its
 * cancellation. The screen opens on a progress panel and injects the presenter in onResume only
 * once a user component exists. The presenter receives the operation or its id from the intent
 * extras and returns view data through showData. showData stores that data and builds the pager,
 * and cancelOperation then uses the stored data to open the cancel flow. An OK result from that
 * flow closes this screen. The error, progress and data panels never show together, because each
 * show method calls hideAll first.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_activity_menu_pager.*
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.RecurringPaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.fragments.OperationDetailFragment
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.fragments.OperationDetailFragmentData
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.fragments.OperationTransactionsFragment
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.model.IBRecurringOperationViewData

/**
 * On the JVM, a constructor whose parameters all have defaults also gets a no-argument form, so
 * instances the system creates always require login.
 */
class IBRecurringOperationDetailActivity(
    private val loginRequired: Boolean = true
) : BaseActivity(),
    IBRecurringOperationDetailHostActivity, IBRecurringOperationDetailView {

    override fun isLoginRequired() = loginRequired


    @Inject
    internal lateinit var presenter: IBRecurringOperationDetailPresenter

    private val logger: Logger = LoggerFactory.recurringOperationsLogger()

    /**
     * Stays null until the presenter calls showData; until then cancelOperation does nothing.
     */
    private var data: IBRecurringOperationViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_activity_menu_pager)

        val operation = this.operation
        // The title comes from the parcelled operation, else from the title extra of the id-based
        // show overload, else a fixed fallback; showData replaces it later.
        val title = operation?.title ?: intent.getStringExtra(ARG_OPERATION_TITLE) ?: "Платёж"
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The screen starts in the loading state and stays there until the presenter reports data
        // or an error.
        hideAll()
        show(progressPanel)
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError || isExiting) return
        // With no user component the presenter cannot be built, so the screen exits as canceled
        // and is never injected.
        val userComponent = bankUserComponent ?: run {
            exitCanceled()
            return
        }
        // onResume runs on every return to the foreground, so this check makes injection and
        // onViewCreate happen once, while presenter.onResume runs each time.
        if (!::presenter.isInitialized) {
            brsApplication
                .recurringPaymentsComponent(userComponent)
                .plusRecurringPaymentsActivityComponent()
                .inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onDestroy() {
        // The presenter may never have been injected, for example after the exitCanceled path, so
        // the teardown call is guarded.
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    /**
     * Back is delegated to the presenter, once injected, which decides how to leave; before
     * injection the default handling applies.
     */
    override fun onBackPressed() {
        if (::presenter.isInitialized) presenter.onBack() else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Before injection, Up falls back to onBackPressed, which then uses the default
                // back handling.
                if (::presenter.isInitialized) presenter.onUp() else onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override val operation: IBRecurringOperation?
        get() = intent.getParcelableExtra<Parcelable>(ARG_OPERATION) as? IBRecurringOperation

    override val operationId: String?
        get() = intent.getStringExtra(ARG_OPERATION_ID)

    override fun showData(data: IBRecurringOperationViewData) {
        logger.d("showData")
        this.data = data
        supportActionBar?.title = data.operation.title
        // Each showData call builds a new adapter from the latest data.
        val pagerAdapter = ViewPagerAdapter(supportFragmentManager, data)
        viewPager.adapter = pagerAdapter
        tabs.setupWithViewPager(viewPager)
        showEnterDataView()
    }

    override fun cancelOperation() {
        logger.d("cancelOperation")
        val operation = this.data?.operation
        val detailItems = this.data?.detailItems
        // The cancel flow is opened only when both parts of the stored data exist; otherwise the
        // call is silently ignored.
        if (operation != null && detailItems != null) {
            RecurringPaymentsFacade.cancel(
                this,
                REQUEST_CODE_CANCEL,
                null,
                operation,
                detailItems
            )
        }
    }

    private fun hideAll() {
        gone(errorPanel)
        gone(progressPanel)
        gone(dataPanel)
        gone(tabs)
    }

    override fun showProgress() {
        // If progress is already showing, the panels are left alone, so the fade is not replayed.
        if (!progressPanel.isVisible()) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            show(progressPanel)
        }
    }

    override fun showError(errorData: ErrorData) {
        TransitionManager.beginDelayedTransition(root, Fade())
        // An error always replaces whatever panel is showing, including the data tabs.
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, errorData)
    }

    override fun showEnterDataView() {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        show(tabs)
        show(dataPanel)
    }

    /**
     * With this behaviour only the fragment of the visible tab is resumed; the other is kept at
     * most started.
     */
    private class ViewPagerAdapter(fragmentManager: FragmentManager, private val data: IBRecurringOperationViewData) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getPageTitle(position: Int): CharSequence? {
            // getCount is 2, so position 0 is the description tab and 1 is the history tab.
            return when (position) {
                0 -> "Описание"
                else -> "История"
            }
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    // The first tab receives the cancel flag and the detail items wrapped in one
                    // parcelable.
                    val fd = OperationDetailFragmentData(this.data.isCancelEnabled, this.data.detailItems)
                    val args = Bundle().apply {
                        putParcelable(ARG_DATA, fd)
                    }
                    OperationDetailFragment().apply { arguments = args }
                }
                else -> {
                    val args = Bundle().apply {
                        // The transactions are copied into an ArrayList because
                        // putParcelableArrayList accepts only that type.
                        putParcelableArrayList(
                            ARG_DATA,
                            ArrayList(this@ViewPagerAdapter.data.transactions)
                        )
                    }
                    OperationTransactionsFragment().apply { arguments = args }
                }
            }
        }
    }

    companion object {

        private const val ARG_OPERATION: String = "operation"

        private const val ARG_OPERATION_ID: String = "operationId"

        private const val ARG_OPERATION_TITLE: String = "operationTitle"

        /**
         * Both tabs store their arguments under this same key, with a different value type for
         * each tab.
         */
        private const val ARG_DATA: String = "aData"

        private const val REQUEST_CODE_CANCEL: Int = 100

        /**
         * Opens the screen with a full operation; the title and the operation are then read from
         * the parcelled extra.
         */
        fun show(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, operation: IBRecurringOperation) {
            val intent = intentStarter.createIntent(IBRecurringOperationDetailActivity::class.java)
            intent.putExtra(ARG_OPERATION, operation)
            intentStarter.start(intent, requestCode, options)
        }

        /**
         * Opens the screen with only an id and a title, so the operation extra is absent and the
         * operation property is null.
         */
        fun show(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, operationId: String, operationTitle: String) {
            val intent = intentStarter.createIntent(IBRecurringOperationDetailActivity::class.java)
            intent.putExtra(ARG_OPERATION_ID, operationId)
            intent.putExtra(ARG_OPERATION_TITLE, operationTitle)
            intentStarter.start(intent, requestCode, options)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CANCEL -> {
                // Only an OK result closes this screen; any other result leaves the user on the
                // details.
                if (resultCode == Activity.RESULT_OK) {
                    exitSuccess()
                }
            }
        }
    }

}
