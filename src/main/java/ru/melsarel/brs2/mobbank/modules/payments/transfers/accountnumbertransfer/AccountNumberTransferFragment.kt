/*
 * Shows a form for transferring money to an account number and acts as the view of
 * AccountNumberTransferPresenter. Rx streams from the account-number field, the amount panel and
 * the source-product selector pass user input to the presenter. The presenter calls back the show
 * and hide methods, which switch the root frame with a fade between the data, progress, error and
 * success panels. Injection, view wiring and presenter.onViewCreate happen on the first resume
 * after a view is created, and only if a bank user component exists. The presenter's lifecycle
 * then follows onResume, onPause and onDestroyView, while the action gallery and the delayed
 * templates gallery keep their own subscriptions, which are released with the view.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import kotlin.UninitializedPropertyAccessException

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.domain.AccountNumberTransferPaymentData
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.CreateAutoPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKindViewData
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionKindViewBuilder
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.RecurringPaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model.CreateRecurringPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.OperationTemplatesGallery
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class AccountNumberTransferFragment : BaseFragment(), AccountNumberTransferView {

    companion object {
        /**
         * Request code for the recurring-payment screen started by createRecurringPayment;
         * onActivityResult checks it to recognise that screen's result.
         */
        const val RC_RECURRING_PAYMENT = 102
    }

    /**
     * Set only by the injection in onResume; until then any access throws
     * UninitializedPropertyAccessException, which onPause and onDestroyView catch.
     */
    lateinit var presenter: AccountNumberTransferPresenter
    /**
     * Guards the one-time injection and view wiring; onViewCreated resets it so a recreated view
     * is wired again.
     */
    private var isInitialized = false
    /**
     * Assigned by casting the activity in onAttach, so this fragment works only inside a
     * PaymentHostActivity.
     */
    private lateinit var hostActivity: PaymentHostActivity
    private lateinit var feePanelHelper: FeePanelHelper
    /**
     * Null until onCreateOptionsMenu runs, so the show and hide calls for the confirm item do
     * nothing before the menu exists.
     */
    private var confirmMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null
    /**
     * Holds only the latest gallery-selection subscription; showActions replaces it and
     * onDestroyView cancels it.
     */
    private var actionGallerySubscription: Subscription? = null
    private var templatesSubscription: Subscription? = null
    /**
     * Pending delayed post from showTemplates, kept so a newer template list or view destruction
     * can cancel it.
     */
    private var templatesRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all, which adds the confirm and share
        // items.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host of any other type makes this cast throw as soon as the fragment attaches.
        hostActivity = activity as PaymentHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_account_number_transfer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh view has none of the subscriptions or injected wiring, so onResume must run
        // initViews again.
        isInitialized = false
        compositeSubscription = CompositeSubscription()
        // Starts from a state where only the progress panel is visible, until the presenter asks
        // for another panel.
        hideAll()
        requireView().findViewById<View>(R.id.transferProgressPanel).show()

        val btnConfirm = requireView().findViewById<Button>(R.id.btnConfirm)
        btnConfirm.onClick { onConfirmed() }

        // The anonymous subclass routes the fee panel's exit requests through this fragment's
        // exit, which forwards them to the host activity.
        feePanelHelper = object : FeePanelHelper(requireView().findViewById<RelativeLayout>(R.id.feePanel)) {
            override fun exit(resultCode: Int, intent: Intent?) = this@AccountNumberTransferFragment.exit(resultCode, intent)
        }
        feePanelHelper.hideFeePanel()

        // The templates gallery stays hidden until showTemplates gets a non-empty list.
        requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery).gone()
    }

    override fun onResume() {
        super.onResume()
        // When the host reports a resume error, nothing is injected or resumed, so presenter can
        // stay uninitialised.
        if (hostActivity.hasResumeError()) {
            return
        }
        val userComponent = requireActivity().brsMobileApplication().bankUserComponent
        if (userComponent != null) {
            // Injection must come before initViews, because its subscriptions call presenter.
            // onViewCreate comes after them, so the presenter finds the streams already wired.
            if (!isInitialized) {
                isInitialized = true
                userComponent.plusAccountNumberTransferComponent().inject(this)
                initViews()
                presenter.onViewCreate(this)
            }
            // Runs on every resume, including the first, after onViewCreate.
            presenter.onResume()
        }
    }

    override fun onPause() {
        try {
            // The presenter is missing when onResume returned early (resume error or no user
            // component); the exception is swallowed so pausing still completes.
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }
        // Both subscriptions hold lambdas that call requireView(), which would throw once the view
        // is gone.
        actionGallerySubscription?.unsubscribe()
        templatesSubscription?.unsubscribe()
        // Drops a pending doShowTemplates, which would otherwise call requireView() on a destroyed
        // view.
        templatesRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    private fun initViews() {
        // textChanges emits the field's current text on subscribe; skip(1) drops it so only later
        // edits reach the presenter. Edits are trimmed and debounced: typing "4081" quickly sends
        // one call with "4081" 300 ms after the last key. debounce moves work off the main thread,
        // so observeOn brings it back before the view is touched.
        addSubscription(RxTextView.textChanges(requireView().findViewById<EditText>(R.id.accountNumberValue))
                .skip(1)
                .filter { isSubscriptionActive }
                .map { it.toString().trim() }
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value: String ->
                    requireView().findViewById<TextInputLayout>(R.id.accountNumberInputLayout).isErrorEnabled = false
                    // The old error is cleared on each edit, so a validation message stays only
                    // until the user changes the number.
                    presenter.onAccountNumberChanged(value)
                }, { err ->
                    Timber.e(err, "Ошибка при вводе номера счёта: ${err.message}")
                    toast("Ошибка обработки данных")
                    // An error ends the stream, so the field could no longer reach the presenter;
                    // the screen is closed instead of left in that state.
                    exit()
                }))
        // Amount values are not debounced: every emission of amountSubject that passes the
        // isSubscriptionActive filter reaches the presenter.
        addSubscription(requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel)
                .amountSubject
                .filter { isSubscriptionActive }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ v ->
                    presenter.onAmountEntered(v)
                }, { err ->
                    Timber.e(err, "Ошибка при вводе суммы: ${err.message}")
                    toast("Ошибка обработки данных")
                    exit()
                }))
        // Selections are debounced by 300 ms, so quick changes of source yield only the last
        // choice.
        addSubscription(requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector)
                .selectedSubject
                .filter { isSubscriptionActive }
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ v ->
                    presenter.onSourceSelected(v)
                }, { err ->
                    Timber.e(err, "Ошибка при выборе источника: ${err.message}")
                    toast("Ошибка обработки данных")
                    exit()
                }))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The confirm item is always shown as an action and runs the same path as the button.
        confirmMenuItem = menu.add("Перевести").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_check_white_48dp, null)
            setOnMenuItemClickListener {
                onConfirmed()
                true
            }
        }
        // The share item stays hidden until showSuccess reveals it, because there is no result to
        // share before then.
        shareMenuItem = menu.add(R.string.share).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = VectorDrawableCompat.create(resources, R.drawable.ic_menu_share_white_48dp, null)
            setOnMenuItemClickListener {
                shareResultDocument()
                true
            }
            isVisible = false
        }
    }

    private fun onConfirmed() {
        // Hides the keyboard and moves focus to the data panel, so the input fields lose focus
        // before the presenter validates and submits.
        hostActivity.hideTheKeyboard()
        requireView().findViewById<NestedScrollView>(R.id.dataPanel).requestFocus()
        presenter.onConfirmed()
    }

    private fun shareResultDocument() {
        val shareHelper = ShareOperationInfoHelper(requireContext(), brsMobileApp.tempDataDir)
        // The presenter builds the shared rows; the document is always marked as a processed
        // operation.
        val operationInfo = presenter.buildOperationInfoListForShare()
        shareHelper.share(ShareOperationResultParams(
                infoList = operationInfo,
                title = "Перевод по номеру счёта",
                state = OperationState.PROCESSED))
    }

    override fun showFeeLoading() =
            feePanelHelper.showFeeLoading()

    override fun hideFeePanel() =
            feePanelHelper.hideFeePanel()

    override fun showFee(data: FeeViewData) =
            feePanelHelper.showFee(data)

    override fun showFeeError(message: String) =
            feePanelHelper.showFeeError(message)

    override fun onUp() =
            presenter.onUp()

    override fun onBack() =
            presenter.onBack()

    override fun getDefaultSourceBlankId(): String? =
            hostActivity.getDefaultSourceBlankId()

    /**
     * Returns null when the host has no extras or no "paymentData" entry.
     */
    override fun getTemplatePaymentDataKey(): String? =
            hostActivity.getExtras()?.getString("paymentData")

    /**
     * Same lookup as above, under the "quickRepeatOperationId" key.
     */
    override fun getQuickRepeatOperationId(): String? =
            hostActivity.getExtras()?.getString("quickRepeatOperationId")

    /**
     * Every panel switch below calls this first, so the panel shown next is the only one of the
     * four left visible.
     */
    fun hideAll() {
        requireView().findViewById<NestedScrollView>(R.id.dataPanel).gone()
        requireView().findViewById<View>(R.id.transferProgressPanel).gone()
        requireView().findViewById<FrameLayout>(R.id.errorPanel).gone()
        requireView().findViewById<NestedScrollView>(R.id.successPanel).gone()
    }

    override fun showDataPanel() {
        val t = Fade()
        TransitionManager.beginDelayedTransition(requireView().findViewById<FrameLayout>(R.id.root), t)
        hideAll()
        requireView().findViewById<NestedScrollView>(R.id.dataPanel).show()
        // Resets scroll so the form always opens at its top.
        requireView().findViewById<NestedScrollView>(R.id.dataPanel).scrollTo(0, 0)
    }

    override fun showProgress() {
        // Returns early if progress is already showing, so repeated calls neither restart the fade
        // nor hide other panels.
        if (requireView().findViewById<View>(R.id.transferProgressPanel).isVisible()) {
            return
        }
        val t = Fade()
        TransitionManager.beginDelayedTransition(requireView().findViewById<FrameLayout>(R.id.root), t)
        hideAll()
        requireView().findViewById<View>(R.id.transferProgressPanel).show()
    }

    override fun showError(message: String, btnTitle: Action?, btnAction: Action?, specialActions: List<Action>) {
        val t = Fade()
        TransitionManager.beginDelayedTransition(requireView().findViewById<FrameLayout>(R.id.root), t)
        hideAll()
        // ErrorsHelper fills the error panel with the message, the optional button and the special
        // actions.
        ErrorsHelper.showErrorPanel(requireView().findViewById<FrameLayout>(R.id.errorPanel),
                message, btnTitle, btnAction, false, specialActions = specialActions)
    }

    override fun clearErrors() {
        // Passing null removes the amount panel's error text.
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showLayoutError(null)
        requireView().findViewById<TextInputLayout>(R.id.accountNumberInputLayout).isErrorEnabled = false
    }

    override fun showConfirmMenuItem() {
        confirmMenuItem?.isVisible = true
    }

    override fun hideConfirmMenuItem() {
        confirmMenuItem?.isVisible = false
    }

    override fun showLimits(operationLimitsData: OperationLimitsData) =
            requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showOperationLimits(operationLimitsData)

    /**
     * Only the progress panel is hidden here, without hideAll, so whatever other panel is open
     * stays as it was.
     */
    override fun showLoadTemplateError(message: String) {
        showToast(message)
        val t = Fade()
        TransitionManager.beginDelayedTransition(requireView().findViewById<FrameLayout>(R.id.root), t)
        requireView().findViewById<View>(R.id.transferProgressPanel).gone()
    }

    override fun showSourceBankProducts(bankProducts: List<BankProductInfo>, selected: BankProductInfo?) {
        // The setter runs inside setObservableValue; the input streams in initViews pass values on
        // only while isSubscriptionActive holds.
        setObservableValue {
            requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector)
                    .setHeader("Со счёта")
            requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector)
                    .setBankProducts(childFragmentManager,
                            R.id.bpSelectorContainer, bankProducts, selected)
        }
    }

    override fun showAccountNumber(accountNumber: String) {
        setObservableValue {
            requireView().findViewById<EditText>(R.id.accountNumberValue).setText(accountNumber)
        }
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showAmount(amount: Long) {
        setObservableValue {
            requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amount = amount
        }
    }

    override fun showCurrency(currencyCode: String) {
        setObservableValue {
            requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = currencyCode
        }
    }

    override fun showWrongAmountError(message: String?) {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showLayoutError(message)
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        val backAction = Action("Вернуться в банк") { exit(Activity.RESULT_OK) }
        // Sharing becomes possible only once the transfer has succeeded.
        shareMenuItem?.isVisible = true
        val t = Fade()
        TransitionManager.beginDelayedTransition(requireView().findViewById<FrameLayout>(R.id.root), t)
        hideAll()
        // The back action exits with RESULT_OK, telling the caller the transfer completed.
        SuccessPanelHelper.showSuccess(requireView().findViewById<NestedScrollView>(R.id.successPanel),
                "Завершено",
                "Перевод выполнен",
                backAction, null,
                dataList, requireActivity().layoutInflater,
                2131558957, false)
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        // Clears old messages first, so a field that is now valid loses the error from the
        // previous check.
        clearErrors()
        requireView().findViewById<TextInputLayout>(R.id.accountNumberInputLayout)
                .error = validationResult.getControlError(AccountNumberTransferPaymentData.DataCodes.ACCOUNT_NUMBER)
        // The error row is enabled only when the account-number field actually has an error.
        requireView().findViewById<TextInputLayout>(R.id.accountNumberInputLayout).isErrorEnabled =
                requireView().findViewById<TextInputLayout>(R.id.accountNumberInputLayout).error != null
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel)
                .showLayoutError(validationResult.getControlError(AccountNumberTransferPaymentData.DataCodes.AMOUNT))
        // Of the errors not tied to a field, only the first one is shown, in a dialog.
        if (validationResult.noControlKeyErrorMessages.isNotEmpty()) {
            showMessageDialog(validationResult.noControlKeyErrorMessages[0], "Проверьте данные")
        }
        // With any error, focus and scroll go to the top of the form so the marked fields come
        // into view.
        if (validationResult.hasErrors()) {
            requireView().findViewById<NestedScrollView>(R.id.dataPanel).requestFocus()
            requireView().findViewById<NestedScrollView>(R.id.dataPanel).smoothScrollTo(0, 0)
        }
    }

    override fun exit(resultCode: Int, data: Intent?) {
        hostActivity.exit(resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A completed recurring-payment setup closes this flow through the host; cancelled or
        // other results leave the form open.
        if (requestCode == RC_RECURRING_PAYMENT && resultCode == Activity.RESULT_OK) {
            (hostActivity as BaseView).exit()
        }
    }

    override fun showActions(actionKindList: List<ActionKind>, selected: ActionKind) {
        // The hint of the selected action shows only if it is not empty.
        requireView().findViewById<TextView>(R.id.actionKindHint).showIfNotEmpty(selected.hint(requireContext()))
        val itemsViewData = createActionKindViewData(actionKindList)
        // The toolbar-height dimension is used as item spacing; toInt() drops its fraction.
        val itemSpacing = resources.getDimension(R.dimen.toolbarHeight)
        requireView().findViewById<LinearLayout>(R.id.actionKindPanel).show()
        requireView().findViewById<GalleryItemSelector>(R.id.actionsGallery)
                .showItems(itemsViewData, itemSpacing.toInt(),
                        ActionKindViewBuilder.defaultColorParams(requireContext()),
                        selected.name)
        // Cancels the previous listener so that calling showActions again leaves one subscriber
        // per selection.
        actionGallerySubscription?.unsubscribe()
        actionGallerySubscription = requireView().findViewById<GalleryItemSelector>(R.id.actionsGallery)
                .getSelectedObservable()
                .map { it as ActionKindViewData }
                .subscribe { viewData ->
                    requireView().findViewById<TextView>(R.id.actionKindHint).showIfNotEmpty(viewData.actionKind.hint(requireContext()))
                    // Each gallery selection refreshes the hint, then tells the presenter about
                    // the new action kind.
                    presenter.onActionSelected(viewData.actionKind)
                }
    }

    /**
     * Builds one gallery item per action kind in list order, keyed by the kind's name, which
     * showActions also uses to preselect.
     */
    private fun createActionKindViewData(actionKindList: List<ActionKind>): List<GalleryItemSelector.ViewData> {
        val items = mutableListOf<GalleryItemSelector.ViewData>()
        for (kind in actionKindList) {
            val view = ActionKindViewBuilder.createView(requireContext(), kind, "Перевести")
            items += ActionKindViewData(view, kind.name, kind)
        }
        return items
    }

    override fun hideActions() {
        requireView().findViewById<LinearLayout>(R.id.actionKindPanel).gone()
    }

    override fun setConfirmButtonCaption(caption: String) {
        requireView().findViewById<Button>(R.id.btnConfirm).text = caption
    }

    override fun createRecurringPayment(params: CreateRecurringPaymentActivityParams) {
        val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        // The result returns to onActivityResult under RC_RECURRING_PAYMENT.
        RecurringPaymentsFacade.createRecurringPayment(this, RC_RECURRING_PAYMENT, optionsCompat.toBundle(), params)
    }

    override fun showTransferTimeInfo() {
        requireView().findViewById<RelativeLayout>(R.id.transferTimeInfoView).show()
    }

    override fun hideTransferTimeInfo() {
        requireView().findViewById<RelativeLayout>(R.id.transferTimeInfoView).gone()
    }

    override fun showTemplates(templates: List<TemplateThrough>) {
        val DELAY = 450L
        // Drops any selection listener from an earlier gallery before the new list is handled.
        templatesSubscription?.unsubscribe()
        if (templates.isEmpty()) {
            requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery).gone()
            return
        } else {
            // Templates appear after 450 ms; the pending runnable is cancelled in onDestroyView.
            templatesRunnable?.let { handler.removeCallbacks(it) }
            // Only the newest list is shown: a list posted earlier but not yet shown is removed
            // before this one is scheduled.
            templatesRunnable = Runnable { doShowTemplates(templates) }.also { handler.postDelayed(it, DELAY) }
        }
    }

    private fun doShowTemplates(templates: List<TemplateThrough>) {
        val templatesGallery = requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery)
        // Only when the gallery view is found are the templates shown, the gallery expanded and a
        // selection subscription set up that forwards each picked template to the presenter.
        if (templatesGallery != null) {
            templatesGallery.showTemplates(templates)
            templatesGallery.expand()
            templatesSubscription = templatesGallery.templateSelectedObservable
                    .subscribe { t: TemplateThrough -> presenter.onTemplateSelected(t) }
        }
    }

    override fun payByTemplate(template: TemplateThrough) {
        // Starts the template payment with request code -1 and no options, then closes this
        // screen.
        PaymentsFacade.template2Payment(this, -1, null, template)
        exit()
    }

    override fun createAutoPayment(params: CreateAutoPaymentActivityParams) {
        //no-op
    }

    override fun createTemplate(saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams) {
    }

    override fun showPleaseWaitMessage() {
        // Picks the default implementation from AccountNumberTransferView rather than any from
        // BaseFragment.
        super<AccountNumberTransferView>.showPleaseWaitMessage()
    }
}
