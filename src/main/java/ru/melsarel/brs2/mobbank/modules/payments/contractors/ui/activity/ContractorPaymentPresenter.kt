/*
 * Drives the screen for paying a service contractor through a chain of inner ViewState classes.
 * The chain loads the source bank products, an optional quick-repeat document, the contractor
 * catalogue and the templates, then resolves the contractor and merges any stored payment data.
 * After that the user enters data, and the payment is prepared, confirmed and executed. Every
 * state reads and writes the shared paymentData, prepareResult and executeResult, so preparing
 * must finish before confirming or executing, and each info builder reads the result that matches
 * its mode. Three PublishSubjects (source, action, contractor) are combined to reload operation
 * limits, while paymentDataSubject drives fee recalculation. A nested action-gallery presenter
 * decides which actions are offered and routes execute confirmation back into the current state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import android.Manifest
import android.content.Context

import com.google.gson.Gson

import dagger.Lazy

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.FileLoadResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.FinishState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.fee.FeeSubscription
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.functions.doNothing
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorToContractorsGroup
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsApi
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorPayOperation
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.interactors.LoadOperationLimits
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsRequestParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateLoadResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateOperationKind
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadAddressBookContacts
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.AddLruItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.operationpdf.domain.interactors.LoadOperationDetailPdf
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentPresenter
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.CreateAutoPaymentActivityParams
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenter
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryPresenter

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func3
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * The presenter joins the base payment flow with the confirmation-code callbacks and the action
 * and template galleries. Several collaborators arrive as dagger Lazy, so each is only created on
 * the first get() along its own path: PDF loading, template documents, accrual cleanup, menu
 * invalidation, address-book contacts and the LRU list.
 */
class ContractorPaymentPresenter(
        appProperties: AppProperties,
        bankProductsDataManager: BankProductsDataManager,
        sessionManager: SessionManager,
        private val app: BaseApplication,
        private val context: Context,
        private val operationHistoryDataManager: OperationHistoryDataManager, // для загрузки документа создавшей операции для быстрого повтора
        private val operationLimitsRepository: OperationLimitsRepository,
        private val contractorsDataManager: ContractorsDataManager, // для загрузки списка поставщиков услуг
        private var contractorsApi: ContractorsApi,
        private val loadOperationLimits: LoadOperationLimits,
        private val gson: Gson,
        private val loadPdf: Lazy<LoadOperationDetailPdf>,
        private val loadTemplates: LoadTemplates,
        private val loadOperationDocumentLazy: Lazy<LoadOperationDocumentForTemplateUseCase>,
        private val invalidatePaymentsMenuDataLazy: Lazy<InvalidatePaymentsMenuData>,
        private val accrualsDaoLazy: Lazy<AccrualsDao>,
        private val accrualsCountersDaoLazy: Lazy<AccrualCountersDao>,
        private val loadAddressBookContactsLazy: Lazy<LoadAddressBookContacts>,
        private val addLruItemLazy: Lazy<AddLruItem>
) : BasePaymentPresenter<ContractorPaymentView, ContractorPaymentData>(appProperties, bankProductsDataManager, sessionManager), ConfirmCodeRequestListener, ConfirmOperationResultListener, ActionGalleryPresenter, TemplatesGalleryPresenter {

    // lateinit, assigned in onViewCreate. buildInfoList, onSourceSelected, selectedAction and
    // onViewDestroy all dereference it, so none of them may run before the view has been created.
    private lateinit var actionGalleryPresenter: ContractorPaymentActionGalleryPresenter

    private var contactPhonesMap: Map<String, AddressBookContactItemPhone>? = null
    private var feeSubscription: Subscription? = null
    private var filePDF: File? = null
    private var findContractorByPhoneNumberSubscription: Subscription? = null
    // Becomes true when the any-phone contractor is resolved in State_02. Only while it is true
    // does a valid phone number entered by the user trigger a server lookup of the contractor by
    // that phone.
    private var isPayAnyMobileContractorModeActive = false
    private var loadTemplateDetailSubscription: Subscription? = null
    private var operationLimitsSubscription: Subscription? = null
    // This is the ObjectStorage key under which payment data loaded from a template is parked.
    // When it is set, State_03 reads this key instead of the view's payment data id.
    internal var quickRepeatDataStorageKeyValue: String? = null
    // Filled by State_01_2 from an operation document. Its contractor id takes priority over
    // selectedContractorId in State_02.
    internal var quickRepeatPaymentData: ContractorPaymentData? = null
    private var requestOtpCodeSubscription: Subscription? = null
    // Only filled from the view while it is still null, so an id chosen later through
    // onContractorChanged or a template survives a later onViewCreate call.
    private var selectedContractorId: String? = null

    // Every product that passed the eligibility filter in State_01_1. checkSourceAndTargetProducts
    // narrows this list further for the current contractor.
    private var sourceBankProducts: List<BankProductInfo> = emptyList()
    // The last list that was passed to showSourceBankProducts. It is compared by idBlank sets so
    // that an unchanged selection is not redrawn.
    private var lastShownBankProducts: List<BankProductInfo> = emptyList()

    // Each emission asks FeeSubscription to recalculate the fee for the emitted data. Being a
    // PublishSubject, it does not replay, so emissions made before onViewCreate subscribes are
    // lost.
    private val paymentDataSubject = PublishSubject.create<ContractorPaymentData>()

    // Both results hold the BankOperation.NULL object rather than null. State_05 resets them on
    // entry, so a result from an earlier attempt is never shown again.
    internal var prepareResult: BankOperation = BankOperation.NULL
    internal var executeResult: BankOperation = BankOperation.NULL

    // These three subjects feed the combineLatest in createNewLimitsSubscription. No limits are
    // requested until each of them has emitted at least once.
    private val selectedSourceSubject = PublishSubject.create<BankProductInfo>()
    private val selectedActionSubject = PublishSubject.create<ActionKind>()
    private val selectedContractorSubject = PublishSubject.create<Contractor>()

    // Starts as an empty disposable so that findContactByPhone can call dispose() unconditionally,
    // even before the first lookup.
    private var loadContactPhoneDisposable: Disposable = Disposables.empty()

    internal val logger = LoggerFactory.contractorPaymentLogger()

    // It is filled only by State_01_4. If loading fails, it keeps its previous value, which is
    // empty on the first run.
    internal var templates: List<TemplateThrough> = emptyList() // список шаблонов, загруженный из сервера под группы и поставщиков

    internal var contractorToContractorsGroupList: List<ContractorToContractorsGroup> = emptyList() // список привязок поставщиков к группам, загруженный с сервера

    private var loadPdfDisposable: Disposable = Disposables.empty()
    private var pdfLoadResult: FileLoadResult = FileLoadResult.Null

    // The fee subscription is wired first, and the limits subscription last. Because of this, any
    // action emitted by updateActionsList here reaches nobody. State_04 emits the source and the
    // action again once the data is shown.
    override fun onViewCreate(view: ContractorPaymentView) {
        super.onViewCreate(view)

        // A contractor id that is already kept, for example one set by a template or by
        // onContractorChanged, is not replaced by the one the view was opened with.
        if (selectedContractorId == null) {
            selectedContractorId = view.getInitiallySelectedContractorId()
        }

        view.hideConfirmMenuItem()

        // The factory gives FeeSubscription two things: live access to the presenter's current
        // paymentData, and a fee request to the contractors data manager for the data it emits.
        val feeObservableFactory = object : FeeSubscription.FeeObservableFactory<ContractorPaymentData> {
            override val paymentData
                get() = this@ContractorPaymentPresenter.paymentData

            override fun createFeeObservable(paymentData: ContractorPaymentData): Observable<FeeValue> {
                return contractorsDataManager.getFee(paymentData)
            }
        }
        feeSubscription = FeeSubscription.create(paymentDataSubject, view, feeObservableFactory)

        actionGalleryPresenter = ContractorPaymentActionGalleryPresenter(paymentData, gson)
        actionGalleryPresenter.onViewCreate(view)
        actionGalleryPresenter.updateActionsList()

        operationLimitsSubscription = createLimitsSubscription()
    }

    // Cancels every request tied to the view before the base class tears down.
    // actionGalleryPresenter must already be initialized here, because it is lateinit.
    override fun onViewDestroy(isChangingConfigurations: Boolean) {
        feeSubscription?.unsubscribe()
        requestOtpCodeSubscription?.unsubscribe()
        operationLimitsSubscription?.unsubscribe()
        findContractorByPhoneNumberSubscription?.unsubscribe()
        loadContactPhoneDisposable.dispose()

        actionGalleryPresenter.onViewDestroy()

        super.onViewDestroy(isChangingConfigurations)
    }

    override fun createPaymentData() = ContractorPaymentData()

    override fun createEnterDataState() = State_05_EnterDataState()

    // The chain starts with loading bank products. Each state's onGoNext names the state that
    // comes after it.
    override fun setFirstState() {
        setCurrentState(State_01_1_LoadBankProducts())
    }

    override fun exitView() {
        view?.exit()
    }

    // Returning early on an unchanged amount avoids an extra fee request through
    // paymentDataSubject.
    override fun onAmountEntered(amountValue: AmountValue) {
        if (paymentData.amountValue == amountValue) return
        super.onAmountEntered(amountValue)
        paymentDataSubject.onNext(paymentData)
    }

    // Choosing a different source detaches the payment from the operation document it was built
    // from, so State_10 then sends no templateId. A null product still reaches the fee stream but
    // not the limits stream. The action list is rebuilt because a loyalty source hides SCHEDULE
    // and REPEAT.
    override fun onSourceSelected(bankProduct: BankProductInfo?) {
        if (paymentData.source != bankProduct) {
            paymentData.createdFromOperationDocument = null
        }

        super.onSourceSelected(bankProduct)
        paymentDataSubject.onNext(paymentData)
        if (bankProduct != null) {
            selectedSourceSubject.onNext(bankProduct)
        }
        actionGalleryPresenter.updateActionsList()
    }

    fun onContactItemSelected(phone: AddressBookContactItemPhone?) {
        setContactItem(phone)
    }

    // The share list is built in EXECUTED mode, so it reads executeResult and includes the
    // execution date row.
    fun buildOperationInfoListForShare(): List<DetailItem> {
        return buildInfoList(InfoBuilderMode.EXECUTED)
    }

    // PREPARED reads prepareResult and EXECUTED reads executeResult. RECURRING uses
    // BankOperation.NULL and puts a tagged placeholder row where the amount and fee would be.
    private enum class InfoBuilderMode {
        PREPARED,
        EXECUTED,
        RECURRING
    }

    // The AUTOPAY action wins over the contractor type. For example, an ECOMMERCE contractor with
    // AUTOPAY selected still gets AutoPaymentInfoBuilder. paymentData.contractor must be non-null
    // whenever the action is not AUTOPAY.
    private fun buildInfoList(mode: InfoBuilderMode): List<DetailItem> {
        val builder = when {
            actionGalleryPresenter.selectedAction() == ActionKind.AUTOPAY -> AutoPaymentInfoBuilder(mode)
            paymentData.contractor!!.ist(ContractorType.ECOMMERCE) -> ECommerceContractorInfoBuilder(mode)
            else -> RegularContractorInfoBuilder(mode)
        }

        return builder.buildOperationInfo()
    }

    // contractor and source are captured with !! when the builder is constructed. Building any
    // info list therefore requires paymentData to have both set, or construction throws.
    private abstract inner class InfoBuilder(val mode: InfoBuilderMode) {

        val result = ArrayList<DetailItem>()
        val contractor = paymentData.contractor!!
        val source = paymentData.source!!

        abstract fun buildOperationInfo(): List<DetailItem>

        /**
         * This is a getter, so it is evaluated at each read and returns the result that currently
         * matches the mode.
         */
        protected val operationResult
            get() = when (mode) {
                InfoBuilderMode.PREPARED -> prepareResult
                InfoBuilderMode.EXECUTED -> executeResult
                InfoBuilderMode.RECURRING -> BankOperation.NULL
            }
    }

    private inner class RegularContractorInfoBuilder(mode: InfoBuilderMode) : InfoBuilder(mode) {

        override fun buildOperationInfo(): List<DetailItem> {
            // The safe cast turns anything that is not a ContractorPayOperation, such as
            // BankOperation.NULL, into null. In that case the recipient name and INN rows are
            // skipped, and the fee falls back to FeeValue.NULL.
            val operationResult = operationResult as? ContractorPayOperation

            // Clearing makes the builder return only the rows of this call, even if
            // buildOperationInfo is invoked more than once.
            result.clear()

            if (operationResult != null) {
                result.addNotEmpty(
                        title = "Наименование получателя",
                        value = operationResult.biller)

                result.addNotEmpty(
                        title = "ИНН получателя",
                        value = operationResult.billerINN)
            }

            // Contractors of the mobile group are labelled as the recipient. All others are
            // labelled as a service payment. A null flag counts as not mobile.
            val title = if ((contractor.isMobileContractorsGroup == true)) "Наименование получателя" else "Оплата услуг"

            result.add(DetailItem(
                    title = title,
                    value = contractor.name,
                    leftImageParams = ImageParams(
                            null,
                            null,
                            context.dip(40),
                            context.dip(40),
                            0.84f,
                            (contractor.logo ?: contractor.groupIcon),
                            null,
                            true)))

            // Only parameters that have a non-empty server value are listed. A missing title or
            // display value is shown as empty text instead of failing.
            val paramValues = paymentData.paramValues.filterNot { it.serverValue.isNullOrEmpty() }
            paramValues.forEach {
                result.add(it.contractorParameter.title.orEmpty(), it.displayValue.orEmpty())
            }

            // The addToList flag keeps the date row for EXECUTED mode only. The time shown is the
            // device time at the moment the list is built.
            val dateLabel = "Дата и время совершения перевода"
            result.add(
                    dateLabel,
                    DateUtils.simpleDateTimeFormatter.format(now()),
                    addToList = (mode == InfoBuilderMode.EXECUTED)
            )

            // The template row appears only when the payment still comes from an operation
            // document that was created from a template. Changing the source, the contractor or
            // the parameter values clears that link.
            val template = paymentData.createdFromOperationDocument?.createdFromTemplate
            template?.title?.let { result.add(title = "Шаблон", value = it) }

            result.add(title = "Со счета",
                    value = "${source.productName}\n${source.accountNumber.orEmpty()}"
            )
            // A card number row is added only for card sources whose masked number is present and
            // not empty.
            if (source.ist(BankProductType.CARD)) {
                source.maskedCardNumber?.let {
                    if (it.isNotEmpty()) it else null
                }?.let {
                    result.add(title = "Номер карты", value = it)
                }
            }
            // In RECURRING mode a placeholder tagged "amount&fee" stands in for the amount and fee
            // rows, and the note below is suppressed. In the other modes, the boolean returned by
            // addAmountAndFee decides whether the note is shown.
            val displayFee = when (mode) {
                InfoBuilderMode.RECURRING -> {
                    result.add(DetailItem(
                            title = "",
                            value = "",
                            tag = "amount&fee"
                    ))
                    false
                }
                else -> {
                    val fee = operationResult?.feeValue ?: FeeValue.NULL
                    AmountAndFeeDetailItemBuilder.addAmountAndFee(
                            this.result,
                            "Сумма перевода", paymentData, "Плата за перевод", fee)
                }
            }

            val accentInfoMark24 = ImageParams.getAccentInfoMark24(context)
            // addIf adds the not-notified note only when displayFee is true.
            result.addIf(
                detailItem = DetailItem(
                        title = "",
                        value = context.getString(R.string.contractor_payment_contractor_is_not_notified),
                        leftImageParams = accentInfoMark24,
                        valueStyle = R.style.DetailItem_AccentInfo),
                displayFee
            )
            // The string resource operation_was_not_sent is shown for PREPARED and EXECUTED, but
            // never in RECURRING mode.
            if (mode != InfoBuilderMode.RECURRING)
                result.add(DetailItem(
                        title = "",
                        value = context.getString(R.string.operation_was_not_sent),
                        leftImageParams = accentInfoMark24,
                        valueStyle = R.style.DetailItem_AccentInfo))

            return result
        }
    }

    private inner class ECommerceContractorInfoBuilder(mode: InfoBuilderMode) : InfoBuilder(mode) {

        override fun buildOperationInfo(): List<DetailItem> {
            // This is a hard cast, so the builder requires operationResult to be a
            // ContractorPayOperation. BankOperation.NULL would throw here, unlike in the regular
            // builder.
            val operationResult = operationResult as ContractorPayOperation

            result.clear()

            val template = paymentData.createdFromOperationDocument?.createdFromTemplate
            template?.title?.let { result.add(title = "Шаблон", value = it) }

            result.add(DetailItem(
                    title = "Получатель перевода",
                    value = contractor.name,
                    leftImageParams = ImageParams(
                            null,
                            null,
                            context.dip(24),
                            context.dip(24),
                            0.84f,
                            (contractor.logo ?: contractor.groupIcon),
                            null,
                            true)))

            // Unlike the regular builder, this one uses !! on the parameter title and display
            // value. Both must be present for every parameter that has a server value.
            val paramValues = paymentData.paramValues.filterNot { it.serverValue.isNullOrEmpty() }
            paramValues.forEach {
                result.add(it.contractorParameter.title!!, it.displayValue!!)
            }

            val dateLabel = "Дата и время совершения перевода"
            result.add(
                    dateLabel,
                    DateUtils.simpleDateTimeFormatter.format(now()),
                    addToList = (mode == InfoBuilderMode.EXECUTED)
            )

            // accountNumber is dereferenced with !!. An ECOMMERCE payment therefore needs a source
            // with an account number.
            result.add(title = "Со счета",
                    value = "${source.productName}\n${source.accountNumber!!}"
            )
            if (source.ist(BankProductType.CARD)) {
                source.maskedCardNumber?.let {
                    if (it.isEmpty()) null else it
                }?.let {
                    result.add(title = "Номер карты", value = it)
                }
            }

            // The fee always comes from the operation result, because this builder has no
            // RECURRING branch. The returned flag controls the note below.
            val displayFee = AmountAndFeeDetailItemBuilder.addAmountAndFee(
                    this.result,
                    "Сумма перевода", paymentData, "Плата за перевод", operationResult.feeValue, false)

            result.addIf(
                    detailItem = DetailItem(
                            title = "",
                            value = context.getString(R.string.contractor_payment_contractor_is_not_notified),
                            leftImageParams = ImageParams.getAccentInfoMark24(context),
                            valueStyle = R.style.DetailItem_AccentInfo),
                    displayFee
            )

            return result
        }

    }

    private inner class AutoPaymentInfoBuilder(mode: InfoBuilderMode) : InfoBuilder(mode) {

        override fun buildOperationInfo(): List<DetailItem> {
            // operationResult is read once, so the fee below uses the same result for every row.
            val operationResult = operationResult

            // This builder does not clear result first. It relies on buildInfoList creating a new
            // instance for every call.
            result.add(DetailItem(
                    title = "Наименование получателя",
                    value = contractor.name,
                    leftImageParams = ImageParams(
                            null,
                            null,
                            context.dip(24),
                            context.dip(24),
                            0.84f,
                            (contractor.logo ?: contractor.groupIcon),
                            null,
                            true)))

            val paramValues = paymentData.paramValues.filterNot { it.serverValue.isNullOrEmpty() }
            paramValues.forEach {
                result.add(it.contractorParameter.title.orEmpty(), it.displayValue.orEmpty())
            }

            // The auto-payment name and threshold come from paymentData.autoPaymentData, and not
            // from any server result.
            result.add("Название автоплатежа", paymentData.autoPaymentData.name)

            // The threshold is handed over as amountKopeks, in the payment's currency, and is
            // formatted as a bold currency amount.
            val formattedThresholdValue = CurrencyAndNumbers.formatCurrencyAmountBold(
                    amountKopeks = paymentData.autoPaymentData.threshold,
                    currency = paymentData.currency
            )
            result.add("Пороговая сумма", formattedThresholdValue)

            val displayFee = when (mode) {
                InfoBuilderMode.RECURRING -> {
                    result.add(DetailItem(
                            title = "",
                            value = "",
                            tag = "amount&fee"
                    ))
                    false
                }
                else -> {
                    AmountAndFeeDetailItemBuilder.addAmountAndFee(
                            this.result,
                            "Сумма перевода", paymentData, "Плата за перевод",
                            operationResult.feeValue)
                }
            }

            result.add(title = "Со счета",
                    value = "${source.productName}\n${source.accountNumber.orEmpty()}"
            )
            if (source.ist(BankProductType.CARD)) {
                source.maskedCardNumber?.let {
                    if (it.isEmpty()) null else it
                }?.let {
                    result.add(title = "Номер карты", value = it)
                }
            }

            // The connection date row, like the date row in the other builders, is kept only in
            // EXECUTED mode.
            val formattedDateValue = DateUtils.simpleDateTimeFormatter.format(now())
            result.add(
                    "Дата и время подключения автоплатежа",
                    formattedDateValue,
                    addToList = (mode == InfoBuilderMode.EXECUTED))

            result.addIf(
                    detailItem = DetailItem(
                            title = "",
                            value = context.getString(R.string.contractor_payment_contractor_is_not_notified),
                            leftImageParams = ImageParams.getAccentInfoMark24(context),
                            valueStyle = R.style.DetailItem_AccentInfo),
                    displayFee
            )

            return result
        }
    }

    // Returns true when there is no operation document, so the caller has nothing to detach.
    // Otherwise it compares each current server value with the submitted map, and a parameter
    // missing from the map compares as null. Example: stored "123" and submitted "123" gives
    // false; stored "123" and submitted "124" gives true.
    private fun parameterValuesWasChanged(parameters: Map<ContractorParameter, String>): Boolean {
        if (paymentData.createdFromOperationDocument == null) return true
        paymentData.paramValues.forEach {
            if (it.serverValue != parameters[it.contractorParameter]) {
                return true
            }
        }
        return false
    }

    // Only entries already present in paymentData.paramValues are updated, and map keys without a
    // matching entry are ignored. An entry missing from the map gets a null server value. Phones
    // are formatted for display. Fixed-value parameters show the title of the matching option, or
    // empty text when no option matches. Every other parameter shows its raw value.
    private fun buildPaymentDataContractorParamValues(parameters: Map<ContractorParameter, String>) {
        paymentData.paramValues.forEach { paymentDataContractorParamValue ->
            val parameter = paymentDataContractorParamValue.contractorParameter
            val newParameterValue = parameters[parameter]
            paymentDataContractorParamValue.serverValue = newParameterValue
            val displayValue = when {
                parameter.isPhone() -> {
                    PhoneNumberHelper.formatPhoneNumber(newParameterValue)
                }
                parameter.isFixedValueParameter() -> {
                    parameter.options
                            ?.find { it.value == newParameterValue }
                            ?.title
                            .orEmpty()
                }
                else -> {
                    newParameterValue
                }
            }
            paymentDataContractorParamValue.displayValue = displayValue
        }
    }

    // The comparison must run before the values are overwritten. Afterwards they would always
    // match, and the operation document link would never be cleared.
    fun onConfirmed(parameterValues: Map<ContractorParameter, String>) {
        if (parameterValuesWasChanged(parameterValues)) {
            paymentData.createdFromOperationDocument = null
        }
        buildPaymentDataContractorParamValues(parameterValues)
        // Once the values are stored, the confirmation is forwarded to the gallery, which
        // dispatches the selected action.
        actionGalleryPresenter.onActionConfirmed()
    }

    // A new id detaches the operation document. State_02 is re-entered even for the same id, so
    // the contractor and its data are shown again.
    fun onContractorChanged(contractorId: String) {
        if (selectedContractorId != contractorId) {
            paymentData.createdFromOperationDocument = null
            selectedContractorId = contractorId
        }
        setCurrentState(State_02_FindContractor())
    }

    // The contact is always stored, but the name hint is shown only for contractors of the mobile
    // group. A null phone clears the hint.
    private fun setContactItem(phone: AddressBookContactItemPhone?) {
        paymentData.contactItem = phone
        if (paymentData.contractor?.isMobileContractorsGroup == true) {
            view?.showPhoneNumberInputHint(phone?.baseContactInfo?.displayName)
        }
    }

    // An invalid number body clears the contact and stops. A valid one always looks up the
    // address-book contact, and resolves the contractor from the server only in any-mobile mode.
    fun onMobilePaymentPhoneNumberEntered(phoneNumberServerValue: String) {
        if (!PhoneNumberHelper.isPhoneNumberBodyValid(phoneNumberServerValue)) {
            setContactItem(null)
            return
        }

        findContactByPhone(phoneNumberServerValue)

        if (isPayAnyMobileContractorModeActive) {
            // The previous lookup is cancelled, so only the latest entered number can set the
            // contractor.
            findContractorByPhoneNumberSubscription?.unsubscribe()
            findContractorByPhoneNumberSubscription = contractorsApi.getContractorIdByPhone(phoneNumberServerValue)
                    .flatMap { contractorsDataManager.getContractorById(it.value!!) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( { contractor ->
                        if (contractor == null) {
                            view?.showCannotFindContractorByPhone()
                        } else {
                            onMobileContractorByPhoneNumberFound(contractor)
                        }
                    }) {
                        logger.e(it)
                        view?.showCannotFindContractorByPhone()
                    }
        }
    }

    // The order is: store the contractor, narrow the sources for it, show it, then rebuild the
    // actions. The action list depends on both the contractor and the possibly reset source.
    private fun onMobileContractorByPhoneNumberFound(contractor: Contractor) {
        storeContractor(contractor)
        checkSourceAndTargetProducts()

        view?.showFoundMobileContractor(contractor)
        actionGalleryPresenter.updateActionsList()
    }

    // Every stored contractor is also emitted to the limits stream, so limits are reloaded for the
    // new contractor.
    private fun storeContractor(contractor: Contractor) {
        paymentData.contractor = contractor
        selectedContractorSubject.onNext(contractor)
    }

    private fun findContactByPhone(phone: String) {
        // Without the READ_CONTACTS permission the hint is cleared, and the address book is not
        // read.
        val hasContactsPermission = context.isGranted(Manifest.permission.READ_CONTACTS)

        if (!hasContactsPermission) {
            view?.showPhoneNumberInputHint(null)
            return
        }

        // The pending lookup is disposed before the same-number check. Even when the method
        // returns early, an older lookup can no longer overwrite the contact.
        loadContactPhoneDisposable.dispose()

        if (paymentData.contactItem?.serverPhoneValue == phone) return

        // The map is taken from contactPhonesMap when it is set, otherwise it is built from the
        // address book. The lookup runs on the io scheduler and the result is handled on the main
        // thread. RxJava 2 rejects null from map, so a number not in the map ends in the error
        // handler, which clears contactItem.
        loadContactPhoneDisposable = (contactPhonesMap?.let { io.reactivex.Single.just(it) }
                ?: createContactsMap())
                        .subscribeOn(Schedulers.io())
                        .map { it[phone] }
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                            setContactItem(it)
                        }) {
                            Timber.e(it)
                            paymentData.contactItem = null
                        }

    }

    // Keeps only phone entries and keys them by serverPhoneValue. When two entries share a number,
    // associateBy keeps the last one.
    private fun createContactsMap(): io.reactivex.Single<Map<String, AddressBookContactItemPhone>> {
        return loadAddressBookContactsLazy
                .get()()
                .map { contacts -> contacts.filterIsInstance<AddressBookContactItemPhone>() }
                .map { phones -> phones.associateBy({ it.serverPhoneValue }, { it }) }
    }

    fun getMobileContractorsGroupId() = contractorsDataManager.mobileContractorsGroupId

    /**
     * Отбирает счета списания, подходящие выбранному поставщику, и показывает их, если список изменился.
     */
    private fun checkSourceAndTargetProducts() {
        // Without a contractor there is nothing to filter for, so the screen is closed.
        val contractor = paymentData.contractor
        if (contractor == null) {
            view?.exit()
            return
        }

        // A contractor that leaves allowCreditCards null is treated as allowing credit cards.
        val filter = BankProductFilter(
                allowCreditCards = contractor.allowCreditCards ?: true)
        val filteredSourceBankProducts =
                sourceBankProducts
                        .filter { it.matches(filter) }
                        // если продукт не карта лояльности, все ок
                        .filter { contractor.isPaymentByBonusesAllowed() || !it.ist(BankProductType.LOYALTY_PROGRAM) }

        // When no product fits this contractor, the error path runs and the shown list is left
        // unchanged.
        if (filteredSourceBankProducts.isEmpty()) {
            onSourceBankProductsEmptyError()
            return
        }

        /*
                если последние показанные продукты отличаются от отобранных продуктов по их идентификаторам,
                показываем отобранные продукты
         */
        val lastShownIdList = lastShownBankProducts.map { it.idBlank ?: "" }.toSet()
        val shownIdList = filteredSourceBankProducts.map { it.idBlank ?: "" }.toSet()
        val listsAreIdentical = lastShownIdList.containsAll(shownIdList) && shownIdList.containsAll(lastShownIdList)
        if (!listsAreIdentical) {
            val source = paymentData.source
            // The current source is kept only if its idBlank is still in the filtered list.
            // Otherwise the selection becomes null.
            val defaultSource = filteredSourceBankProducts.find { it.idBlank == source?.idBlank }
            paymentData.source = defaultSource
            view?.showSourceBankProducts(filteredSourceBankProducts, paymentData.source)

            lastShownBankProducts = filteredSourceBankProducts
        }
    }

    fun getSaveOrUpdateTemplateParams(): SaveOrUpdateTemplateParams? {
        return paymentData.createSaveOrUpdateTemplateParams(gson)
    }

    fun selectedAction() = actionGalleryPresenter.selectedAction()

    // The amount error is cleared and the action is stored on paymentData. It is then emitted to
    // the limits stream and forwarded to the gallery.
    override fun onActionSelected(actionKind: ActionKind) {
        view?.hideAmountValueError()
        paymentData.actionKind = actionKind
        selectedActionSubject.onNext(actionKind)
        actionGalleryPresenter.onActionSelected(actionKind)
    }

    // For the first code request, only OTP asks the server for a code. Every other type does
    // nothing.
    override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
        when (confirmationType) {
            ConfirmationOperationType.OTP -> requestOtpCode()
            else -> doNothing()
        }
    }

    // A new OTP code is requested again. For IBOTP the whole operation is prepared anew through
    // State_10.
    override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType, operationType: String, transactionId: String) {
        when (confirmationType) {
            ConfirmationOperationType.OTP -> requestOtpCode()
            ConfirmationOperationType.IBOTP -> setCurrentState(State_10_Preparing())
            else -> doNothing()
        }
    }

    inner class State_01_1_LoadBankProducts : ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: ContractorPaymentPresenter get() = this@ContractorPaymentPresenter


        private var subscription: Subscription? = null

        /**
         * A load error offers a retry action that enters a fresh State_01_1 instance.
         */
        override fun enter() {
            view?.showProgress()

            subscription = bankProductsDataManager.getBankProductsInfo()
                    .map { it.bankProducts }
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list -> onDataLoaded(list) }) { error ->
                        onError(error, Action("Повторить") { setCurrentState(State_01_1_LoadBankProducts()) })
                    }
        }

        override fun onGoNext() {
            setCurrentState(State_01_2_LoadQuickRepeatData())
        }

        override fun onExit() {
            // Unsubscribing on exit stops a late result from calling goNext after the state has
            // been left.
            subscription?.unsubscribe()
            subscription = null
            super.onExit()
        }

        /**
         * Because && binds tighter than ||, any ruble card passes. A loyalty-program product
         * passes only when operationConstraints allows contractorPay.
         */
        internal fun onDataLoaded(data: List<BankProductInfo>) {
            sourceBankProducts = data.filter {
                it.isRurCard() || it.ist(BankProductType.LOYALTY_PROGRAM) && it.operationConstraints?.contractorPay?.allow == true
            }

            if (sourceBankProducts.isEmpty()) {
                onSourceBankProductsEmptyError()
                return
            }

            // If the view supplies a default source id, it preselects the product with that
            // idBlank. No match leaves the source null.
            if (view!!.getDefaultSourceBlankId() != null) {
                val defaultSourceBlankId = view?.getDefaultSourceBlankId()
                paymentData.source = sourceBankProducts.firstOrNull { it.idBlank == defaultSourceBlankId }
            }
            goNext()
        }
    }

    inner class State_01_2_LoadQuickRepeatData : ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: ContractorPaymentPresenter get() = this@ContractorPaymentPresenter


        /**
         * An empty operation id skips straight on. A failed load of the operation document is
         * logged, and the chain continues without quick-repeat data.
         */
        override fun enter() {
            val operationId = view?.getQuickRepeatOperationId().orEmpty()
            if (operationId.isEmpty()) {
                goNext()
            } else {
                operationHistoryDataManager.loadOperationDocument(operationId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ operationDocument ->
                            quickRepeatPaymentData = operationDocument.createPaymentData() as? ContractorPaymentData
                            goNext()
                        }) {
                            logger.e(it)
                            goNext()
                        }
            }
        }

        override fun onGoNext() {
            setCurrentState(State_01_3_LoadContractors())
        }
    }

    inner class State_01_3_LoadContractors : ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: ContractorPaymentPresenter get() = this@ContractorPaymentPresenter


        /**
         * Contractor groups are loaded only when the data manager holds none. A failed load offers
         * the base class's default retry action.
         */
        override fun enter() {
            if (contractorsDataManager.isNotEmpty()) goNext() else {
                view?.showProgress()
                contractorsDataManager.loadContractorGroups()
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    goNext()
                                }
                        ) { throwable -> onError(throwable, defaultRetryAction) }
            }
        }

        override fun onGoNext() {
            setCurrentState(State_01_4_LoadTemplates())
        }
    }

    inner class State_01_4_LoadTemplates : ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: ContractorPaymentPresenter get() = this@ContractorPaymentPresenter


        private var subscription: Subscription? = null

        /**
         * reload = false asks only for the contractor-kind templates. A failure is logged and
         * ignored, so the chain reaches State_02 in every case.
         */
        override fun enter() {
            val params = LoadTemplatesParams(
                    reload = false,
                    operationKindList = listOf(TemplateOperationKind.CONTRACTOR))

            subscription = loadTemplates(params)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .map { if (it is ListRequestResult.Success) it.data else throw (it as ListRequestResult.Failure<*>).error }
                    .flatMap { loadedTemplates ->
                        getContractorGroupIds(loadedTemplates).map { groups -> TemplatesLoadResult(loadedTemplates, groups) }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                templates = it.templates
                                contractorToContractorsGroupList = it.contractorGroups
                                goNext()
                            },
                            {
                                logger.e(it)
                                goNext()
                            })
        }

        override fun onGoNext() {
            setCurrentState(State_02_FindContractor())
        }

        /**
         * Templates without a contractor id are dropped and the ids are de-duplicated before the
         * group mapping is requested. Example: ids "7", "", "7", "9" are requested as "7", "9".
         */
        internal fun getContractorGroupIds(templates: List<TemplateThrough>): Single<List<ContractorToContractorsGroup>> {
            val contractorIds = templates.map { it.contractorId.orEmpty() }
                    .filterNot { it.isEmpty() }
                    .distinct()
            return contractorsDataManager.getGroupIdsForContractors(contractorIds)
        }

    }

    internal data class TemplatesLoadResult(
            val templates: List<TemplateThrough>,
            val contractorGroups: List<ContractorToContractorsGroup>)

    inner class State_02_FindContractor : ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: ContractorPaymentPresenter get() = this@ContractorPaymentPresenter


        /**
         * The contractor of the quick-repeat document wins over selectedContractorId. When neither
         * exists, the screen finishes.
         */
        override fun enter() {
            val contractorId = quickRepeatPaymentData?.contractor?.id
                    ?: selectedContractorId

            if (contractorId == null) {
                setCurrentState(FinishState(view))
                return
            }

            // The any-phone pseudo-contractor is used directly, without a lookup in the data
            // manager.
            if (contractorId == Contractor.Companion.PAY_ANY_MOBILE_CONTRACTOR.id) {
                onContractorFound(Contractor.Companion.PAY_ANY_MOBILE_CONTRACTOR)
                return
            }

            contractorsDataManager.getContractorById(contractorId)
                    .subscribe({
                        // A contractor that cannot be found, or a failed lookup, finishes the
                        // screen.
                        it?.let { onContractorFound(it) } ?: setCurrentState(FinishState(view))
                    }) {
                        logger.e(it)
                        setCurrentState(FinishState(view))
                    }
        }

        internal fun onContractorFound(contractor: Contractor) {
            // The any-phone contractor turns the mode on. A mobile-group contractor keeps the
            // current value, and any other contractor turns it off. isMobileContractorsGroup must
            // be non-null for every contractor except the any-phone one. Example: with the mode
            // on, choosing a mobile-group contractor keeps it on, and choosing a utility
            // contractor turns it off.
            isPayAnyMobileContractorModeActive = if (contractor.isAnyPhonePaymentContractor()) {
                true
            } else {
                contractor.isMobileContractorsGroup!! && isPayAnyMobileContractorModeActive
            }

            storeContractor(contractor)
            goNext()
        }

        override fun onGoNext() {
            setCurrentState(State_03_PreparePaymentData())
        }
    }

    private inner class State_03_PreparePaymentData : ViewState() {

        override fun enter() {
            // The template key set by onTemplateOperationDocumentLoaded wins over the view's
            // payment data id.
            val key = quickRepeatDataStorageKeyValue ?: view?.getPaymentDataId()
            // The entry is removed as soon as it is read, so stored data is applied at most once.
            // A value that is not ContractorPaymentData yields null and is also dropped.
            var model = with(ObjectStorage) {
                if (map.containsKey(key)) {
                    (map[key] as? ContractorPaymentData).also { map.remove(key) }
                } else {
                    null
                }
            }

            if (model != null) {
                paymentData.amount = model.amount
                paymentData.currency = model.currency

                // Values are copied only for parameters whose name also exists in the current
                // contractor's parameter list. All others are ignored.
                model.paramValues.forEach {
                    val pdParam = paymentData.paramValues.find { pdParam ->
                        it.contractorParameter.name == pdParam.contractorParameter.name
                    }
                    pdParam?.let { param ->
                        with(param) {
                            serverValue = it.serverValue
                            displayValue = it.displayValue
                        }
                    }
                }

                // A stored source id that is no longer available shows a toast, and the fallbacks
                // below are then used.
                val sourceRed = sourceBankProducts.find { it.idBlank == model.sourceId }
                if (model.sourceId != null && sourceRed == null) {
                    view?.showToast("Указанный источник оплаты не найден")
                }

                val defaultSourceId = view?.getDefaultSourceBlankId()
                // Source fallback order: the stored source, then the view's default id, then the
                // first available product. An empty product list leaves the source null.
                val source = sourceRed ?: if (defaultSourceId.isNullOrBlank()) {
                    null
                } else {
                    sourceBankProducts.find { it.idBlank == defaultSourceId }
                }

                paymentData.source = source ?: sourceBankProducts.takeIf {
                    it.isNotEmpty()
                }?.get(0)

                paymentData.contactItem = model.contactItem
                // For a mobile-group contractor with no stored contact, the first parameter's
                // server value is treated as a phone number and is matched against the address
                // book when it is valid.
                if (paymentData.contractor?.isMobileContractorsGroup == true) {
                    if (paymentData.contactItem == null) {
                        paymentData.paramValues.firstOrNull()?.serverValue?.let { serverValue ->
                            if (PhoneNumberHelper.isPhoneNumberBodyValid(serverValue)) {
                                findContactByPhone(serverValue)
                            }
                        }
                    }
                }

                paymentData.accrualInfo = model.accrualInfo

                paymentData.createdFromOperationDocument = model.createdFromOperationDocument
            }
            goNext()
        }

        override fun onGoNext() {
            setState(State_04_ShowPaymentData())
        }
    }

    private inner class State_04_ShowPaymentData() : ViewState() {

        /**
         * A contractor is required. Without one the screen exits, because every view call below
         * depends on it.
         */
        override fun enter() {
            val contractor = paymentData.contractor
            if (contractor == null) {
                logger.e("contractor is null, exit")
                view?.exit()
                return
            }

            // Dropping the cached PDF makes downloadOperationPdf fetch the document of the new
            // operation.
            filePDF = null

            view?.showAmount(paymentData.amount)
            view?.showCurrency(paymentData.currency)
            view?.showContractor(contractor, paymentData.paramValues)

            paymentData.contactItem?.let {
                view?.showPhoneNumberInputHint(it.baseContactInfo.displayName)
            }

            // The sources are narrowed for the contractor before the action list is built, because
            // both the actions and the limits read paymentData.source.
            checkSourceAndTargetProducts()

            actionGalleryPresenter.updateActionsList()
            actionGalleryPresenter.paymentData = paymentData

            // Emitting here starts the fee calculation and the limits reload. The limits
            // subscription created in onViewCreate missed the earlier emissions.
            paymentDataSubject.onNext(paymentData)

            paymentData.source?.let { selectedSourceSubject.onNext(it) }
            selectedActionSubject.onNext(selectedAction())

            showTemplates()

            goNext()
        }

        override fun onGoNext() {
            setCurrentState(enterDataState)
        }

    }

    // Shows only templates whose contractor belongs to the same group as the selected contractor.
    // Example: when contractors 7 and 9 are in group G, a template for 9 is shown while contractor
    // 7 is open.
    private fun showTemplates() {
        val contractor = paymentData.contractor
        if (contractor == null) {
            view?.showTemplates(emptyList())
            return
        }

        // A contractor without a group matches mappings whose groupId is the empty string.
        val templateContractorsOfSelectedGroup = contractorToContractorsGroupList
                .asSequence()
                .filter { it.groupId == contractor.groupId.orEmpty() }
                .map { it.contractorId }
                .toList()

        val list = templates.filter {
            val contractorId = it.contractorId.orEmpty()
            templateContractorsOfSelectedGroup.any { id ->
                id == contractorId
            }
        }

        view?.showTemplates(list)
    }

    // Maps the validation keys to the view: "AMOUNT" to the amount field, "param-<name>" to that
    // parameter (with the prefix removed), "CONTRACTOR" to the contractor field, and the first
    // message without a key to a dialog. Only the first message of each key is shown.
    private fun doShowValidationResultErrors(result: ValidationResult) {
        val amountMessages = result.controlMessages["AMOUNT"]
        if (!amountMessages.isNullOrEmpty()) {
            view?.showWrongAmountError(amountMessages[0])
        }

        result.controlMessages
                .filter { it.key.startsWith("param-") }
                .forEach {
                    view?.showContractorParameterError(StringUtils.removePrefix(it.key, "param-"), it.value[0])
                }

        result.controlMessages["CONTRACTOR"]?.get(0)?.let {
            view?.showContractorError(it)
        }

        if (result.noControlKeyErrorMessages.isNotEmpty()) {
            view?.showErrorDialog(result.noControlKeyErrorMessages[0])
        }
    }

    inner class State_05_EnterDataState : ViewState() {

        override fun enter() {
            // Resetting both results on entry stops the info builders from reading an operation
            // from an earlier attempt.
            prepareResult = BankOperation.NULL
            executeResult = BankOperation.NULL
            view?.showDataPanel()
            view?.scrollToTop()
            view?.showConfirmMenuItem()
        }

        override fun validate() {
            val result = paymentData.validate()

            // The result is stored in validationResult, which is what showValidationErrors reads.
            validationResult = result
        }

        override fun showValidationErrors() {
            doShowValidationResultErrors(validationResult)
        }

        override fun onGoNext() {
            setCurrentState(State_10_Preparing())
        }

        override fun onExit() {
            // The confirm menu item is visible only while this data-entry state is active.
            view?.hideConfirmMenuItem()
            super.onExit()
        }
    }

    /**
     * Формируется и отправляется запрос на подготовку операции
     */
    inner class State_10_Preparing : ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: ContractorPaymentPresenter get() = this@ContractorPaymentPresenter


        private var subscription: Subscription? = null

        /**
         * Формируется и отправляется запрос на подготовку операции
         */
        override fun enter() {
            // Both values are needed for the request. If either is missing, the screen exits.
            val source = paymentData.source
            val contractor = paymentData.contractor

            if (source == null || contractor == null) {
                view?.exit()
                return
            }

            // A loyalty-program source always pays in "RUR". Any other source uses its own
            // currency, or "RUR" when that is null.
            val currency = if (source.ist(BankProductType.LOYALTY_PROGRAM)) {
                "RUR"
            } else {
                source.currency ?: "RUR"
            }

            val parameters = paymentData.paramsValuesMap

            view?.showProgress()

            // The templateId is sent only while the payment is still linked to a template
            // document. accrualId is sent when the payment belongs to an accrual.
            subscription = contractorsDataManager.prepareContractorPayment(
                    contractor = contractor,
                    amount = paymentData.amount,
                    currency = currency,
                    source = source,
                    templateId = paymentData.createdFromOperationDocument?.createdFromTemplate?.id,
                    accrualId = paymentData.accrualInfo?.accrual?.id,
                    contractorParameterValues = parameters)
                    .delay(250, TimeUnit.MILLISECONDS)
                    .doOnSuccess {
                        // prepareResult is set inside the stream, before goNext runs on the main
                        // thread, because onGoNext branches on it.
                        prepareResult = it
                    }
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { goNext() },
                            { throwable -> onError(throwable, defaultRetryAction) })
        }

        override fun onGoNext() {
            // A prepare result that comes back already EXECUTED needs no confirmation. It becomes
            // executeResult and the success screen is shown at once. Every other confirm type goes
            // through State_20.
            when (prepareResult.confirmType) {
                ConfirmationOperationType.EXECUTED -> {
                    executeResult = prepareResult
                    setCurrentState(ShowSuccessResultState(view, buildInfoList(InfoBuilderMode.EXECUTED)))
                }
                else -> setCurrentState(State_20_Confirm())
            }
        }

        override fun goBack(): Boolean {
            // Back from preparing returns to data entry, which also clears the results.
            setCurrentState(enterDataState)
            return true
        }

        override fun onUp(): Boolean {
            return false
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    inner class State_20_Confirm : ViewStateAdapter() {

        override fun enter() {
            // The confirmation dialog lists the prepared details, because PREPARED mode reads
            // prepareResult.
            val confirmParams = ConfirmOperationParams(
                    title = "Подтверждение",
                    buttonCaption = "Подтвердить",
                    login = sessionManager.sessionLogin(),
                    detailItems = buildInfoList(InfoBuilderMode.PREPARED)
            )

            view?.confirmOperation(prepareResult.toBankOperationResult(), confirmParams)
        }

        override fun goBack(): Boolean {
            setCurrentState(enterDataState)
            return true
        }

        override fun onExit() {
            // A pending OTP request is cancelled when the confirmation step is left.
            requestOtpCodeSubscription?.unsubscribe()
            super.onExit()
        }
    }

    override fun onConfirmed(confirmOperationResult: ConfirmOperationResult) {
        // Each confirmation result starts a new execution state that carries that result.
        setCurrentState(State_25_Executing(confirmOperationResult))
    }

    inner class State_25_Executing(private val confirmOperationResult: ConfirmOperationResult) : ViewState() {
        /** The presenter this state belongs to (read by the state's callback classes). */
        internal val presenter: ContractorPaymentPresenter get() = this@ContractorPaymentPresenter


        private var subscription: Subscription? = null

        /**
         * Формируется и отправляется запрос на подтверждение операции
         */
        override fun enter() {
            logger.d("execute")
            view?.showProgress()

            subscription = contractorsDataManager.executeContractorPayment(
                    executeOperationParams = ExecuteOperationParams(confirmationResult = confirmOperationResult),
                    contractorId = paymentData.contractor?.id.orEmpty(),
                    groupId = paymentData.contractor?.groupId.orEmpty())
                    .delay(250, TimeUnit.MILLISECONDS)
                    .doOnSuccess {
                        executeResult = it
                        clearDataAfterPayment()
                        addContactToLruList(paymentData.contactItem)
                    }
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { goNext() },
                            { throwable -> handleError(throwable) }
                    )
        }

        /**
         * Only when the operation was prepared with IBOTP do these server codes change the retry.
         * Code 3077 offers a retry that prepares again, and code 3079 offers no retry. Every other
         * error offers the default retry.
         */
        internal fun handleError(throwable: Throwable) {
            val onOtpError = throwable.isServerResultException(3077)
                    && prepareResult.confirmType == ConfirmationOperationType.IBOTP
            val onCanceledError = throwable.isServerResultException(3079)
                    && prepareResult.confirmType == ConfirmationOperationType.IBOTP
            val retryAction = when {
                onOtpError -> Action("Повторить") { setCurrentState(State_10_Preparing()) }
                onCanceledError -> null
                else -> defaultRetryAction
            }
            onError(throwable, retryAction)
        }

        /**
         * Back and up are both consumed during execution, so the user cannot leave while the
         * request is running.
         */
        override fun goBack(): Boolean {
            view?.showToast("Пожалуйста, дождитесь окончания выполнения операции")
            return true
        }

        override fun onUp(): Boolean {
            view?.showToast("Пожалуйста, дождитесь окончания выполнения операции")
            return true
        }

        override fun onGoNext() {
            setCurrentState(ShowSuccessResultState(view, buildInfoList(InfoBuilderMode.EXECUTED)))
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    /**
     * Отправка запроса на получение одноразового кода подтверждения операции
     */
    private fun requestOtpCode() {
        logger.d("... requestOtpCode")
        // The request uses prepareResult's operation type and transaction id, so it depends on
        // State_10 having completed. Success needs no handling; a failure shows the OTP error.
        requestOtpCodeSubscription = sessionManager.requestOperationConfirmationCode(
                prepareResult.operationType.orEmpty(),
                prepareResult.transactionId.orEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }
                ) {
                    logger.e(it)
                    view?.showOtpRequestError()
                }
    }

    // Runs inside doOnSuccess on the io scheduler. Bank products and operation history are always
    // invalidated. Accrual caches and the personal payments menu are reset only for a subscribable
    // contractor or for a payment tied to an accrual.
    internal fun clearDataAfterPayment() {
        bankProductsDataManager.invalidateData()
        operationHistoryDataManager.clear()

        val contractor = paymentData.contractor
        val accrualId = paymentData.accrualInfo?.accrual?.id

        if (contractor?.isSubscribable() == true || accrualId != null) {
            accrualsDaoLazy.get().deleteAll()
            accrualsCountersDaoLazy.get().clear()

            // The menu invalidation is started without a result handler and without being kept, so
            // nothing waits for it.
            invalidatePaymentsMenuDataLazy.get().invoke(MenuDataCategory.PERSONAL)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
        }
    }

    // A null phone records nothing. Otherwise the contact is added to the LRU list in the
    // background.
    internal fun addContactToLruList(phone: AddressBookContactItemPhone?) {
        phone?.let {
            addLruItemLazy.get().invoke(it)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
        }
    }

    // A null flag on executeResult counts as not shareable.
    fun canShareOperationDocument() = executeResult.canGetShareDocFromServer ?: false

    fun downloadOperationPdf() {
        // A cached PDF that still exists on disk is shared again without a new download.
        filePDF?.let {
            if (it.exists()) {
                view?.shareServerOperationDocument(filePDF!!)
                return
            }
        }
        view?.showPdfProgress()

        loadPdfDisposable.dispose()
        // The document is requested by the executed transaction id, or by an empty id when there
        // is none. The previous load is disposed first, so only one download runs at a time.
        loadPdfDisposable = loadPdf.get().invoke(executeResult.transactionId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    pdfLoadResult = result
                    // Only a Success result yields a file. Every other result, as well as an
                    // error, reports a PDF load error.
                    if (result is FileLoadResult.Success) {
                        filePDF = File(result.fileName)
                        view?.shareServerOperationDocument(filePDF!!)
                    } else {
                        view?.onPdfLoadError()
                    }
                }) { throwable ->
                    pdfLoadResult = FileLoadResult.Null
                    Timber.e(throwable)
                    view?.onPdfLoadError()
                }
    }

    override fun onActionConfirmed() {
        actionGalleryPresenter.onActionConfirmed()
    }

    override fun onTemplateSelected(template: TemplateThrough) {
        onLoadTemplateConfirmed(template)
    }

    // The template is turned into an operation document in the background. Success hands it on;
    // UseSimplePayment and other payment types are passed to the view as a template payment; Error
    // shows the server message.
    fun onLoadTemplateConfirmed(template: TemplateThrough) {
        view?.showProgress()
        val loadTemplateParams = LoadOperationDocumentForTemplateParams(
                template)
        loadTemplateDetailSubscription = loadOperationDocumentLazy
                .get()
                .execute(loadTemplateParams)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is TemplateLoadResult.Success<*> -> onTemplateOperationDocumentLoaded(result.template, result.paymentDataResult)
                        is TemplateLoadResult.UseSimplePayment -> view?.payByTemplate(template)
                        is TemplateLoadResult.Error -> view?.showLoadTemplateError(result.errorMessage)
                    }
                }) {
                    logger.e(it)
                    view?.showLoadTemplateError("Ошибка при загрузке шаблона операции")
                }
    }

    /**
     * операция успешно загружена по шаблону. Показывать ее или сразу произвести оплату по шаблону
     */
    private fun onTemplateOperationDocumentLoaded(template: TemplateThrough, paymentDataResult: BasePaymentData) {
        // Contractor payment data is parked in ObjectStorage under a new random key, and the chain
        // is re-entered at State_02. State_03 then finds the data under that key and applies it
        // once.
        when (paymentDataResult) {
            is ContractorPaymentData -> {
                selectedContractorId = template.contractorId.orEmpty()
                quickRepeatDataStorageKeyValue = UUID.randomUUID().toString()
                ObjectStorage.put(quickRepeatDataStorageKeyValue!!, paymentDataResult)
                setCurrentState(State_02_FindContractor())
            }
            else -> {
                view?.payByTemplate(template)
            }
        }
    }

    private inner class ContractorPaymentActionGalleryPresenter(paymentData: ContractorPaymentData, gson: Gson) : ActionGalleryPresenterImpl<ContractorPaymentData>(paymentData, gson) {

        /**
         * EXECUTE always comes first and TEMPLATE is always present. Example: a card source with a
         * contractor that supports auto payments gives EXECUTE, SCHEDULE, REPEAT, TEMPLATE,
         * AUTOPAY. A loyalty source with an ECOMMERCE contractor that does not gives EXECUTE,
         * TEMPLATE.
         */
        fun updateActionsList() {
            val actions = ArrayList<ActionKind>()

            actions.add(ActionKind.EXECUTE)

            val source = paymentData.source
            val contractor = paymentData.contractor
            // A loyalty-program source or an ECOMMERCE contractor hides SCHEDULE and REPEAT.
            val hideAutoOperations = source?.ist(BankProductType.LOYALTY_PROGRAM) == true
                    || contractor?.ist(ContractorType.ECOMMERCE) == true

            if (!hideAutoOperations) {
                actions.add(ActionKind.SCHEDULE)
                actions.add(ActionKind.REPEAT)
            }

            actions.add(ActionKind.TEMPLATE)

            if (contractor?.supportsAutoPayments() == true
                    || contractor?.isMobileContractorsGroup == true
                    || paymentData.contractor == Contractor.Companion.PAY_ANY_MOBILE_CONTRACTOR) {
                actions.add(ActionKind.AUTOPAY)
            }

            // When the view asks for AUTOPAY to be preselected, it is forced on every rebuild and
            // the confirm button caption follows it.
            if (view?.isAutoPayPreSelected() == true) {
                selectedAction = ActionKind.AUTOPAY
                val caption = ActionKind.AUTOPAY.buttonCaption("Подтвердить")
                view?.setConfirmButtonCaption(caption)
            }

            // Nothing is redrawn or emitted when the list is unchanged. When the selected action
            // is no longer offered, the first entry, EXECUTE, is selected.
            if (actions != this.actionsList) {
                logger.d("... ... actions list changed")
                actionsList = actions
                if (this.actionsList.contains(selectedAction).not())
                    onActionSelected(this.actionsList[0])
                view?.showActions(actionsList, selectedAction)
                selectedActionSubject.onNext(selectedAction)
            }
        }

        override fun showValidationResultErrors(validationResult: ValidationResult) {
            doShowValidationResultErrors(validationResult)
        }

        override fun buildRecurringOperationInfoList(): List<DetailItem> {
            return buildInfoList(InfoBuilderMode.RECURRING)
        }

        override fun onExecuteActionConfirmed() {
            // Confirming the execute action delegates to whichever state is current.
            currentState?.goNext()
        }

        override fun onCreateAutoPaymentRequested() {
            // An auto payment may have a zero amount here but must have a source. The first
            // validation error stops the request.
            val paymentDataValidationParams = PaymentDataValidationParams(
                    checkNonZeroAmount = false,
                    checkHasSource = true)

            val validationResult = paymentData.validate(paymentDataValidationParams)

            if (validationResult.hasErrors()) {
                showValidationResultErrors(validationResult)
                return
            }

            val params = CreateAutoPaymentActivityParams(
                    contractorId = paymentData.contractor?.id.orEmpty(),
                    sourceId = paymentData.sourceId.orEmpty(),
                    amount = paymentData.amount,
                    displayParamValues = paymentData.displayParamValuesMap,
                    serverParamValues = paymentData.paramsValuesMap
            )
            view?.createAutoPayment(params)
        }
    }

    // Equality of this data class over source, action and contractor is what lets
    // distinctUntilChanged skip a repeated limits request. toString logs only ids and names.
    internal data class OperationLimitsV2Params(

            val source: BankProductInfo,

            val action: ActionKind,

            val contractor: Contractor
    ) {
        override fun toString(): String {
            val sourceString = "sourceId: ${source.idBlank} ${source.productName}, "
            val actionString = "action: ${action.name}, "
            val contractorString = "contractor: ${contractor.id} ${contractor.name}"
            return "OperationLimitsV2Params: [ $sourceString$actionString$contractorString ]"
        }
    }

    // Loaded limits are stored on paymentData and shown. A stream error shows
    // OperationLimitsData.NULL. Rx ends a stream after an error, although each request below
    // already replaces its own errors with NULL.
    private fun createLimitsSubscription() = createNewLimitsSubscription()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { data ->
                        paymentData.operationLimitsData = data
                        view?.showOperationLimits(data)
                    }
            ) {
                logger.e(it)
                view?.showOperationLimits(OperationLimitsData.NULL)
            }

    private fun createNewLimitsSubscription(): Observable<OperationLimitsData> {
        // combineLatest emits once each subject has emitted at least once, and after that on every
        // change. Example: source A, EXECUTE and contractor C trigger one request. Emitting
        // EXECUTE again builds equal params and is skipped.
        return Observable.combineLatest(
                selectedSourceSubject, selectedActionSubject, selectedContractorSubject,
                Func3<BankProductInfo, ActionKind, Contractor, OperationLimitsV2Params> { source, action, contractor ->
                    OperationLimitsV2Params(source, action, contractor)
                }
        ).distinctUntilChanged()
                .flatMap {
                    loadOperationLimitsV2(it)
                }
    }

    /**
     * Загрузка лимитов для операций
     */
    private fun loadOperationLimitsV2(params: OperationLimitsV2Params): Observable<OperationLimitsData> {
        logger.d("loadOperationLimitsV2 $params")
        // Limits are always requested for the ContractorPay operation type in "RUR", keyed by the
        // source's idBlank and the contractor id.
        val requestParams = OperationLimitsRequestParams(
                operationType = "ContractorPay",
                idBlank = params.source.idBlank,
                contractorId = params.contractor.id,
                currency = "RUR")
        // Only EXECUTE passes the loaded limits on. AUTOPAY and every other action still send the
        // request, but always deliver OperationLimitsData.NULL. Errors are logged and become NULL
        // in every branch.
        val single = when (params.action) {
            ActionKind.EXECUTE -> loadOperationLimits(requestParams)
                    .doOnError { logger.e(it) }
                    .onErrorReturn {
                        OperationLimitsData.NULL
                    }

            ActionKind.AUTOPAY -> loadOperationLimits(requestParams)
                    .doOnError { logger.e(it) }
                    .onErrorReturn {
                        OperationLimitsData.NULL
                    }
                    .map { OperationLimitsData.NULL }

            else -> loadOperationLimits(requestParams)
                    .doOnError { logger.e(it) }
                    .onErrorReturn { OperationLimitsData.NULL }
                    .map { OperationLimitsData.NULL }
        }

        return single.toObservable()
    }
}
