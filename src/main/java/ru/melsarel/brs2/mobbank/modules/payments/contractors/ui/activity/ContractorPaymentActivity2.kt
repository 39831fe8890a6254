/*
 * Drives the screen for paying a contractor. It builds input fields for the contractor's
 * parameters, collects the amount and the source account, and forwards input to
 * ContractorPaymentPresenter and to a separate accruals-search presenter. It then renders whatever
 * state those presenters push back: fee, progress, confirmation, success or error. Setup happens
 * in two phases. onCreate wires the static views, and the first onResume posts the presenter
 * creation or restore, the view attachment and the Rx subscriptions. Parameter values are never
 * cached: they are read from the field views in fieldsContainer whenever the user confirms or
 * searches accruals. Results from the contractor picker, the contact picker and the template,
 * auto-payment and recurring screens come back through onActivityResult, keyed by the request
 * codes.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.util.HashMap

import kotlin.UninitializedPropertyAccessException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.commons.modules.IconsManager
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeViewData
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.expand
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParamValue
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.gallery.GalleryItemSelector
import ru.melsarel.brs2.mobbank.functions.children
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.FeePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.AutoPaymentsFacade
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.CreateAutoPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorField
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterField
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterFixedValueField
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterPhoneNumberField
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterPlainValueField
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
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. An
 * activity created that way gets loginRequired = true, and isLoginRequired reports that value to
 * BaseActivity.
 */
class ContractorPaymentActivity2(
    private val loginRequired: Boolean = true
) : BaseActivity(), ContractorPaymentSearchAccrualsView, ContractorPaymentView {

    /**
     * Assigned in createOrRestorePresenter, either from the saved bundle or by injection, and only
     * inside the block posted by the first onResume. Until then any access throws
     * UninitializedPropertyAccessException, which onPause, onDestroy and createAutoPayment catch
     * explicitly.
     */
    lateinit var presenter: ContractorPaymentPresenter

    /**
     * Set to true at the end of the posted setup block in onResume, after which onResume only
     * resumes the presenters instead of creating them.
     */
    private var isInitialized = false
    /**
     * Stays null until onCreateOptionsMenu runs, so showConfirmMenuItem and hideConfirmMenuItem
     * are no-ops before the menu exists.
     */
    private var confirmMenuItem: MenuItem? = null
    /**
     * Assigned in onCreate after the missing-extras check; the fee methods below delegate to it.
     */
    private lateinit var feePanelHelper: FeePanelHelper

    /**
     * Holds the phone field of the mobile layout. The default layout sets it to null, which makes
     * showPhoneNumberInputHint return early. A later mobile layout rebuild reads its text to keep
     * a typed number.
     */
    private var phoneNumberEnterField: ContractorParameterPhoneNumberField? = null

    /**
     * Holds the phone field whose contact button was pressed last; onPhoneSelected writes the
     * picked number into it. showContractor clears it because the fields are rebuilt there.
     */
    internal var phoneNumberSelectRequestSource: ContractorParameterPhoneNumberField? = null

    /**
     * Stays null until the posted setup in onResume creates it from the accruals component; every
     * use goes through a safe call.
     */
    private var searchAccrualsPresenter: ContractorPaymentSearchAccrualsPresenter? = null

    /**
     * Listens to the phone field of the mobile layout. It is unsubscribed before each rebuild and
     * in onDestroy, so at most one is active.
     */
    private var phoneNumberSubscription: Subscription? = null
    private var templatesSubscription: Subscription? = null
    private var actionGallerySubscription: Subscription? = null
    /**
     * Phone digits with prefix and separators removed. It becomes "" when the length differs from
     * the parameter's maxLength or the number body fails validation.
     */
    private var enteredPhoneNumber: String = ""
    /**
     * Kept because restoring the presenter happens later, in the block posted from onResume, not
     * in onCreate.
     */
    private var savedInstanceState: Bundle? = null

    override fun isLoginRequired(): Boolean = loginRequired

    companion object {

        /**
         * Request code for the contractor picker; its result carries the chosen id under
         * KEY_CONTRACTOR_ID.
         */
        private const val REQUEST_CONTRACTOR = 100
        private const val CONTACT_SELECT_REQUEST_CODE = 101
        /**
         * Shared by the save-template dialog, auto-payment creation and recurring-payment
         * creation. A RESULT_OK from any of them closes this screen in onActivityResult.
         */
        private const val REQUEST_SAVE_TEMPLATE = 103

        /**
         * Used both for the contractor id in the starting intent and for the id returned by the
         * contractor picker.
         */
        private const val KEY_CONTRACTOR_ID = "key: contractor Id"

        /**
         * Intent extra returned by getPaymentDataId.
         */
        private const val KEY_PAYMENT_DATA = "paymentData"

        /**
         * Код операции для быстрого повтора (Quick Operations)
         */
        private const val QUICK_REPEAT_OPERATION_ID = "quickRepeatOperationId"

        /**
         * ID счета по умолчанию
         */
        private const val DEFAULT_SOURCE_BLANK_ID = "defaultSourceBlankId"

        /**
         * Boolean intent extra read by isAutoPayPreSelected; it defaults to false when absent.
         */
        private const val AUTO_PAYMENT_PRE_SELECTED = "autoPaymentPreSelected"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558595)
        this.savedInstanceState = savedInstanceState

        // The activity needs either a contractor id or a quick-repeat operation id. With neither,
        // it exits as cancelled, and the return skips all view wiring below.
        val contractorId = intent.getStringExtra(KEY_CONTRACTOR_ID)
        val quickOperationId = getQuickRepeatOperationId()

        if (contractorId == null && quickOperationId == null) {
            Timber.d("... contractor Id, quickOperationId are null, exit")
            exit(Activity.RESULT_CANCELED)
            return
        }

        // Toolbar
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        // The title and the source selector header are hard-coded strings, not resources.
        supportActionBar?.title = "Оплата услуг"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)

        findViewById<BankProductSelector>(R.id.sourceProductSelector).setHeader("Со счёта")

        findViewById<TextView>(R.id.transferTimeInfo).setText(2131886633)

        // The on-screen button and the menu item created in onCreateOptionsMenu both go through
        // onConfirmed.
        findViewById<Button>(R.id.btnConfirm).onClick { onConfirmed() }

        // Anonymous subclass so that when the fee panel asks to exit, the activity's own exit runs
        // with the same result code and data.
        feePanelHelper = object : FeePanelHelper(findViewById<RelativeLayout>(R.id.feePanel)) {
            override fun exit(resultCode: Int, data: Intent?) {
                this@ContractorPaymentActivity2.exit(resultCode, data)
            }
        }
        // The fee panel starts hidden; it only appears when the presenter calls showFeeLoading,
        // showFee or showFeeError.
        feePanelHelper.hideFeePanel()

        initAccrualsSearchPanel()
        // Contacts permission is checked at creation, independent of the contractor type, so the
        // contact picker can work later.
        checkReadContactsPermission()

        // Initial visibility: the transfer-time info is shown, while the LRU strip and the
        // template gallery stay hidden until the presenter fills them.
        findViewById<RelativeLayout>(R.id.transferTimeInfoView).show()
        findViewById<HorizontalScrollView>(R.id.lruScrollView).gone()
        findViewById<OperationTemplatesGallery>(R.id.templatesGallery).gone()

    }

    /**
     * Builds the parameter snapshot from the views themselves. It walks the direct children of
     * fieldsContainer and keeps only ContractorParameterField instances. Each field's parameter
     * maps to its current value. Fields whose parameter is null are skipped, and if two fields
     * share a parameter the later child wins in the HashMap. An empty container yields an empty
     * map.
     */
    fun getContractorParameterValues(): Map<ContractorParameter, String> {
        val map = HashMap<ContractorParameter, String>()
        val fields = findViewById<LinearLayout>(R.id.fieldsContainer).children().asSequence()
            .filter { it is ContractorParameterField }
        val parameterFields: List<ContractorParameterField> = fields.map { it as ContractorParameterField }.toList()
        for (field in parameterFields) {
            field.parameter?.let { parameter ->
                val value = field.value
                map[parameter] = value
            }
        }
        return map
    }

    /**
     * Hides the keyboard first, then hands the presenter a fresh snapshot of all field values; the
     * presenter decides what happens next.
     */
    private fun onConfirmed() {
        hideKeyboard()
        presenter.onConfirmed(getContractorParameterValues())
    }

    override fun onResume() {
        super.onResume()
        // Skips all setup after a resume error or while exiting. Without a bankUserComponent the
        // activity finishes instead of building presenters.
        if (hasResumeError || isExiting) return
        val bankUserComponent = bankUserComponent ?: run {
            finish()
            return
        }

        if (!isInitialized) {
            // Setup is posted to the handler so it runs after onResume returns. Inside, the order
            // matters: the presenter must exist and be attached before the accruals presenter and
            // the subscriptions, because the subscriptions call presenter methods. On this first
            // pass only the main presenter's onResume is called.
            handler.post {
                createOrRestorePresenter(bankUserComponent, savedInstanceState)
                presenter.onViewCreate(this)

                val accrualsComponent = bankUserComponent.plusAccrualsComponent()
                searchAccrualsPresenter = accrualsComponent.contractorPaymentSearchAccrualsPresenter()
                searchAccrualsPresenter?.onViewCreate(this)

                initSubscribers()

                isInitialized = true
                presenter.onResume()
            }
        } else {
            // On later resumes both presenters are resumed, with the main presenter first.
            presenter.onResume()
            searchAccrualsPresenter?.onResume()
        }

    }

    private fun initSubscribers() {
        // Both streams go into the base class's composite subscription, which onDestroy
        // unsubscribes. Events that arrive while isSubscriptionActive is false are dropped by the
        // filter.
        addSubscription(
            findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amountSubject
                .filter { isSubscriptionActive }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.onAmountEntered(it)
                }
        )

        addSubscription(
            // source product selected
            findViewById<BankProductSelector>(R.id.sourceProductSelector).selectedSubject
                .filter { isSubscriptionActive }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Choosing a source account clears any amount error and resets the currency to
                    // RUR before the presenter hears about the new source.
                    findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(null)
                    findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = "RUR"
                    presenter.onSourceSelected(it)
                }
        )

    }

    override fun onPause() {
        // A pause can arrive before the posted setup has assigned presenter; the catch turns that
        // case into a no-op.
        try {
            presenter.onPause()
        } catch (ex: UninitializedPropertyAccessException) {
            // ok
        }
        searchAccrualsPresenter?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the phone, action-gallery and template subscriptions plus the composite one, so
        // no callback reaches a destroyed view.
        phoneNumberSubscription?.unsubscribe()
        compositeSubscription.unsubscribe()
        actionGallerySubscription?.unsubscribe()
        templatesSubscription?.unsubscribe()

        try {
            // Passes true when the activity is destroyed without finishing, for example on a
            // configuration change, and false when it is really closing. The accruals presenter is
            // always told false.
            presenter.onViewDestroy(!isFinishing)
        } catch (ex: UninitializedPropertyAccessException) {
            // ok
        }
        searchAccrualsPresenter?.onViewDestroy(false)

        super.onDestroy()
    }

    private fun createOrRestorePresenter(
        bankUserComponent: BankUserComponent,
        savedInstanceState: Bundle?
    ) {
        // A presenter is reused only if the bundle yields one of the right type. Otherwise
        // inject(this) runs, which is the remaining path in this method that can assign presenter.
        if (savedInstanceState != null) {
            val basePresenter = PresenterManager.restorePresenter(savedInstanceState)
            if (basePresenter != null && basePresenter is ContractorPaymentPresenter) {
                presenter = basePresenter
                return
            }
        }
        val activityComponent = bankUserComponent.plusBankProductsActivityComponent()
        activityComponent.inject(this)
    }

    /**
     * The pay action is built in code: always shown as an action, with a vector icon, and routed
     * to onConfirmed. Returning true from its click listener consumes the click.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val payMenuItem = menu.add("Перевести")
        payMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        payMenuItem.icon = VectorDrawableCompat.create(resources, 2131231380, null)
        payMenuItem.setOnMenuItemClickListener {
            onConfirmed()
            true
        }
        confirmMenuItem = payMenuItem
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Prefers the server's PDF when the presenter allows it. The download result arrives in
     * shareServerOperationDocument, or in onPdfLoadError, which falls back to the locally built
     * document.
     */
    private fun shareResultDocument() {
        if (presenter.canShareOperationDocument()) {
            presenter.downloadOperationPdf()
        } else {
            shareLocalDoc()
        }
    }

    override fun showConfirmMenuItem() {
        confirmMenuItem?.isVisible = true
    }

    override fun hideConfirmMenuItem() {
        confirmMenuItem?.isVisible = false
    }

    /**
     * Both back and up navigation are handed to the presenter. onBackPressed does not call super,
     * so the presenter alone decides whether the screen closes.
     */
    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onBackPressed() {
        onBack()
    }

    /**
     * Only the home item is handled here, by forwarding it to the presenter and consuming the
     * event; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> presenter.onUp()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Runs for any result code. A null id means the presenter is not told of a contractor
            // change, though onContractorSelected still compares it with the accrual's contractor.
            REQUEST_CONTRACTOR -> {
                onContractorSelected(data?.getStringExtra(KEY_CONTRACTOR_ID))
            }
            // select contact
            CONTACT_SELECT_REQUEST_CODE -> {
                @Suppress("NAME_SHADOWING")
                val data = data?.getParcelableExtra<AddressBookContactItemPhone>("contact")
                if (data is AddressBookContactItemPhone) {
                    onPhoneSelected(data)
                }
            }
            REQUEST_SAVE_TEMPLATE -> {
                // Only RESULT_OK closes this screen; a cancelled template, auto-payment or
                // recurring flow leaves the form as it was.
                if (resultCode == RESULT_OK) {
                    exit()
                }
            }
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

    override fun getPaymentDataId(): String? {
        return intent.getStringExtra(KEY_PAYMENT_DATA)
    }

    override fun getQuickRepeatOperationId(): String? {
        return intent.getStringExtra(QUICK_REPEAT_OPERATION_ID)
    }

    override fun getDefaultSourceBlankId(): String? {
        return intent.getStringExtra(DEFAULT_SOURCE_BLANK_ID)
    }

    /**
     * Tells the presenter about a non-null new id. The amount becomes editable again when the id
     * differs from the contractor of the currently loaded accrual, because that accrual's fixed
     * amount no longer applies.
     */
    private fun onContractorSelected(contractorId: String?) {
        contractorId?.let { contractorId ->
            presenter.onContractorChanged(contractorId)
        }
        val accrualContractorId = presenter.paymentData.accrualInfo?.accrual?.contractorId
        if (accrualContractorId != contractorId) {
            findViewById<AmountEnterPanel>(R.id.amountEnterPanel).enableEdit(true)
        }
    }

    override fun showContractor(contractor: Contractor, paramValues: List<ContractorParamValue>) {
        // All field views are about to be replaced, so the old phone listener and the contact-pick
        // target are dropped first.
        phoneNumberSubscription?.unsubscribe()
        phoneNumberSelectRequestSource = null

        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())

        findViewById<LinearLayout>(R.id.fieldsContainer).removeAllViews()

        // The single-phone-field mobile layout is used only for the mobile contractor group with
        // exactly one parameter value. Every other case gets the default layout.
        if (contractor.isMobileContractorsGroup == true && paramValues.size == 1) {
            doCreateMobilePaymentLayout(contractor, paramValues)
        } else {
            doCreateDefaultPaymentLayout(contractor, paramValues)
        }

        // allowed currencies
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currencySelectValues = contractor.currenciesList
        // Uses the first allowed currency, or RUR if the list is empty; for example, ["USD",
        // "RUR"] selects USD.
        val currency = if (contractor.currenciesList.isEmpty()) "RUR" else contractor.currenciesList[0]

        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = currency

        // enable amount edit
        if (presenter.paymentData.accrualInfo == null) {
            findViewById<AmountEnterPanel>(R.id.amountEnterPanel).enableEdit(true)
        } else {
            findViewById<AmountEnterPanel>(R.id.amountEnterPanel).disableEdit()
        }

        // The accruals presenter is notified last, after the new fields exist, so a search can
        // read them.
        searchAccrualsPresenter?.onContractorChanged()
    }

    override fun isAutoPayPreSelected(): Boolean {
        return intent.getBooleanExtra(AUTO_PAYMENT_PRE_SELECTED, false)
    }

    override fun hideAmountValueError() {
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(null)
    }

    override fun scrollToTop() {
        // Delayed by 250 ms so pending layout changes settle; focus moves to the scroll view
        // before it jumps to the top.
        findViewById<NestedScrollView>(R.id.dataPanel).postDelayed({
            findViewById<NestedScrollView>(R.id.dataPanel).requestFocus()
            findViewById<NestedScrollView>(R.id.dataPanel).scrollTo(0, 0)
        }, 250L)
    }

    override fun getInitiallySelectedContractorId(): String? {
        return intent.getStringExtra(KEY_CONTRACTOR_ID)
    }

    // region Parameters

    private fun doCreateDefaultPaymentLayout(contractor: Contractor, paramValues: List<ContractorParamValue>) {
        // Dropping the phone field reference makes showPhoneNumberInputHint a no-op, and it stops
        // a later mobile layout from reusing text from a field that is no longer shown.
        phoneNumberEnterField = null

        findViewById<LinearLayout>(R.id.lruContainer).removeAllViews()
        findViewById<HorizontalScrollView>(R.id.lruScrollView).gone()

        // In this layout the contractor field comes first with 16 dp top padding; each parameter
        // field follows with 24 dp.
        val contractorField = ContractorField(this).apply {
            setContractor(contractor)
            setPadding(paddingLeft, dip(16), paddingRight, paddingBottom)
            setSelectAction { doSelectContractor() }
        }
        showContractorIcon(contractorField, contractor)

        findViewById<LinearLayout>(R.id.fieldsContainer).addView(contractorField)

        paramValues.forEach { paramValue ->
            findViewById<LinearLayout>(R.id.fieldsContainer).addView(
                createParameterView(paramValue, dip(24))
            )
        }
    }

    private fun createParameterView(paramValue: ContractorParamValue, paddingTop: Int): View {
        // The order of checks decides the field type: a phone parameter wins over a fixed-value
        // one, and anything else becomes a plain text field.
        return when {
            paramValue.contractorParameter.isPhone() -> {
                ContractorParameterPhoneNumberField(this).apply {
                    setPaddingTop(paddingTop)
                    contractorParameter = paramValue.contractorParameter

                    // The contact button records this field as the target before opening the
                    // contact list, so the picked number lands in the right field.
                    selectContactAction = {
                        phoneNumberSelectRequestSource = this
                        selectPhoneFromContacts()
                    }

                    setText(paramValue.displayValue ?: "")
                }
            }
            paramValue.contractorParameter.isFixedValueParameter() -> {
                ContractorParameterFixedValueField(this).apply {
                    setPaddingTop(paddingTop)
                    contractorParameter = paramValue.contractorParameter
                    // Falls back from a non-empty server value to the first option's value, then
                    // to "". For example, server value "" with options [a, b] selects a.
                    val value = paramValue.serverValue?.takeIf { it.isNotEmpty() }
                        ?: paramValue.contractorParameter.options?.firstOrNull()?.value ?: ""
                    setValue(value)
                }
            }
            else -> {
                ContractorParameterPlainValueField(this).apply {
                    setPaddingTop(paddingTop)
                    contractorParam = paramValue.contractorParameter
                    text = paramValue.displayValue ?: ""
                }
            }
        }

    }

    private fun doCreateMobilePaymentLayout(contractor: Contractor, list: List<ContractorParamValue>) {
        findViewById<LinearLayout>(R.id.lruContainer).removeAllViews()
        findViewById<HorizontalScrollView>(R.id.lruScrollView).gone()

        phoneNumberSubscription?.unsubscribe()

        // The starting number comes from the first parameter value. If that is empty, the text of
        // the previous phone field is reused with prefix and separators stripped.
        enteredPhoneNumber = list.get(0).serverValue ?: ""

        if (enteredPhoneNumber.isEmpty() && phoneNumberEnterField != null) {
            enteredPhoneNumber = PhoneNumberHelper.removePrefixAndSeparators(phoneNumberEnterField!!.getText())
        }

        val enteredDigitsCount = list.get(0).contractorParameter.maxLength

        // A number is kept only if its length equals the parameter's maxLength. With maxLength 10,
        // "9001234567" stays, while "12345" becomes "".
        if (enteredDigitsCount != enteredPhoneNumber.length) {
            enteredPhoneNumber = ""
        }

        val phoneNumberField = ContractorParameterPhoneNumberField(this).apply {
            contractorParameter = contractor.parameters[0]
            setText(enteredPhoneNumber)
            setPaddingTop(dip(16))
            selectContactAction = {
                phoneNumberSelectRequestSource = this
                selectPhoneFromContacts()
            }
        }

        phoneNumberEnterField = phoneNumberField
        // skip(1) drops the first emitted value so only later edits react. Each edit is stripped
        // to digits and sent to the presenter as is, but it is remembered in enteredPhoneNumber
        // only if the body is valid.
        phoneNumberSubscription = phoneNumberField.createValueObservable()
            .skip(1)
            .map { it.toString() }
            .map { PhoneNumberHelper.removePrefixAndSeparators(it) }
            .subscribe {
                enteredPhoneNumber = if (PhoneNumberHelper.isPhoneNumberBodyValid(it)) it else ""
                presenter.onMobilePaymentPhoneNumberEntered(it)
            }

        // In this layout the phone field comes first and the contractor field follows it with 24
        // dp top padding.
        findViewById<LinearLayout>(R.id.fieldsContainer).addView(phoneNumberEnterField)

        val contractorField = ContractorField(this).apply {
            setContractor(contractor)
            setPadding(paddingLeft, dip(24), paddingRight, paddingBottom)
            setSelectAction { doSelectContractor() }
        }
        showContractorIcon(contractorField, contractor)
        findViewById<LinearLayout>(R.id.fieldsContainer).addView(contractorField)
    }

    private fun showContractorIcon(contractorField: ContractorField, contractor: Contractor) {
        // Contractors that accept any phone payment always get a fixed drawable, and the method
        // returns before the logo lookup.
        if (contractor.isAnyPhonePaymentContractor()) {

            contractorField.findViewById<View>(R.id.contractorIconPanel).show()
            contractorField.findViewById<View>(R.id.contractorIconPanel)
                .findViewById<ImageView>(R.id.backgroundImageView)
                .invisible()

            IconsManager.showImageDrawable(contractorField.findViewById<View>(R.id.contractorIconPanel)
                .findViewById<ImageView>(R.id.newIconImageView), 2131231291)

            return
        }

        // Uses the logo, or the group icon if there is no logo. With neither, the icon panel is
        // left as it was.
        val iconName = contractor.logo ?: contractor.groupIcon

        if (iconName.isNullOrEmpty()) return

        contractorField.findViewById<View>(R.id.contractorIconPanel)
            .findViewById<ImageView>(R.id.backgroundImageView)
            .invisible()


        // The helper loads the icon by its server name into the panel that was just made visible,
        // with the background image hidden.
        val params = IconImageHelper.Params(
            legacyServerIconName = (contractor.logo ?: contractor.groupIcon)
        )
        contractorField.findViewById<View>(R.id.contractorIconPanel).show()
        iconImageHelper.showIcon(requestManager, contractorField.findViewById<View>(R.id.contractorIconPanel), params)

    }

    private fun doSelectContractor() {
        // The picker opens filtered to the current contractor's group, which may be null; its
        // result returns under REQUEST_CONTRACTOR.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        PaymentsFacade.pickContractor(
            this,
            REQUEST_CONTRACTOR,
            options,
            presenter.paymentData.contractor?.groupId
        )
    }

    private fun doSelectMobileContractor() {
        // Same picker, but limited to the mobile contractors group; it is reached from the dialog
        // shown when the operator cannot be found.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        PaymentsFacade.pickContractor(
            this,
            REQUEST_CONTRACTOR,
            options,
            presenter.getMobileContractorsGroupId()
        )
    }

    // endregion

    // region Mobile

    override fun showFoundMobileContractor(contractor: Contractor) {
        Timber.v("... showFoundMobileContractor")
        // Updates the contractor field and its icon, and re-parameterizes the phone field while
        // keeping its current hint. The parameter is taken at the same index as the child; in the
        // mobile layout the phone field is child 0.
        for (count in 0 until findViewById<LinearLayout>(R.id.fieldsContainer).childCount) {
            val view = findViewById<LinearLayout>(R.id.fieldsContainer).getChildAt(count)
            if (view is ContractorField) {
                view.setContractor(contractor)
                showContractorIcon(view, contractor)
            } else if (view is ContractorParameterPhoneNumberField) {
                val hingText = (view.findViewById<TextInputLayout>(R.id.paramInputLayout)).hint.toString()
                view.setParameter(contractor.parameters[count]!!, hingText)
            }
        }
    }

    override fun showCannotFindContractorByPhone() {
        // Offers manual selection of the mobile operator; the negative button only closes the
        // dialog.
        val dialog = MaterialDialog(this)
        dialog.message(text = "Не удалось определить оператора по номеру телефона")
        dialog.positiveButton(text = "Выбрать вручную") {
            doSelectMobileContractor()
        }
        dialog.negativeButton(2131886118)
        dialog.show()
    }

    // endregion

    // region Contacts

    internal fun selectPhoneFromContacts() {
        ContactListActivity.selectContact(this, CONTACT_SELECT_REQUEST_CODE, AddressBookContactsType.PHONE)
    }

    /**
     * The picked number must be exactly 10 characters. Otherwise only a toast is shown; on success
     * the presenter is told first, then the target field's text is set.
     */
    private fun onPhoneSelected(contactItem: AddressBookContactItemPhone): String {
        val value = contactItem.serverPhoneValue
        if (value.length != 10) {
            toast("Номер телефона должен состоять из 10 цифр")
        } else {
            presenter.onContactItemSelected(contactItem)
            phoneNumberSelectRequestSource?.setText(value)
        }
        return value
    }

    private fun checkReadContactsPermission() {
        // Does nothing when the permission is already granted. If the system suggests a rationale,
        // it explains first and requests only after the positive button; otherwise it requests at
        // once.
        if (isGranted(Manifest.permission.READ_CONTACTS)) {
            return
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            val dialog = MaterialDialog(this)
            dialog.message(text = "Доступ к списку контактов предоставляет возможность выбора получателя платежа. Пожалуйста, предоставьте требуемое разрешение при последующем запросе.")
            dialog.positiveButton(2131886118) { doRequestReadContactsPermission() }
            dialog.show()
        } else {
            doRequestReadContactsPermission()
        }
    }

    private fun doRequestReadContactsPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 100)
    }


    override fun showPhoneNumberInputHint(hint: String?) {
        // Applies only to the mobile layout's phone field. A null hint falls back to a string
        // resource.
        if (phoneNumberEnterField == null) return

        val hintValue = hint ?: getString(2131886443)
        val textInputLayout = phoneNumberEnterField?.findViewById<View>(R.id.paramInputLayout) as TextInputLayout
        textInputLayout.hint = hintValue
    }

    // endregion

    // region amount
    override fun showAmount(amount: Long) {
        // Amount and currency are set inside setObservableValue rather than directly on the panel.
        setObservableValue {
            findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amount = amount
        }
    }

    override fun showCurrency(currency: String) {
        setObservableValue {
            findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = currency
        }
    }

    // endregion amount

    // region sources

    override fun showSourceBankProducts(
        bankProducts: List<BankProductInfo>, selectedProduct: BankProductInfo?
    ) {
        // The selector gets the fragment manager and the container id for its picker, together
        // with the product list and the preselected item.
        findViewById<BankProductSelector>(R.id.sourceProductSelector)
            .setBankProducts(supportFragmentManager, R.id.fundsSourcePicker, bankProducts, selectedProduct)
    }

    // endregion

    // region Contractor Accruals

    private fun initAccrualsSearchPanel() {
        // The accruals panel starts hidden; the search and retry buttons both run the same search.
        findViewById<FrameLayout>(R.id.accrualsSearchPanel).gone()
        findViewById<Button>(R.id.accrualsSearchButton).onClick { searchAccrual() }
        findViewById<Button>(R.id.accrualsErrorRetryButton).onClick { searchAccrual() }
    }

    internal fun searchAccrual() {
        hideKeyboard()
        // The search uses the current contractor and a fresh snapshot of the field values; the
        // keyboard is hidden first.
        searchAccrualsPresenter?.search(presenter.paymentData.contractor!!, getContractorParameterValues())
    }

    /**
     * The search button, the progress panel and the error panel are mutually exclusive. Each
     * accruals state hides all three, then shows one.
     */
    private fun accrualsPanelHideAll() {
        findViewById<Button>(R.id.accrualsSearchButton).gone()
        findViewById<RelativeLayout>(R.id.accrualsProgressPanel).gone()
        findViewById<RelativeLayout>(R.id.accrualsErrorPanel).gone()
    }

    override val selectedContractor: Contractor?
        get() = presenter.paymentData.contractor

    override fun accrualsHidePanel() {
        findViewById<FrameLayout>(R.id.accrualsSearchPanel).gone()
    }

    override fun accrualsShowPanel() {
        findViewById<FrameLayout>(R.id.accrualsSearchPanel).show()
    }

    override fun accrualsShowErrorDialog(message: String) {
        showMessageDialog(message)
    }

    /**
     * Стартовое сообщение перед поиском задолженности
     */
    override fun accrualsShowStartMessage() {
        accrualsPanelHideAll()
        findViewById<Button>(R.id.accrualsSearchButton).show()
    }

    override fun accrualsShowProgress() {
        // Animates only if the progress panel is not already visible, so repeated progress calls
        // do not restart the transition.
        if (findViewById<RelativeLayout>(R.id.accrualsProgressPanel).isNotVisible()) {
            TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.accrualsSearchPanel), Fade())
            accrualsPanelHideAll()
            findViewById<RelativeLayout>(R.id.accrualsProgressPanel).show()
        }
    }

    override fun accrualsShowError() {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.accrualsSearchPanel), Fade())
        accrualsPanelHideAll()
        findViewById<RelativeLayout>(R.id.accrualsErrorPanel).show()
    }

    override fun accrualsShowNotFound() {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.accrualsSearchPanel), Fade())
        accrualsPanelHideAll()
        findViewById<Button>(R.id.accrualsSearchButton).show()
        showMessageDialog("Задолженность не найдена")
    }

    override fun accrualsShowData(accrual: ContractorAccrualInfo) {
        // Shows the found debt in a dialog, copies its amount and currency into the amount panel,
        // and returns the panel to the search button.
        val amount = CurrencyAndNumbers.formatCurrencyAmountBold(accrual.accrual.amount, currency = accrual.accrual.currency)
        showMessageDialog("Задолженность: $amount")
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).amount = accrual.accrual.amount
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).currency = accrual.accrual.currency
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.accrualsSearchPanel), Fade())
        accrualsPanelHideAll()
        findViewById<Button>(R.id.accrualsSearchButton).show()
    }

    /**
     * Hides the progress, error, success and confirmation panels but not dataPanel; the show
     * methods below call it before revealing their own panel.
     */
    fun hideAll() {
        findViewById<View>(R.id.transferProgressPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<NestedScrollView>(R.id.successPanel).gone()
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView).gone()
    }

    override val paymentData: ContractorPaymentData
        get() = presenter.paymentData

    // endregion

    // region Save template
    fun showSaveTemplateDialog(saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        Templates2Facade.showSaveTemplateDialog(this, REQUEST_SAVE_TEMPLATE, options, saveOrUpdateTemplateParams)
    }

    // endregion

    // region Share

    override fun shareServerOperationDocument(file: File) {
        // The share button is restored before the file check, so a missing file ends silently with
        // the button visible again.
        findViewById<ProgressBar>(R.id.shareProgress).invisible()
        findViewById<Button>(R.id.shareButton).show()

        if (!file.exists()) return

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, file.name)
        // The PDF travels as EXTRA_STREAM with a URI from getUriForFile. The chooser opens only if
        // some app can handle the intent; otherwise a toast is shown.
        intent.putExtra(Intent.EXTRA_STREAM, getUriForFile(file))
        if (canBeHandled(intent)) {
            startActivity(Intent.createChooser(intent, "Поделиться..."))
        } else {
            toast("Не поддерживается")
        }
    }

    override fun onPdfLoadError() {
        // Restores the share button after a failed download and falls back to sharing the locally
        // built document.
        toast("Ошибка загрузки файла")
        findViewById<ProgressBar>(R.id.shareProgress).invisible()
        findViewById<Button>(R.id.shareButton).show()

        shareLocalDoc()
    }

    override fun showPdfProgress() {
        findViewById<Button>(R.id.shareButton).invisible()
        findViewById<ProgressBar>(R.id.shareProgress).show()
    }

    private fun shareLocalDoc() {
        // Builds the document from the presenter's info list with a fixed title and state
        // PROCESSED, using the application's temp directory.
        ShareOperationInfoHelper(this, brsApplication.tempDataDir).share(
            ShareOperationResultParams(
                infoList = presenter.buildOperationInfoListForShare(),
                title = "Оплата услуг",
                state = OperationState.PROCESSED
            )
        )
    }

    // endregion

    // region Success transfer result

    override fun showSuccess(dataList: List<DetailItem>) {
        // The success panel's main action exits with RESULT_OK, and its secondary action runs
        // shareResultDocument. The presenter supplies the template parameters.
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())

        hideAll()

        SuccessPanelHelper.showSuccess(
            findViewById<NestedScrollView>(R.id.successPanel),
            "Завершено",
            "Оплата выполнена",
            Action(
                name = "Вернуться в банк",
                action = { exit(Activity.RESULT_OK) }
            ),
            null,
            dataList,
            layoutInflater,
            2131558957,
            false,
            this,
            presenter.getSaveOrUpdateTemplateParams(),
            secondaryAction = Action(
                name = "Справка по операции",
                action = { shareResultDocument() }
            )
        )
    }

    /**
     * Only delegates to the base exit; the fee panel helper reaches it through the anonymous
     * subclass in onCreate.
     */
    override fun exit(resultCode: Int, data: Intent?) {
        super.exit(resultCode, data)
    }

    // endregion

    override fun showError(
        message: String,
        retry: Action?,
        cancel: Action?,
        specialActions: List<Action>
    ) {
        Timber.d("... showError")
        // All result panels are hidden before the error panel is filled, with optional retry,
        // cancel and extra actions.
        hideAll()
        ErrorsHelper.showErrorPanel(
            findViewById<FrameLayout>(R.id.errorPanel),
            message,
            retry,
            cancel,
            false,
            specialActions = specialActions
        )
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showOperationLimits(operationLimitsData: OperationLimitsData) {
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showOperationLimits(operationLimitsData)
    }

    override fun showDataPanel() {
        Timber.d("... showDataPanel")

        // Here hiding happens before the transition starts, so only the appearance of dataPanel is
        // animated.
        hideAll()

        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        findViewById<NestedScrollView>(R.id.dataPanel).show()
    }

    override fun showContractorParameterError(parameterId: String, message: String) {
        // Matches fields by parameter id; every matching field gets the message, and contractor
        // fields are skipped explicitly.
        for (count in 0 until findViewById<LinearLayout>(R.id.fieldsContainer).childCount) {
            val view = findViewById<LinearLayout>(R.id.fieldsContainer).getChildAt(count)
            if (view is ContractorField) continue
            if (view is ContractorParameterField) {
                if (parameterId == view.parameter?.id) {
                    view.showError(message)
                }
            }
        }
    }

    override fun showContractorError(message: String) {
        // Only the first ContractorField receives the message.
        for (count in 0 until findViewById<LinearLayout>(R.id.fieldsContainer).childCount) {
            val view = findViewById<LinearLayout>(R.id.fieldsContainer).getChildAt(count)
            if (view is ContractorField) {
                view.showError(message)
                break
            }
        }
    }

    /**
     * Clears the amount error and every parameter field's error; contractor field errors are not
     * touched here.
     */
    override fun clearErrors() {
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showError(null)
        for (count in 0 until findViewById<LinearLayout>(R.id.fieldsContainer).childCount) {
            val view = findViewById<LinearLayout>(R.id.fieldsContainer).getChildAt(count)
            if (view is ContractorParameterField) {
                view.showError(null)
            }
        }
    }

    override fun showWrongAmountError(error: String?) {
        findViewById<AmountEnterPanel>(R.id.amountEnterPanel).showLayoutError(error)
    }

    override fun showProgress() {
        Timber.d("... showProgress")
        hideAll()
        // The progress panel is shown without a transition, right after the others are hidden.
        findViewById<View>(R.id.transferProgressPanel).show()
    }

    override fun confirmOperation(bankOperationResult: BankOperationResult, confirmationParams: ConfirmOperationParams) {
        hideAll()
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())

        // The confirmation view reports the finished code entry to the presenter's
        // ConfirmOperationResult overload of onConfirmed. It also reports first and repeated code
        // requests to their own presenter methods.
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView).showData(
            bankOperationResult = bankOperationResult,
            confirmationParams = confirmationParams,
            confirmationListener = object : ConfirmOperationResultListener {
                override fun onConfirmed(confirmParams: ConfirmOperationResult) {
                    presenter.onConfirmed(confirmParams)
                }
            },
            confirmCodeRequestListener = object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    presenter.onConfirmationCodeRequested(
                        confirmationType = confirmationType,
                        operationType = operationType,
                        transactionId = transactionId
                    )
                }

                override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
                    presenter.onNewConfirmationCodeRequested(
                        confirmationType = confirmationType,
                        operationType = operationType,
                        transactionId = transactionId
                    )
                }
            }
        )
    }

    override fun showOtpRequestError() {
        // The request error is shown inside the confirmation view, not as a separate panel.
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView)
            .onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    /**
     * EventBus delivers the code on the main thread; null data becomes an empty string before it
     * reaches the confirmation view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        findViewById<OperationConfirmationView>(R.id.operationConfirmationView).onOtpCodeReceived(event.data.orEmpty())
    }

    // region Action Kinds

    private fun createActionKindViewData(actionKind: List<ActionKind>): List<GalleryItemSelector.ViewData> =
        actionKind.map { kind ->
            ActionKindViewData(
                ActionKindViewBuilder.createView(this, kind, "Перевести"),
                kind.name, kind
            )
        }

    override fun showActions(actionKindList: List<ActionKind>, selected: ActionKind) {
        Timber.d("... showActions: $actionKindList / $selected")

        // очередной хак ))
        findViewById<TextView>(R.id.actionKindHint).showIfNotEmpty(selected.hint(this as Context))

        val actions = createActionKindViewData(actionKindList)
        // The gallery item height comes from a dimension resource, and the initial selection is
        // matched by the kind's name.
        val itemSize = resources.getDimension(2131165393).toInt()
        findViewById<LinearLayout>(R.id.actionKindPanel).show()

        findViewById<GalleryItemSelector>(R.id.actionsGallery).showItems(
            items = actions,
            height = itemSize,
            colorParams = ActionKindViewBuilder.defaultColorParams(this as Context),
            selectedCode = selected.name
        )

        // subscribe
        actionGallerySubscription?.unsubscribe()
        // The previous gallery subscription is dropped first, so repeated calls keep only one
        // listener. Each selection updates the hint, then informs the presenter.
        actionGallerySubscription = findViewById<GalleryItemSelector>(R.id.actionsGallery).getSelectedObservable()
            .map { it as ActionKindViewData }
            .subscribe {
                // очередной хак ))
                findViewById<TextView>(R.id.actionKindHint).showIfNotEmpty(it.actionKind.hint(this as Context))
                presenter.onActionSelected(actionKind = it.actionKind)
            }
    }

    override fun hideActions() {
        // Stops listening for selections before hiding the panel.
        actionGallerySubscription?.unsubscribe()
        findViewById<LinearLayout>(R.id.actionKindPanel).gone()
    }

    // endregion Action Kinds

    override fun setConfirmButtonCaption(caption: String) {
        findViewById<Button>(R.id.btnConfirm).text = caption
    }

    override fun createAutoPayment(params: CreateAutoPaymentActivityParams) {
        // Probes presenter.paymentData to check that presenter has been assigned. If not, the
        // method returns without any dialog.
        val isPresenterInitialized = try {
            presenter.paymentData
            true
        } catch (ex: UninitializedPropertyAccessException) {
            false
        }
        if (!isPresenterInitialized) return
        // Only contractors that report auto-payment support open the creation screen, with
        // REQUEST_SAVE_TEMPLATE so that RESULT_OK closes this screen. The others get an
        // explanation dialog.
        val supportsAutoPayments = presenter.paymentData.contractor?.supportsAutoPayments() == true
        if (supportsAutoPayments) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
            AutoPaymentsFacade.createAutoPayment(this, REQUEST_SAVE_TEMPLATE, options, params)
        } else {
            showAutopaymentImpossibleDialog()
        }
    }

    /**
     * Shows the dialog with a single positive button and returns it.
     */
    private fun showAutopaymentImpossibleDialog(): MaterialDialog {
        val dialog = MaterialDialog(this)
        dialog.message(text = "Данный оператор не поддерживает функцию автоплатежа. Вы можете выполнить обычный платеж, сделать его отложенным или повторяющимся, для этого выберите нужную иконку \"Перевести/Отложить/Повторять\"")
        dialog.positiveButton(2131886121)
        dialog.show()
        return dialog
    }

    override fun createRecurringPayment(params: CreateRecurringPaymentActivityParams) {
        // Uses REQUEST_SAVE_TEMPLATE as well, so a successful recurring setup closes this screen.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle()
        RecurringPaymentsFacade.createRecurringPayment(this, REQUEST_SAVE_TEMPLATE, options, params)
    }

    override fun createTemplate(saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams) {
        showSaveTemplateDialog(saveOrUpdateTemplateParams)
    }

    override fun showTransferTimeInfo() {
        findViewById<RelativeLayout>(R.id.transferTimeInfoView).show()
    }

    override fun hideTransferTimeInfo() {
        findViewById<RelativeLayout>(R.id.transferTimeInfoView).gone()
    }

    override fun showTemplates(templates: List<TemplateThrough>) {
        // The old template subscription is dropped first. An empty list hides the gallery and
        // returns without scheduling anything.
        templatesSubscription?.unsubscribe()

        if (templates.isEmpty()) {
            findViewById<OperationTemplatesGallery>(R.id.templatesGallery).gone()
            return
        }

        // шаблоны показываются с небольшой задержкой
        handler.postDelayed(
            {
                doShowTemplates(templates)
            },
            450
        )
    }

    /**
     * Checks the view for null before filling the gallery, expanding it and forwarding each
     * selected template to the presenter.
     */
    private fun doShowTemplates(templates: List<TemplateThrough>) {
        val view = findViewById<OperationTemplatesGallery>(R.id.templatesGallery)
        if (view != null) {
            view.showTemplates(templates)
            view.expand()
            templatesSubscription = view.templateSelectedObservable
                .subscribe {
                    presenter.onTemplateSelected(it)
                }
        }
    }

    override fun payByTemplate(template: TemplateThrough) {
        // The template payment starts with request code -1 and no options, and this screen exits
        // right away.
        PaymentsFacade.template2Payment(this, -1, null, template)
        exit()
    }

    override fun showLoadTemplateError(message: String) {
        // Shows the message as a toast and hides the progress panel with a fade; no other panel is
        // changed.
        showToast(message)
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        findViewById<View>(R.id.transferProgressPanel).gone()
    }
}
