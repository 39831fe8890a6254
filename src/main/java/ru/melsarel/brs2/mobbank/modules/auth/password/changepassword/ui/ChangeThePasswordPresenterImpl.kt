/*
 * Drives a password screen in two modes: changing the password of an existing login, or setting a
 * single login password that needs an SMS code confirmation. onViewCreate copies the view's
 * parameters into a private Data holder. The password callbacks then validate the first password
 * and enable the confirm button only when both entries match. onConfirmed branches by mode: the
 * change path makes one request, while the set path first requests OTP details, shows the code
 * screen, then confirms with the entered code. Each request replaces one shared subscription, and
 * a success returns the login and new password to the caller as an activity result.
 */
package ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import dagger.Lazy

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.authextra.OtpResult
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.ChangePasswordUseCase
import ru.melsarel.brs2.commons.modules.authextra.password.domain.usecase.SetOnePasswordUseCase
import ru.melsarel.brs2.commons.modules.authextra.passwordvalidator.PasswordValidator
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.components.enterconfirmationcode.EnterConfirmationCodeView
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model.ChangeThePasswordMode
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model.ChangeThePasswordMode.CHANGE_THE_PASSWORD
import ru.melsarel.brs2.mobbank.modules.auth.password.changepassword.ui.model.ChangeThePasswordMode.SET_ONE_PASSWORD
import ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model.ChangeLoginPasswordData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class ChangeThePasswordPresenterImpl(
     private val context: Context,
     private val appProperties: AppProperties,
     private val changePasswordUseCaseLazy: Lazy<ChangePasswordUseCase>,
     private val setOnePasswordUseCaseLazy: Lazy<SetOnePasswordUseCase>
) : BasePresenter<ChangeThePasswordView>(),
    ChangeThePasswordPresenter {

    /**
     * Only one request is tracked at a time: each step unsubscribes the previous one before
     * assigning a new one, and onViewDestroy unsubscribes so late callbacks do not drive the
     * screen.
     */
    private var subscription: Subscription? = null
    /**
     * Holds empty values until onViewCreate replaces it with the view's parameters, so callbacks
     * arriving earlier would see an empty login and password.
     */
    private var data = Data("", "", CHANGE_THE_PASSWORD)
    private val redColor = ContextCompat.getColor(context, R.color.mp_red)
    /**
     * Used as the dismiss action of every error dialog below; it closes the screen.
     */
    private val closeAction = Action("Закрыть", action = { exitView() })

    /**
     * Chooses the back handler and the failure handling in doRequestChangePassword: PREPARE is the
     * first request from the password form, REQUEST_NEW_OTP is a resend from the code screen.
     */
    private enum class RequestMode {
        PREPARE,
        REQUEST_NEW_OTP
    }

    /**
     * The mode picks the title and message, and whether showChangeLoginPanel or showServerLogin
     * presents the login.
     */
    override fun onViewCreate(view: ChangeThePasswordView) {
        super.onViewCreate(view)
        val params = view.getPasswordParams()
        data = Data(params.login, params.currentPassword, params.mode)
        when(params.mode) {
            SET_ONE_PASSWORD -> {
                view.showTitle(context.getString(R.string.change_login_password_title))
                view.showMessage(context.getString(R.string.change_login_password_text))
                view.showChangeLoginPanel(data.login)
            }
            CHANGE_THE_PASSWORD -> {
                view.showTitle(context.getString(R.string.change_password_title))
                view.showMessage(context.getString(R.string.change_password_text))
                view.showServerLogin(data.login)
            }
        }
        // Stays disabled until checkPasswordsAreEqual sees two equal, non-empty entries.
        view.disableConfirmButton()
    }

    override fun onViewDestroy(isChangingConfig: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isChangingConfig)
    }

    override fun exitView() {
        getView()?.exit()
    }


    /**
     * login, currentPassword and mode are fixed from the view parameters; the var fields follow
     * user input and the result of the OTP request.
     */
    private data class Data(
        val login: String,
        val currentPassword: String,
        val mode: ChangeThePasswordMode
    ) {
        /**
         * Starts as the given login and changes only through onLoginEntered. The set-one-password
         * requests and the returned result use it, while the change-password request sends the
         * fixed login.
         */
        var enteredLogin = login
        var password1 = ""
        var password2 = ""
        var prepareRequestResult = OtpResult.NULL
        var enteredOtpValue = ""

        /**
         * Resets passwords and OTP state but keeps enteredLogin, so a failed first request leaves
         * the typed login in place.
         */
        fun clear() {
            password1 = ""
            password2 = ""
            prepareRequestResult = OtpResult.NULL
            enteredOtpValue = ""
        }
    }

    private val passwordValidator = PasswordValidator()

    /**
     * Any edit to the first password discards the second and disables confirm, so a confirmation
     * matching an old value cannot stay accepted. An empty error string clears the shown error,
     * and the second field opens only on a valid result.
     */
    override fun onPassword1Entered(value: String) {
        data.password1 = value
        data.password2 = ""
        getView()?.disableConfirmButton()
        getView()?.disableAndClearPassword2()
        val result = passwordValidator.validate(data.enteredLogin, data.password1)
        if (result.isValid) {
            getView()?.showPassword1Error("")
            getView()?.enablePassword2()
        } else {
            val errorMessage = result.error.errorMessage()
            getView()?.showPassword1Error(errorMessage)
        }
    }

    override fun onPassword2Entered(value: String) {
        // An unchanged value is ignored, so the button state is only recomputed on a real change.
        if (value == data.password2) return
        data.password2 = value
        checkPasswordsAreEqual()
    }

    override fun onLoginEntered(value: String) {
        data.enteredLogin = value
    }

    /**
     * Example: password1 "abc123" with password2 "abc12" disables confirm; "abc123" enables it. An
     * empty password2 always disables it.
     */
    private fun checkPasswordsAreEqual() {
        if (data.password2.isEmpty()) {
            getView()?.disableConfirmButton()
            return
        }
        if (data.password1 == data.password2) {
            getView()?.enableConfirmButton()
        } else {
            getView()?.disableConfirmButton()
        }
    }

    /**
     * Returns from the progress or error state to the data panel and cancels any running request;
     * from here both back and up close the screen.
     */
    private fun showEnterPassword() {
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }
        subscription?.unsubscribe()
        getView()?.showDataPanel()
    }

    override fun onConfirmed() {
        when(data.mode) {
            CHANGE_THE_PASSWORD -> onChangePasswordConfirmed()
            SET_ONE_PASSWORD -> onSetOneLoginPasswordConfirmed()
        }
    }

    //НАЧАЛО СМЕНЫ ПАРОЛЯ УЗ
    private fun onChangePasswordConfirmed() {
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }
        getView()?.showProgress()
        val cpuc = changePasswordUseCaseLazy.get()
        subscription?.unsubscribe()
        // The 250 ms delay holds back the success or error result by that long before it is
        // observed on the main thread.
        subscription = cpuc.request(data.login, data.currentPassword, data.password1)
            .delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, {
                Timber.e(it)
                // After a failure, back and the retry action both return to the password form,
                // while the close action exits.
                setOnGoBackHandler { showEnterPassword() }
                val errorMessage = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                val retryAction = Action("Повторить", action = { showEnterPassword() })
                getView()?.showError(errorMessage, closeAction, retryAction)
            })
    }

    //НАЧАЛО ЗАДАНИЯ ЕДИНОГО ПАРОЛЯ
    private fun onSetOneLoginPasswordConfirmed() {
        // With this build flag set, the local login checks are skipped and the request is sent at
        // once.
        if (AppBuildConfig.IGNORE_PASSWORD_AND_MB_CODE_STRENGTH_CHECK) {
            doRequestChangePassword(RequestMode.PREPARE)
        } else {
            // A login under 3 characters, e.g. "ab", or one equal to the new password is rejected
            // locally and no request is sent.
            if (data.enteredLogin.length < 3) {
                getView()?.showLoginValueError(
                    "Ошибка",
                    context.getString(R.string.new_login_hint),
                    redColor
                )
            } else if (data.enteredLogin == data.password1) {
                getView()?.showLoginValueError(
                    "Ошибка",
                    "Значения логина и пароля должны различаться",
                    redColor
                )
            } else {
                doRequestChangePassword(RequestMode.PREPARE)
            }
        }
    }


    //Начало задания единого пароля. Сперва нужно сделать запрос SetOnePasswordUseCase.request,
    //чтобы получить данные отп-кода, и только после ввода отп-кода,
    //т.е. только в методе execute() можно будет сменить пароль запросом SetOnePasswordUseCase.confirm
    private fun doRequestChangePassword(mode: RequestMode) {
        // After the first request, back leads to the password form; after a resend it closes the
        // screen instead.
        val backAction: (() -> Unit) = when (mode) {
            RequestMode.PREPARE -> {
                { showEnterPassword() }
            }
            RequestMode.REQUEST_NEW_OTP -> {
                { exitView() }
            }
        }
        setOnGoBackHandler(backAction)
        setOnUpHandler { exitView() }
        subscription?.unsubscribe()
        getView()?.showProgress()
        // Sends enteredLogin rather than login, so the login typed in the form is the one
        // submitted.
        subscription = setOnePasswordUseCaseLazy.get().request(data.enteredLogin, data.currentPassword, data.password1)
            .subscribeOn(Schedulers.io())
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The stored result supplies the otpId for confirm and the code length for the
                // code screen; a successful resend overwrites it.
                data.prepareRequestResult = it
                confirmByOtp()
            }, {
                Timber.e(it)
                // A failed initial request wipes the entered passwords and OTP state, while a
                // failed resend returns to the code screen and shows a toast.
                when (mode) {
                    RequestMode.PREPARE -> {
                        data.clear()
                        getView()?.clearEnteredData()
                        setOnGoBackHandler { showEnterPassword() }
                        val errorMessage = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                        val retryAction = Action("Повторить", action = { showEnterPassword() })
                        getView()?.showError(errorMessage, closeAction, retryAction)
                    }
                    RequestMode.REQUEST_NEW_OTP -> {
                        // The code screen is shown again with the earlier prepareRequestResult, so
                        // the previous otpId stays in use.
                        confirmByOtp()
                        getView()?.showToast("Ошибка при запросе кода подтверждения")
                    }
                }
            })
    }

    private fun confirmByOtp() {
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }
        subscription?.unsubscribe()
        // A reported length of 0 falls back to 4: otpLength 6 gives a six-digit field, 0 gives
        // four.
        val codeLength = data.prepareRequestResult.otpLength.takeIf { it != 0 } ?: 4
        val params = EnterConfirmationCodeView.Params("Введите код из СМС-сообщения", codeLength)
        getView()?.showConfirmationView(params)
    }

    override fun requestNewOtpCode() {
        doRequestChangePassword(RequestMode.REQUEST_NEW_OTP)
    }

    override fun onOtpCodeEntered(otpValue: String) {
        data.enteredOtpValue = otpValue
        execute()
    }

    /**
     * Last step of the set-one-password path; it relies on prepareRequestResult from a successful
     * request and the code passed to onOtpCodeEntered.
     */
    private fun execute() {
        val pleaseWaitMessage = context.getString(R.string.please_wait)
        // While confirm runs, back and up only show a wait toast, so the screen cannot be left
        // mid-confirmation.
        setOnGoBackHandler { getView()?.showToast(pleaseWaitMessage) }
        setOnUpHandler { getView()?.showToast(pleaseWaitMessage) }
        getView()?.showProgress()
        val sopuc = setOnePasswordUseCaseLazy.get()
        subscription?.unsubscribe()
        subscription = sopuc.confirm(
            otpId = data.prepareRequestResult.otpId,
            otpValue = data.enteredOtpValue,
            login = data.enteredLogin,
            newPassword = data.password1
        )
            .delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, {
                Timber.e(it)
                // The entered code is cleared but prepareRequestResult is kept, so retry or back
                // reopens the code screen for the same otpId; a new code needs requestNewOtpCode.
                getView()?.clearEnteredOtpValue()
                setOnGoBackHandler { confirmByOtp() }
                setOnUpHandler { exitView() }
                val errorMessage = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                val retryAction = Action("Повторить", action = { confirmByOtp() })
                getView()?.showError(errorMessage, closeAction, retryAction)
            })
    }


    /**
     * Shared end point of both paths; in CHANGE_THE_PASSWORD mode enteredLogin still equals login
     * unless onLoginEntered was called.
     */
    private fun onSuccess() {
        // enteredLogin is returned, so a login typed in SET_ONE_PASSWORD mode is paired with the
        // new password.
        val result = ChangeLoginPasswordData(data.enteredLogin, data.password1)
        val resultIntent = Intent()
        // The caller finds the result under the key "result", together with RESULT_OK.
        resultIntent.putExtra("result", result)
        getView()?.exit(Activity.RESULT_OK, resultIntent)
    }


}
