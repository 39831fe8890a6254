/*
 * Base for library workers that do their job in doWorkLite and turn anything it throws into a
 * failed result. doWork wraps the subclass call. On error it builds an exception event, tagged as
 * a cancellation with a readable stop reason when the system stopped the work. It then stores the
 * event locally through the injected manager before returning failure.
 */
package com.elvevan.android.push_lite

import android.content.Context
import android.os.Build
import androidx.annotation.RestrictTo
import androidx.work.CoroutineWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.exception.PushServerInteractionException
import com.elvevan.android.push_lite.logger.Logger
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class DefaultCoWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Must be injected before doWork fails, or reading this lateinit property in the catch block
     * throws instead of reporting.
     */
    @Inject
    lateinit var analyticsEventManager: EventManager

    /**
     * Subclasses put their work here; doWork catches any Throwable, not only the declared ones.
     */
    @Throws(PushServerInteractionException::class, InterruptedException::class, ExecutionException::class)
    abstract suspend fun doWorkLite(): Result

    override suspend fun doWork(): Result {
        // Catching Throwable also traps coroutine cancellation, so a stopped worker still reports
        // and returns failure instead of propagating.
        try {
            return doWorkLite()
        } catch (err: Throwable) {
            // stopReason exists only from API 31 (S); below that, or when not stopped, the error
            // is reported as-is. Example: a timeout on API 33 takes the else branch with
            // STOP_REASON_TIMEOUT.
            val exceptionEvent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                stopReason == WorkInfo.STOP_REASON_NOT_STOPPED) {
                ExceptionEvent(err)
            } else {
                val stopReasonButtified = "Cancelled with reason: ${stopReasonString(stopReason)}"
                Logger.d(stopReasonButtified)
                ExceptionEvent(err, "CancellationException", stopReasonButtified)
            }
            exceptionEvent.mechanism = Mechanism(
                handled = true,
                type = "Common worker throwable",
                description = "Common handler for all types uncaught throwable in lite workers",
                data = mapOf("class" to "DefaultCoWorker", "function" to "doWorkLite()")
            )
            // NonCancellable lets the save run to completion even though the worker's coroutine
            // may already be cancelled.
            withContext(NonCancellable) {
                analyticsEventManager.saveToLocalExceptionEvent(exceptionEvent)
            }
            return Result.failure()
        }
    }

    /**
     * Maps WorkInfo stop-reason codes to their constant names; any code not listed becomes
     * STOP_REASON_UNKNOWN.
     */
    private fun stopReasonString(stopReason: Int): String =
        when (stopReason) {
            WorkInfo.STOP_REASON_NOT_STOPPED -> "STOP_REASON_NOT_STOPPED"
            WorkInfo.STOP_REASON_CANCELLED_BY_APP -> "STOP_REASON_CANCELLED_BY_APP"
            WorkInfo.STOP_REASON_PREEMPT -> "STOP_REASON_PREEMPT"
            WorkInfo.STOP_REASON_TIMEOUT -> "STOP_REASON_TIMEOUT"
            WorkInfo.STOP_REASON_DEVICE_STATE -> "STOP_REASON_DEVICE_STATE"
            WorkInfo.STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW -> "STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW"
            WorkInfo.STOP_REASON_CONSTRAINT_CHARGING -> "STOP_REASON_CONSTRAINT_CHARGING"
            WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY -> "STOP_REASON_CONSTRAINT_CONNECTIVITY"
            WorkInfo.STOP_REASON_CONSTRAINT_DEVICE_IDLE -> "STOP_REASON_CONSTRAINT_DEVICE_IDLE"
            WorkInfo.STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW -> "STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW"
            WorkInfo.STOP_REASON_QUOTA -> "STOP_REASON_QUOTA"
            WorkInfo.STOP_REASON_BACKGROUND_RESTRICTION -> "STOP_REASON_BACKGROUND_RESTRICTION"
            WorkInfo.STOP_REASON_APP_STANDBY -> "STOP_REASON_APP_STANDBY"
            WorkInfo.STOP_REASON_USER -> "STOP_REASON_USER"
            WorkInfo.STOP_REASON_SYSTEM_PROCESSING -> "STOP_REASON_SYSTEM_PROCESSING"
            WorkInfo.STOP_REASON_ESTIMATED_APP_LAUNCH_TIME_CHANGED ->
                "STOP_REASON_ESTIMATED_APP_LAUNCH_TIME_CHANGED"
            else -> "STOP_REASON_UNKNOWN"
        }
}
