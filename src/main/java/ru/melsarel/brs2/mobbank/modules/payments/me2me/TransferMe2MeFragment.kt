/*
 * Runs a transfer screen where the user picks a bank from a QPSBankInfo list, a target account and
 * an amount, then confirms with a code. The fragment builds the widgets, forwards each user change
 * to TransferMe2MePresenter, and draws whatever state the presenter pushes back through
 * TransferMe2MeView. The presenter is a lateinit injected on the first onResume, so every call to
 * it catches UninitializedPropertyAccessException: without it, input is dropped and Up or Back
 * simply exit. Data, confirmation, success, error and progress panels are shown one at a time,
 * because each show method first calls hideAll. The bank choice round-trips through
 * QPSBankSelectActivity and returns in onActivityResult.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import kotlinx.android.synthetic.main.fragment_transfer_me2me.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.qpsbankselect.QPSBankSelectActivity

import rx.android.schedulers.AndroidSchedulers

class TransferMe2MeFragment: BaseFragment(), TransferMe2MeView {

    /**
     * Created in initView; the fee methods below use it, so initView must run before the presenter
     * can reach them.
     */
    private lateinit var feePanelHelper: FeePanelHelper
    private lateinit var hostActivity: PaymentHostActivity
    lateinit var presenter: TransferMe2MePresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be hosted by PaymentHostActivity, since the cast fails for any other
        // activity; exit, tabs, keyboard and the source id all go through it.
        hostActivity = activity as PaymentHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_transfer_me2me, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume builds the view and injects; later resumes just forward onResume.
        // initView comes before inject and onViewCreate, so the helpers and listeners exist before
        // the presenter can drive the view. If injection yields nothing, the presenter stays
        // uninitialized and this block runs again on the next resume.
        if (hasFragmentResumeError) return
        if(!this::presenter.isInitialized) {
            initView()
            brsMobileApp.bankUserComponent?.getMe2mePaymentComponent()?.inject(this)
            try {
                presenter.onViewCreate(this)
            } catch (e: UninitializedPropertyAccessException) {}
        }
        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {}
    }

    override fun onPause() {
        super.onPause()
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {}
    }

    override fun onDestroy() {
        try {
            // The presenter is told to drop the view before the base class tears the fragment
            // down.
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {}
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button is consumed here and handled as Up.
            android.R.id.home -> {
                onUp()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUp() {
        try {
            presenter.onUp()
        } catch (e: UninitializedPropertyAccessException) {
            exit()
        }
    }

    override fun onBack() {
        try {
            presenter.onBack()
        } catch (e: UninitializedPropertyAccessException) {
            exit()
        }
    }

    override fun exit(resultCode: Int, intent: Intent?) {
        hostActivity.exit(resultCode, intent)
    }

    override fun showPleaseWaitMessage() {
        toast(R.string.please_wait)
    }

    /**
     * Hides all five panels; every state-changing method calls this first so that at most one
     * panel remains visible.
     */
    fun hideAll() {
        dataPanel.gone()
        confirmationView.gone()
        successPanel.gone()
        errorPanel.gone()
        progressPanel.gone()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    private fun initView() {
        // Without a user component there is nothing to inject, so no widgets are wired; presenter
        // calls then stay silently ignored.
        if(brsMobileApp.bankUserComponent == null) return
        feePanelHelper = object: FeePanelHelper(feePanel) {
            override fun exit(resultCode: Int, intent: Intent?) {
                this@TransferMe2MeFragment.exit(resultCode, intent)
            }
        }
        feePanelHelper.hideFeePanel()
        // The amount panel gets fixed lower and upper limits and a currency code, which are not
        // taken from the presenter.
        amountEnterPanel.showLimits(1000L, 15000000L, "RUR")

        bankProductsSelector.setHeader("На счёт")

        // Values arrive only while isSubscriptionActive holds and are handled on the main thread;
        // each amount is forwarded for fee and validation.
        addSubscription(amountEnterPanel.amountSubject.filter { isSubscriptionActive }.observeOn(AndroidSchedulers.mainThread()).subscribe { sum ->
            try {
                presenter.onAmountChanged(sum)
            } catch (e: UninitializedPropertyAccessException) {}
        })

        // The inline amount error is cleared before the presenter hears of the new target account.
        addSubscription(bankProductsSelector.selectedSubject.filter { isSubscriptionActive }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            clearErrors()
            try {
                presenter.onTargetChanged(it)
            } catch (e: UninitializedPropertyAccessException) {}
        })

        buttonConfirm.onClick {
            try {
                // doRequest comes first, so if the presenter is missing, the exception skips
                // hiding the tabs and keyboard and the screen stays as it was.
                presenter.doRequest()
                hostActivity.hideTabs()
                hostActivity.hideTheKeyboard()
            } catch (e: UninitializedPropertyAccessException) { }
        }
    }

    override fun showDataPanel() {
        hideAll()
        dataPanel.show()
        hostActivity.showTabs()
    }

    override fun showData(banks: List<QPSBankInfo>, bankProducts: List<BankProductInfo>, targetAccount: BankProductInfo?, senderPhone: String?) {
        showDataPanel()
        textMaskedPhone.show(PhoneNumberHelper.maskPhoneNumber(senderPhone))

        // The click listener is replaced on each showData call, so it always opens the bank list
        // from the latest call.
        panelBankChoice.onClick {
            showQpsBanks(banks)
        }

        bankProductsSelector.setBankProducts(childFragmentManager, R.id.bankProductsSelector, bankProducts, targetAccount)
    }

    override fun showTransferTimeInfo(transferSpeed: String?) {
        // A null speed from the presenter falls back to a fixed text.
        textTransferTime.show(transferSpeed
                ?: "Срок исполнения перевода - моментально")
    }

    override fun showFeeLoading() {
        feePanelHelper.showFeeLoading()
    }

    override fun hideFeePanel() {
        feePanelHelper.hideFeePanel()
    }

    override fun showFee(data: FeeViewData) {
        feePanelHelper.showFee(data)
    }

    override fun showFeeError(text: String) {
        feePanelHelper.showFeeError(text)
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        hideAll()
        SuccessPanelHelper.showSuccess(successPanel,
                "Перевод выполнен",
                "Запрос на перевод выполнен успешно",
                Action.closeAction {
                    exit(Activity.RESULT_OK)
                }, null, dataList, layoutInflater, 2131558957, false
                )
    }

    override fun clearErrors() {
        amountEnterPanel.showError(null)
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        clearErrors()
        // The error under the "AMOUNT" key is shown inline under the amount field. Messages tied
        // to no field are joined into one dialog, so ["A", "B"] shows as "A\nB".
        val amountError = validationResult.get("AMOUNT")
        if(!amountError.isNullOrBlank()) {
            amountEnterPanel.showError(amountError)
        }
        if(validationResult.noControlKeyErrorMessages.isNotEmpty()) {
            showErrorDialog(validationResult.noControlKeyErrorMessages.joinToString("\n"))
        }
    }

    override fun showError(message: String, positiveAction: Action?, negativeAction: Action?, specialActions: List<Action>) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, positiveAction, negativeAction, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun onConfirmRequested(result: BankOperationResult,
                                    params: ConfirmOperationParams,
                                    confirmationListener: ConfirmOperationResultListener,
                                    confirmCodeRequestListener: ConfirmCodeRequestListener) {
        hideAll()
        confirmationView.showData(result, params, confirmationListener, confirmCodeRequestListener)
    }

    override fun showRequestConfirmationCodeError() {
        confirmationView.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    /**
     * Delivered on the main thread by EventBus. A null code is passed on as an empty string so the
     * confirmation view always gets a String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        confirmationView.onOtpCodeReceived(event.data ?: "")
    }

    override fun getIdBlank(): String {
        // A null default source id from the host is returned as an empty string.
        return hostActivity.getDefaultSourceBlankId() ?: ""
    }

    private fun showQpsBanks(qpsBanks: List<QPSBankInfo>) {
        QPSBankSelectActivity.start(this, SELECT_BANK_REQUEST_CODE, null, qpsBanks, "selectedBank")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for this request code changes the bank; a cancelled picker goes to
        // super and leaves the current bank in place.
        if(requestCode == SELECT_BANK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing or foreign extra is treated as "no bank selected"
            showSelectedBank(data?.getParcelableExtra<Parcelable>("selectedBank") as? QPSBankInfo)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showSelectedBank(bankInfo: QPSBankInfo?) {
        // With no bank, the logo and prompt are reset and the amount, fee and confirm controls are
        // hidden, so no request can start. With a bank, for example one returned from the picker,
        // its name and logo load and those controls reappear. The presenter is told in both cases,
        // including null.
        if(bankInfo == null) {
            textBankName.show("Выберите банк")
            imageBankLogo.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.logo_none, null))
            amountAndFeePanel.gone()
            buttonConfirm.gone()
        } else {
            textBankName.show(bankInfo.name)
            appComponent.picasso().load(imageUrlBuilder.buildIconUrl(bankInfo.logo))
                    .placeholder(R.drawable.bank_logo_placeholder)
                    .error(R.drawable.bank_logo_placeholder)
                    .into(imageBankLogo)
            amountAndFeePanel.show()
            buttonConfirm.show()
        }
        try {
            presenter.onBankSelected(bankInfo)
        } catch (e: UninitializedPropertyAccessException) {}
    }

    companion object {
        /**
         * The request code for the bank picker, matched in onActivityResult.
         */
        const val SELECT_BANK_REQUEST_CODE = 200
    }
}
