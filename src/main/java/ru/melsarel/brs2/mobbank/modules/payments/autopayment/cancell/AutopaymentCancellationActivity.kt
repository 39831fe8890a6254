/*
 * A screen for cancelling an autopayment that works as a passive view for its presenter. onCreate
 * only builds the toolbar, while injection and the presenter's onViewCreate wait for the first
 * onResume that finds a bank user component. After that the presenter switches the screen between
 * progress, error and success states through the view methods, and each of them first hides the
 * other panels. Lifecycle, up and back events go to the presenter only once it is injected, and
 * until then the screen falls back to finishing or to default back handling.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

/**
 * The loginRequired constructor flag, true by default, is simply returned from isLoginRequired.
 */
class AutopaymentCancellationActivity(
        private val loginRequired: Boolean = true
) : BaseActivity(), AutopaymentCancellationView {

    override fun isLoginRequired() = loginRequired


    @Inject
    lateinit var presenter: AutopaymentCancelPresenter
    /**
     * Set after the first successful injection, so injection and onViewCreate run once per
     * instance while presenter.onResume runs on every resume.
     */
    private var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autopayment_cancellation)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Автоплатеж"
    }

    override fun onResume() {
        super.onResume()

        // The resume is skipped when BaseActivity reports a resume error or an exit in progress,
        // so no presenter work starts on a screen that is failing or leaving.
        if (hasResumeError || isExiting)
            return

        // Without a bank user component nothing is injected, and the lateinit presenter stays
        // unset for the guards below.
        val component = bankUserComponent ?: return

        if (!isInitialized) {
            component.plusBankProductsActivityComponent().inject(this)
            presenter.onViewCreate(this)
            isInitialized = true
        }

        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is lateinit, so a pause or destroy before the first successful injection
        // would throw without this check.
        if (this::presenter.isInitialized)
            presenter.onPause()

        super.onPause()
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized)
            presenter.onViewDestroy()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up is handled by the presenter once it exists, otherwise the activity just
                // finishes, and the event is consumed either way.
                if (this::presenter.isInitialized)
                    presenter.onUp()
                else
                    finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back is routed to the presenter, so the presenter decides whether and how the screen exits;
     * before the presenter is injected the default back handling runs.
     */
    override fun onBackPressed() {
        if (this::presenter.isInitialized)
            presenter.onBack()
        else
            super.onBackPressed()
    }

    /**
     * Returns null when the launching intent carries no autopaymentId extra.
     */
    override fun getAutopaymentId() = intent.getStringExtra("autopaymentId")

    /**
     * Only the progress, error and data panels are hidden here, and the success panel is not among
     * them.
     */
    private fun hideAll() {
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<LinearLayout>(R.id.dataPanel).gone()
    }

    override fun showProgress() {
        hideAll()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun showError(
            message: String,
            buttonPrimary: Action?,
            buttonSecond: Action?,
            specialActions: List<Action>
    ) {
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById<FrameLayout>(R.id.errorPanel), message, buttonPrimary, buttonSecond,
                false, specialActions = specialActions)
    }

    override fun showSuccess(result: List<DetailItem>) {
        hideAll()
        // The return button calls exit with RESULT_OK, and the detail items from the presenter are
        // rendered under the fixed title and text.
        SuccessPanelHelper.showSuccess(findViewById<NestedScrollView>(R.id.successPanel),
                "Заявление принято",
                "Заявка об отмене автоплатежа успешно принята.",
                Action("Вернуться в банк", action = { exit(Activity.RESULT_OK) }),
                null,
                result,
                layoutInflater,
                2131558957,
                false)
    }
}
