/*
 * Wraps an injected IPushController and forwards each public call to it, so callers work with one
 * library-owned class. Construction triggers injection from the library component, which fills the
 * three lateinit fields. Both init overloads do the same setup first: they install the library's
 * uncaught-exception handler, start voice push when it is available, and only then start the
 * wrapped controller. Every other method forwards straight to the wrapped controller and returns
 * its result.
 */
package com.elvevan.android.push_lite

import android.content.Context
import com.elvevan.android.push_lite.di.DaggerInjector
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.preventer.CrashPreventer
import com.elvevan.android.push_lite.repo.config.VoiceConfiguration
import com.elvevan.android.push_lite.repo.location.LocationProvider
import com.elvevan.android.push_lite.repo.push.remote.model.external.PushDeviceInfoExternal
import com.elvevan.android.push_lite.utils.isVoicePushAvailable
import javax.inject.Inject

public class PushController private constructor(context: Context) : IPushController {

    @Inject
    lateinit var pushController: IPushController

    @Inject
    lateinit var voiceConfiguration: VoiceConfiguration

    @Inject
    lateinit var crashPreventer: CrashPreventer

    /**
     * Injection runs in the constructor, so every lateinit field is set before any method can be
     * called on the instance.
     */
    init {
        DaggerInjector.getOrCreateLibComponent(context).inject(this)
    }

    /**
     * The crash handler goes first so that failures in the later setup steps pass through it, and
     * the wrapped controller starts last, after voice push setup.
     */
    override fun init() {
        crashPreventer.enablePushLiteUncaughtExceptionHandler()
        if (isVoicePushAvailable()) {
            voiceConfiguration.initVoicePush()
        }
        pushController.init()
    }

    /**
     * Same order as init(), except the caller's deviceUid is passed on to the wrapped controller.
     */
    override fun init(deviceUid: String) {
        crashPreventer.enablePushLiteUncaughtExceptionHandler()
        if (isVoicePushAvailable()) {
            voiceConfiguration.initVoicePush()
        }
        pushController.init(deviceUid)
    }

    override fun getDeviceInfo(): PushDeviceInfoExternal = pushController.getDeviceInfo()

    override fun getDeviceUid(): String = pushController.getDeviceUid()

    override fun setDeviceUid(deviceUuid: String) = pushController.setDeviceUid(deviceUuid)

    override fun getLocationProvider(): LocationProvider? = pushController.getLocationProvider()

    override fun setLocationProvider(locationProvider: LocationProvider?) {
        pushController.setLocationProvider(locationProvider)
    }

    /**
     * Exceptions from the wrapped controller reach the caller unchanged, since nothing here
     * catches them.
     */
    @Throws(PushServerErrorException::class, InterruptedException::class)
    override fun resetCounterSync() = pushController.resetCounterSync()

    override fun getVersion(): String = pushController.getVersion()

    override fun getDeviceAddress(): String? = pushController.getDeviceAddress()

    override fun setLogPrefix(logPrefix: String) {
        pushController.setLogPrefix(logPrefix)
    }

    override fun notifyMessageRead(messageId: String) = pushController.notifyMessageRead(messageId)

    override fun notifyMessageRead(messageIdList: List<String>) = pushController.notifyMessageRead(messageIdList)

    override fun notifyMessageUpdateNeeded() = pushController.notifyMessageUpdateNeeded()

    public companion object {
        // Each call builds a new wrapper and runs injection again; this method keeps no cached
        // instance.
        @JvmStatic
        public fun getInstance(context: Context): PushController = PushController(context)
    }
}
