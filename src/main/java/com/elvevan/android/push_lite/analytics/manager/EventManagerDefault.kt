/*
 * Routes analytics events either to a remote repository or to a local store, based on a
 * remote-settings flag fetched when device data is registered. The public methods return at once
 * and do their work in coroutines on an IO scope. manageSettingsInternal queries the repository
 * and sets sendRemoteEvents, which every transfer path then reads. While the flag is still null,
 * events are saved locally. Once it turns true, sendSavedEvents drains the stored backlog, and it
 * runs again after each successful send. lastDeviceInfo and systemInfo are shared state that
 * supply the extras and tags attached just before sending.
 */
package com.elvevan.android.push_lite.analytics.manager

import android.util.Log
import com.elvevan.android.push_lite.analytics.EventRepo
import com.elvevan.android.push_lite.analytics.data.SystemInfo
import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.MessageEvent
import com.elvevan.android.push_lite.analytics.data.events.User
import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel
import com.elvevan.android.push_lite.analytics.local.EventLocalStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

internal class EventManagerDefault(
    private val repo: EventRepo,
    private val eventLocalStore: EventLocalStore
) : EventManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events can still
     * be launched on it.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // null = запрос ещё не сделан
    // true  = запрос сделан, можно отправлять
    private var sendRemoteEvents: Boolean? = null

    /**
     * Holds the last device data passed to the settings request; it gates repeat requests and
     * supplies the extras and user of every sent event.
     */
    private var lastDeviceInfo: PushDeviceInfoModel = PushDeviceInfoModel.empty()
    private var systemInfo: SystemInfo = SystemInfo.empty()

    private val mutex = Mutex()

    override fun manageSettings(
        providerUid: String,
        deviceUid: String,
        deviceAddress: String,
        packageName: String,
        systemInfo: SystemInfo
    ) {
        ioScope.launch {
            manageSettingsInternal(
                providerUid = providerUid,
                deviceUid = deviceUid,
                deviceAddress = deviceAddress,
                packageName = packageName,
                systemInfo = systemInfo
            )
        }
    }

    /**
     * Stores the event without checking sendRemoteEvents and without adding extras or tags;
     * sendSavedEvents adds them when it drains the store.
     */
    override fun saveToLocalExceptionEvent(event: ExceptionEvent) {
        Log.d("EMD", "Save event: ${event.eventId}. Reason: force to local")
        Log.d("EMD", "Event type: ${event.type}")
        Log.d("EMD", "Event value: ${event.value}")
        saveEventToLocal(event)
    }

    override fun transferEvent(event: AnalyticsEvent) {
        sendEvent(event)
    }

    override fun transferExceptionEvent(event: ExceptionEvent) {
        sendEvent(event)
    }

    override fun transferExceptionEventUnderRegistration(
        event: ExceptionEvent,
        providerUid: String,
        deviceUid: String,
        packageName: String,
        systemInfo: SystemInfo
    ) {
        ioScope.launch {
            manageSettingsInternal(
                providerUid = providerUid,
                deviceUid = deviceUid,
                deviceAddress = "",
                packageName = packageName,
                systemInfo = systemInfo
            )

            // Reads the flag after the settings call has finished in this same coroutine; a false
            // flag means the event is neither sent nor saved.
            if (sendRemoteEvents == null) {
                // При отправки события при достигнутой регистрации, но не завершенного запроса к api settings
                Log.d("EMD", "Save event: ${event.eventId}. Reason: sendRemoteEvents == null (underReg)")
                saveEventToLocal(event)
            } else if (sendRemoteEvents == true) {
                // При отправки события при достигнутой регистрации и успешного запроса к api settings
                Log.d("EMD", "Sending event: ${event.eventId}. Reason: sendRemoteEvents == null (underReg)")
                addBaseExtra(event, lastDeviceInfo)
                addDefaultTags(event)
                attemptToSend(event)
            }
        }
    }

    override fun transferMessageEvent(event: MessageEvent) {
        sendEvent(event)
    }

    private suspend fun manageSettingsInternal(
        providerUid: String,
        deviceUid: String,
        deviceAddress: String,
        packageName: String,
        systemInfo: SystemInfo
    ) {
        // Проверяем что уже получили deviceAddress
        if (lastDeviceInfo != PushDeviceInfoModel.empty() && deviceAddress.isEmpty()) return

        // Assigned before the duplicate check, so a call with the same device data still refreshes
        // the tags that addDefaultTags writes.
        this.systemInfo = systemInfo
        val currentDeviceInfo = PushDeviceInfoModel(
            appPackage = packageName,
            providerUid = providerUid,
            deviceUid = deviceUid,
            deviceAddress = deviceAddress,
            platform = "ANDROID"
        )
        // Проверка чтобы не было дублирования
        if (lastDeviceInfo == currentDeviceInfo) return
        // Set before the request, so if the request fails, sendRemoteEvents keeps its old value
        // and a later call with the same values returns at the check above.
        lastDeviceInfo = currentDeviceInfo

        val result = repo.manageSettings(currentDeviceInfo)
        if (result.isSuccess) {
            val model = if (result.isFailure) null else result.getOrNull()
            // A success without a model counts as false, after which sendEvent neither sends nor
            // stores events.
            sendRemoteEvents = model?.sendRemoteEvents ?: false
            // Отправим события из storage
            if (sendRemoteEvents == true) {
                sendSavedEvents()
            }
        }
    }

    /**
     * Writes into the event's own maps in place, so a second call overwrites the same keys.
     */
    private fun addBaseExtra(event: AnalyticsEvent, pushDeviceInfoModel: PushDeviceInfoModel) {
        val extra = event.extra
        extra["deviceUid"] = pushDeviceInfoModel.deviceUid
        extra["deviceAddress"] = pushDeviceInfoModel.deviceAddress
        extra["appPackage"] = pushDeviceInfoModel.appPackage
        event.user = User(pushDeviceInfoModel.deviceUid)
    }

    private fun addDefaultTags(event: AnalyticsEvent) {
        val tags = event.tags
        tags["osName"] = systemInfo.osName
        tags["osVersionMajor"] = systemInfo.osVersionMajor.toString()
        tags["osVersionMinor"] = systemInfo.osVersionMinor.toString()
        tags["osVersionPatch"] = systemInfo.osVersionPatch.toString()
        tags["deviceName"] = systemInfo.deviceName
        tags["isDebuggable"] = systemInfo.isDebuggable.toString()
        tags["deviceModel"] = systemInfo.deviceModel
        tags["launcherBundle"] = systemInfo.launcherName
        tags["launcherVersion"] = systemInfo.launcherVersion
        tags["libVersion"] = systemInfo.libVersion
        // Optional values become tags only when they are non-null; pushServices entries go last
        // and replace any earlier tag with the same key.
        systemInfo.libRustoreVersion?.let { tags["libRustoreVersion"] = it }
        systemInfo.libHuaweiVersion?.let { tags["libHuaweiVersion"] = it }
        systemInfo.networkType?.let { tags["networkType"] = it }
        systemInfo.signalStrength?.let { tags["signalStrength"] = it }
        systemInfo.pushServices.forEach { (k, v) -> tags[k] = v }
    }

    /** Как попытаться отправить */
    private suspend fun attemptToSend(event: AnalyticsEvent) {
        Log.d("EMD", "Sending event: ${event.eventId}. attemptToSend")
        // A success also drains the store; a failure stores the event with its extras and tags
        // already attached.
        val result = repo.sentEvent(event, lastDeviceInfo)
        if (result.isSuccess) {
            Log.d("EMD", "Send event: ${event.eventId}. attemptToSend")
            sendSavedEvents()
        } else if (result.isFailure) {
            Log.d("EMD", "Save event: ${event.eventId}. Reason: result.isFailure")
            saveEventToLocal(event)
        }
    }

    /** Сохранить в локальный storage */
    private fun saveEventToLocal(event: AnalyticsEvent) {
        eventLocalStore.saveEvent(event)
    }

    /** Первичная отправка, где надо проверять sendRemoteEvents */
    private fun sendEvent(event: AnalyticsEvent) {
        // With the flag false, the event is dropped; the null branch stores it without extras, so
        // they can be added when it is sent later.
        if (sendRemoteEvents == true) {
            ioScope.launch {
                addBaseExtra(event, lastDeviceInfo)
                addDefaultTags(event)
                attemptToSend(event)
            }
        } else if (sendRemoteEvents == null) {
            // вот тут сохраним
            Log.d("EMD", "Save event: ${event.eventId}. Reason: isCanSend == null (reg success)")
            if (event is ExceptionEvent) {
                Log.d("EMD", "Event type: ${event.type}")
                Log.d("EMD", "Event value: ${event.value}")
            }
            saveEventToLocal(event)
        }
    }

    /** Повторная отправка из storage */
    private suspend fun sendSavedEvents() {
        // The lock covers only the take from the store, so calls to getAndRemoveSavedEvents never
        // overlap; sending happens outside the lock.
        mutex.lock()
        val savedEvents = eventLocalStore.getAndRemoveSavedEvents()
        mutex.unlock()
        savedEvents?.forEach { event ->
            Log.d("EMD", "Sending event: ${event.eventId}. sendSavedEvents")
            // An empty extra map marks an event that was stored before enrichment, for example one
            // saved in the null branch of sendEvent; it gets device data, saved = "true" and tags.
            // An event re-saved by attemptToSend already has extras, so it is sent as it is.
            if (event.extra.isEmpty()) {
                addBaseExtra(event, lastDeviceInfo)
                event.extra["saved"] = "true"
                addDefaultTags(event)
            }
            val result = repo.sentEvent(event, lastDeviceInfo)
            if (result.isFailure) {
                // вот тут сохраним
                Log.d("EMD", "Save event: ${event.eventId}. Reason: result.isFailure (from storage)")
                // A failed event goes back to the store until the next drain, which a later
                // successful send or a settings reply that sets the flag to true will trigger.
                saveEventToLocal(event)
            }
        }
    }
}
