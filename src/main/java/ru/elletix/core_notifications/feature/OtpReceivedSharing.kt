package ru.elletix.core_notifications.feature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

object OtpReceivedSharing {
    /**
     * Seeded with an empty code so the flow has a value before any post.
     */
    private val eventFlow = MutableStateFlow(OtpReceivedEvent(""))

    // The initial placeholder value is skipped so only posted codes reach observers
    fun observe(): Flow<OtpReceivedEvent> = eventFlow.asStateFlow().drop(1)

    /**
     * Wraps the code with the current time as its receive time.
     */
    internal fun post(code: String) {
        post(OtpReceivedEvent(code = code))
    }

    private val subscribers = mutableMapOf<String, Job>()
    /**
     * Each tag keeps one job in the map; subscribing again with the same tag cancels the earlier
     * job and replaces the entry.
     */
    fun subscribe(classTag: String, callback: suspend (OtpReceivedEvent) -> Unit) {
        // Callbacks run on the default dispatcher, not the caller's thread.
        val job = CoroutineScope(Dispatchers.Default).launch {
            observe().collect {
                callback.invoke(it)
            }
        }

        subscribers.put(classTag, job)?.cancel()
    }

    /**
     * Cancels the job but leaves its entry in the map; unknown tags are ignored.
     */
    fun unsubscribe(classTag: String) {
        subscribers[classTag]?.cancel()
    }

    /**
     * StateFlow drops a value equal to the current one, so reposting an identical event with the
     * same time is not delivered again.
     */
    internal fun post(otp: OtpReceivedEvent) {
        this.eventFlow.value = otp
    }
}
