/*
 * Drives the screen for a money transfer by card number. It turns input from the card number, CVV,
 * card holder, amount and product selector widgets into Rx streams that feed
 * CardNumberTransferPresenter, and it shows whatever the presenter requests through the
 * CardNumberTransferView methods. The presenter is created or restored only on the first onResume
 * after a view is created, inside a posted block, and the input subscriptions are made in that
 * same block just before the presenter is bound. Card numbers can also come from a camera scan, an
 * NFC read or the host activity, while 3-D Secure and card adding report back through
 * onActivityResult. Progress, error and success panels cover the form and are swapped through
 * hideAll, and PaymentHostActivity supplies extras, tabs, keyboard handling and exit.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView
import com.squareup.picasso.Callback
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.CardNumberTextWatcher
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult
import ru.melsarel.brs2.mobbank.modules.nfccardreader.ui.NfcCardReaderActivity
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.payments.PaymentHostActivity
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.templates2.Templates2Facade
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.OperationTemplatesGallery
import ru.melsarel.brs2.mobbank.modules.secure3d.Secure3dActivity
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Request codes for the activities started from this fragment. onActivityResult picks its branch
 * by these values, so each must stay distinct.
 */
private const val REQUEST_SCAN_CARD = 100
private const val REQUEST_SCAN_NFC_CARD = 101
private const val REQUEST_3D_SECURE = 102
private const val REQUEST_ADD_ANOTHER_BANK_CARD = 103

/**
 * Implements CardNumberTransferView on top of BaseFragment. Every presenter call is made on the
 * main thread, because each input stream is moved there with observeOn before it reaches the
 * presenter.
 */
class CardNumberTransferFragment : BaseFragment(), CardNumberTransferView {

    /**
     * Rx subscriptions to the input widgets and the template gallery. They are kept so
     * onDestroyView or a later showTemplates can cancel them.
     */
    private var sourceSubscription: Subscription? = null
    private var targetSubscription: Subscription? = null
    private var templatesSubscription: Subscription? = null
    /**
     * Pending delayed task that fills the template gallery. It is kept so a newer template list,
     * or onDestroyView, can cancel it before it runs.
     */
    private var templatesRunnable: Runnable? = null
    private var cardNumberSubscription: Subscription? = null
    private var cvvCodeSubscription: Subscription? = null
    private var amountSubscription: Subscription? = null
    private var cardHolderSubscription: Subscription? = null

    /**
     * Becomes true once the posted setup in onResume has run. onViewCreated resets it, so a
     * recreated view gets fresh subscriptions and a new presenter binding.
     */
    private var isInitialized = false

    /**
     * Menu items exist only after onCreateOptionsMenu has run. Until then every show or hide call
     * on them does nothing, because of the safe-call operator.
     */
    private var confirmMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null
    private var addNewCard: MenuItem? = null

    /**
     * Lateinit: it is set only inside createOrRestorePresenter, which runs in the block posted
     * from onResume. onPause, onDestroyView and onSaveInstanceState therefore catch
     * UninitializedPropertyAccessException, and onActivityResult checks isInitialized first.
     */
    lateinit var presenter: CardNumberTransferPresenter
    /**
     * Bundle from the last onViewCreated. It is kept only until the posted setup uses it to
     * restore a saved presenter, and then it is set back to null.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Panels inside contentContainer. The progress, error and success panels lie over the form;
     * dataPanel itself is never hidden or shown in this class.
     */
    private lateinit var dataPanel: ViewGroup
    private lateinit var errorPanel: ViewGroup
    private lateinit var aprogressPanel: ViewGroup
    private lateinit var successPanel: ViewGroup

    private lateinit var feePanelHelper: FeePanelHelper
    /**
     * Assigned in onAttach. Reading it before that throws, because Delegates.notNull has no
     * default value.
     */
    private var hostActivity: PaymentHostActivity by Delegates.notNull()

    /**
     * Error panel action that asks the presenter to leave the screen.
     * showNoBankProductsErrorMessage uses it.
     */
    private val closeAction = Action("Закрыть", action = { presenter.exitView() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than a PaymentHostActivity.
        hostActivity = activity as PaymentHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_transfer_by_card_number_2, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each overlay panel is looked up inside contentContainer instead of the whole view.
        dataPanel = requireView().findViewById<ViewGroup>(R.id.contentContainer).findViewById(R.id.dataPanel)

        errorPanel = requireView().findViewById<ViewGroup>(R.id.contentContainer).findViewById(R.id.errorPanel)

        aprogressPanel =
            requireView().findViewById<ViewGroup>(R.id.contentContainer).findViewById(R.id.progressPanel)

        successPanel =
            requireView().findViewById<ViewGroup>(R.id.contentContainer).findViewById(R.id.successPanel)

        // Held for createOrRestorePresenter, which runs later inside the block posted from
        // onResume.
        this.savedInstanceState = savedInstanceState
        isInitialized = false

        val cardNumberValue = requireView().findViewById<EditText>(R.id.cardNumberValue)
        // The watcher formats the typed number, and that formatting can insert spaces. SPACE_REGEX
        // strips them again before the number reaches the presenter.
        cardNumberValue.addTextChangedListener(CardNumberTextWatcher(cardNumberValue))

        // The old scan button is always hidden. The new one appears only when a camera scan or an
        // NFC adapter is available.
        requireView().findViewById<ImageButton>(R.id.scanButton).gone()
        requireView().findViewById<Button>(R.id.scanNewButton).run {
            showIf { isScanButtonVisible() }
            onClick { showScanCardDialog() }
        }

        requireView().findViewById<LinearLayout>(R.id.fromAnotherBankCardDataPanel).gone()
        requireView().findViewById<LinearLayout>(R.id.toAnotherBankCardDataPanel).gone()

        // Starts with every overlay, the card holder panel and the external card panel hidden.
        // Passing false makes hideExternalCardInfo hide its panel directly on this main-thread
        // call.
        hideAll()
        hideCardHolder()
        hideExternalCardInfo(false)

        requireView().findViewById<Button>(R.id.btnConfirm).onClick { onConfirmed() }

        requireView().findViewById<TextView>(R.id.transferTimeInfo).setText(R.string.text_transfer_by_card_number_info)

        // Anonymous subclass that routes the fee panel's exit request through this fragment's
        // exit, and from there to the host activity.
        feePanelHelper = object : FeePanelHelper(requireView().findViewById(R.id.feePanel)) {
            override fun exit(resultCode: Int, data: Intent?) {
                this@CardNumberTransferFragment.exit(resultCode, data)
            }
        }
        feePanelHelper.hideFeePanel()

        requireView().findViewById<Button>(R.id.btnSaveTemplate).onClick { presenter.onSaveTemplate() }
        requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery).gone()
    }

    override fun exit(resultCode: Int, intent: Intent?) {
        hostActivity.exit(resultCode, intent)
    }

    /**
     * Toggles the confirm and add-card menu items together.
     */
    override fun showConfirmMenuItem() {
        confirmMenuItem?.isVisible = true
        addNewCard?.isVisible = true
    }

    override fun hideConfirmMenuItem() {
        confirmMenuItem?.isVisible = false
        addNewCard?.isVisible = false
    }

    /**
     * Shared by the confirm button and the confirm menu item. It hides the keyboard and clears old
     * field errors before the presenter validates the entered data.
     */
    private fun onConfirmed() {
        hostActivity.hideTheKeyboard()
        clearErrors()
        presenter.onDataEnterCompleted()
    }

    override fun isTransferToSelf(): Boolean {
        return hostActivity.getTransferType() == PaymentHostActivity.TransferType.TO_SELF
    }

    /**
     * Wires each input to the presenter. Every stream is gated by isSubscriptionActive, so events
     * are dropped while it is false. RxJava 1 debounce emits on the computation scheduler, which
     * is why each debounced stream moves back to the main thread with observeOn before calling the
     * presenter or touching views.
     */
    private fun initSubscribers() {
        // skip(1) drops the text that RxTextView emits at once on subscription, so only later
        // edits reach the presenter. After the 300 ms pause the spaces are stripped, for example
        // "1234 5678 9012 3456" becomes "1234567890123456".
        cardNumberSubscription = RxTextView.textChanges(requireView().findViewById<EditText>(R.id.cardNumberValue))
            .skip(1).filter { isSubscriptionActive }.map { it.toString() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.replace(SPACE_REGEX, "") }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { number ->
                // a masked number that no longer matches the payment data is cleared
                val changedByUser = number.contains("*")

                // The infix and evaluates both sides. A number containing "*" that differs from
                // the presenter's stored card number clears the field, and that clearing later
                // emits an empty string through this same stream. The masked value is still passed
                // on to onCardNumberEntered first.
                if (changedByUser and (number != presenter.paymentData.cardNumber)) {
                    requireView().findViewById<EditText>(R.id.cardNumberValue).setText("")
                }
            }
            .subscribe { presenter.onCardNumberEntered(it) }

        // After a 300 ms pause the chosen source product goes to the presenter. The amount panel
        // then takes that product's currency, or "RUR" when the product or its currency is null,
        // and its error is cleared.
        sourceSubscription = requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector).selectedSubject
            .filter { isSubscriptionActive }.debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { source ->
                presenter.onSourceSelected(source)
                requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).run {
                    currency = source?.currency ?: "RUR"
                    showError(null)
                }
            }

        // The target selector is debounced like the source selector before its choice goes to the
        // presenter.
        targetSubscription = requireView().findViewById<BankProductSelector>(R.id.targetProductSelector).selectedSubject
            .filter { isSubscriptionActive }.debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { target ->
                presenter.onTargetChanged(target)
            }

        // Each debounced CVV change is sent to the presenter, and the CVV error state is then
        // switched off.
        cvvCodeSubscription = RxTextView.textChanges(requireView().findViewById<EditText>(R.id.cvvEditText))
            .skip(1).filter { isSubscriptionActive }.map { it.toString() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.onCvvChanged(it)
                requireView().findViewById<TextInputLayout>(R.id.cvvInputLayout).setErrorEnabled(false)
            }

        // This stream has no debounce, so every amount change from the panel reaches the presenter
        // at once.
        amountSubscription = requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amountSubject
            .filter { isSubscriptionActive }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onAmountChanged(it) }

        // Card holder edits are debounced for 300 ms and passed on as plain strings.
        cardHolderSubscription = RxTextView.textChanges(requireView().findViewById<EditText>(R.id.cardHolderValue))
            .skip(1)
            .filter { isSubscriptionActive }
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.cardHolderChanged(it.toString())
            }
    }

    override fun onResume() {
        super.onResume()

        // When the host reports a resume error, nothing is set up or resumed.
        if (hostActivity.hasResumeError()) return

        if (!isInitialized) {
            // Setup is posted, so it runs after onResume returns. Order matters: the presenter
            // must exist before the subscriptions' lambdas and onViewCreate use it. Clearing
            // savedInstanceState stops a later setup from restoring the same bundle twice.
            handler.post {
                createOrRestorePresenter()

                isInitialized = true
                savedInstanceState = null

                initSubscribers()

                presenter.onViewCreate(this)
                presenter.onResume()

                // A card number that the host got from NFC is put into the field last. The
                // subscription already exists by then, so after the debounce the new text reaches
                // the presenter like a typed number.
                hostActivity.nfcScanResult()?.let { scanResult ->
                    showNfcScanResult(scanResult)
                }
            }
        } else {
            // Later resumes only forward onResume, because the subscriptions and binding from the
            // first setup are still live.
            presenter.onResume()
        }
    }

    override fun onPause() {
        // The presenter may not be set yet, for example if the posted setup never ran, so the
        // lateinit access error is caught and ignored.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Stops the input streams before the view goes away. Each stream's lambdas call
        // requireView, which throws once the view is destroyed.
        cardNumberSubscription?.unsubscribe()
        amountSubscription?.unsubscribe()
        sourceSubscription?.unsubscribe()
        cvvCodeSubscription?.unsubscribe()
        targetSubscription?.unsubscribe()
        templatesSubscription?.unsubscribe()
        // Removes a pending gallery fill, because doShowTemplates calls requireView.
        templatesRunnable?.let { handler.removeCallbacks(it) }
        try {
            // The presenter learns whether state was saved. The same uninitialized case as onPause
            // is ignored here.
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
        }

        super.onDestroyView()
    }

    /**
     * Reuses the presenter from the saved bundle only when PresenterManager gives back a
     * CardNumberTransferPresenter. With no bundle, nothing saved, or another type, it calls
     * inject(this) on the bank products activity component instead. The !! makes a null
     * bankUserComponent throw.
     */
    private fun createOrRestorePresenter() {
        val presenter = savedInstanceState?.let { PresenterManager.restorePresenter(it) }
        when (presenter) {
            is CardNumberTransferPresenter -> this.presenter = presenter
            else -> {
                requireActivity().brsMobileApplication().bankUserComponent!!
                    .plusBankProductsActivityComponent()
                    .inject(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Stores the presenter so that a recreated fragment can restore it in
            // createOrRestorePresenter. A presenter that was never set is skipped.
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The confirm action is always shown in the action bar and runs the same onConfirmed as
        // the on-screen button.
        menu.add("Перевести").also {
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            it.icon = VectorDrawableCompat.create(resources, R.drawable.ic_navigate_next_24dp, null)
            it.setOnMenuItemClickListener {
                onConfirmed()
                true
            }
            confirmMenuItem = it
        }

        // The share action starts hidden. showSuccess makes it visible once a transfer has
        // finished.
        menu.add(R.string.text_share).also {
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            it.icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_white_24dp, null)
            it.setOnMenuItemClickListener {
                shareResultDocument()
                true
            }
            it.isVisible = false
            shareMenuItem = it
        }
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

    /**
     * Shares the result with the presenter's info list and the PROCESSED state, using the app's
     * temporary data directory as the helper's working location.
     */
    private fun shareResultDocument() {
        val operationInfoHelper = ShareOperationInfoHelper(requireContext(), brsMobileApp.tempDataDir)
        operationInfoHelper.share(
            ShareOperationResultParams(
                title = "Перевод по номеру карты",
                infoList = presenter.buildOperationInfoListForShare(),
                state = OperationState.PROCESSED,
            )
        )
    }

    /**
     * Wrapped in runOnUiThread, so callers may be on any thread. If the fragment has no activity,
     * the status message is not touched.
     */
    override fun showCardInfoLoadProgress() {
        activity?.runOnUiThread {
            requireView().findViewById<TextView>(R.id.cardNumberStatusMessage).apply {
                text = "Загрузка данных о карте..."
                show()
            }
        }
    }

    override fun hideCardInfoLoadProgress() {
        activity?.runOnUiThread {
            requireView().findViewById<TextView>(R.id.cardNumberStatusMessage).gone()
        }
    }

    /**
     * Both IDs come from the host's extras. The result is null when there are no extras or the key
     * is absent.
     */
    override fun getPaymentDataId(): String? {
        return hostActivity.getExtras()?.getString("paymentData")
    }

    override fun getQuickRepeatOperationId(): String? {
        return hostActivity.getExtras()?.getString("quickRepeatOperationId")
    }

    /**
     * Hides every overlay panel. Showing the form therefore takes only this call, since dataPanel
     * stays as laid out.
     */
    fun hideAll() {
        successPanel.gone()
        errorPanel.gone()
        aprogressPanel.gone()
    }

    override fun showNoBankProductsErrorMessage() {
        hideAll()
        ErrorsHelper.showErrorPanel(
            errorPanel,
            requireContext().resources.getString(R.string.no_valid_bankproducts_message),
            closeAction
        )
    }

    /**
     * The selector is filled inside setObservableValue, the same helper used for the amount and
     * the card number.
     */
    override fun showSourceBankProducts(bankProducts: List<BankProductInfo>, selectedProduct: BankProductInfo?) {
        setObservableValue {
            requireView().findViewById<BankProductSelector>(R.id.sourceProductSelector).setBankProducts(
                childFragmentManager,
                R.id.sourceProductSelector,
                bankProducts,
                selectedProduct
            )
        }
    }

    override fun showAmountValue(amountValue: AmountValue) {
        setObservableValue {
            requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).run {
                amount = amountValue.amount
                currency = amountValue.currency
            }
        }
    }

    override fun showDataPanel() {
        Timber.d("... showDataPanel")
        hideAll()
    }

    override fun showProgress() {
        Timber.d("... showProgress")
        hideAll()
        aprogressPanel.show()
    }

    /**
     * Progress and error are hidden before the success panel is filled. Its close action finishes
     * the host with RESULT_OK, and the presenter's template parameters let the result be saved as
     * a template.
     */
    override fun showSuccess(dataList: List<DetailItem>) {
        shareMenuItem?.isVisible = true

        aprogressPanel.gone()
        errorPanel.gone()

        val closeAction = Action("Вернуться в банк") {
            exit(Activity.RESULT_OK)
        }

        SuccessPanelHelper.showSuccess(
            successPanel,
            title = "Завершено",
            description = "Распоряжение на перевод денежных средств принято к исполнению",
            closeAction = closeAction,
            detailItems = dataList,
            layoutInflater = requireActivity().layoutInflater,
            intentStarter = this,
            saveOrUpdateTemplateParams = presenter.getSaveOrUpdateTemplateParams(),
        )
    }

    override fun showLimits(operationLimitsData: OperationLimitsData) {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showOperationLimits(operationLimitsData)
    }

    override fun hideSaveTemplatePanel() {
        requireView().findViewById<LinearLayout>(R.id.saveTemplatePanel).gone()
    }

    override fun showSaveTemplatePanel() {
        requireView().findViewById<LinearLayout>(R.id.saveTemplatePanel).show()
    }

    /**
     * Opens the template dialog with a scene transition bundle. The -1 passed to Templates2Facade
     * is the same value given to PaymentsFacade in payByTemplate.
     */
    override fun showSaveTemplateDialog(saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams) {
        val options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(requireActivity())
            .toBundle()
        Templates2Facade.showSaveTemplateDialog(this, -1, options, saveOrUpdateTemplateParams)
    }

    override fun showCardNumber(cardNumber: String) {
        Timber.d("... ... show card number")
        setObservableValue {
            requireView().findViewById<EditText>(R.id.cardNumberValue).setText(cardNumber)
        }
    }

    /**
     * A null message both clears the text and turns off the error state of the card number layout.
     * It is posted to the UI thread like the other card-info updates.
     */
    override fun showWrongCardNumberError(message: String?) {
        activity?.runOnUiThread {
            requireView().findViewById<TextInputLayout>(R.id.cardNumberInputLayout).run {
                error = message
                isErrorEnabled = message != null
            }
        }
    }

    override fun showWrongCardHolderError(message: String) {
        activity?.runOnUiThread {
            requireView().findViewById<EditText>(R.id.cardHolderValue).error = message
        }
    }

    override fun showCvvError(message: String?) {
        requireView().findViewById<TextInputLayout>(R.id.cvvInputLayout).run {
            error = message
            isErrorEnabled = message != null
        }
    }

    override fun showWrongAmountError(message: String?) {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(message)
    }

    /**
     * Returns to the form by hiding the overlays, then shows the message as a dialog.
     */
    override fun showErrorDialog(title: String, message: String?) {
        showDataPanel()
        showMessageDialog(title, message)
    }

    override fun showError(
        message: String,
        positiveAction: Action?,
        negativeAction: Action?,
        specialActions: List<Action>,
    ) {
        // Starting a fade on the root before the panels change makes the switch from any overlay
        // to the error panel animate.
        TransitionManager.beginDelayedTransition(requireView().findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(
            errorPanel,
            message,
            positiveAction,
            negativeAction,
            false,
            specialActions = specialActions
        )
    }

    override fun showTabs() {
        hostActivity.showTabs()
    }

    override fun hideTabs() {
        hostActivity.hideTabs()
    }

    override fun showCardHolder(cardHolder: String) {
        requireView().findViewById<LinearLayout>(R.id.cardHolderPanel).show()
        requireView().findViewById<EditText>(R.id.cardHolderValue).setText(cardHolder)
    }

    /**
     * The toast reports the failure, and the progress overlay fades out so the form can be seen
     * again.
     */
    override fun showLoadTemplateError(message: String) {
        showToast(message)
        TransitionManager.beginDelayedTransition(requireView().findViewById<FrameLayout>(R.id.root), Fade())
        aprogressPanel.gone()
    }

    override fun hideCardHolder() {
        activity?.runOnUiThread {
            requireView().findViewById<LinearLayout>(R.id.cardHolderPanel).gone()
        }
    }

    /**
     * Offers RUR, USD and EUR in the amount panel.
     */
    override fun enableCurrencySelector() {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel)
            .currencySelectValues = arrayListOf("RUR", "USD", "EUR")
    }

    override fun disableCurrencySelector() {
        // When the presenter's currency is not RUR, the panel is reset to RUR and the amount to 0.
        // With an empty list of values, no other currency can be picked.
        if (presenter.paymentData.currency != "RUR") {
            requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = "RUR"
            requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amount = 0
        }
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currencySelectValues = arrayListOf()
    }

    /**
     * Clears the error on every input. The CVV layout's error is switched off instead of having
     * its text cleared.
     */
    override fun clearErrors() {
        requireView().findViewById<EditText>(R.id.cardNumberValue).error = null
        requireView().findViewById<EditText>(R.id.cardHolderValue).error = null
        requireView().findViewById<TextInputLayout>(R.id.cvvInputLayout).run {
            isErrorEnabled = false
        }
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(null)
    }

    override fun showAmount(amount: Long) {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amount = amount
    }

    override fun showCurrency(currency: String) {
        requireView().findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = currency
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun getDefaultSourceBlankId(): String? {
        return hostActivity.getDefaultSourceBlankId()
    }

    /**
     * Unlike the source ID, which comes from the host, the default target comes from this
     * fragment's arguments under "target".
     */
    override fun getDefaultTargetBlankId(): String? {
        return arguments?.getString("target")
    }

    override fun showExternalCardInfo(externalCardInfo: ExternalCardInfo, isTargetSupported: Boolean) {
        // The ExternalCardInfo.NULL sentinel hides the panel. A non-null info with no iconId
        // leaves the panel as it was.
        if (externalCardInfo == ExternalCardInfo.NULL) {
            hideExternalCardInfo()
            return
        }

        externalCardInfo.iconId?.let { iconId ->
            requireView().findViewById<RelativeLayout>(R.id.externalCardInfoPanel).also {
                it.findViewById<TextView>(R.id.bankName).text = externalCardInfo.bankName
                it.findViewById<TextView>(R.id.paymentSystemGroup).text = externalCardInfo.paymentSystem
                it.show()

                // The icon URL is built from the server base URL, the icon id and the icon type.
                // If Picasso fails, the whole panel is hidden again. That hide runs inside
                // try/catch, because requireView throws if the view has gone before the callback
                // arrives.
                hostActivity.picasso().load(
                    buildIconUrl(
                        hostActivity.appProperties().SERVER_BASE_URL,
                        iconId,
                        hostActivity.appProperties().ICON_TYPE
                    )
                ).config(AppProperties.ICON_IMAGE_FORMAT)
                    .into(it.findViewById<ImageView>(R.id.cardImage), object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError() {
                            try {
                                hideExternalCardInfo(false)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Does nothing when the panel is not already visible. With false it hides the panel at once,
     * so the caller must be on the main thread. With true it posts the hide to the UI thread, and
     * skips it when no activity is attached.
     */
    override fun hideExternalCardInfo(runOnMainThread: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.externalCardInfoPanel).run {
            if (visibility != View.VISIBLE) return
            if (!runOnMainThread) {
                gone()
            } else {
                activity?.runOnUiThread {
                    requireView().findViewById<RelativeLayout>(R.id.externalCardInfoPanel).visibility = View.GONE
                }
            }
        }
    }

    /**
     * The two card data panels are exclusive: showing one hides the other. The fade runs only when
     * the panel was not visible, so repeated calls do not animate again. Focus moves to the host's
     * top container every time.
     */
    override fun showFromAnotherBankCardDataPanel() {
        requireView().findViewById<LinearLayout>(R.id.fromAnotherBankCardDataPanel).also {
            if (it.isNotVisible()) {
                TransitionManager.beginDelayedTransition(
                    requireView().findViewById<FrameLayout>(R.id.targetCardDataPanel),
                    Fade()
                )
                requireView().findViewById<LinearLayout>(R.id.toAnotherBankCardDataPanel).gone()
                it.show()
            }
        }
        hostActivity.requestTopContainerFocus()
    }

    override fun showToAnotherBankCardDataPanel() {
        requireView().findViewById<LinearLayout>(R.id.toAnotherBankCardDataPanel).also {
            if (it.isNotVisible()) {
                TransitionManager.beginDelayedTransition(
                    requireView().findViewById<FrameLayout>(R.id.targetCardDataPanel),
                    Fade()
                )
                requireView().findViewById<LinearLayout>(R.id.fromAnotherBankCardDataPanel).gone()
                it.show()
            }
        }
        hostActivity.requestTopContainerFocus()
    }

    override fun showTargetBankProducts(bankProducts: List<BankProductInfo>, selectedProduct: BankProductInfo?) {
        requireView().findViewById<BankProductSelector>(R.id.targetProductSelector).setHeader("На карту")
        requireView().findViewById<BankProductSelector>(R.id.targetProductSelector).setBankProducts(
            childFragmentManager,
            R.id.sourceProductSelector,
            bankProducts,
            selectedProduct
        )
    }

    /**
     * Opens the 3-D Secure page with the given URL and return URL. Its outcome comes back in
     * onActivityResult under REQUEST_3D_SECURE.
     */
    override fun request3dSecure(url: String, returnUrl: String) {
        val options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(requireActivity(), *emptySharedElements())
            .toBundle()
        Secure3dActivity.start(
            this,
            REQUEST_3D_SECURE,
            url,
            returnUrl,
            options
        )
    }

    internal fun onAddNewCardRequested() {
        addAnotherBankCard()
    }

    /**
     * Result comes back under REQUEST_ADD_ANOTHER_BANK_CARD, with the new card's blankId, so that
     * card can be preselected.
     */
    override fun addAnotherBankCard() {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), *emptySharedElements())
        BankProductsFacade.addAnotherBankCard(
            this, REQUEST_ADD_ANOTHER_BANK_CARD,
            options.toBundle()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result that arrives before the presenter is set cannot be handled, so the host is
        // closed.
        if (!this::presenter.isInitialized) {
            hostActivity.exit()
            return
        }

        when (requestCode) {
            REQUEST_SCAN_CARD -> {
                // Spaces are removed from card.io's formatted number before it is set in the
                // field, and the field change then reaches the presenter through the card number
                // subscription.
                if ((data != null) && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    val creditCard = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
                    val cardNumber = creditCard!!.formattedCardNumber.replace(" ", "")
                    requireView().findViewById<EditText>(R.id.cardNumberValue).setText(cardNumber)
                }
            }

            REQUEST_SCAN_NFC_CARD -> {
                // The as? cast turns a missing extra, or one of another type, into null, and in
                // that case nothing is shown.
                val nfcCardReadResult = data?.getParcelableExtra<Parcelable?>("nfcCardReadResult") as? NfcScanResult

                nfcCardReadResult?.let {
                    showNfcScanResult(it)
                }
            }

            REQUEST_3D_SECURE -> {
                // Only RESULT_OK counts as success. Any other result code, cancellation included,
                // goes to on3DSecureCancelled.
                if (resultCode == Activity.RESULT_OK)
                    presenter.on3DSecureCompleted()
                else
                    presenter.on3DSecureCancelled()
            }

            REQUEST_ADD_ANOTHER_BANK_CARD -> {
                // Without a blankId extra nothing happens. With one, the progress overlay is shown
                // while the presenter reloads the products and selects the new card.
                data?.getStringExtra("blankId")?.let {
                    showProgress()
                    presenter.reloadBankProductsAndSelect(it)
                }
            }
        }
    }

    /**
     * The old gallery subscription is always cancelled first. An empty list hides the gallery. A
     * non-empty list replaces any pending fill and is shown after 450 ms, so if calls come quickly
     * only the last list is displayed.
     */
    override fun showTemplates(templates: List<TemplateThrough>) {
        templatesSubscription?.unsubscribe()
        if (templates.isEmpty()) {
            requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery).gone()
        } else {
            templatesRunnable?.let { handler.removeCallbacks(it) }
            templatesRunnable = Runnable { doShowTemplates(templates) }.also { handler.postDelayed(it, 450) }
        }
    }

    /**
     * Fills and expands the gallery, then subscribes to selections. The subscription is kept so
     * the next showTemplates or onDestroyView can cancel it.
     */
    private fun doShowTemplates(templates: List<TemplateThrough>) {
        requireView().findViewById<OperationTemplatesGallery>(R.id.templatesGallery).also { templatesGallery ->
            templatesGallery?.run {
                showTemplates(templates)
                expand()
                templatesSubscription =
                    templateSelectedObservable.subscribe { presenter.onTemplateSelected(it) }
            }
        }
    }

    /**
     * Hands the chosen template to the payments module and then leaves this screen.
     */
    override fun payByTemplate(template: TemplateThrough) {
        PaymentsFacade.template2Payment(this, -1, null, template)
        exit()
    }

    override fun getAddAnotherBankCardFlag(): Boolean {
        return hostActivity.getAddAnotherBankCardFlag()
    }

    /**
     * The scan entry is offered when either card.io can use the camera or the device has an NFC
     * adapter.
     */
    private fun isScanButtonVisible(): Boolean =
        isCameraScanSupported() || isNfcScanSupported()

    private fun isCameraScanSupported(): Boolean =
        CardIOActivity.canReadCardWithCamera()

    private fun isNfcScanSupported(): Boolean =
        NfcAdapter.getDefaultAdapter(context()) != null

    @SuppressLint("InflateParams")
    private fun showScanCardDialog() {
        // Checked again so the dialog never opens with no scan source to choose from.
        if (!isScanButtonVisible()) return

        val layout = this.layoutInflater.inflate(R.layout.item_card_scan_source, null)
        // Declared before the click handlers so their lambdas can dismiss the dialog. It is
        // assigned only once the bottom sheet is shown.
        var dialog: MaterialDialog? = null

        (layout.findViewById<View?>(R.id.card_scan_source_camera) as View).run {
            // Each option is visible only when its scan source is supported, and each one closes
            // the sheet before starting its scan.
            showIf { isCameraScanSupported() }
            onClick {
                dialog?.dismiss()
                startCardIOScan()
            }
        }

        (layout.findViewById<View?>(R.id.card_scan_source_nfc) as View).run {
            showIf { isNfcScanSupported() }
            onClick {
                dialog?.dismiss()
                startNfcScan()
            }
        }

        dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "Сканировать карту")
            cornerRadius(8f)
            customView(view = layout)
        }
    }

    private fun startCardIOScan() {
        // Manual entry inside card.io is switched off but its confirmation step stays on. The app
        // theme is kept, and the result returns under REQUEST_SCAN_CARD.
        val scanIntent = Intent(activity, CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, "ru")
            .putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, true)
            .putExtra("io.card.payment.intentSenderIsPayPal", false)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, false)
            .putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
        startActivityForResult(scanIntent, REQUEST_SCAN_CARD)
    }

    private fun startNfcScan() {
        NfcCardReaderActivity.start(this, REQUEST_SCAN_NFC_CARD)
    }

    /**
     * Setting the text sends the scanned number through the card number watcher and subscription,
     * as typing would.
     */
    private fun showNfcScanResult(scanResult: NfcScanResult) {
        requireView().findViewById<EditText>(R.id.cardNumberValue).setText(scanResult.cardNumber)
    }

    companion object {
        /**
         * Matches a single space. It is used to remove the spaces in the formatted card number
         * before the number reaches the presenter.
         */
        val SPACE_REGEX = Regex(" ")
    }
}
