/*
 * Runs a four-step access-restore flow: the user enters identifying data, the server sends an SMS
 * code, the user confirms the code, then sets a new login and password and is logged in through
 * the injected LoginPresenter. The view's field callbacks write into restoreData, and each step
 * reads it and stores server results back into it. goNext is replaced at each step, so the single
 * Next button always runs the current step's action. Back and up handlers are also reset per step.
 * One subscription field holds the single request in flight, and login-related callbacks are
 * forwarded to loginPresenter, which shares this view's lifecycle.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RegainAccessConfirm
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RestoreAccessV2Data
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RestoreMode
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.usecase.RestoreAccessUseCase
import ru.melsarel.brs2.commons.modules.authextra.OtpResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.components.enterconfirmationcode.EnterConfirmationCodeView
import ru.melsarel.brs2.mobbank.modules.auth.login.LoginPresenter
import ru.melsarel.brs2.mobbank.modules.auth.login.model.LoginData
import ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model.ChangeLoginPasswordData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class RestoreAccessV2PresenterImpl(
    private val context: Context,
    val appProperties: AppProperties,
    private val loginPresenter: LoginPresenter,
    private val restoreAccessUseCase: RestoreAccessUseCase,
    private val appSessionData: AppSessionData
): BasePresenter<RestoreAccessV2View>(), RestoreAccessV2Presenter {

    /**
     * Distinguishes the first SMS request from a resend; the two modes differ only in how
     * requestRestoreAccess handles a failure.
     */
    enum class RequestSmsMode {
        REQUEST,
        RESEND
    }

    /**
     * Holds the one pending request. Every new request unsubscribes the previous one, so a stale
     * response cannot move the flow to another step. It is also cancelled in onViewDestroy.
     */
    private var subscription: Subscription? = null

    /**
     * Action for the Next button in the current step. It starts as a no-op, so onNext does nothing
     * until step 1 assigns validateData.
     */
    private var goNext: () -> Unit = {}

    /**
     * Accumulates user input and server results across all steps.
     */
    private var restoreData = RestoreAccessV2Data()

    /**
     * Shared close action for every error screen, so closing an error always leaves the whole
     * flow.
     */
    val closeAction = Action(
        name = "Закрыть",
        action = { exitView() }
    )

    override fun onViewCreate(view: RestoreAccessV2View) {
        super.onViewCreate(view)
        // A fresh model on each view creation, so input from a previous screen instance is not
        // reused.
        restoreData = RestoreAccessV2Data()
        // The login presenter is attached to the same view because step 4 and the forwarded login
        // callbacks run through it.
        loginPresenter.onViewCreate(view)
        // Step 1 is deferred to the resume handler; step1EnterData clears that handler, so it runs
        // only once.
        setOnResumeHandler(this::step1EnterData)
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // The own request is cancelled before the login presenter and base presenter detach, so no
        // callback reaches a destroyed view.
        subscription?.unsubscribe()
        loginPresenter.onViewDestroy(isFinishing)
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onCancel() {
        exitView()
    }

    override fun onNext() {
        goNext()
    }

    override fun onRestoreModeSelected(mode: RestoreMode) {
        // Пользователь изменил радиобаттон - применяем изменения в модели
        restoreData.restoreMode = mode
    }

    /**
     * Returns the login from the confirmation result, which confirm resets to
     * RegainAccessConfirm.NULL before each attempt.
     */
    override fun getLogin(): String {
        return restoreData.confirmationResult.login
    }

    /**
     * Шаг 1. Ввод данных для восстановления доступа
     */
    private fun step1EnterData() {
        // Without this reset, every later resume would show step 1 again and interrupt whatever
        // step is on screen.
        setOnResumeHandler(null)
        setOnGoBackHandler(this::exitView)
        setOnUpHandler(this::exitView)

        view?.showStep1_EnterData(restoreData)

        // From now on, Next validates the input instead of sending it directly.
        goNext = this::validateData
    }

    // Проверяем введенные пользователем данные на допустимость
    private fun validateData() {
        // Validation depends on restoreData.restoreMode, so the errors returned relate to the
        // selected restore method.
        val errors = restoreData.validateRestoreData()
        if (!errors.isValid) {
            view?.showEnterDataErrors(errors)
        } else {
            // Если ошибок нет
            requestRestoreAccess(RequestSmsMode.REQUEST)
        }
    }

    override fun onPhoneNumberEntered(phoneNumber: String) {
        // Пользователь ввел номер телефона для получения СМС
        restoreData.phoneNumber = phoneNumber
    }

    override fun onCardNumberEntered(cardNumber: String) {
        // Пользователь ввел номер карты для восстановления доступа по номеру карты и сроку ее действия
        restoreData.cardNumber = cardNumber
    }

    override fun onCardExpiryEntered(cardExpiry: String) {
        // Пользователь ввел срок действия карты для восстановления доступа по номеру карты и сроку ее действия
        restoreData.cardExpiry = cardExpiry
    }

    override fun onAgreementNumberEntered(agreementNumber: String) {
        // Пользователь ввел номер договора для восстановления доступа
        restoreData.agreementNumber = agreementNumber
    }

    override fun onLoginEntered(login: String) {
        // Пользователь ввел логин для восстановления доступа
        restoreData.login = login
    }

    override fun onNewLoginEntered(newLoginValue: String) {
        // Сохраняем новый логин, далее он проверяется в validateEnteredLogin
        restoreData.enteredLogin = newLoginValue.trim()
    }

    // Запросить СМС для восстановления доступа по номеру и сроку действия карты, логину или номеру договора
    private fun requestRestoreAccess(mode: RequestSmsMode) {
        // Back from the SMS request returns to data entry, keeping the entered values because
        // restoreData is not reset.
        setOnGoBackHandler(this::step1EnterData)
        setOnUpHandler(this::exitView)

        // The previous OTP result is cleared. After a failed resend, step 2 reads this cleared
        // value for the code length.
        restoreData.otpResult = OtpResult.NULL

        view?.showProgress()

        // The when expression has no else branch, so adding a RestoreMode value requires a new
        // request branch here. The phone number is sent in every mode.
        val subsription = when (restoreData.restoreMode) {
            RestoreMode.BY_CARD_NUMBER ->
                restoreAccessUseCase.requestRestoreByCard(
                    restoreData.cardNumber,
                    restoreData.cardExpiry,
                    restoreData.phoneNumber
                )
            RestoreMode.BY_LOGIN -> restoreAccessUseCase.requestByLogin(
                restoreData.login,
                restoreData.phoneNumber
            )
            RestoreMode.BY_AGREEMENT -> restoreAccessUseCase.requestByContractNumber(
                restoreData.agreementNumber,
                restoreData.phoneNumber
            )
        }

        // Cancels any request still pending, such as an earlier resend, before starting this one.
        subscription?.unsubscribe()
        // The request runs on the io scheduler, and its result is handled on the main thread after
        // a 250 ms delay.
        this.subscription = subsription
            .delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stores the OTP id and length for use by step 2 and confirm.
                restoreData.otpResult = it
                step2ConfirmByOtp()
            }, {
                Timber.e(it)
                // A failed first request replaces the screen with an error that offers exit or a
                // return to step 1. A failed resend shows the code-entry screen again with a toast,
                // so the user can ask for a new code.
                if (mode == RequestSmsMode.REQUEST) {
                    // The IS_DEBUG flag is passed so the error text can depend on the build
                    // configuration.
                    val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    view?.showError(
                        text = errorDescription,
                        closeAction = closeAction,
                        retryAction = Action(
                            name = "Повторить",
                            action = {
                                step1EnterData()
                            }
                        )
                    )
                } else {
                    step2ConfirmByOtp()
                    view?.showToast("Ошибка при выполнении запроса")
                }
            })
    }

    /**
     * Шаг 2. Подтверждение паролем из СМС
     */
    private fun step2ConfirmByOtp() {
        setOnGoBackHandler(this::exitView)
        setOnUpHandler(this::exitView)

        // Releases the finished request. Because confirm sets back to this method, pressing back
        // during confirmation also cancels the pending confirm call.
        subscription?.unsubscribe()

        // A length of 0 from the server falls back to 4 digits; for example, otpLength 6 shows six
        // cells, and otpLength 0 shows four.
        val otpLength = if (restoreData.otpResult.otpLength == 0) 4 else restoreData.otpResult.otpLength

        val params = EnterConfirmationCodeView.Params(
            title = "Введите код из СМС-сообщения",
            otpCodeLength = otpLength
        )
        // The Next button starts disabled each time the code screen is shown.
        view?.disableGoNextButton()
        view?.showStep2_OtpEnter(params)
        // Next now sends the entered code for confirmation.
        goNext = this::confirm
    }

    override fun requestSms() {
        // A resend uses RESEND mode, so a failure keeps the user on the code screen instead of the
        // error screen.
        requestRestoreAccess(RequestSmsMode.RESEND)
    }

    override fun onOtpEntered(otp: String) {
        restoreData.enteredOtpCode = otp
    }

    // Послать СМС на валидацию
    private fun confirm() {
        // Back while confirming returns to code entry, and step2ConfirmByOtp cancels the pending
        // request.
        setOnGoBackHandler(this::step2ConfirmByOtp)
        setOnUpHandler(this::exitView)
        // Results from an earlier attempt are cleared so a failed confirm cannot leave an old
        // login, an old entered login or an old activation token in place.
        restoreData.confirmationResult = RegainAccessConfirm.NULL
        restoreData.enteredLogin = ""
        appSessionData.activatedToken = ""

        view?.showProgress()

        subscription?.unsubscribe()
        // The otpId comes from the step 1 response, and the code comes from onOtpEntered.
        this.subscription = restoreAccessUseCase.confirm(
            restoreData.otpResult.otpId,
            restoreData.enteredOtpCode
        )
            .subscribeOn(Schedulers.io())
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                restoreData.confirmationResult = it
                step3EnterPassword()
            }, {
                Timber.e(it)
                val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                view?.showError(
                    text = errorDescription,
                    closeAction = closeAction,
                    retryAction = Action(
                        name = "Повторить",
                        action = {
                            step2ConfirmByOtp()
                        }
                    )
                )
            })

    }

    /**
     * Шаг 3. Ввод логина и пароля
     */
    private fun step3EnterPassword() {
        setOnGoBackHandler(this::exitView)
        setOnUpHandler(this::exitView)

        // Подставляем логин, полученный при подтверждении
        restoreData.enteredLogin = restoreData.confirmationResult.login
        // The view is pre-filled with the login returned by confirm. A user edit arrives through
        // onNewLoginEntered.
        view?.showStep3_EnterPassword(restoreData.enteredLogin)
        // Next now validates the new login before it is sent.
        goNext = this::validateEnteredLogin
    }

    override fun onPasswordEntered(password: String) {
        restoreData.passwordPlain = password
    }

    /**
     * Example: login "ab" (length 2) shows the hint error. Login "ivan" with password "ivan" shows
     * the mismatch error. Login "ivan" with password "x1" is sent.
     */
    private fun validateEnteredLogin() {
        // Проверка логина может быть отключена в конфигурации сборки
        if (AppBuildConfig.IGNORE_PASSWORD_AND_MB_CODE_STRENGTH_CHECK) {
            setLoginAndPassword()
        } else {
            // The login was trimmed in onNewLoginEntered, so surrounding spaces do not count
            // toward the minimum length of 3.
            val login = restoreData.enteredLogin
            if (login.length < 3) {
                view?.showNewLoginError(
                    shortMessage = "Ошибка",
                    fullMessage = context.getString(R.string.new_login_hint),
                    color = ContextCompat.getColor(context, R.color.colorTertiary)
                )
            } else if (login == restoreData.passwordPlain) {
                view?.showNewLoginError(
                    shortMessage = "Ошибка",
                    fullMessage = "Значения логина и пароля должны быть разными",
                    color = ContextCompat.getColor(context, R.color.colorTertiary)
                )
            } else {    // Логин не короткий и не равен паролю
                setLoginAndPassword()
            }
        }
    }

    // Отправляем новые логин и пароль на сервер
    private fun setLoginAndPassword() {
        val waitMessage = context.getString(R.string.please_wait)
        // While the new credentials are being saved, back and up only show a wait toast, so the
        // user cannot leave mid-request.
        setOnUpHandler {
            view?.showToast(waitMessage)
        }
        setOnGoBackHandler {
            view?.showToast(waitMessage)
        }
        view?.showProgress()
        // Cancels any earlier request, such as the confirm call, before sending the credentials.
        subscription?.unsubscribe()
        // actionId and uuid come from the confirm response, which ties this call to the confirmed
        // OTP.
        this.subscription = restoreAccessUseCase.setPassword(
            restoreData.confirmationResult.actionId,
            restoreData.confirmationResult.uuid,
            restoreData.enteredLogin,
            restoreData.passwordPlain ?: ""
        )
            .subscribeOn(Schedulers.io())
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Сохраняем полученный токен
                appSessionData.activatedToken = it.token ?: ""
                step4Login()
            }, {
                Timber.e(it)
                // On failure, the normal navigation that the wait-toast handlers replaced is
                // restored, and back returns to login and password entry.
                setOnGoBackHandler(this::step3EnterPassword)
                setOnUpHandler(this::exitView)
                val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                view?.showError(
                    text = errorDescription,
                    closeAction = closeAction,
                    retryAction = Action(
                        name = "Повторить",
                        action = {
                            step3EnterPassword()
                        }
                    )
                )
            })
    }

    // Пользователь повторно вводит пароль
    override fun passwordMatches(password: String): Boolean {
        // Used by the view to compare the repeated password with the one stored through
        // onPasswordEntered.
        return password == restoreData.passwordPlain
    }

    /**
     * Шаг 4. Вход в мобильный банк с новыми логином и паролем
     */
    private fun step4Login() {
        setOnGoBackHandler(this::exitView)
        setOnUpHandler(this::exitView)

        // The password and unlock settings are read from the view, not from restoreData. If the
        // view is gone, the defaults are an empty password, SessionUnlockKind.NONE and no
        // fingerprint.
        val loginData = LoginData(
            login = restoreData.enteredLogin,
            password = view?.getPassword() ?: "",
            unlockKind = view?.getUnlockKind() ?: SessionUnlockKind.NONE,
            useFingerprint = view?.isFingerprintUnlockChecked() ?: false
        )

        // From here the login presenter drives the rest of the flow, reporting back through the
        // forwarded callbacks below.
        loginPresenter.login(loginData)
    }

    /**
     * The following callbacks come from screens opened during login and are passed unchanged to
     * the login presenter.
     */
    override fun onTurnAllPushOnCompleted(completed: Boolean) {
        loginPresenter.onTurnAllPushOnCompleted(completed)
    }

    override fun onSetMBCodeCompleted(completed: Boolean) {
        loginPresenter.onSetMBCodeCompleted(completed)
    }

    override fun login(loginData: LoginData) {
        loginPresenter.login(loginData)
    }

    override fun isExitEnabled(): Boolean {
        return loginPresenter.isExitEnabled()
    }

    override fun exitDisabledMessage(): String {
        return loginPresenter.exitDisabledMessage()
    }

    override fun onDeviceBindingCompleted(bindToken: String) {
        loginPresenter.onDeviceBindingCompleted(bindToken)
    }

    override fun onDeviceBindingFailed() {
        loginPresenter.onDeviceBindingFailed()
    }

    override fun onGraphicKeyEntered(hash: String) {
        loginPresenter.onGraphicKeyEntered(hash)
    }

    override fun onGraphKeyNotEntered() {
        loginPresenter.onGraphKeyNotEntered()
    }

    override fun onDigitalCodeEntered(digitalCodeHash: String) {
        loginPresenter.onDigitalCodeEntered(digitalCodeHash)
    }

    override fun onDigitalCodeNotEntered() {
        loginPresenter.onDigitalCodeNotEntered()
    }

    /**
     * Both success and failure of the set-password and change-password steps close the restore
     * screen without using the result.
     */
    override fun onSetOnePasswordCompleted(result: ChangeLoginPasswordData) {
        exitView()
    }

    override fun onSetOnePasswordFailed() {
        exitView()
    }

    override fun onChangeThePasswordCompleted(result: ChangeLoginPasswordData) {
        exitView()
    }

    override fun onChangeThePasswordFailed() {
        exitView()
    }
}
