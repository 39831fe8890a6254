/*
 * Runs the screen flow for changing the Call-center access code as a chain of states: the user
 * picks a code type, enters the code twice, the server prepares the change, the user confirms it,
 * and the server executes it. The presenter's fields codeType, code, prepareResult and
 * executeResult carry data from one state to the next. changeCode only acts in the initial state
 * and confirmCode only in the input state, so view calls that arrive in any other state are
 * ignored. Each return to the first two states clears code and both results.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.states.ExecuteRequestState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewStateAdapter
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.user.UserDataManager
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import kotlin.math.abs

/**
 * Смена кода доступа к Call-центру
 */
class CallCenterCodesPresenter(
    private val userDataManager: UserDataManager,
    appProperties: AppProperties,
    bankProductsDataManager: BankProductsDataManager,
    sessionManager: SessionManager,
) : BaseOperationPresenter<CallCenterCodesView>(appProperties, bankProductsDataManager, sessionManager) {

    /**
     * Set only by State_30_Prepare and passed to the view when confirmation is requested; reset to
     * NULL whenever the init or code-input state is entered.
     */
    var prepareResult: BankOperationResult = BankOperationResult.NULL
    var executeResult: BankOperationResult = BankOperationResult.NULL

    /**
     * Set only by confirmCode after validation passes, and read with !! in State_30_Prepare, so
     * the prepare state must be reached through the code-input step.
     */
    private var code: String? = null
    /**
     * matches() needs the whole string to match, so any digit, space or Latin letter anywhere
     * rejects the code.
     */
    private val regexCyrillicLettersOnly = Regex("[А-Яа-я\\u0401\\u0451]+")
    /**
     * Chosen in changeCode; while it stays NULL, neither value check runs and only the equality of
     * the two entries is validated.
     */
    private var codeType = CallCenterCodeType.NULL

    override fun exitView() {
        view?.exit()
    }

    override fun setFirstState() {
        setState(State_01_Init())
    }

    override fun createEnterDataState(): ViewState {
        return State_10_CodeInput()
    }

    fun changeCode(codeType: CallCenterCodeType) {
        if (currentState is State_01_Init) {
            this.codeType = codeType
            currentState?.goNext()
        }
    }

    /**
     * Validation runs before the state check, so errors are shown even outside the input state,
     * but the code is stored and the flow advances only in State_10_CodeInput.
     */
    fun confirmCode(code1: String, code2: String) {
        val validationResult = validateCodes(code1, code2)
        if (validationResult.isValid) {
            if (currentState is State_10_CodeInput) {
                this.code = code1
                currentState?.goNext()
            }
        } else {
            view?.showValidationErrors(validationResult)
        }
    }

    fun validateCodes(code1: String, code2: String): ValidationResult {
        val validationResult = ValidationResult()
        // The "CONFIRMATION" key ties the mismatch error to the second entry; the value checks
        // below look only at code1, since a mismatch is already reported.
        validationResult.check(code1 == code2, "Значения не совпадают", "CONFIRMATION")
        if (codeType == CallCenterCodeType.DIGITAL) {
            val error = validateDigitalCodeValue(code1)
            validationResult.check(error.isBlank(), error)
        }
        if (codeType == CallCenterCodeType.ALPHABET) {
            val error = validateAlphabetCodeValue(code1)
            validationResult.check(error.isBlank(), error)
        }
        return validationResult
    }

    private fun validateDigitalCodeValue(value: String): String {
        if (value.isBlank()) {
            return "Укажите значение"
        }
        if (value.length < 5) {
            return "Слишком короткий код"
        }

        //Если все цифры одинаковые - код ненадёжный
        val digits = IntArray(5)
        for (i in 0..4) {
            digits[i] = value[i].code
        }
        // For example "77777" fails here, while "77778" passes this check because its last pair
        // differs.
        if ((0..3).all { digits[it] == digits[it + 1] }) return "Слишком простой код: одинаковые цифры"
        // Only the first four characters are checked, as three neighbouring pairs: "12345",
        // "54321" and also "12129" (differences 1, 1, 1) are rejected, while "13579" (differences
        // of 2) passes.
        if ((0..2).all { abs(digits[it] - digits[it + 1]) == 1 }) return "Слишком простой код: цифры расположены по порядку"
        return ""
    }

    private fun validateAlphabetCodeValue(value: String): String {
        if (value.isBlank()) {
            return "Укажите значение"
        }
        if (value.length < 5) {
            return "Слишком короткий код"
        }
        // Accepted alphabetic codes are 5 to 30 characters long; length is checked before the
        // alphabet, so a long Latin value reports length first.
        if (value.length > 30) {
            return "Слишком длинный код"
        }
        if (!value.matches(regexCyrillicLettersOnly)) {
            return "Только полностью кириллицей"
        }
        return ""
    }

    /**
     * Entry state of the flow; clearing the results and code here means a finished or abandoned
     * attempt never leaks into the next one.
     */
    private inner class State_01_Init : ViewState() {
        override fun enter() {
            prepareResult = BankOperationResult.NULL
            executeResult = BankOperationResult.NULL
            code = null
            view?.showCodeTypeSelection()
        }

        override fun onGoNext() {
            setState(enterDataState)
        }
    }

    private inner class State_10_CodeInput : ViewState() {
        override fun enter() {
            prepareResult = BankOperationResult.NULL
            executeResult = BankOperationResult.NULL
            code = null
            view?.showCodeInputPanel(codeType)
        }

        /**
         * Repeats the type-specific value check on the stored code, using an empty string when
         * none is stored, so a missing code yields the empty-value error.
         */
        override fun validate() {
            super.validate()
            if (codeType == CallCenterCodeType.DIGITAL) {
                val error = validateDigitalCodeValue(code ?: "")
                validationResult.check(error.isBlank(), error)
            }
            if (codeType == CallCenterCodeType.ALPHABET) {
                val error = validateAlphabetCodeValue(code ?: "")
                validationResult.check(error.isBlank(), error)
            }
        }

        override fun showValidationErrors() {
            view?.showValidationErrors(validationResult)
        }

        override fun onGoNext() {
            setState(State_30_Prepare())
        }

        /**
         * Back from code input returns to type selection, whose enter clears the partly entered
         * data.
         */
        override fun goBack(): Boolean {
            setFirstState()
            return true
        }
    }

    internal inner class State_30_Prepare : ExecuteRequestState<BankOperationResult>(view) {

        override fun createRequest(): Observable<BankOperationResult> {
            // cache() makes a repeated subscription reuse the single server response instead of
            // sending the prepare request again.
            return userDataManager.prepareCallCenterCodeChange(codeType.getServerValue(), code!!)
                .toObservable().cache()
        }

        override fun createSubscription(request: Observable<BankOperationResult>): Subscription {
            return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    prepareResult = it
                    goNext()
                }, {
                    onError(it, Action.retryAction {
                        // Retry goes back to code input, whose enter clears code, so the user must
                        // type the code again.
                        setState(enterDataState)
                    })
                })
        }

        override fun onGoNext() {
            // Guards against a second confirm state being created if goNext fires while
            // confirmation is already current.
            if (currentState !is State_40_Confirm) {
                setState(State_40_Confirm())
            }
        }
    }

    internal inner class State_40_Confirm : ViewStateAdapter() {

        private var confirmationCodeSubscription: Subscription? = null

        /**
         * Built once when the state is created, with the current session login and a single detail
         * line describing the operation.
         */
        private val params: ConfirmOperationParams = ConfirmOperationParams(
            "Подтверждение",
            "Подтвердить",
            sessionManager.sessionLogin(),
            listOf(
                DetailItem("Тип операции", "Установка кода для Call-центра")
            )
        )

        override fun enter() {
            view?.onConfirmRequested(prepareResult, params,
                object : ConfirmOperationResultListener {
                    override fun onConfirmed(confirmOperationResult: ConfirmOperationResult) {
                        // The confirmation result is handed to the execute state, which sends it
                        // to the server as-is.
                        setState(State_50_Execute(confirmOperationResult))
                    }
                },
                object : ConfirmCodeRequestListener {
                    override fun onConfirmationCodeRequested(
                        confirmationType: ConfirmationOperationType, operationType: String,
                        transactionId: String) {
                        requestOtpConfirmationCode(operationType, transactionId)
                    }

                    override fun onNewConfirmationCodeRequested(
                        confirmationType: ConfirmationOperationType, operationType: String,
                        transactionId: String) {
                        when (confirmationType) {
                            // For the IBOTP type, a new code means rerunning the whole server
                            // preparation, which creates a fresh confirm state with a new
                            // prepareResult; other types just ask the session for another code.
                            ConfirmationOperationType.IBOTP -> setState(State_30_Prepare())
                            else -> requestOtpConfirmationCode(operationType, transactionId)
                        }
                    }
                })
        }

        /**
         * Back discards the prepared operation and returns to code input, while Up leaves the
         * screen entirely.
         */
        override fun goBack(): Boolean {
            setState(enterDataState)
            return true
        }

        override fun onUp(): Boolean {
            exitView()
            return true
        }

        override fun onExit() {
            // Cancels any code request still in flight so its error callback cannot reach the view
            // after this state is gone.
            confirmationCodeSubscription?.unsubscribe()
            super.onExit()
        }

        private fun requestOtpConfirmationCode(operationType: String, transactionId: String) {
            // Only one code request is kept open at a time; a repeated request cancels the earlier
            // one.
            confirmationCodeSubscription?.unsubscribe()
            confirmationCodeSubscription = sessionManager.requestOperationConfirmationCode(operationType, transactionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    Timber.e(it)
                    view?.showRequestConfirmationCodeError()
                })
        }
    }

    private inner class State_50_Execute(val result: ConfirmOperationResult) : ExecuteRequestState<BankOperationResult>(view) {

        override fun createRequest(): Observable<BankOperationResult> {
            return userDataManager.executeCallCenterCodeChange(result).toObservable().cache()
        }

        override fun createSubscription(request: Observable<BankOperationResult>): Subscription {
            return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeResult = it
                    goNext()
                }, {
                    onError(it, Action.retryAction {
                        // A failed execute also goes back to code input rather than to
                        // confirmation, so a retry restarts preparation with a newly entered code.
                        setState(enterDataState)
                    })
                })
        }

        override fun onGoNext() {
            setState(State_60_Success())
        }
    }

    /**
     * Final state; its detail list is built fresh on each entry and holds only the operation type.
     */
    private inner class State_60_Success : ViewState() {
        override fun enter() {
            val detailItems = ArrayList<DetailItem>()
            detailItems.add(DetailItem("Тип операции", "Смена кода доступа к Call-центру"))
            view?.showSuccess(detailItems)
        }

        override fun onGoNext() {
            // Continuing from success restarts at type selection, which resets all stored data for
            // a new change.
            setFirstState()
        }
    }

}
