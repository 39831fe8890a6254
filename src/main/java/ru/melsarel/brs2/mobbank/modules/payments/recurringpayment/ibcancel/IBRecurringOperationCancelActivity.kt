/*
 * Hosts the cancellation of a recurring transfer. The companion show function packs the operation
 * and its description into the intent, and the injected presenter later reads them back through
 * getOperation and getDescription. Injection happens lazily on the first onResume that finds a
 * bank user component, and the presenter receives onViewCreate before its first onResume. The
 * layout switches among progress, error, success and confirmation panels; each switch first hides
 * all of them under a fade transition. Back and Up go to the presenter once it exists.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.transition.Fade
import androidx.transition.TransitionManager
import kotlinx.android.synthetic.main.activity_confirm_object_cancel.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

/**
 * Activity для отмены перевода
 */
class IBRecurringOperationCancelActivity(private val isLoginRequired: Boolean = true) : BaseActivity(), IBRecurringOperationCancelView {
    /**
     * Assigned by the injection in onResume, not in onCreate. Every use checks isInitialized,
     * because onDestroy, back or Up can arrive before injection.
     */
    lateinit var presenter: IBRecurringOperationCancelPresenter
    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    /**
     * Subscribed on the main thread so the view interface's default handling of a received
     * one-time password runs where views can be touched. The qualified super call selects the
     * interface's implementation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) {
        super<IBRecurringOperationCancelView>.onOtpReceived(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_object_cancel)

        this.setSupportActionBar(toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.title = "Отмена перевода"
        this.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // The screen starts on the progress panel until the presenter pushes a state.
        hideAll()
        show(progressPanel)
    }

    override fun onResume() {
        super.onResume()
        // Does nothing when a resume error has been flagged or the activity is already exiting.
        if (hasResumeError || isExiting)
            return

        val bankUserComponent = bankUserComponent
        // Without a user component nothing can be injected, so the screen closes as canceled.
        if (bankUserComponent == null) {
            exitCanceled()
            return
        }

        // Injection and onViewCreate run only on the first successful resume; later resumes reuse
        // the same presenter and only forward onResume.
        if (!::presenter.isInitialized) {
            brsApplication
                    .recurringPaymentsComponent(bankUserComponent)
                    .plusRecurringPaymentsActivityComponent()
                    .inject(this)

            presenter.onViewCreate(this)
        }

        presenter.onResume()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized)
            presenter.onViewDestroy()
        super.onDestroy()
    }

    override fun getOperation(): IBRecurringOperation? {
        // Reads the same key the companion writes. A missing extra, or a Parcelable of another
        // type, yields null through the safe cast.
        return intent.getParcelableExtra<Parcelable>("operation") as? IBRecurringOperation
    }

    override fun getDescription(): MutableList<DetailItemDto>? {
        // Returns null when the extra is absent, for example when the activity was started without
        // going through show.
        return intent.getParcelableArrayListExtra<DetailItemDto>("description")
    }

    /**
     * Back is routed to the presenter rather than finishing directly, once injected; before
     * injection the default handling applies.
     */
    override fun onBackPressed() {
        if (::presenter.isInitialized) presenter.onBack() else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up has its own presenter handler, separate from back. Before injection it falls
                // back to onBackPressed, which then applies the default handling.
                if (::presenter.isInitialized) presenter.onUp() else onBackPressed()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun hideAll() {
        gone(progressPanel)

        gone(errorPanel)

        gone(successPanel)

        gone(operationConfirmationView)
    }

    override fun showProgress() {
        // Repeated calls while progress is already visible do nothing, so the fade does not
        // restart on each call.
        if (progressPanel.visibility != View.VISIBLE) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            show(progressPanel)
        }
    }

    override fun showError(errorData: ErrorData) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()

        ErrorsHelper.showErrorPanel(errorPanel, errorData)
    }

    override fun confirmOperation(bankOperationResult: BankOperationResult, confirmationParams: ConfirmOperationParams, confirmListener: ConfirmOperationResultListener, requestCodeListener: ConfirmCodeRequestListener) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()

        // The listeners are handed straight to the confirmation view; this activity keeps no
        // reference to them.
        operationConfirmationView.showData(bankOperationResult, confirmationParams, confirmListener, requestCodeListener)
    }

    override fun showRequestConfirmationCodeError() {
        operationConfirmationView.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    /**
     * Show cancel operation success result
     */
    override fun showSuccess(params: ShowSuccessParams) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(successPanel, params)
    }

    override fun operationConfirmationView(): OperationConfirmationView =
            findViewById(R.id.operationConfirmationView)

    override fun showEnterDataView() {
    }

    /**
     * Статический класс для вызова активности
     */
    companion object {
        fun show(intentStarter: IntentStarter,
                 requestCode: Int,
                 state: Bundle?,
                 operation: IBRecurringOperation,
                 description: List<DetailItemDto>) {
            // The keys written here must match the ones read in getOperation and getDescription.
            // The list is copied into an ArrayList because putParcelableArrayListExtra requires
            // that type.
            val intent = intentStarter.createIntent(IBRecurringOperationCancelActivity::class.java)
            intent.putExtra("operation", operation)
            intent.putParcelableArrayListExtra("description", ArrayList(description))
            intentStarter.start(intent, requestCode, state)
        }
    }
}
