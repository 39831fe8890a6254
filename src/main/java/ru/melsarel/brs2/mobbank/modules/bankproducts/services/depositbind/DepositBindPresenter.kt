/*
 * Runs the screen that switches the account or card a deposit pays out to, as a chain of view
 * states driven by goNext and setState. State_00_Init loads the stored product, the deposit
 * detail, the list of bindable products and the agreement in parallel and builds the view model;
 * State_01_EnterData shows it and waits for the view to call onConfirmed with a choice.
 * State_10_Prepare sends the prepare request, State_15_Confirm passes its result to the view's
 * confirmation UI, and State_20_Executing sends the execute request, then shows a success state.
 * The states share the presenter's fields, each written by an earlier state and read by a later
 * one, and share a single subscription slot.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind

import java.util.Date
import kotlin.properties.Delegates
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class DepositBindPresenter(
    private val useCase: DepositBindUseCase,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager,
    appProperties: AppProperties
) : BaseOperationPresenter<DepositBindView>(
    appProperties,
    bankProductsDataManager,
    sessionManager
) {

    /**
     * Holds the one active Rx request started by this presenter. Each new request unsubscribes the
     * previous one, so the states and the OTP request never run their callbacks concurrently.
     */
    private var currentSubscription: Subscription? = null

    /**
     * The notNull delegate throws if this is read before State_00_Init assigns it. It falls back
     * to an empty string when the view supplies none.
     */
    private var idBlank: String by Delegates.notNull()
    /**
     * Written by State_10_Prepare on success and read with !! in State_15_Confirm, which is only
     * entered from that success.
     */
    private var prepareResult: BankOperationResult? = null
    private var executeResult: BankOperationResult? = null

    /**
     * Built once by State_00_Init; State_01_EnterData refuses to proceed while it is null.
     */
    private var viewData: DepositBindViewModel? = null
    /**
     * Set by onConfirmed and cleared every time State_01_EnterData is entered, so returning to
     * that state from prepare or confirm forces a new selection.
     */
    private var productToBind: BankProductInfo? = null
    override fun exitView() {
        view?.exit()
    }

    /**
     * A state is created only when none exists, so a view that is created again keeps the current
     * step instead of reloading data.
     */
    override fun onViewCreate(view: DepositBindView) {
        super.onViewCreate(view)
        if (currentState == null) {
            setFirstState()
        }
    }

    override fun setFirstState() {
        setState(State_00_Init())
    }

    override fun createEnterDataState(): ViewState {
        return State_01_EnterData()
    }

    /**
     * Cancels any pending request before the base class cleans up, so no callback reaches a
     * destroyed view.
     */
    override fun onViewDestroy(finishing: Boolean) {
        currentSubscription?.unsubscribe()

        super.onViewDestroy(finishing)
    }

    /**
     * Success needs no handling, because the confirmation UI waits for the code itself; only
     * failures are logged and shown.
     */
    private fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
        currentSubscription?.unsubscribe()

        currentSubscription =
            sessionManager
                .requestOperationConfirmationCode(operationType, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    Timber.e(it)

                    view?.showRequestConfirmationCodeError()
                })
    }

    /**
     * The last row joins the new product's name and identifier. For example, name "Card" with
     * masked number "**** 1234" gives "Card\n**** 1234". With no name and no masked number,
     * contract "C-1" gives "C-1".
     */
    private fun buildOperationPrepareInfoList(): List<DetailItem> {
        return mutableListOf<DetailItem>().apply {
            add(DetailItem("Номер договора вклада", viewData?.bankProduct?.contractNumber))
            add(DetailItem("Действующий счет для получения вклада и %", viewData?.deposit?.getBindingText()))
            add(DetailItem("Новый счет для получения вклада и %", productToBind?.accountNumber))
            var productName = productToBind?.productName?:""
            if (!productToBind?.productName.isNullOrBlank()) {
                productName = "$productName\n"
            }
            if (!productToBind?.maskedCardNumber.isNullOrBlank()) {
                productName += "${productToBind?.maskedCardNumber}"
            } else if (!productToBind?.contractNumber.isNullOrBlank()) {
                productName += "${productToBind?.contractNumber}"
            }

            add(DetailItem("Новая карта/договор для получения вклада и %", productName))
        }
    }

    /**
     * The timestamp is taken when this list is built, that is, when the success state is created
     * after execution.
     */
    private fun buildOperationExecuteInfoList(): List<DetailItem> {
        return mutableListOf<DetailItem>().apply {
            add(DetailItem("Дата и время изменения счета", DateUtils.formatDateTimeSimple(Date())))
            addAll(buildOperationPrepareInfoList())
        }
    }

    /**
     * Called by the view with the chosen product. The selection is always stored, but the flow
     * only advances when the user is on the data-entry step.
     */
    fun onConfirmed(productToBind: BankProductInfo?) {
        this.productToBind = productToBind
        if(currentState is  State_01_EnterData){
            currentState?.goNext()
        }

    }

    /**
     * S: Инициализация данных
     */
    inner class State_00_Init : ViewState() {
        override fun enter() {
            //S: init
            this@DepositBindPresenter.idBlank = view?.idBlank ?: ""
            //F: init
            enterDataState = createEnterDataState()

            //S: execute
            view?.showProgress()

            currentSubscription?.unsubscribe()

            // zip emits only after all four sources succeed, and a failure in any one goes to
            // onError. The selected entry is the bind-list item whose idBlank matches the
            // deposit's current binding, or null when none matches.
            currentSubscription = Single.zip(
                bankProductsDataManager.loadStoredBankProduct(idBlank),
                bankProductsDataManager.getDepositDetail(idBlank),
                useCase.getDepositBindList(idBlank),
                useCase.loadAgreement(idBlank)
            ) { bankProduct: BankProduct,
                deposit: Deposit,
                bindList: List<BankProductInfo>,
                agreement ->
                val selected =
                    bindList.firstOrNull { it.idBlank == deposit.idBlank }
                val productInfo = bankProduct.createBankProductInfo()
                DepositBindViewModel(
                    bankProduct = productInfo,
                    deposit = deposit,
                    bankProducts = bindList,
                    boundBankProduct = selected,
                    agreement = agreement
                )
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    viewData = it
                    goNext()
                }, {
                    onError(it)
                })
            //F: execute
        }

        override fun onGoNext() {
            setState(State_01_EnterData())
        }
    }
    /**
     * E Инициализация данных
     */

    /**
     * S: Отображение введенных данных, проверка данных
     */
    inner class State_01_EnterData : ViewState() {
        override fun enter() {
            // Guards against entering without loaded data; the retry action restarts loading from
            // State_00_Init.
            if (viewData == null) {
                onError(IllegalArgumentException("Ошибка загрузки данных"), Action.retryAction {
                    setFirstState()
                })
                return
            }

            productToBind = null
            view?.showData(viewData!!)
        }

        override fun validate() {
            // Cleared first so that repeated validation does not accumulate duplicate messages.
            validationResult.errorMessages.clear()

            if (productToBind?.idBlank.isNullOrBlank()) {
                validationResult.errorMessages.add("Не выбран счёт для зачисления")
            }
        }

        override fun onGoNext() {
            setState(State_10_Prepare())
        }
    }

    /**
     * Е Отображение введенных данных, проверка данных
     */

    /**
     * S: Подготовка данных
     */
    inner class State_10_Prepare : ExecuteRequestState<BankOperationResult>(view) {
        /**
         * cache lets any further subscriber receive the same prepare result without sending the
         * request again.
         */
        override fun createRequest(): Observable<BankOperationResult> {
            return useCase.prepare(
                idBlank,
                productToBind?.idBlank ?: ""
            )
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<BankOperationResult>): Subscription {
            return request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    prepareResult = it

                    goNext()
                }, {
                    onErrorWithRetry(it)
                })
        }

        override fun onGoNext() {
            // Prevents a second transition if goNext runs while confirmation is already shown.
            if (currentState !is State_15_Confirm) {
                setState(State_15_Confirm())
            }
        }

        /**
         * Up and back both return to the saved data-entry state, whose enter clears the previous
         * selection.
         */
        override fun onUp(): Boolean {
            setState(enterDataState)
            return true
        }

        override fun goBack(): Boolean {
            setState(enterDataState)
            return true
        }
    }

    /**
     * Е Подготовка данных
     */

    /**
     *  Подтверждение операции
     */
    inner class State_15_Confirm : ViewStateAdapter() {

        /**
         * Built when the state object is created, so the detail rows reflect productToBind at the
         * moment prepare succeeded.
         */
        private val params =
            ConfirmOperationParams(
                "Подтверждение",
                "Подтвердить",
                sessionManager.sessionLogin(),
                buildOperationPrepareInfoList()
            )

        override fun enter() {
            // Confirming hands the confirmation result to a new executing state, which sends the
            // execute request.
            val confirmationListener = object : ConfirmOperationResultListener {
                override fun onConfirmed(
                    result: ConfirmOperationResult
                ) {
                    setState(State_20_Executing(result))
                }
            }

            val confirmCodeRequestListener = object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(
                    confirmationType: ConfirmationOperationType,
                    operationType: String,
                    transactionId: String
                ) {
                    requestOtpConfirmationCode(operationType, transactionId)
                }

                override fun onNewConfirmationCodeRequested(
                    confirmationType: ConfirmationOperationType,
                    operationType: String,
                    transactionId: String
                ) {
                    // For IBOTP, a new code requires a fresh prepare, so the flow re-enters
                    // State_10_Prepare and gets a new prepare result. For other types, only a new
                    // code is requested for the same transaction.
                    when (confirmationType) {
                        ConfirmationOperationType.IBOTP -> {
                            setState(State_10_Prepare())
                        }
                        else -> {
                            requestOtpConfirmationCode(operationType, transactionId)

                        }
                    }
                }
            }

            view?.confirm(
                prepareResult!!,
                params,
                confirmationListener,
                confirmCodeRequestListener
            )
        }

        /**
         * Unlike back, up leaves the whole screen rather than returning to data entry.
         */
        override fun onUp(): Boolean {
            exitView()
            return true
        }

        override fun goBack(): Boolean {
            setState(enterDataState)
            return true
        }
    }
    /**
     * Е: Подтверждение операции
     */


    /**
     * S: Исполнение данных
     */
    inner class State_20_Executing(
        private val confirmationResult: ConfirmOperationResult
    ) : ExecuteRequestState<BankOperationResult>(view) {

        /**
         * cache keeps a completed execute result available to later subscribers without repeating
         * the operation.
         */
        override fun createRequest(): Observable<BankOperationResult> {
            return useCase
                .execute(ExecuteOperationParams(confirmationResult))
                .toObservable()
                .cache()
        }

        override fun createSubscription(request: Observable<BankOperationResult>): Subscription {
            return request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeResult = it

                    goNext()
                }, {
                    onErrorWithRetry(it)
                })    }

        /**
         * Replaces the flow with the shared success state, showing the execution time followed by
         * the same rows that were shown during confirmation.
         */
        override fun onGoNext() {
            setState(
                ShowSuccessResultState(
                    view,
                    buildOperationExecuteInfoList()
                )
            )
        }
    }

    /**
     * Е: Исполнение данных
     */

}
