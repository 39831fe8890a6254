/*
 * Drives the online card request screen. It keeps one CardOnlineRequestData in saved state, writes
 * the user's edits into it, and hands each flow step to the use case. The use case answers through
 * the Output callbacks, which record a UseCaseState on the data and publish a ViewState. The
 * expected order is: start(), then showCardRequestData, then editing and onConfirmed, then the
 * photo steps and prepare, then confirmOperation with a 60-second resend timer and OTP entry, and
 * finally showResult. onCleared unregisters from EventBus, cancels the timer and destroys the use
 * case.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel

import android.os.CountDownTimer
import android.os.Handler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import java.io.File
import java.io.IOException

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.common.Link
import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardDeliveryKind
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusParametersGroup
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusProgramParameter
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDeliveryAddress
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferInsurance
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferProduct
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.AgreementsValidationResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.ApproveResultScreenData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOfferOnlineCheckResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineOfferValidationResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData.PhoneKind
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.usecase.CardOnlineRequestUseCaseContract
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.usecase.UseCaseState
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model.CountDownTimerState

/**
 * Acts as the screen's state holder, an ActionDataListener that forwards actions to the use case,
 * and the use case's Output. It passes itself to useCase.init so the use case can call back into
 * it.
 */
class CardOnlineRequestViewModel(
    private val state: SavedStateHandle,
    private val params: CardOnlineRequestParams,
    private val useCase: CardOnlineRequestUseCaseContract.Input
) :
    ViewModel(),
    LifecycleObserver,
    ActionDataListener,
    CardOnlineRequestUseCaseContract.Output {

    private val logger = Logger(
        LoggerFactory.offersLogger().minLogLevel,
        "OFFER_VM"
    )

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the ViewModel; the timer code is posted here.
     */
    private val handler = Handler()
    /**
     * Not kept in saved state, so it is null again after process recreation, while _data may come
     * back from state.
     */
    private val _viewState = MutableLiveData<ViewState>()
    /**
     * Backed by SavedStateHandle under KEY_VALUE, so the value is stored with the saved state, and
     * assigning it notifies observers.
     */
    private val _data = state.getLiveData<CardOnlineRequestData>(KEY_VALUE)
    private val _isChangePhoneKindAvailable = MutableLiveData<Boolean>()
    private val _toastMessage = MutableLiveData<ViewModelSingleEvent<String>>()
    /**
     * Also kept in saved state, and starts as an empty AgreementsValidationResult so observers get
     * a value before any validation runs.
     */
    private val _agreementsValidationResults =
        state.getLiveData(KEY_AGREEMENTS_VALIDATION_RESULT, AgreementsValidationResult())
    private val _validationResults = MutableLiveData<ViewModelSingleEvent<CardOnlineOfferValidationResult>>()
    private val _otpValue = MutableLiveData<String>()
    private val _openLink = MutableLiveData<ViewModelSingleEvent<Link>>()

    /**
     * Exposes the navigation params to the use case through the Output contract.
     */
    override val cardOfferParams = params

    /**
     * Emits only when cardOfferProduct differs (by equals) from the last one emitted, so
     * re-assigning _data after an unrelated edit does not re-render the product.
     */
    val cardProduct: LiveData<CardOfferProduct> =
        Transformations.distinctUntilChanged(Transformations.map(_data) { res -> res.cardOfferProduct })

    val cardOffer = params.offer
    val viewState: LiveData<ViewState>
        get() = _viewState

    val data: LiveData<CardOnlineRequestData>
        get() = _data

    private val currentData: CardOnlineRequestData?
        get() = _data.value

    val isChangePhoneKindAvailable: LiveData<Boolean>
        get() = _isChangePhoneKindAvailable

    val agreementsValidationResult: LiveData<AgreementsValidationResult>
        get() = _agreementsValidationResults

    val toastMessage: LiveData<ViewModelSingleEvent<String>>
        get() = _toastMessage

    val validationResults: LiveData<ViewModelSingleEvent<CardOnlineOfferValidationResult>>
        get() = _validationResults

    val otpValue: LiveData<String>
        get() = _otpValue

    /** A document link the user picked, to be opened once by the screen. */
    val openLink: LiveData<ViewModelSingleEvent<Link>>
        get() = _openLink

    fun onAgreementLinkSelected(link: Link) {
        // Wrapped in a single event so a re-subscribing observer does not open the same link
        // again.
        _openLink.value = ViewModelSingleEvent(link)
    }

    /**
     * Must be called before any other action, because most actions need the data that the use case
     * supplies in response to init.
     */
    fun start() {
        EventBus.getDefault().apply {
            // The check makes repeated start calls harmless; EventBus throws if the same
            // subscriber is registered twice.
            if (!isRegistered(this@CardOnlineRequestViewModel)) {
                register(this@CardOnlineRequestViewModel)
            }
        }
        // Init runs only while no view state exists. A retained ViewModel (for example, after
        // rotation) skips it, but a recreated process runs it again.
        if (_viewState.value == null) {
            logger.d("ON_RESUME: init use case")
            showProgress()
            useCase.init(this)
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this);
        countDownTimer?.cancel()
        useCase.destroy()
    }

    /**
     * Only logs. It receives events only if something adds this object as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAnyEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        logger.d("ON_ANY: ${event.name}")
    }

    fun onBack() {
        useCase.onBack()
    }

    fun onUp() {
        useCase.onUp()
    }

    fun onConfirmed() {
        logger.d("onConfirmed")
        // validate() collects both the field and agreement results. Both are published even when
        // there are errors, so the screen can mark them. The use case is called only when
        // hasErrors is false. The !! throws if the use case has not yet supplied data.
        with(currentData!!.validate()) {
            _agreementsValidationResults.value = agreementsValidationResult
            _validationResults.value = ViewModelSingleEvent(this)
            if (hasErrors) return
        }

        useCase.onConfirmed(currentData!!)
    }

    fun onPaymentSystemSelected(paymentSystem: PaymentSystem) {
        logger.d("onPaymentSystemSelected: $paymentSystem")
        currentData?.let {
            // Choosing the current system again returns early, so no reassignment happens and no
            // exception path runs.
            if (paymentSystem == it.paymentSystem) return
            try {
                // `it` and _data.value are the same object. The setter mutates it, and the
                // reassignment re-notifies observers and may emit a new cardProduct. If the setter
                // throws (no product for that combination), the screen shows a closing error.
                _data.value = _data.value?.apply { it.setRequestedPaymentSystem(paymentSystem) }
            } catch (e: Exception) {
                logger.e(e)
                onCardProductNotFound()
            }
        }
    }

    fun onChipOptionSelected(isChecked: Boolean) {
        logger.d("onChipOptionSelected: $isChecked")
        currentData?.let {
            if (isChecked == it.isChipRequested) return
            try {
                // Same pattern as the payment system: the mutation happens in place, then _data is
                // reassigned to notify observers; a failure leads to the product-not-found error.
                _data.value = _data.value?.apply { it.setRequestedChipOption(isChecked) }
            } catch (e: Exception) {
                logger.e(e)
                onCardProductNotFound()
            }
        }
    }

    private fun onCardProductNotFound() {
        logger.d("onCardProductNotFound")
        // Uses ActionData.CLOSE, so the user's only way out of this error is closing the request.
        showError(ErrorActionsData(DOM_CARD_PRODUCT_NOT_FOUND, ActionData.CLOSE))
    }

    fun onNotificationStateChanged(isChecked: Boolean) {
        logger.d("onNotificationStateChanged: $isChecked")
        // Skips when the value is unchanged. When data is null, the comparison with a Boolean is
        // false, so the update below runs but does nothing.
        if (currentData?.isNotificationRequested == isChecked) return
        _data.value = _data.value?.apply { isNotificationRequested = isChecked }
    }

    fun onNotificationPhoneNumberChanged(phoneNumber: String) {
        logger.d("onNotificationPhoneNumberChanged: $phoneNumber")
        // Reassigned on every call (no equality check), so each keystroke re-notifies data
        // observers.
        _data.value = _data.value?.apply { setVisibleNotificationPhoneNumber(phoneNumber) }
    }

    fun onInsuranceProgramChecked(insuranceProgram: CardOfferInsurance, isChecked: Boolean) {
        logger.d("onInsuranceProgramChecked: $isChecked $insuranceProgram")
        // Edits the map in place without reassigning _data, so data observers are not notified;
        // nothing happens if insurancePrograms is null.
        currentData?.let {
            it.insurancePrograms?.put(insuranceProgram, isChecked)
        }
    }

    fun onBonusProgramGroupSelected(group: CardOfferBonusParametersGroup?) {
        logger.d("onBonusProgramGroupSelected: $group")
        // Mutated in place like the insurance map; a null group is passed straight to
        // setBonusProgramGroup.
        _data.value?.let {
            it.setBonusProgramGroup(group)
        }
    }

    fun onBonusParamValueChanged(parameter: CardOfferBonusProgramParameter, paramValue: String?) {
        logger.d("onBonusParamValueChanged: param: [${parameter.title}] value: [$paramValue]")
        _data.value?.setBonusProgramParamValue(parameter, paramValue)
    }

    fun onTermsAgreementStateChanged(isChecked: Boolean) {
        logger.d("onTermsAgreementStateChanged: $isChecked")
        // Each agreement toggle sets its flag and then revalidates all agreements, so the stored
        // result reflects the latest state of all three flags.
        data.value?.let {
            it.isTermsAgreementAccepted = isChecked
            _agreementsValidationResults.value =
                it.validateAgreements()
        }
    }

    fun onBkiAgreementStateChanged(isChecked: Boolean) {
        logger.d("onBkiAgreementStateChanged: $isChecked")
        data.value?.let {
            it.isBkiAgreementAccepted = isChecked
            _agreementsValidationResults.value =
                it.validateAgreements()
        }
    }

    fun onAgreementStateChanged(isChecked: Boolean) {
        logger.d("onAgreementStateChanged: $isChecked")
        data.value?.let {
            it.isAgreementAccepted = isChecked
            _agreementsValidationResults.value =
                it.validateAgreements()
        }
    }

    /**
     * Each of the four additional-phone edits is followed by recomputing whether another phone
     * kind can still be chosen.
     */
    fun additionalPhoneDelete(phoneKind: PhoneKind) {
        _data.value?.removeAdditionalPhone(phoneKind)
        updateChangePhoneKindAvailability()
    }

    fun additionalPhoneMarkAsUsed(phoneKind: PhoneKind) {
        _data.value?.markAdditionalPhoneKindAsUsed(phoneKind)
        updateChangePhoneKindAvailability()
    }

    fun additionalPhoneChangeNumber(phoneKind: PhoneKind, phoneNumber: String) {
        _data.value?.changeAdditionalPhoneNumber(phoneKind, phoneNumber)
        updateChangePhoneKindAvailability()
    }

    fun additionalPhoneChangeKind(from: PhoneKind, to: PhoneKind) {
        _data.value?.changeAdditionalPhoneKind(from, to)
        updateChangePhoneKindAvailability()
    }

    private fun updateChangePhoneKindAvailability() {
        // Evaluates to true only when the list exists and has at least one kind; a null _data or a
        // null or empty list gives false.
        _isChangePhoneKindAvailable.value = !_data.value?.availablePhoneKindList.isNullOrEmpty()
    }

    fun onExtraDocumentSelected(document: CardOfferDocument) {
        logger.d("onExtraDocumentSelected $document")
        _data.value?.extraDocument = document
    }

    fun onDeliveryKindSelected(deliveryKind: CardDeliveryKind) {
        _data.value?.cardDeliveryKind = deliveryKind
    }

    fun onCourierDeliveryAddressSelected(deliveryAddress: CardOfferDeliveryAddress) {
        logger.d("onCourierDeliveryAddressSelected $deliveryAddress")
        _data.value?.courierDeliveryAddress = deliveryAddress
    }

    /**
     * The address object is built for the log line; the request data receives
     * office.createOfficeData() instead.
     */
    fun onOfficeDeliverySelected(office: Office) {
        val deliveryAddress = CardOfferDeliveryAddress(
            office.id,
            office.address ?: ""
        )
        logger.d("onOfficeDeliveryAddressSelected $deliveryAddress")
        _data.value?.selectedOffice = office.createOfficeData()
    }

    @Throws(IOException::class)
    fun onPhotoReady(file: File) {
        logger.d("onPhotoReady")
        // Passes the request data and file to the use case; the !! throws if no data is loaded.
        useCase.onPhotoReady(currentData!!, file)
    }

    fun onPhotoConfirmed() {
        logger.d("onPhotoConfirmed")
        // The state is set before prepare is called, so a callback from prepare sees PREPARE
        // already recorded.
        currentData?.useCaseState = UseCaseState.PREPARE
        useCase.prepare(currentData!!)
    }

    fun onNewConfirmationCodeRequested() {
        logger.d("onNewConfirmationCodeRequested")
        // The countdown restarts before the new code is requested, so the resend label is disabled
        // right away.
        startTimer()
        useCase.onRequeryConfirmationCode(currentData!!)
    }

    fun onConfirmationCodeEntered(code: String, screenShotFileName: String) {
        logger.d("onConfirmationCodeEntered")
        // Stopping the timer leaves the label at its last tick text; it is not reset to ready.
        stopTimer()
        // The screenshot name is stored on the data before the use case receives it together with
        // the code.
        currentData!!.confirmationScreenScreenShotFileName = screenShotFileName

        useCase.onConfirmationCodeEntered(currentData!!, code)
    }

    override fun onAction(actionData: ActionData) {
        useCase.onAction(actionData)
    }

    /**
     * Lets the use case read the current data; it is null until showCardRequestData has run (or
     * saved state has restored it).
     */
    override val requestData: CardOnlineRequestData? get() {
        return _data.value
    }

    override fun showValidationError(validationResult: ValidationResult) {
    }

    override fun showOfferCheckResultError(result: CardOfferOnlineCheckResult) {
        // Callbacks that use postValue may come from any thread; the value reaches observers on
        // the main thread.
        _viewState.postValue(ViewState.OfferCheckResultError(result));
    }

    /**
     * Uses setValue, so this callback must arrive on the main thread. The state is stamped as
     * ENTER_DATA before the data is published.
     */
    override fun showCardRequestData(requestData: CardOnlineRequestData) {
        logger.d("showCardRequestData")
        requestData.useCaseState = UseCaseState.ENTER_DATA
        _data.value = requestData
        _viewState.value = (ViewState.EnterData)
    }

    override fun exitSuccess() {
        _viewState.postValue(ViewState.ExitSuccess)
    }

    override fun exitCanceled() {
        _viewState.postValue(ViewState.ExitCancelled)
    }


    override fun showProgress(message: String) {
        _viewState.postValue(ViewState.Loading(message))
    }

    override fun showPleaseWaitMessage() {
        _toastMessage.postValue(ViewModelSingleEvent("Пожалуйста, дождитесь окончания выполнения операции"))
    }

    override fun showError(errorData: ErrorActionsData) {
        // The error is stored on the data and the state set to ERROR only when data exists; the
        // error view state is posted either way.
        currentData?.lastErrorData = errorData
        currentData?.useCaseState = UseCaseState.ERROR
        _viewState.postValue(ViewState.Error(errorData))
    }

    override fun showEnterDataView() {
        // Also refreshes the phone-kind availability, because restored or updated data may have a
        // different set of free kinds.
        currentData!!.useCaseState = UseCaseState.ENTER_DATA
        _viewState.postValue(ViewState.EnterData)
        updateChangePhoneKindAvailability()
    }

    override fun makePhoto() {
        logger.d("makePhoto")
        currentData!!.useCaseState = UseCaseState.MAKE_PHOTO
        // Uses setValue, so the use case must call this (and showPhoto) on the main thread.
        _viewState.value = ViewState.MakePhotoState
    }

    override fun showPhoto() {
        logger.d("showPhoto")
        currentData!!.useCaseState = UseCaseState.SHOW_PHOTO
        _viewState.value = ViewState.ShowPhotoState
    }

    override fun confirmOperation() {
        logger.d("confirmOperation")

        // Confirmation needs data to show. Without it, the request exits as cancelled instead.
        currentData?.let {
            it.useCaseState = UseCaseState.CONFIRM
            _viewState.postValue(ViewState.Confirm(it))
            // Posted through the handler so the timer is created on the handler's Looper thread,
            // even if this callback arrives elsewhere.
            handler.post { startTimer() }
        } ?: run {
            logger.w("requestData is null, exit")
            exitCanceled()
        }
    }

    override fun showRequestConfirmationCodeError() {
        logger.d("showRequestConfirmationCodeError")
        _toastMessage.postValue(ViewModelSingleEvent("Ошибка при запросе кода подтверждения"))
        // Resetting makes the resend label ready at once, so the user can retry without waiting
        // out the countdown.
        handler.post { resetTimer() }
    }

    override fun onExecuteSuccess() {
        logger.d("onExecuteSuccess")
        // Only records the state; the view keeps showing its current screen until showResult or
        // another callback arrives.
        currentData!!.useCaseState = UseCaseState.CHECK_STATUS
    }

    override fun showResult(screenData: ApproveResultScreenData) {
        logger.d("showResult")
        currentData!!.useCaseState = UseCaseState.SHOW_RESULT
        _viewState.postValue(ViewState.ShowResult(screenData))
    }

    private fun createCountDownText(millis: Long): String {
        // At zero it returns the plain resend label; otherwise it appends whole seconds, rounded.
        // For example, 59400 ms gives 59.4, shown as (59), and 500 ms rounds to (1).
        return if (millis == 0L) "Запросить код повторно"
        else "Запросить код повторно (${(millis / 1000.0).roundToInt()})"
    }

    /**
     * Public and mutable, filled only by the timer methods below. It stays empty until the first
     * start or reset.
     */
    val countDownTimerState = MutableLiveData<CountDownTimerState>()

    private var countDownTimer: CountDownTimer? = null

    private fun startTimer() {
        countDownTimer?.cancel()
        // Counts down 60 s in steps of about 1 s. Each tick posts InProgress with the remaining
        // seconds, and onFinish posts Ready with the plain label. Cancelling the previous timer
        // first keeps only one countdown running.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                val text = createCountDownText(0)
                countDownTimerState.postValue(CountDownTimerState.Ready(text))
            }

            override fun onTick(millis: Long) {
                val text = createCountDownText(millis)
                countDownTimerState.postValue(CountDownTimerState.InProgress(text))
            }
        }
        countDownTimer!!.start()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
    }

    private fun resetTimer() {
        stopTimer()
        // Posts the same label that createCountDownText returns for zero, marking resend as
        // available.
        countDownTimerState.postValue(CountDownTimerState.Ready("Запросить код повторно"))
    }

    /**
     * Delivered on the main thread, so setValue is allowed. An event with null data is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        event.data?.let {
            _otpValue.value = it
        }
    }

    companion object {
        /**
         * Keys under which the request data and the agreement results are kept in
         * SavedStateHandle.
         */
        private const val KEY_VALUE = "value"
        private const val KEY_AGREEMENTS_VALIDATION_RESULT = "agreementsValidationResult"
        /**
         * Message text for the error shown when a payment-system or chip change throws.
         */
        private const val DOM_CARD_PRODUCT_NOT_FOUND = "Ошибка данных (cardProgram)"
    }

}
