/*
 * Drives a screen that switches the OPEN push content for this device on or off. On view creation
 * it reads the device address and waits for the first resume to check Google Play Services. Once
 * the check passes or is resolved either way, it registers the device, loads the push state and
 * shows a view model. Turn-on and turn-off build a new content list and send it with the session's
 * activated token; when the token is missing or rejected, the view is asked for one and
 * onTokenRequestCompleted continues the flow. All requests share one subscription field, so
 * starting a request cancels the previous one, and destroying the view cancels whatever is
 * running.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenneno.android.push_lite.PushController

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.domain.OnOffState
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.push.domain.model.PushStateData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.push.PushFacade
import ru.melsarel.brs2.mobbank.modules.push.datamanager.PushDataManager
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue
import ru.melsarel.brs2.mobbank.modules.push.domain.PushDevice

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class OpenPushSettingsPresenterImpl(
    private val context: Context,
    private val pushDataManager: PushDataManager,
    private val appProperties: AppProperties,
    private val pushFacade: PushFacade,
    private val appSessionData: AppSessionData
) : BasePresenter<OpenPushSettingsView>(), OpenPushSettingsPresenter {

    /**
     * Close action shared by every error dialog; it leaves the screen through exitView.
     */
    private val closeAction = Action("Закрыть") { exitView() }
    /**
     * Read once in onViewCreate; every request passes it through orEmpty, so a null address is
     * sent as an empty string.
     */
    private var deviceAddress: String? = null
    /**
     * Holds the only running request; each request method unsubscribes it before replacing it.
     */
    private var subscription: Subscription? = null

    /** Content last loaded from server */
    private var currentPushContent: List<PushContentValue> = emptyList()

    /** Content that was sent to server last time */
    private var requestedContent: List<PushContentValue> = emptyList()

    override fun onViewCreate(view: OpenPushSettingsView) {
        super.onViewCreate(view)
        val pushController = PushController.getInstance(context)
        deviceAddress = pushController.deviceAddress
        // The Play Services check waits for the next resume, and checkGooglePlayServices removes
        // this handler, so it runs once per view creation.
        setOnResumeHandler { checkGooglePlayServices() }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        getView()?.exit()
    }

    private fun checkGooglePlayServices() {
        // Cleared first so that later resumes do not repeat the check.
        setOnResumeHandler(null)
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val googlePlayServicesStatus = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS is handed to the view. Both resolution callbacks then load
        // the state, so the screen continues even when the problem is not resolved.
        if (googlePlayServicesStatus != ConnectionResult.SUCCESS) {
            getView()?.resolveGooglePlayServicesError(googlePlayServicesStatus)
        } else {
            loadCurrentState()
        }
    }

    override fun onGooglePlayServicesNotResolved() = loadCurrentState()

    override fun onGooglePlayServicesResolved() = loadCurrentState()

    private fun loadCurrentState() {
        // Here back and up only exit; the same handlers in setRequestedContent also cancel the
        // running request.
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }
        getView()?.showProgress()
        subscription?.unsubscribe()
        // Registers the device before loading its state. doOnSuccess stores the server's active
        // content before mapping, so later turn-on and turn-off requests start from the latest
        // loaded list. On failure, retry repeats the whole load.
        subscription = pushDataManager.registerThisDevice(deviceAddress.orEmpty())
                .andThen(pushDataManager.loadPushState(deviceAddress.orEmpty()))
                .doOnSuccess { data -> currentPushContent = data.activePushContent }
                .map { data -> createPushSettingsViewModel(data) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { viewModel -> getView()?.showPushSettings(viewModel) },
                        { error ->
                            Timber.e(error)
                            val retryAction = Action("Повторить") { loadCurrentState() }
                            val errorDescription = ErrorsHelper.buildErrorDescription(
                                    error,
                                    appProperties.IS_DEBUG
                            )
                            getView()?.showError(errorDescription, closeAction, retryAction)
                        }
                )
    }

    /**
     * Example: if the active device's uid belongs to this device and its content contains OPEN,
     * the result is the fixed "this device" title, true and ON. For another device the title uses
     * that device's name, with false and ON or OFF. With no active device the result is an empty
     * title, false and OFF.
     */
    private fun createPushSettingsViewModel(data: PushStateData): OpenPushSettingsViewModel {
        val activeOpenOnOffState: OnOffState
        val activeDeviceTitle: String
        var isThisDeviceService = false
        // Identity check against the NULL sentinel, which stands for no active device.
        if (data.activeDevice !== PushDevice.NULL) {
            // A null uid is checked as an empty string.
            isThisDeviceService = pushFacade.isUidOfThisDevice(data.activeDevice.uid ?: "")
            activeDeviceTitle = if (isThisDeviceService) {
                context.getString(R.string.active_service_for_name, "данному устройству")
            } else {
                context.getString(R.string.active_service_for_name, data.activeDevice.name)
            }
            activeOpenOnOffState = if (data.activePushContent.contains(PushContentValue.OPEN)) {
                OnOffState.ON
            } else {
                OnOffState.OFF
            }
        } else {
            activeDeviceTitle = ""
            activeOpenOnOffState = OnOffState.OFF
        }
        return OpenPushSettingsViewModel(
                activeDeviceTitle,
                isThisDeviceService,
                activeOpenOnOffState
        )
    }

    /**
     * On success the same requestedContent is sent again. On failure the state is reloaded, and
     * the pending change is dropped from the screen.
     */
    override fun onTokenRequestCompleted(isSuccess: Boolean) {
        if (isSuccess) {
            setRequestedContent()
        } else {
            loadCurrentState()
        }
    }

    override fun onTurnOnRequested() {
        // Goes through a set so OPEN appears only once: [X] becomes [X, OPEN], and [X, OPEN] keeps
        // the same values.
        requestedContent = (currentPushContent.toSet() + PushContentValue.OPEN).toList()
        setRequestedContent()
    }

    override fun onTurnOffRequested() {
        // Removes only OPEN and keeps every other content value as it was loaded.
        requestedContent = (currentPushContent.toSet() - PushContentValue.OPEN).toList()
        setRequestedContent()
    }

    private fun setRequestedContent() {
        // A null or empty token stops the send here; the flow resumes through
        // onTokenRequestCompleted.
        val activatedToken = appSessionData.activatedToken.orEmpty()
        if (activatedToken.isEmpty()) {
            getView()?.requestActivatedToken()
            return
        }
        // While sending, back and up cancel the request before exiting.
        setOnGoBackHandler {
            subscription?.unsubscribe()
            exitView()
        }
        setOnUpHandler {
            subscription?.unsubscribe()
            exitView()
        }
        getView()?.showProgress()
        subscription?.unsubscribe()
        // The registration result only controls whether the content update runs. On success the
        // state is reloaded, so the screen shows what the server now holds.
        subscription = pushDataManager.registerDevice(deviceAddress.orEmpty())
                .flatMapCompletable { pushDataManager
                    .setPushContentByToken(activatedToken, deviceAddress.orEmpty(), requestedContent) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { loadCurrentState() },
                        { error ->
                            Timber.e(error)
                            // Errors that are not server results, and server results with a null
                            // status, become -1 before the bad-token check.
                            val statusCode = if (error is ServerResultException) {
                                error.serverResult.status ?: -1
                            } else {
                                -1
                            }
                            // A rejected token leads to a new token request instead of an error
                            // dialog; the retry action resends the same requestedContent.
                            if (ServerResultCodes.isBadTokenError(statusCode)) {
                                getView()?.requestActivatedToken()
                            } else {
                                val retryAction = Action("Повторить") { setRequestedContent() }
                                val errorDescription = ErrorsHelper.buildErrorDescription(
                                        error,
                                        appProperties.IS_DEBUG
                                )
                                getView()?.showError(errorDescription, closeAction, retryAction)
                            }
                        }
                )
    }

    override fun onActivateThisDeviceRequested() {
        setOnUpHandler { exitView() }
        setOnGoBackHandler { exitView() }
        getView()?.showProgress()
        subscription?.unsubscribe()
        // Registers and activates this device in one call; success reloads the state, and retry
        // repeats this whole method.
        subscription = pushDataManager.registerAndActivateThisDevice(deviceAddress.orEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { loadCurrentState() },
                        { error ->
                            Timber.e(error)
                            val retryAction = Action("Повторить") { onActivateThisDeviceRequested() }
                            val errorDescription = ErrorsHelper.buildErrorDescription(
                                    error,
                                    appProperties.IS_DEBUG
                            )
                            getView()?.showError(errorDescription, closeAction, retryAction)
                        }
                )
    }
}
