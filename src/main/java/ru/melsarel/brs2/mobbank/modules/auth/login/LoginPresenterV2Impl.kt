/*
 * Drives the login screen from entering credentials to closing with RESULT_OK, and sets up push
 * notifications along the way. A login request may first send the view off to change a password,
 * set a one-time password or bind the device; each of those callbacks calls login again with
 * updated data. When the server asks for nothing more, a session unlock method is saved. Then a
 * queue of push-related actions is built and worked off one at a time. Each async step or view
 * callback pulls the next action, and an empty queue finishes the login.
 */
package ru.melsarel.brs2.mobbank.modules.auth.login

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.fenneno.android.push_lite.PushController

import java.util.LinkedList
import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockData
import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind
import ru.melsarel.brs2.commons.modules.auth.domain.model.LoginResult
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongLoginPasswordError
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.auth.login.model.LoginData
import ru.melsarel.brs2.mobbank.modules.auth.setnewpassword.ui.model.ChangeLoginPasswordData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentList
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class LoginPresenterV2Impl(
    private val context: Context,
    private val app: BaseApplication,
    private val sessionManager: SessionManager,
    private val appSessionData: AppSessionData,
    private val appProperties: AppProperties
) : BasePresenter<LoginView>(), LoginPresenter {

    /**
     * Each of these is cancelled in onViewDestroy, so callbacks stop reaching a destroyed view.
     */
    private var loginSubscription: Subscription? = null
    private var activatePushSubscription: Subscription? = null
    private var clientDataSubscription: Subscription? = null
    private var loadPushContentSubscription: Subscription? = null
    private var addOpenPushContentSubscription: Subscription? = null

    /**
     * Holds the credentials and unlock choices of the current attempt; the retry callbacks copy
     * and resubmit it.
     */
    private var loginData = LoginData.NULL
    /**
     * Reset to NULL at the start of each login and replaced only on success, so push checks read
     * the latest server answer.
     */
    private var loginResult = LoginResult.NULL
    /**
     * FIFO queue of pending post-login steps, consumed from the head by
     * processNextPushContentAction; some callbacks clear and refill it.
     */
    private var requiredActionList = LinkedList<PushContentAction>()

    /** Exit is off while a login request runs. */
    private var isExitEnabledValue = true
    /**
     * Text the view can show when exit is refused while isExitEnabledValue is false.
     */
    private val exitDisabledMessageValue = "Пожалуйста, дождитесь окончания входа"

    override fun onViewCreate(view: LoginView) {
        super.onViewCreate(view)
    }

    /**
     * Cancels all five in-flight requests before the base class detaches the view.
     */
    override fun onViewDestroy(finishing: Boolean) {
        loginSubscription?.unsubscribe()
        clientDataSubscription?.unsubscribe()
        activatePushSubscription?.unsubscribe()
        loadPushContentSubscription?.unsubscribe()
        addOpenPushContentSubscription?.unsubscribe()
        super.onViewDestroy(finishing)
    }

    /**
     * Cancels the screen without finishing login.
     */
    override fun exitView() {
        view?.close(Activity.RESULT_CANCELED)
    }

    /**
     * Stores the data before validating, so a later retry via onDeviceBindingCompleted or a
     * password callback resubmits these values. Background requests are disabled even when
     * validation fails.
     */
    override fun login(loginData: LoginData) {
        Timber.d("---> login")
        this.loginData = loginData
        this.loginResult = LoginResult.NULL
        sessionManager.disableBackgroundRequests()
        if (validateData(loginData)) {
            view?.showProgress()
            // Exit is blocked only once a request is actually sent; invalid input leaves the flag
            // unchanged.
            isExitEnabledValue = false
            // Drops any earlier request, so only the latest attempt can deliver a result.
            loginSubscription?.unsubscribe()
            loginSubscription = sessionManager.sessionLogin(loginData.login, loginData.password)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach fires on success and on error alike, so exit is allowed again
                    // whatever the outcome.
                    isExitEnabledValue = true
                }
                .subscribe({ result ->
                    loginResult = result
                    onLoginSuccess()
                }, { e ->
                    onLoginError(e)
                })
        }
    }

    /**
     * Clears both field errors first, then checks both fields without stopping early, so empty
     * login and empty password show two errors at once.
     */
    private fun validateData(data: LoginData): Boolean {
        var isValid = true
        view?.hideLoginValueError()
        view?.hidePasswordError()
        if (TextUtils.isEmpty(data.login)) {
            view?.showLoginValueError("Укажите логин")
            isValid = false
        }
        if (TextUtils.isEmpty(data.password)) {
            view?.showPasswordError("Укажите пароль")
            isValid = false
        }
        return isValid
    }

    /**
     * Branch order sets priority: an expired or temporary password must be changed before a
     * one-time password or device binding is handled. Each branch except the last hands off to the
     * view, whose callback logs in again.
     */
    private fun onLoginSuccess() {
        Timber.d("... onLoginSuccess")
        sessionManager.updateSecretUiActivity()
        if (loginResult.isChangeExpiredPasswordRequired || loginResult.isChangeTempPasswordRequired) {
            view?.changeThePassword(loginData.login, loginData.password)
        } else if (loginResult.isSetOnePasswordRequired) {
            view?.setOnePassword(loginData.login, loginData.password)
        } else if (loginResult.isBindDeviceRequired) {
            // Marked before the view starts binding; both binding callbacks reset it.
            appSessionData.isBindingInProgress = true
            view?.showProgress()
            view?.requestDeviceBinding()
        } else {
            setSessionUnlockKind()
        }
    }

    /**
     * A wrong login/password error is shown without the retry option; any other error allows
     * retrying.
     */
    private fun onLoginError(e: Throwable) {
        val canRetry = !e.isWrongLoginPasswordError()
        val description = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
        view?.showLoginResultError(description, canRetry)
    }

    override fun isExitEnabled(): Boolean = isExitEnabledValue

    override fun exitDisabledMessage(): String = exitDisabledMessageValue

    /**
     * The bind token is stored before the repeated login, so the new request can be made as a
     * bound device.
     */
    override fun onDeviceBindingCompleted(bindToken: String) {
        Timber.d("... onDeviceBindingCompleted, login again")
        appSessionData.isBindingInProgress = false
        appSessionData.activatedToken = bindToken
        this.login(loginData)
    }

    /**
     * Requires the context to be a BrsMobileApp, or the cast throws.
     */
    override fun onDeviceBindingFailed() {
        Timber.d("... onDeviceBindingFailed")
        appSessionData.isBindingInProgress = false
        (context as BrsMobileApp).logoutAndGoPrelogin("LoginPresenter: onDeviceBindingFailed")
    }

    /**
     * Fingerprint is saved at once. Graph key and digits wait for the view's callbacks, and any
     * other kind clears the unlock data.
     */
    private fun setSessionUnlockKind() {
        when (loginData.unlockKind) {
            SessionUnlockKind.FINGERPRINT -> doSaveSessionFingerprint()
            SessionUnlockKind.GRAPH_KEY -> view?.requestGraphKey()
            SessionUnlockKind.DIGITS -> view?.requestDigitalCode()
            else -> onSetSessionUnlockDataCompleted(null)
        }
    }

    private fun doSaveSessionFingerprint() {
        onSetSessionUnlockDataCompleted(SessionUnlockData(SessionUnlockKind.FINGERPRINT))
    }

    /**
     * Keeps fingerprint unlock as an extra option when the user asked for it.
     */
    override fun onGraphicKeyEntered(hash: String) {
        onSetSessionUnlockDataCompleted(SessionUnlockData(SessionUnlockKind.GRAPH_KEY, hash, isFingerprintUnlockEnabled = loginData.useFingerprint))
    }

    /**
     * Skipping the graph key falls back to fingerprint only if it was requested; otherwise no
     * unlock data is kept.
     */
    override fun onGraphKeyNotEntered() {
        onSetSessionUnlockDataCompleted(if (loginData.useFingerprint) SessionUnlockData(SessionUnlockKind.FINGERPRINT) else null)
    }

    override fun onDigitalCodeEntered(digitalCodeHash: String) {
        onSetSessionUnlockDataCompleted(SessionUnlockData(SessionUnlockKind.DIGITS, digitsCodeHash = digitalCodeHash, isFingerprintUnlockEnabled = loginData.useFingerprint))
    }

    override fun onDigitalCodeNotEntered() {
        onSetSessionUnlockDataCompleted(if (loginData.useFingerprint) SessionUnlockData(SessionUnlockKind.FINGERPRINT) else null)
    }

    /**
     * Single meeting point for all unlock paths. It needs an active session and throws when there
     * is none. A null argument erases the stored unlock data instead of saving.
     */
    private fun onSetSessionUnlockDataCompleted(data: SessionUnlockData?) {
        Timber.d("... onSetSessionUnlockDataCompleted")
        view?.showProgress()
        val session = sessionManager.session
        if (session == null) {
            throw IllegalStateException("Session is null")
        }
        if (data == null) {
            sessionManager.sessionUnlockData = null
        } else {
            sessionManager.saveSessionData(session, data)
        }
        // Runs after the unlock data is written, because buildActionSequence reads
        // sessionManager.sessionUnlockData.
        loadSubscribedPushContent()
    }

    override fun onChangeThePasswordCompleted(result: ChangeLoginPasswordData) {
        Timber.d("... onChangeThePasswordCompleted")
        // The server requires a new password, so the login is repeated with the new plain-text
        // value.
        this.loginData = loginData.copy(password = result.passwordPlain)
        this.login(loginData)
    }

    override fun onChangeThePasswordFailed() {
        Timber.d("... onChangeThePasswordFailed")
        (context as BrsMobileApp).logoutAndGoPrelogin("LoginPresenter: onChangeThePasswordFailed")
    }

    override fun onSetOnePasswordCompleted(result: ChangeLoginPasswordData) {
        Timber.d("... onSetOnePasswordCompleted")
        // Both login and password may change here, so both are copied into loginData.
        this.loginData = loginData.copy(login = result.login, password = result.passwordPlain)
        this.login(loginData)
    }

    override fun onSetOnePasswordFailed() {
        Timber.d("... onSetOnePasswordFailed")
        (context as BrsMobileApp).logoutAndGoPrelogin("LoginPresenter: onSetOnePasswordFailed")
    }

    /**
     * Without a device address no network call is made. A failed content request uses the same
     * NULL list as fallback, so the login always goes on to the action queue.
     */
    private fun loadSubscribedPushContent() {
        Timber.d("... loadSubscribedPushContent")

        val pushComponent = (context as BrsMobileApp).pushComponent
        val pushDataManager = pushComponent.pushDataManager()
        val subscription = PushController.getInstance(context)
        val deviceAddress = subscription.deviceAddress

        if (deviceAddress == null) {
            Timber.w("device address is null!")
            checkPushContent(loginResult, deviceAddress, PushContentList.NULL.contentList)
        } else {
            this.loadPushContentSubscription = pushDataManager.getPushContent(deviceAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    checkPushContent(loginResult, deviceAddress, content.contentList)
                }, { e ->
                    Timber.e(e)
                    checkPushContent(loginResult, deviceAddress, PushContentList.NULL.contentList)
                })
        }
    }

    /**
     * Replaces any earlier queue, then starts working it.
     */
    private fun checkPushContent(result: LoginResult, deviceAddress: String?, contentList: List<PushContentValue>) {
        this.requiredActionList = buildActionSequence(deviceAddress, sessionManager.sessionUnlockData, contentList, result.hasMbCode())
        processNextPushContentAction()
    }

    /**
     * Shows the branch summary only in debug builds.
     */
    private fun showToastDebug(message: String) {
        if (appProperties.IS_DEBUG) {
            view?.showToast(message)
        }
    }

    /**
     * Turns four flags into an ordered list of actions, and every path adds at least one. Push
     * steps are planned only when both a device address and saved unlock data exist. The empty
     * fallback address is therefore used only on paths whose actions carry no address. Example:
     * address present, unlock data saved, no MB code, OTP present, OPEN missing gives
     * AddOpenPushSubscription then ActivatePushDevice.
     */
    private fun buildActionSequence(deviceAddress: String?, sessionUnlockData: SessionUnlockData?, contentList: List<PushContentValue>, hasMbCode: Boolean): LinkedList<PushContentAction> {
        val list = LinkedList<PushContentAction>()
        val hasOtp = contentList.contains(PushContentValue.OTP)
        val hasOpen = contentList.contains(PushContentValue.OPEN)
        val hasSessionData = deviceAddress != null && sessionUnlockData != null
        val address = deviceAddress ?: ""
        var message = ""

        // Subscriptions are added before ActivatePushDevice in every branch, so the device is
        // activated with its content already set.
        if (hasSessionData) {
            if (hasMbCode) {
                if (hasOpen) {
                    list.add(PushContentAction.ActivatePushDevice(address))
                    message = "Пуши, КодМБ, Open => активация"
                } else {
                    list.add(PushContentAction.AddOpenPushSubscription(address))
                    list.add(PushContentAction.ActivatePushDevice(address))
                    message = "Пуши, КодМБ, -Open- => OPEN + активация"
                }
            } else if (!hasMbCode) {
                if (hasOtp) {
                    if (hasOpen) {
                        list.add(PushContentAction.ActivatePushDevice(address))
                        message = "Пуши, -КодМБ, +OTP, +Open- => активация"
                    } else {
                        list.add(PushContentAction.AddOpenPushSubscription(address))
                        list.add(PushContentAction.ActivatePushDevice(address))
                        message = "Пуши, -КодМБ, +OTP, -Open- => OPEN + активация"
                    }
                } else if (!hasOtp) {
                    // Neither OTP nor an MB code is present, so the view is asked to enable all
                    // push types.
                    list.add(PushContentAction.AddAllPushSubscription(address))
                    list.add(PushContentAction.ActivatePushDevice(address))
                    message = "Пуши, -КодМБ, -OTP => OPEN + OTP + активация"
                }
            }
        } else if (!hasSessionData) {
            // Push cannot be set up here. An existing MB code needs nothing, and a missing one
            // leads to the MB code check.
            if (hasMbCode) {
                list.add(PushContentAction.NoAction)
                message = "-Пуши, КодМБ => без изменения"
            } else if (!hasMbCode) {
                list.add(PushContentAction.CheckMbCode)
                message = "-Пуши, -КодМБ => установка кода МБ"
            }
        }

        showToastDebug(message)
        return list
    }

    /**
     * State machine step: takes the head of the queue and starts it. Each async action calls back
     * here when done, so actions never overlap.
     */
    private fun processNextPushContentAction() {
        Timber.d("... processNextPushContentAction")
        if (appProperties.IS_DEBUG) {
            Timber.d("... ... actionList: ${requiredActionList.joinToString(separator = ",") { it::class.java.simpleName }}")
        }
        val action = requiredActionList.pollFirst()
        if (action == null) {
            Timber.d("... ... action list is empty, done")
            // Reached only when the queue runs dry; a Logout action ends the flow without getting
            // here.
            onAfterLoginChecksCompleted()
        } else {
            if (action is PushContentAction.AddOpenPushSubscription) {
                addOpenPushSubscription(action.deviceAddress)
            } else if (action is PushContentAction.AddAllPushSubscription) {
                turnAllPushOn(action.deviceAddress)
            } else if (action is PushContentAction.ActivatePushDevice) {
                activatePushOnDevice(action.deviceAddress)
            } else if (action is PushContentAction.CheckMbCode) {
                checkMBCode()
            } else if (action is PushContentAction.NoAction) {
                // Nothing to do, so it moves straight to the next item.
                processNextPushContentAction()
            } else if (action is PushContentAction.Logout) {
                (context as BrsMobileApp).logoutAndGoPrelogin("onCheckMBCodeError: ${action.message}")
            }
        }
    }

    private fun turnAllPushOn(deviceAddress: String) {
        Timber.d("... ... turnAllPushOn")
        view?.turnPushOn(deviceAddress)
    }

    /**
     * If the user declines enabling all push, the remaining queue, including device activation, is
     * dropped. It is replaced by the MB code check.
     */
    override fun onTurnAllPushOnCompleted(allPushOn: Boolean) {
        if (allPushOn) {
            processNextPushContentAction()
        } else {
            requiredActionList.clear()
            requiredActionList.add(PushContentAction.CheckMbCode)
            processNextPushContentAction()
        }
    }

    /**
     * Registration and activation run in sequence through flatMap. An error in either is logged
     * and the queue still advances, so push failures never block login.
     */
    private fun activatePushOnDevice(deviceAddress: String) {
        Timber.d("... ... activatePushOnDevice")
        val pushComponent = (context as BrsMobileApp).pushComponent
        val pushDataManager = pushComponent.pushDataManager()
        activatePushSubscription = pushDataManager.registerDevice(deviceAddress)
            .flatMap { pushDataManager.activateDevice() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                processNextPushContentAction()
            }, { e ->
                Timber.e(e)
                processNextPushContentAction()
            })
    }

    private fun addOpenPushSubscription(deviceAddress: String) {
        Timber.d("... addOpenPushSubscription")
        val pushComponent = (context as BrsMobileApp).pushComponent
        val pushDataManager = pushComponent.pushDataManager()
        // A failure is logged and ignored, and the next action runs either way.
        this.addOpenPushContentSubscription = pushDataManager.activateOpenPushContent(deviceAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                processNextPushContentAction()
            }, { e ->
                Timber.e(e)
                processNextPushContentAction()
            })
    }

    /**
     * Only asks the view for an MB code when the login result says one must be set; otherwise it
     * continues at once.
     */
    private fun checkMBCode() {
        Timber.d("... ... checkMBCode")
        if (loginResult.needSetApin) {
            view?.setMbCode()
        } else {
            onCheckMBCodeCompleted()
        }
    }

    /**
     * View callback for the MB code screen; refusing or failing leads to logout.
     */
    override fun onSetMBCodeCompleted(success: Boolean) {
        if (success) {
            onCheckMBCodeCompleted()
        } else {
            onCheckMBCodeError("Код МБ не был установлен")
        }
    }

    /**
     * Clears the queue and puts a single Logout action in it, so the next step logs out with this
     * message.
     */
    private fun onCheckMBCodeError(message: String) {
        view?.showToast(message)
        requiredActionList.clear()
        requiredActionList.add(PushContentAction.Logout(message))
        processNextPushContentAction()
    }

    private fun onCheckMBCodeCompleted() {
        Timber.d("... onCheckMBCodeCompleted")
        processNextPushContentAction()
    }

    /**
     * The session manager and the app are notified before the screen closes with RESULT_OK.
     */
    private fun onAfterLoginChecksCompleted() {
        Timber.d("... onAfterLoginChecksCompleted")
        sessionManager.onLoginCompleted()
        app.onLoggedIn()
        view?.close(Activity.RESULT_OK)
    }

    /**
     * Queue items for the post-login push flow. Actions that talk to the push service carry the
     * device address, and Logout carries the reason shown in the log.
     */
    sealed class PushContentAction {
        class AddOpenPushSubscription(val deviceAddress: String) : PushContentAction()
        class AddAllPushSubscription(val deviceAddress: String) : PushContentAction()
        class ActivatePushDevice(val deviceAddress: String) : PushContentAction()
        object CheckMbCode : PushContentAction()
        object NoAction : PushContentAction()
        class Logout(val message: String) : PushContentAction()
    }
}
