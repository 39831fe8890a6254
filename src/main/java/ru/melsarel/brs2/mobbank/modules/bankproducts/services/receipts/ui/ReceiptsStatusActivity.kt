/*
 * Screen that switches a receipts service on or off, driven by ReceiptsStatusPresenter through
 * ReceiptsStatusView callbacks. The direction comes from the "turnON" extra read in onCreate. The
 * presenter is injected on the first onResume that finds a bank user component, so lifecycle and
 * navigation methods check ::presenter.isInitialized first. Turning on opens an agreement web
 * screen with request code 200 and continues in onActivityResult; turning off confirms at once.
 * Progress, error and success panels are shown one at a time through hideAll.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity

class ReceiptsStatusActivity : BaseActivity(), ReceiptsStatusView {

    /**
     * Ensures injection and onViewCreate happen once per activity instance, even though onResume
     * repeats.
     */
    private var isInitialized = false
    private var nspkAgreementUrl: String? = null

    @Inject
    lateinit var presenter: ReceiptsStatusPresenter

    override fun isLoginRequired(): Boolean = loginRequired
    /**
     * Both supertypes supply these methods, so Kotlin requires an explicit choice; the interface's
     * default implementation is used.
     */
    override fun showPleaseWaitMessage() = super<ReceiptsStatusView>.showPleaseWaitMessage()
    override fun showValidationErrors(validationResult: ValidationResult) = super<ReceiptsStatusView>.showValidationErrors(validationResult)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipts)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Чеки из магазинов"
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_toolbar_back)
        // A missing extra defaults to true, so the screen turns the service on unless told
        // otherwise.
        flagTurnOn = intent.getBooleanExtra("turnON", true)
        // May be null; showDataPanel falls back to a built-in address when this is null or blank.
        nspkAgreementUrl = intent.getStringExtra("nspkAgreementUrl")
    }

    private var loginRequired = true
    private var flagTurnOn = true

    public override fun onResume() {
        super.onResume()
        // Nothing is set up when the base activity reports a resume error or is exiting.
        if (!hasResumeError && !isExiting) {
            val component = bankUserComponent
            // Without a component the presenter stays unassigned, and back and up simply exit.
            if (component != null) {
                if (!isInitialized) {
                    isInitialized = true
                    component.plusBankProductsActivityComponent().inject(this)
                    presenter.onViewCreate(this)
                }
                // isInitialized is set before injection, so this separate check keeps onResume off
                // a presenter that was never assigned.
                if (::presenter.isInitialized) {
                    presenter.onResume()
                }
            }
        }
    }

    override fun onPause() {
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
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

    public override fun onBackPressed() {
        // Back is routed through onBack so the presenter decides what happens; without a presenter
        // the activity exits.
        onBack()
    }

    override fun onBack() {
        if (::presenter.isInitialized) presenter.onBack() else exit()
    }

    override fun onUp() {
        if (::presenter.isInitialized) presenter.onUp() else exit()
    }

    override val flagState: Boolean get() = flagTurnOn

    /**
     * Each show method calls this first, so at most one of the three panels is visible.
     */
    fun hideAll() {
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<NestedScrollView>(R.id.successPanel).gone()
    }

    override fun showProgress() {
        hideAll()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    /**
     * Отображение окна подтверждения для включения.
     */
    override fun showDataPanel() {
        hideAll()
        // When turning on, the result of the agreement screen arrives in onActivityResult under
        // request code 200.
        if (flagTurnOn) {
            WebViewAgreementV2Activity.show(
                this, 200, "Соглашение", nspkAgreementUrl?.ifBlank { null } ?: "https://bank.example/upload/doc/check-nspk.pdf"
            )
        } else {
            // Turning off skips the agreement. If the presenter was never injected, the exception
            // is swallowed and all panels stay hidden.
            try {
                presenter.onConfirmed()
            } catch (e: UninitializedPropertyAccessException) {
            }
        }
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // The button closes the screen with RESULT_OK for the caller.
        val action = Action("Вернуться в банк") { exit(RESULT_OK) }
        // The transition starts before the panels change, so the swap fades.
        TransitionManager.beginDelayedTransition(findViewById(R.id.root), Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(findViewById<NestedScrollView>(R.id.successPanel),
            "Завершено",
            if (flagTurnOn) "Услуга успешно подключена" else "Услуга успешно отключена",
            action,
            null,
            dataList,
            layoutInflater,
            2131558957,
            false,
        )
    }

    /**
     * Does nothing; errors appear only through showError and showErrorDialog.
     */
    override fun clearErrors() {
    }

    override fun showError(message: String, primaryAction: Action?, secondaryAction: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(findViewById(R.id.root), Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById<FrameLayout>(R.id.errorPanel), message, primaryAction, secondaryAction, false, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, duration: String?) {
        showMessageDialog(message, duration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 200 matches the agreement screen started in showDataPanel. Any non-OK
        // result, such as the user backing out, exits without confirming. Other request codes go
        // to the base class.
        if (requestCode == 200) {
            if (resultCode != RESULT_OK) {
                exit()
            } else {
                try {
                    presenter.onConfirmed()
                } catch (e: UninitializedPropertyAccessException) {
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object
}
