/*
 * Runs the card reissue form: it shows the card, lets the user choose a reissue reason and an
 * office, open the terms and tariff documents, and accept an agreement, then hands the filled-in
 * data to the presenter on confirm. The presenter drives the screen through the ReissueCardView
 * methods (progress, error, data, confirmation, success). Each of these methods hides every panel
 * before showing its own. One ReissueCardData object is shared across the screen: the selection
 * handlers change its fields and the confirm button passes it to presenter.onConfirmed. The office
 * picker and the agreement screen are opened for a result, and their answers come back through
 * onActivityResult, matched by request code.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk15.listeners.onClick
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.ReissueCardBinding
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.domain.model.ReissueCardData
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductDetailItemViewBuilder
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity
import ru.melsarel.brs2.mobbank.utils.GoogleDriveViewer

/**
 * Android creates activities through the no-argument constructor, which Kotlin generates because
 * every parameter has a default, so a system-created instance always gets loginRequired = true.
 */
class ReissueCardActivity(private val loginRequired: Boolean = true) : BaseActivity(),
    ReissueCardView {

    private val logger: Logger = LoggerFactory.reissueCardLogger()
    private lateinit var binding: ReissueCardBinding

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    @Inject
    lateinit var presenter: ReissueCardPresenter

    /**
     * Holds ReissueCardData.NULL until showData replaces it. Later selections write into this same
     * instance, so what the confirm button sends is whatever the user has picked so far.
     */
    private var reissueCardData: ReissueCardData = ReissueCardData.NULL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReissueCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.title = "Перевыпуск карты"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Until the presenter delivers a state, only the progress panel is visible.
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // Injection waits until onResume and happens only once, because of the isInitialized
        // guard. If bankUserComponent is null, nothing is injected and the screen stays on
        // progress until a later resume finds a component.
        if (!hasResumeError && !isExiting) {
            bankUserComponent?.let {
                if (!this::presenter.isInitialized) {
                    it.plusReissueCardComponent().inject(this)
                    presenter.onViewCreate(this)
                }
            }
        }
    }

    override fun onDestroy() {
        // The presenter may never have been injected, so it is only told about destruction when it
        // exists.
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Before injection there is no presenter to decide what back does, so the default back
        // behaviour applies.
        if (this::presenter.isInitialized) presenter.onBack() else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                // Before injection, the toolbar Up button acts like the system back button.
                if (this::presenter.isInitialized) presenter.onUp() else super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showProgress() {
        // When progress is already showing, the fade and re-hiding are skipped, so repeated calls
        // do not replay the transition.
        if (binding.progressPanelFrame.progressPanel.isNotVisible) {
            TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
            hideAll()
            binding.progressPanelFrame.progressPanel.show()
        }
    }

    override fun showError(errorData: ErrorData) {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(binding.errorPanelFrame.errorPanel, errorData)
    }

    override fun showEnterDataView() {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
        hideAll()
        binding.dataPanelFrame.dataPanel.show()
        binding.dataPanelFrame.dataPanel.scrollTo(0, 0)
    }

    override fun getCardId(): String {
        // Reads the card id that start puts under "aData". The !! makes the activity fail if it
        // was started without that extra.
        return intent.getStringExtra("aData")!!
    }

    override fun showData(reissueCardData: ReissueCardData) {
        this.reissueCardData = reissueCardData
        doShowData()
    }

    override fun showSuccess(
        showSuccessParams: ShowSuccessParams, params: ShareOperationResultParams?
    ) {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(binding.successPanelFrame.successPanel, showSuccessParams)
    }

    override fun operationConfirmationView(): OperationConfirmationView {
        return binding.operationConfirmationView
    }

    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams,
        confirmationListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener,
        disableProgressBar: Boolean
    ) {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
        hideAll()
        binding.operationConfirmationView.showData(
            bankOperationResult,
            confirmationParams,
            confirmationListener,
            confirmCodeRequestListener,
            disableProgressBar
        )
    }

    /**
     * Every state method calls this before showing its own panel, so at most one of these five
     * panels is visible at a time.
     */
    private fun hideAll() {
        binding.dataPanelFrame.dataPanel.gone()
        binding.progressPanelFrame.progressPanel.gone()
        binding.errorPanelFrame.errorPanel.gone()
        binding.operationConfirmationView.gone()
        binding.successPanelFrame.successPanel.gone()
    }

    private fun doShowData() {

        addBankProductView()

        initReasonSelect()
        initOfficeSelect()
        initTermsOfServiceView()
        initTariffView()
        initAgreementAccept()
        showFeeValue()

        // anko's onClick sets the click listener and replaces any earlier one, so repeated
        // showData calls do not stack confirm handlers.
        binding.dataPanelFrame.confirmButton.onClick {
            presenter.onConfirmed(reissueCardData)
        }

        // The delayed transition must begin before the visibility changes so that the fade
        // animates them.
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
        hideAll()
        binding.dataPanelFrame.dataPanel.scrollTo(0, 0)
        binding.dataPanelFrame.dataPanel.show()
    }

    private fun addBankProductView() {
        val cardView = BankProductDetailItemViewBuilder(this, appProperties, requestManager)
            .createView(
                reissueCardData.card, BankProductDetailItemViewBuilder.Params(false, true)
            )
        cardView.setPadding(0, 0, 0, dip(16))
        // Clearing the container first keeps a repeated showData from adding a second card view.
        // The bottom padding is 16 dp converted to pixels.
        binding.dataPanelFrame.cardViewContainer.removeAllViews()
        binding.dataPanelFrame.cardViewContainer.addView(cardView)
    }

    private fun initReasonSelect() {
        val reasonCodes = ArrayList<String>()
        val reasonValues = ArrayList<String>()

        // The reason map is split into two lists in the map's iteration order, so a dialog index
        // points to the matching code. With {A:"x", B:"y"}, choosing the second item "y" gives
        // code B.
        reissueCardData.cardReissueInfo.reissueReasons.forEach {
            reasonCodes.add(it.key)
            reasonValues.add(it.value)
        }

        binding.dataPanelFrame.reissueReasonError.gone()
        binding.dataPanelFrame.warningMessagePanel.gone()

        binding.dataPanelFrame.reissueReasonSelectButton.onClick {
            val dialog = MaterialDialog(this@ReissueCardActivity)
            dialog.listItems(items = reasonValues) { _, index, selectedText ->
                onReasonSelected(reasonCodes[index], selectedText.toString())
                dialog.dismiss()
            }
            dialog.negativeButton(R.string.cancel)
            dialog.show()
        }

        // An unknown default reason is treated as no default at all
        var selectedReasonCode: String? = intent.getStringExtra("defaultReason")
        var selectedReason: String = if (selectedReasonCode == null) {
            ""
        } else {
            // The elvis branch returns "" and also sets selectedReasonCode to "". Because of this,
            // the isNullOrEmpty checks below treat an unknown code the same as a missing one.
            reissueCardData.cardReissueInfo.reissueReasons[selectedReasonCode]
                ?: ("".also { selectedReasonCode = it })
        }

        // With a single available reason it is selected automatically
        if (selectedReasonCode.isNullOrEmpty() && reasonCodes.size == 1) {
            // A valid default reason is kept here. Only with no usable default and exactly one
            // reason is that reason taken.
            selectedReasonCode = reasonCodes[0]
            selectedReason = reasonValues[0]
        }

        // The picker button appears only with two or more reasons. With one reason, that reason is
        // preselected. With zero reasons, the button is hidden and no reason can be chosen.
        findViewById<Button>(R.id.reissueReasonSelectButton).showIf {
            reasonCodes.size > 1
        }

        if (selectedReasonCode.isNullOrEmpty()) {
            findViewById<TextView>(R.id.selectedReasonText).gone()
        } else {
            // The non-empty check above guarantees a non-null code here. The preselected reason
            // then goes through the same path as a choice made in the dialog.
            onReasonSelected(selectedReasonCode!!, selectedReason)
        }
    }

    /**
     * Writes the code into reissueCardData.blockReasonCode and clears any reason error. The
     * warning panel shows only for the code "LOSS"; choosing any other code hides it again.
     */
    fun onReasonSelected(code: String, reason: String) {
        binding.dataPanelFrame.selectedReasonText.show(reason)
        binding.dataPanelFrame.reissueReasonError.gone()
        reissueCardData.blockReasonCode = code
        binding.dataPanelFrame.warningMessagePanel.showIf {
            code == WARNING_REASON_LOSS
        }
    }

    /**
     * Each time data is shown, the office label starts hidden. The picker is opened for result
     * with SELECT_OFFICE_REQUEST, and the chosen office arrives in onActivityResult.
     */
    private fun initOfficeSelect() {
        binding.dataPanelFrame.officeError.gone()
        binding.dataPanelFrame.selectedOfficeText.gone()
        binding.dataPanelFrame.officeSelectButton.onClick {
            GeoFacade.showOffices(
                this,
                SELECT_OFFICE_REQUEST,
                null,
                true,
                null
            )
        }
    }

    private fun onOfficeSelected(office: Office) {
        logger.e("onOfficeSelected ${office.id}")
        // Stores the office in the shared data and shows its name and address on two lines.
        reissueCardData.office = office
        binding.dataPanelFrame.selectedOfficeText.text =
            "${office.name}\n${office.address}"
        binding.dataPanelFrame.selectedOfficeText.show()
        binding.dataPanelFrame.officeError.gone()
    }

    private fun initTermsOfServiceView() {
        // Combining with or adds the underline and keeps the paint flags the button already has.
        binding.dataPanelFrame.readTermsButton.paintFlags =
            binding.dataPanelFrame.readTermsButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.dataPanelFrame.readTermsButton.onClick {
            val i = Intent(Intent.ACTION_VIEW)
            // The terms link is handed as a VIEW intent to whichever app handles that URI.
            i.data = Uri.parse(reissueCardData.cardReissueInfo.termsLink)
            startActivity(i)
        }
    }

    private fun initTariffView() {
        binding.dataPanelFrame.tariffShowButton.paintFlags =
            binding.dataPanelFrame.tariffShowButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.dataPanelFrame.tariffShowButton.onClick {
           // Passes the tariffs link and a title to GoogleDriveViewer.openPDF.
           GoogleDriveViewer.openPDF(
               this@ReissueCardActivity,
                reissueCardData.cardReissueInfo.tariffsLink,
               "Тарифный план"
           )
        }
    }

    private fun initAgreementAccept() {
        binding.dataPanelFrame.agreementError.gone()
        // The agreement counts as accepted only after the agreement screen confirms it
        binding.dataPanelFrame.agreementSwitch.setOnCheckedChangeListener { _, isChecked ->
            reissueCardData.isAgreementAccepted = false
            // Every toggle first clears acceptance. Switching on opens the agreement screen;
            // switching off simply leaves acceptance cleared.
            if (isChecked) {
                readAndAcceptAgreement()
            }
        }
    }

    private fun readAndAcceptAgreement() {
        // Opens the agreement screen for result with SHOW_AGREEMENT_REQUEST. Its answer reaches
        // onAgreementAcceptedResult through onActivityResult.
        WebViewAgreementV2Activity.show(
            this,
            SHOW_AGREEMENT_REQUEST,
            "Соглашение",
            "https://bank.example/upload/pdf/agreement-reissue-mb.pdf"
        )
    }

    private fun onAgreementAcceptedResult(accepted: Boolean) {
        reissueCardData.isAgreementAccepted = accepted
        // CompoundButton notifies its listener only when the checked state actually changes. After
        // acceptance the switch is already on, so the listener does not fire and the flag stays
        // true. On refusal the switch flips off and the listener clears the flag again without
        // reopening the agreement.
        binding.dataPanelFrame.agreementSwitch.isChecked = accepted
        // Skips the switch's toggle animation so the thumb snaps straight to the new state.
        binding.dataPanelFrame.agreementSwitch.jumpDrawablesToCurrentState()
        binding.dataPanelFrame.agreementError.gone()
    }

    override fun clearValidationErrors() {
        binding.dataPanelFrame.reissueReasonError.gone()
        binding.dataPanelFrame.officeError.gone()
        binding.dataPanelFrame.agreementError.gone()
    }

    override fun showValidationError(validationResult: ValidationResult) {
        // Each of the keys "reason", "office" and "agreement" fills its own label. A key missing
        // from the result leaves its label untouched, and the form scrolls back to the top.
        validationResult.get("reason")?.let { binding.dataPanelFrame.reissueReasonError.show(it) }
        validationResult.get("office")?.let { binding.dataPanelFrame.officeError.show(it) }
        validationResult.get("agreement")?.let { binding.dataPanelFrame.agreementError.show(it) }
        binding.dataPanelFrame.dataPanel.scrollTo(0, 0)
        toast("Проверьте данные")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) {
        super.onOtpReceived(event)
    }

    override fun showRequestConfirmationCodeError(message: String) {
        super.showRequestConfirmationCodeError(message)
    }

    private fun showFeeValue() {
        val feeValue = reissueCardData.cardReissueInfo.feeValue.getViewData().feeText()
        // A null fee text hides the whole fee panel. Otherwise only the amount text is set.
        if (feeValue == null) {
            binding.dataPanelFrame.feePanel.gone()
        } else {
            binding.dataPanelFrame.fee.text = feeValue
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            SELECT_OFFICE_REQUEST -> {
                // The office result is used whenever an intent comes back, whatever the result
                // code.
                if (intent != null) {
                    val officeJson = intent.getStringExtra("office")
                    try {
                        val gson = Gson()
                        // If the "office" extra is missing, !! throws. That exception and any Gson
                        // parse error are caught and logged, and the previously selected office
                        // stays in place.
                        val office = gson.fromJson<Office>(officeJson!!)
                        onOfficeSelected(office)
                    } catch (e: Exception) {
                        logger.e(e)
                    }
                }
            }
            SHOW_AGREEMENT_REQUEST -> {
                // Only RESULT_OK counts as acceptance. Cancelling or backing out of the agreement
                // screen reports false.
                onAgreementAcceptedResult(resultCode == RESULT_OK)
            }

        }
    }

    companion object {

        private const val WARNING_REASON_LOSS = "LOSS"
        /**
         * The two request codes tell the office and agreement results apart in onActivityResult.
         */
        private const val SELECT_OFFICE_REQUEST = 100
        private const val SHOW_AGREEMENT_REQUEST = 101

        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            bundle: Bundle?,
            bankProductId: String,
            defaultReason: String?
        ) {
            val intent = intentStarter.createIntent(ReissueCardActivity::class.java)
            intent.putExtra("aData", bankProductId)
            // A null defaultReason is stored as a null extra and reads back as null, so the form
            // opens with no preselected reason unless there is only one reason.
            intent.putExtra("defaultReason", defaultReason)
            intentStarter.start(intent, requestCode, bundle)
        }
    }
}
