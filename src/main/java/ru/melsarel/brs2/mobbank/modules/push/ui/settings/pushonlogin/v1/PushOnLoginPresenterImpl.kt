/*
 * Turns on push delivery of one-time codes for this device. On each resume until the Google Play
 * services check starts, it loads the device's current push content, checks Google Play services,
 * makes sure the session holds an activated token (asking the view for one if needed), then
 * registers the device, sets content to OPEN and OTP, and activates it. currentPushContent decides
 * whether leaving reports RESULT_OK, and subscription holds the running request. Back and Up are
 * blocked while activation runs and go back to exitView after an error.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.pushonlogin.v1

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class PushOnLoginPresenterImpl(private val context: Context,
                               private val pushDataManager: PushDataManager,
                               private val appProperties: AppProperties,
                               private val appSessionData: AppSessionData) :
        BasePresenter<PushOnLoginView>(), PushOnLoginPresenter {

    /**
     * Closes through exitView, so the result depends on whether OTP push was already on;
     * CLOSE_POSITIVE_ACTION always closes with RESULT_OK.
     */
    private val CLOSE_ACTION = Action("Закрыть") { exitView() }
    private val CLOSE_POSITIVE_ACTION = Action("Закрыть") { view?.exit(Activity.RESULT_OK) }

    private var deviceAddress: String = ""  //- идентификатор (адрес) устройства
    /**
     * Content read from the server; it stays empty until the load finishes and is reset to empty
     * if the load fails.
     */
    private var currentPushContent: List<PushContentValue> = listOf()
    private var subscription: Subscription? = null

    override fun onViewCreate(view: PushOnLoginView) {
        super.onViewCreate(view)
        deviceAddress = view.getDeviceAddress()

        //--- при возобновлении экрана загружаем текущие настройки push-контента
        setOnResumeHandler {
            getCurrentPushContent()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancels any running request so its callbacks do not reach the view after destruction.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }


    override fun exitView() {
        // For example, content [OPEN] gives RESULT_CANCELED, while [OPEN, OTP] gives RESULT_OK.
        val resultCode = if (currentPushContent.contains(PushContentValue.OTP)) Activity.RESULT_OK else Activity.RESULT_CANCELED
        view?.exit(resultCode)
    }

    //---- private methods

    private fun getCurrentPushContent(){
        subscription = pushDataManager.getPushContent(deviceAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            this.currentPushContent = it.contentList
                            checkGooglePlayServices()
                        },
                        {
                            Timber.e(it)
                            // A failed load counts as no content, and the flow still goes on to
                            // the services check.
                            this.currentPushContent = listOf()
                            checkGooglePlayServices()
                        }
                )
    }

    //--- метод проверяет доступность google play services,
    //--- если сервисы недоступны - просим view разрешить ошибку
    private fun checkGooglePlayServices(){
        Timber.d("... checkGooglePlayServices")

        // Clears the handler set in onViewCreate, so it does not start the load again.
        setOnResumeHandler(null)
        val execCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // The view handles any non-SUCCESS code and then calls onGooglePlayServicesResolved or
        // onGooglePlayServicesNotResolved.
        if (execCode != ConnectionResult.SUCCESS){
            view?.resolveGooglePlayServicesError(execCode)
        } else {
            onGooglePlayServicesCheckCompleted()
        }
    }

    //--- обработка успешного завершения проверки сервисов
    private fun onGooglePlayServicesCheckCompleted(){
        checkActivatedToken()
    }

    override fun onGooglePlayServicesNotResolved() {
        // If OTP push is already on, missing services still ends the screen with RESULT_OK.
        if (currentPushContent.contains(PushContentValue.OTP)){
            view?.exit(Activity.RESULT_OK)
        } else {
            val errorDescription = this.context.resources.getString(2131886464)
            view?.showError(errorDescription, CLOSE_ACTION)
        }
    }

    override fun onGooglePlayServicesResolved() {
        checkActivatedToken()
    }

    //- проверка наличия в сессии токена, проверенного сервером или запрос нового одноразового токена операции
    private fun checkActivatedToken() {
        view?.showProgress()
        val activatedToken = appSessionData.activatedToken
        // A null or empty token makes the view ask the user for one; its answer comes back in
        // onTokenRequestCompleted.
        if (activatedToken.isNullOrEmpty()){
            requestToken()
        } else {
            activatePushContent()
        }
    }

    private fun requestToken(){
        view?.requestToken()
    }

    override fun onTokenRequestCompleted(success: Boolean) {
        if (success){
            activatePushContent()
        } else {
            this.exitView()
        }
    }


    private fun activatePushContent(){
        Timber.d("... activatePushContent")

        // Falls back to an empty string if the session still has no token.
        val token = appSessionData.activatedToken ?: ""

        // Back and Up only show a wait message while the request chain runs;
        // onActivatePushContentError restores them.
        setOnGoBackHandler {
            view?.showToast("Пожалуйста, дождитесь выполнения запроса")
        }

        setOnUpHandler {
            view?.showToast("Пожалуйста, дождитесь выполнения запроса")
        }

        view?.showProgress()

        val requestedContent = listOf(PushContentValue.OPEN, PushContentValue.OTP)

        // Cancels the earlier load or attempt, so a retry never leaves two requests running.
        subscription?.unsubscribe()
        // Steps run in order: register the device, set the content with the token, then activate;
        // an error at any step skips the rest.
        subscription = pushDataManager.registerDevice(deviceAddress)
                .flatMapCompletable { pushDataManager.setPushContentByToken(token, deviceAddress, requestedContent) }
                .andThen(pushDataManager.activateDevice())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            view?.exit(Activity.RESULT_OK)
                        },
                        {
                            Timber.e(it)
                            onActivatePushContentError(it)
                        }
                )
    }

    //---- обработка ошибки активации push-контента на сервере
    private fun onActivatePushContentError(error: Throwable){
        Timber.d("... onActivatePushContentError: ${error.message}")

        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }


        // Errors that are not ServerResultException get -1.
        val errorCode = (error as? ServerResultException)?.serverResult?.status ?: -1

        // A rejected token leads to a request for a new one, and success there runs
        // activatePushContent again.
        if (ServerResultCodes.isBadTokenError(errorCode)){
            Timber.d("... ... token is bad, request new one")
            view?.showToast("Ошибка подтверждения операции")
            requestToken()
        } else {

            val retryAction = Action("Повторить") { activatePushContent() }
            val errorDescription = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
            // Closing from the error dialog still reports success if OTP push was already on.
            val closeAction = if (currentPushContent.contains(PushContentValue.OTP)) CLOSE_POSITIVE_ACTION else CLOSE_ACTION
            view?.showError(errorDescription, closeAction, retryAction)
        }
    }

}
