/*
 * Drives a multi-step card application screen as a chain of view states: the offer is taken from
 * the view or loaded by id, shown, edited, sent for a preliminary check, confirmed and then
 * executed. User input from the view is collected into the single cardRequestData object, which
 * every later step reads, while prepareResult and executeResult hold the two server replies. Form
 * setup runs as a cascade: the payment system choice sets up the chip option, which picks the
 * matching card product, which in turn sets the credit limit, design and Latin name panels. The
 * same summary list built from cardRequestData is shown first for confirmation and again on the
 * success screen.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import android.content.Context

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ShowSuccessResultState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusParametersGroup
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusProgramParameter
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferProduct
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferResultState
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardRequestData
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.ChipOption

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Presenter for CardRequestView; the shared collaborators go to BaseOperationPresenter, and
 * context is used here only to read string resources for the summary list.
 */
class CardRequestPresenter(appProperties: AppProperties,
                           bankProductsDataManager: BankProductsDataManager,
                           sessionManager: SessionManager,
                           private val context: Context,
                           private val offersDataManager: BankProductOffersDataManager) : BaseOperationPresenter<CardRequestView>(appProperties, bankProductsDataManager,
                                                                                                                                  sessionManager) {

    /**
     * Single mutable holder for everything the user enters and for the chosen offer and product;
     * it is passed as is to the prepare request.
     */
    val cardRequestData: CardRequestData = CardRequestData()
    /**
     * Both results start as the NULL sentinel and are reset to it each time data entry is left for
     * the prepare step, so buildOperationInfoList can tell whether execution has already happened.
     */
    var prepareResult: CardOfferResult = CardOfferResult.NULL
    var executeResult: CardOfferResult = CardOfferResult.NULL

    /**
     * Set by initPaymentSystems: false when the offer fixes a single payment system, true when the
     * user may choose among several.
     */
    private var isPaymentSystemSelectEnabled: Boolean = false

    override fun exitView() {
        view?.exit()
    }

    /**
     * The flow starts at State_00_Init, which is also where State_01 restarts after a pause.
     */
    override fun setFirstState() {
        setState(State_00_Init())
    }

    /**
     * Supplies the data-entry state that State_10 and State_20 return to through enterDataState on
     * back or cancel.
     */
    override fun createEnterDataState(): ViewState {
        return State_05_EnterData()
    }

    /**
     * Entry of the setup cascade: storing the system and then rebuilding the chip selector ends
     * with a card product chosen for the new pair of values.
     */
    fun onPaymentSystemSelected(paymentSystem: PaymentSystem) {
        Timber.d("... onPaymentSystemSelected ${paymentSystem.name}")
        cardRequestData.paymentSystem = paymentSystem
        initChipSelector()
    }

    /**
     * Called both by the view and by initChipSelector. It relies on cardOffer and paymentSystem
     * already being set, and the !! calls throw if either is still null.
     */
    fun onChipOptionSelected(chipOptionSelected: Boolean) {
        Timber.d("... onChipOptionSelected $chipOptionSelected")
        cardRequestData.isChiped = chipOptionSelected
        val cardOffer = cardRequestData.cardOffer!!

        // Выбрать подходящий вариант карты
        val cardOfferProduct = cardOffer.cardProducts.firstOrNull { it.paySystem == cardRequestData.paymentSystem!! && it.isChiped == cardRequestData.isChiped!! }
        // The first product whose paySystem and isChiped both match wins; if none matches, a toast
        // is shown and the previously selected product stays in cardRequestData.
        if (cardOfferProduct == null) {
            view?.showToast("Не удаётся выбрать соответствующий вариант карты")
            return
        }
        onCardProductSelected(cardOfferProduct)
    }

    fun onCreditLimitChanged(newValue: Long) {
        cardRequestData.creditLimit = newValue
    }

    /**
     * Applies a chosen card product to the form: it records the product, then sets the credit
     * limit, design and Latin name panels from the offer and from the product's limit bounds.
     */
    private fun onCardProductSelected(cardProduct: CardOfferProduct) {
        Timber.d("... onCardProductSelected $cardProduct")
        cardRequestData.cardOfferProduct = cardProduct

        val cardOffer = cardRequestData.cardOffer
        if (cardOffer == null) {
            exitView() // Что-то пошло не так...
            return
        }

        // Предпочтительный лимит: предложенный банком, иначе ранее запрошенный
        var preferredLimit = cardOffer.suggestedCreditLimit
        // The bank's suggested limit wins over the user's earlier value. Either one is kept only
        // within the product's bounds, otherwise the minimum is used: with minLimit 10000 and
        // maxLimit 300000, a suggestion of 500000 gives 10000, and no suggestion with an earlier
        // 50000 gives 50000. The result goes only to the view; in this presenter
        // cardRequestData.creditLimit changes only through onCreditLimitChanged.
        if (preferredLimit == null)
            preferredLimit = cardRequestData.creditLimit

        // Если новый запрашиваемый лимит подходит по границам, то сохранить его, иначе - установить минимальный
        val newCreditLimit = if (preferredLimit != null && (preferredLimit >= cardProduct.minLimit && preferredLimit <= cardProduct.maxLimit)) preferredLimit else cardProduct.minLimit

        if (cardOffer.isCredit) {
            view?.showCreditLimitPanel(cardProduct, newCreditLimit)
        } else {
            view?.hideCreditLimitPanel()
        }

        // A view that allows only the regular design overrides the offer; clearing imageId in both
        // hiding branches keeps a design picked earlier from being sent with the request.
        val lv = view
        if (lv != null && lv.isRegularDesignOnly) {
            cardRequestData.imageId = null
            view?.hideDesignPanel()
        } else if (cardOffer.isIndividualDesign) {
            view?.showDesignPanel()
        } else {
            cardRequestData.imageId = null
            view?.hideDesignPanel()
        }

        // латинский шрифт
        if (cardOffer.isLatinNameRequired) {
            view?.showLatinNamePanel()
        } else {
            view?.hideLatinNamePanel()
        }
    }

    /**
     * This and the following handlers only copy view input into cardRequestData; checking happens
     * later through cardRequestData.validate() in State_05.
     */
    fun onAverageIncomeAsStringSelected(selectedValue: Long) {
        cardRequestData.averageMonthlyIncome = selectedValue
    }

    fun onHomePhoneChanged(newValue: String?) {
        cardRequestData.homePhone = newValue
    }

    fun onWorkPhoneChanged(newValue: String?) {
        cardRequestData.workPhone = newValue
    }

    fun onWorkAdditionalPhoneChanged(newValue: String) {
        cardRequestData.workPhoneExtra = newValue
    }

    fun onOfficeSelected(selectedOffice: Office) {
        cardRequestData.office = selectedOffice
    }

    fun onExtraDocumentSelected(selectedExtraDocument: CardOfferDocument) {
        cardRequestData.extraDocument = selectedExtraDocument
    }

    fun onBkiAccessSelected(isSelected: Boolean) {
        cardRequestData.bkiAccessAgreementIsChecked = isSelected
    }

    fun onBkiTransferSelected(isSelected: Boolean) {
        cardRequestData.bkiTransferAgreementIsChecked = isSelected
    }

    fun onConditionsAgreementSelected(isSelected: Boolean) {
        cardRequestData.conditionsAgreementIsChecked = isSelected
    }

    /**
     * Forwards the view's confirm action to whichever state is current, so its effect depends on
     * the step.
     */
    fun onConfirmed() {
        currentState?.goNext()
    }

    fun onBonusParametersGroupSelected(newValue: CardOfferBonusParametersGroup) {
        cardRequestData.bonusParametersGroup = newValue
    }

    /**
     * Values stored here come back as the bonusParameterValues map that buildOperationInfoList
     * turns into the bonus program row.
     */
    fun onBonusProgramParameterChanged(bonusProgramParameter: CardOfferBonusProgramParameter, newValue: String?) {
        cardRequestData.setBonusParameterValue(bonusProgramParameter, newValue)
    }

    fun onNameLatinChanged(newValue: String?) {
        cardRequestData.firstNameLat = newValue
    }

    fun onSurnameLatinChanged(newValue: String?) {
        cardRequestData.lastNameLat = newValue
    }

    private inner class State_00_Init : ViewState() {

        override fun enter() {
            view?.showProgress()

            // Предложение приходит из вью целиком, либо загружается по идентификатору
            val cardOffer = view?.cardOffer
            val offerId = view?.offerId

            // A complete offer passed in by the view skips loading; otherwise a non-blank offer id
            // is required, and a missing product id is sent as an empty string.
            if (cardOffer != null) {
                setState(State_03_ShowOfferData(cardOffer))
                return
            }

            if (offerId == null || offerId.isBlank()) {
                Timber.d("... offer is null, exit")
                exitView()
                return
            }

            val productId = view?.productId ?: ""
            val cardType = view?.cardType
            setState(State_01_LoadOfferData(offerId, productId, cardType))
        }

        override fun onGoNext() {}
    }

    /**
     * Loads the offer by id on the io scheduler and hands the reply to State_03 on the main
     * thread; load errors go to onErrorWithRetry.
     */
    inner class State_01_LoadOfferData(private val offerId: String,
                                       private val productId: String,
                                       private val cardType: String?) : ViewState() {

        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()
            subscription = offersDataManager.loadCardOfferDetails(offerId, productId, cardType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response -> setState(State_03_ShowOfferData(response)) }, { cause ->
                        Timber.e(cause)
                        onErrorWithRetry(cause)
                    })
        }

        /**
         * onPause drops the subscription, so after a pause the load is not resumed in place: the
         * presenter restarts from State_00_Init, which reads the offer or id from the view again.
         */
        override fun onResume() {
            super.onResume()
            if (subscription == null) {
                setFirstState()
            }
        }

        override fun onPause() {
            subscription?.unsubscribe()
            subscription = null
            super.onPause()
        }

        override fun onGoNext() {}
    }

    /**
     * Stores the offer together with the view's targetedOfferId, does a first pass of panel
     * visibility and moves straight on to data entry.
     */
    inner class State_03_ShowOfferData(private val offer: CardOffer) : ViewState() {

        override fun enter() {
            // Запомнить предложение и показать его данные
            cardRequestData.cardOffer = offer
            cardRequestData.targetedOfferId = view?.targetedOfferId
            view?.showOfferInfo(offer)

            // Для некредитной карты скрыть элементы, относящиеся только к кредитным картам
            if (!offer.isCredit) {
                view?.hideCreditCardOnlyControls()
            }

            val isRegularDesignOnly = view?.isRegularDesignOnly ?: false

            // Custom design is offered only when the offer allows it and the view does not
            // restrict to the regular design; otherwise any chosen image is dropped.
            if (offer.isIndividualDesign && !isRegularDesignOnly) {
                view?.showDesignPanel()
            } else {
                cardRequestData.imageId = null
                view?.hideDesignPanel()
            }

            goNext()
        }

        override fun onGoNext() {
            setState(State_05_EnterData())
        }
    }

    /**
     * Data-entry step; the full form setup in initView is posted to the handler rather than run
     * inside enter.
     */
    inner class State_05_EnterData : ViewState() {

        override fun enter() {
            view?.showDataPanel()
            updateView()
        }

        /**
         * Errors from a previous attempt are cleared before validating again; showValidationErrors
         * casts the stored result back to CardRequestValidationResult, so validate has to store
         * that type.
         */
        override fun validate() {
            view?.clearErrors()
            validationResult = cardRequestData.validate()
        }

        override fun showValidationErrors() {
            val vr: CardRequestData.CardRequestValidationResult = validationResult as CardRequestData.CardRequestValidationResult
            view?.showDataError(vr.noControlKeyErrorMessages, vr.controlMessages, vr.bonusParamErrors)
        }

        /**
         * Leaving data entry clears both server results so values from an earlier attempt cannot
         * reach the next summary or confirmation.
         */
        override fun onGoNext() {
            prepareResult = CardOfferResult.NULL
            executeResult = CardOfferResult.NULL
            setCurrentState(State_10_Preparing())
        }

        /**
         * The isViewInitialized check, which initView sets at its end, keeps later updates from
         * rebuilding the form and resetting the payment system and chip choices.
         */
        override fun updateView() {
            super.updateView()
            if (!isViewInitialized) getHandler().post { initView() }
        }
    }

    /**
     * True only when the offer allows an individual design and an image has actually been chosen.
     */
    val isIndividualDesignSet: Boolean
        get() = cardRequestData.cardOffer?.isIndividualDesign == true && cardRequestData.imageId != null

    /**
     * Builds the data-entry form from the stored offer. The payment system step starts the cascade
     * through chip option and card product, and when a matching product is found
     * onCardProductSelected redoes the design and credit limit panels, so its outcome overrides
     * the simpler choices made here, for example when the view allows only the regular design.
     */
    internal fun initView() {
        val cardOffer = cardRequestData.cardOffer

        if (cardOffer == null) {
            exitView()
            return
        }

        // Вывести данные о предложении
        view?.showOfferInfo(cardOffer)
        view?.showBonusProgram(cardOffer)

        // Credit cost details are shown only for a credit offer that actually has a full credit
        // cost value.
        if (cardOffer.isCredit && !cardOffer.fullCreditCost.isNullOrEmpty()) {
            view?.showCreditCostInfo(cardOffer)
        } else {
            view?.hideCreditCostInfo()
        }

        // и можно ли сменить дизайн
        val isIndividual = cardOffer.isIndividualDesign
        if (isIndividual) {
            view?.showDesignPanel()
        } else {
            view?.hideDesignPanel()
        }

        // Hidden first; onCardProductSelected shows it again for credit offers once a product is
        // picked.
        view?.hideCreditLimitPanel()

        initPaymentSystems(cardOffer)
        initOffices()
        initExtraDocumentsPanel()
        initNameLatin()
        isViewInitialized = true
    }

    private fun initPaymentSystems(offer: CardOffer) {
        // Определить начальную платёжную систему и возможность её выбора
        Timber.d("... initPaymentSystems")

        // Order of cases: an isComplect offer gets a fixed value, then an offer passing isAmexCard
        // gets its own fixed value, then the offer's list decides: one entry is fixed, several
        // make the first one preselected but changeable, and none ends the screen. The chosen
        // system is passed to onPaymentSystemSelected at the end even when fixed, so the chip and
        // product steps run in every case that does not exit.
        val initialPaySystem: PaymentSystem?

        if (offer.isComplect) {
            // Для комплекта платёжная система фиксирована
            isPaymentSystemSelectEnabled = false
            initialPaySystem = PaymentSystem.COMPLECT_AMEX_MC
        } else if (offer.isAmexCard()) {
            // Amex можно только одну платёжную систему выбрать
            isPaymentSystemSelectEnabled = false
            initialPaySystem = PaymentSystem.AMEX
        } else {
            if (offer.paymentSystems.size == 1) {
                // Если 1 платёжная система разрешается на получение карты, нужно зафиксировать именно её
                isPaymentSystemSelectEnabled = false
                initialPaySystem = offer.paymentSystems[0]
            } else if (offer.paymentSystems.isEmpty()) {
                // Плохи дела, нет ни одной платёжной системы!
                initialPaySystem = null
            } else {
                // Можно выбрать любую из указанных платёжных систем, а поэтому нужно отобрать первую, её показывать как выбранную
                isPaymentSystemSelectEnabled = true
                initialPaySystem = offer.paymentSystems[0]
            }
        }

        // Проверить корректность платёжной системы, если её нет, то сразу выйти
        if (initialPaySystem == null) {
            view?.showToast("Ошибка в данных: не указана платёжная система")
            exitView()
            return
        }

        // Если у карты только одна платёжная система (например, для Complect или AMEX), то зафиксировать
        if (!isPaymentSystemSelectEnabled) {
            // Зафиксировать
            for (cardProduct in offer.cardProducts) {
                // With a fixed system every card product of the offer is rewritten to it, so the
                // product lookup in onChipOptionSelected effectively matches on the chip flag
                // alone. This changes the offer object held in cardRequestData.
                cardProduct.paySystem = initialPaySystem!!
            }
        }

        // Если можно выбирать платёжную систему, то показать селектор, иначе - фиксированное значение
        if (isPaymentSystemSelectEnabled) {
            // Selection is enabled only by the branch for two or more systems, and the empty case
            // exits above, so the selector is given a real choice.
            view?.showPaymentSystemSelector(offer.paymentSystems, initialPaySystem)
        } else if (!isPaymentSystemSelectEnabled) {
            view?.showFixedPaymentSystem(initialPaySystem)
        }

        // Установить платёжную систему в любом случае, чтобы выполнилась дальнейшая обработка
        onPaymentSystemSelected(initialPaySystem)
    }

    private fun initChipSelector() {
        // Если доступен только чиповый карта, то зафиксировать чиповую карту, если только бесчиповый - зафиксировать бесчиповую, если выбор доступен, показать как свитч
        val offer = cardRequestData.cardOffer!!

        // Chip-only and chipless offers fix the value; for a selectable offer the user's earlier
        // choice is kept, defaulting to chipped the first time. The value is then fed to
        // onChipOptionSelected as if tapped, so a card product is picked right away.
        val initialState: Boolean

        when (offer.chipOption) {
            ChipOption.CHIP_ONLY -> {
                view?.showFixedChipOption(true)
                initialState = true
            }
            ChipOption.NO_CHIP_ONLY -> {
                view?.showFixedChipOption(false)
                initialState = false
            }
            ChipOption.SELECTABLE -> {
                initialState = cardRequestData.isChiped ?: true
                view?.showChipOptionSelector(initialState)
            }
        }

        // "Тапнуть" на начальное значение, чтобы форма приняла адекватное состояние
        onChipOptionSelected(initialState)
    }

    /**
     * This and the next two helpers each toggle one panel from a single offer property; they read
     * cardOffer with !!, so they expect initView to have checked it first.
     */
    private fun initNameLatin() {
        val showNamePanel = cardRequestData.cardOffer!!.isLatinNameRequired
        if (showNamePanel) {
            view?.showLatinNamePanel()
        } else {
            view?.hideLatinNamePanel()
        }
    }

    private fun initOffices() {
        val officeShouldBeSelected = cardRequestData.cardOffer!!.getOfficeShouldBeSelected()
        if (officeShouldBeSelected) {
            view?.showOfficeSelectPanel()
        } else {
            view?.hideOfficeSelectPanel()
        }
    }

    private fun initExtraDocumentsPanel() {
        val extraDocuments = cardRequestData.cardOffer!!.extraDocuments

        if (extraDocuments.isNotEmpty()) {
            view?.showExtraDocumentSelectPanel()
        } else {
            view?.hideExtraDocumentSelectPanel()
        }
    }

    /**
     * Builds the summary rows used both on the confirmation screen and on the success screen. It
     * reads cardRequestData, prepareResult and executeResult, so the rows differ between the two
     * calls; cardOffer, and creditLimit for credit offers, must be set, or !! throws.
     */
    private fun buildOperationInfoList(): List<DetailItem> {
        val cardOffer = cardRequestData.cardOffer!!
        val infoList = ArrayList<DetailItem>()

        // URL изображения карты берём напрямую из вью; если его нет - не показываем

        if (cardOffer.isIndividualDesign) {
            // The image row is added only when the view supplies a non-empty image URL.
            val cardImageUrl = view?.cardImageUrl

            if (!cardImageUrl.isNullOrEmpty()) {
                infoList.add(DetailItem(title = "Индивидуальный дизайн карты",
                                        serverImageUrl = cardImageUrl))
            }
        }

        infoList.add("Наименование продукта", cardOffer.title)
        infoList.add("Тарифный план", cardOffer.tariffPlan)

        if (cardOffer.isCredit) {
            val hint = context.getString(R.string.cardRequestFullCostMessage)
            // The third argument of add carries whether fullCreditCost is non-empty.
            infoList.add("Полная стоимость кредита",
                         cardOffer.fullCreditCost + "% годовых \n" + hint,
                         !cardOffer.fullCreditCost.isNullOrEmpty())

            val creditLimit = cardRequestData.creditLimit!!

            // Two rows appear only when the prepare reply has a limit that differs from the
            // requested one: requested 100000 and approved 80000 give both rows, while an equal or
            // missing approved limit gives a single row with the requested amount.
            if (creditLimit != prepareResult.limit && prepareResult.limit != null) {
                infoList.add("Запрошенный кредитный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(cardRequestData.creditLimit, cardRequestData.currency))
                infoList.add("Одобренный кредитный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(prepareResult.limit, cardRequestData.currency))
            } else {
                infoList.add("Кредитный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(cardRequestData.creditLimit, cardRequestData.currency))
            }
        }

        // Only the listed payment systems get a row; any other value adds nothing.
        cardRequestData.paymentSystem?.let { paymentSystem ->
            when (paymentSystem) {

                PaymentSystem.VISA,
                PaymentSystem.MC,
                PaymentSystem.MASTERCARD,
                PaymentSystem.AMEX,
                PaymentSystem.COMPLECT_AMEX_MC,
                PaymentSystem.DC,
                PaymentSystem.DISCOVER,
                PaymentSystem.CUP,
                PaymentSystem.JCB -> infoList.add("Платёжная система", cardRequestData.paymentSystem!!.title)
                else -> {}
            }
        }

        // The bonus row needs a chosen group and at least one value. The counter puts a newline
        // between entries but not after the last: three entries give two line breaks inside one
        // row.
        if (cardRequestData.bonusParametersGroup != null && !cardRequestData.bonusParameterValues.isEmpty()) {
            val bonusParamStringBuilder = StringBuilder()
            val totalCount = cardRequestData.bonusParameterValues.size
            var i = 0
            for ((key, value) in cardRequestData.bonusParameterValues) {
                bonusParamStringBuilder.append(key.title + ": " + key.formatValue(value))
                if (i < totalCount - 1) {
                    bonusParamStringBuilder.append("\n")
                }
                i++
            }
            infoList.add("Бонусная программа: " + cardOffer.bonusProgram?.title,
                         bonusParamStringBuilder.toString())
        }

        // Office name and address go into one row, separated by a newline.
        if (cardRequestData.office != null) {
            infoList.add("Место получения карты",
                         StringBuilder().append(cardRequestData.office?.name)
                                 .append('\n')
                                 .append(cardRequestData.office?.address)
                                 .toString())
        }

        if (cardRequestData.extraDocument != null) {
            infoList.add("Дополнительный документ", cardRequestData.extraDocument!!.name)
        }

        // Income is formatted in RUR, unlike the credit limit, which uses
        // cardRequestData.currency.
        infoList.add("Среднемесячный доход", CurrencyAndNumbers.formatCurrencyAmountBold(cardRequestData.averageMonthlyIncome, "RUR"))

        infoList.add("Домашний телефон",
                     PhoneNumberHelper.formatPhoneNumber(cardRequestData.homePhone),
                     !cardRequestData.homePhone.isNullOrEmpty())

        // The work phone row appears only when a work phone is set; the extension is appended only
        // when it is non-empty.
        if (!cardRequestData.workPhone.isNullOrEmpty()) {
            if (cardRequestData.workPhoneExtra.isNullOrEmpty()) {
                infoList.add("Рабочий телефон", PhoneNumberHelper.formatPhoneNumber(cardRequestData.workPhone))
            } else {
                infoList.add("Рабочий телефон", PhoneNumberHelper.formatPhoneNumber(cardRequestData.workPhone) + " доб. " + cardRequestData.workPhoneExtra)
            }
        }

        if (cardOffer.isLatinNameRequired) {
            infoList.add("Держатель карты", cardRequestData.firstNameLat + " " + cardRequestData.lastNameLat)
        }

        // The two agreement texts from resources and then the offer's agreement text are added as
        // rows of their own in this fixed order.
        context.getString(R.string.cardRequestAgreement1).let { text ->
            infoList.add(text)
        }

        context.getString(R.string.cardRequestAgreement2).let { text ->
            infoList.add(text)
        }

        infoList.add(cardOffer.getAgreementTextOnly())

        // executeResult is NULL while confirming and is set before the success screen builds its
        // list, so this note appears for credit offers only on the confirmation screen.
        if (cardOffer.isCredit && executeResult == CardOfferResult.NULL) {
            infoList.add(DetailItem("Дополнительная информация",
                                    context.getString(R.string.offer_request_additional_info_required)))
        }

        return infoList
    }

    inner class State_10_Preparing : ExecuteRequestState<CardOfferResult>(view) {

        /**
         * cache makes further subscribers to the same observable share one request and its result
         * instead of sending the prepare request again.
         */
        override fun createRequest(): Observable<CardOfferResult> {
            return offersDataManager.cardRequestPrepare(cardRequestData)
                    .delay(250, TimeUnit.MILLISECONDS)
                    .toObservable()
                    .cache()
        }

        /**
         * The result is saved before goNext, because onGoNext reads prepareResult to choose the
         * next state.
         */
        override fun createSubscription(request: Observable<CardOfferResult>): Subscription {
            return request
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                                   prepareResult = result
                                   goNext()
                               }, { error -> onErrorWithRetry(error) })
        }

        override fun onGoNext() {
            prepareResult.state?.let {
                when (it) {
                    // Rejected and still-checking requests end on a message screen, an approved
                    // one goes to confirmation, any other state leaves the screen as it is, and a
                    // reply without a state is an error that offers no retry.
                    CardOfferResultState.REJECTED,
                    CardOfferResultState.CHECKING -> setCurrentState(State_15_ShowMessageAndExit(prepareResult))

                    CardOfferResultState.APPROVED -> setCurrentState(State_20_Confirm())

                    else -> {}
                }
            } ?: run {
                onError("Ошибка в ответе сервера (Не указан результат заявки)", withRetry = false)
            }
        }

        /**
         * Back returns to data entry and reports the event as handled; onUp returning false leaves
         * the up action unhandled by this state.
         */
        override fun goBack(): Boolean {
            setCurrentState(enterDataState)
            return true
        }

        override fun onUp(): Boolean {
            return false
        }
    }

    inner class State_15_ShowMessageAndExit(private val cardOfferResult: CardOfferResult) : ViewState() {

        /**
         * Shows the reply's title and description, with empty strings when missing, and a single
         * close action that exits the screen.
         */
        override fun enter() {
            view?.showMessage(cardOfferResult.title ?: "",
                              cardOfferResult.description ?: "",
                              Action("Закрыть") {
                                  view?.exit()
                              })
        }

        override fun onGoNext() {}
    }

    inner class State_20_Confirm : ViewStateAdapter() {

        /**
         * Both properties are built when the state object is created, so the summary and the
         * confirm type, operation type and transaction id are taken from prepareResult at that
         * moment; the state has to be created only after the prepare reply is stored, as State_10
         * does.
         */
        private val params = ConfirmOperationParams("Заявка на карту",
                                                    "Отправить заявку",
                                                    sessionManager.sessionLogin(),
                                                    buildOperationInfoList()
        )
        private val confirmationData = ConfirmOperationData(prepareResult.getConfirmType(),
                                                            prepareResult.operationType,
                                                            prepareResult.transactionId,
                                                            params)

        /**
         * Confirmation leads to execution with the entered confirmation values; cancelling returns
         * to data entry, where the next goNext sends a new prepare request.
         */
        override fun enter() {
            ConfirmationHelper.confirm(view, confirmationData,
                                       onConfirmedAction = { result -> setCurrentState(State_25_Executing(result)) },
                                       onCancelledAction = { setCurrentState(enterDataState) })
        }

    }

    inner class State_25_Executing(private val confirmOperationResult: ConfirmOperationResult) : ExecuteRequestState<CardOfferResult>(view) {

        override fun createRequest(): Observable<CardOfferResult> {
            // The transaction id comes from the prepare reply, with an empty string when it is
            // missing, and is sent along with the APIN and OTP values from the confirmation.
            val transactionId = prepareResult.transactionId ?: ""
            val operParams = ExecuteOperationParams(confirmOperationResult.getAPINValue(),
                                                    confirmOperationResult.getOTPValue(),
                                                    transactionId)
            return offersDataManager.cardRequestExecute(operParams)
                    .delay(250, TimeUnit.MILLISECONDS)
                    .toObservable()
                    .cache()
        }

        /**
         * executeResult is set before the success state is built, which removes the
         * additional-info row from its summary.
         */
        override fun createSubscription(request: Observable<CardOfferResult>): Subscription {
            return request
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                                   executeResult = result
                                   goNext()
                               }, { error -> onErrorWithRetry(error) })
        }

        override fun onGoNext() {
            setCurrentState(ShowSuccessResultState(view, buildOperationInfoList()))
        }

    }

}
