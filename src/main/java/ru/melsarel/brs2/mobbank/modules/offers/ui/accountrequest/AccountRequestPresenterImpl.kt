/*
 * Presenter for a screen that builds and sends a request to open an account from an offer. The
 * offer comes either straight from the view or from a server load by offer id. Next, the user's
 * bank products are loaded and filtered to the sources the offer allows. Source and amount edits
 * update the mutable `data` and re-check the funds at once. Confirming runs validate, then
 * prepare, then ConfirmationHelper, then execute, then the success panel. Every async step shares
 * the single `subscription` slot, and each stage reassigns the GoBack and Up handlers to suit what
 * may be interrupted at that point.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest

import android.app.Activity

import java.util.Date
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountRequestData

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * `appProperties.IS_DEBUG` is passed to ErrorsHelper in every error branch to build the error
 * description, and `sessionManager` supplies only the login shown in the confirmation prompt.
 */
class AccountRequestPresenterImpl(
    val appProperties: AppProperties,
    private val bankProductsDataManager: BankProductsDataManager,
    private val bankProductOffersDataManager: BankProductOffersDataManager,
    private val sessionManager: SessionManager
) : BasePresenter<AccountRequestView>(), AccountRequestPresenter {

    /**
     * Shared by every error dialog; the lambda reads `view` when tapped, so it exits whichever
     * view is attached at that moment.
     */
    private val CLOSE_ACTION = Action("Закрыть") { view?.exit() }

    /**
     * Holds the one in-flight request; `loadBankProducts`, `prepare` and `executePayment`
     * unsubscribe it before replacing it, and `onViewDestroy` cancels it.
     */
    private var subscription: Subscription? = null

    /**
     * Form state: replaced whole when an offer arrives, then `source` and `amountValue` are
     * mutated by the view callbacks and read by validation and `buildOperationInfo`.
     */
    private var data: AccountRequestData = AccountRequestData()

    /**
     * Filled by a successful prepare; `confirmOperation` takes the confirm type, operation type
     * and id from it.
     */
    private var prepareResult = AccountOfferRequestDocument()

    private var executeResult = AccountOfferRequestDocument()

    // ***********************************************************************************************
    override fun onViewCreate(view: AccountRequestView) {
        super.onViewCreate(view)

        //получить информацию по вкладу
        val offerId = view.offerId
        // An offer passed in by the view skips the server load and goes straight to loading bank
        // products.
        val accountOffer = view.accountOffer
        if (accountOffer != null) {
            data = AccountRequestData().also {
                it.accountOffer = accountOffer
                // Amount starts at zero in the offer's currency, so `validateRemains` compares it
                // against sources of the same currency.
                it.amountValue = AmountValue(0, accountOffer.currency)
                it.targetedOfferId = view.targetedOfferId
            }
            //загрузка банковских продуктов
            loadBankProducts()
        } else {
            // With neither an offer nor an id there is nothing to load, so the screen closes and
            // `return` skips installing the handlers below.
            if (offerId.isBlank()) {
                Timber.d("... offer is null, exit")
                view.exit()
                return
            } else {
                //получить детали вклада с сервера, далее банковские продукты и показать вью
                loadOfferDetails(offerId, view.productId, view.cardType)
            }
        }

        //переопределение хендлеров кнопок GoBack и Up
        setOnGoBackHandler(this::exitView)
        // Both load paths leave GoBack and Up simply closing the screen.
        setOnUpHandler(this::exitView)
    }

    // ***********************************************************************************************
    override fun onViewDestroy(isFinishing: Boolean) {

        // отсоединяемся от данных, которые загружались с сервера
        subscription?.unsubscribe()
        // Cancelling before `super` keeps late server responses from calling into a view that is
        // going away.
        super.onViewDestroy(isFinishing)
    }

    // *** МЕТОДЫ ИНТЕРФЕЙСА BasePresenter *** *****************************************************
    override fun exitView() {
        view?.exit()
    }

    // ***********************************************************************************************
    private fun showEnterDataView() {
        //восстановление хендлеров кнопок GoBack и Up
        setOnGoBackHandler(this::exitView)
        setOnUpHandler(this::exitView)
        view?.showDataPanel()
    }

    // *** МЕТОДЫ ИНТЕРФЕЙСА AccountRequestPresenter *** *******************************************
    // ***********************************************************************************************
    override fun onSourceSelected(bankProductInfo: BankProductInfo) {
        Timber.d("... onSourceSelected: ${bankProductInfo.productName}")
        data.source = bankProductInfo
        // Checks the funds on every edit for immediate feedback; full field validation waits for
        // `onConfirmed`.
        validateRemains()
    }

    // ***********************************************************************************************
    override fun onAmountChanged(amountValue: AmountValue) {
        Timber.d("... onAmountChanged: $amountValue")
        data.amountValue = amountValue
        validateRemains()
    }

    // ***********************************************************************************************
    override fun onConfirmed() {
        // Prepare is sent only when `data.validate()` reports no errors; otherwise the errors are
        // shown and nothing is requested.
        if (validateData()) {
            prepare()
        }
    }

    // *** ВНУТРЕННИЕ МЕТОДЫ
    // ***********************************************************************************************
    private fun loadOfferDetails(offerId: String, productId: String, cardType: String?) {
        view?.showProgress()
        // On success, `data` is rebuilt from scratch with a zero amount in the offer's currency,
        // and `targetedOfferId` is read from the view at callback time (null if detached);
        // "Повторить" repeats the load with the same arguments.
        subscription = bankProductOffersDataManager.loadAccountOfferDetails(offerId, productId, cardType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    data = AccountRequestData()
                    data.accountOffer = result
                    data.amountValue = AmountValue(0, result.currency)
                    data.targetedOfferId = view?.targetedOfferId
                    loadBankProducts()
                },
                {
                    val moreInfo = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    val action = Action("Повторить") {
                        loadOfferDetails(offerId, productId, cardType)
                    }
                    view?.showError(moreInfo, CLOSE_ACTION, action)
                })
    }

    // ***********************************************************************************************
    private fun loadBankProducts() {
        view?.showProgress()
        // Cancels any earlier request, including the offer-details load that chained into this
        // call, before starting the products load.
        subscription?.unsubscribe()
        // Only the product list is kept from the response, and it is delivered 250 ms late on the
        // main thread.
        subscription = bankProductsDataManager.getBankProductsInfo()
            .map { bankProductsInfo -> bankProductsInfo.bankProducts }
            .delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    showOfferData(result)
                }, {
                    val moreInfo = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    val action = Action("Повторить") {
                        loadBankProducts()
                    }
                    view?.showError(moreInfo, CLOSE_ACTION, action)
                }
            )
    }

    // ***********************************************************************************************
    private fun showOfferData(list: List<BankProductInfo>) {
        val offer = data.accountOffer
        if (offer == null) {
            Timber.d("... selected offer is null, exit")
            view?.exit()
        } else {
            // A product is offered as a source only if its `idBlank` is listed in the offer; for
            // example, allowed blanks A and B with products of blanks A and C leave only the A
            // product.
            val allowed = list.filter { offer.allowedSourceIdBlanks.contains(it.idBlank) }
            if (allowed.isNotEmpty()) {
                view?.showOfferData(offer, allowed)
            } else {
                // An empty filtered list shows an error with only the close action, since retrying
                // would give the same result.
                view?.showError("Отсутствуют допустимые банковские продукты для открытия счёта", CLOSE_ACTION)
            }
        }
    }

    // ***********************************************************************************************
    private fun validateData(): Boolean {
        // Old errors are cleared first so that only the current result's errors remain visible.
        view?.clearErrors()

        val result = data.validate()

        if (result.hasErrors()) {
            view?.showValidationErrors(result)
        }

        return result.hasErrors().not()
    }

    // ***********************************************************************************************
    private fun validateRemains() {
        // A missing source counts as zero remains, and a missing currency becomes an empty string.
        val remainSources = data.source?.remains ?: 0
        val currencySources = data.source?.currency.orEmpty()
        val currencyOffer = data.accountOffer?.currency.orEmpty()

        // The shortfall is flagged only when the currencies match, because amounts in different
        // currencies are not compared; e.g. remains 500 and amount 1000 in the same currency shows
        // the error, while the same numbers in different currencies hide it.
        if (remainSources < data.amountValue.amount && currencySources == currencyOffer) {
            view?.showAmountError("Недостаточно средств на счёте")
        } else {
            view?.hideAmountError()
        }
    }

    // *** ВЫПОЛНЕНИЕ ОПЕРАЦИИ ********************************************************************
    // ***********************************************************************************************
    private fun prepare() {
        // Both documents are reset so that a new attempt never reuses results from an earlier one.
        prepareResult = AccountOfferRequestDocument()
        executeResult = AccountOfferRequestDocument()

        //переопределение хендлеров кнопок GoBack и Up
        setOnGoBackHandler {
            subscription?.unsubscribe()
            showEnterDataView()
        }
        setOnUpHandler(this::exitView)

        //вызов prepare и подсказка подтверждения операции
        view?.showProgress()

        subscription?.unsubscribe()
        subscription = bankProductOffersDataManager.accountRequestPrepare(data)
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    prepareResult = result
                    confirmOperation()
                },
                {
                    val moreInfo = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    // Retry after a prepare error goes back to data entry rather than repeating
                    // the request.
                    view?.showError(moreInfo, CLOSE_ACTION, Action("Повторить") {
                        showEnterDataView()
                    })

                })
    }

    // ***********************************************************************************************
    private fun confirmOperation() {
        // The prompt summary is built without a date row; the timestamp is added only on the
        // success and share lists.
        val confirmParams = ConfirmOperationParams(
            "Открытие счёта",
            "Отправить заявку",
            sessionManager.sessionLogin(),
            buildOperationInfo(false)
        )

        // This local `data` shadows the field inside this method; `buildOperationInfo` still reads
        // the field.
        val data = ConfirmOperationData(
            prepareResult.getConfirmType(),
            prepareResult.operationType,
            prepareResult.id,
            confirmParams
        )

        // The first callback receives the confirmation result and executes the request; the second
        // returns the user to data entry.
        ConfirmationHelper.confirm(
            view,
            data,
            { confirmData ->
                executePayment(confirmData)
            }, {
                showEnterDataView()
            }
        )
    }

    // ***********************************************************************************************
    private fun executePayment(confirmData: ConfirmOperationResult) {
        //переопределение хендлеров кнопок GoBack и Up
        setOnGoBackHandler {
            // While execute is pending, GoBack and Up only show a toast, so the screen cannot be
            // left mid-request.
            view?.showToast("Пожалуйста дождитесь выполнения запроса")
        }

        setOnUpHandler {
            view?.showToast("Пожалуйста дождитесь выполнения запроса")
        }

        view?.showProgress()

        subscription?.unsubscribe()
        subscription = bankProductOffersDataManager.accountRequestExecute(ExecuteOperationParams(confirmData))
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    this.showResult()
                },
                {
                    //восстановление хендлеров кнопок GoBack и Up
                    setOnGoBackHandler { showEnterDataView() }
                    // After a failure, GoBack returns to data entry and Up closes the screen.
                    setOnUpHandler(this::exitView)

                    val showConfirmationSettingsAction = mutableListOf<Action>()

                    // A wrong confirmation value adds an extra action that opens the confirmation
                    // settings alongside close and retry.
                    if (it.isWrongConfirmationValueError()) {
                        showConfirmationSettingsAction.add(
                            Action.showOperationConfirmationAction {
                                view?.showOperationConfirmSettings()
                            }
                        )
                    }

                    val moreInfo = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    view?.showError(moreInfo, CLOSE_ACTION, Action("Повторить") {
                        showEnterDataView()
                    }, showConfirmationSettingsAction)
                })
    }

    // ***********************************************************************************************
    private fun showResult() {
        //восстановление хендлеров кнопок GoBack и Up
        setOnGoBackHandler { view?.exit(Activity.RESULT_OK) }
        // After success, both buttons close the screen with `RESULT_OK` so the caller can tell the
        // request went through.
        setOnUpHandler { view?.exit(Activity.RESULT_OK) }

        view?.showSuccess(buildOperationInfo(true))
    }

    // ***********************************************************************************************
    override fun buildOperationInfoListForShare(): List<DetailItem> {
        // The share list includes the date row, built at the moment of sharing.
        return buildOperationInfo(true)
    }

    // ***********************************************************************************************
    private fun buildOperationInfo(includeDateTime: Boolean): List<DetailItem> {
        // An empty list is returned, and the view is closed, when either the source or the offer
        // is missing.
        val result = mutableListOf<DetailItem>()

        val source = data.source
        val destination = data.accountOffer

        if (source == null || destination == null) {
            view?.exit()
        } else {
            if (includeDateTime) {
                // The time shown is the device time when the list is built, not a server time, so
                // sharing later shows a later time.
                result.add("Дата и время совершения операции", DateUtils.formatDateTimeSimple(Date()))
            }

            result.add("Счёт", "${destination.title}\n${destination.description}")
            result.add("Тип вклада", destination.type)

            result.add("Со счета", "${source.productName}\n${source.accountNumber}")

            // The card number row appears only for card sources with a non-empty masked number;
            // null is turned into an empty string and then skipped.
            if (source.ist(BankProductType.CARD)) {
                var cardNumber: String?
                cardNumber = source.maskedCardNumber
                if (cardNumber.isNullOrEmpty()) {
                    cardNumber = ""
                }
                if (!cardNumber.isEmpty()) {
                    result.add(DetailItem("Номер карты", cardNumber))
                }
            }

            // The amount is formatted from `data.amountValue`, in the currency it carries.
            result.add("Сумма вклада", CurrencyAndNumbers.formatCurrencyAmountBold(data.amountValue))
            result.add("Процентная ставка (годовых)", "${destination.percentRate} %")
            result.add(
                "Дополнительные взносы по вкладу",
                if (destination.isRefillable) {
                    "Допускаются"
                } else {
                    "Не допускаются"
                }
            )
            result.add(
                "Частичное изъятие вклада",
                if (destination.isWithdrawable) {
                    "Допускается"
                } else {
                    "Не допускается"
                }
            )
        }
        // The list comes in a fixed order: optional date, account, type, source, optional card,
        // amount, rate, refills, withdrawals.
        return result
    }
}
