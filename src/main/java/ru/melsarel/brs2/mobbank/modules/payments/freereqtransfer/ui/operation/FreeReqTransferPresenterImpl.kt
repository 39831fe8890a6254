/*
 * Runs a screen for a transfer to an account at a bank chosen by BIK, as a chain of ViewState
 * inner classes. The chain loads active source products, operation limits, quick-repeat data and
 * templates, fills the view, then moves through data entry, prepare, confirm and execute. The
 * shared mutable paymentData is edited by the view callbacks. Changes pushed into
 * paymentDataSubject drive a FeeSubscription that asks freeReqDataManager for the fee. A nested
 * action-gallery presenter picks what the confirm button does and which limits are shown, and
 * buildOperationInfo turns paymentData plus the prepare or execute result into the detail rows for
 * the confirm, success, share and recurring screens.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation

import java.util.EnumSet
import android.content.Context

import com.google.gson.Gson

import dagger.Lazy

import java.util.Date
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductStatus
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.LoadBankProductsState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateLoadResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateOperationKind
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentPresenter
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.datamanager.FreeReqDataManager
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferKind
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferPaymentData
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenterImpl

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * The template-document use case is held as a dagger Lazy and is resolved only by the get() call
 * in onLoadTemplateConfirmed, so it is not built until a template is first loaded.
 */
class FreeReqTransferPresenterImpl(
    private val app: BaseApplication,
    appProperties: AppProperties,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager,
    private val context: Context,
    private val operationHistoryDataManager: OperationHistoryDataManager,
    private val freeReqDataManager: FreeReqDataManager,
    private val gson: Gson,
    private val operationLimitsRepository: OperationLimitsRepository,
    private val loadTemplates: LoadTemplates,
    private val loadOperationDocumentLazy: Lazy<LoadOperationDocumentForTemplateUseCase>,
) : BasePaymentPresenter<FreeReqTransferView, FreeReqTransferPaymentData>(
        appProperties,
        bankProductsDataManager,
        sessionManager,
    ), FreeReqTransferPresenter {

    /**
     * Falls back to TO_SELF only when no view is attached. onViewCreate sets transferKind again
     * from the view, so the view's kind takes effect there.
     */
    override fun createPaymentData(): FreeReqTransferPaymentData {
        return FreeReqTransferPaymentData().apply {
            val transferKind = view?.getTransferKind() ?: FreeReqTransferKind.TO_SELF
            this.transferKind = transferKind
        }
    }

    /**
     * Builds a new State_05_EnterDataState on every call instead of reusing one instance.
     */
    override fun createEnterDataState(): ViewState {
        return State_05_EnterDataState()
    }

    /**
     * Created in onViewCreate and released in onViewDestroy, so fee requests follow the view's
     * lifetime.
     */
    private var feeSubscription: Subscription? = null
    /**
     * Set by the field callbacks only when a value actually differs, and reset to false by
     * initView once the data has been put into the view.
     */
    private var isDataChanged = false
    /**
     * Holds only the products that passed the source filter in State_01_1_LoadBankProducts;
     * State_03 and initView resolve paymentData.sourceId against this list.
     */
    var bankProducts: List<BankProductInfo> = listOf()
    /**
     * Both results start as BankOperation.NULL. State_10 fills prepareResult and State_20 fills
     * executeResult, and buildOperationInfo picks one by mode, so the confirm rows and the success
     * rows each read their own operation.
     */
    internal var prepareResult = BankOperation.NULL
    internal var executeResult = BankOperation.NULL
    private var loadTemplateDetailSubscription: Subscription? = null
    /**
     * Set only after a quick-repeat document loads. State_03 looks this key up before falling back
     * to the view's template key.
     */
    internal var quickRepeatTemplateDataKey: String? = null
    /**
     * Assigned in onViewCreate. Because it is lateinit, onViewDestroy, onConfirmed and
     * onActionSelected throw UninitializedPropertyAccessException if they are called before that.
     */
    private lateinit var actionKindPresenter: FreeReqActionKindPresenter

    override fun onViewCreate(view: FreeReqTransferView) {
        super.onViewCreate(view)
        // Overrides the kind chosen in createPaymentData with the view's current kind.
        paymentData.transferKind = view.getTransferKind()
        view.hideConfirmMenuItem()
        // The factory asks freeReqDataManager for a fee for whichever payment data the
        // FeeSubscription hands it. paymentDataSubject supplies those values through onNext.
        feeSubscription = FeeSubscription.create(
            paymentDataSubject, view, object : FeeSubscription.FeeObservableFactory<FreeReqTransferPaymentData> {
                override fun createFeeObservable(
                    paymentData: FreeReqTransferPaymentData,
                ): Observable<FeeValue> {
                    return freeReqDataManager.getFee(paymentData)
                }

                // The getter reads the presenter's paymentData at each access instead of capturing
                // it. It therefore follows the replacement made in State_03 when template data is
                // applied.
                override val paymentData: FreeReqTransferPaymentData
                    get() = this@FreeReqTransferPresenterImpl.paymentData
            })
        // The gallery starts with the current paymentData object. State_04 assigns it again
        // because State_03 may swap in a different object.
        actionKindPresenter = FreeReqActionKindPresenter(paymentData, gson)
        actionKindPresenter.onViewCreate(view)
        view.hideSaveTemplatePanel()
        // Runs once here, so the action list reflects the currency held by the initial
        // paymentData.
        actionKindPresenter.updateActionsList()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Both subscriptions are released before super.onViewDestroy, so no fee or template
        // callback reaches a detached view.
        feeSubscription?.unsubscribe()
        actionKindPresenter.onViewDestroy()
        loadTemplateDetailSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    /**
     * Same delegation as onActionConfirmed: the gallery decides what confirming means for the
     * selected action.
     */
    override fun onConfirmed() {
        actionKindPresenter.onActionConfirmed()
    }

    override fun onSaveTemplate() {
        // Uses PaymentDataValidationParams(false, false), not the plain validate() of State_05.
        // When there are errors they are shown and no dialog opens, and a null template-params
        // result also opens nothing.
        val validationParams = PaymentDataValidationParams(false, false)
        val validationResult = paymentData.validate(validationParams)
        if (validationResult.hasErrors()) {
            showValidationResultErrors(validationResult)
            return
        }
        val templateParams = paymentData.createSaveOrUpdateTemplateParams(gson)
        if (templateParams != null) {
            view?.showSaveTemplateDialog(templateParams)
        }
    }

    /**
     * Rebuilt from paymentData with gson on every read, so it always reflects the latest field
     * values.
     */
    override val saveOrUpdateTemplateParams: SaveOrUpdateTemplateParams?
        get() = paymentData.createSaveOrUpdateTemplateParams(gson)

    override fun onSourceSelected(info: BankProductInfo?) {
        // The comparison must run before super.onSourceSelected updates the source. The subject is
        // notified even when the same product is picked again.
        if (paymentData.source != info) {
            isDataChanged = true
        }
        super.onSourceSelected(info)
        paymentDataSubject.onNext(paymentData)
    }

    override fun onAmountValueEntered(value: AmountValue?) {
        // Nothing happens when the value is unchanged. A null value becomes AmountValue.DEFAULT
        // before it reaches onAmountEntered.
        if (paymentData.amountValue != value) {
            isDataChanged = true
            onAmountEntered(value ?: AmountValue.DEFAULT)
            paymentDataSubject.onNext(paymentData)
        }
    }

    override fun onBankSelected(bank: Bank?) {
        // The bank is assigned and emitted on every call. A null bank hides the bank panel instead
        // of showing one.
        if (paymentData.bank != bank) {
            isDataChanged = true
        }
        paymentData.bank = bank
        if (bank == null)
            view?.hideBankInfoPanel() else
            view?.showSelectedBank(bank)
        paymentDataSubject.onNext(paymentData)
    }

    /**
     * Recipient, INN, KPP and purpose changes only mark the data as changed. Unlike source,
     * amount, bank and account number, they do not emit to paymentDataSubject.
     */
    override fun onRecipientChanged(s: String?) {
        if (paymentData.recipient != s) {
            isDataChanged = true
            paymentData.recipient = s
        }
    }

    override fun onAccountNumberChanged(s: String?) {
        // Marks the data as changed and emits on every call, even when the text is the same.
        isDataChanged = true
        paymentData.dstAccount = s
        paymentDataSubject.onNext(paymentData)
    }

    override fun onInnChanged(s: String?) {
        // INN goes through getInn/setInn methods rather than a property, but it follows the same
        // compare-then-mark pattern.
        if (paymentData.getInn() != s) {
            isDataChanged = true
            paymentData.setInn(s)
        }
    }

    override fun onKppChanged(s: String?) {
        if (paymentData.kpp != s) {
            isDataChanged = true
            paymentData.kpp = s
        }
    }

    override fun onPurposeChanged(s: String?) {
        if (paymentData.purpose != s) {
            isDataChanged = true
            paymentData.purpose = s
        }
    }

    /**
     * As an RxJava PublishSubject it delivers only to subscribers present at the moment of onNext,
     * so an emission made before FeeSubscription subscribes is not replayed.
     */
    private val paymentDataSubject: PublishSubject<FreeReqTransferPaymentData> = PublishSubject.create<FreeReqTransferPaymentData>()

    /**
     * PREPARED reads prepareResult and EXECUTED reads executeResult. RECURRING uses
     * BankOperation.NULL and a tagged placeholder in place of the amount and fee rows.
     */
    enum class InfoBuilderMode {PREPARED, EXECUTED, RECURRING}

    override fun setFirstState() {
        // Each state's onGoNext names its successor: products, limits, quick repeat, templates,
        // template data, show data, enter data, preparing, confirm, executing, then success.
        setCurrentState(State_01_1_LoadBankProducts())
    }

    override fun exitView() {
        view?.exit()
    }

    private inner class State_01_1_LoadBankProducts: LoadBankProductsState(view as FreeReqTransferView, bankProductsDataManager) {
        override fun onGoNext() {
            // Hands the product list to initBankProducts, which either stops the chain or advances
            // it to the limits state.
            initBankProducts(bankProducts)
        }

        override fun onBankProductsLoadError(error: Throwable) {
            this@FreeReqTransferPresenterImpl.onError(error)
        }

        private fun initBankProducts(bankProducts: List<BankProductInfo>) {
            (getView() as FreeReqTransferView).apply {
                // A source must be a card or an account, be ACTIVE and carry the GIRO_KONTO
                // account type.
                val sourceFilter = BankProductFilter(
                    productTypes = listOf(BankProductType.CARD, BankProductType.ACCOUNT),
                    statusSet = EnumSet.of(BankProductStatus.ACTIVE),
                    accountTypes = listOf(AccountKind.GIRO_KONTO),
                )
                this@FreeReqTransferPresenterImpl.bankProducts = bankProducts.filter { it.matches(sourceFilter) }
                // With no usable source the empty-products error is raised and no next state is
                // set, so the chain stops here.
                if (this@FreeReqTransferPresenterImpl.bankProducts.isEmpty()) {
                    this@FreeReqTransferPresenterImpl.onSourceBankProductsEmptyError()
                    return
                }

                // When a default id is given but no filtered product carries it, firstOrNull
                // leaves the source null.
                val sourceIdBlank = getDefaultSourceBlankId()
                if (sourceIdBlank != null) {
                    val defaultSource = this@FreeReqTransferPresenterImpl.bankProducts.firstOrNull { it.idBlank == sourceIdBlank }
                    this@FreeReqTransferPresenterImpl.paymentData.source = defaultSource
                }

                this@FreeReqTransferPresenterImpl.setCurrentState(State_01_2_LoadLimits())
            }
        }
    }

    internal var operationLimitsData = OperationLimitsData.NULL
    /**
     * Limit loading never blocks the chain. On failure the error is logged and the flow continues
     * with whatever limits were already held, OperationLimitsData.NULL at first.
     */
    internal inner class State_01_2_LoadLimits: ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: FreeReqTransferPresenterImpl get() = this@FreeReqTransferPresenterImpl

        private var subscription: Subscription? = null

        override fun enter() {
            // Limits are requested under the "ExternalPayment" key for the current currency, and
            // calcLimits runs with a null second argument before the result reaches the main
            // thread.
            subscription = operationLimitsRepository.loadOperationLimits("ExternalPayment", paymentData.currency)
                .map { limits -> OperationLimitsCalc.calcLimits(limits, null) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ limits: OperationLimitsData ->
                    operationLimitsData = limits
                    // The full limits stay in the presenter field while paymentData carries the
                    // copy that updateOperationLimits may trim. That lets a later switch back to
                    // EXECUTE restore the full set.
                    paymentData.operationLimitsData = limits
                    goNext()
                }, { e: Throwable ->
                    Timber.e(e)
                    goNext()
                })
        }

        override fun onGoNext() {
            setCurrentState(State_02_01_LoadQuickRepeatData())
        }

        override fun onExit() {
            super.onExit()
            // Unsubscribing on exit drops a late limits result, so it cannot call goNext on a
            // state that has already been left.
            subscription?.unsubscribe()
        }
    }

    /**
     * Prepares a quick repeat by turning a past operation document into payment data, which
     * ObjectStorage then hands over to State_03.
     */
    internal inner class State_02_01_LoadQuickRepeatData : ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: FreeReqTransferPresenterImpl get() = this@FreeReqTransferPresenterImpl

        override fun enter() {
            val operationId = view?.getQuickRepeatOperationId()
            // No quick-repeat id from the view means a normal start, so this state passes straight
            // on.
            if (operationId == null) {
                goNext()
                return
            }

            // No scheduler is set on this chain, so the callbacks run on whatever thread
            // loadOperationDocument emits on. When loading fails the key stays null and State_03
            // falls back to the view's template key.
            operationHistoryDataManager.loadOperationDocument(operationId)
                .subscribe({ document: OperationDocument ->
                    // the loaded data is picked up by State_03_LoadTemplateData under this key
                    quickRepeatTemplateDataKey = operationId
                    ObjectStorage.map[operationId] = document.createPaymentData()
                    goNext()
                }, { e: Throwable ->
                    Timber.e(e)
                    goNext()
                })
        }

        override fun onGoNext() {
            // The transition is posted through handler instead of being made directly inside the
            // Rx callback.
            handler.post { setCurrentState(State_02_02_LoadTemplates()) }
        }
    }

    internal inner class State_02_02_LoadTemplates : ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: FreeReqTransferPresenterImpl get() = this@FreeReqTransferPresenterImpl

        private var subscription: Subscription? = null

        override fun enter() {
            // Asks only for the two external-account template kinds. A Failure result is rethrown
            // inside map so that it reaches the error branch, which keeps the previous templates,
            // empty on first load.
            val params = LoadTemplatesParams(false, listOf(
                TemplateOperationKind.EXTERNAL_ACCOUNT,
                TemplateOperationKind.EXTERNAL_ACCOUNT_SELF,
            ))

            subscription = loadTemplates.invoke(params)
                .subscribeOn(Schedulers.io())
                .map { result -> if (result is ListRequestResult.Success) result.data else throw (result as ListRequestResult.Failure<*>).error }
                .map { loaded -> filterTemplatesByTransferKind(loaded) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loaded: List<TemplateThrough> ->
                    templates = loaded
                    goNext()
                }, { e: Throwable ->
                    Timber.e(e)
                    goNext()
                })
        }

        /**
         * TO_LEGAL gets no templates, while TO_SELF and TO_BANK_CLIENT keep the whole list. For
         * example, five loaded templates become zero for TO_LEGAL, and initView then skips
         * showTemplates.
         */
        internal fun filterTemplatesByTransferKind(templates: List<TemplateThrough>): List<TemplateThrough> {
            return when (paymentData.transferKind) {
                FreeReqTransferKind.TO_SELF -> templates
                FreeReqTransferKind.TO_LEGAL -> listOf()
                FreeReqTransferKind.TO_BANK_CLIENT -> templates
            }
        }

        override fun onGoNext() {
            setCurrentState(State_03_LoadTemplateData())
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    /**
     * Entered with template data passed directly from onTemplateOperationDocumentLoaded, or
     * without it during the start-up chain.
     */
    internal inner class State_03_LoadTemplateData(
        private val paymentTemplateData: FreeReqTransferPaymentData? = null,
    ): ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: FreeReqTransferPresenterImpl get() = this@FreeReqTransferPresenterImpl


        override fun enter() {
            // Priority of the sources: the constructor argument, then the ObjectStorage entry
            // under the quick-repeat key, then the entry under the view's template key.
            val templateData: FreeReqTransferPaymentData? = if (paymentTemplateData != null) {
                paymentTemplateData
            } else {
                val templateDataKey = quickRepeatTemplateDataKey ?: view?.getTemplatePaymentDataKey()
                // The stored entry is removed as it is read, so it is used once. An entry of
                // another type casts to null with as?, is still removed, and the state passes on
                // without changes.
                val data = if (ObjectStorage.map.containsKey(templateDataKey))
                    (ObjectStorage.map[templateDataKey] as? FreeReqTransferPaymentData).also {
                        (ObjectStorage.map as MutableMap<String, Any>).remove(templateDataKey)
                    } else
                    null
                data
            }

            if (templateData == null) {
                goNext()
                return
            }

            // Template data replaces paymentData as a whole, so the limits loaded earlier are
            // carried over. The source is then resolved again from sourceId against the current
            // products and is null if sourceId is absent or not among them.
            val currentLimitsData = this@FreeReqTransferPresenterImpl.paymentData.operationLimitsData
            this@FreeReqTransferPresenterImpl.paymentData = templateData
            this@FreeReqTransferPresenterImpl.paymentData.operationLimitsData = currentLimitsData
            this@FreeReqTransferPresenterImpl.paymentData.source = bankProducts.firstOrNull { it.idBlank == this@FreeReqTransferPresenterImpl.paymentData.sourceId }

            // A template without a BIK drops its bank. One with both a name and an account type
            // keeps it. Any other bank is cleared and fetched again.
            val bik = paymentData.bank?.bik
            val bankName= paymentData.bank?.name
            if (bik == null) {
                paymentData.bank = null
                goNext()
                return
            }

            if (bankName != null && this@FreeReqTransferPresenterImpl.paymentData.bank?.accountType != null) {
                goNext()
                return
            }

            // the template holds an incomplete bank, so it is looked up again by BIK
            paymentData.bank = null
            // Takes the first search result or null, and an error also leaves the bank null. There
            // is no observeOn here, which is why onGoNext posts through handler.
            freeReqDataManager.findBank(bik)
                .map { result -> result.items.firstOrNull() }
                .subscribe({ bank: Bank? ->
                    paymentData.bank = bank
                    goNext()
                }, { e: Throwable ->
                    Timber.e(e)
                    goNext()
                })
        }

        override fun onGoNext() {
            handler.post { setCurrentState(State_04_ShowDataInView()) }
        }
    }

    inner class State_04_ShowDataInView: ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: FreeReqTransferPresenterImpl get() = this@FreeReqTransferPresenterImpl

        override fun enter() {
            // For TO_SELF with no recipient the user's own info fills the recipient first. On
            // error the view is still filled, with the recipient left null.
            if (paymentData.transferKind == FreeReqTransferKind.TO_SELF && paymentData.recipient == null) {
                freeReqDataManager.loadUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ userInfo ->
                        paymentData.recipient = userInfo.value
                        initView()
                        // This runs after initView, which has already called goNext, so the
                        // gallery gets the possibly replaced paymentData just after the entry
                        // state has been set.
                        actionKindPresenter.paymentData = paymentData
                    }, { e: Throwable ->
                        Timber.e(e)
                        initView()
                        actionKindPresenter.paymentData = paymentData
                    })
            } else {
                initView()

                actionKindPresenter.paymentData = paymentData
            }
        }

        internal fun initView() {
            // A sourceId not found among the filtered products yields no preselected product.
            val selectedBankProduct = if (paymentData.sourceId != null)
                bankProducts.firstOrNull { it.idBlank == paymentData.sourceId }
            else
                null
            // Only TO_SELF makes the recipient read-only, since its recipient comes from the
            // user's own info.
            when (paymentData.transferKind) {
                FreeReqTransferKind.TO_SELF -> {
                    view?.setRecipientTitle("ФИО полностью")
                    view?.makeRecipientReadOnly()
                }
                FreeReqTransferKind.TO_LEGAL -> {
                    view?.setRecipientTitle("Получатель")
                }

                FreeReqTransferKind.TO_BANK_CLIENT -> {
                    view?.setRecipientTitle("ФИО полностью")
                }

            }
            view?.showSourceBankProducts(bankProducts, selectedBankProduct)
            view?.showRecipient(paymentData.recipient)
            if (paymentData.bank == null)
                view?.hideBankInfoPanel() else
                view?.showSelectedBank(paymentData.bank as Bank)
            view?.showAccountNumber(paymentData.dstAccount)
            // INN length is set to 12 for TO_SELF and TO_BANK_CLIENT and to 10 for TO_LEGAL. The
            // KPP field is shown only for TO_LEGAL.
            when (paymentData.transferKind) {
                FreeReqTransferKind.TO_SELF -> {
                    view?.setInnHint("ИНН получателя (не обязательно)")
                    view?.setInnLength(12)
                }
                FreeReqTransferKind.TO_LEGAL -> {
                    view?.setInnHint("ИНН")
                    view?.setInnLength(10)
                }

                FreeReqTransferKind.TO_BANK_CLIENT -> {
                    view?.setInnHint("ИНН получателя (не обязательно)")
                    view?.setInnLength(12)
                }
            }

            view?.showInnValue(paymentData.getInn())
            when (paymentData.transferKind) {
                FreeReqTransferKind.TO_LEGAL -> {
                    view?.showKpp(paymentData.kpp)
                }
                else -> {
                    view?.hideKpp()
                }
            }
            view?.showPurpose(paymentData.purpose)
            view?.showAmount(paymentData.amount)
            view?.showCurrency(paymentData.currency)
            // The templates panel is shown only when State_02_02 left a non-empty list.
            if (templates.isNotEmpty())
                view?.showTemplates(templates)
            view?.showLimits(paymentData.operationLimitsData)
            // The reset comes after every field has been set, so filling the view does not count
            // as a user change. The following emission then lets the fee be computed for the
            // restored data.
            isDataChanged = false
            paymentDataSubject.onNext(paymentData)

            goNext()
        }

        override fun onGoNext() {
            setCurrentState(enterDataState)
        }
    }

    /**
     * Filled by State_02_02_LoadTemplates and read by initView. It stays empty when loading fails
     * or the kind is TO_LEGAL.
     */
    internal var templates: List<TemplateThrough> = listOf()

    /**
     * Left by goNext, which the action gallery's execute confirmation calls on the current state.
     * It is re-entered after a failed or cancelled confirmation and on back from preparing.
     */
    inner class State_05_EnterDataState : ViewState() {
        override fun enter() {
            view?.showTabs()
            view?.showDataPanel()
            view?.showConfirmMenuItem()
        }

        override fun validate() {
            // Stores the result in the state's validationResult so that showValidationErrors can
            // display the same result.
            validationResult = paymentData.validate()
        }

        override fun showValidationErrors() {
            showValidationResultErrors(validationResult)
        }


        override fun onGoNext() {
            // The confirm item and tabs are hidden before preparing. enter() shows them again when
            // the flow returns here.
            view?.hideConfirmMenuItem()
            view?.hideTabs()
            setCurrentState(State_10_Preparing())
        }
    }

    inner class State_10_Preparing: ExecuteRequestState<BankOperation>(view) {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: FreeReqTransferPresenterImpl get() = this@FreeReqTransferPresenterImpl

        override fun createRequest(): Observable<BankOperation> {
            // cache() lets every subscriber to this Observable share one prepare call and its
            // result, rather than each subscription sending the request again.
            return freeReqDataManager.prepare(paymentData).toObservable().cache()
        }

        override fun createSubscription(request: Observable<BankOperation>): Subscription {
            return request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ operation: BankOperation ->
                    prepareResult = operation
                    goNext()
                }, { e: Throwable ->
                    this@FreeReqTransferPresenterImpl.onError(e)
                })
        }

        override fun onGoNext() {
            setCurrentState(State_15_Confirm())
        }

        /**
         * Returning true marks back as handled and sends the user back to data entry.
         */
        override fun goBack(): Boolean {
            setCurrentState(enterDataState)
            return true
        }
    }

    /**
     * params and data are property initializers evaluated when State_10.onGoNext constructs this
     * state, after prepareResult is set. params must be declared before data, because data reads
     * it during initialization.
     */
    inner class State_15_Confirm: ViewStateAdapter() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: FreeReqTransferPresenterImpl get() = this@FreeReqTransferPresenterImpl

        override fun enter() {
            // Confirmation success starts execution with the confirmation result. Cancelling
            // returns to data entry, where the fields are kept.
            ConfirmationHelper.confirm(this@FreeReqTransferPresenterImpl.getView(), data,
                { confirmOperationResult: ConfirmOperationResult ->
                    setCurrentState(State_20_Executing(confirmOperationResult))
                },
                {
                    setCurrentState(enterDataState)
                })
        }

        private val params = ConfirmOperationParams(
            title = "Перевод в другой банк",
            buttonCaption = "Перевести",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfo(InfoBuilderMode.PREPARED)
        )

        private val data = ConfirmOperationData(
            confirmType = prepareResult.confirmType,
            operationType = prepareResult.operationType,
            operationId = prepareResult.transactionId,
            confirmOperationParams = params
        )
    }

    inner class State_20_Executing(private val confirmOperationResult: ConfirmOperationResult): ExecuteRequestState<BankOperation>(view) {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: FreeReqTransferPresenterImpl get() = this@FreeReqTransferPresenterImpl

        override fun createRequest(): Observable<BankOperation> {
            // As in State_10, cache() lets subscribers share one execute call.
            return freeReqDataManager.execute(ExecuteOperationParams(confirmOperationResult)).toObservable().cache()
        }

        override fun createSubscription(request: Observable<BankOperation>): Subscription {
            return request
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { operation: BankOperation -> executeResult = operation }
                .subscribe({ _: BankOperation ->
                    goNext()
                }, { e: Throwable ->
                    this@FreeReqTransferPresenterImpl.onError(e)
                })
        }

        override fun onGoNext() {
            setCurrentState(ShowSuccessResultState(view, buildOperationInfo(InfoBuilderMode.EXECUTED)))
        }
    }

    private fun showValidationResultErrors(validationResult: ValidationResult) {
        view?.showValidationErrors(validationResult)
    }

    /**
     * The EXECUTED date row uses the time of this call, so a list shared later shows the moment of
     * sharing.
     */
    override fun buildOperationInfoListForShare(): List<DetailItem> {
        return buildOperationInfo(InfoBuilderMode.EXECUTED)
    }

    /**
     * Rows are added in a fixed order: date (EXECUTED only), template title, source, card number,
     * recipient, bank, account, INN, KPP (TO_LEGAL only), purpose, then amount and fee and the
     * hints.
     */
    private fun buildOperationInfo(mode: InfoBuilderMode): MutableList<DetailItem> {
        val result = arrayListOf<DetailItem>()

        val bankOperation = when (mode) {
            InfoBuilderMode.PREPARED -> prepareResult
            InfoBuilderMode.EXECUTED -> executeResult
            else -> BankOperation.NULL
        }

        // Expects a selected source, because the !! throws when it is null.
        val source = paymentData.source!!

        if (mode == InfoBuilderMode.EXECUTED) {
            result.add("Дата и время совершения перевода", DateUtils.formatDateTimeSimple(Date()))
        }

        // The template row appears only when paymentData came from an operation document that was
        // built from a template with a non-null title.
        val template = paymentData.createdFromOperationDocument?.createdFromTemplate
        if (template != null) {
            template.title?.let {
                result.add("Шаблон", it)
            }
        }

        result.add("Со счета", "${source.productName}\n${source.accountNumber}")
        // The masked card number row is added only for card sources, and that number must be
        // present for the !! to pass.
        if (source.ist(BankProductType.CARD)) {
            result.add(DetailItem("Номер карты", source.maskedCardNumber!!))
        }

        result.add("Получатель", paymentData.recipient)
        result.add("Банк получателя", "Наименование: ${paymentData.bank?.name}\nБИК: ${paymentData.bank?.bik}")
        result.add("Номер счёта получателя", paymentData.dstAccount)
        // A null or empty INN is shown as fixed text instead of a blank value.
        result.add("ИНН получателя", if (paymentData.getInn().isNullOrEmpty()) "Не указан" else paymentData.getInn())
        if (paymentData.transferKind == FreeReqTransferKind.TO_LEGAL) {
            result.add("КПП получателя", paymentData.kpp)
        }
        result.add("Назначение перевода", paymentData.purpose.toString())
        var isFeeShown = false
        // RECURRING adds an empty placeholder tagged "amount&fee" and leaves isFeeShown false. The
        // other modes take isFeeShown from the Boolean returned by addAmountAndFee, using the fee
        // of the chosen operation.
        when (mode) {
            InfoBuilderMode.RECURRING -> {
                result.add(
                    DetailItem(
                        "",
                        "",
                        tag = "amount&fee",
                    )
                )
            }
            else -> {
                isFeeShown = AmountAndFeeDetailItemBuilder.addAmountAndFee(result, "Сумма перевода", paymentData, "Плата за перевод", bankOperation.feeValue)
            }
        }
        val accentInfoMark = ImageParams.getAccentInfoMark24(context)
        // The first hint appears only when addAmountAndFee reported true. The second is added in
        // every mode except RECURRING, so recurring lists carry neither hint.
        result.addIf(
            DetailItem(
                "",
                context.getString(R.string.execution_operation_hint_1),
                leftImageParams = accentInfoMark,
                valueStyle = R.style.TextAppearance_Charity_Medium_Small
            ), isFeeShown
        )
        if (mode != InfoBuilderMode.RECURRING) {
            result.add(
                DetailItem(
                    "",
                    context.getString(R.string.execution_operation_hint_2),
                    leftImageParams = accentInfoMark,
                    valueStyle = R.style.TextAppearance_Charity_Medium_Small)
            )
        }

        return result
    }

    /**
     * Always derives from the presenter's operationLimitsData, never from paymentData's copy, so
     * trimming is not cumulative and EXECUTE restores the full set.
     */
    private fun updateOperationLimits(kind: ActionKind) {
        val limitsData = when (kind) {
                ActionKind.EXECUTE -> operationLimitsData
                // keeps the first two fields and clears the next three
                else -> operationLimitsData.copy(operationLimitsData.component1(), operationLimitsData.component2(), null, null, null)
            }
        paymentData.operationLimitsData = limitsData
        view?.showLimits(paymentData.operationLimitsData)
    }

    /**
     * Adapts the generic action gallery to this screen by routing validation errors, the recurring
     * detail list and execute confirmation back to the outer presenter.
     */
    private inner class FreeReqActionKindPresenter(
        paymentData: FreeReqTransferPaymentData,
        gson: Gson,
    ): ActionGalleryPresenterImpl<FreeReqTransferPaymentData>(paymentData, gson) {

        override fun showValidationResultErrors(validationResult: ValidationResult) {
            this@FreeReqTransferPresenterImpl.showValidationResultErrors(validationResult)
        }

        override fun buildRecurringOperationInfoList(): MutableList<DetailItem> {
            return this@FreeReqTransferPresenterImpl.buildOperationInfo(InfoBuilderMode.RECURRING)
        }

        override fun onExecuteActionConfirmed() {
            // Moves the current state on. In State_05 this starts preparing.
            this@FreeReqTransferPresenterImpl.getCurrentState()?.goNext()
        }

        fun updateActionsList() {
            // EXECUTE is always first and TEMPLATE always last, and SCHEDULE and REPEAT are added
            // only for "RUR". "RUR" gives [EXECUTE, SCHEDULE, REPEAT, TEMPLATE] and any other
            // currency gives [EXECUTE, TEMPLATE].
            val newActionsList = mutableListOf<ActionKind>()
                newActionsList.add(ActionKind.EXECUTE)
            if (paymentData.currency == "RUR") {
                newActionsList.add(ActionKind.SCHEDULE)
                newActionsList.add(ActionKind.REPEAT)
            }
            newActionsList.add(ActionKind.TEMPLATE)

            // The list is replaced and shown again only when it differs from the current one.
            if (newActionsList != actionsList) {
                Timber.d("... ... actions list changed")
                actionsList = newActionsList

                // This resolves to the gallery's own onActionSelected, not the outer one, so
                // limits are not updated from here. A missing selection falls back to the first
                // entry, EXECUTE.
                if (actionsList.contains(selectedAction).not()) {
                    onActionSelected(actionsList[0])
                }
                this@FreeReqTransferPresenterImpl.view?.showActions(actionsList, selectedAction)
            }
        }
    }

    override fun onActionSelected(actionKind: ActionKind) {
        // The gallery records the choice first, and the limits shown are then adjusted for it.
        actionKindPresenter.onActionSelected(actionKind)
        updateOperationLimits(actionKind)
    }

    override fun onActionConfirmed() {
        actionKindPresenter.onActionConfirmed()
    }

    override fun onTemplateSelected(template: TemplateThrough) {
        onLoadTemplateConfirmed(template)
    }

    /**
     * Loads a template's operation document and, on success, restarts the flow at State_03 with
     * its data.
     */
    fun onLoadTemplateConfirmed(template: TemplateThrough) {
        view?.showProgress()
        val params = LoadOperationDocumentForTemplateParams(template)
        // A new load replaces the stored subscription. The 250 ms delay holds back delivery of the
        // result to the main thread.
        loadTemplateDetailSubscription = loadOperationDocumentLazy.get().execute(params)
            .subscribeOn(Schedulers.io())
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: TemplateLoadResult ->
                when {
                    result is TemplateLoadResult.Success<*> -> onTemplateOperationDocumentLoaded(result.template, result.paymentDataResult)

                    result is TemplateLoadResult.UseSimplePayment -> view?.payByTemplate(result.template)

                    result is TemplateLoadResult.Error -> view?.showLoadTemplateError(result.errorMessage)

                }
            }) { e: Throwable ->
                Timber.e(e)
                // Any thrown error ends in this fixed load-template error message.
                view?.showLoadTemplateError("Ошибка при загрузке шаблона операции")
            }
    }


    private fun onTemplateOperationDocumentLoaded(
        through: TemplateThrough,
        data: BasePaymentData?
    ) {
        // Payment data of this screen's type restarts the chain at State_03, which re-resolves the
        // source and bank and keeps the current limits. Any other or null data falls back to
        // paying by the template.
        when (data) {
            is FreeReqTransferPaymentData -> setCurrentState(State_03_LoadTemplateData(data))
            else -> view?.payByTemplate(through)
        }
    }
}
