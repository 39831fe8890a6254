/*
 * Runs the flow that connects, disconnects or changes the phone number of the
 * operation-notification SMS service on a card, as a chain of inner state objects. Init reads the
 * service, product, current phone and edit flag from the view, then goes to phone input for
 * connecting or changing, or straight to Prepare for disconnecting. Prepare asks
 * bankProductsDataManager for an operation and stores it in prepareResult. Confirm builds
 * ConfirmOperationData from that result and hands it to ConfirmationHelper, whose result drives
 * Execute and then the success screen. The shared fields enable, editPhone, phoneToSend and
 * phoneEdited are written by early states and read by later states and by the detail builders, and
 * a failure in either network step leads to an error state with close and retry.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms

import android.app.Activity
import android.text.TextUtils

import com.squareup.picasso.Picasso

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class SmsServicePresenter(
    val appProperties: AppProperties,
    val picasso: Picasso,
    val bankProductsDataManager: BankProductsDataManager,
    val clientMetaDataManager: ClientMetaDataManager,
    val sessionManager: SessionManager
) : BasePresenter<SmsServiceView>() {

    private val noBackMessage: String = "Пожалуйста, дождитесь окончания выполнения запроса"

    /**
     * Read from the view in State_00_Init; the flow exits there if this or bankProduct is null,
     * which is why later states dereference them with !!.
     */
    var smsService: SMSService? = null
    var bankProduct: BankProductInfo? = null
    /**
     * Read only when State_05_Confirm is constructed, so Prepare must store its response here
     * before moving on.
     */
    private var prepareResult: BankOperation = BankOperation.NULL
    private var executeResult: BankOperation = BankOperation.NULL
    /**
     * Number currently attached to the service, taken from the view; onPhoneNumberEntered compares
     * against it to set phoneEdited.
     */
    var phoneNumber: String? = null
    /**
     * Nullable and always tested as == true, so null behaves like false (connect rather than
     * change number).
     */
    var editPhone: Boolean? = null
    /**
     * Number sent to prepareSmsServiceChange; each path into Prepare that passes validation stores
     * it through removePrefixAndSeparators first.
     */
    var phoneToSend: String? = null
    /**
     * Changed only by onPhoneNumberEntered, so it stays false when the user never types a number.
     */
    var phoneEdited = false
        private set
    /**
     * True means connect or change number, false means disconnect; chosen in Init and later used
     * to route back, cancel and retry.
     */
    var enable: Boolean = true

    /**
     * Target when backing out of a disconnect Prepare, since there is no input screen to return
     * to.
     */
    val finishState = object : ViewState() {
        override fun enter() {
            view?.exit()
        }

        override fun onGoNext() {
            view?.exit()
        }
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: SmsServiceView) {
        super.onViewCreate(view)
        // Creates the initial state only once, so a recreated view keeps the flow where it was
        // instead of reading the view data again.
        if (currentState == null) {
            setState(State_00_Init())
        }
    }

    override fun onResume() {
        super.onResume()
        if (currentState == null) {
            currentState = State_00_Init()
        }
    }

    /**
     * Forwards the view's confirmation to whichever state is current.
     */
    fun onConfirmed() {
        currentState?.goNext()
    }

    /**
     * Builds the rows for the confirmation screen in one of three shapes: change number, connect,
     * or disconnect. When connecting without editing, the number is masked; when it was edited, it
     * is shown fully formatted and followed by the warning row.
     */
    private fun buildDetail(): List<DetailItem> {
        val detailData = mutableListOf<DetailItem>()
        if (enable) {
            if (editPhone == true) {
                detailData.add(DetailItem("", "Прошу изменить номер для получения уведомлений услуги «Оповещения об операциях»"))
                detailData.add(DetailItem("Номер телефона", PhoneNumberHelper.formatPhoneNumber(phoneToSend)))
                // A payment row appears if either the name or the text is present, with the
                // missing half shown as an empty string.
                if (smsService?.paymentText != null || smsService?.paymentName != null)
                    detailData.add(DetailItem(smsService?.paymentName ?: "", smsService?.paymentText ?: ""))
                detailData.add(DetailItem("", "Внимание! Изменение Номера мобильного телефона для Услуги «Оповещения об операциях» осуществляется в рамках всех заключенных между Вами и Банком Договоров о Карте, по которым Банком предоставляется Услуга «Оповещения об операциях»."))
            } else {
                detailData.add(DetailItem("", "Прошу подключить услугу «Оповещения об операциях»"))
                if (phoneEdited) {
                    detailData.add(DetailItem("Номер телефона", PhoneNumberHelper.formatPhoneNumber(phoneToSend)))
                    detailData.add(DetailItem("", "Внимание! Изменение Номера мобильного телефона для Услуги «Оповещения об операциях» осуществляется в рамках всех заключенных между Вами и Банком Договоров о Карте, по которым Банком предоставляется Услуга «Оповещения об операциях»."))
                } else {
                    detailData.add(DetailItem("Номер телефона", PhoneNumberHelper.maskPhoneNumber(phoneToSend)))
                }
                if (smsService?.paymentText != null || smsService?.paymentName != null)
                    detailData.add(DetailItem(smsService?.paymentName ?: "", smsService?.paymentText ?: ""))
            }
        } else {
            detailData.add(DetailItem("", "Прошу отключить услугу «Оповещения об операциях»"))
        }
        return detailData
    }

    /**
     * Same branching as buildDetail for the success screen, but with shorter headings, no warning
     * rows, and the add(label, value) extension instead of DetailItem.
     */
    private fun buildDetailResult(): List<DetailItem> {
        val detailData = mutableListOf<DetailItem>()
        if (enable) {
            if (editPhone == true) {
                val phoneStr = PhoneNumberHelper.formatPhoneNumber(phoneToSend)
                detailData.add("", "Изменение телефонного номера")
                detailData.add("Номер телефона", phoneStr)
                if (smsService?.paymentText != null || smsService?.paymentName != null)
                    detailData.add(smsService?.paymentName ?: "", smsService?.paymentText ?: "")
            } else {
                // Masks the number unless the user typed a different one, matching what the
                // confirmation screen showed.
                val phoneStr: String = if (phoneEdited) {
                    PhoneNumberHelper.formatPhoneNumber(phoneToSend)
                } else {
                    PhoneNumberHelper.maskPhoneNumber(phoneToSend)
                }
                detailData.add("", "Подключение услуги «Оповещения об операциях»")
                detailData.add("Номер телефона", phoneStr)
                if (smsService?.paymentText != null || smsService?.paymentName != null)
                    detailData.add(smsService?.paymentName ?: "", smsService?.paymentText ?: "")
            }
        } else {
            detailData.add("", "Отключение услуги «Оповещения об операциях»")
        }
        return detailData
    }

    /**
     * Compares raw strings, so the same digits typed with different separators or prefix still
     * count as an edited number.
     */
    fun onPhoneNumberEntered(phone: String) {
        phoneToSend = phone
        phoneEdited = phone != phoneNumber
    }

    private inner class State_00_Init : ViewState() {
        override fun enter() {
            smsService = view?.getSmsServiceData()
            bankProduct = view?.getBankProductData()
            phoneNumber = view?.getPhoneNumber()
            editPhone = view?.getShouldEditPhone()
            // Runs after all four values are read, so a missing service or product ends the flow
            // before any branch uses !!.
            if (smsService == null || bankProduct == null) {
                view?.exit()
                return
            }
            goNext()
        }

        override fun onGoNext() {
            // Услуга не подключена или меняется номер - подключение, иначе отключение
            if (editPhone == true || smsService!!.idStatus != true) {
                enable = true
                currentState = State_01_Input()
            } else {
                enable = false
                // Disconnect skips input and sends the currently attached number, stripped of
                // prefix and separators.
                phoneToSend = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber!!)
                currentState = State_02_Prepare()
            }
        }
    }

    private inner class State_01_Input : ViewState() {

        override fun enter() {
            view?.showDataInput()
        }

        /**
         * Checks run in order: with nothing typed and not in change mode, it falls back to the
         * current number. Change mode then rejects an unchanged number. After that come the empty
         * check, the ten-digit body check, and finally normalization of the entered number.
         */
        override fun validate() {
            if (TextUtils.isEmpty(phoneToSend) && !phoneEdited && editPhone != true)
                phoneToSend = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber!!)
            else if (editPhone == true && !phoneEdited)
                validationResult.addError("Номер совпадает с подключенным")
            else if (TextUtils.isEmpty(phoneToSend))
                validationResult.addError("Укажите номер телефона для получения уведомлений")
            else if (!PhoneNumberHelper.isPhoneNumberBodyValid(phoneToSend!!)) {
                validationResult.addError("Номер телефона должен состоять из 10 цифр")
            } else {
                phoneToSend = PhoneNumberHelper.removePrefixAndSeparators(phoneToSend!!)
            }
        }

        override fun showValidationErrors() {
            // Only the first collected error is shown in the field.
            view?.showErrorInField(validationResult.errorMessages[0])
        }

        override fun onGoNext() {
            currentState = State_02_Prepare()
        }
    }

    private inner class State_02_Prepare : ViewState() {
        private var subscription: Subscription? = null

        override fun enter() {
            view?.showProgress()
            // Requires a non-null hashed card number and phoneToSend; the response is delayed 250
            // ms and delivered on the main thread before the state advances.
            subscription = bankProductsDataManager.prepareSmsServiceChange(bankProduct!!.hashedCardNumber!!, enable, phoneToSend!!)
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { prepareData ->
                        prepareResult = prepareData
                        goNext()
                    },
                    { error ->
                        Timber.e(error)
                        onErrorWithRetry(error)
                    }
                )
        }

        /**
         * Connecting returns to phone input, while disconnecting leaves the flow because it never
         * had an input step.
         */
        override fun goBack(): Boolean {
            if (enable) {
                setState(State_01_Input())
            } else {
                setState(finishState)
            }
            return true
        }

        override fun onGoNext() {
            currentState = State_05_Confirm()
        }

        /**
         * Unsubscribing keeps a late response from calling goNext or the error handler after this
         * state has been left.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    private inner class State_05_Confirm : ViewStateAdapter() {
        /**
         * Built when the state object is created, so the title and buildDetail reflect the shared
         * fields at that moment; editPhone takes precedence over enable for the title.
         */
        private val params = ConfirmOperationParams(
            title = if (editPhone == true) {
                "Изменение телефонного номера"
            } else when (enable) {
                true -> "Подключение услуги «Оповещения об операциях»"
                false -> "Отключение услуги «Оповещения об операциях»"
            },
            buttonCaption = ("Подтвердить"),
            login = sessionManager.sessionLogin(),
            detailItems = buildDetail()
        )
        private val data = ConfirmOperationData(
            confirmType = prepareResult.confirmType,
            operationType = prepareResult.operationType,
            operationId = prepareResult.transactionId,
            confirmOperationParams = params
        )

        override fun enter() {
            // The success callback passes the confirmation result into Execute. On cancel,
            // connecting goes back to input and disconnecting exits.
            ConfirmationHelper.confirm(view, data, {
                setState(State_10_Execute(it))
            }, {
                if (enable) {
                    setState(State_01_Input())
                } else {
                    view?.exit()
                }
            })
        }
    }

    /**
     * Back navigation is blocked while the execute request runs and shows a toast instead.
     */
    private inner class State_10_Execute(private val confirmationResult: ConfirmOperationResult) : NoBackState() {
        private var subscription: Subscription? = null
        override fun enter() {
            view?.showProgress()
            subscription = bankProductsDataManager.executeSmsServiceChange(ExecuteOperationParams(confirmationResult))
                .delay(250, TimeUnit.MILLISECONDS)
                .doOnSuccess { clientMetaDataManager.clear() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { executeData ->
                        executeResult = executeData
                        goNext()
                    },
                    { error ->
                        Timber.e(error)
                        onErrorWithRetry(error)
                    }
                )
        }

        override fun showNoBackMessage(noBackMessage: String) {
            view?.showToast("Пожалуйста, дождитесь окончания выполнения запроса")
        }

        override fun onGoNext() {
            currentState = State_15_ShowSuccess()
        }

        /**
         * Same cancellation as in Prepare, so a response arriving after leaving cannot advance the
         * flow.
         */
        override fun onExit() {
            subscription?.unsubscribe()
            super.onExit()
        }
    }

    /**
     * Every way out of the success screen, whether up, back or next, exits with RESULT_OK.
     */
    inner class State_15_ShowSuccess : ViewState() {
        override fun enter() {
            view?.showSuccess(buildDetailResult())
        }

        override fun onUp(): Boolean {
            view?.exit(Activity.RESULT_OK)
            return true
        }

        override fun goBack(): Boolean {
            view?.exit(Activity.RESULT_OK)
            return true
        }

        override fun onGoNext() {
            view?.exit(Activity.RESULT_OK)
        }
    }

    /**
     * Adds the confirmation-settings action only for a wrong confirmation value error; the message
     * comes from ErrorsHelper, with the debug flag controlling its detail.
     */
    internal fun onErrorWithRetry(e: Throwable) {
        val specialActions = mutableListOf<Action>()
        if (e.isWrongConfirmationValueError()) {
            specialActions.add(
                Action.showOperationConfirmationAction {
                    view?.showOperationConfirmSettings()
                }
            )
        }
        onError(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG), true, specialActions)
    }

    /**
     * Replaces the current state with an anonymous ErrorState that shows the message with close,
     * optional retry and any special actions.
     */
    private fun onError(message: String, withRetry: Boolean, specialActions: List<Action>) {
        currentState = object : ErrorState(
            message,
            closeAction = Action("Закрыть") {
                view?.exit()
            },
            retryAction = if (withRetry) Action("Повторить") {
                // On retry, connecting returns to input so the number can be re-entered, while
                // disconnecting re-runs Prepare directly.
                if (enable)
                    currentState = State_01_Input()
                else
                    currentState = State_02_Prepare()
            } else null
        ) {
            override fun enter() {
                view?.showError(message, closeAction, retryAction, specialActions)
            }

            override fun goBack(): Boolean {
                // Back from the error restarts at Init, which reads the view data again and
                // chooses connect or disconnect anew.
                currentState = State_00_Init()
                return true
            }
        }
    }
}
