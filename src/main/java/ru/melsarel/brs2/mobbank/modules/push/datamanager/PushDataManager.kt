/*
 * Wraps the push server API, the local push message store and the saved device address behind Rx
 * Singles and Completables. Every server response goes through checkForServerResultError before
 * any further mapping. Successful registration saves the address in PushConfigStorage.
 * checkDeviceAddressIsRegistered later compares that saved address with the one PushController
 * reports, to decide whether to register again. Message methods hand off to the DAO, and saving
 * also posts a NewPushMessagesEvent on the default EventBus.
 */
package ru.melsarel.brs2.mobbank.modules.push.datamanager

import android.content.Context

import com.google.gson.Gson
import com.fenneno.android.push_lite.PushController

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.push.data.server.api.PushApi
import ru.melsarel.brs2.commons.modules.push.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.push.domain.model.PushStateData
import ru.melsarel.brs2.mobbank.modules.push.dao.MfmsPushMessagesDao
import ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage
import ru.melsarel.brs2.mobbank.modules.push.domain.NewPushMessagesEvent
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentList
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue
import ru.melsarel.brs2.mobbank.modules.push.domain.PushDevice
import ru.melsarel.brs2.mobbank.modules.push.domain.config.PushConfigStorage

import rx.Completable
import rx.Single

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class PushDataManager(
    private val context: Context,
    private val pushApi: PushApi,
    private val appSessionData: AppSessionData,
    private val sessionManager: SessionManager,
    private val mfmsPushMessagesDao: MfmsPushMessagesDao,
    private val pushConfigStorage: PushConfigStorage,
    private val gson: Gson
) {

    /**
     * When the user is not logged in, this returns a failing Single without calling the server.
     */
    fun registerDevice(deviceAddress: String): Single<ServerResult> {
        Timber.d("... registerDevice $deviceAddress")
        return when {
            sessionManager.isNotLoggedIn() -> {
                Single.error(RuntimeException("Пользователь не авторизован"))
            }
            else -> {
                pushApi.registerDevice(deviceAddress)
                    .map { it.checkForServerResultError() }
                    .doOnSuccess {
                        // This runs only after the response passes the check, so a failed
                        // registration keeps the previously saved address. Because of that,
                        // checkDeviceAddressIsRegistered still sees a mismatch in a later session.
                        pushConfigStorage.saveDeviceAddress(deviceAddress)
                    }
            }
        }
    }

    fun activateDevice(): Single<ServerResult> {
        return pushApi.activateDevice()
            .map { it.checkForServerResultError() }
    }

    fun deactivateDevice(): Single<ServerResult> {
        return pushApi.deactivateDevice()
            .map { it.checkForServerResultError() }
    }

    /**
     * A null items list becomes an empty list, so getActiveDevice falls back to PushDevice.NULL
     * instead of failing.
     */
    private fun getPushDevicesStatus(): Single<List<PushDevice>> {
        return pushApi.pushStatus()
            .map { it.checkForServerResultError() }
            .map { it.items ?: emptyList() }
    }

    /**
     * flatMap starts activation only after registration succeeds. An error in either step ends the
     * Completable with that error.
     */
    fun registerAndActivateThisDevice(deviceAddress: String): Completable {
        return registerDevice(deviceAddress)
            .flatMap { activateDevice() }
            .toCompletable()
    }

    fun registerThisDevice(deviceAddress: String): Completable {
        return registerDevice(deviceAddress)
            .toCompletable()
    }

    fun filterNewMessages(messages: List<MfmsPushMessage>): Single<List<MfmsPushMessage>> {
        return mfmsPushMessagesDao.filterNewMessages(messages)
    }

    fun saveMessages(messages: List<MfmsPushMessage>): Single<List<MfmsPushMessage>> {
        return mfmsPushMessagesDao.saveMessages(messages)
            .doOnSuccess {
                Timber.d("... POST EVENT NewPushMessagesEvent")
                // The event is posted only after the DAO save succeeds. It carries no messages, so
                // subscribers have to reload from storage.
                EventBus.getDefault().post(NewPushMessagesEvent())
            }
    }

    fun markAsRead(messageId: String): Completable {
        return mfmsPushMessagesDao.markAsRead(messageId)
    }

    fun loadMessages(): Single<List<MfmsPushMessage>> {
        return mfmsPushMessagesDao.loadMessages()
    }

    fun deleteMessage(messageId: String): Completable {
        // A single id is wrapped in a one-element list to reuse the bulk delete.
        return mfmsPushMessagesDao.deleteMessages(listOf(messageId))
    }

    fun getPushContent(deviceAddress: String): Single<PushContentList> {
        return pushApi.getPushContent(deviceAddress)
            .map { it.checkForServerResultError() }
            .map { it.toDomain() }
    }

    fun setPushContentByToken(
        token: String,
        deviceAddress: String,
        content: List<PushContentValue>
    ): Completable {
        // Content values are sent as their lowercased names joined by commas. For example, values
        // named ALPHA and BETA become "alpha,beta".
        return pushApi.setPushContentByToken(
            token,
            deviceAddress,
            content.joinToString(separator = ",") { it.name.toLowerCase() }
        )
            .map { it.checkForServerResultError() }
            .toCompletable()
    }

    /**
     * The first device in server order with isActiveValue set wins. With none, the result is
     * PushDevice.NULL, not an error.
     */
    fun getActiveDevice(): Single<PushDevice> {
        return getPushDevicesStatus().map { list ->
            list.find { it.isActiveValue } ?: PushDevice.NULL
        }
    }

    /**
     * Both requests are subscribed and their results are combined. If either one fails, the whole
     * Single fails.
     */
    fun loadPushState(deviceAddress: String): Single<PushStateData> {
        return Single.zip(
            getActiveDevice(),
            getPushContent(deviceAddress),
            { activeDevice, pushContent ->
                PushStateData(activeDevice, pushContent.contentList)
            }
        )
    }

    fun checkDeviceAddressIsRegistered(): Completable {
        Timber.d("... checkDeviceAddressIsRegistered")
        // The session flag limits the check to one run per session, but only once a non-empty
        // address has been seen.
        if (appSessionData.isDeviceAddressCheckCompleted) {
            Timber.d("... ... check is completed, do nothing")
            return Completable.complete()
        }
        // A null address becomes an empty string, so the single isEmpty test below covers both
        // cases. Leaving the flag unset here lets a later call try again once the address is
        // available.
        val deviceAddress = PushController.getInstance(context).deviceAddress ?: ""
        val prevDeviceAddress = pushConfigStorage.deviceAddress
        Timber.d("... ... current deviceAddress: $deviceAddress")
        Timber.d("... ...  stored deviceAddress: $prevDeviceAddress")
        if (deviceAddress.isEmpty()) {
            Timber.d("... ... deviceAddress is null/empty, do nothing")
            return Completable.complete()
        }
        // The flag is set before registration finishes. A failed registration is therefore not
        // retried until the flag is cleared in AppSessionData.
        appSessionData.isDeviceAddressCheckCompleted = true
        // An unchanged address needs no server call. Any other stored value triggers registration,
        // which saves the new address when it succeeds.
        return if (prevDeviceAddress == deviceAddress) {
            Timber.d("... ... deviceAddress is registered and not changed, do nothing")
            Completable.complete()
        } else {
            Timber.d("... ... do register new deviceAddress")
            registerThisDevice(deviceAddress)
        }
    }

    fun activateOpenPushContent(deviceAddress: String): Completable {
        // Only the checked result matters here, so the response body is dropped by toCompletable.
        return pushApi.activateOpenPushContent(deviceAddress)
            .map { it.checkForServerResultError() }
            .toCompletable()
    }
}
