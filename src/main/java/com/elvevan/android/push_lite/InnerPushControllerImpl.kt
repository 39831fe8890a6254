/*
 * Implements IPushController by passing calls to the push repository's local preferences and
 * remote API, and to background workers for registration, message-read reports and forced sync.
 * Most entry points run inside crashPreventer wrappers. Both init overloads first compare the
 * current process name, found by pid through ActivityManager, with the application's process name,
 * and stop in any other process. They then set logging from a manifest meta-data flag before
 * starting registration. The device UID is kept in local preferences, while the location provider
 * is held only in this instance's field.
 */
package com.elvevan.android.push_lite

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.preventer.CrashPreventer
import com.elvevan.android.push_lite.repo.location.LocationProvider
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.arch.Result
import com.elvevan.android.push_lite.repo.push.remote.model.domain.PushDeviceInfo
import com.elvevan.android.push_lite.repo.push.remote.model.external.PushDeviceInfoExternal
import com.elvevan.android.push_lite.repo.push.remote.model.external.toExternal
import com.elvevan.android.push_lite.utils.getMetaData
import javax.inject.Provider

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal open class InnerPushControllerImpl(
        context: Context,
        private val pushRepo: PushRepo,
        private val crashPreventer: CrashPreventer,
        private val deviceInfo: Provider<PushDeviceInfo>
) : IPushController {

    init {
        Logger.d("Push controller created")
    }

    private val appContext: Context = context.applicationContext

    /**
     * Matches Process.myPid() against ActivityManager's running processes to find this process's
     * name. The lambda returns an empty string when the list is null or no entry matches, so the
     * callers' comparison fails and init stops.
     */
    private fun getCurrentProcessName() : String {
        return crashPreventer.wrap("") {
            val pid = Process.myPid()
            val manager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses = manager.runningAppProcesses ?: return@wrap ""
            for (processInfo in runningAppProcesses) {
                if (processInfo.pid == pid) {
                    return@wrap processInfo.processName
                }
            }
            ""
        }
    }

    /**
     * Kept in memory only: the setter and getter read and write this field directly, with no
     * persistence.
     */
    private var locationProvider: LocationProvider? = null


    override fun init() {
        crashPreventer.wrap {

            // Only the main application process performs initialization
            val myProcess = appContext.applicationInfo.processName
            val currentProcess = getCurrentProcessName()

            if (currentProcess != myProcess) {
                Logger.d("Stop init. Another process is coming.")
                return@wrap
            }

            Logger.d("Call init")
            // Logging stays off unless the manifest meta-data key is true, because getBoolean
            // falls back to false.
            val isLoggingEnable = getMetaData(appContext).getBoolean("com.pushserver.android.logs", false)
            Logger.setLoggable(isLoggingEnable)

            val deviceUid = deviceInfo.get().deviceUid
            // Registration starts only when the provider's UID is neither null nor empty;
            // otherwise init ends after configuring logging.
            if (deviceUid.isNullOrEmpty()) {
                Logger.d("deviceUid = null, can't start registration")
            } else {
                Logger.d("start RegistrationWorker.register")
                RegistrationWorker.register(appContext)
            }
        }
    }

    override fun init(deviceUid: String) {
        crashPreventer.wrap {
            val currentProcess = getCurrentProcessName()
            val myProcess = appContext.applicationInfo.processName

            if (currentProcess != myProcess) {
                Logger.d("Stop init. Another process is coming.")
                return@wrap
            }
            Logger.d("Call init")
            val isLoggingEnable = getMetaData(appContext).getBoolean("com.pushserver.android.logs", false)
            Logger.setLoggable(isLoggingEnable)

            Logger.d("SetDeviceUid: %s", deviceUid)
            // Unlike init(), this overload makes no empty check: any string, including an empty
            // one, is saved before registration starts.
            pushRepo.localPreferences.deviceUuid = deviceUid
            Logger.d("start RegistrationWorker.register")
            RegistrationWorker.register(appContext)
        }
    }

    override fun getDeviceAddress(): String? {
        Logger.d("Call getDeviceAddress")
        return crashPreventer.wrap("") {
            pushRepo.localPreferences.deviceAddress
        }
    }

    /**
     * This call is not wrapped itself: deviceInfo.get() and toExternal run outside the crash
     * preventer, and only the address lookup inside getDeviceAddress is wrapped.
     */
    override fun getDeviceInfo(): PushDeviceInfoExternal {
        return deviceInfo.get().toExternal(getDeviceAddress())
    }

    override fun getDeviceUid(): String {
        return crashPreventer.wrap("") {

            Logger.d("Call getDeviceUid")
            pushRepo.localPreferences.deviceUuid
        }
    }

    override fun notifyMessageRead(messageId: String) {
        Logger.d("Call notifyMessageRead: %s", messageId)
        crashPreventer.wrap {
            // The ids go to the worker as a list, and the lambda passed with them records the same
            // ids as a set through addUnreadMessageIds.
            MessageReadWorker.sendMessageRead(appContext, listOf(messageId)) {
                pushRepo.localPreferences.addUnreadMessageIds(setOf(messageId))
            }
        }
    }

    override fun notifyMessageRead(messageIdList: List<String>) {
        Logger.d("Call notifyMessageRead: %s", messageIdList)
        crashPreventer.wrap {
            MessageReadWorker.sendMessageRead(appContext, messageIdList) {
                pushRepo.localPreferences.addUnreadMessageIds(messageIdList.toSet())
            }
        }
    }

    override fun notifyMessageUpdateNeeded() {
        Logger.d("Call notifyMessageUpdateNeeded")
        crashPreventer.wrap {
            // Only a null address blocks the sync; an empty address still reaches sendForceSync.
            if (pushRepo.localPreferences.deviceAddress == null) {
                Logger.d("Can`t perform notifyMessageUpdateNeeded due empty deviceAddress")
            } else {
                Logger.d("Send message received force = true, serverId = null ")
                MessageReceiverWorker.sendForceSync(appContext)
            }
        }
    }

    @Throws(PushServerErrorException::class, InterruptedException::class)
    override fun resetCounterSync() {
        Logger.d("Call resetCounterSync")
        crashPreventer.wrapCoBlockingThrow(PushServerErrorException::class) {
            val reqResult = pushRepo.remoteApi.resetCounterSync(pushRepo.localPreferences.deviceAddress)
            // A Result.Fail becomes a PushServerErrorException, which uses the cause's stack trace
            // text when its message is null.
            if (reqResult is Result.Fail) throw PushServerErrorException(reqResult.cause.message
                    ?: reqResult.cause.stackTraceToString())
        }
    }

    override fun setDeviceUid(value: String) {
        crashPreventer.wrap {
            Logger.d("Call setDeviceUid: %s", value)
            pushRepo.localPreferences.deviceUuid = value
            Logger.d("start RegistrationWorker.register")
            RegistrationWorker.register(appContext)
        }
    }

    override fun setLogPrefix(logPrefix: String) {
        // Writes Logger.TAG_PREFIX directly, outside the crash preventer, so the prefix lives on
        // Logger rather than on this controller.
        Logger.TAG_PREFIX = logPrefix
    }

    override fun getVersion() = "3.19.0"

    override fun setLocationProvider(locationProvider: LocationProvider?) {
        this.locationProvider = locationProvider
    }

    override fun getLocationProvider(): LocationProvider? {
        return this.locationProvider
    }
}
