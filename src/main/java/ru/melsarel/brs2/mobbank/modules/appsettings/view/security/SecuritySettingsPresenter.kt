/*
 * Runs the security settings screen. On creation it loads last-login info and checks Google Play
 * services, then registers the device and fetches client metadata and push state together, caching
 * both. User toggles build a requested push-content set from that cache and send it using the
 * device address and the activated token. A missing or rejected token makes the view request one,
 * and onTokenRequestCompleted then retries or reloads. Each request kind keeps its own
 * Subscription, so a new request cancels the previous one of that kind and onViewDestroy cancels
 * all of them, while results reach the nullable view on the main thread.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.security

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenneno.android.push_lite.PushController

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger.LastLoginInfoDataManager
import ru.melsarel.brs2.commons.modules.push.domain.model.ConfirmationSettingsData
import ru.melsarel.brs2.commons.modules.push.domain.model.PushStateData
import ru.melsarel.brs2.mobbank.modules.clientinfo.domain.ClientMeta
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class SecuritySettingsPresenter(
    private val context: Context,
    private val lastLoginInfoDataManager: LastLoginInfoDataManager,
    private val appSessionData: AppSessionData
) : BasePresenter<SecuritySettingsView>() {


    /**
     * Each field holds the running chain of one request kind; every caller unsubscribes before
     * reassigning, so at most one chain per kind is active.
     */
    private var subscriptionLastLoginInfo: Subscription? = null
    private var subscriptionBindDevice: Subscription? = null
    private var subscriptionPushSettingsChange: Subscription? = null
    private var subscriptionPushInfo: Subscription? = null
    /**
     * Read from PushController and re-read lazily wherever it is still null or blank, since it may
     * not be available when the view is created.
     */
    private var deviceAddress: String? = null

    private var currentPushContent: List<PushContentValue> = listOf() // то что получено с сервера
    private var currentStateData: ConfirmationSettingsData = ConfirmationSettingsData.NULL
    /**
     * Kept between calls so that a token request followed by onTokenRequestCompleted(true) resends
     * the same set.
     */
    private var requestedContent: List<PushContentValue> = listOf() // то что мы хотим установить

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: SecuritySettingsView) {
        super.onViewCreate(view)
        deviceAddress = PushController.getInstance(context).deviceAddress
        loadLastLoginIfo()
        checkGooglePlayServices()
    }

    override fun onViewDestroy(finishing: Boolean) {
        subscriptionLastLoginInfo?.unsubscribe()
        subscriptionBindDevice?.unsubscribe()
        subscriptionPushSettingsChange?.unsubscribe()
        subscriptionPushInfo?.unsubscribe()
        super.onViewDestroy(finishing)
    }
    private fun loadLastLoginIfo(){
        view?.showLastLoginProgress()
        subscriptionLastLoginInfo?.unsubscribe()
        subscriptionLastLoginInfo =
            lastLoginInfoDataManager.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info->
                    view?.showLastLoginInfo(info)
                }, {ex->
                    Timber.e(ex)
                    view?.showLastLoginInfo(null)//если информация не пришла то показываем пусто, но сам блок не прячем
                })
    }
    private fun checkGooglePlayServices() {
        val statusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            context
        )
        // Any status other than SUCCESS goes to the view. Both onGooglePlayServicesResolved and
        // onGooglePlayServicesNotResolved still load push state, so loading is delayed, never
        // skipped.
        if (statusCode != ConnectionResult.SUCCESS) {
            view?.resolveGooglePlayServicesError(statusCode)
        } else {
            loadCurrentPushState()
        }
    }

    fun onGooglePlayServicesNotResolved() {
        loadCurrentPushState()
    }

    fun onGooglePlayServicesResolved() {
        loadCurrentPushState()
    }

    private fun loadCurrentPushState() {
        Timber.d("...loadCurrentPushState")
        // Only a null address stops the load here; a blank one that stays blank after the re-read
        // is passed on to the data managers.
        if (deviceAddress.isNullOrBlank()) {
            deviceAddress = PushController.getInstance(context).deviceAddress
        }
        val address = deviceAddress
        if (address != null) {
            val pushDataManager = view?.pushDataManager
            val clientMetaDataManager = view?.clientMetaDataManager
            // With either manager missing, nothing is loaded and no error is shown.
            if (pushDataManager == null || clientMetaDataManager == null) {
                return
            }

            view?.showPushProgress()

            val source1: Single<ClientMeta> = clientMetaDataManager.getActualClientMetaData()
            val source2: Single<PushStateData> = pushDataManager.loadPushState(address)

            subscriptionPushInfo?.unsubscribe()
            // Both sources are subscribed only after registration completes. zip emits once both
            // succeed, and a failure in any step reaches the single error handler.
            subscriptionPushInfo = pushDataManager.registerThisDevice(address)
                .andThen(Single.zip(source1, source2) { clientMeta, pushState ->
                    Pair(pushState, clientMeta)
                })
                .doOnSuccess { info ->
                    currentPushContent = info.first.activePushContent
                    // doOnSuccess sits before observeOn, so both caches are filled on the
                    // background thread before the UI callbacks read currentStateData.
                    currentStateData = ConfirmationSettingsData(
                        info.second,
                        info.first.activePushContent,
                        info.first.activeDevice
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showPushSettings(it.first)
                    view?.showConfirmationSettings(currentStateData)
                }) {
                    Timber.e(it)
                    view?.showPushError(it)
                }
        } else {
            view?.showPushError(IllegalArgumentException("Не указан deviceAddress"))
        }
    }

    fun onNotificationsStateChanged(isChecked: Boolean) {
        // Going through a set means adding OPEN when it is already present creates no duplicate,
        // though the resulting list order may differ from the server's.
        requestedContent = if (isChecked) {
            currentPushContent.toMutableSet().apply { add(PushContentValue.OPEN) }.toList()
        } else {
            currentPushContent.toMutableSet().apply { remove(PushContentValue.OPEN) }.toList()
        }
        setRequestedContent()
    }

    fun changeOperationConfirmationType(type: ConfirmationOperationType) {
        // Starts from the cached confirmation state, whose pushContent is the same
        // activePushContent stored in currentPushContent on load.
        val currentContent = currentStateData.pushContent
        val newContent = currentContent.toMutableSet().apply {
            when (type) {
                // APIN drops OTP, for example [OPEN, OTP] becomes [OPEN], and OTP adds it back;
                // either way the set is still sent even if it did not change.
                ConfirmationOperationType.APIN -> remove(PushContentValue.OTP)
                ConfirmationOperationType.OTP -> add(PushContentValue.OTP)
                else -> {
                }//ничего не делаем у нас нет такой команды в контентном наборе
            }
        }.toList()
        requestedContent = newContent
        setRequestedContent()
    }

    private fun setRequestedContent() {
        if (deviceAddress.isNullOrBlank()) {
            deviceAddress = PushController.getInstance(context).deviceAddress
        }
        val pushDataManager = view?.pushDataManager
        val address = deviceAddress
        if (pushDataManager == null) {
            return
        }
        if (address == null) {
            view?.showPushError(IllegalArgumentException("Не указан deviceAddress"))
            return
        }
        // A null token becomes empty, so null and empty are both treated as "no token" and trigger
        // a token request.
        val token = appSessionData.activatedToken.orEmpty()
        if (token.isEmpty()) {
            view?.requestActivatedToken()
            return
        }
        view?.showProgress()
        subscriptionPushSettingsChange?.unsubscribe()
        // The device is registered first, and the content is set by token only if registration
        // succeeds.
        subscriptionPushSettingsChange = pushDataManager.registerDevice(address)
            .flatMapCompletable { pushDataManager.setPushContentByToken(token, address, requestedContent) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSetRequestedContentSuccess() }) {
                Timber.e(it)
                // Errors that are not ServerResultException get status -1 and are checked with
                // isBadTokenError like any server status.
                val status = (it as? ServerResultException)?.serverResult?.status ?: -1
                if (ServerResultCodes.isBadTokenError(status)) {
                    view?.requestActivatedToken()
                } else {
                    view?.showError(it)
                }
            }
    }

    private fun onSetRequestedContentSuccess() {
        // If OTP was removed and the client has no apinSetDate, the view is asked to set up the
        // initial code instead of reloading.
        if (!requestedContent.contains(PushContentValue.OTP)) {
            if (currentStateData.clientMeta.apinSetDate == null) {
                view?.setInitialMbCode()
                return
            }
        }
        reloadPushData()
    }

    /**
     * On success the stored requestedContent is resent; on failure the screen reloads so its
     * switches return to the server state.
     */
    fun onTokenRequestCompleted(success: Boolean) {
        if (success) {
            setRequestedContent()
        } else {
            reloadPushData()
        }
    }

    fun onActivateThisDevice() {
        if (deviceAddress.isNullOrBlank()) {
            deviceAddress = PushController.getInstance(context).deviceAddress
        }
        val pushDataManager = view?.pushDataManager
        val address = deviceAddress
        if (pushDataManager == null) {
            return
        }
        if (address == null) {
            view?.showPushError(IllegalArgumentException("Не указан deviceAddress"))
            return
        }
        view?.showProgress()
        subscriptionBindDevice?.unsubscribe()
        // Registers and activates this device, then reloads push state to show the new active
        // device.
        subscriptionBindDevice = pushDataManager.registerAndActivateThisDevice(address)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reloadPushData() }) {
                Timber.e(it)
                view?.showError(it)
            }
    }

    fun reloadPushData() {
        loadCurrentPushState()
    }
    fun reloadLastUseInfo(){
        loadLastLoginIfo()
    }
}
