/*
 * Runs a loyalty-points conversion as a chain of view states: load the source product and form
 * data, enter the partner and amount, prepare the operation on the server, confirm it with a
 * one-time code, execute it, and show a summary. The user's input collects in the shared
 * paymentData, which every state reads or fills. prepareResult and document are set by the server
 * steps. Network calls run on the io scheduler and deliver results on the main thread, so all
 * state changes happen there. The states run in the order Init, EnterData, Prepare, Confirm,
 * Execute, Success; back, up and retry return to EnterData.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards

import android.app.Activity
import android.content.Context

import kotlin.math.floor

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionData
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusion
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusionDocument
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionOperation
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server.ConversionFusionUseCase
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Presenter for the conversion screen; the base presenter provides the state engine (setState,
 * currentState, enterDataState), the view and the shared managers.
 */
class MembershipRewardsPresenter(
    private val context: Context,
    private val useCase: ConversionFusionUseCase,
    appProperties: AppProperties,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager
) : BaseOperationPresenter<MembershipRewardsView>(
    appProperties,
    bankProductsDataManager,
    sessionManager
) {
    /**
     * Replaced with the server's document after each successful prepare and each successful
     * execute.
     */
    private var document: LoyaltyConversionFusionDocument? = null
    /**
     * Holds the source product, form data, chosen partner, amounts and participant details; it is
     * validated in onConfirmTransfer and sent as a whole to prepareConversion.
     */
    private var paymentData = LoyaltyConversionData()
    /**
     * Stays BankOperationResult.NULL until a prepare succeeds; the confirm state passes it to the
     * view.
     */
    private var prepareResult = BankOperationResult.NULL
    private var executeResult = BankOperationResult.NULL

    override fun exitView() {
        view?.exit()
    }

    /**
     * The flow always starts by loading data, never directly at data entry.
     */
    override fun setFirstState() {
        setState(State_01_Init())
    }

    override fun createEnterDataState(): ViewState = State_20_EnterData()

    /**
     * Clears the conversion hint whenever the amount, the form data or the partner is missing; a
     * non-null amount is still stored so it can be used later.
     */
    fun onAmountEntered(amountValue: AmountValue?) {
        if (amountValue == null || paymentData.formData == null || paymentData.destination == null) {
            view?.onConversionCalculated(null)
        }
        // A null amount returns here, so the previously stored amount stays in paymentData.
        paymentData.amountValue = amountValue ?: return
        calcCurrency()
    }

    /**
     * Does nothing when the form data or its partner list is null.
     */
    fun onPartnerSelected(receiverIndex: Int) {
        paymentData.formData?.partners?.get(receiverIndex)?.let { onPartnerSelected(it) }
    }

    private fun onPartnerSelected(destination: LoyaltyConversionFusion) {
        paymentData.destination = destination
        view?.onPartnerSelected(destination)
        calcCurrency()
    }

    fun setLoyaltyParticipantInfo(name: String, surname: String, number: String) {
        paymentData.firstName = name
        paymentData.lastName = surname
        paymentData.memberNumber = number
    }

    /**
     * validate() gathers every error message, and they are shown together in one dialog, one per
     * line; the server prepare starts only when validation passes.
     */
    fun onConfirmTransfer() {
        with(paymentData.validate()) {
            if (isValid) {
                setState(State_30_Prepare())
            } else {
                view?.showErrorDialog(errorMessages.joinToString("\n"))
            }
        }
    }

    /**
     * Пересчёт суммы перевода в баллы выбранного партнёра по его курсу.
     */
    private fun calcCurrency() {
        // Both rates must be present; otherwise calcCurrency returns without touching
        // targetAmountValue or the hint on the view.
        val sourceExchangeRate = paymentData.destination?.let {
            it.sourceRate
        } ?: return

        val destinationExchangeRate = paymentData.destination?.let {
            it.rate
        } ?: return

        // Converts through the two rates and drops the fractional points, e.g. amount 1001, rate
        // 3.0, sourceRate 2.0 gives 1001*3/2 = 1501.5, floored to 1501.
        val targetAmount =
            floor(paymentData.amount * destinationExchangeRate / sourceExchangeRate).toLong()
        val targetCurrency = CurrencyAndNumbers.getCurrencySignOrName(
            targetAmount,
            paymentData.destination?.unit
        )
        // Stored here so that the confirm and success summaries show the same figure as the hint.
        paymentData.targetAmountValue = AmountValue(targetAmount, targetCurrency)

        val info =
            "Будет зачислено: ${
                CurrencyAndNumbers.formatMoneyNoDecimalsBold(
                    targetAmount,
                    targetCurrency
                )
            }. ${getCurrencyExchangeInfo(sourceExchangeRate, destinationExchangeRate)}"
        view?.onConversionCalculated(info)
    }

    private fun getCurrencyExchangeInfo(
        sourceExchangeRate: Double,
        destinationExchangeRate: Double
    ): String {
        // The rate is floored and multiplied by 100 only to get the count passed to
        // getCurrencyName with "PNT"; e.g. a rate of 2.5 gives 200. The returned string prints the
        // raw rate, not this count.
        val sourceAmount = floor(sourceExchangeRate).toLong() * 100L
        val sourceCurrencyName = CurrencyAndNumbers.getCurrencyName(
            sourceAmount,
            "PNT"
        )
        val targetAmount =
            floor(destinationExchangeRate).toLong() * 100L
        val targetCurrencyName = CurrencyAndNumbers.getCurrencyName(
            targetAmount,
            "PNT"
        )
        // Gives e.g. "2.0 <name> <sourceUnit> = 3.0 <name> <unit>"; with no destination, the
        // string templates print the units as "null".
        return "$sourceExchangeRate $sourceCurrencyName ${paymentData.destination?.sourceUnit} = $destinationExchangeRate $targetCurrencyName ${paymentData.destination?.unit}"
    }

    /**
     * Builds the summary rows for the confirm and success screens, in display order. source and
     * destination must already be set, or the !! operators throw.
     */
    private fun getOperationInfo(success: Boolean): List<DetailItem> {
        val info = mutableListOf<DetailItem>()
        info.add(
            "Текущий баланс бонусного счёта",
            CurrencyAndNumbers.formatBankProductRemains(paymentData.source!!),
        )

        with(paymentData.destination!!) {
            info.add(
                DetailItem(
                    "Программа лояльности партнёра",
                    name,
                    leftImageParams = ImageParams(
                        width = context.dip(48),
                        height = context.dip(48),
                        serverIconName = logo
                    )
                )
            )
        }

        info.add(
            "Сумма перевода",
            CurrencyAndNumbers.formatCurrencyAmountBold(paymentData.amountValue),
        )

        info.add(
            "Будет зачислено",
            CurrencyAndNumbers.formatMoneyNoDecimalsBold(
                paymentData.targetAmountValue.amount,
                paymentData.targetAmountValue.currency
            )
        )

        // Falls back to 1.0 for a missing rate, whereas calcCurrency stops when a rate is missing.
        info.add(
            "Курс обмена баллов",
            getCurrencyExchangeInfo(
                paymentData.destination!!.sourceRate ?: 1.0,
                paymentData.destination!!.rate ?: 1.0
            )
        )

        info.add(
            "Номер участника в другой программе лояльности",
            paymentData.memberNumber
        )

        info.add(
            "Имя участника",
            paymentData.firstName
        )

        info.add(
            "Фамилия участника",
            paymentData.lastName
        )

        return info
    }

    /**
     * Загрузка продукта-источника и данных формы
     */
    private inner class State_01_Init : ViewState() {
        override fun enter() {
            // With no view attached, the lookup uses an empty id.
            val idBlank = view?.sourceIdBlank.orEmpty()
            val sourceBankProduct = bankProductsDataManager.getStoredBankProduct(idBlank)
            if (sourceBankProduct == null) {
                onError("Нет подходящих продуктов-источников", false)
                return
            }
            paymentData.source = sourceBankProduct.createBankProductInfo()
            // On success the loaded form data is stored and the flow moves to data entry; a load
            // failure goes to onError.
            addSubscription(useCase.loadFormData(sourceBankProduct.idBlank)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        paymentData.formData = data
                        goNext()
                    },
                    { onError(it) }
                )
            )
        }

        override fun onGoNext() {
            setState(enterDataState)
        }
    }

    /**
     * Ввод данных
     */
    private inner class State_20_EnterData : ViewState() {
        override fun enter() {
            // If this state is entered before init has filled both fields, the flow starts over
            // from init instead of showing an empty form.
            if (paymentData.formData != null && paymentData.source != null) {
                view?.showDataPanel()
                view?.onSourceLoaded(paymentData.source!!)
                view?.showFormData(paymentData.formData!!)
            } else {
                setFirstState()
            }
        }

        override fun onGoNext() {
            // Goes straight to prepare; validate() is called only on the onConfirmTransfer path.
            setState(State_30_Prepare())
        }
    }

    /**
     * Подготовка операции
     */
    private inner class State_30_Prepare : ExecuteRequestState<LoyaltyConversionOperation>(view) {
        /**
         * cache() runs the prepare call once and replays its result to any later subscriber
         * instead of sending the request again.
         */
        override fun createRequest(): Observable<LoyaltyConversionOperation> =
            useCase.prepareConversion(paymentData).toObservable().cache()

        override fun createSubscription(request: Observable<LoyaltyConversionOperation>) =
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loyaltyPointOperation ->
                        prepareResult = loyaltyPointOperation.toDomain()
                        document = loyaltyPointOperation.document
                        goNext()
                    },
                    {
                        // The retry action returns to data entry, so the user can correct the
                        // input before preparing again.
                        onError(
                            it,
                            Action.retryAction { setState(enterDataState) }
                        )
                    }
                )

        override fun onGoNext() {
            // Skips the transition when the presenter is already in the confirm state, so that the
            // confirm screen is not opened a second time.
            if (currentState !is State_40_Confirm) {
                setState(State_40_Confirm())
            }
        }
    }

    /**
     * Подтверждение операции
     */
    private inner class State_40_Confirm() : ViewStateAdapter() {
        /**
         * Built once when the state object is created, so the operation info reflects paymentData
         * as it was at that moment; getOperationInfo needs source and destination set.
         */
        private val params = ConfirmOperationParams(
            "Подтверждение",
            "Подтвердить",
            sessionManager.sessionLogin(),
            getOperationInfo(false)
        )

        /**
         * Tracks the code request in flight so that a new request, or leaving this state, cancels
         * the old one.
         */
        private var confirmationCodeSubscription: Subscription? = null

        override fun enter() {
            view?.onConfirmRequested(
                prepareResult,
                params,
                object : ConfirmOperationResultListener {
                    override fun onConfirmed(result: ConfirmOperationResult) {
                        // Every confirmation result starts a new execute state that carries the
                        // entered result.
                        setState(State_50_Execute(result))
                    }
                },
                object : ConfirmCodeRequestListener {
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
                        // For IBOTP a new code comes from preparing the operation again, which
                        // leads through a new confirm state; any other type asks the session
                        // manager for the code again.
                        when (confirmationType) {
                            ConfirmationOperationType.IBOTP -> setState(State_30_Prepare())
                            else -> requestOtpConfirmationCode(operationType, transactionId)
                        }
                    }
                }
            )
        }

        /**
         * Back and up both return to data entry with paymentData kept; the true tells the caller
         * the event was handled.
         */
        override fun goBack() = true.also { setState(enterDataState) }

        override fun onUp() = true.also { setState(enterDataState) }

        override fun onExit() {
            // Cancels any code request in flight before leaving, so its error cannot reach the
            // view later.
            confirmationCodeSubscription?.unsubscribe()
            super.onExit()
        }

        /**
         * Запрос кода подтверждения операции
         * @param operationType Тип операции, для которой запрашивается код подтверждения
         * @param transactionId Идентификатор транзакции
         */
        fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
            // Only the latest request is kept, so only its failure is reported.
            confirmationCodeSubscription?.unsubscribe()
            confirmationCodeSubscription = sessionManager.requestOperationConfirmationCode(
                operationType,
                transactionId,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ },
                    { e ->
                        Timber.e(e)
                        // A success needs no handling here; a failure is logged and reported to
                        // the view, and the state does not change.
                        view?.showRequestConfirmationCodeError()
                    })

        }
    }

    /**
     * Проведение операции
     */
    private inner class State_50_Execute(private val result: ConfirmOperationResult) :
        ExecuteRequestState<LoyaltyConversionOperation>(view) {
        override fun createRequest(): Observable<LoyaltyConversionOperation> =
            useCase.executeConversion(result).toObservable().cache()

        override fun createSubscription(request: Observable<LoyaltyConversionOperation>) =
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loyaltyPointOperation ->
                        bankProductsDataManager.invalidateData()
                        // invalidateData() is called just before this, so bank product data is
                        // refreshed after the points are spent.
                        executeResult = loyaltyPointOperation.toDomain()
                        document = loyaltyPointOperation.document
                        goNext()
                    },
                    {
                        // A failed execute returns to data entry, not to confirmation, so any new
                        // attempt goes through prepare again.
                        onError(
                            it,
                            Action.retryAction { setState(enterDataState) }
                        )
                    }
                )

        override fun onGoNext() {
            setState(State_60_Success())
        }
    }

    private inner class State_60_Success : ViewState() {
        override fun enter() {
            // Reuses the confirmation rows; the balance row shows paymentData.source, which is set
            // only during init.
            view?.showSuccess(getOperationInfo(true))
        }

        override fun onGoNext() {
            // Closes the screen with RESULT_OK so that the caller knows the conversion succeeded.
            view?.exit(Activity.RESULT_OK)
        }
    }
}
