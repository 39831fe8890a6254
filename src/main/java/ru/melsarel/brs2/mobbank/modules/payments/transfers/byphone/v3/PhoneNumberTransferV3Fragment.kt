/*
 * Runs the transfer-by-phone-number screen as a passive view that PhoneNumberTransferV3Presenter
 * drives. Raw input goes to the presenter: typed phone text, source product, amount, action
 * gallery, template taps and results from the contact, bank, template and quick-payments
 * activities. The presenter answers by calling the view overrides, which swap panels.
 * onViewCreated sets the starting hidden state and registers with EventBus. The first onResume
 * that finds a bank user component injects the presenter, binds it and starts the Rx input
 * streams. onDestroyView undoes this so a recreated view binds again.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding.widget.RxTextView

import javax.inject.Inject

import kotlinx.android.synthetic.main.transfer_by_phone_number_fragment.*
import kotlinx.android.synthetic.main.transfer_by_phone_number_fragment.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferMode
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferViewData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.TransferModeSelectData
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.common.PhoneNumberTextWatcher
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.TransferTimeHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.CreateAutoPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKindViewData
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionKindViewBuilder
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model.CreateRecurringPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.templates2.Templates2Facade
import ru.melsarel.brs2.mobbank.modules.payments.transfers.TransferToSelfActivity
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.qpsbankselect.QPSBankSelectActivity
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Implements PhoneNumberTransferV3View. Most visible state changes arrive through these overrides
 * from the presenter, and the private helpers only rearrange panels inside the layout.
 */
class PhoneNumberTransferV3Fragment : BaseFragment(), PhoneNumberTransferV3View {

    /**
     * Injected lazily in onResume rather than at construction. Because of that, onPause,
     * onDestroyView and onActivityResult check ::presenter.isInitialized before touching it.
     */
    @Inject
    lateinit var presenter: PhoneNumberTransferV3Presenter

    private val logger: Logger = LoggerFactory.phoneNumberTransferLogger()

    /**
     * Assigned in onAttach by an unchecked cast, so attaching this fragment to an activity that is
     * not a PaymentHostActivity throws ClassCastException.
     */
    private lateinit var hostActivity: PaymentHostActivity

    /**
     * Marks that the presenter and input subscriptions are bound to the current view.
     * onDestroyView resets it, so the next view repeats the binding on its first resume.
     */
    private var isInitialized: Boolean = false

    /**
     * Created in onViewCreated, so the fee methods throw UninitializedPropertyAccessException if
     * the presenter calls them before the view exists.
     */
    private lateinit var feePanelHelper: FeePanelHelper

    //region Menu items and subscriptions

    private var confirmMenuItem: MenuItem? = null

    /**
     * Both menu items stay null until onCreateOptionsMenu runs. The show and hide methods use safe
     * calls, so a presenter call that arrives before the menu exists is simply lost, and the items
     * then start hidden.
     */
    private var shareMenuItem: MenuItem? = null

    /**
     * Each stream is stored so onDestroyView can unsubscribe it. Otherwise the text, source and
     * amount callbacks would keep reaching the presenter with a dead view.
     */
    private var phoneNumberSubscription: Subscription? = null

    private var sourceSubscription: Subscription? = null

    private var amountSubscription: Subscription? = null

    private var actionGallerySubscription: Subscription? = null

    private var templatesSubscription: Subscription? = null

    private var bankIconLoadSubscription: Subscription? = null

    /**
     * Looks the view up again on each access through requireView, so reading this before
     * onCreateView or after onDestroyView throws IllegalStateException.
     */
    private val sourceProductSelector: BankProductSelector get() = requireView().findViewById(R.id.sourceProductSelector)

    private val operationConfirmationView: OperationConfirmationView get() = requireView().findViewById(R.id.operationConfirmationView)

    //endregion

    companion object;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called, and the confirm and share items
        // would not exist.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept as a field because most navigation, such as exit, tabs, extras and the card-number
        // tab, goes through the host activity.
        hostActivity = activity as PaymentHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.transfer_by_phone_number_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.d("... onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // The watcher works on the same EditText that RxTextView observes later, so its formatting
        // edits also flow through the phone stream.
        phoneNumberValue.addTextChangedListener(PhoneNumberTextWatcher(phoneNumberValue))
        selectPhoneButton.onClick { selectPhoneFromContacts() }
        // Resets every panel to a known state. The enter-number hint is prepared inside dataPanel,
        // then hideAll hides dataPanel so only the progress panel shows until the presenter pushes
        // data.
        hidePhoneNumberRelatedContent()
        hideTransferDataPanel()
        showEnterPhoneNumberMessage()
        hideAll()
        transferProgressPanel.show()
        // The anonymous subclass routes the helper's exit through this fragment, which forwards to
        // the host activity's exit with the result code.
        feePanelHelper = object : FeePanelHelper(feePanel) {
            override fun exit(resultCode: Int, data: Intent?) {
                this@PhoneNumberTransferV3Fragment.exit(resultCode, data)
            }
        }
        feePanelHelper.hideFeePanel()
        // The on-screen button and the toolbar confirm item both call presenter.onActionConfirmed,
        // so the two entry points behave the same.
        btnConfirm.onClick { presenter.onActionConfirmed() }
        // Needed for onOtpReceived. It is paired with unregister in onDestroyView, because
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
        logger.d("... onViewCreated DONE")
    }

    override fun onResume() {
        super.onResume()
        // When the host reports a resume error, the presenter is neither bound nor resumed.
        if (hostActivity.hasResumeError()) return

        // Without a bank user component nothing is injected or bound, and the screen keeps the
        // progress panel from onViewCreated until a later resume finds one.
        val user = requireActivity().brsMobileApplication().bankUserComponent ?: return
        // Injection happens once per fragment instance; view binding and input subscriptions happen
        // once per view, on the first resume that has a user component; later resumes only forward
        // to the presenter.
        if (!isInitialized) {
            isInitialized = true
            // The presenter field outlives the view, so after view recreation only the binding
            // repeats and injection is skipped.
            if (!::presenter.isInitialized) {
                user.plusBankProductsActivityComponent().inject(this)
            }
            // The view is attached before initSubscriptions so that any input the streams forward
            // finds the presenter already bound.
            presenter.onViewCreate(this)
            initSubscriptions()
        }
        // Runs on every resume that passed the checks above, including the first one right after
        // binding.
        presenter.onResume()
    }

    override fun onPause() {
        // onPause can come before any successful injection, for example when every resume returned
        // early.
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // These three streams and the gallery stream are stopped before the presenter is detached,
        // so no late emission reaches a presenter without a view.
        phoneNumberSubscription?.unsubscribe()
        sourceSubscription?.unsubscribe()
        amountSubscription?.unsubscribe()
        actionGallerySubscription?.unsubscribe()
        EventBus.getDefault().unregister(this)
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        // Cleared so the next view created for this instance binds the presenter and subscriptions
        // again on its first resume.
        isInitialized = false
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        //region Transfer Menu Item
        menu.add("Перевести").let { item ->
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.icon = VectorDrawableCompat.create(resources, R.drawable.ic_check_white, null)
            item.setOnMenuItemClickListener {
                presenter.onActionConfirmed()
                true
            }
            // Starts hidden, and visibility is toggled afterwards only through showConfirmMenuItem
            // and hideConfirmMenuItem.
            item.isVisible = false
            confirmMenuItem = item
        }
        //endregion

        //region Share Menu Item
        menu.add(R.string.share).let { item ->
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_white_24dp, null)
            item.setOnMenuItemClickListener {
                // Sharing does not build the document here. The presenter answers with
                // shareResult, carrying the parameters.
                shareResultDocument()
                true
            }
            // Starts hidden and is shown only by showShareResultMenuItem, and no shown method
            // hides it again.
            item.isVisible = false
            shareMenuItem = item
        }
        //endregion
    }

    override fun showConfirmMenuItem() {
        confirmMenuItem?.isVisible = true
    }

    override fun hideConfirmMenuItem() {
        confirmMenuItem?.isVisible = false
    }

    override fun showShareResultMenuItem() {
        shareMenuItem?.isVisible = true
    }

    private fun initSubscriptions() {
        logger.d("... initSubscriptions")

        // skip(1) drops the value emitted on subscription, which is the current text. The filter
        // discards edits made while isSubscriptionActive is false. doOnNext clears the field error
        // on every keystroke, before the debounce. debounce(300 ms) collapses fast typing:
        // entering ten digits in quick succession reaches the presenter as a single call with the
        // full value 300 ms after the last key. debounce delivers on a background scheduler, so
        // observeOn moves the result back to the main thread before the presenter touches views.
        phoneNumberSubscription = RxTextView.textChanges(phoneNumberValue)
                .skip(1)
                .filter { isSubscriptionActive }
                .doOnNext {
                    phoneNumberInputLayout.isErrorEnabled = false
                }
                .map { it.toString() }
                .debounce(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value ->
                    presenter.onPhoneNumberEntered(value)
                }, {
                    // Any error that terminates the phone stream closes the whole screen rather
                    // than leaving the input unobserved.
                    logger.e(it)
                    exit()
                })

        // skip(1) ignores the first emission after subscribing, so only later user selections
        // reach the presenter. Each change clears the insufficient-funds warning, because that
        // warning was computed for the previous source.
        sourceSubscription = sourceProductSelector.selectedSubject
                .skip(1)
                .filter { isSubscriptionActive }
                .doOnNext { hideRemainsWarning() }
                .subscribe({ info ->
                    presenter.onSourceSelected(info)
                }, {
                    logger.e(it)
                    exit()
                })

        // Like the source stream, this one skips its first emission and clears the remains
        // warning, because a new amount invalidates the previous funds check.
        amountSubscription = amountEnterPanel.amountSubject
                .skip(1)
                .filter { isSubscriptionActive }
                .doOnNext { hideRemainsWarning() }
                .subscribe({ value ->
                    presenter.onAmountEntered(value)
                }, {
                    logger.e(it)
                    exit()
                })

        logger.d("... initSubscriptions DONE")
    }

    /**
     * Clears every sub-panel under the phone field. removeAllViews drops the transfer-mode items,
     * so rebuilding the selector never stacks duplicates.
     */
    private fun hidePhoneNumberRelatedContent() {
        phoneNumberErrorPanel.gone()
        phoneNumberProgressPanel.gone()
        phoneNumberContentMessagePanel.gone()
        phoneNumberTransferModesInfoPanel.gone()
        transferModeSelectPanel.gone()
        transferModeSelectContent.removeAllViews()
        loadQPSBankInfoProgressPanel.gone()
    }

    /**
     * The bank-lookup progress panel is hidden together with the transfer data, because it lives
     * inside that flow.
     */
    private fun hideTransferDataPanel() {
        transferDataPanel.gone()
        loadQPSBankInfoProgressPanel.gone()
    }

    private fun showTransferDataPanel() {
        // The transition is started before the visibility changes so that they fade. Changes made
        // before beginDelayedTransition would not be animated.
        TransitionManager.beginDelayedTransition(contentPanel, Fade())
        transferProgressPanel.gone()
        errorPanel.gone()
        hidePhoneNumberRelatedContent()
        dataPanel.show()
        transferDataPanel.show()
    }

    override fun showEnterPhoneNumberMessage() {
        TransitionManager.beginDelayedTransition(contentPanel, Fade())
        hideTransferDataPanel()
        hidePhoneNumberRelatedContent()
        phoneNumberTransferModesInfoPanel.show()
    }

    /**
     * Shows a message in place of the phone-related panels. The button that opens the card-number
     * tab is shown only when showCardTransferButton is true.
     */
    override fun showPhoneNumberMessage(message: String, showCardTransferButton: Boolean) {
        TransitionManager.beginDelayedTransition(contentPanel, Fade())
        hideTransferDataPanel()
        hidePhoneNumberRelatedContent()
        phoneNumberContentMessage.text = message
        phoneNumberContentButton.showIf(showCardTransferButton)
        // Setting onClick on each call replaces the previous listener, so repeated messages do not
        // stack handlers.
        phoneNumberContentButton.onClick { hostActivity.showTransferByCardNumberTab() }
        phoneNumberContentMessagePanel.show()
        dataPanel.hideKeyboard()
    }

    /**
     * Hides the keyboard while a lookup is running so the progress panel is visible.
     */
    override fun showLoadPhoneNumberProgress() {
        TransitionManager.beginDelayedTransition(contentPanel, Fade())
        hideTransferDataPanel()
        hidePhoneNumberRelatedContent()
        phoneNumberProgressPanel.show()
        dataPanel.hideKeyboard()
    }

    /**
     * The retry action is handed to ErrorsHelper, which wires it into phoneNumberErrorPanel.
     */
    override fun showLoadPhoneNumberError(message: String, retryAction: Action) {
        TransitionManager.beginDelayedTransition(contentPanel, Fade())
        hideTransferDataPanel()
        hidePhoneNumberRelatedContent()
        ErrorsHelper.showErrorPanel(phoneNumberErrorPanel, message, retryAction)
        dataPanel.hideKeyboard()
    }

    /**
     * Here the hides run before beginDelayedTransition, so only the selector appearing is animated
     * and the old panels vanish at once.
     */
    override fun showSelectTransferMode(transferModeSelectData: TransferModeSelectData) {
        hideTransferDataPanel()
        hidePhoneNumberRelatedContent()
        TransitionManager.beginDelayedTransition(contentPanel, Fade())
        initTransferModeSelector(transferModeSelectData)
    }

    override fun showNoAvailableTransferMode() {
        // With no context attached, the message falls back to an empty string, but the
        // card-transfer button is still offered.
        showPhoneNumberMessage(context?.getString(R.string.phone_number_not_registered_2) ?: "", true)
    }

    override fun clearErrors() {
        amountEnterPanel.showLayoutError(null)
        phoneNumberInputLayout.isErrorEnabled = false
    }

    /**
     * Errors keyed AMOUNT and PHONE go to their fields. Of the errors with no control key, only
     * the first is shown, as a dialog.
     */
    override fun showValidationErrors(validationResult: ValidationResult) {
        validationResult.getControlError("AMOUNT")?.let { amountEnterPanel.showLayoutError(it) }
        validationResult.getControlError("PHONE")?.let {
            phoneNumberInputLayout.isErrorEnabled = true
            phoneNumberInputLayout.error = it
        }
        validationResult.noControlKeyErrorMessages.firstOrNull()?.let { showErrorDialog(it) }
    }

    /**
     * Only the result code reaches the host activity, and the data argument is dropped.
     */
    override fun exit(resultCode: Int, data: Intent?) = hostActivity.exit(resultCode)

    override fun showTabs() = hostActivity.showTabs()

    override fun hideTabs() = hostActivity.hideTabs()

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Both values are read from the host activity's extras, and a missing key or missing extras
     * bundle yields null.
     */
    override fun getPaymentDataTemplateId() = hostActivity.getExtras()?.getString("paymentData")

    override fun getQuickRepeatOperationId() = hostActivity.getExtras()?.getString("quickRepeatOperationId")

    override fun getDefaultSourceBlankId(): String? = hostActivity.getDefaultSourceBlankId()

    /**
     * Derived from the host's type alone, not from any extra.
     */
    override fun isTransferToSelf(): Boolean = hostActivity is TransferToSelfActivity

    override fun createAutoPayment(params: CreateAutoPaymentActivityParams) {
    }

    override fun createRecurringPayment(params: CreateRecurringPaymentActivityParams) {
    }

    /**
     * Hides every top-level state panel. Callers then show exactly one, which keeps the progress,
     * error, success, data and confirmation states exclusive.
     */
    fun hideAll() {
        dataPanel.gone()
        errorPanel.gone()
        successPanel.gone()
        transferProgressPanel.gone()
        operationConfirmationView.gone()
        loadQPSBankInfoProgressPanel.gone()
    }

    /**
     * The error panel gets the retry, negative and special actions, and the other panels are
     * hidden first.
     */
    override fun showError(message: String, retry: Action?, negative: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, retry, negative, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) = showMessageDialog(message, title)

    override fun showEnterPhoneNumberView(phoneNumber: String, callSuggestion: Boolean) {
        logger.d("... showEnterPhoneNumberView: $phoneNumber $callSuggestion")

        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        hidePhoneNumberRelatedContent()
        hideTransferDataPanel()
        // The prefix and separators are stripped before setText. setText also emits into the phone
        // stream, and that reaches the presenter only if isSubscriptionActive is true at the time.
        phoneNumberValue.setText(PhoneNumberHelper.removePrefixAndSeparators(phoneNumber))
        // callSuggestion true means a lookup for the number is expected, so the progress panel
        // replaces the plain enter-number hint.
        if (callSuggestion) {
            showLoadPhoneNumberProgress()
        } else {
            showEnterPhoneNumberMessage()
        }
        // Scrolls back to the top so a reused dataPanel does not open at an old scroll position.
        dataPanel.scrollTo(0, 0)
        dataPanel.show()
    }

    override fun showContactItem(contactItem: AddressBookContactItemPhone?) {
        // Uses the contact's display name as the field hint. With no contact or no name, the hint
        // falls back to a fixed label.
        val displayName = contactItem?.baseContactInfo?.displayName ?: "Номер телефона получателя"
        phoneNumberInputLayout.hint = displayName
    }

    override fun showRepeatQueryButton() {
        repeatQueryTextView.show()
        // Each call replaces the click listener, so at most one repeat request fires per tap.
        repeatQueryTextView.onClick { presenter.onRepeatQueryRequested() }
    }

    override fun hideRepeatQueryButton() {
        repeatQueryTextView.gone()
    }

    override fun showDataPanel() {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        dataPanel.scrollTo(0, 0)
        dataPanel.show()
    }

    override fun showProgress() {
        // Acts only when the progress panel is not already visible, which avoids restarting the
        // fade and re-hiding panels on repeated calls.
        if (transferProgressPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            transferProgressPanel.show()
        }
    }

    /**
     * The single-argument form shows success without template parameters.
     */
    override fun showSuccess(dataList: List<DetailItem>) = showSuccess(dataList, null)

    override fun showSuccess(dataList: List<DetailItem>, params: SaveOrUpdateTemplateParams?) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        // This action closes the screen with RESULT_OK through the host activity.
        val exitAction = Action("Вернуться в банк") {
            this@PhoneNumberTransferV3Fragment.exit(Activity.RESULT_OK)
        }
        // The success panel lists the detail items. The fragment is the intent starter, so any
        // template action launched from the panel returns its result here.
        SuccessPanelHelper.showSuccess(
                successPanel,
                "Завершено",
                "Распоряжение на перевод денежных средств принято к исполнению",
                exitAction,
                saveOrUpdateTemplateParams = params,
                detailItems = dataList,
                layoutInflater = requireActivity().layoutInflater,
                detailItemLayout = R.layout.detail_data_panel,
                intentStarter = this
        )
    }

    override fun showViewData(viewData: PhoneNumberTransferViewData) {
        // Turned off while the selector and amount are filled in from code. Emissions triggered by
        // setBankProducts and setAmountValue are then filtered out and do not loop back into the
        // presenter. It is re-enabled after the client-specific panels are set.
        isSubscriptionActive = false
        sourceProductSelector.setHeader("Со счёта")
        sourceProductSelector.setBankProducts(
                fragmentManager = childFragmentManager,
                pagerId = R.id.sourceProductSelector,
                bankProducts = viewData.sourceList,
                selected = viewData.selectedSource
        )
        showLimits(viewData.operationLimitsData)
        amountEnterPanel.setAmountValue(viewData.amountValue)
        val transferTimeMessage = viewData.transferTimeMessage
        TransferTimeHelper.showTransferTime(transferTimeInfoView, transferTimeMessage)
        // Target client specific data
        when (viewData) {
            is PhoneNumberTransferViewData.MBClient -> showToMBClientViewData(viewData)
            is PhoneNumberTransferViewData.VISAClient -> showToVISAClientViewData(viewData)
            is PhoneNumberTransferViewData.QPSClient -> showToQPSClientViewData(viewData)
        }
        // From here on, user edits to the phone, source and amount flow to the presenter again.
        isSubscriptionActive = true
        showTransferDataPanel()
        dataPanel.hideKeyboard()
    }

    /**
     * Each of the three variant helpers hides the other two variants' panels before showing its
     * own, so switching recipient type never leaves stale info visible.
     */
    private fun showToMBClientViewData(clientViewData: PhoneNumberTransferViewData.MBClient) {
        hideQPSInfo()
        hideVisaAliasCardInfo()
        showMBClientInfo(clientViewData)
    }

    private fun showToVISAClientViewData(clientViewData: PhoneNumberTransferViewData.VISAClient) {
        hideMBClientInfo()
        hideQPSInfo()
        showVisaAliasCardInfo(clientViewData)
    }

    private fun showToQPSClientViewData(clientViewData: PhoneNumberTransferViewData.QPSClient) {
        hideMBClientInfo()
        hideVisaAliasCardInfo()
        showQPSInfo(clientViewData)
    }

    override fun showLimits(operationLimitsData: OperationLimitsData) {
        amountEnterPanel.showOperationLimits(operationLimitsData)
    }

    override fun showRemainsWarning() {
        amountEnterPanel.showLayoutError("Недостаточно средств на счёте")
    }

    override fun hideRemainsWarning() {
        amountEnterPanel.showLayoutError(null)
    }

    private fun showMBClientInfo(clientViewData: PhoneNumberTransferViewData.MBClient) {
        // A null or empty client name is replaced by a fixed placeholder, so the panel never shows
        // blank.
        val name = clientViewData.clientName?.takeIf { it.isNotEmpty() } ?: "Не указано"
        qpsClientNameValue.text = name
        qpsClientInfoPanel.show()
    }

    private fun hideMBClientInfo() {
        qpsClientInfoPanel.gone()
    }

    private fun showVisaAliasCardInfo(clientViewData: PhoneNumberTransferViewData.VISAClient) {
        visaTargetInfoPanel.show()
        val aliasCardInfo = clientViewData.visaAliasInfo
        targetCardNumber.text = aliasCardInfo.cardNumber
        targetCardHolderName.text = aliasCardInfo.cardHolder
        externalCardInfoPanel.bankName.text = aliasCardInfo.bankName
        // The raw payment system string is mapped through the enum by valueOf. An unknown value
        // throws IllegalArgumentException, which is caught and logged, and the raw string is shown
        // instead of the title.
        val paymentSystemTitle = try {
            PaymentSystem.valueOf(aliasCardInfo.paymentSystem).title
        } catch (e: Exception) {
            logger.e(e, "Failed to parse paymentSystem: ${aliasCardInfo.paymentSystem}")
            aliasCardInfo.paymentSystem
        }
        externalCardInfoPanel.paymentSystemGroup.text = paymentSystemTitle
        // Picasso loads the card image from a URL built from the server base URL, the icon id and
        // the icon type, all taken from the host's AppProperties.
        hostActivity.picasso()
                .load(buildIconUrl(hostActivity.appProperties().SERVER_BASE_URL, aliasCardInfo.iconId, hostActivity.appProperties().ICON_TYPE))
                .config(AppProperties.ICON_IMAGE_FORMAT)
                .into(externalCardInfoPanel.cardImage)
    }

    private fun hideVisaAliasCardInfo() {
        visaTargetInfoPanel.gone()
    }

    private fun showQPSInfo(clientViewData: PhoneNumberTransferViewData.QPSClient) {
        showQPSBankNameAndLogo(clientViewData.targetQPSBank)
        // This button opens the bank list with request code 103, so its result goes to
        // onQPSTargetBankChanged rather than the first-selection path of code 102.
        qpsTargetBankSelectButton.onClick {
            selectQPSTarget(clientViewData.qpsBankList)
        }
        qpsTargetBankPanel.show()

        val name = clientViewData.clientName?.takeIf { it.isNotEmpty() } ?: "Не указано"
        qpsClientNameValue.text = name
        qpsClientInfoPanel.show()
    }

    override fun onDigitalOfferReady(digitalOffer: CardOffer?) {
        // A null offer means nothing is shown, so this callback can be sent without first checking
        // the offer.
        if (digitalOffer == null) return
        MaterialDialog(context()).show {
            message(text = "У вас отсутствуют счета для совершения перевода через Систему быстрых платежей. Вы можете бесплатно выпустить цифровую карту прямо сейчас и подключить её к Системе быстрых платежей")
            positiveButton(text = "Оформить") {
                // Starts the digital card request with request code 106 when the positive button
                // is pressed.
                requestDigitalCard(digitalOffer)
            }
            negativeButton(text = "Закрыть")
        }
    }

    private fun requestDigitalCard(offer: CardOffer) {
        BankProductsFacade.requestDigitalCard(
                intentStarter = this,
                requestCode = 106,
                options = null,
                cardOffer = offer
        )
    }

    /**
     * The lookup progress panel is shown without hideAll, so the rest of the transfer data stays
     * on screen.
     */
    override fun showCheckQPSBankProgress() {
        TransitionManager.beginDelayedTransition(root, Fade())
        loadQPSBankInfoProgressPanel.show()
    }

    /**
     * Replaces the bank name, logo and client name once the lookup succeeds, and hides the
     * progress panel.
     */
    override fun showQPSBankInfo(bankInfo: QPSBankInfo, qpsClientName: String) {
        TransitionManager.beginDelayedTransition(root, Fade())
        loadQPSBankInfoProgressPanel.gone()
        showQPSBankNameAndLogo(bankInfo)
        qpsClientNameValue.text = qpsClientName
    }

    /**
     * Hides the lookup progress and reports the problem in a dialog, leaving the current panels in
     * place.
     */
    override fun showWrongQPSBankMessage(message: String) {
        TransitionManager.beginDelayedTransition(root, Fade())
        loadQPSBankInfoProgressPanel.gone()
        showMessageDialog(message, "Ошибка")
    }

    override fun enableQPS() {
        // Uses request code 105. onActivityResult turns RESULT_OK into onQpsOfferAccepted and any
        // other result into onQpsOfferDeclined.
        BankProductsFacade.joinQuickPaymentsSystem(
                intentStarter = this,
                requestCode = 105,
                options = null
        )
    }

    override fun showQPSOffer(closeAction: Action, enableAction: Action) {
        TransitionManager.beginDelayedTransition(contentPanel, Fade())
        hideAll()
        // The offer reuses the error panel. enableAction is the default button and closeAction is
        // the secondary one.
        ErrorsHelper.showErrorPanel(
                layoutError = errorPanel,
                errorData = ErrorData(
                        "Вы не подключены к Системе быстрых платежей. Для выполнения перевода необходимо подключить переводы по номеру телефона через Систему быстрых платежей",
                        defaultAction = enableAction,
                        secondaryAction = closeAction,
                        title = null
                )
        )
    }

    private fun showQPSBankNameAndLogo(qpsBankInfo: QPSBankInfo) {
        // A null or empty bank name is shown as a fixed fallback text.
        val name = qpsBankInfo.name?.takeIf { it.isNotEmpty() } ?: "Название банка отсутствует"
        qpsTargetBankName.text = name

        // The logo is requested at 40 dp converted to pixels for this device. For example, at a
        // density of 2.0 the requested width is 80 px.
        val width = requireContext().dip(40)
        (activity as BaseActivity).iconsManager
        bankIconLoadSubscription?.unsubscribe()
        val logoUrl = appComponent.imageUrlBuilder.buildIconUrl(qpsBankInfo.logo, width)
        // With no logo URL the default logo is shown, and the real ImageView is made invisible,
        // not gone, so the layout keeps its place.
        when {
            logoUrl == null -> {
                qpsTargetBankDefaultLogo.show()
                qpsTargetBankLogo.invisible()
            }
            else -> {
                // Glide loads a Bitmap into a custom target. On success it swaps the default logo
                // for the loaded one, and on failure it restores the default. onLoadCleared uses a
                // safe call on the view.
                requestManager.asBitmap().load(logoUrl).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        qpsTargetBankLogo?.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        qpsTargetBankDefaultLogo.invisible()
                        qpsTargetBankLogo.setImageBitmap(resource)
                        qpsTargetBankLogo.show()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        qpsTargetBankDefaultLogo.show()
                        qpsTargetBankLogo.invisible()
                    }

                })
            }
        }
    }

    private fun hideQPSInfo() {
        qpsClientInfoPanel.gone()
        qpsTargetBankPanel.gone()
    }

    /**
     * Opens the bank picker with a scene transition. The result comes back under request code 103
     * with the key selectedBank.
     */
    private fun selectQPSTarget(qpsMembers: List<QPSBankInfo>) {
        val transitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        QPSBankSelectActivity.start(
                intentStarter = this,
                requestCode = 103,
                options = transitionAnimation,
                data = qpsMembers,
                resultKeyName = "selectedBank"
        )
    }

    /**
     * Request code 100. The chosen contact returns in the contact extra and reaches
     * onContactItemSelected.
     */
    private fun selectPhoneFromContacts() {
        ContactListActivity.selectContact(
                intentStarter = this,
                requestCode = 100,
                type = AddressBookContactsType.PHONE
        )
    }

    private fun onContactItemSelected(contactItem: AddressBookContactItemPhone) {
        // A contact whose server phone value is not exactly 10 characters is rejected with a
        // toast. For a valid one the presenter is told first, and setText then feeds the same
        // number through the phone stream.
        if (contactItem.serverPhoneValue.length != 10) {
            toast("Номер телефона должен состоять из 10 цифр")
        } else {
            presenter.onContactItemSelected(contactItem)
            phoneNumberValue.setText(contactItem.serverPhoneValue)
        }
    }

    override fun showActions(actionKindList: List<ActionKind>, selected: ActionKind) {
        // The hint shows the selected kind's text and is hidden when that text is empty.
        actionKindHint.showIfNotEmpty(selected.hint(requireContext()))
        val viewDataList = createActionKindViewData(actionKindList)
        val itemSize = resources.getDimension(R.dimen.gallery_action_item_layout_size).toInt()
        actionKindPanel.show()
        // The selected item is matched by the enum name, which is the same code that
        // createActionKindViewData assigns to each item.
        actionsGallery.showItems(viewDataList, itemSize, ActionKindViewBuilder.defaultColorParams(requireContext()), selected.name)
        actionGallerySubscription?.unsubscribe()
        // The previous subscription is cancelled before a new one is made, so only one subscriber
        // forwards gallery taps to the presenter.
        actionGallerySubscription = actionsGallery.getSelectedObservable()
                .map { it as ActionKindViewData }
                .subscribe { value ->
                    actionKindHint.showIfNotEmpty(value.actionKind.hint(requireContext()))
                    presenter.onActionSelected(value.actionKind)
                }
    }

    override fun hideActions() {
        // Stops forwarding gallery taps before the panel is hidden.
        actionGallerySubscription?.unsubscribe()
        actionKindPanel.gone()
    }

    override fun setConfirmButtonCaption(caption: String) {
        btnConfirm.text = caption
    }

    override fun createTemplate(saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams) {
        // With no attached activity, no save dialog is shown. Request code 101 returns here, and
        // RESULT_OK then exits the screen.
        activity?.let {
            val transitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(it).toBundle()
            Templates2Facade.showSaveTemplateDialog(
                    intentStarter = this,
                    requestCode = 101,
                    options = transitionAnimation,
                    params = saveOrUpdateTemplateParams
            )
        }
    }

    override fun showTransferTimeInfo() {
        transferTimeInfoView.show()
    }

    override fun hideTransferTimeInfo() {
        transferTimeInfoView.gone()
    }

    /**
     * Each ActionKind becomes one gallery item whose code is the enum name, in the same order as
     * the input list.
     */
    private fun createActionKindViewData(actionKindList: List<ActionKind>): List<GalleryItemSelector.ViewData> {
        return mutableListOf<GalleryItemSelector.ViewData>().also {
            actionKindList.forEach { actionKind ->
                val itemView = ActionKindViewBuilder
                        .createView(requireContext(), actionKind, "Перевести")
                it += ActionKindViewData(
                        view = itemView,
                        code = actionKind.name,
                        actionKind = actionKind
                )
            }
        }
    }

    /**
     * The four fee methods only delegate to the helper created in onViewCreated.
     */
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

    //region TEMPLATES

    override fun showTemplates(templates: List<TemplateThrough>) {
        // The previous template subscription is cancelled first. An empty list hides the gallery
        // at once. Otherwise the gallery is filled 450 ms later through the handler.
        templatesSubscription?.unsubscribe()
        when {
            templates.isEmpty() -> templatesGallery.gone()
            else -> handler.postDelayed({
                doShowTemplates(templates)
            }, 450)
        }
    }

    private fun doShowTemplates(templates: List<TemplateThrough>) {
        // The safe call skips everything when the gallery view is null at the time the delayed
        // runnable runs.
        templatesGallery?.run {
            showTemplates(templates)
            expand()
            // A template picked from the gallery is passed to the presenter, which decides whether
            // to call payByTemplate.
            templatesSubscription = templateSelectedObservable.subscribe { selectedTemplate ->
                presenter.onTemplateSelected(selectedTemplate)
            }
        }
    }

    override fun payByTemplate(template: TemplateThrough) {
        // A negative request code makes Android start the activity without delivering a result,
        // and exit then closes this screen right after launching the template payment.
        PaymentsFacade.template2Payment(
                intentStarter = this,
                requestCode = -1,
                options = null,
                through = template
        )
        exit()
    }

    //endregion

    override fun showLoadTemplateError(message: String) {
        // After the toast, the screen falls back to the data panel so the user can continue
        // entering the transfer by hand.
        showToast(message)
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        dataPanel.show()
    }

    //region SHARE RESULT DOCUMENT

    private fun shareResultDocument() {
        presenter.onShareResultRequested()
    }

    override fun shareResult(params: ShareOperationResultParams) {
        // The share helper is given the app's temporary data directory along with the operation
        // parameters.
        ShareOperationInfoHelper(requireContext(), brsMobileApp.tempDataDir).share(params)
    }

    //endregion

    override fun confirmOperation(bankOperationResult: BankOperationResult, confirmationParams: ConfirmOperationParams) {
        // The panels are hidden before the transition starts, so only the appearance of the
        // confirmation view is animated.
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())
        // These adapters pass only the confirmation type to the presenter. The operation type and
        // transaction id that the view supplies are dropped.
        val confirmationListener = object : ConfirmOperationResultListener {
            override fun onConfirmed(result: ConfirmOperationResult) {
                presenter.onOperationConfirmed(result)
            }
        }
        val confirmCodeRequestListener = object : ConfirmCodeRequestListener {
            override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                presenter.onConfirmationCodeRequested(confirmationType)
            }

            override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                presenter.onNewConfirmationCodeRequested(confirmationType)
            }

        }
        operationConfirmationView.showData(
                bankOperationResult = bankOperationResult,
                confirmationParams = confirmationParams,
                confirmationListener = confirmationListener,
                confirmCodeRequestListener = confirmCodeRequestListener
        )
    }

    override fun showRequestConfirmationCodeError() {
        // The confirmation view shows the error text itself, so the user stays on the confirmation
        // step.
        operationConfirmationView.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    /**
     * EventBus delivers this on the main thread, so the confirmation view can be updated directly.
     * A null code is passed on as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        operationConfirmationView.onOtpCodeReceived(event.data ?: "")
    }

    /**
     * Builds up to four mode items in a fixed order: own bank, favourite QPS bank, Visa alias
     * card, then another QPS bank. Each item is added only when its availability flag is set, and
     * each click goes to its own presenter method.
     */
    private fun initTransferModeSelector(selectData: TransferModeSelectData) {
        transferModeSelectContent.apply {
            removeAllViews()

            if (selectData.isMBTransferAvailable) {
                val toMbClientItem = createTransferModeItem(
                        group = this,
                        iconResId = R.drawable.ic_big_rs_bank_logo,
                        iconUrl = "",
                        name = "Демо Финанс",
                        description = "Онлайн",
                        clientName = selectData.rsbClientName,
                        transferMode = PhoneNumberTransferMode.TO_BANK_CLIENT
                )
                // Only the own-bank item gets an explicit white background.
                toMbClientItem.background = ColorDrawable(ContextCompat.getColor(context(), R.color.white))
                addView(toMbClientItem)
                toMbClientItem.onClick { presenter.onToBankClientSelected() }
            }

            // The favourite bank and alias card are read before their availability checks, and
            // they are used only inside those checks.
            val favQPSBank = selectData.favoriteQPSBank
            if (selectData.isQPSTransferAvailable) {
                val favQPSBankItem = createTransferModeItem(
                        group = this,
                        iconResId = if (favQPSBank.isHomeBank) R.drawable.ic_big_rs_bank_logo else null,
                        iconUrl = if (favQPSBank.isHomeBank) "" else favQPSBank.logo,
                        name = favQPSBank.name,
                        description = "Система\nбыстрых\nплатежей",
                        clientName = selectData.qpsClientName,
                        transferMode = PhoneNumberTransferMode.TO_QPS_CLIENT
                )
                addView(favQPSBankItem)
                favQPSBankItem.onClick { presenter.onToQPSFavBankSelected(favQPSBank) }
            }

            val aliasCardInfo = selectData.visaAliasCardInfo
            if (selectData.isVISATransferAvailable) {
                val toAliasItem = createTransferModeItem(
                        group = this,
                        iconResId = null,
                        iconUrl = aliasCardInfo.bankLogo,
                        name = aliasCardInfo.bankName,
                        description = "Visa Alias",
                        clientName = aliasCardInfo.cardHolder,
                        transferMode = PhoneNumberTransferMode.TO_VISA_CLIENT
                )
                addView(toAliasItem)
                toAliasItem.onClick {
                    presenter.onToVisaClientSelected(aliasCardInfo)
                }
            }

            // This item shares the TO_QPS_CLIENT mode icon with the favourite-bank item, but its
            // click goes to onToAnotherQPSBankSelected.
            if (selectData.isSelectAnotherQPSBankItemAvailable) {
                val selectAnotherQPSBankItem = createTransferModeItem(
                        group = this,
                        iconResId = R.drawable.ic_card_to_card_qps_bank_logo,
                        iconUrl = "",
                        name = "Выберите банк",
                        description = "Система\nбыстрых\nплатежей",
                        clientName = selectData.qpsClientName,
                        transferMode = PhoneNumberTransferMode.TO_QPS_CLIENT
                )
                addView(selectAnotherQPSBankItem)
                selectAnotherQPSBankItem.onClick { presenter.onToAnotherQPSBankSelected() }
            }
        }
        transferModeSelectPanel.show()
    }

    /**
     * Uses request code 102, which routes the picked bank to onQPSTargetBankSelected, unlike code
     * 103 used for changing the bank.
     */
    override fun showQPSBankSelector(qpsMembers: List<QPSBankInfo>) {
        val transitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        QPSBankSelectActivity.start(
                intentStarter = this,
                requestCode = 102,
                options = transitionAnimation,
                data = qpsMembers,
                resultKeyName = "selectedBank"
        )
    }

    /**
     * Inflates one selectable row. A drawable resource takes priority over a URL. With no resource
     * and an empty URL, the layout's own image is kept. The trailing icon depends on the transfer
     * mode.
     */
    private fun createTransferModeItem(group: ViewGroup,
                                       @DrawableRes iconResId: Int?,
                                       iconUrl: String,
                                       name: String?,
                                       description: String?,
                                       clientName: String?,
                                       transferMode: PhoneNumberTransferMode?): View {
        val itemView = group.context.layoutInflater
                .inflate(R.layout.transfer_by_phone_number_mode_item, group, false)
        val bankLogoImageView = itemView.findViewById<ImageView>(R.id.bankLogo)
        if (iconResId != null) {
            bankLogoImageView.setImageResource(iconResId)
        } else {
            if (iconUrl.isNotEmpty()) {
                val fullUrl = appComponent
                        .imageUrlBuilder.buildIconUrl(iconUrl, context().dip(40))
                requestManager.load(fullUrl).into(bankLogoImageView)
            }
        }

        val bankNameTextView = itemView.findViewById<TextView>(R.id.bankName)
        // A null or empty bank name gets a fixed fallback, so the name view is always shown.
        val _name = if (name.isNullOrEmpty()) "Отсутствует название банка" else name
        bankNameTextView.showIfNotEmpty(_name)

        // The client name is shown only when it is not empty.
        itemView.findViewById<TextView>(R.id.bankInfo).showIfNotEmpty(clientName)

        val clientNameTextView = itemView.findViewById<TextView>(R.id.transferMode)
        clientNameTextView.showIfNotEmpty(description)

        // Each known mode maps to its own trailing icon. A null mode gives null, and the icon view
        // is then made invisible.
        val phoneNumberTransferModeIconId = when (transferMode) {
            PhoneNumberTransferMode.TO_BANK_CLIENT -> R.drawable.ic_chevron_right_black_24dp
            PhoneNumberTransferMode.TO_QPS_CLIENT -> R.drawable.ic_next_arrow
            PhoneNumberTransferMode.TO_VISA_CLIENT -> R.drawable.ic_visa_alias_info_logo
            else -> null
        }
        val phoneNumberTransferModeIconView = itemView.findViewById<ImageView>(R.id.phoneNumberTransferModeIcon)
        if (phoneNumberTransferModeIconId == null) {
            phoneNumberTransferModeIconView.invisible()
        } else {
            phoneNumberTransferModeIconView.setImageDrawable(VectorDrawableCompat.create(itemView.context.resources, phoneNumberTransferModeIconId, null))
        }

        return itemView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val isOk = resultCode == Activity.RESULT_OK
        // Results that arrive before the presenter is injected are dropped entirely.
        if (!::presenter.isInitialized) return
        when (requestCode) {
            // contact picked from the address book
            100 -> {
                // The contact result is handled whatever the result code, but only if the contact
                // extra is present.
                val phone = data?.getParcelableExtra<AddressBookContactItemPhone>("contact") ?: return
                onContactItemSelected(phone)
            }
            // template saved
            101 -> if (isOk) {
                // A template saved with RESULT_OK closes this screen.
                exit()
            }
            // quick payments system connection offer
            105 -> {
                if (isOk) {
                    presenter.onQpsOfferAccepted()
                } else {
                    presenter.onQpsOfferDeclined()
                }
            }
            // target bank changed
            103 -> if (isOk) {
                // A result without the selectedBank extra is ignored. The key matches the
                // resultKeyName given to QPSBankSelectActivity.
                val bankSelected = data?.getParcelableExtra<QPSBankInfo>("selectedBank")
                        ?: return
                presenter.onQPSTargetBankChanged(bankSelected)
            }
            // target bank selected
            102 -> if (isOk) {
                // The same extra key as code 103, but this is the first choice of bank from the
                // mode selector.
                val bankSelected = data?.getParcelableExtra<QPSBankInfo>("selectedBank")
                        ?: return
                presenter.onQPSTargetBankSelected(bankSelected)
            }
        }
    }
}
