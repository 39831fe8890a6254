/*
 * Drives the screen for moving money between the customer's own bank products, including currency
 * exchange between them, through a chain of ViewState objects: load products, optional
 * quick-repeat document, currency pairs, templates, fill payment data, data entry, prepare,
 * confirm, execute, show result. Every user change mutates the one shared paymentData, recomputes
 * the exchange amounts and pushes the same object into paymentDataSubject, whose shared stream
 * feeds the fee subscription. The inner gallery presenter holds that same paymentData and decides
 * which actions (execute, schedule, repeat, template) are offered. onViewCreate must run before
 * onResume and before any user callback, because it creates the lateinit gallery presenter and
 * enterDataState.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import android.app.Activity
import android.content.Context

import com.google.gson.Gson

import dagger.Lazy

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.functions.isNullOrEmpty
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyExchangeCalculator
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyExchangeResult
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyPair
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.OperationFilter
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.fee.FeeSubscriptionFactory
import ru.melsarel.brs2.commons.modules.payments.AmountAndFeeDetailItemBuilder
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.SaveOrUpdateTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateLoadResult
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateOperationKind
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateParams
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferDataManager
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model.AccountToAccountTransferFee
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenter
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui.ActionGalleryPresenterImpl
import ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui.TemplatesGalleryPresenter

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * Presenter for the own-accounts transfer screen; it also serves as the action gallery and
 * templates gallery presenter, forwarding action calls to its inner
 * AccountToAccountGalleryPresenter.
 */
class AccountToAccountTransferPresenter(
    private val context: Context,
    private val bankProductsDataManager: BankProductsDataManager,
    private val operationHistoryDataManager: OperationHistoryDataManager,
    private val transferDataManager: AccountToAccountTransferDataManager,
    private val currencyRatesDataManager: CurrencyRatesDataManager,
    private val sessionManager: SessionManager,
    private val appProperties: AppProperties,
    private val gson: Gson,
    private val loadTemplates: LoadTemplates,
    private val loadOperationDocumentLazy: Lazy<LoadOperationDocumentForTemplateUseCase>
) : BasePresenter<AccountToAccountTransferView>(), ActionGalleryPresenter, TemplatesGalleryPresenter {

    /**
     * Created in onViewCreate and unsubscribed in onViewDestroy; it is the fee stream's only
     * handle here.
     */
    private var feeSubscription: Subscription? = null

    /**
     * Closes the screen; passed to onError when a loading step fails and going back to data entry
     * makes no sense.
     */
    internal val CLOSE_ACTION = Action("Закрыть") {
        view?.exit()
    }

    /**
     * Returns to the same enterDataState instance with paymentData untouched; only a failed
     * prepare request offers it.
     */
    internal val RETRY_ACTION = Action("Повторить") {
        setCurrentState(enterDataState)
    }

    /**
     * Filled by State_00_Init; its full product list is also what preparePaymentData searches when
     * restoring template or repeat data.
     */
    internal var bankProductsInfo: BankProductsInfo = BankProductsInfo.NULL
    /**
     * Both lists are derived from permissions in State_00_Init and keep the order of
     * bankProductsInfo.bankProducts; one product may appear in both lists.
     */
    internal var sourceBankProducts: List<BankProductInfo> = emptyList()
    internal var targetBankProducts: List<BankProductInfo> = emptyList()

    /**
     * The single payment object for the whole screen. It is never replaced, only mutated, and the
     * gallery presenter and the fee stream receive this same reference.
     */
    private var paymentData = AccountToAccountPaymentData()

    /**
     * Both results are reset to NULL on every entry into State_10_Preparing. State_15_Confirm
     * reads prepareResult, and State_25_ShowResult and sharing read executeResult.
     */
    internal var prepareResult: BankOperationResult = BankOperationResult.NULL
    internal var executeResult: BankOperationResult = BankOperationResult.NULL

    /**
     * Created in onViewCreate; calling onSourceSelected or onTargetSelected earlier would fail
     * with an uninitialized-property error.
     */
    private lateinit var actionGalleryPresenter: AccountToAccountGalleryPresenter
    /**
     * One instance is kept and reused so that RETRY_ACTION, State_10_Preparing.goBack and State_04
     * all return to the same data-entry state object.
     */
    internal lateinit var enterDataState: State_05_EnterData

    /**
     * Set by every accepted user change and cleared at the end of State_04 filling. While true,
     * updateActionsList redraws the actions even if the list itself is unchanged.
     */
    private var isDataChanged: Boolean = false
    /**
     * Read from the view at creation. While true, the working currency is the target's currency;
     * the first change of target clears it for good.
     */
    private var keepTargetCurrency: Boolean = false

    // ---------------------------------------- Частные поля

    private val paymentDataSubject = PublishSubject.create<AccountToAccountPaymentData>()
    /**
     * share() lets several subscribers use one upstream subscription to the subject. Since each
     * emission is the same mutable paymentData, subscribers see its current state rather than a
     * snapshot.
     */
    private val paymentDataObservable = paymentDataSubject.asObservable().share()

    /**
     * Rebuilt from the current source and target currencies whenever either product changes or
     * State_04 shows data, and read by calculateExchange, updateExchangeMessage and
     * buildCurrencyExchangeRateText.
     */
    private var currencyExchangeCalculator: CurrencyExchangeCalculator = CurrencyExchangeCalculator.NULL
    /**
     * Loaded in State_02_LoadCurrencyRates, which runs before State_04 builds the first calculator
     * from it.
     */
    internal var currencyPairs: List<CurrencyPair> = emptyList()
    /**
     * Stays empty when the template load fails, and the view then gets no templates to show.
     */
    internal var templates: List<TemplateThrough> = emptyList()

    /**
     * When set, fillData uses this storage key before the view's template id.
     */
    internal var quickRepeatDataStorageKeyValue: String? = null

    /**
     * Order matters: the gallery presenter takes the paymentData reference, enterDataState is
     * created once, and the confirm menu item is hidden until State_05_EnterData shows it. The fee
     * stream is subscribed last, so it is already listening when State_04 forces the first fee
     * calculation.
     */
    override fun onViewCreate(view: AccountToAccountTransferView) {
        super.onViewCreate(view)
        actionGalleryPresenter = AccountToAccountGalleryPresenter(paymentData, gson)
        actionGalleryPresenter.onViewCreate(view)
        enterDataState = State_05_EnterData()
        view.hideConfirmMenuItem()
        keepTargetCurrency = view.isKeepTargetCurrencyRequested()
        createNewFeeSubscription()
    }

    /**
     * The state machine is started only when no state exists yet; later resumes, such as returning
     * from confirmation, keep the current state.
     */
    override fun onResume() {
        super.onResume()
        if (currentState == null) {
            setCurrentState(State_00_Init())
        }
    }

    /**
     * Releases the fee stream, the gallery presenter and any template detail load before the base
     * presenter's own cleanup.
     */
    override fun onViewDestroy(doFinish: Boolean) {
        feeSubscription?.unsubscribe()
        actionGalleryPresenter.onViewDestroy()
        loadTemplateDetailSubscription?.unsubscribe()
        super.onViewDestroy(doFinish)
    }

    override fun exitView() {
        view?.exit()
    }

    /**
     * False when there is no target as well as when the target is not a deposit card.
     */
    private fun isDepositCardFeeVisible(): Boolean = paymentData.target?.isDepositCard == true

    /**
     * Расчет комиссии
     */
    private fun createNewFeeSubscription() {
        // The factory listens to paymentDataObservable and asks transferDataManager for a fee from
        // each emitted payment data. Each callback writes fee and destinationFee into the shared
        // paymentData, which buildOperationInfoList later reads, and updates the fee panel. The
        // deposit-card fee panel mirrors the main one only when the target is a deposit card;
        // otherwise it is hidden.
        feeSubscription = object : FeeSubscriptionFactory<AccountToAccountPaymentData, AccountToAccountTransferFee>(paymentDataObservable) {

            override fun createFeeObservable(paymentData: AccountToAccountPaymentData): Observable<AccountToAccountTransferFee> {
                return transferDataManager.getFee(paymentData)
            }

            // Both fees are reset to NULL so the details list can't show a fee computed for
            // earlier input.
            override fun onFeeCalcDataNotReady() {
                this@AccountToAccountTransferPresenter.paymentData.fee = FeeValue.NULL
                this@AccountToAccountTransferPresenter.paymentData.destinationFee = FeeValue.NULL
                view?.hideFeePanel()
                view?.hideDepositCardFeePanel()
            }

            override fun onFeeLoading() {
                view?.showFeeLoading()
                if (isDepositCardFeeVisible()) {
                    view?.showDepositCardFeeLoading()
                } else {
                    view?.hideDepositCardFeePanel()
                }
            }

            // The stored destinationFee keeps the full value; for an exchange, only the displayed
            // copy has its first two properties set to null.
            override fun onFeeReady(feeValue: AccountToAccountTransferFee) {
                Timber.d("onFeeReady: $feeValue")
                val data = this@AccountToAccountTransferPresenter.paymentData
                data.fee = feeValue.fee
                view?.showFee(feeValue.fee.getViewData(data.amount, data.currency))
                data.destinationFee = feeValue.destinationFee
                if (isDepositCardFeeVisible()) {
                    val destinationFee = if (data.isExchange) feeValue.destinationFee.copy(null, null) else feeValue.destinationFee
                    view?.showDepositCardFee(destinationFee.getViewData(data.amount, data.currency))
                } else {
                    view?.hideDepositCardFeePanel()
                }
            }

            override fun onFeeError(error: Throwable) {
                this@AccountToAccountTransferPresenter.paymentData.fee = FeeValue.NULL
                this@AccountToAccountTransferPresenter.paymentData.destinationFee = FeeValue.NULL
                // The server's error text is used when the failure is a ServerResultException;
                // otherwise a generic message is shown. The same text goes to both fee panels.
                val errorText = (error as? ServerResultException)?.serverResult?.errorText ?: "Не удалось загрузить данные"
                view?.showFeeError(errorText)
                if (isDepositCardFeeVisible()) {
                    view?.showDepositCardFeeError(errorText)
                } else {
                    view?.hideDepositCardFeePanel()
                }
            }
        }.create()
    }

    /**
     * A missing source or target gives an empty currency code for that side.
     */
    private fun createCurrencyExchangeCalculator(): CurrencyExchangeCalculator {
        return CurrencyExchangeCalculator(
            paymentData.source?.currency.orEmpty(),
            paymentData.target?.currency.orEmpty(),
            currencyPairs
        )
    }

    /**
     * Re-selecting an equal product does nothing. The calculator is rebuilt before
     * calculateExchange, which reads it, and the subject is fed after the exchange amounts are
     * recomputed, so subscribers get the updated withdraw and credit amounts. Only a source change
     * refreshes the loyalty amount panel, because that panel depends on the source alone.
     */
    fun onSourceSelected(bankProduct: BankProductInfo) {
        Timber.d("... onSourceSelected: " + bankProduct.productName + "}")
        if (paymentData.source == bankProduct) {
            Timber.d("... ... source is the same, do nothing")
            return
        }
        isDataChanged = true
        paymentData.source = bankProduct
        paymentData.currency = if (keepTargetCurrency) paymentData.getTargetCurrency() else paymentData.getSourceCurrency()
        view?.showCurrency(paymentData.currency)
        currencyExchangeCalculator = createCurrencyExchangeCalculator()
        calculateExchange(true)
        paymentDataSubject.onNext(paymentData)
        updateAmountAndFeePanel()
        updateLoyaltyProgramAmountPanel()
        updateSaveTemplatePanelVisibility()
        actionGalleryPresenter.updateActionsList()
    }

    /**
     * Remembers the amount in effect when a source with a fixed amount was picked, so it can be
     * put back when a source without a fixed amount is chosen.
     */
    private var prevEnteredAmount: Long? = null
    /**
     * A source whose exchange constraints have equal, non-null min and max forces that amount.
     * Example: source min = max = 5000 with 1200 entered gives a fixed 5000 and saves 1200; a
     * later source with min 100 and no max re-enables editing with 1200 and clears the saved
     * value. Limits are shown only for loyalty-program sources, and "RUR" is used when the source
     * has no currency.
     */
    private fun updateLoyaltyProgramAmountPanel() {
        val src: BankProductInfo = paymentData.source ?: return
        val isLoyaltyProgram: Boolean = src.ist(BankProductType.LOYALTY_PROGRAM)
        val constraintMinValue: Long? = src.operationConstraints?.currencyExchange?.minAmount
        val constraintMaxValue: Long? = src.operationConstraints?.currencyExchange?.maxAmount
        // Two null bounds count as not equal, so a source without constraints keeps free amount
        // entry.
        val isConstraintMinMaxEquals: Boolean = constraintMinValue == constraintMaxValue && constraintMinValue != null
        if (isConstraintMinMaxEquals) {
            if (prevEnteredAmount == null) {
                prevEnteredAmount = paymentData.amount
            }
            view?.showFixedAmountValue(
                AmountValue(
                    amount = constraintMinValue ?: 0L,
                    currency = src.currency ?: "RUR",
                )
            )
        } else {
            if (prevEnteredAmount == null) {
                view?.enableAmountEdit()
            } else {
                view?.enableAmountEdit(
                    AmountValue(
                        amount = prevEnteredAmount ?: 0L,
                        currency = src.currency ?: "RUR",
                    )
                )
                view?.enableAmountEdit(
                    AmountValue(
                        amount = prevEnteredAmount ?: 0L,
                        currency = src.currency ?: "RUR",
                    )
                )
                prevEnteredAmount = null
            }
        }
        // Limits are expressed in the source currency, or in the working currency when the source
        // has none.
        val currency = src.currency ?: paymentData.currency
        if (isLoyaltyProgram) {
            if (isConstraintMinMaxEquals) {
                view?.hideOperationLimits()
                return
            }
            // Both bounds give a range, a single bound gives an open range, and no bounds hide the
            // limits.
            if (constraintMinValue != null && constraintMaxValue != null) {
                view?.showOperationLimits(
                    AmountValue(src.operationConstraints!!.currencyExchange!!.minAmount!!, currency),
                    AmountValue(src.operationConstraints!!.currencyExchange!!.maxAmount!!, currency),
                    currency
                )
                return
            }
            if (constraintMinValue != null) {
                view?.showOperationLimits(
                    AmountValue(src.operationConstraints!!.currencyExchange!!.minAmount!!, currency),
                    null,
                    currency
                )
                return
            }
            if (constraintMaxValue != null) {
                view?.showOperationLimits(
                    null,
                    AmountValue(src.operationConstraints!!.currencyExchange!!.maxAmount!!, currency),
                    currency
                )
                return
            }
            view?.hideOperationLimits()
        } else {
            view?.hideOperationLimits()
        }
    }

    /**
     * The deposit-card fee info is updated before the equality check, so re-selecting the same
     * product still refreshes it. For an unchanged target, only the keepTargetCurrency case resets
     * the working currency. For a new target, keepTargetCurrency is cleared and the working
     * currency switches to the source currency.
     */
    fun onTargetSelected(bankProduct: BankProductInfo) {
        Timber.d("... onTargetSelected: " + bankProduct.productName + "}")
        if (bankProduct.isDepositCard) {
            view?.showDepositCardFeeInfo()
        } else {
            view?.hideDepositCardFeeInfo()
            view?.hideDepositCardFeePanel()
        }
        if (paymentData.target == bankProduct) {
            if (keepTargetCurrency) {
                paymentData.currency = paymentData.getTargetCurrency()
                view?.showCurrency(paymentData.currency)
            }
            Timber.d("... ... target is the same, do nothing")
            return
        }
        isDataChanged = true
        paymentData.target = bankProduct
        if (keepTargetCurrency) {
            keepTargetCurrency = false
            paymentData.currency = paymentData.getSourceCurrency()
            view?.showCurrency(paymentData.currency)
        }
        currencyExchangeCalculator = createCurrencyExchangeCalculator()
        calculateExchange(true)
        paymentDataSubject.onNext(paymentData)
        updateAmountAndFeePanel()
        updateSaveTemplatePanelVisibility()
        actionGalleryPresenter.updateActionsList()
    }

    /**
     * Currently hides the save-template panel after every product change.
     */
    private fun updateSaveTemplatePanelVisibility() {
        view?.hideSaveTemplatePanel()
    }

    /**
     * Writes the withdraw amount in source currency and the credit amount in target currency into
     * paymentData. changeCurrency is true after a product change so that the currency selector
     * matches the new pair; amount entry passes false because the products are the same.
     */
    private fun calculateExchange(changeCurrency: Boolean) {
        val result = currencyExchangeCalculator.calculate(paymentData.amountValue)
        paymentData.sourceCurrencyAmount = result.sourceWithdrawAmount // count from sourceProduct
        paymentData.targetChargeAmount = result.targetChargeAmount // count to destinationProduct
        if (changeCurrency) {
            updateCurrencySelector(currencyExchangeCalculator)
        }
        updateExchangeMessage(result)
    }

    /**
     * Отображение панели суммы и комиссии
     */
    private fun updateAmountAndFeePanel() {
        Timber.d("... updateAmountAndFeePanel")
        val src: BankProductInfo? = paymentData.source
        val dst: BankProductInfo? = paymentData.target
        if (src != null && dst != null) {
            val isSourceLoyaltyProgram: Boolean = src.ist(BankProductType.LOYALTY_PROGRAM)
            val isDestinationLoyaltyProgram: Boolean = dst.ist(BankProductType.LOYALTY_PROGRAM)

            if (isSourceLoyaltyProgram || isDestinationLoyaltyProgram) {
                val srcIncomeCurrencies = src.operationConstraints?.currencyExchange?.withdrawCurrencies
                if (!srcIncomeCurrencies.isNullOrEmpty()) {
                    if (!srcIncomeCurrencies!!.contains(dst.currency)) {
                        val srcIncomeCurrenciesSymbols = srcIncomeCurrencies.joinToString(", ") {
                            CurrencyAndNumbers.getCurrencySignOrCode(it)
                        }
                        view?.showOperationWarning(
                            "Недопустимая валюта счёта-получателя.\n" +
                                    "Допустимые валюты: $srcIncomeCurrenciesSymbols."
                        )
                        return
                    }
                }

                val dstOutcomeCurrencies = dst.operationConstraints?.currencyExchange?.acceptCurrencies
                if (!dstOutcomeCurrencies.isNullOrEmpty()) {
                    if (!dstOutcomeCurrencies!!.contains(src.currency)) {
                        val dstOutcomeCurrenciesSymbols = dstOutcomeCurrencies.joinToString(", ") {
                            CurrencyAndNumbers.getCurrencySignOrCode(it)
                        }
                        view?.showOperationWarning(
                            "Недопустимая валюта счёта-источника.\n" +
                                    "Допустимые валюты: $dstOutcomeCurrenciesSymbols."
                        )
                        return
                    }
                }
            }

            view?.showAmountAndFeePanel()
        } else {
            view?.showAmountAndFeePanel()
        }
    }

    /**
     * Ignored when both amount and currency equal the stored values. The currency selector isn't
     * refreshed here, since the products haven't changed.
     */
    fun onAmountEntered(amountValue: AmountValue) {
        Timber.d("... onAmountEntered: $amountValue")
        if (paymentData.amount == amountValue.amount && paymentData.currency == amountValue.currency) {
            Timber.d("... ... data not changed, do nothing")
            return
        }
        isDataChanged = true
        paymentData.amount = amountValue.amount
        paymentData.currency = amountValue.currency
        calculateExchange(false)
        paymentDataSubject.onNext(paymentData)
    }

    fun onSaveTemplate() {
        actionGalleryPresenter.onCreateTemplateRequested()
    }

    /**
     * Includes the current date and time and the executed operation's fee.
     */
    fun buildOperationInfoListForShare(): List<DetailItem> {
        return buildOperationInfoList(true, executeResult, false)
    }

    /**
     * Requires source and target to be set, since both are read with !!. The date row uses the
     * device time when the list is built, not the server's execution time. Rows come in this
     * order: date, source, source card, template, target, target card, amount and fee, purpose,
     * disclaimer, remitter.
     */
    private fun buildOperationInfoList(withDateTime: Boolean, operationResult: BankOperationResult, forRecurring: Boolean): List<DetailItem> {
        val details = ArrayList<DetailItem>()
        val source = paymentData.source!!
        val target = paymentData.target!!
        if (withDateTime) {
            details.add("Дата и время совершения перевода",
                DateUtils.formatDateTimeSimple(Date())
            )
        }
        // Со счета
        val sourceDetails: String
        // The account number is appended on a second line only when it is present.
        if (source.accountNumber.isNullOrEmpty()) {
            sourceDetails = source.productName.toString()
        } else {
            sourceDetails = source.productName.toString() + "\n" +
                    source.accountNumber
        }
        details.add("Со счета", sourceDetails)
        // Номер карты отправителя, если он есть
        if (source.ist(BankProductType.CARD)) {
            source.maskedCardNumber?.takeIf { it.isNotEmpty() }?.let {
                details.add("Номер карты", it)
            }
        }
        // Шаблон, если платеж сделан по шаблону
        paymentData.createdFromOperationDocument?.createdFromTemplate?.title?.let {
            details.add("Шаблон", it)
        }
        // На счет
        val targetDetails: String
        if (target.accountNumber.isNullOrEmpty()) {
            targetDetails = target.productName.toString()
        } else {
            targetDetails = target.productName.toString() + "\n" +
                    target.accountNumber
        }
        details.add("На счет", targetDetails)
        // Номер карты получателя, если он есть
        if (target.ist(BankProductType.CARD)) {
            target.maskedCardNumber?.takeIf { it.isNotEmpty() }?.let {
                details.add("Номер карты", it)
            }
        }

        var showDisclaimerRequired = false
        // An exchange between two non-bonus products gets separate withdraw and credit rows, with
        // the fee formatted against the withdraw amount. All other cases use
        // AmountAndFeeDetailItemBuilder with the operation result's fee, and its returned flag
        // decides whether the disclaimer row appears.
        if (operationResult !== BankOperation.NULL) {
            if (paymentData.isExchange) {
                if (!source.isBonusProduct() && !target.isBonusProduct()) {
                    details.add("Сумма списания", CurrencyAndNumbers.formatCurrencyAmountBold(paymentData.sourceCurrencyAmount))
                    details.add("Сумма зачисления", CurrencyAndNumbers.formatCurrencyAmountBold(paymentData.targetChargeAmount))
                    val feeFormatted = paymentData.fee.getViewData(
                        paymentData.sourceCurrencyAmount.amount,
                        paymentData.sourceCurrencyAmount.currency,
                        true
                    )
                    feeFormatted.feeText() ?.let { details.add("Плата за перевод", it) }
                    showDisclaimerRequired = feeFormatted.isDisclaimerRequired
                } else {
                    showDisclaimerRequired = AmountAndFeeDetailItemBuilder.addAmountAndFee(
                        details,
                        "Сумма перевода",
                        paymentData,
                        "Плата за перевод",
                        operationResult.feeValue
                    )
                }
            } else {
                showDisclaimerRequired = AmountAndFeeDetailItemBuilder.addAmountAndFee(
                    details,
                    "Сумма перевода",
                    paymentData,
                    "Плата за перевод",
                    operationResult.feeValue
                )
            }
            // The crediting fee for a deposit card is formatted against the withdraw amount in
            // source currency.
            if (paymentData.target?.isDepositCard == true) {
                val fee = paymentData.destinationFee.getViewData(
                    paymentData.sourceCurrencyAmount.amount,
                    paymentData.sourceCurrencyAmount.currency,
                    true
                )
                fee.feeText()?.let { details.add("Плата за зачисление", it) }
            }
        } else {
            // Instead of the amount and fee rows, an empty item carrying the tag amount&fee is
            // added.
            details.add(
                DetailItem("", "", tag = "amount&fee")
            )
        }
        // Назначение перевода
        details.add("Назначение перевода", "Перевод денежных средств")
        // The same info icon is shared by the disclaimer row and the remitter row.
        val questionDrawable = ImageParams.getAccentInfoMark24(context)
        if (operationResult == BankOperation.NULL) {
            details.add(
                DetailItem("", "", tag = "amount&fee_disclaimer")
            )
        } else {
            details.addIf(DetailItem(
                    "",
                    context.getString(R.string.operation_detail_amount_within_fee_during_cash_operation),
                    imageEnd = questionDrawable
                ),
                showDisclaimerRequired
            )
        }

        // The remitter row is left out of the list built for recurring operations.
        if (!forRecurring) {
            details.add(
                DetailItem(
                    "",
                    context.getString(R.string.operation_detail_remitter),
                    imageEnd = questionDrawable
                )
            )
        }

        return details
    }

    /**
     * The selector offers the source currency, then the target currency, each falling back to
     * "RUR"; without an available exchange rate the selector is hidden.
     */
    private fun updateCurrencySelector(calculator: CurrencyExchangeCalculator) {
        if (calculator.isExchangeRateCalculationAvailable()) {
            view?.showCurrencySelector(
                listOf(
                    paymentData.source?.currency ?: "RUR",
                    paymentData.target?.currency ?: "RUR"
                )
            )
        } else if (!calculator.isExchangeRateCalculationAvailable()) {
            view?.hideCurrencySelector()
        }
    }

    /**
     * Without an exchange rate nothing is shown. A NULL result or zero amount shows only the rate.
     * Otherwise the message depends on which side the working currency belongs to. Example: source
     * USD, target RUB, working currency USD, amount 100 shows the RUB amount to be credited. If
     * the working currency matches neither side, the info is hidden.
     */
    private fun updateExchangeMessage(result: CurrencyExchangeResult) {
        if (!currencyExchangeCalculator.isExchangeRateCalculationAvailable()) {
            view?.hideExchangeInfo()
        } else if (result == CurrencyExchangeResult.NULL || paymentData.amount == 0L) {
            view?.showExchangeInfo(buildCurrencyExchangeRateText())
        } else {
            if (paymentData.currency == paymentData.getSourceCurrency()) {
                val amount: CharSequence = CurrencyAndNumbers.formatCurrencyAmountBold(result.targetChargeAmount)
                view?.showExchangeInfo(
                    "Будет зачислено $amount\n" +
                            buildCurrencyExchangeRateText()
                )
            } else if (paymentData.currency == paymentData.getTargetCurrency()) {
                val formatCurrencyAmount: CharSequence = CurrencyAndNumbers.formatCurrencyAmountBold(result.sourceWithdrawAmount)
                view?.showExchangeInfo(
                    "Будет списано $formatCurrencyAmount\n" +
                            buildCurrencyExchangeRateText()
                )
            } else {
                Timber.d("... updateExchangeMessage: OOOps, no rule was used")
                view?.hideExchangeInfo()
            }
        }
    }

    /**
     * Uses the calculator's current pair and rate, so it must be called after the calculator
     * matches the selected products.
     */
    private fun buildCurrencyExchangeRateText(): String {
        return StringUtils.buildCurrencyExchangeRateText(
            currencyExchangeCalculator.currencyPair.baseCurrencyCode,
            currencyExchangeCalculator.currencyPair.quotedCurrencyCode,
            currencyExchangeCalculator.exchangeRate
        )
    }

    /**
     * Параметры для создания/обновления шаблона
     * @return - параметры для создания/обновления шаблона, если нужно не показывать возможность создания/обновления шаблона, то {null}
     */
    fun getSaveOrUpdateTemplateParams(): SaveOrUpdateTemplateParams? {
        // A null result means template saving isn't offered; this is the case for exchanges and
        // for transfers to the Wildberry wallet target.
        return if (paymentData.isExchange || paymentData.isWildberryWalletTarget) {
            null
        } else {
            paymentData.createSaveOrUpdateTemplateParams(gson)
        }
    }

    // ---------------------------------------- ErrorsHandling

    internal fun onError(e: Throwable, closeAction: Action? = null, retryAction: Action? = null) {
        // The description is built with the application's debug flag. An error about a wrong
        // confirmation value gets an extra action that opens the operation confirmation settings.
        val errorMessage = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
        val specialActions = ArrayList<Action>()
        if (e.isWrongConfirmationValueError()) {
            specialActions.add(Action.showOperationConfirmationAction {
                view?.showOperationConfirmSettings()
            })
        }
        onError(errorMessage, closeAction, retryAction, specialActions)
    }

    /**
     * Переход в состояние ошибки.
     */
    internal fun onError(
        errorMessage: String,
        closeAction: Action?,
        retryAction: Action?,
        specialActions: List<Action>
    ) {
        // The anonymous ErrorState overrides enter so that the view also receives the special
        // actions.
        setCurrentState(object : ErrorState(errorMessage, closeAction, retryAction) {

            override fun enter() {
                view?.showError(errorMessage, closeAction, retryAction, specialActions)
            }
        })
    }

    private fun showValidationResultErrors(validationResult: ValidationResult) {
        // Only the first message is shown, so the list must hold at least one entry.
        view?.showErrorDialog(validationResult.errorMessages[0], null)
    }

    // ---------------------------------------- Все, связанное с выбором действий

    override fun onActionSelected(actionKind: ActionKind) {
        // Selection and confirmation of actions are handled entirely by the inner gallery
        // presenter.
        actionGalleryPresenter.onActionSelected(actionKind)
    }

    override fun onActionConfirmed() {
        actionGalleryPresenter.onActionConfirmed()
    }

    /**
     * Being an inner class, it reads the outer isDataChanged and view; its paymentData is the same
     * object as the outer one, passed at creation and assigned again in State_04.
     */
    private inner class AccountToAccountGalleryPresenter
    (paymentData: AccountToAccountPaymentData, gson: Gson) : ActionGalleryPresenterImpl<AccountToAccountPaymentData>(paymentData, gson) {

        // EXECUTE always comes first. SCHEDULE and REPEAT are added only for same-currency
        // transfers not aimed at the Wildberry wallet, and TEMPLATE is added for everything except
        // that wallet. Example: USD source and RUB target give [EXECUTE, TEMPLATE]. When the
        // selected action drops out of the list, the first entry is selected.
        fun updateActionsList() {
            val newSort = ArrayList<ActionKind>()
            newSort.add(ActionKind.EXECUTE)
            if (paymentData.getSourceCurrency() == paymentData.getTargetCurrency() && !paymentData.isWildberryWalletTarget) {
                newSort.add(ActionKind.SCHEDULE)
                newSort.add(ActionKind.REPEAT)
            }
            if (!paymentData.isWildberryWalletTarget) {
                newSort.add(ActionKind.TEMPLATE) //добавляем в сохранение по шаблон везде, кроме перевода в WB кошелек
            }
            if (newSort != actionsList || isDataChanged) {
                Timber.d("... ... actions list changed")
                actionsList = newSort
                if (!actionsList.contains(selectedAction)) {
                    onActionSelected(actionsList[0])
                }
                this@AccountToAccountTransferPresenter.view?.showActions(actionsList, selectedAction)
            }
        }

        override fun showValidationResultErrors(validationResult: ValidationResult) {
            this@AccountToAccountTransferPresenter.view?.showErrorDialog(validationResult.errorMessages[0], null)
        }

        // Recurring operations get a list without date, operation result or remitter row.
        override fun buildRecurringOperationInfoList(): List<DetailItem> {
            return buildOperationInfoList(
                withDateTime = false,
                operationResult = BankOperationResult.NULL,
                forRecurring = true,
            )
        }

        // Advances whichever state is current; during data entry that leads to State_10_Preparing.
        override fun onExecuteActionConfirmed() {
            this@AccountToAccountTransferPresenter.currentState?.goNext()
        }
    }

    /**
     * Исходное состояние: загрузка банковских продуктов и формирование списков источников и получателей.
     */
    inner class State_00_Init : ViewState() {
        /**
         * Exposes the outer presenter from the state object.
         */
        internal val presenter get() = this@AccountToAccountTransferPresenter
        private var subscription: Subscription? = null

        /**
         * Products are requested on the io scheduler and handled on the main thread. A failure
         * ends in the error state with only the close action, since nothing can be entered without
         * products.
         */
        override fun enter() {
            view?.showProgress()
            subscription = bankProductsDataManager.getBankProductsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    bankProductsInfo = it
                    initBankProducts()
                    goNext()
                }, { e ->
                    Timber.e(e)
                    onError(e, CLOSE_ACTION)
                })
        }

        /**
         * A default source is taken from the view's blank id. An id that matches no source product
         * leaves the source null, and checkSourceTargetMatch fills it later.
         */
        internal fun initBankProducts() {
            val sourcesAndTargets = createSourcesAndTargets()
            sourceBankProducts = sourcesAndTargets.sources
            targetBankProducts = sourcesAndTargets.targets
            if (view?.getDefaultSourceBlankId() != null) {
                paymentData.source = sourceBankProducts.firstOrNull {
                    it.idBlank == view?.getDefaultSourceBlankId()
                }
            }
        }

        private fun createSourcesAndTargets(): SourcesAndTargets {
            return createPermissionsBasedSourcesAndTargets()
        }

        /**
         * Only permissions that carry a transfer-to-self filter with at least one target count.
         * Example: filter A (product 1, targets [2, 3]) and filter B (product 2, targets [3]) give
         * sources {1, 2} and targets {2, 3}. Both lists follow the order of bankProducts, not the
         * order of the permissions.
         */
        private fun createPermissionsBasedSourcesAndTargets(): SourcesAndTargets {
            val products = bankProductsInfo.bankProducts
            val permissions = bankProductsInfo.permissionsList.permissions
            val filters: List<OperationFilter> = permissions
                .mapNotNull { it.getTransferToSelfFilter() }
                .filter { !it.targets.isNullOrEmpty() }

            val sourceIds: List<String> = filters.map { it.productPermissions.idBlank }
            val sources: List<BankProductInfo> = products.filter { sourceIds.contains(it.idBlank) }

            val targetIds: List<String> = filters.mapNotNull { it.targets }.flatten().distinct()
            val targets: List<BankProductInfo> = products.filter { targetIds.contains(it.idBlank) }

            return SourcesAndTargets(
                sources,
                targets
            )
        }

        override fun onGoNext() {
            setCurrentState(State_01_LoadQuickRepeatData())
        }

        /**
         * The subscription is released when leaving, so a late response can't act on a state that
         * is no longer current.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            subscription = null
            super.onExit()
        }
    }

    /**
     * Loads the operation document for a quick repeat before currency rates are loaded.
     */
    inner class State_01_LoadQuickRepeatData : ViewState() {
        internal val presenter get() = this@AccountToAccountTransferPresenter
        override fun enter() {
            // Without a quick-repeat id, this step passes straight to loading currency rates.
            val quickRepeatOperationId = view?.getQuickRepeatOperationId()
            if (quickRepeatOperationId == null) {
                goNext()
                return
            }
            // Success advances the state; a failure goes to the error state with only the close
            // action.
            operationHistoryDataManager.loadOperationDocument(quickRepeatOperationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        goNext()
                    },
                    {
                        onError(it, CLOSE_ACTION)
                    }
                )
        }

        override fun onGoNext() {
            setCurrentState(State_02_LoadCurrencyRates())
        }
    }

    /**
     * Failing to load currency pairs ends the flow with the close action, unlike the template
     * load.
     */
    inner class State_02_LoadCurrencyRates : ViewState() {
        internal val presenter get() = this@AccountToAccountTransferPresenter
        private var currencyPairsSubscription: Subscription? = null
        private var currencyRatesSubscription: Subscription? = null

        override fun enter() {
            loadCurrencyPairs()
        }

        private fun loadCurrencyPairs() {
            currencyPairsSubscription = currencyRatesDataManager.loadCurrencyPairs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The pairs must be stored before moving on, because State_04 builds the
                        // exchange calculator from them.
                        currencyPairs = it
                        goNext()
                    },
                    {
                        onError(it, CLOSE_ACTION)
                    }
                )
        }

        override fun onGoNext() {
            setCurrentState(State_02_LoadTemplates())
        }
        /**
         * Both subscription fields are released when leaving this state.
         */
        override fun onExit() {
            currencyPairsSubscription?.unsubscribe()
            currencyRatesSubscription?.unsubscribe()
            super.onExit()
        }
    }

    inner class State_02_LoadTemplates : ViewState() {
        internal val presenter get() = this@AccountToAccountTransferPresenter
        private var subscription: Subscription? = null
        override fun enter() {
            // Only templates of the two internal own-account kinds are requested.
            val params = LoadTemplatesParams(
                operationKindList = listOf(
                    TemplateOperationKind.INTERNAL_ACCOUNT_SELF, // Внутреннее зачисление на собственный счет
                    TemplateOperationKind.INTERNAL_ACCOUNT_SELF_CURRENCY, // Конвертация между собственными счетами
                )
            )
            // A result that is not ListRequestResult.Success fails the cast in map and reaches the
            // error callback, which logs and moves on with templates unchanged, so template
            // problems never block the transfer.
            subscription = loadTemplates(params)
                .subscribeOn(Schedulers.io())
                .map { (it as ListRequestResult.Success).data }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        templates = it
                        goNext()
                    },
                    {
                        Timber.e(it)
                        goNext()
                    }
                )
        }

        override fun onGoNext() {
            setState(
                State_04_InitPaymentData()
            )
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    /**
     * Entered from the template load with the template's payment data, or with none to read data
     * from storage. Entering it again refills the shared paymentData and returns to data entry.
     */
    private inner class State_04_InitPaymentData(
        private val templatePaymentData: AccountToAccountPaymentData? = null,
    ) : ViewState() {
        /**
         * True only when the restored data carried an amount above zero; the restored currency is
         * then kept.
         */
        private var isPrefilled = false

        /**
         * Order matters: restored data comes first, default products next, then the working
         * currency. Only then is the view filled, which also builds the calculator from the final
         * products. Feeding the subject after that makes the fee stream calculate for the fully
         * prepared data.
         */
        override fun enter() {
            fillData(templatePaymentData)
            checkSourceTargetMatch()
            // A currency prefilled with an amount is kept. Otherwise the working currency follows
            // the target only while keepTargetCurrency is set, which onTargetSelected clears on the
            // first change of target.
            if (!isPrefilled) {
                paymentData.currency = if (keepTargetCurrency) paymentData.getTargetCurrency() else paymentData.getSourceCurrency()
            }
            showDataInView()
            isDataChanged = false
            actionGalleryPresenter.paymentData = paymentData
            paymentDataSubject.onNext(paymentData) // ! форсируем расчет комиссии
            goNext()
        }

        override fun onGoNext() {
            setCurrentState(enterDataState)
        }

        /**
         * Priority: explicit template data, then the quick-repeat storage key, then the view's
         * template id.
         */
        private fun fillData(templatePaymentData: AccountToAccountPaymentData?) {
            val data = templatePaymentData ?: getData(quickRepeatDataStorageKeyValue ?: view?.getPaymentDataTemplateId())

            if (data != null) preparePaymentData(data)
        }

        /**
         * The read works only once: the entry is removed from ObjectStorage.map whenever the key
         * exists, even if the stored value isn't AccountToAccountPaymentData, which then gives
         * null.
         */
        private fun getData(dataStorageKeyValue: String?): AccountToAccountPaymentData? {
            if (dataStorageKeyValue == null) return null

            val storage = ObjectStorage.map
            val paymentDataFromStorage: BasePaymentData? =
                if (storage.containsKey(dataStorageKeyValue)) {
                    val dataFromStorage = storage[dataStorageKeyValue] as? BasePaymentData
                    storage.remove(dataStorageKeyValue)
                    dataFromStorage
                } else null

            return if (paymentDataFromStorage is AccountToAccountPaymentData) paymentDataFromStorage else null
        }

        /**
         * Products are searched in the full bank product list, not the filtered source and target
         * lists. A null id leaves that side null for checkSourceTargetMatch to fill. An id with no
         * matching product shows a toast, and none of the stored data is copied.
         */
        private fun preparePaymentData(data: AccountToAccountPaymentData) {
            val src = getBankProducts().firstOrNull { it.idBlank == data.sourceId }
            val dst = getBankProducts().firstOrNull { it.idBlank == data.targetId }

            if (data.sourceId != null && src == null) {
                view?.showToast("Не найден источник перевода, повтор невозможен")
            } else if (data.targetId != null && dst == null) {
                view?.showToast("Не найден получатель перевода, повтор невозможен")
            } else {
                paymentData.source = src
                paymentData.target = dst
                paymentData.amount = data.amount
                paymentData.currency = data.currency
                paymentData.createdFromOperationDocument = data.createdFromOperationDocument
                isPrefilled = data.amount > 0
            }
        }

        private fun getBankProducts(): List<BankProductInfo> = bankProductsInfo.bankProducts

        /**
         * Products, amount and currency are shown first; the calculator, exchange info, amount
         * panel, loyalty limits and actions are then derived from the restored data.
         */
        private fun showDataInView() {
            view?.showSourceBankProducts(sourceBankProducts, paymentData.source)
            view?.showTargetBankProducts(targetBankProducts, paymentData.target)
            view?.showAmount(paymentData.amount)
            view?.showCurrency(paymentData.currency)
            if (templates.isNotEmpty()) view?.showTemplates(templates)
            currencyExchangeCalculator = createCurrencyExchangeCalculator()
            calculateExchange(true)
            updateAmountAndFeePanel()
            updateLoyaltyProgramAmountPanel()
            actionGalleryPresenter.updateActionsList()
        }

        /**
         * Runs only when both lists are non-empty and leaves a fully set pair alone. A missing
         * side takes the head of its list, or the second item when the head is the same instance
         * as the other side. Example: sources [A, B], targets [A, C], nothing set gives source A
         * and target C.
         */
        private fun checkSourceTargetMatch() {
            if (sourceBankProducts.isNotEmpty() && targetBankProducts.isNotEmpty()) {
                var src = paymentData.source
                var dst = paymentData.target

                if (src != null && dst != null) return

                if (src == null && dst == null) {
                    src = sourceBankProducts[0]
                    dst = targetBankProducts[0]
                    if (dst === src && targetBankProducts.size > 1) {
                        dst = targetBankProducts[1]
                    }
                } else if (src != null) {
                    dst = targetBankProducts[0]
                    if (src === dst && targetBankProducts.size > 1) {
                        dst = targetBankProducts[1]
                    }
                } else if (dst != null) {
                    src = sourceBankProducts[0]
                    if (src === dst && sourceBankProducts.size > 1) {
                        src = sourceBankProducts[1]
                    }
                }
                paymentData.source = src
                paymentData.target = dst
            }
        }

        /** Из этого состояния идти назад нельзя. */
        override fun goBack(): Boolean = false
    }

    /**
     * The data-entry state. goNext here leads to preparing, after the validation hooks below.
     */
    inner class State_05_EnterData : ViewState() {
        override fun enter() {
            view?.showDataPanel()
            view?.showTabs()
            view?.showConfirmMenuItem()
        }

        override fun onGoNext() {
            setState(State_10_Preparing())
        }

        /**
         * Stores the payment data's own validation result in the state's validationResult for
         * showValidationErrors.
         */
        override fun validate() {
            validationResult = paymentData.validate()
        }

        override fun showValidationErrors() {
            showValidationResultErrors(validationResult)
        }

        override fun onExit() {
            view?.hideConfirmMenuItem()
            super.onExit()
        }

        /** Из этого состояния идти назад нельзя. */
        override fun goBack(): Boolean = false
    }

    /**
     * Runs the prepare request, whose result feeds the confirmation step.
     */
    inner class State_10_Preparing : ViewState() {
        internal val presenter get() = this@AccountToAccountTransferPresenter
        private var subscription: Subscription? = null

        override fun enter() {
            view?.hideTabs()
            view?.showProgress()
            // Both results are cleared so confirmation can't show a previous operation's data.
            prepareResult = BankOperationResult.NULL
            executeResult = BankOperationResult.NULL
            // The exchange check comes first, so an exchange to the Wildberry wallet is prepared
            // as a currency conversion.
            subscription = (
                when {
                    paymentData.isExchange -> transferDataManager.prepareCurrencyConvert(paymentData)
                    paymentData.isWildberryWalletTarget -> transferDataManager.prepareWildberries(paymentData)
                    else -> transferDataManager.prepareTransfer(paymentData)
                }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        prepareResult = it
                        goNext()
                    },
                    {
                        // A failed prepare offers retry, which returns to data entry with the
                        // entered data.
                        onError(it, CLOSE_ACTION, RETRY_ACTION)
                    }
                )
        }

        override fun onGoNext() {
            setState(State_15_Confirm())
        }

        /**
         * Back during preparing returns to data entry; onExit then drops the pending request.
         */
        override fun goBack(): Boolean {
            setState(enterDataState)
            return true
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    inner class State_15_Confirm : ViewStateAdapter() {
        internal val presenter get() = this@AccountToAccountTransferPresenter
        /**
         * params and confirmationData are built when the state object is constructed, which
         * happens in State_10's onGoNext after prepareResult is set. Building it earlier would
         * read a NULL result.
         */
        private val params = ConfirmOperationParams(
            title = "Перевод между счетами",
            buttonCaption = "Перевести",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfoList(false, prepareResult, forRecurring = false),
        )
        private val confirmationData = ConfirmOperationData(
            confirmType = prepareResult.confirmType,
            operationType = prepareResult.operationType,
            operationId = prepareResult.transactionId,
            confirmOperationParams = params,
        )

        /**
         * A successful confirmation moves to execution with the confirmation result; cancelling
         * goes back.
         */
        override fun enter() {
            ConfirmationHelper.confirm(view, confirmationData, { setState(State_20_Execute(it)) }, { goBack() })
        }
    }

    /**
     * Runs the confirmed operation. Back is not allowed here and only produces a toast with the
     * no-back message.
     */
    inner class State_20_Execute(private val confirmationResult: ConfirmOperationResult) : NoBackState() {
        internal val presenter get() = this@AccountToAccountTransferPresenter
        private var subscription: Subscription? = null

        override fun showNoBackMessage(noBackMessage: String) {
            view?.showToast(noBackMessage)
        }

        override fun enter() {
            view?.showProgress()
            // The same branch order as preparing picks the matching execute call for the confirmed
            // operation.
            subscription = (
                when {
                    paymentData.isExchange -> transferDataManager.executeCurrencyConvert(ExecuteOperationParams(confirmationResult))
                    paymentData.isWildberryWalletTarget -> transferDataManager.executeWildberries(ExecuteOperationParams(confirmationResult))
                    else -> transferDataManager.executeTransfer(ExecuteOperationParams(confirmationResult))
                }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        executeResult = it
                        goNext()
                    },
                    {
                        // An execute failure uses onError without close or retry actions.
                        onError(it)
                    }
                )
        }

        override fun onGoNext() {
            setState(State_25_ShowResult())
        }

        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    /**
     * Shows the final result; next, back and up all close the screen with RESULT_OK.
     */
    private inner class State_25_ShowResult : ViewState() {
        override fun enter() {
            // The cached bank product data is marked invalid, since the balances have changed
            // after the transfer.
            bankProductsDataManager.invalidateData()
            val operationInfoList = buildOperationInfoList(true, executeResult, false)
            view?.showSuccess(operationInfoList)
        }

        override fun onGoNext() {
            view?.exit(Activity.RESULT_OK)
        }

        override fun goBack(): Boolean {
            view?.exit(Activity.RESULT_OK)
            return true
        }

        override fun onUp(): Boolean {
            view?.exit(Activity.RESULT_OK)
            return true
        }
    }

    // -------------------------------------------------------------------- Шаблоны

    override fun onTemplateSelected(template: TemplateThrough) {
        // Selecting a template starts loading its details at once, with no confirmation step.
        onLoadTemplateConfirmed(template)
    }

    private var loadTemplateDetailSubscription: rx.Subscription? = null

    /**
     * The document is loaded on the io scheduler and delivered 250 ms later on the main thread.
     * Payment data of this screen's type restarts State_04 with it. Payment data of another type,
     * or a UseSimplePayment result, hands the template to the view's payByTemplate. An error
     * result or a failed stream shows a load error message.
     */
    fun onLoadTemplateConfirmed(template: TemplateThrough) {
        view?.showProgress()
        val params = LoadOperationDocumentForTemplateParams(template)
        loadTemplateDetailSubscription = loadOperationDocumentLazy.get()
            .execute(params)
            .subscribeOn(Schedulers.io())
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: TemplateLoadResult ->
                    when (result) {
                        is TemplateLoadResult.Success<*> -> {
                            if (result.paymentDataResult is AccountToAccountPaymentData) {
                                setCurrentState(
                                    State_04_InitPaymentData(result.paymentDataResult)
                                )
                            } else {
                                view?.payByTemplate(
                                    tpl = template
                                )
                            }
                        }
                        is TemplateLoadResult.UseSimplePayment -> {
                            view?.payByTemplate(
                                tpl = result.template
                            )
                        }
                        is TemplateLoadResult.Error -> view?.showLoadTemplateError(result.errorMessage)
                    }
                },
                { error ->
                    Timber.e(error)
                    view?.showLoadTemplateError(
                        message = "Ошибка при загрузке шаблона операции"
                    )
                }
            )
    }

}
