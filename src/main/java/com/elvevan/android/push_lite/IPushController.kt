/*
 * Defines the push controller contract used within the library group: identifying the device,
 * setting it up, and reporting message state back. A device uid can be set directly or passed to
 * init.
 */
package com.elvevan.android.push_lite

import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.exception.PushServerErrorException
import com.elvevan.android.push_lite.repo.location.LocationProvider
import com.elvevan.android.push_lite.repo.push.remote.model.external.PushDeviceInfoExternal

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface IPushController {

    fun getDeviceUid(): String

    fun setDeviceUid(value: String)

    fun getLocationProvider(): LocationProvider?

    fun setLocationProvider(locationProvider: LocationProvider?)

    fun getVersion(): String

    fun init()

    fun init(deviceUid: String)

    fun getDeviceInfo(): PushDeviceInfoExternal

    fun notifyMessageRead(messageId: String)

    fun notifyMessageRead(messageIdList: List<String>)

    fun notifyMessageUpdateNeeded()

    /**
     * Java callers must handle these checked exceptions, raised on a server error or interruption.
     */
    @Throws(PushServerErrorException::class, InterruptedException::class)
    fun resetCounterSync()

    fun getDeviceAddress(): String?

    fun setLogPrefix(logPrefix: String)

}
