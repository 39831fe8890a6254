/*
 * Runs the screen for moving money between the user's own bank products. It sends user input to an
 * injected presenter: source and target picks, amount, confirm taps, action-gallery picks and
 * template picks. The presenter answers through the AccountToAccountTransferView methods, which
 * switch the progress, error and success panels and fill in fees, limits, currency, warnings and
 * templates. Injection runs once per view, in a runnable posted from onResume, and later resumes
 * only call presenter.onResume. Rx subscriptions and a pending template runnable are kept in
 * fields and released in onDestroyView. Child screens started with request code 100 close this
 * screen when they return RESULT_OK.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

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
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.utils.collapse
import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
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
import ru.melsarel.brs2.mobbank.modules.payments.templates2.Templates2Facade
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.OperationTemplatesGallery
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Фрагмент перевода между счетами.
 */
class AccountToAccountTransferFragment : BaseFragment(), AccountToAccountTransferView {
    /**
     * Set in onAttach by casting the activity, so attaching this fragment to any activity that is
     * not a PaymentHostActivity throws ClassCastException.
     */
    private lateinit var hostActivity: PaymentHostActivity
    private var dataPanel: ViewGroup? = null
    private lateinit var errorPanel: View
    private lateinit var progressPanel: View
    private lateinit var successPanel: View
    /**
     * Filled by the component's inject call inside the runnable posted from onResume. onPause and
     * onDestroyView check ::presenter.isInitialized because they can run before that runnable has
     * executed.
     */
    lateinit var presenter: AccountToAccountTransferPresenter
    /**
     * Reset to false in onCreateView, so a recreated view is injected and subscribed again. It
     * becomes true only inside the posted block in onResume.
     */
    private var isInitialized = false
    /**
     * This and the next three subscriptions are kept only so that onDestroyView can unsubscribe
     * them.
     */
    private var sourceSubscription: Subscription? = null
    private var targetSubscription: Subscription? = null
    private var amountSubscription: Subscription? = null
    private var templatesSubscription: Subscription? = null
    /**
     * The latest delayed post made by showTemplates, kept so it can be cancelled by a newer call
     * or by onDestroyView.
     */
    private var templatesRunnable: Runnable? = null
    /**
     * Created hidden in onCreateOptionsMenu. Only showSuccess makes it visible, so sharing is
     * offered only after a completed transfer.
     */
    private var shareMenuItem: MenuItem? = null
    private var confirmMenuItem: MenuItem? = null
    private var actionGallerySubscription: Subscription? = null
    /**
     * Drives the transfer fee panel. depositCardFeePanelHelper below drives the separate fee panel
     * for crediting the card.
     */
    private lateinit var feePanelHelper: FeePanelHelper
    private lateinit var depositCardFeePanelHelper: FeePanelHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the confirm and share items get added.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as PaymentHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot set to false because the fragment manager attaches the
        // returned view itself.
        val view = inflater.inflate(R.layout.fragment_account_to_account_transfer, container, false)
        dataPanel = view.findViewById(R.id.dataContainer)
        errorPanel = view.findViewById(R.id.errorPanel)
        progressPanel = view.findViewById(R.id.progressPanel)
        successPanel = view.findViewById(R.id.successPanel)
        isInitialized = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button and the confirm menu item both go through onConfirmed, so both hide the
        // keyboard before the presenter acts.
        view.findViewById<Button>(R.id.btnConfirm).onClick { onConfirmed() }

        // The anonymous subclass sends the helper's exit to this fragment's exit, which passes it
        // on to hostActivity.exit. The panel starts hidden until the presenter calls
        // showFeeLoading or showFee.
        feePanelHelper = object : FeePanelHelper(view.findViewById(R.id.feePanel)) {
            override fun exit(resultCode: Int, data: Intent?) {
                this@AccountToAccountTransferFragment.exit(resultCode, data)
            }
        }.apply { hideFeePanel() }

        // плата за зачисление средств на карту
        depositCardFeePanelHelper = object : FeePanelHelper(view.findViewById(R.id.depositCardFeePanel)) {
            override fun exit(resultCode: Int, data: Intent?) {
                this@AccountToAccountTransferFragment.exit(resultCode, data)
            }
        }.apply { hideFeePanel() }
        // Only the deposit-card panel's fee title is replaced, so the two fee panels read
        // differently on screen.
        view.findViewById<FrameLayout>(R.id.depositCardFeePanel).findViewById<TextView>(R.id.feeAmountTitle).text = "Плата за зачисление"

        // Starts hidden. showExchangeInfo and hideExchangeInfo toggle it later.
        view.findViewById<TextView>(R.id.exchangeMessage).gone()

        //панель для ввода имени шаблона
        view.findViewById<LinearLayout>(R.id.saveTemplatePanel).gone()
        // The save-template panel starts hidden, and hideSaveTemplatePanel collapses it later. Its
        // button only forwards to the presenter.
        view.findViewById<Button>(R.id.btnSaveTemplate).onClick { presenter.onSaveTemplate() }

        // Stays hidden until doShowTemplates fills and expands it.
        view.findViewById<OperationTemplatesGallery>(R.id.templatesGallery).gone()
    }

    override fun onResume() {
        super.onResume()
        // When the host reports a resume error, this resume does nothing: no injection, no
        // subscriptions and no presenter calls.
        if (hostActivity.hasResumeError()) {
            return
        }
         // When bankUserComponent is null, the resume ends here. The presenter is neither injected
         // nor told about the resume, and isInitialized stays false, so the next resume tries
         // again.
         val component = brsMobileApp.bankUserComponent
        if (component != null) {
            if (!isInitialized) {
                // The order inside the post matters. inject must run first so that presenter
                // exists. Subscriptions come next, so the presenter receives selector and amount
                // events. onViewCreate runs before onResume so the presenter has its view before
                // it resumes.
                handler.post {
                    component.plusBankProductsActivityComponent().inject(this)
                    isInitialized = true
                    initSubscriptions()
                    presenter.onViewCreate(this)
                    presenter.onResume()
                }
            } else {
                presenter.onResume()
            }
        }
    }

    override fun onPause() {
        // The guard skips the presenter when onPause runs before the posted injection block.
        if (::presenter.isInitialized)
            presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter is detached first, then every subscription is released. Removing
        // templatesRunnable stops doShowTemplates from running after the view is gone, where
        // requireView would throw.
        if (::presenter.isInitialized)
            presenter.onViewDestroy()
        sourceSubscription?.unsubscribe()
        targetSubscription?.unsubscribe()
        amountSubscription?.unsubscribe()
        templatesSubscription?.unsubscribe()
        templatesRunnable?.let { handler.removeCallbacks(it) }
        actionGallerySubscription?.unsubscribe()
        super.onDestroyView()
    }

    private fun onConfirmed() {
        hostActivity.hideTheKeyboard()
        presenter.onActionConfirmed()
    }

    private fun initSubscriptions() {
        // When this build config flag is active, the source selector gets a header button labelled
        // "Из другого банка" that calls hostActivity.showMe2MeQPSTransfer.
        if (AppBuildConfig.FEATURE_MP2881_TRANSFER_ME2ME.isActive) {
            requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector).showHeaderButton(
                    "Из другого банка", { hostActivity.showMe2MeQPSTransfer() }, R.drawable.ic_qps
            )
        }

        // Events are dropped while isSubscriptionActive is false. debounce(300 ms) passes on only
        // the last pick made within 300 ms. In RxJava 1, debounce delivers on the computation
        // scheduler, so observeOn(mainThread) is needed before calling the presenter.
        sourceSubscription = requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector).selectedSubject
                .filter { isSubscriptionActive }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bankProductInfo -> presenter.onSourceSelected(bankProductInfo) }

        // Same pipeline as the source selector, but it feeds presenter.onTargetSelected.
        targetSubscription = requireView().findViewById<BankProductSelector>(R.id.targetProductSelector).selectedSubject
                .filter { isSubscriptionActive }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bankProductInfo -> presenter.onTargetSelected(bankProductInfo) }

        // Unlike the selectors, the amount is not debounced. Every value passing the
        // isSubscriptionActive filter reaches the presenter on the main thread.
        amountSubscription = requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amountSubject
                .filter { isSubscriptionActive }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { amountValue ->
                    presenter.onAmountEntered(amountValue)
                }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The "Перевести" item is always shown as an action with a done icon and does the same as
        // the confirm button.
        val menuItem = menu.add("Перевести")
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuItem.icon = VectorDrawableCompat.create(resources, R.drawable.ic_done_white_24px, null)
        menuItem.setOnMenuItemClickListener {
            onConfirmed()
            true
        }
        // Stored so that showConfirmMenuItem and hideConfirmMenuItem can toggle it. Both use ?.
        // because the presenter may call them before the menu exists.
        confirmMenuItem = menuItem

        val shareMenuItem = menu.add(R.string.btn_share)
        shareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        shareMenuItem.icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_black_24dp, null)
        shareMenuItem.setOnMenuItemClickListener {
            shareDocument()
            true
        }
        shareMenuItem.isVisible = false
        this.shareMenuItem = shareMenuItem
    }

    override fun showConfirmMenuItem() {
        confirmMenuItem?.isVisible = true
    }

    override fun hideConfirmMenuItem() {
        confirmMenuItem?.isVisible = false
    }

    private fun shareDocument() {
        // The share title and state PROCESSED are fixed, because the share item is visible only
        // after showSuccess. The content comes from presenter.buildOperationInfoListForShare.
        val helper = ShareOperationInfoHelper(requireContext(), brsMobileApp.tempDataDir)
        helper.share(
                ShareOperationResultParams(
                        infoList = presenter.buildOperationInfoListForShare(),
                        title = "Перевод между счетами",
                        state = OperationState.PROCESSED
                )
        )
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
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

    override fun showSourceBankProducts(bankProducts: List<BankProductInfo>, default: BankProductInfo?) {
        // Sets the "Со счёта" header, then hands the products, the preselected default and this
        // selector's id to the selector, which uses childFragmentManager. The target method below
        // does the same with the "На счёт" header.
        requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector).setHeader("Со счёта")
        requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector).setBankProducts(childFragmentManager, R.id.sourceProductSelector, bankProducts, default)
    }

    override fun showTargetBankProducts(bankProducts: List<BankProductInfo>, default: BankProductInfo?) {
        requireView().findViewById<BankProductSelector>(R.id.targetProductSelector).setHeader("На счёт")
        requireView().findViewById<BankProductSelector>(R.id.targetProductSelector).setBankProducts(childFragmentManager, R.id.targetProductSelector, bankProducts, default)
    }

    override fun showAmount(amount: Long) {
        setObservableValue {
            requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amount = amount
        }
    }

    override fun showCurrency(currency: String) {
        setObservableValue {
            requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = currency
        }
    }

    override fun showProgress() {
        // beginDelayedTransition on the root fades in the visibility changes made by the next
        // lines. The same pattern is used by every panel switch below.
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
        errorPanel.gone()
        successPanel.gone()
        progressPanel.show()
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // Its close action exits with RESULT_OK, the same path as hostActivity.exit.
        val action = Action("Вернуться в банк") { exit(Activity.RESULT_OK) }
        shareMenuItem?.isVisible = true //показываем пункт меню
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
        progressPanel.gone()
        errorPanel.gone()
        // The success panel gets the detail rows, this fragment as intent starter, and the
        // presenter's save-or-update template params. withAnimation is false because the fade
        // transition started above already animates the change.
        SuccessPanelHelper.showSuccess(successPanel = successPanel, title = "Завершено",
                description = "Перевод выполнен", closeAction = action, detailItems = dataList,
                layoutInflater = LayoutInflater.from(context()), detailItemLayout = R.layout.item_success_detail, withAnimation = false,
                intentStarter = this, saveOrUpdateTemplateParams = presenter.getSaveOrUpdateTemplateParams())
    }

    override fun showDataPanel() {
        // Hides the progress, error and success panels, leaving what lies beneath them visible.
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showError(message: String, action: Action?, action2: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
        progressPanel.gone()
        successPanel.gone()
        // ErrorsHelper fills the error panel with the message, the retry action, the secondary
        // action and any special actions. Progress and success were hidden first so only the error
        // panel shows.
        ErrorsHelper.showErrorPanel(
                layoutError = errorPanel, message = message, actionRetry = action, actionSecondary = action2,
                specialActions = specialActions
        )
    }

    override fun exit(resultCode: Int, data: Intent?) {
        hostActivity.exit(resultCode, data)
    }

    override fun showTabs() {
        hostActivity.showTabs()
    }

    override fun hideTabs() {
        hostActivity.hideTabs()
    }

    override fun clearErrors() {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(null)
    }

    override fun showWrongAmountError(message: String?) {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(message)
    }

    override fun getPaymentDataTemplateId(): String? {
        // Returns the host's "paymentData" extra, or null when there are no extras or no such key.
        // getQuickRepeatOperationId below reads "quickRepeatOperationId" the same way.
        return hostActivity.getExtras()?.getString("paymentData")
    }

    override fun getQuickRepeatOperationId(): String? {
        return hostActivity.getExtras()?.getString("quickRepeatOperationId")
    }
    override fun getDefaultSourceBlankId(): String? {
        return hostActivity.getDefaultSourceBlankId()
    }

    override fun showAmountAndFeePanel() {
        // The warning and the amount-and-fee panel are shown one at a time: this method hides the
        // warning and shows the amount panel. The fade runs only when the panel was actually
        // hidden, so repeated calls do not animate again.
        Timber.d("... showAmountAndFeePanel")
        // спрятать предупреждение
        requireView().findViewById<TextView>(R.id.operationWarningMessage).gone()

        // форма ввода суммы перевода, плата и т.д.
        if (requireView().findViewById<LinearLayout>(R.id.amountAndFeePanel).isNotVisible) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.amountFeeAndMessagePanel), Fade())
            requireView().findViewById<LinearLayout>(R.id.amountAndFeePanel).show()
        }
    }

    override fun showOperationWarning(message: String) {
        // The reverse of showAmountAndFeePanel. The text is always updated, the amount panel is
        // hidden, and the fade runs only when the warning was not already visible.
        Timber.d("... showOperationWarning: $message")
        // предупреждение
        requireView().findViewById<TextView>(R.id.operationWarningMessage).text = message

        // форма ввода суммы перевода, плата и т.д.
        requireView().findViewById<LinearLayout>(R.id.amountAndFeePanel).gone()

        if (requireView().findViewById<TextView>(R.id.operationWarningMessage).isNotVisible) {
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.amountFeeAndMessagePanel), Fade())
            requireView().findViewById<TextView>(R.id.operationWarningMessage).show()
        }
    }

    override fun showFixedAmountValue(amountValue: AmountValue) {
        // Shows a fixed amount and locks the field. enableAmountEdit(amountValue) sets a value and
        // unlocks it again.
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).setAmountValue(amountValue)
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).disableEdit()
    }

    override fun enableAmountEdit() {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).enableEdit(true)
    }

    override fun enableAmountEdit(amountValue: AmountValue) {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).setAmountValue(amountValue)
        enableAmountEdit()
    }

    override fun showOperationLimits(min: AmountValue?, max: AmountValue?, currency: String) {
        // Only the amount parts of the limits are passed on. A null min or max passes null for
        // that bound.
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showLimits(
                minLimit = min?.amount,
                maxLimit = max?.amount,
                currency = currency
        )
    }

    override fun hideOperationLimits() {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).hideLimitsMessage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the request code used by createRecurringPayment and createTemplate. A
        // RESULT_OK from either one closes this screen through exit().
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            exit()
        }
    }

    override fun isKeepTargetCurrencyRequested(): Boolean {
        // This is false when there are no arguments or no "shouldKeepTargetCurrency" entry.
        return arguments?.getBoolean("shouldKeepTargetCurrency", false) == true
    }

    override fun showExchangeInfo(text: String) {
        requireView().findViewById<TextView>(R.id.exchangeMessage).show(text)
    }

    override fun hideExchangeInfo() {
        requireView().findViewById<TextView>(R.id.exchangeMessage).gone()
    }

    override fun showCurrencySelector(currencyCodes: List<String>) {
        // An empty list fails require with IllegalArgumentException, because an empty
        // currencySelectValues is how hideCurrencySelector hides the selector.
        require(currencyCodes.isNotEmpty())
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currencySelectValues = currencyCodes
    }

    override fun hideCurrencySelector() {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currencySelectValues = emptyList()
    }

    override fun hideSaveTemplatePanel() {
        requireView().findViewById<LinearLayout>(R.id.saveTemplatePanel).collapse()
    }

    override fun showDepositCardFeeInfo() {
        requireView().findViewById<RelativeLayout>(R.id.depositCardFeeInfoPanel).show()
    }

    override fun hideDepositCardFeeInfo() {
        requireView().findViewById<RelativeLayout>(R.id.depositCardFeeInfoPanel).gone()
    }

    override fun showDepositCardFeeLoading() {
        Timber.d("... showDepositCardFeeLoading")
        depositCardFeePanelHelper.showFeeLoading()
    }

    override fun hideDepositCardFeePanel() {
        Timber.d("... hideDepositCardFeePanel")
        depositCardFeePanelHelper.hideFeePanel()
    }

    override fun showDepositCardFee(data: FeeViewData) {
        depositCardFeePanelHelper.showFee(data)
    }

    override fun showDepositCardFeeError(text: String) {
        depositCardFeePanelHelper.showFeeError(text)
    }

    override fun showActions(actionKindList: List<ActionKind>, selected: ActionKind) {
        // The hint follows the current selection. showIfNotEmpty is passed the selected action
        // kind's hint text.
        requireView().findViewById<TextView>(R.id.actionKindHint).showIfNotEmpty(selected.hint(context()))

        val items: List<GalleryItemSelector.ViewData> = createActionKindViewData(actionKindList)
        // Every gallery item's height is the xlarge icon dimension, converted to whole pixels.
        val itemSize = resources.getDimension(R.dimen.ic_size_xlarge).toInt()

        requireView().findViewById<LinearLayout>(R.id.actionKindPanel).show()
        requireView().findViewById<GalleryItemSelector>(R.id.actionsGallery).showItems(
                items = items, height = itemSize,
                colorParams = ActionKindViewBuilder.defaultColorParams(context()),
                selectedCode = selected.name
        )
        // The old subscription is dropped before the new one is made, so repeated calls do not
        // stack listeners. Each pick updates the hint and then tells the presenter. The cast holds
        // because createActionKindViewData builds only ActionKindViewData items.
        actionGallerySubscription?.unsubscribe()
        actionGallerySubscription = requireView().findViewById<GalleryItemSelector>(R.id.actionsGallery).getSelectedObservable()
                .map { it as ActionKindViewData }
                .subscribe { vd ->
                    requireView().findViewById<TextView>(R.id.actionKindHint).showIfNotEmpty(vd.actionKind.hint(context()))
                    presenter.onActionSelected(vd.actionKind)
                }
    }

    override fun hideActions() {
        actionGallerySubscription?.unsubscribe()
        requireView().findViewById<LinearLayout>(R.id.actionKindPanel).gone()
    }

    private fun createActionKindViewData(actions: List<ActionKind>): List<GalleryItemSelector.ViewData> {
        // Each ActionKind becomes a "Перевести" view whose code is action.name. That matches
        // selectedCode = selected.name in showActions, which marks the selected item.
        return arrayListOf<GalleryItemSelector.ViewData>().also { viewData ->
            actions.forEach { action ->
                val view = ActionKindViewBuilder.createView(context(), action, "Перевести")
                viewData.add(ActionKindViewData(view, action.name, action))
            }
        }
    }

    override fun setConfirmButtonCaption(caption: String) {
        requireView().findViewById<Button>(R.id.btnConfirm).text = caption
    }

    override fun createRecurringPayment(params: CreateRecurringPaymentActivityParams) {
        // Uses a scene transition. Request code 100 brings the result back to onActivityResult,
        // which closes this screen on RESULT_OK. createTemplate below works the same way.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        RecurringPaymentsFacade.createRecurringPayment(this, 100, options.toBundle(), params)
    }

    override fun createTemplate(saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        Templates2Facade.showSaveTemplateDialog(this, 100, options.toBundle(), saveOrUpdateTemplateParams)
    }

    override fun showTransferTimeInfo() {
        requireView().findViewById<RelativeLayout>(R.id.transferTimeInfoView).show()
    }

    override fun hideTransferTimeInfo() {
        requireView().findViewById<RelativeLayout>(R.id.transferTimeInfoView).gone()
    }

    override fun createAutoPayment(params: CreateAutoPaymentActivityParams) {
    }

    override fun showTemplates(templates: List<TemplateThrough>) {
        // Cancels the previous gallery selection subscription. doShowTemplates makes a new one
        // when the delayed post runs.
        templatesSubscription?.unsubscribe()

        // An empty list hides the gallery at once, without any delay.
        if (templates.isEmpty()) {
            requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery).gone()
        } else {
            // Templates appear 450 ms later, and the list captured here is the one shown then.
            // Calling this method again replaces a pending post.
            templatesRunnable?.let { handler.removeCallbacks(it) }
            templatesRunnable = Runnable {
                doShowTemplates(templates)
            }.also { handler.postDelayed(it, 450) }
        }
    }

    /**
     * Shows the templates, expands the gallery and sends each picked template to
     * presenter.onTemplateSelected. The subscription is stored so that the next showTemplates or
     * onDestroyView can cancel it.
     */
    private fun doShowTemplates(templates: List<TemplateThrough>) {
        requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery)?.let {
            it.showTemplates(templates)
            it.expand()
            templatesSubscription = it.templateSelectedObservable
                    .subscribe { template ->
                        presenter.onTemplateSelected(template)
                    }
        }
    }

    override fun payByTemplate(template: TemplateThrough) {
        // Hands the template to PaymentsFacade to start its payment and then closes this screen,
        // so the template's own flow takes over.
        PaymentsFacade.template2Payment(
                intentStarter = this,
                requestCode = -1,
                defaultSourceBlankId = null,
                through = template
        )
        exit()
    }

    override fun showLoadTemplateError(message: String) {
        // Shows the error as a toast and fades out only the progress panel. The data panel stays
        // usable for another attempt.
        showToast(message)
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.root), Fade())
        progressPanel.gone()
    }

    companion object
}
