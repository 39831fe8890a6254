/*
 * Implements the loan repayment screen as a view driven by LoanRepaymentPresenter. The presenter
 * pushes states: progress, data form, error, message or success. The fragment swaps the matching
 * panel into view and sends user input back: source and target product choice, amount, CVV,
 * confirm and share. Dependency injection, the input subscriptions and the presenter's start are
 * deferred to the first onResume, which runs only after the bank user component is confirmed to
 * exist. Every input stream is debounced by 300 ms and delivered on the main thread, and any
 * stream error is logged and closes the screen. Results from the card-adding screen (request 100)
 * and the 3-D Secure screen (request 101) come back through onActivityResult.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment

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

import androidx.core.app.ActivityOptionsCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.fragment_loan_repayment.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.utils.collapse
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.secure3d.Secure3dActivity
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Most View methods only change widgets or read host extras; choosing what to show next is left to
 * the presenter.
 */
class LoanRepaymentFragment : BaseFragment(), LoanRepaymentView {
    /**
     * Assigned in onCreateOptionsMenu and null before it, so the safe calls in the show methods
     * skip the visibility change until the menu exists.
     */
    private var confirmMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null

    /**
     * Looked up with findViewById on every access and not cached; requireView throws if this is
     * read while the fragment has no view, such as after onDestroyView.
     */
    private val sourceProductSelector: BankProductSelector get() = requireView().findViewById(R.id.sourceProductSelector)

    private val targetProductSelector: BankProductSelector get() = requireView().findViewById(R.id.targetProductSelector)

    @Inject
    lateinit var presenter: LoanRepaymentPresenter

    /**
     * Guards the one-time injection and subscription setup in onResume; onViewCreated resets it,
     * so a recreated view gets new subscriptions and a new presenter.onViewCreate call.
     */
    private var isInitialized = false

    private lateinit var hostActivity: PaymentHostActivity

    /**
     * Delegates.notNull throws IllegalStateException if this is read before initView assigns it.
     */
    private var feePanelHelper: FeePanelHelper by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all, which is where the confirm and share
        // actions are added.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException under any other host; the fragment uses the host for
        // extras, the default source id and exiting.
        hostActivity = activity as PaymentHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        //Инфлейтим разметку
        return inflater.inflate(R.layout.fragment_loan_repayment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isInitialized = false
        super.onViewCreated(view, savedInstanceState)
        // initView runs before hideAll, so the fee panel is already hidden; only the progress
        // panel stays visible until the presenter pushes a state.
        initView()
        hideAll()
        transferProgressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing while the host or this fragment is flagged with a resume error;
        // onActivityResult sets the fragment flag when the presenter was never injected.
        if (hostActivity.hasResumeError() || hasFragmentResumeError) {
            return
        }
        val bankUserComponent = requireActivity().brsMobileApplication().bankUserComponent
        // Without a bank user component there is nothing to inject from, so the host is closed.
        if (bankUserComponent == null) {
            hostActivity.exit()
            return
        }
        if (!isInitialized) {
            isInitialized = true
            // Injection must come first, because initSubscriptions and onViewCreate both use the
            // presenter.
            bankUserComponent.plusLoanRepaymentActivityComponent().inject(this)
            initSubscriptions()
            presenter.onViewCreate(this)
        }
        // Called on every resume, including the first one, right after onViewCreate.
        presenter.onResume()
    }

    override fun onPause() {
        // onResume may have returned early before injection, so this check avoids
        // UninitializedPropertyAccessException.
        if (this::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Confirm action; it runs the same onConfirmed path as btnConfirm.
        menu.add("Перевести").apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = VectorDrawableCompat.create(resources, R.drawable.ic_done, null)
            setOnMenuItemClickListener {
                onConfirmed()
                true
            }
        }.also {
            confirmMenuItem = it
        }
        menu.add(R.string.do_share).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_24dp, null)
            setOnMenuItemClickListener {
                shareResultDocument()
                return@setOnMenuItemClickListener true
            }
        }.also {
            // Kept hidden until showSuccess makes it visible, because sharing needs a finished
            // operation.
            it.isVisible = false
            shareMenuItem = it
        }

    }

    override fun exit(resultCode: Int, data: Intent?) {
        hostActivity.exit(resultCode, data)
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    private fun onConfirmed() {
        presenter.onConfirmed()
    }

    override fun showFeeLoading() {
        feePanelHelper.showFeeLoading()
    }

    override fun showFee(feeInfo: FeeViewData) {
        feePanelHelper.showFee(feeInfo)
    }

    override fun showFeeError(error: String) {
        feePanelHelper.showFeeError(error)
    }

    override fun hideFeePanel() {
        feePanelHelper.hideFeePanel()
    }

    private fun initView() {
        btnConfirm.onClick {
            onConfirmed()
        }
        cvvInputPanel.gone()
        // Subclassed inline so the helper's exit is forwarded to this fragment's exit and from
        // there to the host.
        feePanelHelper = object : FeePanelHelper(feePanel) {
            override fun exit(resultCode: Int, data: Intent?) {
                this@LoanRepaymentFragment.exit(resultCode, data)
            }
        }
        feePanelHelper.hideFeePanel()
    }

    private fun initSubscriptions() {
        // Debounce passes on only the last selection after 300 ms of quiet; for example, picks at
        // 0 ms and 100 ms produce a single call at about 400 ms. debounce emits on a background
        // scheduler by default, so observeOn moves the work back to the main thread before any
        // view changes.
        addSubscription(sourceProductSelector.selectedObservable
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bankProductInfo ->
                    showCVVError(null)
                    presenter.onSourceSelected(bankProductInfo)
                }, { t->
                    Timber.e(t)
                    // A failing selector stream ends the screen instead of leaving the form
                    // without updates.
                    exit()
                }))

        addSubscription(targetProductSelector.selectedObservable
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bankProductInfo ->
                    presenter.onTargetSelected(bankProductInfo)
                }, { t->
                    Timber.e(t)
                    exit()
                }))
        addSubscription(amountEnterPanel.amountSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ amountValue ->
                    showWrongAmountError(null)
                    // The amount error is cleared before the presenter validates the new value, so
                    // only a fresh result is shown.
                    presenter.onAmountEntered(amountValue)
                }, { t->
                    Timber.e(t)
                    exit()
                }))
        // Whitespace is trimmed before the debounce; no distinct filter is applied, so a repeated
        // value is still forwarded.
        addSubscription(RxTextView.textChanges(cvvEditText)
                .map { it -> it.toString().trim() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cvv ->
                    showCVVError(null)
                    presenter.onCVVEntered(cvv)
                }, { t->
                    Timber.e(t)
                    exit()
                }))
    }

    override fun getQuickRepeatOperationId(): String? {
        // Returns null when the host has no extras or the key is absent.
        return hostActivity.getExtras()?.getString("quickRepeatOperationId")
    }

    override fun getDefaultSourceBlankId(): String? {
        return hostActivity.getDefaultSourceBlankId()
    }

    override fun getPaymentDataTemplateId(): String? {
        return hostActivity.getExtras()?.getString("paymentData")
    }

    /**
     * Hides all five panels; each caller then shows exactly one of them. The menu items are left
     * unchanged here.
     */
    fun hideAll() {
        dataPanel.gone()
        transferProgressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
        messagePanel.gone()
    }

    override fun showError(message: String, error: Action?, dataError: Action?, additionalActions: List<Action>) {
        confirmMenuItem?.isVisible = false
        // beginDelayedTransition has to run before the visibility changes so that they animate
        // with a fade.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, error, dataError, specialActions = additionalActions)
    }

    override fun showErrorDialog(userMessage: String, errorMessage: String?) {
        showMessageDialog(userMessage, errorMessage)
    }

    override fun showDataPanel() {
        confirmMenuItem?.isVisible = true
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        dataPanel.show()
        // Scrolls back to the top, since the panel can be shown again after a long form was
        // scrolled.
        dataPanel.scrollTo(0, 0)
    }

    override fun showProgress() {
        confirmMenuItem?.isVisible = false
        // Only acts when progress is not already shown, so repeated calls neither restart the fade
        // nor hide panels again.
        if (transferProgressPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            transferProgressPanel.show()
        }
    }

    override fun showSuccess(resultData: List<DetailItem>) {
        showSuccess(resultData, "Перевод выполнен")
    }

    override fun showSuccess(resultData: List<DetailItem>, message : String) {
        // The close button ends the screen with RESULT_OK.
        val buttonAction = Action("Вернуться в банк", action = { exit(Activity.RESULT_OK) })
        confirmMenuItem?.isVisible = false
        // Sharing is offered only from here; shareResultDocument builds its data from
        // presenter.createOperationShareData.
        shareMenuItem?.isVisible = true
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(successPanel,
                title = "Завершено",
                description = message,
                detailItems = resultData,
                layoutInflater = requireActivity().layoutInflater,
                closeAction = buttonAction,
                detailItemLayout = R.layout.list_item_detail)
    }

    override fun showCVVPanel(cvvValue: String) {
        // Expands the panel and fills it with the presenter's value; the text change then reaches
        // the CVV subscription.
        cvvInputPanel.expand()
        cvvEditText.setText(cvvValue)
    }

    override fun hideCVVPanel() {
        cvvInputPanel.collapse()
    }

    override fun request3DSecureConfirmation(redirectUrl: String, returnUrl: String) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *emptySharedElements())
        // Request code 101 is matched in onActivityResult; the transition uses no shared elements.
        Secure3dActivity.start(this, 101, redirectUrl, returnUrl, options.toBundle())
    }

    override fun showTransferTime(text: String) {
        transferTimeInfo.text = text
    }

    override fun showLimits(operationLimitsData: OperationLimitsData) {
        amountEnterPanel.showOperationLimits(operationLimitsData)
    }

    override fun showCurrency(currency: String) {
        amountEnterPanel.currency = currency
    }

    override fun showAmount(amountMinorUnits: Long) {
        // The value is in minor units; for a two-decimal currency, 150000 means 1500.00.
        amountEnterPanel.amount = amountMinorUnits
    }

    override fun showAmountValue(amountValue: AmountValue) {
        amountEnterPanel.setAmountValue(amountValue)
    }

    override fun showTargetBankProducts(bankProducts: List<BankProductInfo>, selectedBankProduct: BankProductInfo?) {
        targetProductSelector.setHeader("Кредит")
        targetProductSelector.setBankProducts(childFragmentManager,
                R.id.toFragment, bankProducts, selectedBankProduct)
    }

    override fun showSourceBankProducts(bankProducts: List<BankProductInfo>, selectedBankProduct: BankProductInfo?) {
        sourceProductSelector.setHeader("Со счёта")
        sourceProductSelector.setBankProducts(childFragmentManager,
                R.id.fromFragment, bankProducts, selectedBankProduct)
        // The add-card header button appears only when operations with other banks' cards are
        // supported.
        if (PaymentsFacade.isAnotherBankOperationsSupported()) {
            sourceProductSelector.showHeaderButton("Добавить карту",
                    action = { doAddAnotherBankCard() })
        }
    }

    override fun showValidationErrors(errors: ValidationResult) {
        // Clears both errors first, then applies the messages found under the AMOUNT and CVV keys.
        clearErrors()
        showWrongAmountError(errors.getControlError("AMOUNT"))
        showCVVError(errors.getControlError("CVV"))
    }

    override fun showWrongAmountError(error: String?) {
        amountEnterPanel.showLayoutError(error)
    }

    override fun clearErrors() {
        showWrongAmountError(null)
        showCVVError(null)
    }

    /**
     * Error display is enabled only for a non-blank message, and the hint is shown only when there
     * is none, so the two never appear together. The returned layout goes unused by the callers
     * shown here.
     */
    private fun showCVVError(error: String?): TextInputLayout {
        with(cvvInputLayout) {
            isErrorEnabled = !error.isNullOrBlank()
            setError(error)
            cvvHint.showIf(error.isNullOrBlank())
            return this
        }
    }

    override fun showNoLoansMessage() {
        Timber.d("... showNoLoansMessage")
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        MessagePanelHelper.showMessage(messagePanel, "У вас нет кредитов.")
    }

    override fun showNoSourceProductsMessage() {
        Timber.d("... showNoSourceProductsMessage")
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        // When other banks' cards are unsupported, the message panel gets a null action.
        val addAnotherBankCardAction = if (PaymentsFacade.isAnotherBankOperationsSupported())
            Action("Добавить карту другого банка", action = { doAddAnotherBankCard() }) else null
        MessagePanelHelper.showMessage(messagePanel, "Нет источников оплаты",
                closeAction = addAnotherBankCardAction)
    }

    /**
     * Открытие окна управления картами другого банка
     */
    private fun doAddAnotherBankCard() {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        // Request code 100 is matched in onActivityResult.
        BankProductsFacade.addAnotherBankCard(this, 100, options.toBundle())
    }

    /**
     * Результат активити
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives before the presenter is injected marks the fragment, so onResume
        // skips its work, and the screen is closed.
        if (!this::presenter.isInitialized) { //Нужно перезапустить некорректно восстановленное активити
            hasFragmentResumeError = true
            exit()
            return
        }
        when (requestCode) {
            // Only RESULT_OK is handled; a cancelled card addition is ignored.
            100 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        presenter.onAnotherBankCardAdded()
                    }
                }
            }
            // Any code other than RESULT_OK, including a cancel, is treated as a 3-D Secure
            // failure.
            101 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        presenter.on3DSecureConfirmed()
                    }
                    else -> {
                        presenter.on3DSecureFailed()
                    }
                }
            }
        }
    }

    private fun shareResultDocument() {
        // The shared document is always marked PROCESSED, since sharing is only reachable after
        // success.
        ShareOperationInfoHelper(requireContext(), brsMobileApp.tempDataDir).share(
            ShareOperationResultParams(
                presenter.createOperationShareData(),
                title = "Оплата кредита",
                state = OperationState.PROCESSED
            )
        )
    }

    companion object
}
