/*
 * Runs the screen for issuing an approved online cash credit from the application blank passed in
 * the start intent. onCreate injects dependencies, creates the view model and hands it the blank.
 * After that, the activity mostly reacts to the view model's ViewState stream, swapping progress,
 * error, data-entry, document-confirmation and success panels by hiding every panel and fading one
 * in. User actions are forwarded back to the view model: confirm, cancel, office choice, back/up
 * and the confirmation code. The office picker's answer returns through onActivityResult. The save
 * menu item, the last rendered IssueData and the code-panel flag are the state kept in step with
 * whichever panel is current.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.content.Intent

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

import java.io.File

import javax.inject.Inject

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.modules.geo.domain.OfficeInfo
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.CashCreditOnlineIssueBinding
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductCardViewV2Builder
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CashCreditOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.issue.model.IssueData
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model.CountDownTimerState
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model.ViewState

/**
 * loginRequired defaults to true and is what isLoginRequired reports. Because every parameter has
 * a default, Kotlin also emits a no-argument constructor, which is the form Android uses when it
 * launches the activity.
 */
class CashCreditOnlineIssueActivity(private val loginRequired: Boolean = true) : BaseActivity() {
    companion object {
        /**
         * Request code handed to the office picker; onActivityResult matches on it to pick up the
         * chosen office.
         */
        const val REQUEST_CODE_OFFICE_SELECT = 100

        /**
         * Puts the blank under the "blank" key, which onCreate reads back as a Parcelable;
         * requestCode and options go unchanged to intentStarter.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, blank: CashCreditOnlineBlank) {
            val intent = intentStarter.createIntent(CashCreditOnlineIssueActivity::class.java)
            intent.putExtra("blank", blank)
            intentStarter.start(intent, requestCode, options)
        }
    }

    @Inject
    lateinit var viewModelFactory: CashCreditOnlineIssueViewModelFactory
    
    private lateinit var binding: CashCreditOnlineIssueBinding
    private lateinit var viewModel: CashCreditOnlineIssueViewModel

    private val logger = Logger(5, "CASH_CREDIT_UI")
    /**
     * True while the code-entry panel is open over the document, so onBackPressed closes that
     * panel before anything else happens.
     */
    private var isEnterConfirmationCodePanelVisible = false

    /**
     * Mirrors the resend-code timer onto requestCodeText: its text, whether it accepts taps, and
     * link styling only for the Ready state, with the unclickable style for every other state.
     */
    private val countDownTimerObserver = Observer<CountDownTimerState> {
        binding.confirmPanelFrame.requestCodeText.text = it.text
        binding.confirmPanelFrame.requestCodeText.isClickable = it.isEnabled
        TextViewCompat.setTextAppearance(
            binding.confirmPanelFrame.requestCodeText,
            if (it is CountDownTimerState.Ready) R.style.Brs2_Text_Link else R.style.Brs2_Text_Unclickable_Link
        )
    }

    /**
     * Assigned in onCreateOptionsMenu, so it stays null until the menu exists; every panel switch
     * toggles it through a safe call.
     */
    private var saveFileMenuItem: MenuItem? = null
    /**
     * Copy of the IssueData last rendered into the data panel. Null means the panel was never
     * filled, which is what triggers the one-time initEnterDataView.
     */
    private var lastProcessedIssueData: IssueData? = null

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CashCreditOnlineIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appToolbarFrame.toolbar)
        supportActionBar?.title = "Кредит наличными Online"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If any component in this chain is null, nothing is injected and the screen exits
        // canceled before viewModelFactory is ever read.
        val bankUserComponent = getBankUserComponent()
        bankUserComponent?.getCashCreditOnlineComponent()
            ?.getCashCreditActivityComponent()
            ?.inject(this@CashCreditOnlineIssueActivity)
            ?: return exitCanceled()
        
        // Observers are registered here, before viewModel.init receives the blank, so the states
        // that init produces are rendered.
        initViewModel()

        // Reads the extra as a plain Parcelable and then safe-casts it, so a missing or
        // differently typed extra becomes null.
        val blank = intent.getParcelableExtra<Parcelable>("blank") as? CashCreditOnlineBlank
        if (blank != null) {
            viewModel.init(blank)
        } else {
            logger.w("blank is null, exit")
            return
        }

        // The progress panel stays up until the view model publishes its first state.
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The save item is created hidden and becomes visible only in the confirmation state.
        val saveMenuItem = menu?.add("Сохранить")
        saveMenuItem?.isVisible = false
        saveMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        saveMenuItem?.icon = AppCompatResources.getDrawable(this, R.drawable.icon_save_white)
        saveFileMenuItem = saveMenuItem
        // The view model may be uninitialised if onCreate returned early. This check covers a menu
        // built after showConfirmationView already ran, when saveFileMenuItem was still null
        // there.
        val state = if (::viewModel.isInitialized) viewModel.viewState.value else null
        if (state is ViewState.ShowConfirmationViewState) {
            saveMenuItem?.isVisible = true
            saveMenuItem?.setOnMenuItemClickListener {
                buildShareIntent(state.issueData)
                true
            }
        }

        return true
    }

    override fun onBackPressed() {
        // A first back press only collapses the code-entry panel; otherwise the view model decides
        // whether to step back or leave.
        if (isEnterConfirmationCodePanelVisible) {
            hideConfirmationCodePanel()
        } else {
            viewModel.onBack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow is routed to the view model instead of finishing the activity
            // directly.
            android.R.id.home -> {
                viewModel.onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CashCreditOnlineIssueViewModel::class.java)
        // Every screen change passes through this observer, with each ViewState subtype mapped to
        // one render or exit method below.
        viewModel.viewState.observe(this) {
            logger.d("ViewState: ${it::class.java.simpleName}")
            when (it) {
                is ViewState.ExitCanceled -> exitCanceled()
                is ViewState.ExitSuccess -> exitSuccess(it.data)
                is ViewState.ShowEnterDataViewState -> showEnterDataView(it.issueData)
                is ViewState.ShowConfirmationViewState -> showConfirmationView(it.issueData)
                is ViewState.ProgressViewState -> showProgress()
                is ViewState.ErrorState -> showError(it.errorData)
                is ViewState.ShowSuccessState -> showSuccess(it.successData)
            }
        }
        // Either message reaches toast only when getContentIfNotHandled returns non-null content.
        viewModel.confirmationRequestError.observe(this) {
            it.getContentIfNotHandled()?.let { message -> toast(message) }
        }
        viewModel.showToastEvent.observe(this) {
            it.getContentIfNotHandled()?.let { message -> toast(message) }
        }
        viewModel.countDownTimerState.observe(this, countDownTimerObserver)
    }

    /**
     * Starts a fade on rootPanel that animates the visibility changes made right after this call.
     */
    private fun beginDelayedTransaction() {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
    }

    /**
     * Each show method calls this before revealing its own panel, so at most one of these five
     * panels is visible.
     */
    private fun hideAll() {
        binding.dataPanelFrame.dataPanel.gone()
        binding.errorPanelFrame.errorPanel.gone()
        binding.successPanelFrame.successPanel.gone()
        binding.confirmPanelFrame.confirmPanel.gone()
        binding.progressPanelFrame.progressPanel.gone()
    }

    private fun showProgress() {
        val progressPanelFrame = binding.progressPanelFrame
        // Skips the fade and re-hide when progress is already on screen, so repeated progress
        // states do not re-animate.
        if (progressPanelFrame.progressPanel.isNotVisible()) {
            beginDelayedTransaction()
            hideAll()
            progressPanelFrame.progressPanel.show()
        }
        saveFileMenuItem?.isVisible = false
    }

    private fun showError(errorData: ErrorData) {
        val errorPanelFrame = binding.errorPanelFrame
        beginDelayedTransaction()
        hideAll()

        ErrorsHelper.showErrorPanel(errorPanelFrame.errorPanel, errorData)
        saveFileMenuItem?.isVisible = false
    }

    private fun showEnterDataView(issueData: IssueData) {
        logger.d("showEnterDataView")
        // Rebuilds the panel only when the data differs from the stored snapshot. The snapshot is
        // taken after updateEnterDataView, so on the first call that method still sees null and
        // runs initEnterDataView.
        if (issueData != lastProcessedIssueData) {
            logger.d("... issueData has been changed")
            updateEnterDataView(issueData)
            lastProcessedIssueData = issueData.copy()
        } else {
            logger.d("... issueData is the same")
        }
        saveFileMenuItem?.isVisible = false
        beginDelayedTransaction()
        hideAll()

        val dataPanel = binding.dataPanelFrame.dataPanel
        dataPanel.show()
        // The panel is scrolled back to the top every time it is shown, not only when its contents
        // change.
        dataPanel.scrollTo(0, 0)
    }

    private fun updateEnterDataView(issueData: IssueData) {
        val dataPanelFrame = binding.dataPanelFrame
        if (lastProcessedIssueData == null) {
            initEnterDataView(issueData)
        }

        // For APPROVED_OFFICE, the office step replaces the plain confirm button. The office
        // confirm button appears only when the blank allows a delivery office choice. An office
        // already on the blank is shown read-only; otherwise the picker shows the user's pending
        // choice from issueData.selectedOffice.
        if (issueData.blank.status == BlankStatus.APPROVED_OFFICE) {
            dataPanelFrame.confirmButton.gone()
            dataPanelFrame.showOnMapButton.gone()
            dataPanelFrame.officeConfirmButton.showIf(issueData.blank.isDeliveryOfficeSelectAvailable())

            val selectedOffice = issueData.blank.office
            if (selectedOffice != null) {
                showSelectedOfficePanel(selectedOffice)
            } else {
                showOfficeSelectPanel(issueData.selectedOffice)
            }
        }
    }

    private fun initEnterDataView(issueData: IssueData) {
        val dataPanelFrame = binding.dataPanelFrame
        // Only APPROVED and APPROVED_OFFICE can be rendered; any other status shows a toast and
        // exits canceled before any view is filled.
        if (!setOf(BlankStatus.APPROVED, BlankStatus.APPROVED_OFFICE).contains(issueData.blank.status)) {
            logger.e("wrong status: ${issueData.blank.status}, exit")
            toast("Неожиданное значение статуса")
            exitCanceled()
            return
        }

        dataPanelFrame.bankProductImageView.showImage(issueData.blank.asShortBankProductInfo())

        // APPROVED_OFFICE is the only other status that can reach this point, so the else branch
        // covers it.
        dataPanelFrame.statusText.text = when (issueData.blank.status) {
            BlankStatus.APPROVED -> context().getString(R.string.cash_credit_online_status_approved)
            else -> context().getString(R.string.cash_credit_online_status_approved_office)
        }

        // An APPROVED blank has no office step: the office views are hidden and the confirm button
        // goes straight to onConfirmed.
        if (issueData.blank.status == BlankStatus.APPROVED) {
            dataPanelFrame.showOnMapButton.gone()
            dataPanelFrame.officeAddressPanel.gone()
            dataPanelFrame.officeConfirmButton.gone()

            dataPanelFrame.confirmButton.show()
            dataPanelFrame.confirmButton.onClick {
                val now = now()
                // Debounce shared by every button here through lastClickMoment. A tap counts only
                // if at least 300 now() units have passed since the last accepted tap. For
                // example, with taps at 1000, 1200 and 1300, the tap at 1200 is ignored and the
                // tap at 1300 is accepted.
                if (now - lastClickMoment >= 300) {
                    lastClickMoment = now
                    viewModel.onConfirmed()
                }
            }
        }

        dataPanelFrame.percentText.text = issueData.blank.getPercentsText()
        dataPanelFrame.amountValue.text =
            CurrencyAndNumbers.formatCurrencyAmount(issueData.blank.amount, "RUR", formatter = CurrencyAndNumbers.roublesOnlyFormat)
        val months = issueData.blank.period
        // StringUtils picks one of the three Russian noun forms for this count, and the label
        // becomes the count followed by that word.
        val monthsText = StringUtils.getTextPlurals(months, "месяц", "месяца", "месяцев")
        dataPanelFrame.periodValue.text = "$months $monthsText"

        // The container is cleared first so re-rendering never stacks card views. The target card
        // panel shows only when targetProduct reports non-null through isNull().
        dataPanelFrame.cardViewContainer.removeAllViews()
        if (!issueData.blank.targetProduct.isNull()) {
            dataPanelFrame.targetCardInfoPanel.show()
            val cardView =
                BankProductCardViewV2Builder(this).createSimpleCardView(issueData.blank.targetProduct.asShortBankProductInfo())
            dataPanelFrame.cardViewContainer.addView(cardView)
        } else {
            dataPanelFrame.targetCardInfoPanel.gone()
        }
        // Both switches only reflect the blank's flags; this file attaches no change listeners to
        // them.
        dataPanelFrame.informServiceSwitch.isChecked = issueData.blank.isNotificationSelected
        dataPanelFrame.insuranceSwitch.isChecked = issueData.blank.isAssuranceSelected

        dataPanelFrame.cancelButton.onClick {
            val now = now()
            if (now - lastClickMoment >= 300) {
                lastClickMoment = now
                confirmCancel()
            }
        }

        dataPanelFrame.officeConfirmButton.onClick {
            val now = now()
            if (now - lastClickMoment >= 300) {
                lastClickMoment = now
                viewModel.onOfficeSelectConfirmed()
            }
        }

        dataPanelFrame.showOnMapButton.onClick { GeoFacade.showGeoObjects(this@CashCreditOnlineIssueActivity, -1, null) }
    }

    private fun showOfficeSelectPanel(selectedOffice: OfficeInfo?) {
        val dataPanelFrame = binding.dataPanelFrame
        dataPanelFrame.officeAddressPanel.show()
        dataPanelFrame.officeSelectPanel.show()
        dataPanelFrame.selectedOfficeAddressPanel.gone()

        // Shows a placeholder until an office is chosen. The title is styled black with no
        // selection and grey once an address is shown.
        dataPanelFrame.officeAddressText.text =
            if (selectedOffice == null) "Место получения кредита" else selectedOffice.address
        TextViewCompat.setTextAppearance(
            dataPanelFrame.officeSelectTitle,
            if (selectedOffice == null) R.style.Brs2_Text_Medium_Black else R.style.Brs2_Text_Medium_Grey
        )

        // Tapping the address text or the select button both open the office picker, under the
        // same shared debounce.
        dataPanelFrame.officeAddressText.onClick {
            val now = now()
            if (now - lastClickMoment >= 300) {
                lastClickMoment = now
                doSelectOffice()
            }
        }
        dataPanelFrame.officeSelectButton.onClick {
            val now = now()
            if (now - lastClickMoment >= 300) {
                lastClickMoment = now
                doSelectOffice()
            }
        }
    }

    private fun showSelectedOfficePanel(office: OfficeInfo) {
        val dataPanelFrame = binding.dataPanelFrame
        dataPanelFrame.officeAddressPanel.show()
        dataPanelFrame.officeSelectPanel.gone()
        dataPanelFrame.selectedOfficeAddressPanel.show()

        dataPanelFrame.selectedOfficeAddress.text = office.address
    }

    private fun doSelectOffice() {
        // The picker's result comes back to onActivityResult under REQUEST_CODE_OFFICE_SELECT.
        GeoFacade.showOffices(this@CashCreditOnlineIssueActivity, REQUEST_CODE_OFFICE_SELECT, null, true, null)
    }

    private fun onOfficeSelected(office: Office) {
        // Converts the picked Office with createOfficeData before handing it to the view model.
        viewModel.onOfficeSelected(office.createOfficeData())
    }

    private fun confirmCancel() {
        // The view model hears about cancellation only from the positive button; the negative
        // button just closes the dialog.
        MaterialDialog(this).apply {
            message(text = "Вы уверены, что хотите отказаться от одобренного Банком кредита?")
            positiveButton(res = R.string.commons_solemnly_withdraw) { viewModel.onCancelRequested() }
            negativeButton(res = R.string.commons_disagree)
        }.show()
    }

    private fun showConfirmationView(issueData: IssueData) {
        val confirmPanelFrame = binding.confirmPanelFrame
        val loadDocumentResult = issueData.loadDocumentResult
        // The confirmation view needs the loaded document. Without a FileLoadResult.Success, it
        // shows a toast and exits canceled.
        if (loadDocumentResult !is FileLoadResult.Success) {
            toast("Ошибка данных")
            exitCanceled()
            return
        }
        // Every entry starts with the FAB visible and code entry hidden. A FAB tap opens code
        // entry and sets the flag that back presses check.
        confirmPanelFrame.fab.show()
        confirmPanelFrame.confirmationCodePanel.gone()

        // Resets the code field and confirm button each time this view is shown.
        initConfirmationCodePanel(issueData.blank.id)
        beginDelayedTransaction()
        hideAll()
        confirmPanelFrame.confirmPanel.show()

        val fileName = loadDocumentResult.fileName
        val file = File(fileName)
        // Renders the PDF from the local path in the load result. A render error is logged and
        // toasted, but the screen stays open.
        confirmPanelFrame.pdfView.fromFile(file)
            .onError {
                logger.e(it)
                toast("Ошибка отображения документа")
            }
            .load()

        // The menu item may still be null if the options menu has not been created yet, in which
        // case onCreateOptionsMenu sets it up from the current state.
        saveFileMenuItem?.let {
            // Sharing is bound to this particular issueData, which replaces any listener set in
            // onCreateOptionsMenu.
            it.isVisible = true
            it.setOnMenuItemClickListener {
                buildShareIntent(issueData)
                true
            }
        }
        confirmPanelFrame.fab.onClick {
            confirmPanelFrame.confirmationCodePanel.show()
            confirmPanelFrame.fab.gone()
            isEnterConfirmationCodePanelVisible = true
        }
    }

    private fun initConfirmationCodePanel(blankId: String) {
        val confirmPanelFrame = binding.confirmPanelFrame
        val confirmButton = confirmPanelFrame.confirmationCodeButton
        // The confirm button starts disabled on an empty field. The watcher enables it once any
        // text is present and disables it again if the text is cleared.
        confirmButton.isEnabled = false
        confirmPanelFrame.confirmationCodeValue.setText("")
        confirmPanelFrame.requestCodeText.onClick {
            viewModel.onNewConfirmationCodeRequested()
        }
        confirmPanelFrame.confirmationCodeValue.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                confirmButton.isEnabled = editable.toString().isNotEmpty()
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        confirmPanelFrame.confirmationCodeButton.onClick {
            // Scrolls the PDF back to its start and hides the keyboard. The 250 ms delay lets
            // these changes show before the screenshot is taken.
            confirmPanelFrame.pdfView.setPositionOffset(0f, false)
            hideKeyboard(this@CashCreditOnlineIssueActivity)
            isEnterConfirmationCodePanelVisible = false
            handler.postDelayed({
                makeScreenshotAndConfirm(
                    blankId,
                    confirmPanelFrame.confirmationCodeValue.text.toString()
                )
            }, 250L)
        }
    }

    // Captures the current screen and passes it along with the entered code
    internal fun makeScreenshotAndConfirm(blankId: String, code: String) {
        // Captures the whole window's root view. A captured bitmap is saved as a JPEG at quality
        // 40 named credit_<blankId>.jpg under filesDir/cashcreditdata; mkdir's result is ignored
        // when the folder already exists. If capture or save yields null, only a toast appears and
        // no request is sent. Otherwise the code goes to the view model with the file's canonical
        // path.
        val screenShotView = this@CashCreditOnlineIssueActivity.window.decorView.rootView
        ViewUtils.makeScreenshot(this@CashCreditOnlineIssueActivity, screenShotView) { bitmapData ->
            val screenShotFile = bitmapData?.let {
                val cashCreditDataDir = File(filesDir, "/cashcreditdata")
                cashCreditDataDir.mkdir()
                val fileName = "credit_$blankId.jpg"
                ViewUtils.saveBitmapToJpg(it, cashCreditDataDir, fileName, 40)
            }
            if (screenShotFile == null) {
                toast("Ошибка отправки запроса")
            } else {
                val screenShotFileName = screenShotFile.canonicalPath
                viewModel.onConfirmationCodeEntered(code, screenShotFileName)
            }
        }
    }

    /**
     * Restores the layout the confirmation view starts with and clears the flag, so the next back
     * press goes to the view model.
     */
    private fun hideConfirmationCodePanel() {
        val confirmPanelFrame = binding.confirmPanelFrame
        confirmPanelFrame.fab.show()
        confirmPanelFrame.confirmationCodePanel.gone()
        isEnterConfirmationCodePanelVisible = false
    }

    private fun showSuccess(successData: ShowSuccessParams) {
        val successPanelFrame = binding.successPanelFrame
        beginDelayedTransaction()
        hideAll()
        SuccessPanelHelper.showSuccess(successPanelFrame.successPanel, successData)
        // The save item remains visible on success, so the document can still be shared from
        // there.
        saveFileMenuItem?.isVisible = true
    }

    private fun buildShareIntent(issueData: IssueData) {
        val loadDocumentResult = issueData.loadDocumentResult
        // Silently does nothing when no document was loaded.
        if (loadDocumentResult !is FileLoadResult.Success) {
            return
        }
        val fileName = loadDocumentResult.fileName
        // Sends the PDF with ACTION_SEND through a chooser, using the URI from getUriForFile. If
        // canBeHandled rejects the intent, a toast is shown instead.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_SUBJECT, "Заявка на кредит")
            putExtra(Intent.EXTRA_STREAM, getUriForFile(File(fileName)))
        }
        if (canBeHandled(intent)) {
            startActivity(Intent.createChooser(intent, "Отправить..."))
        } else {
            toast("Не поддерживается")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts on any result carrying the office request code and non-null data, whatever the
        // resultCode. The "office" extra is JSON parsed with Gson into Office, and any exception
        // while parsing or forwarding it is logged and the selection dropped.
        if (requestCode == REQUEST_CODE_OFFICE_SELECT && data != null) {
            val serializedOffice = data.getStringExtra("office")
            try {
                val gson = Gson()
                val office: Office = gson.fromJson(serializedOffice)
                onOfficeSelected(office)
            } catch (e: Exception) {
                logger.e(e)
            }
        }
    }
}
