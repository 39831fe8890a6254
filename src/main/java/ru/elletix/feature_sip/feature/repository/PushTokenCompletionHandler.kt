/*
 * Adapts the SDK push-token callback to an optional Kotlin completion, passing null on success or
 * the error on failure, and logs whether registering or unregistering finished, as chosen by
 * enable.
 */
package ru.elletix.feature_sip.feature.repository

import com.melbevex.sdk.client.IPushTokenCompletionHandler
import com.melbevex.sdk.client.PushTokenError
import timber.log.Timber

internal class PushTokenCompletionHandler(
    private val completion: ((PushTokenError?) -> Unit)?,
    private val enable: Boolean
) : IPushTokenCompletionHandler {
    override fun onSuccess() {
        // The completion runs before the log line.
        completion?.invoke(null)
        Timber.i("  ...IPushTokenCompletionHandler ${if (enable) "register" else "unregister"} onSuccess")
    }

    override fun onFailure(error: PushTokenError?) {
        completion?.invoke(error)
        Timber.i("  ...IPushTokenCompletionHandler ${if (enable) "register" else "unregister"} onFailure with ${error?.name}")
    }
}
