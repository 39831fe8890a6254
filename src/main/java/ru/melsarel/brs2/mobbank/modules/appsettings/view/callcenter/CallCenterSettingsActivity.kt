/*
 * Screen for changing the call-centre access code, working as the passive view of
 * CallCenterCodesPresenter. Button taps and lifecycle events go to the presenter, and the
 * presenter calls the show methods back to choose what is on screen. The flow runs from choosing
 * the code type, through typing the new code twice, to the operation confirmation view, and ends
 * on a success or error panel. The panel-switching show methods first hide every panel, so the one
 * they open is the only one visible. One-time codes delivered as OtpReceivedEvent on the main
 * thread are passed into the confirmation view.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter

import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.utils.gone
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
 * Смена кода доступа к Call-центру: выбор вида кода, ввод кода дважды, подтверждение операции.
 */
class CallCenterSettingsActivity : BaseActivity(), CallCenterCodesView {

    companion object {
        /**
         * requestCode and config go to IntentStarter unchanged, so the caller gets its result
         * under that requestCode.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, config: Bundle?) {
            intentStarter.start(CallCenterSettingsActivity::class.java, requestCode, config)
        }
    }

    /**
     * Stays unset when onCreate leaves early because there is no user component, which is why
     * onResume and onDestroy check isInitialized before using it.
     */
    lateinit var presenter: CallCenterCodesPresenter

    private lateinit var toolbar: Toolbar
    private lateinit var progressPanel: View
    private lateinit var errorPanel: View
    private lateinit var successPanel: View
    private lateinit var codeTypePanel: View
    private lateinit var codeInputPanel: View
    private lateinit var codeInputTitle: TextView
    private lateinit var codeValue: EditText
    private lateinit var codeConfirmationValue: EditText
    private lateinit var confirmationView: OperationConfirmationView

    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_center_settings)

        toolbar = findViewById(R.id.toolbar)
        progressPanel = findViewById(R.id.progressPanel)
        errorPanel = findViewById(R.id.errorPanel)
        successPanel = findViewById(R.id.successPanel)
        codeTypePanel = findViewById(R.id.codeTypePanel)
        codeInputPanel = findViewById(R.id.codeInputPanel)
        codeInputTitle = findViewById(R.id.codeInputTitle)
        codeValue = findViewById(R.id.codeValue)
        codeConfirmationValue = findViewById(R.id.codeConfirmationValue)
        confirmationView = findViewById(R.id.confirmationView)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Код доступа к Call-центру"

        // The code type buttons only pass the chosen type on; the next panel is whatever the
        // presenter asks for afterwards.
        findViewById<Button>(R.id.digitalCodeButton).setOnClickListener {
            presenter.changeCode(CallCenterCodeType.DIGITAL)
        }
        findViewById<Button>(R.id.alphabetCodeButton).setOnClickListener {
            presenter.changeCode(CallCenterCodeType.ALPHABET)
        }
        // Both fields are sent as raw strings and the view does no checking of its own; problems
        // come back through showValidationErrors.
        findViewById<Button>(R.id.confirmCodeButton).setOnClickListener {
            presenter.confirmCode(codeValue.text.toString(), codeConfirmationValue.text.toString())
        }

        // Without the user component no presenter can be built, so the screen closes.
        bankUserComponent?.plusUserDataComponent()?.also {
            it.inject(this)
        } ?: run {
            exitCanceled()
            return
        }
        // The presenter is attached only after every view and click listener is bound, so its
        // first show call finds all panels ready.
        presenter.onViewCreate(this)
    }

    override fun onResume() {
        super.onResume()
        if (::presenter.isInitialized) {
            presenter.onResume()
        }
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            // isFinishing lets the presenter tell a screen that is closing for good from one that
            // is only being recreated.
            presenter.onViewDestroy(isFinishing)
        }
        super.onDestroy()
    }

    /**
     * System back is routed to the presenter instead of closing the activity directly.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow, enabled in onCreate, arrives as android.R.id.home and goes
            // to the presenter through onUp.
            android.R.id.home -> {
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Leaves nothing visible. The show methods call it first, so only the panel they open remains.
     */
    private fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
        codeTypePanel.gone()
        codeInputPanel.gone()
        confirmationView.gone()
    }

    override fun showCodeTypeSelection() {
        hideAll()
        codeTypePanel.show()
    }

    /**
     * A new code type resets the form: both fields are emptied and their errors cleared. DIGITAL
     * gets a numeric password field and any other type a text password field. Both fields get the
     * same input type, so the repeat is typed the same way.
     */
    override fun showCodeInputPanel(type: CallCenterCodeType) {
        hideAll()
        clearErrors()
        codeValue.text = null
        codeConfirmationValue.text = null
        val inputType = if (type == CallCenterCodeType.DIGITAL) {
            codeInputTitle.text = "Введите код из 5 цифр"
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        } else {
            codeInputTitle.text = "Введите кодовое слово кириллицей"
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        codeValue.inputType = inputType
        codeConfirmationValue.inputType = inputType
        codeInputPanel.show()
    }

    /**
     * Unlike showCodeInputPanel, this reopens the input panel without clearing it, so text typed
     * before stays.
     */
    override fun showDataPanel() {
        hideAll()
        codeInputPanel.show()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun clearErrors() {
        codeValue.error = null
        codeConfirmationValue.error = null
    }

    /**
     * The first message without a control key goes on the code field, and the error for the
     * CONFIRMATION key goes on the repeat field. firstOrNull gives null when there is no such
     * message, which leaves the field without an error.
     */
    override fun showValidationErrors(validationResult: ValidationResult) {
        clearErrors()
        codeValue.error = validationResult.noControlKeyErrorMessages.firstOrNull()
        codeConfirmationValue.error = validationResult.getControlError("CONFIRMATION")
    }

    /**
     * Closing the success panel ends the screen through exitSuccess; values are listed as detail
     * rows under the message.
     */
    override fun showSuccess(values: List<DetailItem>) {
        hideAll()
        SuccessPanelHelper.showSuccess(successPanel,
            "Код изменён",
            "Новый код доступа к Call-центру установлен",
            Action.closeAction { exitSuccess() },
            detailItems = values,
            layoutInflater = layoutInflater)
    }

    /**
     * The retry, close and special actions are handed to ErrorsHelper as given, nulls included.
     */
    override fun showError(text: String, closeAction: Action?, retryAction: Action?, specialActions: List<Action>) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, text, retryAction, closeAction, specialActions = specialActions)
    }

    /**
     * Unlike showError, this keeps the current panel on screen and shows a dialog over it.
     */
    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    /**
     * The failure is shown inside the confirmation view, which stays on screen.
     */
    override fun showRequestConfirmationCodeError() {
        confirmationView.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    override fun onConfirmRequested(
        bankOperationResult: BankOperationResult,
        confirmOperationParams: ConfirmOperationParams,
        confirmOperationResultListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener
    ) {
        // The confirmation view replaces every other panel. The result and code-request listeners
        // passed in are handed to it, so its outcome goes to them rather than through this
        // activity.
        hideAll()
        confirmationView.show()
        confirmationView.showData(bankOperationResult, confirmOperationParams,
            confirmOperationResultListener, confirmCodeRequestListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        // event.data may be null; the confirmation view then gets an empty string.
        confirmationView.onOtpCodeReceived(event.data ?: "")
    }
}
