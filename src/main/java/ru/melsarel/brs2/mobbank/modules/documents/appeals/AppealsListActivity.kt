/*
 * Shows the signed-in user's list of appeals and opens a detail screen for each one. The presenter
 * is injected on the first resume that finds a user component. From then on it drives the screen
 * through showProgress, showData and showError, and each of these first calls hideAll so that only
 * one panel is visible. Swipe-to-refresh and a successful result from the detail screen both go
 * through reloadData. showData also resets the stored unseen state, records every listed appeal as
 * seen and emits 0 on the application's appeals subject.
 */
package ru.melsarel.brs2.mobbank.modules.documents.appeals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.MaterialToolbar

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
import ru.melsarel.brs2.mobbank.modules.documents.server.Appeal
import ru.melsarel.brs2.mobbank.modules.documents.server.AppealStatus

/**
 * The JvmOverloads no-argument constructor is the one used when the system creates the activity,
 * so loginRequired is true unless the class is built directly with false.
 */
class AppealsListActivity @JvmOverloads constructor(
    private val loginRequired: Boolean = true
): BaseActivity(), AppealsListView {

    companion object {
        fun start(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) =
            intentStarter.start(AppealsListActivity::class.java, requestCode, bundle)
    }

    /**
     * Filled by the documents component injection in onResume. Every other use either checks
     * isInitialized or catches the uninitialized error, because lifecycle, back and refresh events
     * can arrive before injection.
     */
    lateinit var presenter: AppealsListPresenter

    /**
     * Holds a copy of the list last passed to showData; it is cleared and refilled on each call.
     */
    private val appeals = ArrayList<Appeal>()

    override fun isLoginRequired() = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_base_list_menubar)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Обращения"

        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeColors(ContextCompat.getColor(context(), R.color.colorNormalText))
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            reloadData()
        }

        // When the appeals feature is inactive, the screen closes as canceled right after its
        // views are set up, before any presenter is created.
        val appealsEnabled = AppBuildConfig.FEATURE_MP3419_APPEALS.isActive

        if (!appealsEnabled) {
            exitCanceled()
            return
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError || isExiting) return
        val bankUserComponent = bankUserComponent
        // Without a user component there is nothing to inject from, so the screen closes as
        // canceled.
        if (bankUserComponent == null) {
            exitCanceled()
            return
        }
        // Injection and onViewCreate run only once. Later resumes reuse the same presenter, whose
        // onResume decides whether to load.
        if (!::presenter.isInitialized) {
            bankUserComponent.getDocumentsComponent().inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
    }

    /**
     * The presenter is released with false before the base class tears down.
     */
    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy(false)
        }
        super.onDestroy()
    }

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

    /**
     * Back and Up defer to the presenter once it exists; before injection they close the screen as
     * canceled.
     */
    override fun onBack() {
        if (::presenter.isInitialized) {
            presenter.onBack()
        } else {
            exitCanceled()
        }
    }

    override fun onUp() {
        if (::presenter.isInitialized) {
            presenter.onUp()
        } else {
            exitCanceled()
        }
    }

    /**
     * Request code 100 is the one showAppeal uses, so an OK result from the appeal screen
     * refreshes this list. It also flags the bank products list to reload when it next resumes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Экран обращения вернул успешный результат - перезагрузить список
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            BankProductsListFragmentV2.isReloadOnResumeRequested = true
            reloadData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Hides the error, progress and data panels and stops the swipe spinner, so each show method
     * starts from a blank state and the refresh indicator is cleared on every result.
     */
    private fun hideAll() {
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<LinearLayout>(R.id.dataPanel).gone()
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
    }

    override fun showError(message: String, exitAction: Action?, retryAction: Action?) {
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById<FrameLayout>(R.id.errorPanel), message, exitAction, retryAction)
    }

    override fun showProgress() {
        hideAll()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun showData(list: List<Appeal>) {
        hideAll()
        findViewById<LinearLayout>(R.id.dataPanel).show()

        appeals.clear()
        appeals.addAll(list)

        //сбрасываем просмотренные обращения и счётчик непросмотренных
        val paramsStorage = bankUserComponent?.currentUserParamsStorage()
        // Seen state is reset before the loop so that only appeals in this list end up recorded,
        // and the unseen counter drops to zero.
        paramsStorage?.let { storage ->
            storage.userParams.appealsSeenByUser.clear()
            storage.userParams.appealsUnseenCount = 0
        }

        if (list.isEmpty()) {
            findViewById<LinearLayout>(R.id.panelAppeals).gone()
            findViewById<TextView>(R.id.emptyMessage).show()
        } else {
            findViewById<TextView>(R.id.emptyMessage).gone()
            findViewById<LinearLayout>(R.id.panelAppeals).show()
            // Rows from a previous call are removed so that a reload replaces the list instead of
            // appending to it.
            findViewById<LinearLayout>(R.id.panelAppeals).removeAllViews()

            val viewListHelper = ItemViewListHelper(layoutInflater, findViewById<LinearLayout>(R.id.panelAppeals), R.layout.item_simple_detail)

            for(appeal in list) {
                // Each appeal's status name is stored under its registration number. The storage
                // is written once, after the loop.
                bankUserComponent?.currentUserParamsStorage()?.let { storage ->
                    storage.userParams.appealsSeenByUser[appeal.regNumber ?: ""] = appeal.status.name
                }

                // Формируем текст для второй строки
                val secondLine = SpannableStringBuilder()
                // The second line is the theme plus a line break, if the theme is not blank,
                // followed by date and status. With both present it reads "date, status"; with
                // only one, that one stands alone; with neither, nothing follows the theme.
                if(!appeal.theme.isNullOrBlank()) {
                    secondLine.append(appeal.theme ?: "")
                    secondLine.append(System.lineSeparator())
                }
                val statusTxt = with(appeal.statusText) { if(this == null) "" else this }
                val dateStr = DateUtils.formatDateSimple(appeal.saveDate)

                if(dateStr.isNotBlank() && statusTxt.isNotBlank()) {
                    secondLine.append(dateStr)
                    secondLine.append(", ")
                    val startPos = secondLine.length
                    secondLine.append(statusTxt)
                    val color = getStatusTextColor(appeal.status)
                    // The span starts after the comma and covers only the status text, which is
                    // coloured by getStatusTextColor, for example red for ON_REVIEW.
                    secondLine.setSpan(ForegroundColorSpan(color), startPos, secondLine.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else if(dateStr.isBlank() && statusTxt.isNotBlank()) {
                    val startPos = secondLine.length
                    secondLine.append(statusTxt)
                    val color = getStatusTextColor(appeal.status)
                    secondLine.setSpan(ForegroundColorSpan(color), startPos, secondLine.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else if(dateStr.isNotBlank() && statusTxt.isBlank()) {
                    secondLine.append(dateStr)
                }

                // A row without a registration number gets the generic title, and tapping a row
                // opens that appeal.
                viewListHelper.addView(DetailItem(
                    appeal.regNumber ?: "Обращение",
                    SpannableString.valueOf(secondLine),
                    action = { showAppeal(appeal) }
                ))
            }
        }

        // Persists the reset and the recorded statuses in one save.
        bankUserComponent?.currentUserParamsStorage()?.let { storage ->
            storage.save()
        }
        // Publishes 0 on the application's appeals subject, matching the unseen count that was
        // just reset.
        brsApplication.appealsSubject.onNext(0)
    }

    /**
     * Maps ON_REVIEW to the red colour resource and REVIEWED to green; every other status uses the
     * label colour.
     */
    private fun getStatusTextColor(status: AppealStatus): Int {
        return when(status) {
            AppealStatus.ON_REVIEW -> ContextCompat.getColor(context(), R.color.colorRed)
            AppealStatus.REVIEWED -> ContextCompat.getColor(context(), R.color.colorGreen)
            else -> ContextCompat.getColor(context(), R.color.colorTextLabel)
        }
    }

    /**
     * A refresh before injection would throw on the lateinit presenter. That exception is
     * swallowed, so the swipe does nothing in that case.
     */
    private fun reloadData() {
        try {
            presenter.reloadData()
        } catch (exc: UninitializedPropertyAccessException) {
            // ignore
        }
    }

    /**
     * Opens the detail screen with request code 100, the code onActivityResult checks for.
     */
    internal fun showAppeal(appeal: Appeal) {
        AppealViewActivity.start(appeal, this, 100)
    }
}
