/*
 * Runs the online cash-credit application screen as a view of CashCreditOnlineViewModel: the
 * activity renders each ViewState the model emits, and it forwards back, up, photo and
 * confirmation actions to the model. Apart from the two exit states, rendering a state means
 * hiding every panel and then showing one. The entry panel is wired once per CreditRequestData
 * object. Rx streams from its fields, spinner and switches feed consumer objects and the model,
 * and validation results come back as LiveData. Photos are taken by an external camera app that
 * writes to one fixed file, and that file goes to the model on return. Injection must run before
 * initViewModel, since it fills the factory field.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import org.jetbrains.anko.browse
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.CashCreditOnlineBinding
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckActionType
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnlineCheckInfo
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CheckCreditOnlineCheckAction
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.model.CreditRequestData
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.model.ViewState
import ru.melsarel.brs2.mobbank.utils.CameraUtils
import ru.melsarel.brs2.mobbank.utils.FileProviderUtils

/**
 * Заявка на кредит наличными Online: ввод суммы, срока и согласий, фото клиента и подтверждение
 * кодом.
 */
class CashCreditOnlineRequestActivity : BaseActivity() {
    companion object {
        /**
         * Request code for the camera launch; onActivityResult acts only on results that carry it.
         */
        private const val ACTIVITY_CAMERA = 101

        /**
         * Builds the intent through intentStarter and stores the params, possibly null, under the
         * "params" key. onCreate reads that same key back with getParcelableExtra, so both sides
         * must use it.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, cashCreditParams: CashCreditParams?) {
            val intent = intentStarter.createIntent(CashCreditOnlineRequestActivity::class.java)
            intent.putExtra("params", cashCreditParams)
            intentStarter.start(intent, requestCode, options)
        }
    }

    /**
     * Filled by the inject call in onCreate; reading it before then throws, because the property
     * is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: CashCreditOnlineViewModelFactory

    lateinit var viewModel: CashCreditOnlineViewModel
    private lateinit var binding: CashCreditOnlineBinding

    /**
     * Holds only the entry panel's subscriptions, so a new wiring can drop the old ones without
     * touching anything else. clear leaves the container usable for the next addAll.
     */
    private val dataPanelDisposables = CompositeDisposable()

    /**
     * Tells the base activity that this screen needs a signed-in user.
     */
    override fun isLoginRequired(): Boolean = true
    /**
     * The request data the entry panel was last wired to, compared by identity in
     * showEnterDataView.
     */
    private var initializedRequestData: CreditRequestData? = null
    // Each shot replaces the previous one: the file name stays the same.
    private val photoFile: File get() = File(brsApplication.useCaseDataDir, "cash_credit_user_photo.jpg")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashCreditOnlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appToolbarFrame.toolbar)
        supportActionBar?.title = "Кредит наличными Online"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Injection comes before initViewModel, which reads viewModelFactory.
        bankUserComponent.getCashCreditOnlineComponent()
            .getCashCreditActivityComponent()
            .inject(this)

        initViewModel()
        // Params may be absent from the intent, in which case null goes to the model.
        viewModel.start(intent.getParcelableExtra("params"))
    }

    override fun onDestroy() {
        // Drops the panel's Rx subscriptions, so none stays attached to the views after
        // destruction.
        dataPanelDisposables.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes the activity by itself; the model decides
        // the response.
        viewModel.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow is routed to the model too, and the event is reported as
            // consumed.
            android.R.id.home -> {
                viewModel.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CashCreditOnlineViewModel::class.java)
        // Every view state passes through this single observer. Apart from the two exit states,
        // each branch hides the other panels, directly or through a helper, before showing its
        // own.
        viewModel.viewState.observe(this) {
            when (it) {
                is ViewState.ExitSuccess -> exitSuccess(it.data)
                is ViewState.ExitCanceled -> exitCanceled()
                is ViewState.ProgressViewState -> showProgress()
                is ViewState.ShowEnterDataViewState -> showEnterDataView()
                is ViewState.MakePhotoState -> showPhotoPrompt()
                is ViewState.ShowPhotoState -> showPhotoResult()
                is ViewState.ErrorState -> {
                    hideAll()
                    ErrorsHelper.showErrorPanel(binding.errorPanelFrame.errorPanel, it.errorData)
                }
                is ViewState.ConfirmOperationState -> {
                    hideAll()
                    binding.operationConfirmationView.showData(
                        it.confirmationData.bankOperationResult,
                        it.confirmationData.confirmationParams,
                        viewModel,
                        viewModel
                    )
                    binding.operationConfirmationView.show()
                }
                is ViewState.ShowSuccessState -> {
                    hideAll()
                    SuccessPanelHelper.showSuccess(binding.successPanelFrame.successPanel, it.successData)
                }
                is ViewState.CheckInfoError -> showCheckError(it.info)
            }
        }
        // These events are unwrapped with getContentIfNotHandled, and a toast or dialog is shown
        // only for a non-null result.
        viewModel.showToastEvent.observe(this) {
            it.getContentIfNotHandled()?.let { message -> toast(message) }
        }
        viewModel.confirmationRequestError.observe(this) {
            it.getContentIfNotHandled()?.let { message -> toast(message) }
        }
        viewModel.messageDialogEvent.observe(this) {
            it.getContentIfNotHandled()?.let { data ->
                MaterialDialog(this).show {
                    message(text = data.message)
                    positiveButton(text = "OK")
                }
            }
        }
        viewModel.validationResult.observe(this) {
            it.getContentIfNotHandled()?.let(::showValidationErrors)
        }
        // Pre-validation is observed as a plain value. The latest result is therefore applied
        // again whenever observation starts, for instance after the activity is recreated.
        viewModel.preValidationResult.observe(this, ::showPreValidationWarnings)
    }

    private fun hideAll() {
        // Starts a fade on the root panel, so the visibility changes made in the same frame are
        // animated: the hides here and the caller's show that follows.
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
        binding.dataPanelFrame.dataPanel.gone()
        binding.errorPanelFrame.errorPanel.gone()
        binding.successPanelFrame.successPanel.gone()
        binding.progressPanelFrame.progressPanel.gone()
        binding.photoPromptFrame.photoPromptPanel.gone()
        binding.photoResultFrame.photoResultPanel.gone()
        binding.operationConfirmationView.gone()
    }

    private fun showProgress() {
        // Repeated progress states do nothing while the panel is already shown, so the fade is not
        // restarted.
        if (binding.progressPanelFrame.progressPanel.isNotVisible()) {
            hideAll()
            binding.progressPanelFrame.progressPanel.show()
        }
    }

    private fun showEnterDataView() {
        // Without request data in the model, nothing on screen changes.
        val data = viewModel.creditRequestData.value ?: return
        // The panel is wired once per request data; coming back from the photo or the
        // confirmation keeps what the user entered.
        if (data !== initializedRequestData) {
            initEnterDataView(data)
            initializedRequestData = data
        }
        hideAll()
        binding.dataPanelFrame.dataPanel.show()
    }

    private fun initEnterDataView(data: CreditRequestData) {
        val panel = binding.dataPanelFrame
        val offer = data.cashCreditOnline
        // Drops the subscriptions made for earlier request data before wiring the new data, so old
        // consumers stop receiving events.
        dataPanelDisposables.clear()

        panel.minAmountValue.text = CurrencyAndNumbers.formatCurrencyAmount(offer.minAmount, offer.currency, formatter = CurrencyAndNumbers.roublesOnlyFormat)
        panel.maxAmountValue.text = CurrencyAndNumbers.formatCurrencyAmount(offer.maxAmount, offer.currency, formatter = CurrencyAndNumbers.roublesOnlyFormat)
        panel.percentAmountText.text = data.getPercentsText()
        // The amount is kept in minor units and shown in whole units by integer division: 150050
        // becomes "1500". Zero means nothing was requested, and the field is left as it is.
        if (data.requestedAmount != 0L) {
            panel.amountValue.setText((data.requestedAmount / 100).toString())
        }
        panel.emailValue.setText(data.email)

        // The spinner lists the offer's period variants as text in their own order, so a position
        // maps straight back to periodVariants.
        panel.creditPeriodSpinner.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            offer.periodVariants.map { it.toString() }
        )
        // With variants 12, 24, 36 and a requested 24, the index is 1. A period not in the list
        // gives -1, and the spinner keeps its default position.
        val periodIndex = offer.periodVariants.indexOf(data.requestedPeriod)
        if (periodIndex != -1) panel.creditPeriodSpinner.setSelection(periodIndex)

        // The switches are set before the subscriptions below exist, so these assignments reach no
        // consumer.
        panel.informServiceSwitch.isChecked = data.isInfoServiceRequested
        panel.insuranceSwitch.isChecked = data.isInsuranceRequested
        panel.bkiSwitch.isChecked = data.isBkiAgreementAccepted

        // The text and spinner streams emit their current value on subscription, so the consumers
        // see the prefilled values at once. The switch streams skip that first value and report
        // only later changes.
        dataPanelDisposables.addAll(
            RxTextView.textChanges(panel.amountValue).map(AmountParser)
                .subscribe(AmountEnteredConsumer(panel, this, data)),
            RxTextView.textChanges(panel.emailValue).map(TrimTextFunction)
                .subscribe(EmailChangedConsumer(panel, this, data)),
            RxAdapterView.itemSelections(panel.creditPeriodSpinner)
                .subscribe(PeriodSelectedConsumer(offer, this, data)),
            RxCompoundButton.checkedChanges(panel.informServiceSwitch).skipInitialValue()
                .subscribe { viewModel.onInformationServiceAgreementChanged(it) },
            RxCompoundButton.checkedChanges(panel.insuranceSwitch).skipInitialValue()
                .subscribe(InsuranceAgreementConsumer(panel, this, data)),
            RxCompoundButton.checkedChanges(panel.bkiSwitch).skipInitialValue()
                .subscribe(BkiAgreementConsumer(panel, this, data))
        )

        // Each wiring gets a new mutable long holder for the click handler, so nothing kept in it
        // carries over from earlier data.
        panel.confirmButton.setOnClickListener(ConfirmClickHandler(Ref.LongRef(), this, data))
    }

    /**
     * Each warning follows its own key in the result; a key without an error hides that view
     * again.
     */
    private fun showPreValidationWarnings(result: ValidationResult) {
        val panel = binding.dataPanelFrame
        panel.noInformServiceWarning.showIf(result.hasErrorFor("infoService"))
        panel.noInsuranceWarning.showIf(result.hasErrorFor("insurance"))
        panel.bkiErrorMessage.text = result.getControlError("bkiAgreement")
        panel.bkiErrorMessage.showIf(result.hasErrorFor("bkiAgreement"))
    }

    private fun showValidationErrors(result: ValidationResult) {
        val panel = binding.dataPanelFrame
        // Every call overwrites the amount and email errors and the agreement message with what
        // this result holds for them.
        panel.amountValueTextInputLayout.error = result.getControlError("amount")
        panel.emailTextInputLayout.error = result.getControlError("email")
        panel.bkiErrorMessage.text = result.getControlError("bkiAgreement")
        panel.bkiErrorMessage.showIf(result.hasErrorFor("bkiAgreement"))
        // Messages bound to no field are shown as a toast, since no view can mark them.
        result.noControlKeyErrorMessages.firstOrNull()?.let { toast(it) }
    }

    private fun showCheckError(info: CashCreditOnlineCheckInfo) {
        hideAll()
        // WRONG_VALUE actions get no button. The rest become buttons that carry the original
        // action and this activity.
        val actions = info.actions
            .filter { it.type != CashCreditOnlineCheckActionType.WRONG_VALUE }
            .map { action -> Action(action.title, action = ShowCheckInfoErrorAction(action, this)) }
        // A null message falls back to a generic text, and the close action cancels the whole
        // screen.
        ErrorsHelper.showErrorPanel(
            binding.errorPanelFrame.errorPanel,
            info.message ?: "Ошибка получения информации",
            Action.closeAction { exitCanceled() },
            title = "Информация",
            specialActions = actions
        )
    }

    fun handleCheckInfoAction(action: CheckCreditOnlineCheckAction) {
        // For EXTERNAL_LINK, a null link does nothing. For DEEP_LINK, the link goes to the app
        // link handler without a check.
        when (action.type) {
            CashCreditOnlineCheckActionType.CLOSE -> exitCanceled()
            CashCreditOnlineCheckActionType.EXTERNAL_LINK -> action.link?.let { browse(it) }
            CashCreditOnlineCheckActionType.DEEP_LINK ->
                appComponent.appLinkHandler().handleLink(this, action.link, QueryOrigin.PRIVATE)
            CashCreditOnlineCheckActionType.WRONG_VALUE -> toast("Неизвестное действие")
        }
    }

    private fun showPhotoPrompt() {
        hideAll()
        val prompt = binding.photoPromptFrame
        prompt.photoPromptPanel.show()
        // The click listener is set anew each time the panel is shown, replacing the earlier one.
        prompt.makePhotoButton.onClick { doMakePhoto() }
    }

    private fun showPhotoResult() {
        // Without a stored photo path, the prompt is shown instead of an empty result.
        val path = viewModel.creditRequestData.value?.userPhotoPath ?: return showPhotoPrompt()
        hideAll()
        val result = binding.photoResultFrame
        // The photo file name never changes, so the URI repeats after a retake. Clearing the image
        // first makes the view load the new file rather than keep the old picture.
        result.photo.setImageURI(null)
        result.photo.setImageURI(FileProviderUtils.getFileUri(this, File(path)))
        result.photoResultPanel.show()
        result.makePhotoButton.onClick { doMakePhoto() }
        result.confirmPhotoButton.onClick { viewModel.onPhotoConfirmed() }
    }

    private fun doMakePhoto() {
        val file = photoFile
        // The camera app is given a content URI for photoFile to write into.
        val intent = CameraUtils.createCaptureImageIntent(FileProviderUtils.getFileUri(this, file))
        // If no installed app can handle the intent, a toast is shown and nothing is launched.
        if (intent.resolveActivity(packageManager) == null) {
            toast("Отсутствует приложение для фотосъёмки.")
            return
        }
        startActivityForResult(intent, ACTIVITY_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera returns no data when an output URI is given, so the stored file is used.
        if (requestCode == ACTIVITY_CAMERA && resultCode == Activity.RESULT_OK) {
            // Only a successful capture reaches the model. On cancel, the screen stays as it was
            // and any earlier file is left in place.
            viewModel.onPhotoReady(photoFile)
        }
    }
}
