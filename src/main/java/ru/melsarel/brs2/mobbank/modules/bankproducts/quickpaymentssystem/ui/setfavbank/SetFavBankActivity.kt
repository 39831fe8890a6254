/*
 * Runs the screen that sets a favourite bank for the card passed in the "card" extra, and hands
 * the outcome back to the caller as an activity result. The screen shows one of four areas at a
 * time: the progress, error and success panels and the operation confirmation view. Each show
 * method calls hideAll first, then reveals its own area. The presenter is injected on the first
 * resume that finds a bank user component, and until then back and up just finish the activity.
 * Callbacks from the confirmation view and OTP events from EventBus are passed on to the presenter
 * or the view.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.transition.Fade
import androidx.transition.TransitionManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_fav_bank.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-arg constructor,
 * which is the one Android uses, so the framework-created screen always has isLoginRequired =
 * true.
 */
class SetFavBankActivity(private val isLoginRequired: Boolean = true) : BaseActivity(), SetFavBankView {
    // Read as the kotlin-android-extensions plugin did from activity_fav_bank.xml (OperationConfirmationView
    // cannot be named in the layout's stand-in under stubs/).
    private val operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)


    /**
     * Injected in onResume rather than onCreate, so every lifecycle and navigation method checks
     * isInitialized before touching it.
     */
    @Inject
    lateinit var presenter: SetFavBankPresenter

    override fun isLoginRequired(): Boolean = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fav_bank)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_big)
        supportActionBar?.title = "Любимый банк"

        // Starts with only the progress panel showing, because no presenter exists yet to decide
        // the state.
        hideAll()
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // The whole setup is skipped while either base-class flag is set.
        if (!hasResumeError && !isExiting) {
            val bankUserComponent = getBankUserComponent()
            // The QPS component is built from the bank user component, so without one nothing can
            // be injected and the screen closes.
            if (bankUserComponent == null) {
                finish()
                return
            }

            // Injection and onViewCreate run once per activity instance. Later resumes reuse the
            // same presenter and only call onResume.
            if (!::presenter.isInitialized) {
                brsApplication.getQPSComponent(bankUserComponent)
                    .plusQPSActivityComponent()
                    .inject(this)
                presenter.onViewCreate(this)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        // Pause can arrive without injection, for example after finish() in onResume, hence the
        // guard here and in onDestroy.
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

    /**
     * Back is routed to the presenter and then the use case instead of the default finish, so an
     * operation in progress decides how to leave.
     */
    override fun onBackPressed() {
        this.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onUp() {
        if (::presenter.isInitialized) presenter.onUp() else finish()
    }

    override fun onBack() {
        if (::presenter.isInitialized) presenter.onBack() else finish()
    }

    override fun confirmOperation(bankOperationResult: BankOperationResult, confirmationParams: ConfirmOperationParams) {
        // Panels are hidden before the transition begins, so hiding is instant and only the
        // changes showData makes are faded.
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())

        val confirmResultListener = object : ConfirmOperationResultListener {
            override fun onConfirmed(result: ConfirmOperationResult) {
                presenter.onOperationConfirmed(result)
            }
        }

        // Only the confirmation type reaches the presenter. The operation type and transaction id
        // from the view are dropped.
        val codeRequestListener = object : ConfirmCodeRequestListener {
            override fun onConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                presenter.onConfirmationCodeRequested(confirmationType)
            }

            override fun onNewConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                presenter.onNewConfirmationCodeRequested(confirmationType)
            }
        }

        operationConfirmationView.showData(
            bankOperationResult,
            confirmationParams,
            confirmResultListener,
            codeRequestListener
        )
    }

    /**
     * The request error is shown inside the confirmation view, not the error panel, so the user
     * stays on the confirmation step.
     */
    override fun showRequestConfirmationCodeError() {
        operationConfirmationView.onConfirmationCodeRequestError(
            "Ошибка при запросе кода подтверждения"
        )
    }

    /**
     * Reads the extra that start() stores. The safe cast yields null when it is missing or of
     * another type, and the presenter then exits as canceled.
     */
    override fun getSelectedCardInfo() = intent.getParcelableExtra<Parcelable>("card") as? BankProductShortInfo

    override fun exitSuccess() {
        exit(Activity.RESULT_OK)
    }

    override fun exitCanceled() {
        exit(Activity.RESULT_CANCELED)
    }

    override fun showError(
        message: String,
        btAction: Action?,
        ltAction: Action?,
        specialActions: List<Action>
    ) {
        hideAll()
        // The error panel fades in after all other areas are hidden. The error dialog below leaves
        // the current panel in place instead.
        TransitionManager.beginDelayedTransition(root, Fade())
        ErrorsHelper.showErrorPanel(
            errorPanel,
            message,
            btAction,
            ltAction,
            specialActions = specialActions
        )
    }

    override fun showErrorDialog(message: String, btActionName: String?) {
        showMessageDialog(message, btActionName)
    }

    override fun clearErrors() {
        //  do nothing
    }

    override fun showProgress() {
        // Acts only when isNotVisible() reports the progress panel hidden, so repeated calls do
        // not hide other panels again or restart the fade.
        if (!progressPanel.isNotVisible())
            return
        hideAll()

        TransitionManager.beginDelayedTransition(root, Fade())
        progressPanel.show()
    }

    override fun showDataPanel() {
        //do nothing
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // Default texts for the success panel, which ends with a button that returns to the
        // caller.
        showSuccess("Завершено", "Заявление принято", "Вернуться в банк", dataList)
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>
    ) {
        // The success button closes the screen with RESULT_OK, the same result exitSuccess gives.
        val btAction = Action(
            name = buttonText,
            action = { exit(Activity.RESULT_OK) }
        )

        // Here the transition begins before hideAll, so unlike confirmOperation and showError the
        // outgoing panel also fades.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(
            successPanel,
            title,
            description,
            btAction,
            detailItems = detail,
            layoutInflater = layoutInflater,
            withAnimation = false
        )
    }

    /**
     * Keeps the four areas mutually exclusive. Every method that reveals one calls this first.
     */
    fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
        operationConfirmationView.gone()
    }

    /**
     * Delivered on the main thread because it touches views. A null OTP is passed on as an empty
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        operationConfirmationView.onOtpCodeReceived(event.data ?: "")
    }

    companion object {
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            bundle: Bundle?,
            selectedCardInfo: BankProductShortInfo
        ) {
            // The card goes under the "card" key that getSelectedCardInfo reads. The requestCode
            // lets the caller receive RESULT_OK or RESULT_CANCELED.
            val intent = intentStarter.createIntent(SetFavBankActivity::class.java).also {
                it.putExtra("card", selectedCardInfo)
            }
            intentStarter.start(intent, requestCode, bundle)
        }
    }
}
