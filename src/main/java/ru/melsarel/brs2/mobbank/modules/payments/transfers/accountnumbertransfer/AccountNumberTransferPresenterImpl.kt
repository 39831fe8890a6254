/*
 * Drives a transfer by account number as a chain of ViewState objects. First it loads and filters
 * the source products, then templates, operation limits and any quick-repeat document. Next it
 * builds the payment data and lets the user edit it, then prepares the operation on the server,
 * confirms it, executes it and shows the result. Edits change the shared paymentData and push it
 * into paymentDataSubject, which the FeeSubscription made in onViewCreate turns into fee requests.
 * Later states read fields filled by earlier ones (sourceBankProducts, operationLimitsData,
 * prepareResult, executeResult), so the order of the states matters. An inner action-gallery
 * presenter picks execute, schedule or repeat, and its execute confirmation advances the current
 * state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer

import android.content.Context
import ru.melsarel.brs2.mobbank.R

import com.google.gson.Gson

import dagger.Lazy

import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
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
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateLoadResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateOperationKind
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.datamanager.AccountNumberTransferDataManager
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.domain.AccountNumberTransferPaymentData
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentPresenter
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenterImpl

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * Presenter for the account-number transfer screen; the constructor takes the data managers,
 * repositories and use cases that the states below call, and passes the shared dependencies to
 * BasePaymentPresenter.
 */
class AccountNumberTransferPresenterImpl(
        private val app: BaseApplication,
        appProperties: AppProperties,
        bankProductsDataManager: BankProductsDataManager,
        sessionManager: SessionManager,
        private val context: Context,
        private val gson: Gson,
        private val operationHistoryDataManager: OperationHistoryDataManager,
        private val dataManager: AccountNumberTransferDataManager,
        private val operationLimitsRepository: OperationLimitsRepository,
        private val loadTemplates: LoadTemplates,
        private val loadOperationDocumentLazy: Lazy<LoadOperationDocumentForTemplateUseCase>

) : BasePaymentPresenter<AccountNumberTransferView, AccountNumberTransferPaymentData>(
        appProperties, bankProductsDataManager, sessionManager), AccountNumberTransferPresenter {

    /**
     * Assigned only in onViewCreate; onViewDestroy, onSourceSelected, the action callbacks and
     * State_04 touch it, so they must not run before onViewCreate or the lateinit access throws.
     */
    private lateinit var actionKindPresenter: AccountNumberTransferActionKindPresenter
    private var feeSubscription: Subscription? = null
    /**
     * Becomes true only when an edit really changes the stored value; repeating the same account
     * number, source or amount leaves it as it is.
     */
    private var isDataChanged = false
    private var loadTemplateDetailSubscription: Subscription? = null
    /**
     * Set by State_02 to a random UUID under which quick-repeat payment data is put into
     * ObjectStorage; State_03 prefers this key over the view's template key.
     */
    private var quickRepeatTemplateDataKey: String? = null
    /**
     * Filled by State_01_1 with products matching SOURCE_FILTER; State_03 reads element [0], which
     * is safe only because State_01_1 never moves on with an empty list.
     */
    private var sourceBankProducts = listOf<BankProductInfo>()
    /**
     * Stays BankOperation.NULL until State_10 succeeds; State_15 reads its confirm type, operation
     * type and transaction id, and PREPARED detail items read its fee.
     */
    private var prepareResult = BankOperation.NULL
    /**
     * Set by State_20 on success and read by EXECUTED detail items, both on the success screen and
     * for sharing.
     */
    private var executeResult: BankOperation = BankOperation.NULL
    /**
     * A PublishSubject hands items only to current subscribers, so anything emitted before
     * FeeSubscription subscribes in onViewCreate produces no fee request.
     */
    private val paymentDataSubject = PublishSubject.create<AccountNumberTransferPaymentData>()
    /**
     * Untouched copy of the limits from State_01_3; updateOperationLimits derives the shown limits
     * from it, so switching back to EXECUTE restores the full limit values.
     */
    private var operationLimitsData: OperationLimitsData = OperationLimitsData.NULL
    private var templates = listOf<TemplateThrough>()

    override fun onViewCreate(view: AccountNumberTransferView) {
        super.onViewCreate(view)
        view.hideConfirmMenuItem()

        // Each payment data item on the subject leads to dataManager.getFee; the paymentData
        // getter reads the presenter's property on each call, so it follows the object that
        // State_03 may later swap in.
        feeSubscription = FeeSubscription.create(paymentDataSubject, view, object : FeeSubscription.FeeObservableFactory<AccountNumberTransferPaymentData> {
            override fun createFeeObservable(paymentData: AccountNumberTransferPaymentData): Observable<FeeValue> {
                return dataManager.getFee(paymentData = paymentData)
            }

            override val paymentData: AccountNumberTransferPaymentData
                get() = this@AccountNumberTransferPresenterImpl.paymentData
        })

        // The gallery presenter receives the paymentData object current at creation; State_04
        // gives it the new one after State_03 may have replaced it.
        actionKindPresenter = AccountNumberTransferActionKindPresenter(paymentData, gson)
        actionKindPresenter.onViewCreate(view)
        // Fills the action list once, based on the initial currency.
        actionKindPresenter.updateActionsList()
    }

    override fun createPaymentData(): AccountNumberTransferPaymentData {
        return AccountNumberTransferPaymentData()
    }

    override fun createEnterDataState(): ViewState {
        return State_05_EnterData()
    }

    override fun setFirstState() {
        // Every flow starts by loading bank products; the later states chain on from there.
        currentState = State_01_1_LoadData()
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Subscriptions are cancelled before the base teardown, so no fee or template callback
        // reaches the view afterwards.
        feeSubscription?.unsubscribe()
        actionKindPresenter.onViewDestroy()
        loadTemplateDetailSubscription?.unsubscribe()

        super.onViewDestroy(isFinishing)
    }

    override fun onAccountNumberChanged(accountNumber: String) {
        // The stored number changes only when it differs, but the length check below runs on every
        // call.
        if (paymentData.accountNumber != accountNumber) {
            isDataChanged = true
            paymentData.accountNumber = accountNumber
        }
        // комиссию запрашиваем только для полного (20-значного) номера счёта
        if (accountNumber.length == 20) {
            // The same 20-character number reported twice sends two fee requests; a 19-character
            // value hides the panel instead.
            paymentDataSubject.onNext(paymentData)
        } else {
            view?.hideFeePanel()
        }
    }

    override fun onSourceSelected(info: BankProductInfo?) {
        // Compared before calling super, so the check sees the previous source.
        if (paymentData.source != info) {
            isDataChanged = true
        }
        super.onSourceSelected(info)
        // The source can change the remains that are checked, so the amount is checked again, the
        // fee is asked for again and the actions are rebuilt from paymentData.currency.
        validateRemainsAmount()
        paymentDataSubject.onNext(paymentData)
        actionKindPresenter.updateActionsList()
    }

    override fun onAmountEntered(amountValue: AmountValue) {
        // Compared before super, against the previous amount; afterwards the remains check and the
        // fee request both use the new amount.
        if (paymentData.amountValue != amountValue) {
            isDataChanged = true
        }
        super.onAmountEntered(amountValue)
        validateRemainsAmount()
        paymentDataSubject.onNext(paymentData)
    }

    /**
     * Shows an insufficient-funds message only when the source's currency equals the payment
     * currency and amount plus fee exceeds the remains. For example, remains 1000 and
     * amountWithFee 1050 in the same currency gives the message, but a different currency gives
     * none. With no source nothing is compared and an empty message is passed.
     */
    private fun validateRemainsAmount() {
        val remains = paymentData.source?.remains ?: 0L
        var wrongRemains = ""
        paymentData.source?.let {
            if (it.currency == paymentData.currency
                    && paymentData.amountWithFee() > remains) {
                wrongRemains = "Недостаточно средств на счёте"
            }
        }
        view?.showWrongAmountError(wrongRemains)
    }

    override fun buildOperationInfoListForShare(): List<DetailItem> {
        // Sharing uses EXECUTED mode, so the list carries the moment it is built as the transfer
        // time, plus executeResult's fee.
        return buildOperationInfo(InfoBuilderMode.EXECUTED)
    }

    /**
     * Builds detail rows for confirmation (PREPARED), success and share (EXECUTED) or a recurring
     * operation (RECURRING, with BankOperation.NULL as its operation). paymentData.source must be
     * non-null or the !! throws.
     */
    private fun buildOperationInfo(mode: InfoBuilderMode): List<DetailItem> {
        val result = ArrayList<DetailItem>()
        val source = paymentData.source!!
        val operation = when (mode) {
            InfoBuilderMode.PREPARED -> prepareResult
            InfoBuilderMode.EXECUTED -> executeResult
            else -> BankOperation.NULL
        }

        // Only executed operations get a date row, formatted from the device clock when the list
        // is built, not from the server's reply.
        if (mode == InfoBuilderMode.EXECUTED) {
            result.add("Дата и время совершения перевода",
                    DateUtils.formatDateTimeSimple(Date()))
        }
        result.add("Со счета", source.productName + "\n" + source.accountNumber)

        // For a card source maskedCardNumber must be set, or the !! throws.
        if (source.ist(BankProductType.CARD)) {
            result.add(DetailItem(
                    title = "Номер карты",
                    value = source.maskedCardNumber!!
            ))
        }

        result.add("Номер счёта получателя", paymentData.accountNumber)

        // RECURRING adds an empty placeholder row tagged "amount&fee" and no fee note. The other
        // modes let AmountAndFeeDetailItemBuilder add the amount and fee rows and use its Boolean
        // return as addFee.
        val addFee = when (mode) {
            InfoBuilderMode.RECURRING -> {
                result.add(DetailItem(title = "", value = "", tag = "amount&fee"))
                false
            }
            else -> {
                AmountAndFeeDetailItemBuilder.addAmountAndFee(
                        data = result,
                        amountTitle = "Сумма перевода", paymentData = paymentData,
                        feeTitle = "Плата за перевод", fee = operation.feeValue
                )
            }
        }

        // This info row is added only when addFee is true, so recurring lists never get it.
        result.addIf(
                DetailItem(
                        title = "", value = context.getString(2131886285),
                        leftImageParams = ImageParams.getAccentInfoMark24(context),
                        valueStyle = 2131952098
                ), addFee
        )

        if (mode != InfoBuilderMode.RECURRING) {
            // The transfer-time note is shown for prepared and executed operations but not for
            // recurring ones.
            result.add(
                    DetailItem(
                            title = "", value = context.getString(R.string.transfer_time_info),
                            leftImageParams = ImageParams.getAccentInfoMark24(context),
                            valueStyle = 2131952098
                    )
            )
        }

        return result
    }

    /**
     * EXECUTE shows the loaded limits; any other action shows a copy with limit, limitSpent and
     * limitRemains set to null. Because operationLimitsData itself is not changed, going from
     * SCHEDULE back to EXECUTE shows the original values again.
     */
    private fun updateOperationLimits(kind: ActionKind) {
        val newData = when (kind) {
            ActionKind.EXECUTE -> operationLimitsData
            else -> operationLimitsData.copy(limit = null, limitSpent = null, limitRemains = null)
        }
        paymentData.operationLimitsData = newData
        view?.showLimits(paymentData.operationLimitsData)
    }

    override fun onConfirmed() {
        // onConfirmed and onActionConfirmed both forward to the gallery presenter, so either
        // callback leads to the same confirmation path.
        actionKindPresenter.onActionConfirmed()
    }

    override fun onActionSelected(actionKind: ActionKind) {
        // The gallery presenter handles the choice first; the limits shown are then recalculated
        // for that action.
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
     * Loads the template's operation document on the IO scheduler and delivers it after a 250 ms
     * delay on the main thread. Data of this transfer's type skips the loading states and goes
     * straight to State_03. Any other type, or UseSimplePayment, is handed to view.payByTemplate,
     * and load errors are shown as messages.
     */
    fun onLoadTemplateConfirmed(template: TemplateThrough) {
        view?.showProgress()
        loadTemplateDetailSubscription = loadOperationDocumentLazy.get()
                .execute(LoadOperationDocumentForTemplateParams(template))
                .subscribeOn(Schedulers.io())
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is TemplateLoadResult.Success<*> -> {
                            // This local paymentData shadows the presenter property; it is passed
                            // to State_03 as template data rather than assigned directly.
                            val paymentData = result.paymentDataResult
                            when (paymentData) {
                                is AccountNumberTransferPaymentData -> {
                                    currentState = State_03_PreparePaymentData(paymentData)
                                }
                                else -> {
                                    view?.payByTemplate(template)
                                }
                            }
                        }
                        is TemplateLoadResult.UseSimplePayment -> {
                            view?.payByTemplate(result.template)
                        }
                        is TemplateLoadResult.Error -> {
                            view?.showLoadTemplateError(result.errorMessage)
                        }
                    }
                }, {
                    Timber.e(it)
                    view?.showLoadTemplateError("Ошибка при загрузке шаблона операции")
                })
    }

    /**
     * Picks which result and rows buildOperationInfo uses; RECURRING is used only by the action
     * gallery.
     */
    private enum class InfoBuilderMode {
        PREPARED,
        EXECUTED,
        RECURRING
    }

    /**
     * Keeps only products matching SOURCE_FILTER. If none match, an error is reported and the flow
     * stops here; otherwise templates are loaded next.
     */
    private inner class State_01_1_LoadData : LoadBankProductsState(view, bankProductsDataManager) {

        override fun onGoNext() {
            sourceBankProducts = bankProducts.filter {
                it.matches(SOURCE_FILTER)
            }
            if (sourceBankProducts.isEmpty()) {
                onSourceBankProductsEmptyError()
            } else {
                setState(State_01_2_LoadTemplates())
            }
        }

        override fun onBankProductsLoadError(error: Throwable) {
            // A product loading failure is offered for retry rather than ending the flow.
            onErrorWithRetry(error)
        }
    }

    /**
     * Loads templates for the INTERNAL_ACCOUNT operation kind. A Failure result and a thrown error
     * both give an empty list and still move on, so templates never block the transfer.
     */
    private inner class State_01_2_LoadTemplates() : ViewState() {

        private var subscription: Subscription? = null

        override fun enter() {
            subscription = loadTemplates
                    .invoke(LoadTemplatesParams(
                            operationKindList = listOf(TemplateOperationKind.INTERNAL_ACCOUNT)))
                    .subscribeOn(Schedulers.io())
                    .map {
                        when (it) {
                            is ListRequestResult.Success -> {
                                it.data
                            }
                            is ListRequestResult.Failure -> {
                                listOf<TemplateThrough>()
                            }
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        templates = it
                        goNext()
                    }) {
                        Timber.e(it)
                        templates = listOf()
                        goNext()
                    }
        }

        override fun onGoNext() {
            currentState = State_01_3_LoadLimits()
        }

        override fun onExit() {
            // Cancelling on exit stops a late result from calling goNext after the flow has left
            // this state.
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    /**
     * Loads limits for the "AccountNumberTransfer" operation in the current payment currency and
     * passes them through OperationLimitsCalc.calcLimits with a null second argument. On error
     * both copies are set to OperationLimitsData.NULL and the flow continues.
     */
    private inner class State_01_3_LoadLimits() : ViewState() {

        private var subscription: Subscription? = null

        override fun enter() {
            subscription = operationLimitsRepository
                    .loadOperationLimits("AccountNumberTransfer", paymentData.currency)
                    .map {
                        OperationLimitsCalc.calcLimits(it, null)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Both the untouched copy and the payment data's copy are set; the first
                        // is what updateOperationLimits works from later.
                        operationLimitsData = it
                        paymentData.operationLimitsData = it
                        goNext()
                    }) {
                        Timber.e(it)
                        operationLimitsData = OperationLimitsData.NULL
                        paymentData.operationLimitsData = OperationLimitsData.NULL
                        goNext()
                    }
        }

        override fun onGoNext() {
            currentState = State_02_LoadQuickRepeatData()
        }

        override fun onExit() {
            super.onExit()
            subscription?.unsubscribe()
        }
    }

    //Если был переход из быстрого повтора, загружаем документ операции
    //и конвертируем его в данные перевода, которые кладем в ObjectStorage;
    //если это не удается сделать, идем дальше
    internal inner class State_02_LoadQuickRepeatData : ViewState() {

        /**
         * The UUID key makes each stash unique. Data is stored only if the document converts to
         * this transfer's payment data type, and any error is logged and skipped.
         */
        override fun enter() {

            val quickRepeatOperationId = view?.getQuickRepeatOperationId()
            if (quickRepeatOperationId == null) {
                goNext()
                return
            }

            operationHistoryDataManager.loadOperationDocument(quickRepeatOperationId)
                    .subscribe({
                        val newPaymentData = it.createPaymentData()
                        if (newPaymentData is AccountNumberTransferPaymentData) {
                            quickRepeatTemplateDataKey = UUID.randomUUID().toString()
                            ObjectStorage.put(quickRepeatTemplateDataKey!!, newPaymentData)
                        }
                        goNext()
                    }, {
                        Timber.e(it.message, it)
                        goNext()
                    })

        }

        override fun onGoNext() {
            // Posting to the handler makes the switch to State_03 run on a later pass of the
            // handler's queue rather than inside the callback that called goNext.
            handler.post {
                currentState = State_03_PreparePaymentData()
            }
        }

    }

    /**
     * Picks the source and the payment data, using template data in this order: the constructor
     * argument, then the quick-repeat key, then the view's template key.
     */
    private inner class State_03_PreparePaymentData(
            private val paymentTemplateData: AccountNumberTransferPaymentData? = null
    ) : ViewState() {

        override fun enter() {
            // The first filtered product is the default. A default blank id from the view that
            // matches no product leaves the source null.
            paymentData.source = sourceBankProducts[0]
            view?.getDefaultSourceBlankId()?.let { defaultSourceBlankId ->
                paymentData.source = sourceBankProducts.find { it.idBlank == defaultSourceBlankId }
            }

            var data: AccountNumberTransferPaymentData? = paymentTemplateData
            if (data == null) {
                val key = quickRepeatTemplateDataKey ?: view?.getTemplatePaymentDataKey()
                // The entry is removed after it is read, so stored template data is applied once;
                // a value of another type casts to null but is still removed.
                if (ObjectStorage.map.containsKey(key)) {
                    data = ObjectStorage.map[key] as? AccountNumberTransferPaymentData
                    ObjectStorage.map.remove(key)
                }
            }
            // Template data replaces paymentData entirely but keeps the limits loaded earlier, and
            // its source is looked up again by sourceId. It is null if that product is not among
            // the filtered sources.
            data?.let { templateData ->
                val operationLimitsData = paymentData.operationLimitsData
                paymentData = templateData
                paymentData.operationLimitsData = operationLimitsData
                paymentData.source = sourceBankProducts
                        .find { it.idBlank == paymentData.sourceId }
            }

            goNext()
        }

        override fun onGoNext() {
            setState(State_04_ShowPaymentData())
        }
    }

    private inner class State_04_ShowPaymentData : ViewState() {

        /**
         * Pushes every field to the view. It then gives the gallery presenter the possibly
         * replaced paymentData and emits it so that the fee is shown for the starting data.
         */
        override fun enter() {
            view?.showSourceBankProducts(sourceBankProducts, paymentData.source)
            view?.showAccountNumber(paymentData.accountNumber)
            view?.showAmount(paymentData.amount)
            view?.showCurrency(paymentData.currency)
            view?.showLimits(paymentData.operationLimitsData)

            actionKindPresenter.paymentData = this@AccountNumberTransferPresenterImpl.paymentData
            paymentDataSubject.onNext(paymentData)

            goNext()
        }

        override fun onGoNext() {
            setState(enterDataState)
        }
    }

    private inner class State_05_EnterData : ViewState() {

        /**
         * The entry state that the prepare and confirm states fall back to on back or cancel; it
         * shows the confirm menu item that onViewCreate and onGoNext hide.
         */
        override fun enter() {
            view?.clearErrors()
            view?.showDataPanel()
            view?.showConfirmMenuItem()
        }

        override fun validate() {
            // Validation is delegated entirely to the payment data object; its result is what
            // showValidationErrors shows.
            validationResult = paymentData.validate()
        }

        override fun showValidationErrors() {
            view?.showValidationErrors(validationResult)
        }

        override fun onGoNext() {
            // The menu item is hidden before the request starts so confirm cannot be tapped twice
            // while preparing.
            view?.hideConfirmMenuItem()
            setState(State_10_Prepare())
        }
    }

    private inner class State_10_Prepare : ExecuteRequestState<BankOperation>(view) {

        override fun createRequest(): Observable<BankOperation> {
            // cache() keeps the single prepare reply and replays it to later subscribers instead
            // of sending the request again.
            return dataManager.prepare(paymentData).toObservable().cache()
        }

        override fun createSubscription(request: Observable<BankOperation>): Subscription {
            return request
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Stored before goNext because State_15 reads prepareResult while it is
                        // being constructed.
                        prepareResult = it
                        goNext()
                    }, {
                        Timber.e(it, "AccountNumberTransferPresenterImpl/prepare: " + it.message)
                        onErrorWithRetry(it)
                    })
        }

        override fun onGoNext() {
            setState(State_15_Confirm())
        }

        /**
         * Back returns to editing with the current data, while up leaves the screen.
         */
        override fun goBack(): Boolean {
            setState(enterDataState)
            return true
        }

        override fun onUp(): Boolean {
            view?.exit()
            return true
        }
    }

    /**
     * Its fields are evaluated when the state is constructed in State_10.onGoNext, right after
     * prepareResult is set, so they hold this prepare's transaction id and fee.
     */
    private inner class State_15_Confirm : ViewStateAdapter() {

        private val params = ConfirmOperationParams(
                title = "Перевод по номеру счёта",
                buttonCaption = "Перевести",
                login = sessionManager.sessionLogin(),
                detailItems = buildOperationInfo(InfoBuilderMode.PREPARED))

        private val confirmationData = ConfirmOperationData(
                confirmType = prepareResult.confirmType,
                operationType = prepareResult.operationType,
                operationId = prepareResult.transactionId,
                confirmOperationParams = params)

        override fun enter() {
            // Success moves to executing with the confirmation result; cancel returns to editing
            // without preparing again.
            ConfirmationHelper.confirm(view, confirmationData, {
                currentState = State_20_Executing(it)
            }, {
                currentState = enterDataState
            })
        }
    }

    /**
     * Executes the confirmed operation with the confirmation result; on success the result screen
     * is built in EXECUTED mode, and on failure a retry is offered.
     */
    private inner class State_20_Executing(private val confirmationResult: ConfirmOperationResult) : ExecuteRequestState<BankOperation>(view) {

        override fun createRequest(): Observable<BankOperation> {
            return dataManager.execute(ExecuteOperationParams(confirmationResult)).toObservable().cache()
        }

        override fun createSubscription(request: Observable<BankOperation>): Subscription {
            return request.observeOn(AndroidSchedulers.mainThread()).subscribe({
                executeResult = it
                goNext()
            }, {
                Timber.e(it, "AccountNumberTransferPresenterImpl/execute: " + it.message)
                onErrorWithRetry(it)
            })
        }

        override fun onGoNext() {
            setState(ShowSuccessResultState(view, buildOperationInfo(InfoBuilderMode.EXECUTED)))
        }
    }

    /**
     * Action-gallery presenter bound to this screen: it shows errors through the outer view,
     * builds recurring details from buildOperationInfo, and on execute confirmation advances
     * whichever state is current, from State_05 on to State_10.
     */
    private inner class AccountNumberTransferActionKindPresenter(
            paymentData: AccountNumberTransferPaymentData,
            gson: Gson) :
            ActionGalleryPresenterImpl<AccountNumberTransferPaymentData>(paymentData, gson) {

        override fun showValidationResultErrors(validationResult: ValidationResult) {
            view?.showValidationErrors(validationResult)
        }

        override fun buildRecurringOperationInfoList(): List<DetailItem> {
            return buildOperationInfo(InfoBuilderMode.RECURRING)
        }

        override fun onExecuteActionConfirmed() {
            currentState?.goNext()
        }

        /**
         * EXECUTE is always offered; SCHEDULE and REPEAT are offered only when the currency is
         * "RUR". For USD the list becomes [EXECUTE], and a previously selected SCHEDULE falls back
         * to element 0. The view is updated only when the list actually changes. The unqualified
         * onActionSelected here is the gallery presenter's own, so updateOperationLimits does not
         * run on this fallback.
         */
        fun updateActionsList() {
            val newActions = ArrayList<ActionKind>()
            newActions.add(ActionKind.EXECUTE)
            if (paymentData.currency == "RUR") {
                newActions.add(ActionKind.SCHEDULE)
                newActions.add(ActionKind.REPEAT)
            }
            if (newActions != actionsList) {
                Timber.d("... ... actions list changed")
                actionsList = newActions
                if (!actionsList.contains(selectedAction)) {
                    onActionSelected(actionsList[0])
                }
                view?.showActions(actionsList, selectedAction)
            }
        }
    }

    companion object {
        /**
         * Source products are cards or accounts, with account types limited to
         * AccountKind.GIRO_KONTO.
         */
        private val SOURCE_FILTER = BankProductFilter(
                productTypes = listOf(BankProductType.CARD, BankProductType.ACCOUNT),
                accountTypes = listOf(AccountKind.GIRO_KONTO)
        )
    }
}
