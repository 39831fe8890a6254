/*
 * Drives a transfer to a phone number as a chain of states. init loads, in order, the client's own
 * number (only for transfers to self), the bank products, the limits for the three transfer modes,
 * the QPS member banks and any quick-repeat or stored template data. It then looks up the
 * recipient number to decide which of the bank-client, VISA or QPS modes to offer. Choosing a mode
 * fixes its limits and source list and opens the entry form; confirming runs prepare, confirmation
 * and execute, then shows the result. All edits go into the mutable data and are pushed into
 * dataSubject for fee recalculation.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import android.Manifest
import android.content.Context
import ru.melsarel.brs2.mobbank.R

import com.google.gson.Gson

import dagger.Lazy

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountKind
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addIf
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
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
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.AliasCardInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.BasePhoneNumberTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferDestinationInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferMode
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferViewData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.QPSTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.SelectedTransferModeInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.TransferModeSelectData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.VisaTransferOperationResult
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.repository.PhoneNumberTransferRepository
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadAddressBookContacts
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.AddLruItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.functions.Func3
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

import java.util.concurrent.TimeUnit

/**
 * Implements PhoneNumberTransferV3UseCaseInput. init must run before any other input call, because
 * nearly every handler reads the lateinit useCaseOutput and the initParams it sets. The Lazy
 * dependencies are resolved with get() only when they are needed: a template document, the address
 * book search or the write to the recent-contacts list.
 */
class PhoneNumberTransferV3UseCase(
    private val context: Context,
    private val repository: PhoneNumberTransferRepository,
    private val bankProductsDataManager: BankProductsDataManager,
    private val operationHistoryDataManager: OperationHistoryDataManager,
    private val sessionManager: SessionManager,
    private val gson: Gson,
    private val operationLimitsRepository: OperationLimitsRepository,
    internal val appProperties: AppProperties,
    private val clientInfoRepository: ClientInfoRepository,
    private val loadTemplates: LoadTemplates,
    private val loadOperationDocumentLazy: Lazy<LoadOperationDocumentForTemplateUseCase>,

    // --------------------------------------------
    // Контакты из адресной книги
    // --------------------------------------------
    private val loadAddressBookContactsLazy: Lazy<LoadAddressBookContacts>,
    private val addLruItemLazy: Lazy<AddLruItem>
) : PhoneNumberTransferV3UseCaseInput {
    internal val logger =
        LoggerFactory.phoneNumberTransferLogger()

    /**
     * Set by initFeeSubscription. It consumes dataSubject, so it is what turns each data change
     * into a fee request.
     */
    private var feeSubscription: Subscription? = null
    /**
     * Shared by the sequential steps: client number, products, template data, prepare, OTP request
     * and execute. Each of them unsubscribes it before starting, and state_10 does too, so only
     * the latest of these requests can deliver a result.
     */
    private var subscription: Subscription? = null
    /**
     * Shared by the template list load and the template document load. Selecting a template
     * therefore cancels a list load that is still in flight.
     */
    private var templatesSubscription: Subscription? = null
    /**
     * The source idBlank carried by the last quick-repeat or template data. state_07 uses it as
     * the second choice for the default source, after Params.defaultSourceId and before the first
     * entry of the list.
     */
    private var templateSourceId: String? = null

    /**
     * Подписка загрузки лимитов
     */
    private var loadLimitsSubscription: Subscription? = null

    /**
     * Подписка поиска телефона
     */
    private var phoneNumberSubscription: Subscription? = null

    /**
     * Подписка загрузки признака QPS
     */
    private var checkQPSBankSubscription: Subscription? = null

    /**
     * Подписка загрузки участников QPS
     */
    private var loadQPSBankMembersSubscription: Subscription? = null


    /**
     * Данные операции
     */
    var data = PhoneNumberTransferData()
        /**
         * Replaced only by init and onTemplateDataLoaded. All other code mutates the same
         * instance, and the fee factory reads it live through its paymentData getter.
         */
        private set

    /**
     * Данные лимитов
     */
    private var transferLimitsData: TransferLimitsData = TransferLimitsData.NULL

    /**
     * Список участников QPS
     */
    private var qpsBankMemberList: List<QPSBankInfo> = emptyList()


    /**
     * Поток изменений данных операции для расчёта комиссии
     */
    private val dataSubject: PublishSubject<PhoneNumberTransferData> = PublishSubject.create()

    /**
     * Список продуктов
     */
    private var bankProducts: List<BankProductInfo> = emptyList()

    /**
     * Список продуктов, с которых можно сделать перевод контакту в ДБО
     */
    private var bankClientSourceList: List<BankProductInfo> = emptyList()

    /**
     * Список продуктов, с которых можно сделать перевод на карту visa по номеру телефона
     */
    private var visaClientSourceList: List<BankProductInfo> = emptyList()

    /**
     * Список продуктов, с которых можно сделать перевод через карту через Систему быстрых платежей
     */
    private var qpsClientSourceList: List<BankProductInfo> = emptyList()

    /**
     * Номер телефона клиента
     */
    private var clientPhoneNumber: String = ""

    /**
     * Список продуктов, с которых доступно совершение операции
     */
    private var operationSourceList: List<BankProductInfo> = emptyList()


    /**
     * Invoked by the screen on back navigation, and reassigned by each state. In state_15 and
     * state_20 it returns to the entry form; elsewhere it cancels the whole use case.
     */
    override var onBackHandler: () -> Unit = {}
    /**
     * Every assignment in this class sets up-navigation to exitCanceled. state_25 does not
     * reassign it, so it keeps that value there as well.
     */
    override var onUpHandler: () -> Unit = {}


    /**
     * Используемые входные параметры. Должны быть инициализированы при [PhoneNumberTransferV3UseCaseInput.init]
     */
    private var initParams: Params = Params.DEFAULT


    /**
     * Лимиты выбранного режима клиента
     */
    private var operationLimitsData: OperationLimitsData = OperationLimitsData.NULL

    /**
     * Данные адресной книги для поиска контакта по номеру телефона
     */
    private var contactPhonesMap: Map<String, AddressBookContactItemPhone>? = null

    /**
     * Подписка для загрузки элемента адресной книги, соответствующего заданному номеру телефона
     */
    private var loadContactItemDisposable: Disposable = Disposables.empty()

    /**
     * Выходной интерфейс
     */
    internal lateinit var useCaseOutput: PhoneNumberTransferV3UseCaseOutput


    /**
     * Данные ответа на операцию подготовки операции. Требуются при запросе кода подтверждения
     */
    private var prepareResult: BankOperation = BankOperation.NULL


    /**
     * Результат выполнения операции
     */
    internal var executeResult: BasePhoneNumberTransferOperationResult = BasePhoneNumberTransferOperationResult.NULL

    /**
     * Инициализация Use Case параметрами
     */
    override fun init(useCaseOutput: PhoneNumberTransferV3UseCaseOutput, params: Params) {
        // A fresh data object on every init, so nothing entered in a previous run survives. The
        // template step later replaces it again with one built from the loaded data.
        data = PhoneNumberTransferData()

        // Сохранение выходных параметров
        this.useCaseOutput = useCaseOutput
        // Read later by state_04 (quickRepeatId and paymentDataTemplateId) and by state_07
        // (defaultSourceId). It must therefore be stored before the load chain below starts.
        this.initParams = params

        // данные расчёта итоговой суммы и комиссии
        initFeeSubscription()
        onBackHandler = { useCaseOutput.exitCanceled() }
        onUpHandler = { useCaseOutput.exitCanceled() }

        useCaseOutput.showProgressShowTabs()

        // A transfer to self first fetches the client's own number, which onTemplateDataLoaded
        // puts into the phone field when no template applies. Other transfers start straight at
        // the product load. Both paths then follow the same chain: products, limits, QPS members,
        // template data, phone lookup.
        if (params.isTransferToSelf) {
            state_01_loadClientPhoneNumber()
        } else {
            state_01_loadBankProducts()
        }
    }

    /**
     * Releases every stored subscription and the contact search. Each of them is null-checked,
     * since the steps that create them may never have run.
     */
    override fun onDestroy() {
        subscription?.unsubscribe()
        feeSubscription?.unsubscribe()
        templatesSubscription?.unsubscribe()
        loadLimitsSubscription?.unsubscribe()
        phoneNumberSubscription?.unsubscribe()
        checkQPSBankSubscription?.unsubscribe()
        loadQPSBankMembersSubscription?.unsubscribe()
        loadContactItemDisposable.dispose()
    }

    /**
     * Контакт телефонной книги выбран
     */
    override fun onContactItemSelected(phone: AddressBookContactItemPhone?) {
        // Stores the picked contact without changing the phone number. A later number change keeps
        // this contact only if its serverPhoneValue equals the new number.
        data.contactItem = phone
        useCaseOutput.showContactItem(phone)
    }

    /**
     * Изменение номера телефона. Заполняется адрес зачисления
     */
    override fun onPhoneNumberChanged(phoneNumber: String, force: Boolean) {
        // The public entry always passes through = null. state_05 therefore uses the general
        // lookup, and state_06 takes the general mode-choice path with no template shortcut.
        onPhoneNumberChanged(phoneNumber, force, through = null)
    }

    /**
     * Изменение номера телефона. Заполняется адрес зачисления
     */
    private fun onPhoneNumberChanged(phoneNumber: String, force: Boolean, through: TemplateThrough?) {
        logger.d("... onPhoneNumberChanged: $phoneNumber $force ${through?.title}")

        // Normalised before anything else, so the unchanged-number guard and the length check both
        // compare bare numbers. A normalised result of exactly 10 characters counts as complete.
        val newPhoneNumber = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber)

        // Чтобы не было лишних загрузок
        if (data.phoneNumber == newPhoneNumber && !force) {
            logger.d("... ... not changed, do nothing")
            return
        }

        // отмена выполнения предыдущих запросов
        phoneNumberSubscription?.unsubscribe()
        // Cancels the lookup, the limits load and the QPS bank check for the old number. Without
        // this, a late reply could overwrite targetInfo or the mode that belongs to the new
        // number.
        loadLimitsSubscription?.unsubscribe()
        checkQPSBankSubscription?.unsubscribe()

        // запоминаем существующий номер телефона и контакт
        val oldPhoneNumber = data.phoneNumber
        // Taken before the reset so that serverPhoneValueChanged below can be computed against the
        // previously shown contact.
        val oldContact = data.contactItem

        // True whenever no contact is selected, because null never equals the phone string. In
        // that case the address book is searched again for the new number. A selected contact
        // is kept only when its serverPhoneValue matches the new number.
        val serverPhoneValueChanged = oldContact?.serverPhoneValue != newPhoneNumber
        // Any accepted change invalidates the recipient data, the chosen mode and the template
        // origin. The reset data is pushed at once, so the fee flow sees mode UNKNOWN, for which
        // createFeeObservable yields FeeValue.NULL without a server call.
        data.phoneNumber = newPhoneNumber
        data.targetInfo = PhoneNumberTransferDestinationInfo.NULL
        data.transferMode = PhoneNumberTransferMode.UNKNOWN
        data.createdFromOperationDocument = null
        dataSubject.onNext(data)

        // Если поле "Телефон" неправильно заполнено, показываем соответствующее сообщение
        if (newPhoneNumber.length != 10) {
            // Any length other than 10, including an empty field, is treated as incomplete. No
            // lookup runs, and the contact is cleared both in data and on screen.
            useCaseOutput.showEnterPhoneNumberMessage()
            data.contactItem = null
            useCaseOutput.showContactItem(null)
        } else {
            // The recipient lookup and the address book search run side by side. The contact is
            // searched again only when the stored one does not match the new number.
            state_05_loadPhoneNumberInfo(through)
            if (serverPhoneValueChanged) {
                data.contactItem = null
                loadContactInfo(newPhoneNumber)
            }
        }
    }

    /**
     * Выбор исходного продукта
     */
    override fun onSourceSelected(source: BankProductInfo) {
        // Pushes the change for fee recalculation. It then re-checks the remains warning against
        // the new source's balance.
        logger.d("... onSourceSelected $source")
        data.source = source
        dataSubject.onNext(data)
        checkSourceAmountRemains()
    }

    /**
     * Выбор банка-получателя QPS
     */
    override fun onQPSTargetBankSelected(qpsBankInfo: QPSBankInfo) {
        // Checks that the recipient number is known at the chosen bank before committing to QPS
        // mode. On success the mode is set and the form is built through onTransferModeSelected.
        // On failure only an error text is shown, and data.transferMode keeps its previous value.
        logger.d("... onQPSTargetBankSelected: ${qpsBankInfo.name}")

        useCaseOutput.showCheckQPSBankProgress()

        // Only one bank check runs at a time. Picking another bank cancels the earlier check, so
        // its reply cannot land after the newer one.
        checkQPSBankSubscription?.unsubscribe()
        checkQPSBankSubscription = repository
            .checkQPSBank(data.phoneNumber, bankId = qpsBankInfo.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Если ClientName не определен, используем значение из QPS
                if (data.targetInfo.qpsClientName.isNullOrEmpty()) {
                    // A name from the phone lookup wins. The QPS name from this check fills
                    // targetInfo only when the lookup gave null or an empty string.
                    data.targetInfo = data.targetInfo.copy(qpsClientName = it.fastPaymentClientName)
                }
                onTransferModeSelected(SelectedTransferModeInfo.QPSClient(qpsBankInfo))
            }, {
                logger.e(it)
                val errorMessage = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                useCaseOutput.showWrongQPSBankMessage(errorMessage)
            })
    }

    /**
     * Выбор банка для QPS
     */
    override fun onQPSTargetBankChanged(qpsBankInfo: QPSBankInfo) {
        // Used for changing the bank from the already open entry form. After a successful check it
        // only stores the bank and refreshes the shown bank and name. state_07 is not re-run, so
        // the mode, limits and source stay as they were.
        logger.d("... onQPSTargetBankChanged: ${qpsBankInfo.name}")

        useCaseOutput.showCheckQPSBankProgress()

        checkQPSBankSubscription?.unsubscribe()
        checkQPSBankSubscription = repository
            .checkQPSBank(data.phoneNumber, bankId = qpsBankInfo.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The bank is stored only after a successful check. On failure
                // selectedQPSTargetBank keeps the previously chosen bank.
                data.selectedQPSTargetBank = qpsBankInfo
                val newServerName = it.fastPaymentClientName
                // Если ClientName не определен, используем значение из QPS
                if (data.targetInfo.qpsClientName.isNullOrEmpty()) {
                    data.targetInfo = data.targetInfo.copy(qpsClientName = newServerName)
                }
                // The name returned by this check is shown even when targetInfo already held a
                // name and was therefore left unchanged.
                useCaseOutput.showQPSBankInfo(qpsBankInfo, newServerName)
            }, {
                logger.e(it)
                val errorMessage = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                useCaseOutput.showWrongQPSBankMessage(errorMessage)
            })
    }

    /**
     * force = true bypasses the unchanged-number guard. The same number is therefore looked up
     * again, and mode and targetInfo are reset as for a new number.
     */
    override fun onRepeatQueryRequested() {
        logger.d("... onRepeatQueryRequested")
        onPhoneNumberChanged(data.phoneNumber, true)
    }

    /**
     * Ввод суммы
     */
    override fun onAmountEntered(amountValue: AmountValue) {
        logger.d("... onAmountEntered $amountValue")
        // Stored and pushed for fee recalculation. The remains warning is then re-evaluated,
        // because the amount may now exceed the source balance.
        data.amountValue = amountValue
        dataSubject.onNext(data)
        checkSourceAmountRemains()
    }

    /**
     * Была выбрана операция из галлереи
     */
    override fun onActionKindSelected(selectedActionKind: ActionKind) {
        // A gallery action change only narrows or restores the shown limits. No other part of the
        // transfer data changes.
        updateLimits(selectedActionKind)
    }

    /**
     * Обновление лимитов перевода, в зависимости от типа операции
     */
    private fun updateLimits(
        kind: ActionKind
    ) {
        // Limits stay complete only for EXECUTE. Other action kinds drop the daily limit, spent and
        // remaining values and keep the rest. The stored operationLimitsData is never changed, so
        // choosing EXECUTE again restores the full limits.
        val newLimitsData = when (kind) {
            ActionKind.EXECUTE -> operationLimitsData
            else -> operationLimitsData.copy(
                limit = null, limitSpent = null,
                limitRemains = null
            )
        }
        data.operationLimitsData = newLimitsData
        useCaseOutput.showOperationLimitsData(newLimitsData)
    }

    /**
     * Команда на запуск подтверждения введённых данных
     */
    override fun onEnteredDataConfirmed() {
        // Nothing is sent while validation reports errors; the errors are shown and the user stays
        // on the form. Otherwise the prepare request starts.
        val validationResult = data.validate()
        if (validationResult.hasErrors()) {
            useCaseOutput.showValidationErrors(validationResult)
            return
        }
        state_15_prepare()
    }

    /**
     * Выбор режима перехода для клиента ДБО
     */
    override fun onToBankClientSelected() {
        // Если нет доступных счетов продукта, дальнейшие действия невозможны
        if (bankClientSourceList.isEmpty()) {
            // Each mode has its own source list, computed once in state_01. An empty list stops
            // the choice before onTransferModeSelected runs, so data.transferMode is not set.
            useCaseOutput.showNoSourceProductsMessage()
        } else {
            onTransferModeSelected(SelectedTransferModeInfo.MBClient())
        }
    }

    /**
     * Выбор режима перехода для клиента VISA
     */
    override fun onToVisaClientSelected(visaAliasCardInfo: AliasCardInfo) {
        // Если нет доступных счетов продукта, дальнейшие действия невозможны
        if (visaClientSourceList.isEmpty()) {
            useCaseOutput.showNoSourceProductsMessage()
        } else {
            // The card info from the lookup is passed along, so onTransferModeSelected can store
            // it as data.visaCardInfo.
            onTransferModeSelected(SelectedTransferModeInfo.VISAClient(visaAliasCardInfo))
        }
    }

    /**
     * Выбор режима перехода для клиента QPS (избранный банк)
     */
    override fun onToQPSFavBankSelected(qpsBankInfo: QPSBankInfo) {
        // Если нет доступных счетов продукта, дальнейшие действия невозможны
        if (qpsClientSourceList.isEmpty()) {
            useCaseOutput.showNoSourceProductsMessage()
        } else {
            // The favourite bank from the lookup becomes the QPS target directly, with no bank
            // check. onQPSTargetBankSelected, by contrast, runs checkQPSBank first.
            onTransferModeSelected(SelectedTransferModeInfo.QPSClient(qpsBankInfo))
        }
    }

    /**
     * Выбор режима перехода для клиента QPS (другой банк)
     */
    override fun onToAnotherQPSBankSelected() {
        // Если нет доступных счетов продукта, дальнейшие действия невозможны
        if (qpsClientSourceList.isEmpty()) {
            useCaseOutput.showNoSourceProductsMessage()
        } else {
            // The user picks from the member list loaded in state_03. The transfer mode is not set
            // here.
            useCaseOutput.selectQPSBank(qpsBankMemberList)
        }
    }

    override fun onQpsOfferAccepted() {
        showEnterDataView()
    }

    override fun onQpsOfferDeclined() {
        showEnterDataView()
    }


    /**
     * Установка режима перехода
     */
    private fun onTransferModeSelected(info: SelectedTransferModeInfo) {
        // Only the target that belongs to the mode is kept; the other one is cleared. data
        // therefore never holds a VISA card and a QPS bank at the same time, and bank-client mode
        // clears both.
        logger.d("... onTransferModeSelected: ${info.transferMode}")
        data.transferMode = info.transferMode
        if (info is SelectedTransferModeInfo.QPSClient) {
            data.visaCardInfo = null
            data.selectedQPSTargetBank = info.targetQPSBank
        } else if (info is SelectedTransferModeInfo.VISAClient) {
            data.visaCardInfo = info.visaAliasCardInfo
            data.selectedQPSTargetBank = null
        } else {
            data.visaCardInfo = null
            data.selectedQPSTargetBank = null
        }
        state_07_initOperationData()
    }

    /**
     * Перейти к вводу данных
     */
    private fun state_07_initOperationData() {
        logger.d("... state_07_initOperationData")

        // Лимиты выбранного режима
        val limits = when (data.transferMode) {
            // Limits for all three modes were loaded once in state_02; here the one for the chosen
            // mode is picked. If state_02 fell back to TransferLimitsData.NULL, every mode gets
            // OperationLimitsData.NULL.
            PhoneNumberTransferMode.UNKNOWN -> OperationLimitsData.NULL
            PhoneNumberTransferMode.TO_BANK_CLIENT -> transferLimitsData.toMBClientLimits
            PhoneNumberTransferMode.TO_VISA_CLIENT -> transferLimitsData.toVISAClientLimits
            PhoneNumberTransferMode.TO_QPS_CLIENT -> transferLimitsData.toQPSClientLimits
            else -> OperationLimitsData.NULL
        }
        // The full limits are kept separately so updateLimits can restore them after a non-EXECUTE
        // action kind narrowed the copy in data.
        operationLimitsData = limits
        data.operationLimitsData = limits

        // Теоретически, этого случиться не может
        if (data.transferMode == PhoneNumberTransferMode.UNKNOWN) {
            val exception =
                ServerResultException(-1, "Ошибка приложения: не выбран способ перевода")
            useCaseOutput.showOperationError(exception,
                null)
            // Nothing else is set in this case, and the form is not shown.
            return
        }

        // Список счетов для проведения операции
        operationSourceList = when (data.transferMode) {
            PhoneNumberTransferMode.UNKNOWN -> emptyList()
            PhoneNumberTransferMode.TO_BANK_CLIENT -> bankClientSourceList
            PhoneNumberTransferMode.TO_VISA_CLIENT -> visaClientSourceList
            PhoneNumberTransferMode.TO_QPS_CLIENT -> qpsClientSourceList
            else -> emptyList()
        }

        // With no usable source, a message is shown and the form is not opened. The mode and
        // limits set above stay in data.
        if (operationSourceList.isEmpty()) {
            useCaseOutput.showPhoneNumberMessage("Отсутствуют допустимые источники перевода", false)
            return
        }

        // Если список изменился и больше не содержит текущий источник, необходимо переинициализировать его
        val currentSource = data.source
        // A source picked under another mode is dropped when the new mode's list lacks it. For
        // example, an account chosen for a bank-client transfer is dropped on switching to VISA,
        // whose list holds cards only.
        if (currentSource != null && !operationSourceList.contains(currentSource)) {
            logger.d("Новый набор источников не содержит ранее выбранный источник оплаты")
            data.source = null
        }

        // Выбор счёта списания
        if (data.source == null) {
            // подставляем счёт из параметров, затем из шаблона
            val defaultSource: BankProductInfo? =
                (if (initParams.defaultSourceId != null)
                    operationSourceList.find { it.idBlank == initParams.defaultSourceId } else null)
                    ?: (if (templateSourceId != null)
                        operationSourceList.find { it.idBlank == templateSourceId } else null)
                    ?: operationSourceList.first()
            // The order is Params.defaultSourceId, then templateSourceId, then the first entry. An
            // id that is not found in the list falls through to the next choice. first() cannot
            // throw here, because the list was checked to be non-empty above.
            data.source = defaultSource
        }
        // Reached both after a fresh mode choice and after a re-choice. In both cases the form is
        // rebuilt from data.
        showPaymentData()
    }

    /**
     * Получение списка допустимых для перевода продуктов из ранее загруженных
     */
    private fun getMbTransferSourceList(): List<BankProductInfo> {
        // Если список источников не зазгружен, здесь будет пустой список и пользователь увидит сообщение
        // об отсутствии доступных источников операции
        val filter =
            BankProductFilter(
                productTypes = listOf(
                    BankProductType.CARD,
                    BankProductType.ACCOUNT
                ),
                accountTypes = arrayListOf(AccountKind.GIRO_KONTO)
            )
        // Only active cards and GIRO_KONTO accounts are used as sources.
        return bankProducts.filter { it.matches(filter) }
    }

    /**
     * Получение списка допустимых для перевода продуктов из ранее загруженных
     */
    private fun getVisaTransferSourceList(): List<BankProductInfo> {
        // Если список источников не зазгружен, здесь будет пустой список и пользователь увидит сообщение
        // об отсутствии доступных источников операции
        val filter =
            BankProductFilter(
                productTypes = listOf(
                    BankProductType.CARD
                )
            )
        // Only cards pass this filter, so accounts are never offered for VISA mode.
        return bankProducts.filter { it.matches(filter) }
    }

    /**
     * Получение списка допустимых для перевода продуктов из ранее загруженных
     */
    private fun getQPSSourceList(): List<BankProductInfo> {
        // Если список источников не зазгружен, здесь будет пустой список и пользователь увидит сообщение
        // об отсутствии доступных источников операции
        val filter =
            BankProductFilter(
                productTypes = listOf(
                    BankProductType.CARD
                )
            )
        val cachedSource = bankProducts.filter { it.matches(filter) }
        // The card list is narrowed further by isQPSTransferSource. Every QPS source is therefore
        // also a VISA source, but not the other way round.
        return cachedSource.filter { it.isQPSTransferSource }
    }

    /**
     * Отображение данных оплаты
     */
    private fun showPaymentData() {
        // A null view model means a required part is missing: the source, or the card or bank the
        // mode needs. The use case then exits instead of showing an incomplete form.
        logger.d("... showPaymentData")
        val paymentData = createPhoneNumberTransferViewData()
        if (paymentData == null) {
            useCaseOutput.exitCanceled()
            return
        }

        useCaseOutput.showEnterTransferDataView(paymentData, data)

        // При каждом открытии экрана проверяем остаток
        checkSourceAmountRemains()
        // Pushed after the form is shown, so the fee is computed for the newly chosen mode and
        // source.
        dataSubject.onNext(data)
    }

    /**
     * Builds the form model for the current mode. It returns null when no source is set, when VISA
     * mode has no card, when QPS mode has no bank, or when the mode is UNKNOWN.
     */
    private fun createPhoneNumberTransferViewData(): PhoneNumberTransferViewData? {
        val source = data.source ?: run {
            logger.d("ERROR: Source is not selected, exit")
            return null
        }
        val phoneNumberTransferData = data
        val transferMode = phoneNumberTransferData.transferMode

        // Создание целевой информации. Внешний вид зависит от выбранного режима
        return when (transferMode) {
            // The bank-client form shows the name from the phone lookup, or a fixed placeholder
            // text when the lookup gave none.
            PhoneNumberTransferMode.TO_BANK_CLIENT ->
                PhoneNumberTransferViewData.MBClient(
                    sourceList = operationSourceList,
                    selectedSource = source,
                    amountValue = phoneNumberTransferData.amountValue,
                    operationLimitsData = phoneNumberTransferData.operationLimitsData,
                    phoneNumber = phoneNumberTransferData.phoneNumber,
                    transferTimeMessage = getTransferTimeMessage(transferMode),
                    clientName = phoneNumberTransferData.targetInfo.rsbClientName ?: "ФИО не найдено")

            PhoneNumberTransferMode.TO_VISA_CLIENT -> {
                val visaCardInfo =
                    phoneNumberTransferData.visaCardInfo ?: run {
                        logger.d("ERROR: visaCardInfo is not selected, exit")
                        return null
                    }
                PhoneNumberTransferViewData.VISAClient(
                    sourceList = operationSourceList,
                    selectedSource = source,
                    amountValue = phoneNumberTransferData.amountValue,
                    operationLimitsData = phoneNumberTransferData.operationLimitsData,
                    phoneNumber = phoneNumberTransferData.phoneNumber,
                    transferTimeMessage = getTransferTimeMessage(transferMode),
                    visaAliasInfo = visaCardInfo)
            }

            PhoneNumberTransferMode.TO_QPS_CLIENT -> {
                val selectedQPSTargetBank =
                    phoneNumberTransferData.selectedQPSTargetBank ?: run {
                        logger.d("ERROR: selectedQPSTargetBank is not selected, exit")
                        return null
                    }
                // The QPS form also gets the full member list, so the bank can be changed from the
                // form through onQPSTargetBankChanged.
                PhoneNumberTransferViewData.QPSClient(
                    sourceList = operationSourceList,
                    selectedSource = source,
                    amountValue = phoneNumberTransferData.amountValue,
                    operationLimitsData = phoneNumberTransferData.operationLimitsData,
                    phoneNumber = phoneNumberTransferData.phoneNumber,
                    transferTimeMessage = getTransferTimeMessage(transferMode),
                    targetQPSBank = selectedQPSTargetBank,
                    clientName = phoneNumberTransferData.targetInfo.qpsClientName ?: "ФИО не найдено",
                    qpsBankList = qpsBankMemberList)
            }

            PhoneNumberTransferMode.UNKNOWN -> {
                logger.d("ERROR: transferMode is UNKNOWN, exit")
                return null
            }
        }
    }

    /**
     * Получение описания времени перевода в зависимости от режима
     */
    private fun getTransferTimeMessage(mode: PhoneNumberTransferMode): String =
        when (mode) {
            // Picks the time note by mode. UNKNOWN gives an empty string, so no time text appears
            // when no mode is set.
            PhoneNumberTransferMode.TO_BANK_CLIENT ->
                context.getString(R.string.transfer_time_info)

            PhoneNumberTransferMode.TO_VISA_CLIENT ->
                context.getString(R.string.transfer_visa_time_info)

            PhoneNumberTransferMode.TO_QPS_CLIENT ->
                context.getString(2131886481)

            PhoneNumberTransferMode.UNKNOWN -> ""
        }

    /**
     * Загрузить Map контактов по номеру телефона
     */
    private fun createContactsMap(): Single<Map<String, AddressBookContactItemPhone>> {
        // Flattens every contact into its phone items and keys them by serverPhoneValue, the same
        // form loadContactInfo searches with. When two contacts share a number, associateBy keeps
        // the one that comes last.
        return loadAddressBookContactsLazy.get()
            .invoke()
            .map { contacts -> contacts.flatMap { it.phoneItems() } }
            .map { phones -> phones.associateBy({ it.serverPhoneValue }, { it }) }
    }

    /**
     * Загружает контакт в телекфонной книге по номеру телефона
     */
    private fun loadContactInfo(phoneNumber: String) {
        // Without READ_CONTACTS the address book is not read at all, and the shown contact is
        // cleared.
        if (!context.isGranted(Manifest.permission.READ_CONTACTS)) {
            data.contactItem = null
            useCaseOutput.showContactItem(null)
            return
        }

        // Any earlier search is disposed first, so only the latest number's result can reach
        // data.contactItem.
        loadContactItemDisposable.dispose()
        // A cached contactPhonesMap is used when it is set. Otherwise the address book is loaded
        // through createContactsMap.
        loadContactItemDisposable =
            (contactPhonesMap?.let { Single.just(it) }
                ?: createContactsMap())
                .map { it[phoneNumber] }
                .subscribe({
                    // Found contact is stored and shown.
                    data.contactItem = it
                    useCaseOutput.showContactItem(it)
                },
                    {
                        // RxJava 2 treats a null from map as an error. A number that is not in the
                        // book therefore lands here too, and the contact is cleared just as after
                        // a load failure.
                        Timber.e(it)
                        data.contactItem = null
                        useCaseOutput.showContactItem(null)
                    })
    }


    /**
     * Загрузка информации о телефоне
     */
    private fun state_05_loadPhoneNumberInfo(template: TemplateThrough?) {
        // Загрузка
        useCaseOutput.showLoadPhoneNumberProgress()

        // A retry re-enters this state, so the previous lookup and any limits load are cancelled
        // first.
        phoneNumberSubscription?.unsubscribe()
        loadLimitsSubscription?.unsubscribe()

        // Without a template, the general lookup runs. With one, the bank-client lookup runs first
        // and is accepted only if it reports isMbClient; otherwise the general lookup is made as a
        // second request.
        phoneNumberSubscription =
            (if (template == null) {
                repository.loadPhoneNumberInfo(data.phoneNumber)
            } else {
                repository.loadPhoneNumberInfoForMBClient(data.phoneNumber)
                    .flatMap {
                        if (it.isMbClient) {
                            rx.Single.just(it)
                        } else {
                            repository.loadPhoneNumberInfo(data.phoneNumber)
                        }
                    }
            })
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success moves on to the mode choice, carrying the same template origin.
                    onPhoneNumberInfoLoadSuccess(it, template)
                }, {
                    logger.e(it)
                    onPhoneNumberInfoLoadError(it, template)
                })
    }

    private fun onPhoneNumberInfoLoadSuccess(
        info: PhoneNumberTransferDestinationInfo,
        through: TemplateThrough?
    ) {
        logger.d("... onPhoneNumberInfoLoadSuccess")
        // The mode is reset before state_06, so a mode from an earlier lookup cannot carry over
        // into the new choice.
        data.targetInfo = info
        data.transferMode = PhoneNumberTransferMode.UNKNOWN
        state_06_selectTransferMode(info, through)
    }

    private fun onPhoneNumberInfoLoadError(e: Throwable, through: TemplateThrough?) {
        logger.d("... onPhoneNumberInfoLoadError")
        // The retry repeats only the lookup, with the same template origin, and leaves data
        // untouched.
        val action =
            Action("Повторить") {
                state_05_loadPhoneNumberInfo(through)
            }
        useCaseOutput.showLoadPhoneNumberError(e, action)
    }

    /**
     * Выбор способа перевода
     */
    private fun state_06_selectTransferMode(
        tInfo: PhoneNumberTransferDestinationInfo,
        through: TemplateThrough?
    ) {
        // The QPS offer depends only on the member list from state_03, not on the lookup result.
        // The VISA offer needs both the isVisaClient flag and the card info.
        logger.d("... state_06_selectTransferMode")

        // Доступность перевода на клиента банка
        val isMbClient = tInfo.isMbClient

        // Доступность перевода на клиента VISA
        val isVisaClient = tInfo.isVisaClient && (tInfo.cardInfo != null)

        // Доступность перевода через QPS
        val isQPSClient = qpsBankMemberList.isNotEmpty()

        // A template origin matters only here. A bank-client recipient then skips the mode choice
        // and goes straight to the form; any other recipient takes the general path below, as for
        // manual entry.
        when {
            through == null -> {
                // Ничего не делаем
            }

            isMbClient -> {
                logger.d("... оплата по шаблону перевода клиенту банка -> переход на оплату")
                // The bank-client source list is still checked. If it is empty, only the no-source
                // message is shown and no mode is set.
                onToBankClientSelected()
                return
            }

            else -> {
                logger.d("... задан шаблон, но не является клиентом банка -> общий сценарий")
                // Никаких быстрых операций не выполняем
            }
        }

        // With a non-empty member list the selection screen always appears. For example, with
        // three member banks, a recipient who is neither a bank client nor a VISA client still
        // sees the option to pick another QPS bank.
        if (isQPSClient) {
            // Доступен перевод через QPS. Все варианты перевода конфигурируем
            val selectData =
                TransferModeSelectData(
                    isMBTransferAvailable = isMbClient,
                    rsbClientName = tInfo.rsbClientName ?: "",
                    isVISATransferAvailable = isVisaClient,
                    visaAliasCardInfo = tInfo.cardInfo ?: AliasCardInfo.NULL,
                    isQPSTransferAvailable = tInfo.isTransferToFavoriteQPSBankAvalilable(),
                    qpsClientName = tInfo.qpsClientName ?: "",
                    favoriteQPSBank = tInfo.qpsBankInfo ?: QPSBankInfo.NULL,
                    isSelectAnotherQPSBankItemAvailable = true,
                    qpsMembers = qpsBankMemberList)
            // The favourite QPS bank is offered only when the lookup reports it as available. The
            // other-bank entry is always available on this branch.
            useCaseOutput.showSelectTransferMode(selectData)
        } else if (isMbClient && isVisaClient) {
            // Доступно два варианта перевода.
            // Конфигурируем два варианта, без QPS
            val selectData =
                TransferModeSelectData(
                    isMBTransferAvailable = true,
                    rsbClientName = tInfo.rsbClientName ?: "",
                    isVISATransferAvailable = true,
                    visaAliasCardInfo = tInfo.cardInfo ?: AliasCardInfo.NULL,
                    isQPSTransferAvailable = false,
                    qpsClientName = "",
                    favoriteQPSBank = QPSBankInfo.NULL,
                    isSelectAnotherQPSBankItemAvailable = false,
                    qpsMembers = emptyList())
            // No QPS members, but both other modes are available: only those two are offered.
            useCaseOutput.showSelectTransferMode(selectData)
        } else {
            // доступен только один вариант, явно не запрашиваем его отображение
            if (isMbClient) {
                // With exactly one mode available, it is applied straight away without asking the
                // user.
                onTransferModeSelected(SelectedTransferModeInfo.MBClient())
            } else if (isVisaClient) {
                // cardInfo is non-null here, because isVisaClient already required it.
                onTransferModeSelected(
                    SelectedTransferModeInfo.VISAClient(tInfo.cardInfo!!))
            } else {
                // ни одного варианта не доступно
                useCaseOutput.showNoAvailableTransferMode()
            }
        }
    }

    /**
     * Обработчик изменения статуса подписки на расчёт итоговой суммы и комиссии
     */
    private fun initFeeSubscription() {
        // The factory reads this use case's live data through paymentData. createFeeObservable
        // picks the fee request by the transfer mode current at the moment of the call.
        val factory =
            object : FeeSubscription.FeeObservableFactory<PhoneNumberTransferData> {
                override val paymentData: PhoneNumberTransferData
                    get() = this@PhoneNumberTransferV3UseCase.data


                override fun onFeeReady(paymentData: BasePaymentData) {
                    super.onFeeReady(paymentData)
                }


                // Each mode has its own fee request. UNKNOWN, which follows every number change,
                // yields FeeValue.NULL without a server call.
                override fun createFeeObservable(paymentData: PhoneNumberTransferData): Observable<FeeValue> {
                    return when (data.transferMode) {
                        PhoneNumberTransferMode.TO_BANK_CLIENT -> {
                            repository
                                .getMbClientTransferFee(data)
                                .toObservable()
                        }

                        PhoneNumberTransferMode.TO_VISA_CLIENT -> {
                            repository
                                .getVisaClientTransferFee(data)
                                .toObservable()
                        }

                        PhoneNumberTransferMode.TO_QPS_CLIENT -> {
                            repository.getQPSClientTransferFee(data).toObservable()
                        }

                        else -> {
                            Observable.just(FeeValue.NULL)
                        }
                    }
                }
            }
        // dataSubject is handed to FeeSubscription, so the onNext calls in this class are the
        // input for fee recalculation.
        feeSubscription =
            FeeSubscription.create(dataSubject, useCaseOutput, factory)
    }

    /**
     * Состояние 1: загрузка номера телефона клиента, затем доступных банковских продуктов
     */
    private fun state_01_loadClientPhoneNumber() {
        // Only reached for transfers to self. The own number is loaded before the products so it
        // is ready by the time onTemplateDataLoaded runs.
        logger.d("... state_01_loadClientPhoneNumber")

        subscription?.unsubscribe()

        onBackHandler = { useCaseOutput.exitCanceled() }
        onUpHandler = { useCaseOutput.exitCanceled() }
        useCaseOutput.showProgressShowTabs()

        // Any failure is turned into an empty string, so the chain always continues to the product
        // load. An empty number later fails the 10-character check and leaves the phone field
        // empty.
        subscription = clientInfoRepository.loadClientPhoneNumber()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { logger.e(it) }
            .onErrorReturn { "" }
            .subscribe({
                // Normalised here so that onTemplateDataLoaded can test its length against 10.
                clientPhoneNumber = PhoneNumberHelper.removePrefixAndSeparators(it)
                state_01_loadBankProducts()
            }, {
                logger.e(it)
                // при ошибке номер телефона клиента не подставляется
                clientPhoneNumber = ""
                state_01_loadBankProducts()
            })
    }

    /**
     * Состояние 1: загрузка данных доступных банковских продуктов
     */
    internal fun state_01_loadBankProducts() {
        logger.d("... state_01_loadBankProducts")

        subscription?.unsubscribe()

        onBackHandler = { useCaseOutput.exitCanceled() }
        onUpHandler = { useCaseOutput.exitCanceled() }
        useCaseOutput.showProgressShowTabs()

        // A failure here exits the use case, since every later state depends on the product list.
        subscription = bankProductsDataManager
            .getBankProductsInfo()
            .map { it.bankProducts }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The three source lists are derived once from this snapshot. Later mode choices
                // read only these lists and do not reload products.
                this.bankProducts = it
                // Список продуктов для перевода типу MbClient и VISA определяем заранее.
                // Список может оказаться пустым, и в таком случае пользователь при выборе
                // способа перевода увидит соответствующее сообщение
                bankClientSourceList = getMbTransferSourceList()
                visaClientSourceList = getVisaTransferSourceList()
                qpsClientSourceList = getQPSSourceList()
                // The template list loads alongside the main chain and does not block it. The list
                // is shown only when it is non-empty.
                loadTemplates()
                state_02_loadTransferLimitsData()
            }, {
                logger.e(it)
                useCaseOutput.exitCanceled()
            })
    }

    /**
     * Состояние 2: загрузка данных лимитов перевода
     */
    private fun state_02_loadTransferLimitsData() {
        logger.d("... state_02_loadTransferLimitsData")
        useCaseOutput.showProgressShowTabs()

        loadLimitsSubscription?.unsubscribe()
        // The three mode limits load in parallel and are combined. If any one of them fails, all
        // modes fall back to TransferLimitsData.NULL and the chain still moves on. The currency is
        // read from the fresh data created in init.
        loadLimitsSubscription = rx.Single.zip(
            loadOperationLimits(PhoneNumberTransferMode.TO_BANK_CLIENT, data.currency),
            loadOperationLimits(PhoneNumberTransferMode.TO_QPS_CLIENT, data.currency),
            loadOperationLimits(PhoneNumberTransferMode.TO_VISA_CLIENT, data.currency),
            Func3 { toMBClientLimits: OperationLimitsData,
                    toQPSClientLimits: OperationLimitsData,
                    toVISAClientLimits: OperationLimitsData ->
                TransferLimitsData(toMBClientLimits, toQPSClientLimits, toVISAClientLimits)
            })
            .doOnError { logger.e(it) }
            .onErrorReturn { TransferLimitsData.NULL }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                transferLimitsData = it
                state_03_loadQPSBankMemberList()
            }, {
                logger.e(it)
                useCaseOutput.exitCanceled()
            })
    }

    /**
     * Each mode maps to its own operation code through getLoadLimitsOperationCode.
     */
    private fun loadOperationLimits(
        mode: PhoneNumberTransferMode,
        currency: String
    ): rx.Single<OperationLimitsData> {
        // The server limits for the mode and currency are applied with no local constraint.
        return operationLimitsRepository.loadOperationLimits(mode.getLoadLimitsOperationCode(),
            currency)
            .map { OperationLimitsCalc.calcLimits(it, null) }
    }

    /**
     * Состояние 3: загрузка списка участников QPS
     */
    private fun state_03_loadQPSBankMemberList() {
        logger.d("... state_03_loadQPSBankMemberList")

        useCaseOutput.showProgressShowTabs()

        loadQPSBankMembersSubscription?.unsubscribe()
        // A failed member list load does not stop the chain. The list becomes empty, which hides
        // every QPS choice in state_06.
        loadQPSBankMembersSubscription =
            repository.loadQPSBankMemberList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    qpsBankMemberList = it
                    state_04_loadPaymentTemplateData()
                }, {
                    logger.e(it)
                    qpsBankMemberList = emptyList()
                    state_04_loadPaymentTemplateData()
                })
    }

    /**
     * Состояние 4: загрузка данных шаблона быстрого повтора, если операция строится из него.
     * Если нет - пропускаем
     */
    private fun state_04_loadPaymentTemplateData() {
        logger.d("... state_04_loadPaymentTemplateData")

        subscription?.unsubscribe()
        // Quick-repeat data wins over a stored template, and null is passed when neither applies.
        // Identity with DEFAULT marks a source that gave nothing. doLoadPaymentDataTemplate reads
        // and removes the stored template as soon as it is called, before the subscription starts.
        subscription = rx.Single.zip(
            doLoadQuickRepeatPaymentData(),
            doLoadPaymentDataTemplate(),
            Func2 { quickRepeatData: PhoneNumberTransferData, templateData: PhoneNumberTransferData ->
                when {
                    quickRepeatData !== PhoneNumberTransferData.DEFAULT -> quickRepeatData
                    templateData !== PhoneNumberTransferData.DEFAULT -> templateData
                    else -> null
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onTemplateDataLoaded(it)
            }, {
                logger.e(it)
                // Any error falls back to the no-template path, with the own number if one was
                // loaded.
                onTemplateDataLoaded(null)
            })
    }

    /**
     * A failed document load is mapped to DEFAULT, so a stored template can still apply. Payment
     * data of another type fails the cast inside map and also ends as DEFAULT.
     */
    private fun doLoadQuickRepeatPaymentData(): rx.Single<PhoneNumberTransferData> {
        // Загрузка данных операции для быстрого повтора
        val quickRepeatId = initParams.quickRepeatId
        return if (!quickRepeatId.isNullOrEmpty()) {
            operationHistoryDataManager
                .loadOperationDocument(quickRepeatId)
                .map { it.createPaymentData() as PhoneNumberTransferData }
                .doOnError { logger.e(it) }
                .onErrorReturn { PhoneNumberTransferData.DEFAULT }
        } else {
            rx.Single.just(PhoneNumberTransferData.DEFAULT)
        }
    }

    private fun doLoadPaymentDataTemplate(): rx.Single<PhoneNumberTransferData> {
        // The stored template is taken only once. It is removed whether or not it has the right
        // type, so a second init with the same id finds nothing. A null or empty id, a missing
        // entry or a wrong type all give DEFAULT.
        var result: PhoneNumberTransferData = PhoneNumberTransferData.DEFAULT
        // Если сформировать перевод из шаблона надо, достаём шаблон из ObjectStorage
        initParams.paymentDataTemplateId?.takeIf { it.isNotEmpty() }?.let { templateId ->
            try {
                if (ObjectStorage.map.containsKey(templateId)) {
                    val paymentDataTemplate = ObjectStorage.map[templateId]
                    (paymentDataTemplate as? PhoneNumberTransferData)?.let {
                        result = it
                    }

                    // Удаляем, вне зависимости от результата
                    ObjectStorage.map.remove(templateId)
                }
            } catch (ex: Exception) {
                logger.e(ex)
            }
        }
        return rx.Single.just(result)
    }

    /**
     * The parameter data shadows the field; this.data is the field. Only the amount, contact,
     * phone, source id and template origin are carried over. The mode and recipient are found
     * again by the lookup at the end.
     */
    private fun onTemplateDataLoaded(data: PhoneNumberTransferData?) {
        logger.d("... onTemplateDataLoaded")

        this.data = PhoneNumberTransferData()
        data?.amountValue?.let { amountValue ->
            this.data.amountValue = amountValue
        }

        // The contact is shown only when the loaded data had one. Otherwise the view is not told
        // anything here.
        this.data.contactItem = data?.contactItem
        this.data.contactItem?.let(useCaseOutput::showContactItem)

        // Если шаблона нет, подставляем номер телефона клиента
        val newPhoneNumber = if (data == null) clientPhoneNumber else data.phoneNumber
        // заполняем поле номера телефона только в случае, когда номер заполнен правильно
        // в противном случае оставляем поле пустым
        clientPhoneNumber = ""
        // Only a 10-character number is copied; any other length leaves the field empty.
        // clientPhoneNumber was cleared just above, so only the first pass after init can use the
        // own number; a later template pick cannot fall back to it.
        if (newPhoneNumber.length == 10) {
            this.data.phoneNumber = newPhoneNumber
        }

        // Becomes null when there is no loaded data, so a source id from an earlier template
        // cannot carry over.
        templateSourceId = data?.sourceId
        useCaseOutput.showEnterPhoneNumberView(
            this.data.phoneNumber, this.data.phoneNumber.isNotEmpty())

        // The template origin selects the lookup path in state_05 and the bank-client shortcut in
        // state_06.
        val through = data?.createdFromOperationDocument?.createdFromTemplate

        // Обновляем данные получателя
        onPhoneNumberChanged(this.data.phoneNumber, true, through)
    }


    /**
     * Проверка остатка и суммы списания
     */
    private fun checkSourceAmountRemains() {
        // The warning is hidden first and shown again only when the amount exceeds the remains in
        // the same currency. For example, remains of 500 and an amount of 700, both in RUR, show
        // it. With no source, remains count as 0 and the currency as RUR. Different currencies are
        // not compared at all.
        val source = data.source
        val remains = source?.remains ?: 0L
        val amountValueCurrency = source?.currency ?: "RUR"
        val amount = data.amount
        val amountCurrency = data.currency
        useCaseOutput.hideRemainsWarning()
        if (amountValueCurrency == amountCurrency && amount > remains) {
            useCaseOutput.showRemainsWarning()
        }
    }

    /**
     * Перейти к вводу данных
     */
    internal fun showEnterDataView() {
        // Also used as the back handler during prepare and confirmation.
        state_10_showEnterDataView()
    }

    private fun state_10_showEnterDataView() {
        onBackHandler = { useCaseOutput.exitCanceled() }
        onUpHandler = { useCaseOutput.exitCanceled() }

        // Cancels a pending prepare or execute, so its reply cannot move the flow past the form
        // once the user is back on it.
        subscription?.unsubscribe()

        useCaseOutput.showEnterTransferDataView()
    }


    /**
     * Переход к подтверждению операции
     */
    private fun state_15_prepare() {
        useCaseOutput.showProgressHideTabs()

        onBackHandler = { showEnterDataView() }
        onUpHandler = { useCaseOutput.exitCanceled() }

        // Cleared first, so an OTP request made during this step sends nothing from an earlier
        // attempt.
        prepareResult = BankOperation.NULL

        subscription?.unsubscribe()
        subscription =
            repository.prepare(data)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored for requestOtpCode, which needs the operation type and transaction id
                    // from this reply. The flow then goes straight to confirmation.
                    prepareResult = it
                    // Сразу переходим к подтверждению
                    state_20_confirmExecution(it)
                }, {
                    logger.e(it)
                    useCaseOutput.showOperationError(it, null)
                })
    }


    /**
     * Подтверждение выполнения операции
     */
    private fun state_20_confirmExecution(result: BasePhoneNumberTransferOperationResult) {
        // Shows the prepared details for confirmation. Back returns to the form, and up cancels
        // the use case.
        logger.d("... state_20_confirmExecution")

        onUpHandler = { useCaseOutput.exitCanceled() }
        onBackHandler = { showEnterDataView() }

        val operationType = "Подтверждение"
        val title = "Перевести"

        // Built with isSuccess = false, so no completion time is included.
        val params =
            ConfirmOperationParams(operationType,
                title,
                sessionManager.sessionLogin(),
                this.buildOperationInfoList(false, result))

        useCaseOutput.confirmOperation(result.toBankOperationResult(),
            params)
    }

    /**
     * Непосредственное выполнение операции после ввода кода Otp или подтверждения отпечатком
     */
    override fun onExecuteConfirmed(result: ConfirmOperationResult?) {
        // A null result means the confirmation was abandoned. The user returns to the form and
        // nothing is executed.
        if (result == null) {
            showEnterDataView()
        } else {
            state_25_execute(ExecuteOperationParams(result))
        }
    }


    /**
     * Запрос кода подтверждения
     */
    override fun onConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        requestOtpCode(confirmationType)
    }

    /**
     * Повторный запрос кода подтверждения
     */
    override fun onNewConfirmationCodeRequested(confirmationType: ConfirmationOperationType) {
        requestOtpCode(confirmationType)
    }

    /**
     * Отправка запроса на получение одноразового кода
     */
    private fun requestOtpCode(type: ConfirmationOperationType) {
        // PIN and fingerprint confirmation need no server request, so only OTP continues past this
        // check.
        logger.d("... requestOtpCode")
        //  только для OTP. Для PIN и Fingerprint - просто ничего не делаем
        if (type != ConfirmationOperationType.OTP) {
            logger.d("... ... confirmationType != OTP, return")
            return
        }
        subscription?.unsubscribe()
        subscription =
            sessionManager.requestOperationConfirmationCode(
                prepareResult.operationType ?: "",
                prepareResult.transactionId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logger.d("... ... request OTP code completed")
                }, {
                    // A failed request only shows an error. The confirmation step stays open for
                    // another try.
                    logger.e(it)
                    useCaseOutput.showRequestConfirmationCodeError()
                })
    }

    /**
     * Выполнение операции
     */
    private fun state_25_execute(params: ExecuteOperationParams) {
        // From here, back cancels the whole use case instead of returning to the form.
        onBackHandler = { useCaseOutput.exitCanceled() }
        // Reset before the request, so executeResult only ever holds this attempt's reply.
        executeResult = BasePhoneNumberTransferOperationResult.NULL

        useCaseOutput.showProgressHideTabs()
        subscription?.unsubscribe()
        subscription =
            repository.execute(data.transferMode, params)
                .delay(250, TimeUnit.MILLISECONDS)
                .doOnSuccess {
                    // After success, the cached products and the history are dropped, since
                    // balances and operations have changed. The contact, if there is one, is added
                    // to the recent list through its own RxJava 2 subscription, which is not
                    // stored. These steps run before observeOn, off the main thread.
                    bankProductsDataManager.invalidateData()
                    operationHistoryDataManager.clear()
                    data.contactItem?.let {
                        addLruItemLazy.get()
                            .invoke(it)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Kept for onShareResultRequested, which rebuilds the detail list from it.
                    executeResult = it
                    state_30_showSuccessResult(it)
                }, {
                    logger.e(it)
                    useCaseOutput.showOperationError(it, null)
                })
    }

    /**
     * Отображение успешного результата
     */
    internal fun state_30_showSuccessResult(
        result: BasePhoneNumberTransferOperationResult
    ) {
        logger.d("...  state_30_showSuccessResult")

        // Template save parameters are built only for bank-client transfers. VISA and QPS pass
        // null.
        val saveParams =
            when (data.transferMode) {
                PhoneNumberTransferMode.TO_BANK_CLIENT ->
                    data.createSaveOrUpdateTemplateParams(gson)

                else -> null
            }

        useCaseOutput.showSuccess(this.buildOperationInfoList(true, result), saveParams)
    }

    /**
     * Создание списка элементов информации о переводе
     */
    private fun buildOperationInfoList(
        isSuccess: Boolean,
        result: BasePhoneNumberTransferOperationResult
    ): MutableList<DetailItem> {
        // Both the confirmation and the success screens use this list. data.source must be set,
        // because the !! below throws otherwise.
        val infoList = arrayListOf<DetailItem>()

        // исходный продукт
        val source = data.source!!

        // Телефон контакта
        val phoneNumber = data.phoneNumber
        val formattedPhoneNumber = PhoneNumberHelper.formatPhoneNumber(phoneNumber)

        // дата создания документа, только для выполненной операции
        if (isSuccess) {
            // Only the success screen has a completion time, taken from the execute result.
            infoList.add(DetailItem(title = "Дата и время совершения перевода",
                value = DateUtils.formatDateTimeSimple(result.createdAt)))
        }

        // Шаблон, с которого создана операция
        val createdFromTemplate =
            data.createdFromOperationDocument
                ?.createdFromTemplate
                ?.title
        // A template row appears only when data came from a template document that has a title.
        createdFromTemplate?.let { infoList.add("Шаблон", it) }

        // исходный счёт и его номер

        infoList.add("Со счета", "${source.productName}\n${source.accountNumber}", tag = "copyValue")

        // Номер карты, если продукт - карта
        if (source.ist(BankProductType.CARD)) {
            // A masked number row is added only for cards, and an empty string is treated like a
            // missing number.
            source.maskedCardNumber?.let {
                val actualCardNumber = it.ifEmpty { null }
                if (actualCardNumber != null) {
                    infoList.add("Номер карты", actualCardNumber)
                }
            }
        }

        infoList.add(DetailItem(title = "Номер телефона получателя",
            value = formattedPhoneNumber))


        // получатель перевода
        when (result) {
            is PhoneTransferOperationResult -> {
                (data.targetInfo.rsbClientName ?: result.receiverName)?.let {
                    // The name from the phone lookup is preferred. The result's receiverName is
                    // used only when the lookup gave none, and no row appears when both are null.
                    infoList.add("Получатель", it)
                }
                result.destAccount?.let { infoList.add("На счет", it, tag = "copyValue") }
            }

            is VisaTransferOperationResult -> {
                infoList.add("Номер карты получателя", data.targetInfo.cardInfo?.cardNumber)
                (data.targetInfo.cardInfo?.cardHolder ?: result.receiverName)?.let {
                    // The cardholder from the lookup is preferred over the name in the server
                    // result.
                    infoList.add("Владелец карты", it)
                }
            }

            is QPSTransferOperationResult -> {
                // This row always appears. A missing or empty bank name shows the placeholder
                // text.
                infoList.add(
                    "Банк-получатель", data.selectedQPSTargetBank?.name?.let { nuName ->
                        if (nuName.isNotEmpty()) nuName else "Не определён"
                    } ?: "Не определён"
                )
                (data.targetInfo.qpsClientName ?: result.receiverName)?.let {
                    infoList.add("Получатель", it)
                }
            }
        }

        // сумма перевода
        val hasFee = AmountAndFeeDetailItemBuilder.addAmountAndFee(infoList,
            "Сумма перевода",
            data,
            "Плата за перевод",
            result.feeValue)

        // назначение платежа
        infoList.add("Назначение перевода", "Перевод денежных средств")

        // hasFee, reported by addAmountAndFee, decides whether the first info row below is added.
        val accentInfoMark = ImageParams.getAccentInfoMark24(context)

        // Added only when addAmountAndFee reported a fee.
        infoList.addIf(
            DetailItem(title = "", value = context.getString(2131886285),
                leftImageParams = accentInfoMark, valueStyle = 2131952098),
            hasFee)

        // The transfer-time note is always the last row, chosen by mode as on the form.
        infoList.add(DetailItem(title = "", value = getTransferTimeMessage(data.transferMode),
            leftImageParams = accentInfoMark, valueStyle = 2131952098))

        return infoList
    }

    /**
     * Загрузить список шаблонов
     */
    private fun loadTemplates() {
        // Cancels any list or document load still running on the shared templatesSubscription.
        templatesSubscription?.unsubscribe()
        val params = LoadTemplatesParams(false, listOf(TemplateOperationKind.INTERNAL_PHONE))
        // Only phone-transfer templates are asked for; a failed load gives an empty list.
        templatesSubscription = loadTemplates.invoke(params)
            .subscribeOn(Schedulers.io())
            .map { result -> (result as? ListRequestResult.Success)?.data.orEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isNotEmpty()) {
                    useCaseOutput.showTemplates(it)
                }
            }, { logger.e(it) })
    }


    /**
     * Выбран шаблон. Для платежа в избранного - выполнить оплату, в противном случае загрузить
     * данные
     */
    override fun onTemplateSelected(template: TemplateThrough) {
        // There are three outcomes. Full data is loaded into the form through
        // onTemplateDataLoaded; a simple payment is handed off to payByTemplate; or an error text
        // is shown. A Success whose data is not a phone transfer becomes null in the cast, so the
        // form is reset as if there were no template.
        logger.d("... onTemplateSelected $template")
        useCaseOutput.showProgressShowTabs()
        val params = LoadOperationDocumentForTemplateParams(template)
        templatesSubscription?.unsubscribe()
        templatesSubscription = loadOperationDocumentLazy.get()
            .execute(params)
            .subscribeOn(Schedulers.io())
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is TemplateLoadResult.Success<*> ->
                        onTemplateDataLoaded(it.paymentDataResult as? PhoneNumberTransferData)

                    is TemplateLoadResult.UseSimplePayment ->
                        useCaseOutput.payByTemplate(template)

                    is TemplateLoadResult.Error -> useCaseOutput.showLoadTemplateError(
                        it.errorMessage)
                }
            }, {
                Timber.e(it)
                useCaseOutput.showLoadTemplateError("Ошибка при загрузке шаблона операции")
            })
    }

    /**
     * Поделиться результатом операции
     */
    override fun onShareResultRequested() {
        // Rebuilds the success detail list from the current data and the stored executeResult. The
        // state is always PROCESSED. Bank-client and UNKNOWN modes share the generic title.
        val items = this.buildOperationInfoList(true, executeResult)
        val title = when (data.transferMode) {
            PhoneNumberTransferMode.TO_QPS_CLIENT -> "Перевод через Систему быстрых платежей"
            PhoneNumberTransferMode.TO_VISA_CLIENT -> "Перевод через VISA"
            else -> "Перевод по номеру телефона"
        }

        val params = ShareOperationResultParams(
            items,
            title,
            state = OperationState.PROCESSED)
        useCaseOutput.shareResult(params)
    }


    /**
     * Входные параметры перевода по номеру телефона
     */
    class Params(
        /**
         * Признак перевода самому себе
         */
        val isTransferToSelf: Boolean,

        /**
         * Идентификатор операции, с которой начинается быстрый повтор
         */
        val quickRepeatId: String? = null,

        /**
         * Идентификатор шаблона-заготовки, из которой строим операцию
         */
        val paymentDataTemplateId: String? = null,


        /**
         * Источник, выбранный по умолчанию
         */
        val defaultSourceId: String? = null
    ) {
        /**
         * Used until init stores real parameters: not a transfer to self, and no ids.
         */
        companion object {
            val DEFAULT = Params(isTransferToSelf = false)
        }

        /**
         * Value equality over all four fields, consistent with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Params

            if (isTransferToSelf != other.isTransferToSelf) return false
            if (quickRepeatId != other.quickRepeatId) return false
            if (paymentDataTemplateId != other.paymentDataTemplateId) return false
            if (defaultSourceId != other.defaultSourceId) return false

            return true
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combination. For example, isTransferToSelf = true with all
            // ids null gives ((1·31+0)·31+0)·31+0 = 29791.
            var result = if (isTransferToSelf) 1 else 0
            result = 31 * result + (quickRepeatId?.hashCode() ?: 0)
            result = 31 * result + (paymentDataTemplateId?.hashCode() ?: 0)
            result = 31 * result + (defaultSourceId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Params(isTransferToSelf=$isTransferToSelf, quickRepeatId=$quickRepeatId, paymentDataTemplateId=$paymentDataTemplateId, defaultSourceId=$defaultSourceId)"
        }
    }

    /**
     * Информация о лимитах переводов
     * @param toMBClientLimits Лимиты перевода клиенту ДБО
     * @param toQPSClientLimits Лимиты перевода через QPS
     * @param toVISAClientLimits Лимиты перевода на карту VISA
     */
    internal class TransferLimitsData(
        val toMBClientLimits: OperationLimitsData,
        val toQPSClientLimits: OperationLimitsData,
        val toVISAClientLimits: OperationLimitsData) {

        companion object {

            /**
             * The fallback when limits fail to load. Every mode then gets OperationLimitsData.NULL
             * in state_07.
             */
            val NULL =
                TransferLimitsData(
                    OperationLimitsData.NULL,
                    OperationLimitsData.NULL,
                    OperationLimitsData.NULL)
        }

        /**
         * Equal when all three mode limits are equal, consistent with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransferLimitsData) return false

            if (toMBClientLimits != other.toMBClientLimits) return false
            if (toQPSClientLimits != other.toQPSClientLimits) return false
            if (toVISAClientLimits != other.toVISAClientLimits) return false

            return true
        }

        /**
         * Combines the three limits in a fixed order with the 31 multiplier. The same limits
         * assigned to different modes therefore give different hashes.
         */
        override fun hashCode(): Int {
            var result = toMBClientLimits.hashCode()
            result = 31 * result + toQPSClientLimits.hashCode()
            result = 31 * result + toVISAClientLimits.hashCode()
            return result
        }

        override fun toString(): String {
            return "TransferLimitsData(toMBClientLimits=$toMBClientLimits, toQPSClientLimits=$toQPSClientLimits, toVISAClientLimits=$toVISAClientLimits)"
        }


    }
}
