/*
 * Runs the screen that asks for a card alias to be turned off, given the blank id passed in by
 * start(). The screen shows one of four panels at a time: progress, error, success or operation
 * confirmation. On its first usable onResume it injects the presenter and calls
 * presenter.onViewCreate once; after that, every resume is forwarded to the presenter. The
 * presenter drives the screen through the VisaAliasTurnOffView calls. Up, back and the success
 * panel's close button either go to the presenter or exit with RESULT_OK.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.transition.Fade
import androidx.transition.TransitionManager

import kotlinx.android.synthetic.main.activity_visa_alias_turn_off.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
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

class VisaAliasTurnOffActivity : BaseActivity(), VisaAliasTurnOffView {
    // Read as the kotlin-android-extensions plugin did from activity_visa_alias_turn_off.xml (OperationConfirmationView
    // cannot be named in the layout's stand-in under stubs/).
    private val operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)

    override fun isLoginRequired(): Boolean = true

    /**
     * Makes sure injection and presenter.onViewCreate happen only once, even though onResume runs
     * many times.
     */
    private var isInitialized = false

    /**
     * Assigned by inject() in onResume. It stays unset if the activity pauses or is destroyed
     * before that, which is why onPause and onDestroy check it first.
     */
    lateinit var presenter: VisaAliasTurnOffPresenter

    companion object {
        /**
         * The id is stored under "blankId". idBlank reads it back with the same key, so the two
         * must stay in step.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?, idBlank: String) {
            val intent = intentStarter.createIntent(VisaAliasTurnOffActivity::class.java)
            intent.putExtra("blankId", idBlank)
            intentStarter.start(intent, requestCode, bundle)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) = super.onOtpReceived(event)

    override fun showPleaseWaitMessage() = super.showPleaseWaitMessage()

    override fun showValidationErrors(validationResult: ValidationResult) =
        super.showValidationErrors(validationResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visa_alias_turn_off)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "\u041e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a\u0430\u0440\u0442\u044b"
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left_white_24dp)
    }

    override fun onResume() {
        super.onResume()
        // Does nothing if the base activity has reported a resume error or is already exiting.
        if (hasResumeError || isExiting) return
        // With no user component there is nothing to inject from. The presenter stays unset until
        // a later resume.
        if (bankUserComponent == null) return

        if (!isInitialized) {
            isInitialized = true
            // Injection must come before onViewCreate because injection is what sets presenter.
            bankUserComponent!!.plusVisaAliasComponent().inject(this)
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is set only after the first successful onResume.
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

    override val idBlank: String?
        get() = intent.getStringExtra("blankId")

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Back is sent to the presenter instead of the default finish, so the presenter decides
     * whether to leave.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun clearErrors() {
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

    /**
     * Hides all four panels. Every show method calls this first and then shows exactly one panel.
     */
    fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
        operationConfirmationView.gone()
    }

    override fun showError(
        message: String,
        action: Action?,
        secondAction: Action?,
        specialActions: List<Action>
    ) {
        // The transition starts before the visibility changes so that the panel swap fades.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, action, secondAction, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    /**
     * This screen has no separate data panel, so the data state shows the progress panel.
     */
    override fun showDataPanel() {
        showProgress()
    }

    override fun showProgress() {
        // If the progress panel is already showing, the call does nothing. This avoids restarting
        // the fade on repeated calls.
        if (progressPanel.isNotVisible) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    /**
     * The close action exits with RESULT_OK. A caller that started this screen through start()
     * with a request code receives that result.
     */
    override fun showSuccess(dataList: List<DetailItem>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(
            successPanel,
            "\u0417\u0430\u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0440\u0438\u043d\u044f\u0442\u043e",
            "\u0417\u0430\u044f\u0432\u043a\u0430 \u043d\u0430 \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043a\u0430\u0440\u0442\u044b \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0430",
            Action("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", action = { exit(RESULT_OK) }),
            detailItems = dataList,
            layoutInflater = layoutInflater,
            detailItemLayout = 2131558957
        )
    }

    /**
     * Gives the presenter the same confirmation view that confirm() fills in.
     */
    override fun operationConfirmationView(): OperationConfirmationView = operationConfirmationView

    /**
     * Hides the other panels and passes the operation result, parameters and both listeners to the
     * confirmation view. The confirmation view then handles code entry and reports back through
     * the listeners.
     */
    override fun confirm(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams,
        confirmationListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener,
        confirmCodeRequired: Boolean
    ) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        operationConfirmationView().showData(
            bankOperationResult,
            confirmationParams,
            confirmationListener,
            confirmCodeRequestListener,
            confirmCodeRequired
        )
    }

    /**
     * The error appears inside the confirmation view, which stays visible. No panel is swapped.
     */
    override fun showConfirmationCodeRequestError() {
        operationConfirmationView().onConfirmationCodeRequestError("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0437\u0430\u043f\u0440\u043e\u0441\u0435 \u043a\u043e\u0434\u0430 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f")
    }
}
