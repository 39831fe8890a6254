/*
 * Shows the sign requests that are still waiting for signature and lets each one be opened for
 * signing. The presenter is injected on the first onResume from the bank user component, so the
 * other paths that touch it either check that it is initialized or catch the
 * uninitialized-property exception. The presenter drives the screen through showProgress,
 * showError and showData, and each of these hides every panel before showing its own. Each data
 * load publishes the waiting count to the application's sign-request subject, and a successful
 * signing result reloads the list.
 */
package ru.melsarel.brs2.mobbank.modules.documents.requests

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.activity_sign_requests_list.*

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListFragmentV2
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.documents.requests.signarure.SignRequestActivity
import ru.melsarel.brs2.mobbank.modules.documents.server.SignRequest
import ru.melsarel.brs2.mobbank.modules.documents.server.SignRequestStatus

/**
 * Because the parameter has a default, Kotlin also generates a no-argument constructor, so an
 * activity created that way requires login.
 */
class SignRequestsListActivity(private val loginRequired: Boolean = true) : BaseActivity(),
    SignRequestsListView {

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_requests_list)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Документы"

        swipe.setColorSchemeColors(ContextCompat.getColor(context(), R.color.colorPrimary))
        swipe.setOnRefreshListener { reloadData() }

        // When the sign-requests feature flag is off, the screen exits cancelled right after its
        // views are set up.
        if (!AppBuildConfig.MP3241_FEATURE_SIGN_REQUESTS.isActive) {
            exitCanceled()
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips presenter work once an earlier resume has failed or the activity is already
        // closing.
        if (hasResumeError || isExiting) {
            return
        }
        val component = bankUserComponent
        // Without a bank user component there is no graph to inject the presenter from, so the
        // screen closes cancelled.
        if (component == null) {
            exitCanceled()
            return
        }
        // Injection and onViewCreate happen once per activity instance; later resumes only forward
        // onResume.
        if (!this::presenter.isInitialized) {
            component.getDocumentsComponent().inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (this::presenter.isInitialized) {
            presenter.onPause()
        }
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy(false)
        }
        super.onDestroy()
    }

    @Inject
    lateinit var presenter: SignRequestsListPresenter


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onUp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onBack() {
        // Before injection there is no presenter to decide on navigation, so back and up simply
        // close the screen cancelled.
        if (this::presenter.isInitialized) {
            presenter.onBack()
        } else {
            exitCanceled()
        }
    }

    override fun onUp() {
        if (this::presenter.isInitialized) {
            presenter.onUp()
        } else {
            exitCanceled()
        }
    }

    /**
     * Resets every panel and stops the swipe spinner, so each show method starts from exactly one
     * visible state.
     */
    private fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
        dataPanel.gone()
        swipe.isRefreshing = false
    }

    override fun showError(error: String, firstActionText: Action?, secondActionText: Action?) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, error, firstActionText, secondActionText)
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showData(data: List<SignRequest>) {
        hideAll()
        dataPanel.show()

        // An empty list and a list with no WAITING requests both show the empty message; the
        // subject receives 0 in the first case and the waiting count in the second.
        if (data.isEmpty()) {
            brsApplication.signRequestsSubject.onNext(0)
            titleSignRequests.gone()
            panelSignRequests.gone()
            emptyMessage.show()
        } else {
            // For example, five requests with two of them WAITING publish 2 and produce two rows.
            val filter = data.filter { it.status === SignRequestStatus.WAITING }
            brsApplication.signRequestsSubject.onNext(filter.size)
            if (filter.isEmpty()) {
                emptyMessage.show()
                titleSignRequests.gone()
                panelSignRequests.gone()
            } else {
                emptyMessage.gone()
                titleSignRequests.show()
                panelSignRequests.show()
                // Rows from the previous load are cleared first, so a refresh does not duplicate
                // them.
                panelSignRequests.removeAllViews()

                val items = ItemViewListHelper(layoutInflater, panelSignRequests, R.layout.item_detail)

                // Each row shows the caption, or a fallback title when it is null, plus the
                // registration number and the formatted creation date; tapping the row opens the
                // signing screen.
                filter.forEach { item ->
                    items.addView(
                        DetailItem(
                            title = item.caption ?: "Заявление на подпись",
                            value = item.regNumber + " от " + DateUtils.formatDateSimple(item.created),
                            action = { signRequest(item) }
                        )
                    )
                }
            }
        }
    }

    private fun reloadData() {
        // A refresh can arrive before the presenter is injected; the exception is swallowed, so
        // such a reload is ignored.
        try {
            presenter.reloadData()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    private fun signRequest(item: SignRequest) {
        // Request code 100 is matched in onActivityResult to recognise that signing has finished.
        SignRequestActivity.start(this, 100, item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the signing screen reloads this list and marks the bank products
        // list to reload on its next resume; every other result goes to the base class.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            BankProductsListFragmentV2.isReloadOnResumeRequested = true
            reloadData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        var counterNeedsUpdating = false

        /**
         * Opens this screen through the caller's IntentStarter with the given request code and an
         * optional arguments bundle.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, args: Bundle?) {
            intentStarter.start(SignRequestsListActivity::class.java, requestCode, args)
        }
    }

}
