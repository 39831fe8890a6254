/*
 * Screen for disabling incoming fast payments. It opens on a progress panel and injects its
 * presenter lazily on the first resume. It then shows whichever panel the presenter asks for:
 * confirmation, error, success or progress. Most show calls first hide every panel, so only one
 * panel stays visible. Lifecycle and navigation calls reach the presenter only once it exists.
 * One-time codes from the OTP event handler are forwarded to the confirmation view.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

class QPSDisableActivity : BaseActivity(), QPSDisableView {
    /**
     * Backs isLoginRequired(). It stays true because nothing in this class changes it.
     */
    private var isLoginRequired = true
    override fun isLoginRequired(): Boolean = isLoginRequired

    /**
     * Set inside onResume, not onCreate. Every later use checks isInitialized first.
     */
    @Inject
    lateinit var presenter: QPSDisablePresenter

    companion object {
        /**
         * Launches through the IntentStarter with reqCode, so the caller can receive this screen's
         * result.
         */
        fun start(context: IntentStarter, reqCode: Int, args: Bundle?) {
            context.start(context.createIntent(QPSDisableActivity::class.java), reqCode, args)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.transfer_to_disable_layout_activity)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        supportActionBar?.title = "Отключение карты"
        // Only the progress panel stays visible until the presenter decides what to show.
        hideAll()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing once a resume error has been recorded or the screen is closing. This keeps
        // injection and presenter calls off an activity that is going away.
        if (hasResumeError || isExiting) return
        val bankUserComponent = brsApplication.bankUserComponent
        // Without a bank user component the QPS graph cannot be built, so the screen closes
        // instead.
        if (bankUserComponent == null) {
            exit()
            return
        }
        // Injection and onViewCreate run only on the first resume. Later resumes reuse the same
        // presenter and only forward onResume.
        if (!this::presenter.isInitialized) {
            brsApplication
                .getQPSComponent(bankUserComponent)
                .plusQPSActivityComponent()
                .inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        // Pause can happen before any resume has injected the presenter, hence the guard. The
        // presenter is told before super runs.
        if (this::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // The same guard applies here: a screen closed before its first resume has no presenter to
        // detach.
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The hardware back button takes the same presenter-aware path as the toolbar arrow.
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow is routed to onUp and reported as handled. Other items fall
        // through to the base class.
        return if (item.itemId == android.R.id.home) {
            onUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Before injection there is no presenter, so back and up just close the screen.
     */
    override fun onBack() {
        if (this::presenter.isInitialized) presenter.onBack() else exit()
    }

    override fun onUp() {
        if (this::presenter.isInitialized) presenter.onUp() else exit()
    }

    override fun confirm(
        prepareResult: BankOperationResult,
        params: ConfirmOperationParams,
        confirmationListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener
    ) {
        // All panels are cleared first, so the confirmation view is the only thing shown for the
        // prepared operation.
        hideAll()
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView).showData(
            prepareResult,
            params,
            confirmationListener,
            confirmCodeRequestListener
        )
    }

    override fun showRequestConfirmationCodeError() {
        // Reports a failed code request inside the confirmation view without switching panels.
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView).onConfirmationCodeRequestError(
            "Ошибка при запросе кода подтверждения"
        )
    }

    /**
     * Runs on the main thread. A null code becomes an empty string, so the view always receives a
     * non-null value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        this.findViewById<OperationConfirmationView>(R.id.operationConfirmationView).onOtpCodeReceived(
            event.data ?: ""
        )
    }

    /**
     * Hides the confirmation view, error, success and progress panels together.
     */
    fun hideAll() {
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<NestedScrollView>(R.id.successPanel).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
    }

    /**
     * Showing data here means only hiding every panel; nothing else is made visible.
     */
    override fun showDataPanel() {
        hideAll()
    }

    /**
     * Has no effect on this screen.
     */
    override fun clearErrors() {
    }

    override fun showProgress() {
        hideAll()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        hideAll()
        // The return action calls exit(Activity.RESULT_OK) after the disabling operation completes.
        SuccessPanelHelper.showSuccess(
            findViewById<NestedScrollView>(R.id.successPanel),
            "Завершено",
            "Внимание! Переводы через \"Систему быстрых платежей\" по номеру телефона от клиентов других Банков отключены",
            Action("Вернуться в банк") { exit(Activity.RESULT_OK) },
            detailItems = dataList,
            layoutInflater = LayoutInflater.from(this)
        )
    }

    override fun showError(
        errorMessage: String,
        retryAction: Action?,
        cancelAction: Action?,
        specialActions: List<Action>
    ) {
        hideAll()
        // The error frame gets the message plus the optional retry and cancel actions. The final
        // false is passed to ErrorsHelper as is.
        ErrorsHelper.showErrorPanel(
            findViewById<FrameLayout>(R.id.errorPanel),
            errorMessage,
            retryAction,
            cancelAction,
            false
        )
    }

    override fun showErrorDialog(errorMessage: String, title: String?) {
        // Panels are cleared before the modal dialog opens, so nothing remains visible behind it.
        hideAll()
        showMessageDialog(errorMessage, title)
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        // The qualifier selects QPSDisableView's default implementation as the one used.
        super<QPSDisableView>.showValidationErrors(validationResult)
    }

    override fun showPleaseWaitMessage() {
        // Likewise delegates to the QPSDisableView default implementation.
        super<QPSDisableView>.showPleaseWaitMessage()
    }
}
