/*
 * A form fragment for a money transfer to another bank: it collects the source product, recipient,
 * bank, account, INN, KPP, purpose and amount, forwards every edit to FreeReqTransferPresenter and
 * draws whatever panel the presenter asks for. The presenter is created or restored in the first
 * onResume after a view is built, and only then are the input streams subscribed, because each
 * subscriber calls the presenter. Text edits reach the presenter debounced by 300 ms on the main
 * thread, while picked banks come back through onActivityResult as JSON. Four panels (data,
 * progress, success, error) share the screen, and the show methods hide the others before
 * revealing one.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_free_req_transfer.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.CreateAutoPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferKind
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchActivity
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKindViewData
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionKindViewBuilder
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.RecurringPaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model.CreateRecurringPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.templates2.Templates2Facade
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class FreeReqTransferFragment : BaseFragment(), FreeReqTransferView {

    companion object {

        /**
         * Stores the three launch values in the arguments bundle, where onCreate and the getters
         * read them. A null transferKind is replaced by the name of TO_SELF, so onCreate always
         * finds a kind name.
         */
        fun createFragment(transferKind: String?, paymentData: String?, quickRepeatOperationId: String?): FreeReqTransferFragment {
            val fragment = FreeReqTransferFragment()
            fragment.arguments = Bundle().apply {
                putString("transferKind", transferKind ?: FreeReqTransferKind.TO_SELF.name)
                putString("paymentData", paymentData)
                putString("quickRepeatOperationId", quickRepeatOperationId)
            }
            return fragment
        }


        /**
         * Shared by the recipient and purpose fields. Assigning it inside a new filters array
         * replaces any filter set on those fields before.
         */
        private val VALID_CHARS_INPUT_FILTER: InputFilter = ValidCharsInputFilter

    }


    /**
     * Set in onAttach. Every callback that reaches the Activity (exit, tabs, keyboard, default
     * source) goes through this reference.
     */
    private lateinit var hostActivity: PaymentHostActivity

    /**
     * Reset to false in onCreateView, so each new view gets one presenter setup and one set of
     * subscriptions in its first onResume, and later resumes only forward onResume.
     */
    private var isInitialized: Boolean = false
    /**
     * Kept from onCreateView until onResume, where it is used to restore the presenter.
     */
    private var savedInstanceState: Bundle? = null

    private lateinit var feePanelHelper: FeePanelHelper

    private var freeReqTransferKind = FreeReqTransferKind.TO_SELF
    private var shareMenuItem: MenuItem? = null
    private var confirmMenuItem: MenuItem? = null
    /**
     * Neither this subscription nor templatesSubscription is added through addSubscription.
     * onDestroyView releases them by hand, together with the pending templatesRunnable.
     */
    private var actionGallerySubscription: Subscription? = null
    private var templatesSubscription: Subscription? = null
    private var templatesRunnable: Runnable? = null

    @Inject
    lateinit var presenter: FreeReqTransferPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enum valueOf throws IllegalArgumentException if the argument is not the name of a
        // FreeReqTransferKind constant.
        freeReqTransferKind = FreeReqTransferKind.valueOf(arguments?.getString("transferKind")
                ?: FreeReqTransferKind.TO_SELF.name)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by anything other than a
        // PaymentHostActivity.
        hostActivity = activity as PaymentHostActivity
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_free_req_transfer, container, false)
        this.savedInstanceState = savedInstanceState
        isInitialized = false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new composite is created for each view, so the subscriptions made in initSubscriptions
        // belong to the current view only.
        compositeSubscription = CompositeSubscription()

        recipientName.filters = arrayOf(VALID_CHARS_INPUT_FILTER)
        // The purpose is limited to 210 characters on top of the shared character filter.
        purposeEditText.filters = arrayOf(VALID_CHARS_INPUT_FILTER, InputFilter.LengthFilter(210))

        bankSelectButton.text = "Выбрать"
        bankSelectButton.onClick { selectBank() }

        btnConfirm.onClick { onConfirmed() }

        hideBankInfoPanel()

        // The screen starts with only the progress panel visible, until the presenter calls
        // showDataPanel, showError or showSuccess.
        hideAll()
        progressPanel.show()

        // The fee helper's exit is routed to this fragment's exit, which in turn closes the host
        // Activity.
        feePanelHelper = object : FeePanelHelper(feePanel) {
            override fun exit(i: Int, intent: Intent?) {
                this@FreeReqTransferFragment.exit(i, intent)
            }
        }
        feePanelHelper.hideFeePanel()

        saveTemplatePanel.show()
        btnSaveTemplate.onClick { presenter.onSaveTemplate() }

        templatesGallery.gone()

        barcodePaymentPanel.onClick { BarcodeReaderActivity.start(this) }
        barcodePaymentPanelText.text = "Перевести по QR-коду"
    }


    override fun onResume() {
        super.onResume()

        // Without a bank user component there is nothing to inject the presenter from, so the
        // screen closes instead of building its state.
        if (hostActivity.hasResumeError()) return
        if (requireActivity().brsMobileApplication().bankUserComponent == null) {
            exit()
            return
        }

        if (!isInitialized) {
            isInitialized = true

            // This order is required: the presenter must exist before initSubscriptions, whose
            // subscribers call it, and before onViewCreate binds this view to it.
            createOrRestorePresenter(savedInstanceState)

            initSubscriptions()

            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    /**
     * If a FreeReqTransferPresenter was saved in the bundle it is reused, keeping its state.
     * Otherwise a new one is injected. If bankUserComponent is null, no injection happens and the
     * lateinit presenter stays unset, which is why the lifecycle methods below catch
     * UninitializedPropertyAccessException.
     */
    private fun createOrRestorePresenter(savedInstanceState: Bundle?) {
        val restoredPresenter = savedInstanceState?.let { PresenterManager.restorePresenter(it) }
        if (restoredPresenter != null && restoredPresenter is FreeReqTransferPresenter) {
            presenter = restoredPresenter
        } else {
            val injector = bankUserComponent?.plusFreeReqTransferComponent()
            injector?.inject(this)
        }
    }

    private fun initSubscriptions() {
        sourceProductSelector.selectedSubject
                .filter { isSubscriptionActive }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.onSourceSelected(it)
                    // A null product, or one with a null currency, falls back to "RUR" for the
                    // amount panel.
                    amountEnterPanel.currency = it?.currency ?: "RUR"
                }
                .let { addSubscription(it) }

        amountEnterPanel.amountSubject
                .skip(1)
                .filter { isSubscriptionActive }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter.onAmountValueEntered(it) }
                .let { addSubscription(it) }

        // The recipient name is only watched for non-TO_SELF transfers. For TO_SELF, edits to that
        // field are not sent to the presenter.
        if (getTransferKind() != FreeReqTransferKind.TO_SELF) {
            // RxTextView.textChanges emits the current text as soon as it is subscribed, and
            // skip(1) drops that value. debounce then forwards a value only after 300 ms without
            // typing: typing "12345" quickly gives one call with "12345". debounce delivers on a
            // background scheduler, so observeOn moves the call back to the main thread before
            // views are touched. The stream clears the field's error before telling the presenter.
            // The account, INN, KPP and purpose streams below follow the same pattern.
            RxTextView.textChanges(recipientName).skip(1)
                    .filter { isSubscriptionActive }
                    .map { it?.toString()?.trim() ?: "" }
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { value ->
                        recipientNameInputLayout.isErrorEnabled = false
                        presenter.onRecipientChanged(value)
                    }
                    .let { addSubscription(it) }
        }

        RxTextView.textChanges(accountNumberEditText).skip(1)
                .filter { isSubscriptionActive }
                .map { it?.toString()?.trim() ?: "" }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { value ->
                    accountNumberInputLayout.isErrorEnabled = false
                    presenter.onAccountNumberChanged(value)
                }
                .let { addSubscription(it) }

        RxTextView.textChanges(innEditText).skip(1)
                .filter { isSubscriptionActive }
                .map { it?.toString()?.trim() ?: "" }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { value ->
                    innInputLayout.isErrorEnabled = false
                    presenter.onInnChanged(value)
                }
                .let { addSubscription(it) }

        RxTextView.textChanges(kppEditText).skip(1)
                .filter { isSubscriptionActive }
                .map { it?.toString()?.trim() ?: "" }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { value ->
                    kppInputLayout.isErrorEnabled = false
                    presenter.onKppChanged(value)
                }
                .let { addSubscription(it) }

        RxTextView.textChanges(purposeEditText).skip(1)
                .filter { isSubscriptionActive }
                .map { it?.toString()?.trim() ?: "" }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { value ->
                    purposeInputLayout.isErrorEnabled = false
                    presenter.onPurposeChanged(value)
                }
                .let { addSubscription(it) }

    }

    override fun onPause() {
        // Both onPause and onSaveInstanceState can run when onResume never set the presenter (for
        // example after the early exit). The caught exception lets the lifecycle continue in that
        // case.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroyView() {
        Timber.d("... onDestroyView, onSaveInstanceStateWasCalled: $onSaveInstanceStateWasCalled")
        try {
            // The presenter is told whether state was saved, so it can tell a recreation from a
            // final teardown.
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
        }

        actionGallerySubscription?.unsubscribe()
        templatesSubscription?.unsubscribe()
        // Removing the pending runnable stops doShowTemplates from running against a view that no
        // longer exists.
        templatesRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Both menu items are added in code. Until this runs, confirmMenuItem and shareMenuItem
        // are null, so the presenter's show/hide calls on them do nothing.
        confirmMenuItem = menu.add("Перевести")
        confirmMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        confirmMenuItem?.icon = VectorDrawableCompat.create(resources, R.drawable.ic_check_white_24dp, null)
        confirmMenuItem?.setOnMenuItemClickListener {
            onConfirmed()
            true
        }

        shareMenuItem = menu.add(R.string.share_operation_info)
        shareMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        shareMenuItem?.icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_variant_white_24dp, null)
        shareMenuItem?.setOnMenuItemClickListener {
            shareResultDocument()
            true
        }

        // Share stays hidden until showSuccess reveals it, since there is no result to share
        // before then.
        shareMenuItem?.isVisible = false
    }

    private fun shareResultDocument() {
        // The shared content comes from the presenter, and the state is always reported as
        // PROCESSED.
        ShareOperationInfoHelper(context(), brsMobileApp.tempDataDir)
                .share(ShareOperationResultParams(
                        infoList = presenter.buildOperationInfoListForShare(),
                        title = "Перевод в другой банк",
                        state = OperationState.PROCESSED))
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

    override fun getTransferKind(): FreeReqTransferKind {
        return freeReqTransferKind
    }

    override fun getTemplatePaymentDataKey(): String? {
        return requireArguments().getString("paymentData")
    }

    override fun getQuickRepeatOperationId(): String? {
        return requireArguments().getString("quickRepeatOperationId")
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Existing errors are cleared first so only the new validation result is shown. Moving focus
     * to dataPanel takes it off the text field being edited. The amount is read straight from the
     * panel and pushed before onConfirmed, so the presenter works with the value currently shown,
     * whatever amountSubject has emitted.
     */
    private fun onConfirmed() {
        clearErrors()
        hostActivity.hideTheKeyboard()
        dataPanel.requestFocus()
        presenter.onAmountValueEntered(amountEnterPanel.getAmountValue())
        presenter.onConfirmed()
    }

    override fun exit(result: Int, data: Intent?) {
        hostActivity.exit(result, data)
    }

    private fun selectBank() {
        val intent = Intent(context, BankSearchActivity::class.java)
        // The request code 101 is the one onActivityResult treats as a bank-search result.
        startActivityForResult(intent, 101)
    }

    override fun clearErrors() {
        recipientNameInputLayout.isErrorEnabled = false
        bankSelectErrorMessage.gone()
        accountNumberInputLayout.isErrorEnabled = false
        innInputLayout.isErrorEnabled = false
        kppInputLayout.isErrorEnabled = false
        purposeInputLayout.isErrorEnabled = false
        amountEnterPanel.showError(null)
    }

    override fun showError(message: String, action: Action?, secondAction: Action?, specialActions: List<Action>) {
        // The transition starts before hideAll, so both the hiding and the error panel's
        // appearance are animated.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, action, secondAction, false, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, caption: String?) {
        showMessageDialog(message, caption)
    }

    fun hideAll() {
        dataPanel.gone()
        progressPanel.gone()
        successPanel.gone()
        errorPanel.gone()
    }

    override fun showDataPanel() {
        // Here hideAll runs before the transition starts, so only the data panel's appearance
        // fades in. The scroll puts the form back at its top.
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())
        dataPanel.show()
        dataPanel.scrollTo(0, 0)
    }

    override fun showProgress() {
        // Returning early avoids restarting the fade when progress is already on screen. The data
        // panel is left as it is.
        if (progressPanel.isVisible()) return
        TransitionManager.beginDelayedTransition(root, Fade())
        successPanel.gone()
        errorPanel.gone()
        progressPanel.show()
    }

    override fun setRecipientTitle(title: String) {
        recipientNameInputLayout.hint = title
    }

    override fun makeRecipientReadOnly() {
        recipientName.isFocusable = false
        recipientName.isClickable = false
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // The success action closes the host with RESULT_OK.
        val action = Action(name = "Вернуться в банк", action = { -> exit(Activity.RESULT_OK) })
        shareMenuItem?.isVisible = true
        TransitionManager.beginDelayedTransition(root, Fade())
        dataPanel.gone()
        progressPanel.gone()
        errorPanel.gone()
        SuccessPanelHelper.showSuccess(
                successPanel = successPanel,
                title = "Завершено",
                description = "Перевод выполнен",
                mainAction = action,
                detailItems = dataList,
                layoutInflater = requireActivity().layoutInflater,
                detailItemLayout = R.layout.detail_item_vertical,
                intentStarter = this,
                saveOrUpdateTemplateParams = presenter.saveOrUpdateTemplateParams)
    }


    override fun hideBankInfoPanel() {
        bankInfoPanel.gone()
    }

    override fun showSelectedBank(bank: Bank) {
        bankInfoBankName.text = bank.name
        bankSelectButton.text = "Изменить"

        // The correspondent account row and its title are hidden together when the bank has no
        // correspondent account, and both are shown when it has one.
        if (bank.corAccount.isNullOrEmpty()) {
            bankInfoCorrAccount.gone()
            bankInfoCorrAccountTitle.gone()
        } else {
            bankInfoCorrAccount.text = bank.corAccount
            bankInfoCorrAccount.show()
            bankInfoCorrAccountTitle.show()
        }

        bankInfoBik.text = bank.bik

        bankInfoPanel.show()
        // A bank has just been chosen, so any "bank missing" error shown before is removed.
        bankSelectErrorMessage.gone()
    }

    override fun showSourceBankProducts(bankProducts: List<BankProductInfo>, defaultSource: BankProductInfo?) {
        sourceProductSelector.setHeader("Со счёта")
        // The product list is placed inside paymentDetailsPanel through the child fragment
        // manager. Selections come back through selectedSubject in initSubscriptions.
        sourceProductSelector.setBankProducts(childFragmentManager, R.id.paymentDetailsPanel, bankProducts, defaultSource)
    }

    override fun showAmount(amount: Long) {
        setObservableValue { amountEnterPanel.amount = amount }
    }

    override fun showCurrency(currency: String) {
        setObservableValue { amountEnterPanel.currency = currency }
    }

    override fun showWrongAmountError(error: String?) {
        amountEnterPanel.showLayoutError(error)
    }

    override fun showTabs() {
        hostActivity.showTabs()
    }

    override fun hideTabs() {
        hostActivity.hideTabs()
    }

    override fun showConfirmMenuItem() {
        confirmMenuItem?.isVisible = true
    }

    override fun hideConfirmMenuItem() {
        confirmMenuItem?.isVisible = false
    }

    override fun showRecipient(recipient: String?) {
        setObservableValue { recipientName.setText(recipient) }
    }

    override fun showAccountNumber(accountNumber: String?) {
        setObservableValue { accountNumberEditText.setText(accountNumber) }
    }

    override fun setInnHint(hint: String) {
        setObservableValue { innInputLayout.hint = hint }
    }

    override fun showInnValue(inn: String?) {
        setObservableValue { innEditText.setText(inn) }
    }

    /**
     * The text is cleared before the new limit is applied, because a length filter only checks new
     * input and would leave a longer existing value in place. For example, with len 10 the field
     * then accepts at most 10 characters and the counter shows n/10. The new array drops any
     * filter the field had before.
     */
    override fun setInnLength(len: Int) {
        setObservableValue {
            innEditText.setText("")
            innEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(len))
            innInputLayout.counterMaxLength = len
        }
    }

    override fun hideKpp() {
        // Hiding is posted to the handler instead of done at once. The `?.` skips it if the view
        // is gone by the time the runnable runs.
        handler.post { kppInputLayout?.gone() }
    }

    override fun showKpp(kpp: String?) {
        setObservableValue {
            kppInputLayout.show()
            kppEditText.setText(kpp)
        }
    }

    override fun showPurpose(purpose: String?) {
        setObservableValue { purposeEditText.setText(purpose) }
    }

    /**
     * Each field shows the error stored under its control key ("recipient", "bank", "dstAccount",
     * "inn", "kpp", "purpose", "amount"), and its error area is on only when that error is
     * non-null. The bank has no input layout, so its error goes to a separate text view.
     */
    override fun showValidationErrors(validationResult: ValidationResult) {
        clearErrors()
        recipientNameInputLayout.error = validationResult.getControlError("recipient")
        recipientNameInputLayout.isErrorEnabled = recipientNameInputLayout.error != null

        val bankError = validationResult.getControlError("bank")
        if (bankError != null) {
            bankSelectErrorMessage.text = bankError
            bankSelectErrorMessage.show()
        } else {
            bankSelectErrorMessage.gone()
        }

        accountNumberInputLayout.error = validationResult.getControlError("dstAccount")
        accountNumberInputLayout.isErrorEnabled = accountNumberInputLayout.error != null

        innInputLayout.error = validationResult.getControlError("inn")
        innInputLayout.isErrorEnabled = innInputLayout.error != null

        kppInputLayout.error = validationResult.getControlError("kpp")
        kppInputLayout.isErrorEnabled = kppInputLayout.error != null

        purposeInputLayout.error = validationResult.getControlError("purpose")
        purposeInputLayout.isErrorEnabled = purposeInputLayout.error != null

        amountEnterPanel.showLayoutError(validationResult.getControlError("amount"))

        // Errors that are not tied to a control are shown in a dialog, and only the first of them.
        if (!validationResult.getNoControlKeyErrorMessages().isEmpty()) {
            showMessageDialog(validationResult.getNoControlKeyErrorMessages()[0], "Проверьте данные")
        }

        // On any error the form scrolls back to the top, so the user starts reading from the first
        // fields.
        if (validationResult.hasErrors()) {
            dataPanel.requestFocus()
            dataPanel.smoothScrollTo(0, 0)
        }
    }

    private fun onBankSelected(bank: Bank) {
        // The account error is cleared because the presenter is about to check the account again
        // against the newly chosen bank.
        accountNumberInputLayout.isErrorEnabled = false
        presenter.onBankSelected(bank)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The search result carries the bank as JSON in the "json" extra, which is parsed with
            // Gson. If the data or the extra is missing, nothing happens. resultCode is not
            // checked in this branch.
            101 -> {
                if (data != null) {
                    val jsonData = data.getStringExtra("json")
                    if (jsonData != null) {
                        val gson = Gson()
                        val selectedBank = gson.fromJson<Bank>(jsonData)
                        onBankSelected(selectedBank)
                    }
                }
            }

            // Code 103 is used by createRecurringPayment and createTemplate. When either of them
            // finishes with RESULT_OK, the whole host Activity closes.
            103 -> if (resultCode == Activity.RESULT_OK) (hostActivity as BaseView).exit()
        }
    }

    override fun getDefaultSourceBlankId(): String? {
        return hostActivity.getDefaultSourceBlankId()
    }

    override fun showSaveTemplateDialog(saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        // The request code -1 matches no branch in onActivityResult, so no result from this dialog
        // is handled here.
        Templates2Facade.showSaveTemplateDialog(this, -1, options, saveOrUpdateTemplateParams)
    }

    override fun showActions(actionKindList: List<ActionKind>, selected: ActionKind) {
        actionKindHint.showIfNotEmpty(selected.hint(requireContext()))
        val actions = createActionKindViewData(actionKindList)

        val actionsItemSize = resources.getDimension(R.dimen.gallery_action_items_size).toInt()
        actionKindPanel.show()
        // The item whose id equals selected.name is the one marked as selected, matching the ids
        // given in createActionKindViewData.
        actionsGallery.showItems(actions, actionsItemSize, ActionKindViewBuilder.defaultColorParams(requireContext()), selected.name)

        // The previous gallery subscription is released first, so repeated calls do not stack
        // listeners that would each call onActionSelected.
        actionGallerySubscription?.unsubscribe()
        actionGallerySubscription = actionsGallery.getSelectedObservable()
                .map { it as ActionKindViewData }
                .subscribe { actionKindViewData ->
                    actionKindHint.showIfNotEmpty(actionKindViewData.actionKind.hint(requireContext()))
                    presenter.onActionSelected(actionKindViewData.actionKind)
                }
    }

    private fun createActionKindViewData(availableActions: List<ActionKind>): List<GalleryItemSelector.ViewData> {
        val actionKindViewDataList = ArrayList<GalleryItemSelector.ViewData>()
        availableActions.forEach { actionKind ->
            val view = ActionKindViewBuilder.createView(requireContext(), actionKind, "Перевести")
            // Each item's id is the enum name, which showActions uses to mark the selected item.
            actionKindViewDataList.add(ActionKindViewData(view, actionKind.name, actionKind))
        }
        return actionKindViewDataList
    }

    override fun hideActions() {
        actionKindPanel.gone()
    }

    override fun setConfirmButtonCaption(caption: String) {
        btnConfirm.text = caption
    }

    override fun createRecurringPayment(params: CreateRecurringPaymentActivityParams) {
        RecurringPaymentsFacade
                .createRecurringPayment(this, 103,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle(), params)
    }

    override fun createAutoPayment(params: CreateAutoPaymentActivityParams) {
    }

    override fun createTemplate(saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        Templates2Facade.showSaveTemplateDialog(this, 103, options, saveOrUpdateTemplateParams)
    }

    override fun showTransferTimeInfo() {
        transferTimeInfoView.show()
    }

    override fun hideTransferTimeInfo() {
        transferTimeInfoView.gone()
    }

    override fun hideSaveTemplatePanel() {
        saveTemplatePanel.gone()
    }

    override fun showLimits(operationLimitsData: OperationLimitsData) {
        amountEnterPanel.showOperationLimits(operationLimitsData)
    }

    override fun showLoadTemplateError(message: String) {
        showToast(message)
        TransitionManager.beginDelayedTransition(root, Fade())
        progressPanel.gone()
    }

    override fun showTemplates(templates: List<TemplateThrough>) {
        // The old template-selection subscription is dropped before a new list is handled.
        templatesSubscription?.unsubscribe()

        if (templates.isEmpty()) {
            templatesGallery.gone()
        } else {
            // Showing templates is delayed by 450 ms, and any earlier pending runnable is removed
            // first. If several lists arrive within that window, only the last one is shown.
            val delay = 450L
            templatesRunnable?.let { handler.removeCallbacks(it) }
            templatesRunnable = Runnable { doShowTemplates(templates) }.also { handler.postDelayed(it, delay) }
        }
    }

    private fun doShowTemplates(templates: List<TemplateThrough>) {
        // The delayed call is cancelled in onDestroyView, so it runs only while the view exists.
        templatesGallery?.let {
            it.showTemplates(templates)
            it.expand()

            // Selection events go to the presenter, and this subscription is released in
            // showTemplates and onDestroyView.
            templatesSubscription = it.templateSelectedObservable
                    .subscribe { template -> presenter.onTemplateSelected(template) }
        }
    }

    override fun payByTemplate(template: TemplateThrough) {
        // The template payment is started with request code -1, which no branch in
        // onActivityResult handles, and this screen then exits right away.
        PaymentsFacade.template2Payment(this, -1, null, template)
        exit()
    }
}
